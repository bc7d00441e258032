/*
 * Fetches the plan with TestPlan.get and returns a one-entry map whose :manager is the plan's
 * author_id, ready to be merged into the options.
 */
package evdalin;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

import evdalin.rpc.test_plan__init;

/**
 * Var manager-id [con opts]: {:manager id}, the plan's author from TestPlan.get.
 */
public final class core$manager_id extends AFunction {
    static final Keyword planKey = Keyword.intern(null, "plan");
    static final Keyword managerKey = Keyword.intern(null, "manager");
    static final Keyword authorIdKey = Keyword.intern(null, "author_id");

    public Object invoke(Object con, Object opts) {
        Object plan = test_plan__init.getVar.invoke(con, RT.vector(RT.get(opts, planKey)));
        // A plan answer without author_id gives {:manager nil}.
        return RT.map(managerKey, RT.get(plan, authorIdKey));
    }
}
