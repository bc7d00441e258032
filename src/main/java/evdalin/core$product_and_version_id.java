package evdalin;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

import evdalin.rpc.test_plan__init;

/**
 * Var product-and-version-id [con opts]: the plan's product and product version, from
 * TestPlan.get, as :product and :product_version.
 */
public final class core$product_and_version_id extends AFunction {
    static final Keyword planKey = Keyword.intern(null, "plan");
    static final Object projection = RT.map(
            Keyword.intern(null, "product_id"), Keyword.intern(null, "product"),
            Keyword.intern(null, "product_version_id"), Keyword.intern(null, "product_version"));

    public Object invoke(Object con, Object opts) {
        Object plan = test_plan__init.getVar.invoke(con, RT.vector(RT.get(opts, planKey)));
        return core__init.mapProjectVar.invoke(plan, projection);
    }
}
