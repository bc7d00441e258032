/*
 * Builds the TestRun.create argument from the resolved options and sends it through rpc call
 * marked as modifying. A dry-run connection therefore prints the call and answers nil instead of
 * sending it.
 */
package evdalin;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/**
 * Var new-test-run [con opts]: creates the test run with TestRun.create, a modifying call, and
 * returns it (nil in a dry run).
 */
public final class core$new_test_run extends AFunction {
    static final Keyword createKeyword = Keyword.intern(null, "TestRun.create");
    static final Keyword planKey = Keyword.intern(null, "plan");
    static final Keyword buildKey = Keyword.intern(null, "build");
    static final Keyword buildIdKey = Keyword.intern(null, "build_id");
    static final Keyword managerKey = Keyword.intern(null, "manager");
    static final Keyword summaryKey = Keyword.intern(null, "summary");
    static final Keyword productKey = Keyword.intern(null, "product");
    static final Keyword productVersionKey = Keyword.intern(null, "product_version");

    public Object invoke(Object con, Object opts) {
        // The :build field takes the resolved :build_id, not the build name under :build. b-call
        // drops nil entries, such as a missing manager, before sending.
        return rpc__init.callVar.invoke(Boolean.TRUE, createKeyword, con, RT.vector(RT.map(
                planKey, RT.get(opts, planKey), buildKey, RT.get(opts, buildIdKey),
                managerKey, RT.get(opts, managerKey), summaryKey, RT.get(opts, summaryKey),
                productKey, RT.get(opts, productKey), productVersionKey, RT.get(opts, productVersionKey))));
    }
}
