package evdalin;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import evdalin.rpc.test_case__init;

/**
 * Var process-test-case-ids [connection opts case-list]: finds the cases' existing ids by alias
 * with TestCase.filter, creates the cases still without one, and links them all into the plan.
 */
public final class core$process_test_case_ids extends AFunction {
    static final Var mapvVar = RT.var("clojure.core", "mapv");
    static final Keyword aliasKey = Keyword.intern(null, "alias");
    static final Keyword aliasInKey = Keyword.intern(null, "alias__in");

    public Object invoke(Object connection, Object opts, Object caseList) {
        Object found = test_case__init.filterVar.invoke(connection,
                RT.vector(RT.map(aliasInKey, mapvVar.invoke(aliasKey, caseList))));
        Object joined = core__init.leftJoinVar.invoke(caseList, found, aliasKey);
        Object resolved = core__init.createUnresolvedVar.invoke(connection, opts, joined);
        return core__init.ensureVar.invoke(connection, opts, resolved);
    }
}
