package evdalin;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/**
 * Var upload [con opts]: reads and merges the results of (:file opts) before anything is written,
 * looks up the plan's product, the build and the manager, resolves the cases and uploads them as
 * a new test run, which it side-prints.
 */
public final class core$upload extends AFunction {
    static final Keyword productKey = Keyword.intern(null, "product");
    static final Keyword buildIdKey = Keyword.intern(null, "build_id");
    static final Keyword managerKey = Keyword.intern(null, "manager");

    public Object invoke(Object con, Object opts) {
        Object results = core__init.mergeAliasVar.invoke(core__init.getAliasVar.invoke(RT.get(opts, core__init.fileKey)));
        Object resolved = core__init.resolvVar.invoke(productKey, core__init.productVar, con, opts);
        resolved = core__init.resolvVar.invoke(buildIdKey, core__init.buildIdVar, con, resolved);
        resolved = core__init.resolvVar.invoke(managerKey, core__init.managerIdVar, con, resolved);
        Object cases = core__init.processVar.invoke(con, resolved, results);
        return core__init.sidePrintVar.invoke(core__init.createTestRunVar.invoke(con, resolved, cases));
    }
}
