package evdalin;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/**
 * Var create-test-run [con opts cases]: creates the run, then one case run per case in it, and
 * returns the run.
 */
public final class core$create_test_run extends AFunction {
    static final Keyword runKey = Keyword.intern(null, "run");
    static final Keyword runIdKey = Keyword.intern(null, "run_id");

    public Object invoke(Object con, Object opts, Object cases) {
        Object run = core__init.newTestRunVar.invoke(con, opts);
        core__init.testRunStatusVar.invoke(cases, con, RT.assoc(opts, runKey, RT.get(run, runIdKey)));
        return run;
    }
}
