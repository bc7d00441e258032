package evdalin;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * Var resolv [verify res-fn con opts]: opts as they are when (verify opts) is set, else opts
 * merged with what (res-fn con opts) looks up.
 */
public final class core$resolv extends AFunction {
    static final Var mergeVar = RT.var("clojure.core", "merge");

    public Object invoke(Object verify, Object resFn, Object con, Object opts) {
        if (RT.booleanCast(((IFn) verify).invoke(opts))) {
            return opts;
        }
        return mergeVar.invoke(opts, ((IFn) resFn).invoke(con, opts));
    }
}
