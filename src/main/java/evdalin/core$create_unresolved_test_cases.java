/*
 * Walks the case list in order. For each case still lacking :case_id, it creates a test case
 * through TestCase.create, using the alias as both summary and alias and the product, category and
 * priority from opts, then stores the new id on the case. Cases that already have an id pass
 * through unchanged.
 */
package evdalin;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

import evdalin.rpc.test_case__init;

import java.util.ArrayList;
import java.util.List;

/**
 * Var create-unresolved-test-cases [connection opts case-list]: creates every case that has no
 * :case_id with TestCase.create, named by its alias, and gives it the new case's :case_id.
 */
public final class core$create_unresolved_test_cases extends AFunction {
    static final Keyword caseIdKey = Keyword.intern(null, "case_id");
    static final Keyword aliasKey = Keyword.intern(null, "alias");
    static final Keyword summaryKey = Keyword.intern(null, "summary");
    static final Keyword productKey = Keyword.intern(null, "product");
    static final Keyword categoryKey = Keyword.intern(null, "category");
    static final Keyword priorityKey = Keyword.intern(null, "priority");

    public Object invoke(Object connection, Object opts, Object caseList) {
        List<Object> cases = new ArrayList<>();
        for (ISeq rows = RT.seq(caseList); rows != null; rows = rows.next()) {
            Object testCase = rows.first();
            // Cases matched by left-join already carry :case_id from the filter answer, so only
            // unmatched aliases cost a create call.
            if (RT.get(testCase, caseIdKey) == null) {
                Object alias = RT.get(testCase, aliasKey);
                // Each unresolved case makes one remote call; a call that throws ends the walk and
                // returns no list.
                Object created = test_case__init.createVar.invoke(connection, RT.vector(RT.map(
                        summaryKey, alias, aliasKey, alias, productKey, RT.get(opts, productKey),
                        categoryKey, RT.get(opts, categoryKey), priorityKey, RT.get(opts, priorityKey))));
                testCase = RT.assoc(testCase, caseIdKey, RT.get(created, caseIdKey));
            }
            cases.add(testCase);
        }
        // The vector keeps the input order and length, one entry per input case.
        return PersistentVector.create(cases);
    }
}
