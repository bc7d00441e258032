package evdalin;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

import evdalin.rpc.build__init;

import org.apache.xmlrpc.XmlRpcException;

/**
 * Var build-id [con opts]: {:build_id id} of the product's build named by :build, found with
 * Build.check_build, or created with Build.create when that answers a fault.
 */
public final class core$build_id extends AFunction {
    static final Keyword buildKey = Keyword.intern(null, "build");
    static final Keyword productKey = Keyword.intern(null, "product");
    static final Keyword nameKey = Keyword.intern(null, "name");
    static final Keyword buildIdKey = Keyword.intern(null, "build_id");

    public Object invoke(Object con, Object opts) {
        Object build;
        try {
            build = build__init.checkBuildVar.invoke(con, RT.vector(RT.get(opts, buildKey), RT.get(opts, productKey)));
        } catch (Exception e) {
            if (!(e instanceof XmlRpcException)) {
                throw e;
            }
            build = build__init.createVar.invoke(con,
                    RT.vector(RT.map(nameKey, RT.get(opts, buildKey), productKey, RT.get(opts, productKey))));
        }
        return RT.map(buildIdKey, RT.get(build, buildIdKey));
    }
}
