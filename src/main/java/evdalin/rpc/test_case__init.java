/*
 * Loads the Clojure namespace tcms-upload.rpc.test-case when this class is initialized, and
 * defines create, link-plan and filter as partial applications of tcms-upload.rpc/call. The static
 * block runs __init0 to intern the vars, keywords and source-position maps into the static fields.
 * It then pushes namespace and loader bindings around load. load enters the namespace, runs its
 * loading step and a transaction, then sets each var's metadata before binding its root. Bindings
 * are popped even if load fails.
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

public class test_case__init {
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

    public static Var linkPlanVar;

    public static Object linkPlanLine;

    public static AFn linkPlanMeta;

    public static Keyword linkPlanKeyword;

    public static Var filterVar;

    public static Object filterLine;

    public static AFn filterMeta;

    public static Keyword filterKeyword;

    public static void __init0()
    {
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
        nsSymbol = (AFn) Symbol.intern(null, "tcms-upload.rpc.test-case");
        coreSymbol = (AFn) Symbol.intern(null, "clojure.core");
        createVar = (Var) RT.var("tcms-upload.rpc.test-case", "create");
        kwFile = (Keyword) RT.keyword(null, "file");
        kwColumn = (Keyword) RT.keyword(null, "column");
        columnValue = Integer.valueOf(1);
        kwLine = (Keyword) RT.keyword(null, "line");
        lineValue = Integer.valueOf(6);
        createMeta = (AFn) RT.map(new Object[]{kwColumn, columnValue, kwLine, lineValue, kwFile, "evdalin/rpc/test_case.clj"});
        partialVar = (Var) RT.var("clojure.core", "partial");
        callVar = (Var) RT.var("tcms-upload.rpc", "call");
        createKeyword = (Keyword) RT.keyword(null, "TestCase.create");
        linkPlanVar = (Var) RT.var("tcms-upload.rpc.test-case", "link-plan");
        linkPlanLine = Integer.valueOf(7);
        linkPlanMeta = (AFn) RT.map(new Object[]{kwColumn, columnValue, kwLine, linkPlanLine, kwFile, "evdalin/rpc/test_case.clj"});
        linkPlanKeyword = (Keyword) RT.keyword(null, "TestCase.link_plan");
        filterVar = (Var) RT.var("tcms-upload.rpc.test-case", "filter");
        filterLine = Integer.valueOf(8);
        filterMeta = (AFn) RT.map(new Object[]{kwColumn, columnValue, kwLine, filterLine, kwFile, "evdalin/rpc/test_case.clj"});
        filterKeyword = (Keyword) RT.keyword(null, "TestCase.filter");
    }

    public static void load() throws Exception
    {
        ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
        new test_case$loading__4920__auto__().invoke();
        // Runs the transaction only for a namespace other than clojure.core, which is always the
        // case for tcms-upload.rpc.test-case.
        if(!nsSymbol.equals(coreSymbol))
        {
            LockingTransaction.runInTransaction(new test_case$fn__102());
        }
        createVar.setMeta((IPersistentMap) createMeta);
        // Binds create to call with TRUE as the modifying argument and :TestCase.create as the
        // command, leaving connection and args to the caller. Call's root is captured at this
        // moment, so tcms-upload.rpc must be loaded first.
        createVar.bindRoot(((IFn) partialVar.getRawRoot()).invoke(callVar.getRawRoot(), Boolean.TRUE, createKeyword));
        linkPlanVar.setMeta((IPersistentMap) linkPlanMeta);
        // Same pattern as create: TRUE and :TestCase.link_plan.
        linkPlanVar.bindRoot(((IFn) partialVar.getRawRoot()).invoke(callVar.getRawRoot(), Boolean.TRUE, linkPlanKeyword));
        filterVar.setMeta((IPersistentMap) filterMeta);
        // filter gets FALSE in the modifying slot, unlike create and link-plan, and uses
        // :TestCase.filter as the command.
        filterVar.bindRoot(((IFn) partialVar.getRawRoot()).invoke(callVar.getRawRoot(), Boolean.FALSE, filterKeyword));
    }

    static
    {
        try
        {
            __init0();
            // Binds the current namespace and this class's loader for the duration of load; the
            // matching pop is in the finally block.
            clojure.lang.Compiler.pushNSandLoader(Class.forName("evdalin.rpc.test_case__init").getClassLoader());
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
            // The throw keeps the initializer's flow explicit; rethrow itself raises the original
            // throwable, checked or not.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
