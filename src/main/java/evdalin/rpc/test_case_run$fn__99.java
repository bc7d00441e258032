package evdalin.rpc;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * Run in the load transaction of the namespace of the TestCaseRun methods: adds the namespace's symbol to
 * clojure.core/*loaded-libs*.
 */
public final class test_case_run$fn__99 extends AFunction {
    static final Var commuteVar = RT.var("clojure.core", "commute");
    static final Var loadedLibsVar = RT.var("clojure.core", "*loaded-libs*");
    static final Var conjVar = RT.var("clojure.core", "conj");

    public Object invoke() {
        return commuteVar.invoke(loadedLibsVar.deref(), conjVar.getRawRoot(), test_case_run__init.nsSymbol);
    }
}
