package evdalin;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * Var side-print [x]: prints x with println and returns it.
 */
public final class core$side_print extends AFunction {
    static final Var printlnVar = RT.var("clojure.core", "println");

    public Object invoke(Object x) {
        printlnVar.invoke(x);
        return x;
    }
}
