package evdalin;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * What the ns form of the namespace of the XML-RPC call does before its vars are bound: with
 * Compiler.LOADER bound to this class's loader, it refers clojure.core.
 */
public final class rpc$loading__4920__auto__ extends AFunction {
    static final Var referVar = RT.var("clojure.core", "refer");

    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            return referVar.invoke(rpc__init.coreSymbol);
        } finally {
            Var.popThreadBindings();
        }
    }
}
