package evdalin.rpc;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * What the ns form of the namespace of the Build methods does before its vars are bound: with
 * Compiler.LOADER bound to this class's loader, it refers clojure.core and loads the rpc
 * namespace, whose call its vars read.
 */
public final class build$loading__4920__auto__ extends AFunction {
    static final Var referVar = RT.var("clojure.core", "refer");
    static final Var loadVar = RT.var("clojure.core", "load");

    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            referVar.invoke(build__init.coreSymbol);
            return loadVar.invoke("/evdalin/rpc");
        } finally {
            Var.popThreadBindings();
        }
    }
}
