package evdalin;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.Named;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * Var call [modifying command connection args]: sends the call through b-call, except a
 * modifying call on a connection with :dry-run, which it prints instead and answers nil.
 */
public final class rpc$call extends AFunction {
    static final Keyword dryRunKey = Keyword.intern(null, "dry-run");
    static final Var printlnVar = RT.var("clojure.core", "println");
    static final Var prStrVar = RT.var("clojure.core", "pr-str");

    public Object invoke(Object modifying, Object command, Object connection, Object args) {
        if (RT.booleanCast(modifying) && RT.booleanCast(RT.get(connection, dryRunKey))) {
            printlnVar.invoke("Dry run, not sent:", ((Named) command).getName(), prStrVar.invoke(args));
            return null;
        }
        return rpc__init.bCallVar.invoke(command, connection, args);
    }
}
