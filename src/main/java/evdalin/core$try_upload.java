package evdalin;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * Var try-upload [con opts]: upload; true when it returns, else prints "Upload failed: " and the
 * error's message, and answers false.
 */
public final class core$try_upload extends AFunction {
    static final Var printlnVar = RT.var("clojure.core", "println");

    public Object invoke(Object con, Object opts) {
        try {
            core__init.uploadVar.invoke(con, opts);
            return Boolean.TRUE;
        } catch (Exception e) {
            printlnVar.invoke("Upload failed: " + e.getMessage());
            return Boolean.FALSE;
        }
    }
}
