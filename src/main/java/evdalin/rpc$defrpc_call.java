package evdalin;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.Named;
import clojure.lang.RT;

/**
 * Macro defrpc-call [name]: expands to (def name (partial b-call :Ns.method)), a server method
 * that is sent even in a dry run. Ns is cammel-case-ns of the current namespace and method is
 * under-score of the name.
 */
public final class rpc$defrpc_call extends AFunction {
    public Object invoke(Object form, Object env, Object name) {
        return RT.list(rpc$defrpc.defSymbol, name,
                RT.list(rpc$defrpc.partialSymbol, rpc__init.bCallVar.toSymbol(), method(name)));
    }

    // The server method's keyword for a var of this name in the current namespace.
    static Keyword method(Object name) {
        return Keyword.intern(null, rpc__init.cammelCaseNsVar.invoke(RT.CURRENT_NS.deref()) + "."
                + rpc__init.underScoreVar.invoke(((Named) name).getName()));
    }
}
