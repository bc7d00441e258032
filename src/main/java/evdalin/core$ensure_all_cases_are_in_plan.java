/*
 * Fetches the plan's current cases and collects the ids of case-list entries that are not among
 * them. Those ids are linked to the plan in a single TestCase.link_plan call. The case list itself
 * is returned unchanged so it can feed the next step.
 */
package evdalin;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

import evdalin.rpc.test_case__init;
import evdalin.rpc.test_plan__init;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Var ensure-all-cases-are-in-plan [connection opts case-list]: links the cases' ids that the
 * plan's cases lack to the plan with one TestCase.link_plan, and returns case-list.
 */
public final class core$ensure_all_cases_are_in_plan extends AFunction {
    static final Keyword caseIdKey = Keyword.intern(null, "case_id");
    static final Keyword planKey = Keyword.intern(null, "plan");

    public Object invoke(Object connection, Object opts, Object caseList) {
        Object plan = RT.get(opts, planKey);
        Set<Object> linked = new HashSet<>();
        for (ISeq cases = RT.seq(test_plan__init.getTestCasesVar.invoke(connection, RT.vector(plan)));
                cases != null; cases = cases.next()) {
            linked.add(RT.get(cases.first(), caseIdKey));
        }
        // The insertion-ordered set drops duplicate ids while keeping first-seen order; two
        // entries with id 7 link 7 once.
        Set<Object> missing = new LinkedHashSet<>();
        for (ISeq cases = RT.seq(caseList); cases != null; cases = cases.next()) {
            Object id = RT.get(cases.first(), caseIdKey);
            // Entries without :case_id are skipped rather than sent as nil.
            if (id != null && !linked.contains(id)) {
                missing.add(id);
            }
        }
        // No call is made when every id is already linked, so an empty id list is never sent.
        if (!missing.isEmpty()) {
            test_case__init.linkPlanVar.invoke(connection, RT.vector(PersistentVector.create(missing), RT.vector(plan)));
        }
        return caseList;
    }
}
