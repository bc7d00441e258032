/*
 * Loads the Clojure namespace tcms-upload.rpc.test-plan when this class is initialized, and
 * defines get-test-cases and get as partial applications of tcms-upload.rpc/call with FALSE as the
 * leading argument. __init0 runs first and fills the static fields that load reads. load runs
 * between a push of namespace and loader bindings and a pop in a finally block. It enters the
 * namespace, runs its loading step and a transaction, then attaches metadata to each var and binds
 * its root.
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

public class test_plan__init {
    public static Var inNsVar;

    public static AFn nsSymbol;

    public static AFn coreSymbol;

    public static Var getTestCasesVar;

    public static Keyword kwFile;

    public static Keyword kwColumn;

    public static Object columnValue;

    public static Keyword kwLine;

    public static Object lineValue;

    public static AFn getTestCasesMeta;

    public static Var partialVar;

    public static Var callVar;

    public static Keyword getTestCasesKeyword;

    public static Var getVar;

    public static Object getLine;

    public static AFn getMeta;

    public static Keyword getKeyword;

    public static void __init0()
    {
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
        nsSymbol = (AFn) Symbol.intern(null, "tcms-upload.rpc.test-plan");
        coreSymbol = (AFn) Symbol.intern(null, "clojure.core");
        getTestCasesVar = (Var) RT.var("tcms-upload.rpc.test-plan", "get-test-cases");
        kwFile = (Keyword) RT.keyword(null, "file");
        kwColumn = (Keyword) RT.keyword(null, "column");
        columnValue = Integer.valueOf(1);
        kwLine = (Keyword) RT.keyword(null, "line");
        lineValue = Integer.valueOf(5);
        getTestCasesMeta = (AFn) RT.map(new Object[]{kwColumn, columnValue, kwLine, lineValue, kwFile, "evdalin/rpc/test_plan.clj"});
        partialVar = (Var) RT.var("clojure.core", "partial");
        callVar = (Var) RT.var("tcms-upload.rpc", "call");
        getTestCasesKeyword = (Keyword) RT.keyword(null, "TestPlan.get_test_cases");
        getVar = (Var) RT.var("tcms-upload.rpc.test-plan", "get");
        getLine = Integer.valueOf(6);
        getMeta = (AFn) RT.map(new Object[]{kwColumn, columnValue, kwLine, getLine, kwFile, "evdalin/rpc/test_plan.clj"});
        getKeyword = (Keyword) RT.keyword(null, "TestPlan.get");
    }

    public static void load() throws Exception
    {
        ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
        new test_plan$loading__4920__auto__().invoke();
        // Always true here, since tcms-upload.rpc.test-plan is not clojure.core, so the
        // transaction runs.
        if(!nsSymbol.equals(coreSymbol))
        {
            LockingTransaction.runInTransaction(new test_plan$fn__87());
        }
        getTestCasesVar.setMeta((IPersistentMap) getTestCasesMeta);
        // Partially applies call's current root with FALSE for modifying and
        // :TestPlan.get_test_cases as the command. Callers then pass connection and args.
        getTestCasesVar.bindRoot(((IFn) partialVar.getRawRoot()).invoke(callVar.getRawRoot(), Boolean.FALSE, getTestCasesKeyword));
        getVar.setMeta((IPersistentMap) getMeta);
        // Same as get-test-cases with :TestPlan.get; both vars in this namespace pass FALSE.
        getVar.bindRoot(((IFn) partialVar.getRawRoot()).invoke(callVar.getRawRoot(), Boolean.FALSE, getKeyword));
    }

    static
    {
        try
        {
            __init0();
            // Keeps the namespace and loader bound while load runs; the finally pops them on
            // success or failure.
            clojure.lang.Compiler.pushNSandLoader(Class.forName("evdalin.rpc.test_plan__init").getClassLoader());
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
            // rethrow throws the original throwable unchanged; the throw here only marks that
            // control does not continue.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
