/*
 * Loads the Clojure namespace tcms-upload.rpc.test-case-run when this class is initialized, and
 * defines create and add-comment as partial applications of tcms-upload.rpc/call with TRUE as the
 * leading argument. The static block runs __init0 so the static vars, keywords and metadata maps
 * exist before load reads them. It then pushes namespace and loader bindings, runs load and pops
 * the bindings in a finally block. load enters the namespace, runs its loading step and a
 * transaction, then sets metadata and binds each root.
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

public class test_case_run__init {
    public static Var inNsVar;

    public static AFn nsSymbol;

    public static AFn coreSymbol;

    public static Var createVar;

    public static Keyword kwFile;

    public static Keyword kwColumn;

    public static Object columnValue;

    public static Keyword kwLine;

    public static Object lineValue;

    public static AFn createMeta;

    public static Var partialVar;

    public static Var callVar;

    public static Keyword createKeyword;

    public static Var addCommentVar;

    public static Object addCommentLine;

    public static AFn addCommentMeta;

    public static Keyword addCommentKeyword;

    public static void __init0()
    {
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
        nsSymbol = (AFn) Symbol.intern(null, "tcms-upload.rpc.test-case-run");
        coreSymbol = (AFn) Symbol.intern(null, "clojure.core");
        createVar = (Var) RT.var("tcms-upload.rpc.test-case-run", "create");
        kwFile = (Keyword) RT.keyword(null, "file");
        kwColumn = (Keyword) RT.keyword(null, "column");
        columnValue = Integer.valueOf(1);
        kwLine = (Keyword) RT.keyword(null, "line");
        lineValue = Integer.valueOf(5);
        createMeta = (AFn) RT.map(new Object[]{kwColumn, columnValue, kwLine, lineValue, kwFile, "evdalin/rpc/test_case_run.clj"});
        partialVar = (Var) RT.var("clojure.core", "partial");
        callVar = (Var) RT.var("tcms-upload.rpc", "call");
        createKeyword = (Keyword) RT.keyword(null, "TestCaseRun.create");
        addCommentVar = (Var) RT.var("tcms-upload.rpc.test-case-run", "add-comment");
        addCommentLine = Integer.valueOf(6);
        addCommentMeta = (AFn) RT.map(new Object[]{kwColumn, columnValue, kwLine, addCommentLine, kwFile, "evdalin/rpc/test_case_run.clj"});
        addCommentKeyword = (Keyword) RT.keyword(null, "TestCaseRun.add_comment");
    }

    public static void load() throws Exception
    {
        ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
        new test_case_run$loading__4920__auto__().invoke();
        // Skipped only when loading clojure.core itself, so for this namespace the transaction
        // always runs.
        if(!nsSymbol.equals(coreSymbol))
        {
            LockingTransaction.runInTransaction(new test_case_run$fn__99());
        }
        createVar.setMeta((IPersistentMap) createMeta);
        // Fixes TRUE as modifying and :TestCaseRun.create as the command on call's root value as
        // read now. The resulting function takes the remaining connection and args.
        createVar.bindRoot(((IFn) partialVar.getRawRoot()).invoke(callVar.getRawRoot(), Boolean.TRUE, createKeyword));
        addCommentVar.setMeta((IPersistentMap) addCommentMeta);
        // Identical to create except for the command keyword :TestCaseRun.add_comment.
        addCommentVar.bindRoot(((IFn) partialVar.getRawRoot()).invoke(callVar.getRawRoot(), Boolean.TRUE, addCommentKeyword));
    }

    static
    {
        try
        {
            __init0();
            // Pushes bindings for the current namespace and loader; popThreadBindings below must
            // pair with this push, which is why it sits in finally.
            clojure.lang.Compiler.pushNSandLoader(Class.forName("evdalin.rpc.test_case_run__init").getClassLoader());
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
            // Any failure in __init0 or load ends class initialization; the JVM wraps a non-Error
            // throwable in ExceptionInInitializerError.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
