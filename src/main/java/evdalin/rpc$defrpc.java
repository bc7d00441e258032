package evdalin;

import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Symbol;

/**
 * Macro defrpc [name &amp; modifying]: expands to (def name (partial call m :Ns.method)), where m is
 * the first of modifying as a boolean (false when none), with the method name rule of
 * defrpc-call.
 */
public final class rpc$defrpc extends RestFn {
    static final Symbol defSymbol = Symbol.intern("def");
    static final Symbol partialSymbol = Symbol.intern("clojure.core", "partial");

    public int getRequiredArity() {
        return 3;
    }

    protected Object doInvoke(Object form, Object env, Object name, Object modifying) {
        return RT.list(defSymbol, name, RT.list(partialSymbol, rpc__init.callVar.toSymbol(),
                RT.booleanCast(RT.first(modifying)), rpc$defrpc_call.method(name)));
    }
}
