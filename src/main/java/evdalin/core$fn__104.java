package evdalin;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * Run in the load transaction of the namespace of the upload: adds the namespace's symbol to
 * clojure.core/*loaded-libs*.
 */
public final class core$fn__104 extends AFunction {
    static final Var commuteVar = RT.var("clojure.core", "commute");
    static final Var loadedLibsVar = RT.var("clojure.core", "*loaded-libs*");
    static final Var conjVar = RT.var("clojure.core", "conj");

    public Object invoke() {
        return commuteVar.invoke(loadedLibsVar.deref(), conjVar.getRawRoot(), core__init.nsSymbol);
    }
}
