/*
 * Loads the Clojure namespace tcms-upload.rpc.build when this class is initialized, and defines
 * check-build and create as partial applications of tcms-upload.rpc/call. The static block first
 * runs __init0, which fills the static fields with the vars, keywords and metadata maps. It then
 * pushes namespace and loader bindings and runs load. load switches into the namespace, runs its
 * loading step, attaches the metadata and binds each var's root. load needs __init0 to have run
 * first, and the bindings are popped whether or not load succeeds.
 */
package evdalin.rpc;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public class build__init {
    public static Var inNsVar;

    public static AFn nsSymbol;

    public static AFn coreSymbol;

    public static Var checkBuildVar;

    public static Keyword kwFile;

    public static Keyword kwColumn;

    public static Object columnValue;

    public static Keyword kwLine;

    public static Object lineValue;

    public static AFn checkBuildMeta;

    public static Var partialVar;

    public static Var callVar;

    public static Keyword checkBuildKeyword;

    public static Var createVar;

    public static Object createLine;

    public static AFn createMeta;

    public static Keyword createKeyword;

    public static void __init0()
    {
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
        nsSymbol = (AFn) Symbol.intern(null, "tcms-upload.rpc.build");
        coreSymbol = (AFn) Symbol.intern(null, "clojure.core");
        checkBuildVar = (Var) RT.var("tcms-upload.rpc.build", "check-build");
        kwFile = (Keyword) RT.keyword(null, "file");
        kwColumn = (Keyword) RT.keyword(null, "column");
        columnValue = Integer.valueOf(1);
        kwLine = (Keyword) RT.keyword(null, "line");
        lineValue = Integer.valueOf(5);
        checkBuildMeta = (AFn) RT.map(new Object[]{kwColumn, columnValue, kwLine, lineValue, kwFile, "evdalin/rpc/build.clj"});
        partialVar = (Var) RT.var("clojure.core", "partial");
        callVar = (Var) RT.var("tcms-upload.rpc", "call");
        checkBuildKeyword = (Keyword) RT.keyword(null, "Build.check_build");
        createVar = (Var) RT.var("tcms-upload.rpc.build", "create");
        createLine = Integer.valueOf(6);
        createMeta = (AFn) RT.map(new Object[]{kwColumn, columnValue, kwLine, createLine, kwFile, "evdalin/rpc/build.clj"});
        createKeyword = (Keyword) RT.keyword(null, "Build.create");
    }

    public static void load() throws Exception
    {
        ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
        new build$loading__4920__auto__().invoke();
        // The transaction runs only when the namespace being loaded is not clojure.core;
        // tcms-upload.rpc.build and clojure.core differ, so here it always runs.
        if(!nsSymbol.equals(coreSymbol))
        {
            LockingTransaction.runInTransaction(new build$fn__90());
        }
        checkBuildVar.setMeta((IPersistentMap) checkBuildMeta);
        // partial fixes the leading arguments of call's current root value: FALSE in the modifying
        // slot and :Build.check_build as the command, per call's arglists [modifying command
        // connection args] in rpc__init. Connection and args are left for the caller. The root is
        // read now, so later rebinding of call does not reach check-build, and tcms-upload.rpc
        // must already be bound or an unbound placeholder is captured.
        checkBuildVar.bindRoot(((IFn) partialVar.getRawRoot()).invoke(callVar.getRawRoot(), Boolean.FALSE, checkBuildKeyword));
        createVar.setMeta((IPersistentMap) createMeta);
        // Same shape as check-build, but with TRUE in the modifying slot and :Build.create as the
        // command.
        createVar.bindRoot(((IFn) partialVar.getRawRoot()).invoke(callVar.getRawRoot(), Boolean.TRUE, createKeyword));
    }

    static
    {
        try
        {
            __init0();
            // Pushes thread bindings for the current namespace and this class's loader; the
            // finally below pops them even when load throws.
            clojure.lang.Compiler.pushNSandLoader(Class.forName("evdalin.rpc.build__init").getClassLoader());
            try
            {
                load();
            }
            finally
            {
                Var.popThreadBindings();
            }
        }
        catch (Throwable thrown)
        {
            // rethrow never returns, so the throw statement only lets the initializer end here.
            // The original throwable propagates, and the JVM wraps it in
            // ExceptionInInitializerError unless it is an Error.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
