/*
 * Loads the Clojure namespace tcms-upload.core. __init0 first builds the symbols, keywords,
 * numbers and metadata maps it needs into static fields. load then switches into that namespace
 * and gives each of its vars metadata and a root value. The static initializer runs __init0,
 * pushes namespace and class-loader thread bindings, calls load, and pops those bindings in a
 * finally block, so load depends on __init0 having filled every field. Any failure during loading
 * leaves the initializer through rethrow as the same throwable.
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

/**
 * All state is in public static fields written once by __init0; no instance is ever created or
 * needed.
 */
public class core__init {

    /**
     * Var of clojure.core/in-ns; load calls its root function to create or enter the target
     * namespace before binding anything.
     */
    public static Var varInNs;
    /**
     * Symbol of the namespace every var here is interned in; it is passed to in-ns and compared
     * with clojureCoreSymbol.
     */
    public static AFn nsSymbol;
    /**
     * Only compared with nsSymbol in load; the two symbols differ, so the transaction step there
     * always runs.
     */
    public static AFn clojureCoreSymbol;
    /**
     * Unlike the other vars, its root is a plain map (statusMap), not a function instance.
     */
    public static Var statusVar;
    /**
     * fileKey, columnKey and lineKey are the usual :file, :column and :line var metadata keys;
     * every metadata map below uses the same three.
     */
    public static Keyword fileKey;
    public static Keyword columnKey;
    /**
     * Column 1 is shared by the metadata of all nineteen vars.
     */
    public static Object columnValue;
    public static Keyword lineKey;
    public static Object lineValue;
    public static AFn statusMeta;
    /**
     * The idle, running, paused, blocked and error keywords are paired with their values into
     * statusMap; passValue, failValue and skipValue have no keyword field because their keys are
     * the strings "PASS", "FAIL" and "SKIP".
     */
    public static Keyword idleKey;
    public static Object idleValue;
    public static Object passValue;
    public static Object failValue;
    public static Keyword runningKey;
    public static Object runningValue;
    public static Keyword pausedKey;
    public static Object pausedValue;
    public static Keyword blockedKey;
    public static Object blockedValue;
    public static Keyword errorKey;
    public static Object errorValue;
    public static Object skipValue;
    /**
     * Lookup map that becomes the root of statusVar.
     */
    public static AFn statusMap;
    /**
     * From here each of the eighteen function vars has four fields: the Var, its line number, its
     * arglists list and the metadata map built from them.
     */
    public static Var sidePrintVar;
    public static Object sidePrintLine;
    /**
     * The :arglists key, shared by every function var's metadata.
     */
    public static Keyword arglistsKey;
    public static Object sidePrintArglists;
    public static AFn sidePrintMeta;
    public static Var mergeAliasVar;
    public static Object mergeAliasLine;
    public static Object mergeAliasArglists;
    public static AFn mergeAliasMeta;
    public static Var getAliasVar;
    public static Object getAliasLine;
    public static Object getAliasArglists;
    public static AFn getAliasMeta;
    public static Var leftJoinVar;
    public static Object leftJoinLine;
    public static Object leftJoinArglists;
    public static AFn leftJoinMeta;
    public static Var createUnresolvedVar;
    public static Object createUnresolvedLine;
    public static Object createUnresolvedArglists;
    public static AFn createUnresolvedMeta;
    public static Var ensureVar;
    public static Object ensureLine;
    public static Object ensureArglists;
    public static AFn ensureMeta;
    public static Var processVar;
    public static Object processLine;
    public static Object processArglists;
    public static AFn processMeta;
    public static Var mapProjectVar;
    public static Object mapProjectLine;
    public static Object mapProjectArglists;
    public static AFn mapProjectMeta;
    public static Var productVar;
    public static Object productLine;
    public static Object productArglists;
    public static AFn productMeta;
    public static Var buildIdVar;
    public static Object buildIdLine;
    public static Object buildIdArglists;
    public static AFn buildIdMeta;
    public static Var managerIdVar;
    public static Object managerIdLine;
    public static Object managerIdArglists;
    public static AFn managerIdMeta;
    public static Var resolvVar;
    public static Object resolvLine;
    public static Object resolvArglists;
    public static AFn resolvMeta;
    public static Var newTestRunVar;
    public static Object newTestRunLine;
    public static Object newTestRunArglists;
    public static AFn newTestRunMeta;
    public static Var testRunStatusVar;
    public static Object testRunStatusLine;
    public static Object testRunStatusArglists;
    public static AFn testRunStatusMeta;
    public static Var createTestRunVar;
    public static Object createTestRunLine;
    public static Object createTestRunArglists;
    public static AFn createTestRunMeta;
    public static Var uploadVar;
    public static Object uploadLine;
    public static Object uploadArglists;
    public static AFn uploadMeta;
    public static Var tryUploadVar;
    public static Object tryUploadLine;
    public static Object tryUploadArglists;
    public static AFn tryUploadMeta;
    public static Var mainVar;
    public static Object mainLine;
    public static Object mainArglists;
    /**
     * :doc key, used only in mainMeta.
     */
    public static Keyword docKey;
    public static AFn mainMeta;

    /**
     * Must run after __init0, since every field read here is null until then; the static
     * initializer keeps that order.
     */
    public static void load() throws Exception {
        ((IFn)varInNs.getRawRoot()).invoke(nsSymbol);
        // Runs this namespace's loading step before any of its vars gets metadata or a root.
        new core$loading__4920__auto__().invoke();
        if(!nsSymbol.equals(clojureCoreSymbol)) {
            // runInTransaction runs the function inside an STM transaction, and it may be retried
            // if another transaction conflicts.
            LockingTransaction.runInTransaction(new core$fn__104());
        }
        // For each var, metadata is set first and the root second; setMeta replaces any metadata
        // the var had with the map built in __init0.
        Var status = statusVar;
        status.setMeta((IPersistentMap)statusMeta);
        // Calling the var works as a map lookup: (status "PASS") gives 2 and (status :running)
        // gives 4.
        status.bindRoot(statusMap);
        Var sidePrint = sidePrintVar;
        sidePrint.setMeta((IPersistentMap)sidePrintMeta);
        // From here each root is a new instance of a separate function class, one per var.
        // bindRoot replaces the var's previous root, and every thread without its own binding sees
        // the new value.
        sidePrint.bindRoot(new core$side_print());
        Var mergeAlias = mergeAliasVar;
        mergeAlias.setMeta((IPersistentMap)mergeAliasMeta);
        mergeAlias.bindRoot(new core$merge_alias_status_with_same_uuid());
        Var getAlias = getAliasVar;
        getAlias.setMeta((IPersistentMap)getAliasMeta);
        getAlias.bindRoot(new core$get_alias_status_from_xml());
        Var leftJoin = leftJoinVar;
        leftJoin.setMeta((IPersistentMap)leftJoinMeta);
        leftJoin.bindRoot(new core$left_join());
        Var createUnresolved = createUnresolvedVar;
        createUnresolved.setMeta((IPersistentMap)createUnresolvedMeta);
        createUnresolved.bindRoot(new core$create_unresolved_test_cases());
        Var ensure = ensureVar;
        ensure.setMeta((IPersistentMap)ensureMeta);
        ensure.bindRoot(new core$ensure_all_cases_are_in_plan());
        Var process = processVar;
        process.setMeta((IPersistentMap)processMeta);
        process.bindRoot(new core$process_test_case_ids());
        Var mapProject = mapProjectVar;
        mapProject.setMeta((IPersistentMap)mapProjectMeta);
        mapProject.bindRoot(new core$map_project());
        Var product = productVar;
        product.setMeta((IPersistentMap)productMeta);
        product.bindRoot(new core$product_and_version_id());
        Var buildId = buildIdVar;
        buildId.setMeta((IPersistentMap)buildIdMeta);
        buildId.bindRoot(new core$build_id());
        Var managerId = managerIdVar;
        managerId.setMeta((IPersistentMap)managerIdMeta);
        managerId.bindRoot(new core$manager_id());
        Var resolv = resolvVar;
        resolv.setMeta((IPersistentMap)resolvMeta);
        resolv.bindRoot(new core$resolv());
        Var newTestRun = newTestRunVar;
        newTestRun.setMeta((IPersistentMap)newTestRunMeta);
        newTestRun.bindRoot(new core$new_test_run());
        Var testRunStatus = testRunStatusVar;
        testRunStatus.setMeta((IPersistentMap)testRunStatusMeta);
        testRunStatus.bindRoot(new core$test_run_status());
        Var createTestRun = createTestRunVar;
        createTestRun.setMeta((IPersistentMap)createTestRunMeta);
        createTestRun.bindRoot(new core$create_test_run());
        Var upload = uploadVar;
        upload.setMeta((IPersistentMap)uploadMeta);
        upload.bindRoot(new core$upload());
        Var tryUpload = tryUploadVar;
        tryUpload.setMeta((IPersistentMap)tryUploadMeta);
        tryUpload.bindRoot(new core$try_upload());
        Var main = mainVar;
        main.setMeta((IPersistentMap)mainMeta);
        // The -main var is bound last, so every var bound before it already has its root by the
        // time load returns.
        main.bindRoot(new core$_main());
    }
    /**
     * RT.var interns each var, creating the tcms-upload.core namespace if it is absent, so all the
     * vars exist here but stay unbound until load runs.
     */
    public static void __init0() {
        varInNs = (Var) RT.var("clojure.core", "in-ns");
        nsSymbol = (AFn) Symbol.intern(null, "tcms-upload.core");
        clojureCoreSymbol = (AFn) Symbol.intern(null, "clojure.core");
        statusVar = (Var) RT.var("tcms-upload.core", "status");
        fileKey = (Keyword) RT.keyword(null, "file");
        columnKey = (Keyword) RT.keyword(null, "column");
        // Column and line numbers are stored as Integer, while the status values below are Long.
        columnValue = Integer.valueOf(1);
        lineKey = (Keyword) RT.keyword(null, "line");
        lineValue = Integer.valueOf(22);
        statusMeta = (AFn) RT.map(new Object[]{columnKey, columnValue, lineKey, lineValue, fileKey, "evdalin/core.clj"});
        idleKey = (Keyword) RT.keyword(null, "idle");
        // The status values run from 1 to 8, one per entry of statusMap.
        idleValue = Long.valueOf(1);
        passValue = Long.valueOf(2);
        failValue = Long.valueOf(3);
        runningKey = (Keyword) RT.keyword(null, "running");
        runningValue = Long.valueOf(4);
        pausedKey = (Keyword) RT.keyword(null, "paused");
        pausedValue = Long.valueOf(5);
        blockedKey = (Keyword) RT.keyword(null, "blocked");
        blockedValue = Long.valueOf(6);
        errorKey = (Keyword) RT.keyword(null, "error");
        errorValue = Long.valueOf(7);
        skipValue = Long.valueOf(8);
        // Keys are mixed: "PASS", "FAIL" and "SKIP" are strings, the rest are keywords, so (status
        // :pass) finds nothing while (status "PASS") gives 2, and (status "idle") finds nothing
        // while (status :idle) gives 1.
        statusMap = (AFn) RT.map(new Object[]{pausedKey, pausedValue, errorKey, errorValue, runningKey, runningValue, "PASS", passValue, blockedKey, blockedValue, idleKey, idleValue, "FAIL", failValue, "SKIP", skipValue});
        sidePrintVar = (Var) RT.var("tcms-upload.core", "side-print");
        // Each function var's line number is held in its own field and used only in that var's
        // metadata map.
        sidePrintLine = Integer.valueOf(29);
        arglistsKey = (Keyword) RT.keyword(null, "arglists");
        // An arglists value is a list of parameter vectors; here it is ([x]), a single form with
        // one parameter.
        sidePrintArglists = (PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "x")})})));
        // Function metadata adds :arglists to the same :column, :line and :file entries that the
        // status var has.
        sidePrintMeta = (AFn) RT.map(new Object[]{arglistsKey, sidePrintArglists, columnKey, columnValue, lineKey, sidePrintLine, fileKey, "evdalin/core.clj"});
        mergeAliasVar = (Var) RT.var("tcms-upload.core", "merge-alias-status-with-same-uuid");
        mergeAliasLine = Integer.valueOf(33);
        mergeAliasArglists = (PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "test-list")})})));
        mergeAliasMeta = (AFn) RT.map(new Object[]{arglistsKey, mergeAliasArglists, columnKey, columnValue, lineKey, mergeAliasLine, fileKey, "evdalin/core.clj"});
        getAliasVar = (Var) RT.var("tcms-upload.core", "get-alias-status-from-xml");
        getAliasLine = Integer.valueOf(52);
        getAliasArglists = (PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "filename")})})));
        getAliasMeta = (AFn) RT.map(new Object[]{arglistsKey, getAliasArglists, columnKey, columnValue, lineKey, getAliasLine, fileKey, "evdalin/core.clj"});
        leftJoinVar = (Var) RT.var("tcms-upload.core", "left-join");
        leftJoinLine = Integer.valueOf(84);
        // Three parameters give ([left right on]); every function var here has exactly one
        // parameter vector.
        leftJoinArglists = (PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "left"),Symbol.intern(null, "right"),Symbol.intern(null, "on")})})));
        leftJoinMeta = (AFn) RT.map(new Object[]{arglistsKey, leftJoinArglists, columnKey, columnValue, lineKey, leftJoinLine, fileKey, "evdalin/core.clj"});
        createUnresolvedVar = (Var) RT.var("tcms-upload.core", "create-unresolved-test-cases");
        createUnresolvedLine = Integer.valueOf(92);
        createUnresolvedArglists = (PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "connection"),Symbol.intern(null, "opts"),Symbol.intern(null, "case-list")})})));
        createUnresolvedMeta = (AFn) RT.map(new Object[]{arglistsKey, createUnresolvedArglists, columnKey, columnValue, lineKey, createUnresolvedLine, fileKey, "evdalin/core.clj"});
        ensureVar = (Var) RT.var("tcms-upload.core", "ensure-all-cases-are-in-plan");
        ensureLine = Integer.valueOf(112);
        ensureArglists = (PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "connection"),Symbol.intern(null, "opts"),Symbol.intern(null, "case-list")})})));
        ensureMeta = (AFn) RT.map(new Object[]{arglistsKey, ensureArglists, columnKey, columnValue, lineKey, ensureLine, fileKey, "evdalin/core.clj"});
        processVar = (Var) RT.var("tcms-upload.core", "process-test-case-ids");
        processLine = Integer.valueOf(122);
        processArglists = (PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "connection"),Symbol.intern(null, "opts"),Symbol.intern(null, "case-list")})})));
        processMeta = (AFn) RT.map(new Object[]{arglistsKey, processArglists, columnKey, columnValue, lineKey, processLine, fileKey, "evdalin/core.clj"});
        mapProjectVar = (Var) RT.var("tcms-upload.core", "map-project");
        mapProjectLine = Integer.valueOf(139);
        mapProjectArglists = (PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "map"),Symbol.intern(null, "ks")})})));
        mapProjectMeta = (AFn) RT.map(new Object[]{arglistsKey, mapProjectArglists, columnKey, columnValue, lineKey, mapProjectLine, fileKey, "evdalin/core.clj"});
        productVar = (Var) RT.var("tcms-upload.core", "product-and-version-id");
        productLine = Integer.valueOf(142);
        productArglists = (PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "con"),Symbol.intern(null, "opts")})})));
        productMeta = (AFn) RT.map(new Object[]{arglistsKey, productArglists, columnKey, columnValue, lineKey, productLine, fileKey, "evdalin/core.clj"});
        buildIdVar = (Var) RT.var("tcms-upload.core", "build-id");
        buildIdLine = Integer.valueOf(148);
        buildIdArglists = (PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "con"),Symbol.intern(null, "opts")})})));
        buildIdMeta = (AFn) RT.map(new Object[]{arglistsKey, buildIdArglists, columnKey, columnValue, lineKey, buildIdLine, fileKey, "evdalin/core.clj"});
        managerIdVar = (Var) RT.var("tcms-upload.core", "manager-id");
        managerIdLine = Integer.valueOf(158);
        managerIdArglists = (PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "con"),Symbol.intern(null, "opts")})})));
        managerIdMeta = (AFn) RT.map(new Object[]{arglistsKey, managerIdArglists, columnKey, columnValue, lineKey, managerIdLine, fileKey, "evdalin/core.clj"});
        resolvVar = (Var) RT.var("tcms-upload.core", "resolv");
        resolvLine = Integer.valueOf(165);
        // Four parameters, ([verify res-fn con opts]); the longest form among these vars.
        resolvArglists = (PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "verify"),Symbol.intern(null, "res-fn"),Symbol.intern(null, "con"),Symbol.intern(null, "opts")})})));
        resolvMeta = (AFn) RT.map(new Object[]{arglistsKey, resolvArglists, columnKey, columnValue, lineKey, resolvLine, fileKey, "evdalin/core.clj"});
        newTestRunVar = (Var) RT.var("tcms-upload.core", "new-test-run");
        newTestRunLine = Integer.valueOf(175);
        newTestRunArglists = (PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "con"),Symbol.intern(null, "opts")})})));
        newTestRunMeta = (AFn) RT.map(new Object[]{arglistsKey, newTestRunArglists, columnKey, columnValue, lineKey, newTestRunLine, fileKey, "evdalin/core.clj"});
        testRunStatusVar = (Var) RT.var("tcms-upload.core", "test-run-status");
        testRunStatusLine = Integer.valueOf(186);
        testRunStatusArglists = (PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "cases"),Symbol.intern(null, "con"),Symbol.intern(null, "opts")})})));
        testRunStatusMeta = (AFn) RT.map(new Object[]{arglistsKey, testRunStatusArglists, columnKey, columnValue, lineKey, testRunStatusLine, fileKey, "evdalin/core.clj"});
        createTestRunVar = (Var) RT.var("tcms-upload.core", "create-test-run");
        createTestRunLine = Integer.valueOf(196);
        createTestRunArglists = (PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "con"),Symbol.intern(null, "opts"),Symbol.intern(null, "cases")})})));
        createTestRunMeta = (AFn) RT.map(new Object[]{arglistsKey, createTestRunArglists, columnKey, columnValue, lineKey, createTestRunLine, fileKey, "evdalin/core.clj"});
        uploadVar = (Var) RT.var("tcms-upload.core", "upload");
        uploadLine = Integer.valueOf(230);
        uploadArglists = (PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "con"),Symbol.intern(null, "opts")})})));
        uploadMeta = (AFn) RT.map(new Object[]{arglistsKey, uploadArglists, columnKey, columnValue, lineKey, uploadLine, fileKey, "evdalin/core.clj"});
        tryUploadVar = (Var) RT.var("tcms-upload.core", "try-upload");
        tryUploadLine = Integer.valueOf(244);
        tryUploadArglists = (PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "con"),Symbol.intern(null, "opts")})})));
        tryUploadMeta = (AFn) RT.map(new Object[]{arglistsKey, tryUploadArglists, columnKey, columnValue, lineKey, tryUploadLine, fileKey, "evdalin/core.clj"});
        mainVar = (Var) RT.var("tcms-upload.core", "-main");
        mainLine = Integer.valueOf(250);
        // The & symbol makes ([& args]) a variadic form, so -main accepts any number of arguments
        // gathered into args.
        mainArglists = (PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "&"),Symbol.intern(null, "args")})})));
        docKey = (Keyword) RT.keyword(null, "doc");
        mainMeta = (AFn) RT.map(new Object[]{arglistsKey, mainArglists, columnKey, columnValue, docKey, "I don't do a whole lot.", lineKey, mainLine, fileKey, "evdalin/core.clj"});
    }
    static {
        // The catch covers __init0, the binding push and load alike, so a failure in any of them
        // goes to rethrow.
        try {
            __init0();
            // Class.forName on this class returns the class being initialized, and its loader is
            // pushed together with the current namespace as thread bindings for the load.
            clojure.lang.Compiler.pushNSandLoader(Class.forName("evdalin.core__init").getClassLoader());
            try {
                // load runs inside those bindings, so the namespace switch made by in-ns applies
                // to this binding frame.
                load();
            }
            finally {
                // Popping in finally returns the thread's binding stack to its earlier state even
                // when load throws; it matches the single push above, so adding another push needs
                // its own pop.
                Var.popThreadBindings();
            }
        }
        catch (Throwable t) {
            // rethrow never returns; writing throw makes the compiler treat the block as ending
            // here. The JVM wraps a non-Error throwable leaving a static initializer in
            // ExceptionInInitializerError.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so the caught throwable, checked or not, is
        // thrown as it is, with no wrapping and no cast failure.
        throw (T) thrown;
    }
}
