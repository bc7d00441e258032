package evdalin;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * What the ns form of the namespace of the upload does before its vars are bound: with
 * Compiler.LOADER bound to this class's loader, it refers clojure.core, loads the rpc namespaces
 * by class path and requires clojure.xml and clojure.tools.cli.
 */
public final class core$loading__4920__auto__ extends AFunction {
    static final Var referVar = RT.var("clojure.core", "refer");
    static final Var loadVar = RT.var("clojure.core", "load");
    static final Var requireVar = RT.var("clojure.core", "require");
    static final Symbol xmlSymbol = Symbol.intern("clojure.xml");
    static final Symbol cliSymbol = Symbol.intern("clojure.tools.cli");

    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            referVar.invoke(core__init.clojureCoreSymbol);
            loadVar.invoke("/evdalin/rpc");
            loadVar.invoke("/evdalin/rpc/build");
            loadVar.invoke("/evdalin/rpc/test_case");
            loadVar.invoke("/evdalin/rpc/test_case_run");
            loadVar.invoke("/evdalin/rpc/test_plan");
            requireVar.invoke(xmlSymbol);
            return requireVar.invoke(cliSymbol);
        } finally {
            Var.popThreadBindings();
        }
    }
}
