/*
 * Loads the Clojure namespace tcms-upload.rpc when this class is initialized, and binds six vars:
 * four functions, b-call, call, cammel-case-ns and under-score, and two macros, defrpc-call and
 * defrpc. __init0 builds each var's metadata map of arglists, column, line and file before load
 * runs. load enters the namespace, runs its loading step and a transaction, then sets metadata and
 * binds roots in source order. The other rpc namespaces read call's root when they load, so this
 * class must finish initializing before them.
 */
package evdalin;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;

public class rpc__init {
    public static Var inNsVar;

    public static AFn nsSymbol;

    public static Var extendVar;

    public static AFn coreSymbol;

    public static Var bCallVar;

    public static Keyword kwFile;

    public static Keyword kwColumn;

    public static Object columnValue;

    public static Keyword kwLine;

    public static Object lineValue;

    public static Keyword kwArglists;

    public static Object bCallArglists;

    public static AFn bCallMeta;

    public static Var callVar;

    public static Object callLine;

    public static Object callArglists;

    public static AFn callMeta;

    public static Var defrpcCallVar;

    public static Object defrpcCallLine;

    public static Object defrpcCallArglists;

    public static AFn defrpcCallMeta;

    public static Var cammelCaseNsVar;

    public static Object cammelCaseNsLine;

    public static Object cammelCaseNsArglists;

    public static AFn cammelCaseNsMeta;

    public static Var underScoreVar;

    public static Object underScoreLine;

    public static Object underScoreArglists;

    public static AFn underScoreMeta;

    public static Var defrpcVar;

    public static Object defrpcLine;

    public static Object defrpcArglists;

    public static AFn defrpcMeta;

    public static void __init0()
    {
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
        nsSymbol = (AFn) Symbol.intern(null, "tcms-upload.rpc");
        extendVar = (Var) RT.var("clojure.core", "extend");
        coreSymbol = (AFn) Symbol.intern(null, "clojure.core");
        bCallVar = (Var) RT.var("tcms-upload.rpc", "b-call");
        kwFile = (Keyword) RT.keyword(null, "file");
        kwColumn = (Keyword) RT.keyword(null, "column");
        columnValue = Integer.valueOf(1);
        kwLine = (Keyword) RT.keyword(null, "line");
        lineValue = Integer.valueOf(8);
        kwArglists = (Keyword) RT.keyword(null, "arglists");
        // Arglists is a list of vectors, one vector per arity; here a single arity [command
        // connection args].
        bCallArglists =  PersistentList.create(Arrays.asList(new Object[]{RT.vector(
        new Object[]{Symbol.intern(null, "command"), Symbol.intern(null, "connection"), Symbol.intern(null, "args")})}));
        // The metadata holds the arglists and source position, here column 1, line 8 of
        // evdalin/rpc.clj. The other maps differ only in arglists and line.
        bCallMeta = (AFn) RT.map(new Object[]{kwArglists, bCallArglists, kwColumn, columnValue, kwLine, lineValue, kwFile, "evdalin/rpc.clj"});
        callVar = (Var) RT.var("tcms-upload.rpc", "call");
        callLine = Integer.valueOf(17);
        // call's single arity [modifying command connection args] is the argument order the
        // partial applications in the other namespaces rely on. Their first two fixed values fill
        // modifying and command.
        callArglists =  PersistentList.create(Arrays.asList(new Object[]{RT.vector(
        new Object[]{Symbol.intern(null, "modifying"), Symbol.intern(null, "command"), Symbol.intern(null, "connection"), Symbol.intern(null, "args")})}));
        callMeta = (AFn) RT.map(new Object[]{kwArglists, callArglists, kwColumn, columnValue, kwLine, callLine, kwFile, "evdalin/rpc.clj"});
        defrpcCallVar = (Var) RT.var("tcms-upload.rpc", "defrpc-call");
        defrpcCallLine = Integer.valueOf(29);
        // defrpc-call takes one argument, name; it is made a macro in load.
        defrpcCallArglists =  PersistentList.create(Arrays.asList(new Object[]{RT.vector(
        new Object[]{Symbol.intern(null, "name")})}));
        defrpcCallMeta = (AFn) RT.map(new Object[]{kwArglists, defrpcCallArglists, kwColumn, columnValue, kwLine, defrpcCallLine, kwFile, "evdalin/rpc.clj"});
        cammelCaseNsVar = (Var) RT.var("tcms-upload.rpc", "cammel-case-ns");
        cammelCaseNsLine = Integer.valueOf(31);
        cammelCaseNsArglists =  PersistentList.create(Arrays.asList(new Object[]{RT.vector(
        new Object[]{Symbol.intern(null, "text")})}));
        cammelCaseNsMeta = (AFn) RT.map(new Object[]{kwArglists, cammelCaseNsArglists, kwColumn, columnValue, kwLine, cammelCaseNsLine, kwFile, "evdalin/rpc.clj"});
        underScoreVar = (Var) RT.var("tcms-upload.rpc", "under-score");
        underScoreLine = Integer.valueOf(40);
        underScoreArglists =  PersistentList.create(Arrays.asList(new Object[]{RT.vector(
        new Object[]{Symbol.intern(null, "text")})}));
        underScoreMeta = (AFn) RT.map(new Object[]{kwArglists, underScoreArglists, kwColumn, columnValue, kwLine, underScoreLine, kwFile, "evdalin/rpc.clj"});
        defrpcVar = (Var) RT.var("tcms-upload.rpc", "defrpc");
        defrpcLine = Integer.valueOf(47);
        // In [name & modifying], the & symbol marks modifying as collecting any arguments after
        // name, so defrpc accepts one or more.
        defrpcArglists =  PersistentList.create(Arrays.asList(new Object[]{RT.vector(
        new Object[]{Symbol.intern(null, "name"), Symbol.intern(null, "&"), Symbol.intern(null, "modifying")})}));
        defrpcMeta = (AFn) RT.map(new Object[]{kwArglists, defrpcArglists, kwColumn, columnValue, kwLine, defrpcLine, kwFile, "evdalin/rpc.clj"});
    }

    public static void load() throws Exception
    {
        ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
        new rpc$loading__4920__auto__().invoke();
        if(!nsSymbol.equals(coreSymbol))
        {
            // Runs only when the namespace is not clojure.core; tcms-upload.rpc never is, so the
            // transaction always runs before the vars are bound.
            LockingTransaction.runInTransaction(new rpc$fn__73());
        }
        bCallVar.setMeta((IPersistentMap) bCallMeta);
        bCallVar.bindRoot(new rpc$b_call());
        callVar.setMeta((IPersistentMap) callMeta);
        // After this binding, namespaces that capture call's root through partial get this
        // function; a var still unbound at that point would be captured as an unbound placeholder.
        callVar.bindRoot(new rpc$call());
        defrpcCallVar.setMeta((IPersistentMap) defrpcCallMeta);
        defrpcCallVar.bindRoot(new rpc$defrpc_call());
        // Marks the var as a macro, so Clojure expands uses of defrpc-call at compile time instead
        // of calling it at run time; setMacro must follow bindRoot on the same var.
        defrpcCallVar.setMacro();
        cammelCaseNsVar.setMeta((IPersistentMap) cammelCaseNsMeta);
        cammelCaseNsVar.bindRoot(new rpc$cammel_case_ns());
        underScoreVar.setMeta((IPersistentMap) underScoreMeta);
        underScoreVar.bindRoot(new rpc$under_score());
        defrpcVar.setMeta((IPersistentMap) defrpcMeta);
        defrpcVar.bindRoot(new rpc$defrpc());
        // defrpc is likewise flagged as a macro after its root is bound.
        defrpcVar.setMacro();
    }

    static
    {
        try
        {
            __init0();
            // Pushes namespace and loader bindings that the finally block pops, even if load
            // throws partway through binding vars.
            clojure.lang.Compiler.pushNSandLoader(Class.forName("evdalin.rpc__init").getClassLoader());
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
            // Failures from __init0 or load abort class initialization; the JVM wraps a non-Error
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
