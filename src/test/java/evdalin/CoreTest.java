/*
 * Tests the core namespace's vars (upload, try-upload, get-alias, merge-alias and left-join)
 * against the TcmsServer that StandInTest starts fresh for each test. Most tests call a var and
 * then read the server's in-memory tables to see what was sent. opts builds the option map that
 * upload takes, and column reads one field from every row of a table.
 */
package evdalin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import clojure.lang.RT;

import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class CoreTest extends StandInTest {
    /**
     * The path is relative to the working directory. The tests expect it to hold four aliases with
     * five results, because removesItem appears twice.
     */
    static final String results = "stubs/testng-results.xml";

    /**
     * plan 1 is the plan the server starts with. The file option goes under core__init.fileKey
     * rather than a keyword built here.
     */
    Object opts(String file) {
        return RT.map(key("plan"), 1L, key("build"), "1.0", key("summary"), "Nightly", key("category"), 1L,
                key("priority"), 1L, core__init.fileKey, file);
    }

    /**
     * Values come back in row order, and a row without the field gives null.
     */
    List<Object> column(String table, String field) {
        List<Object> values = new ArrayList<>();
        rows(table).forEach(row -> values.add(row.get(field)));
        return values;
    }

    @Test
    void uploadCreatesTheCasesBuildAndRunThenReusesCasesAndBuild() {
        // Not a dry run, so every call reaches the server.
        Object con = connection("secret", false);
        Object run = core__init.uploadVar.invoke(con, opts(results));
        // The run is the first row of runs, so its id is 1.
        assertEquals(1L, RT.get(run, key("run_id")));
        assertEquals(List.of("shop.CartTest.addsItem", "shop.CartTest.computesTotal", "shop.CartTest.appliesCoupon",
                "shop.CartTest.removesItem"), column("cases", "alias"));
        assertEquals(List.of(1, 2, 3, 4), column("links", "case_id"));
        assertEquals(List.of(Map.of("name", "1.0", "product", 1, "build_id", 1)), rows("builds"));
        // With no :manager option, the run's manager is expected to be 1.
        assertEquals(Map.of("plan", 1, "build", 1, "manager", 1, "summary", "Nightly", "product", 1,
                "product_version", 1, "run_id", 1), rows("runs").get(0));
        // One case run per merged alias. PASS gives 2, FAIL gives 3 and SKIP gives 8. removesItem
        // has both PASS and FAIL, so it merges to FAIL and gets 3.
        assertEquals(List.of(2, 3, 8, 3), column("caseRuns", "case_run_status"));
        assertEquals(List.of(1, 2, 3, 4), column("caseRuns", "case"));
        // Only the failing case runs, 2 and 4, get a comment, and the comment text is the failure
        // message.
        assertEquals(List.of(Map.of("case_run_id", 2, "comment", "java.lang.AssertionError: expected [30] but found [20]", "comment_id", 1),
                Map.of("case_run_id", 4, "comment", "java.lang.IllegalStateException: cart is empty", "comment_id", 2)),
                rows("comments"));

        // A second upload with manager 7 should find the four cases and the build already there.
        // It should add only a second run and four case runs pointing at run 2.
        core__init.uploadVar.invoke(con, RT.assoc(opts(results), key("manager"), 7L));
        assertEquals(4, rows("cases").size());
        assertEquals(4, rows("links").size());
        assertEquals(1, rows("builds").size());
        assertEquals(List.of(1, 7), column("runs", "manager"));
        assertEquals(List.of(1, 1, 1, 1, 2, 2, 2, 2), column("caseRuns", "run"));
    }

    @Test
    void aDryRunWritesNothing() {
        // In a dry run Build.create is not sent, so there is no build id. TestRun.create is
        // therefore printed with :build nil.
        String out = printed(() -> core__init.uploadVar.invoke(connection("secret", true), opts(results)));
        assertTrue(out.contains("Dry run, not sent: TestRun.create [{:plan 1, :build nil, :manager 1, :summary \"Nightly\""), out);
        // plans is left out because it starts with one row.
        for (String table : List.of("cases", "links", "builds", "runs", "caseRuns", "comments")) {
            assertEquals(List.of(), rows(table), table);
        }
    }

    @Test
    void tryUploadAnswersFalseOnAMissingFileOrAWrongPassword() {
        String missing = printed(() -> core__init.tryUploadVar.invoke(connection("secret", false), opts("missing.xml")));
        // printed adds a newline and then the answer, so the output ends with a blank line and
        // false. The ".*" covers whatever comes before the file name.
        assertTrue(missing.matches("Upload failed: .*missing.xml \\(No such file or directory\\)\n\nfalse"), missing);
        // Nothing is created when the file cannot be read.
        assertTrue(rows("builds").isEmpty());
        assertEquals("Upload failed: wrong user name or password\n\nfalse",
                printed(() -> core__init.tryUploadVar.invoke(connection("wrong", false), opts(results))));
    }

    @Test
    void readingLeavesOutConfigurationMethodsAndKeepsEachRun() {
        // get-alias reads the file path directly. Results come in file order, with a null message
        // for passes and skips.
        Object read = core__init.getAliasVar.invoke(results);
        assertEquals(RT.vector(
                result("shop.CartTest.addsItem", "PASS", null),
                result("shop.CartTest.computesTotal", "FAIL", "java.lang.AssertionError: expected [30] but found [20]"),
                result("shop.CartTest.appliesCoupon", "SKIP", null),
                result("shop.CartTest.removesItem", "PASS", null),
                result("shop.CartTest.removesItem", "FAIL", "java.lang.IllegalStateException: cart is empty")), read);
    }

    @Test
    void mergingKeepsOneEntryPerAliasWithTheWorstStatusAndAllMessages() {
        Object merged = core__init.mergeAliasVar.invoke(RT.vector(
                result("a", "PASS", null), result("b", "SKIP", null), result("a", "FAIL", "x"),
                result("b", "PASS", null), result("a", "SKIP", "y"), result("c", "PASS", null)));
        // a sees PASS, FAIL x and SKIP y, so it keeps FAIL and the messages "x\ny" in order. b
        // sees SKIP and PASS, so it keeps SKIP. Entries stay in order of first appearance.
        assertEquals(RT.vector(result("a", "FAIL", "x\ny"), result("b", "SKIP", null), result("c", "PASS", null)), merged);
    }

    @Test
    void leftJoinMergesTheFirstMatchAndKeepsUnmatchedRows() {
        Object joined = core__init.leftJoinVar.invoke(
                RT.vector(RT.map(key("alias"), "a"), RT.map(key("alias"), "b"), RT.map(key("alias"), "c")),
                RT.vector(RT.map(key("alias"), "c", key("case_id"), 3L), RT.map(key("alias"), "a", key("case_id"), 1L),
                        RT.map(key("alias"), "a", key("case_id"), 9L)),
                key("alias"));
        // a takes its first match, case_id 1 and not 9. b has no match and is kept unchanged. The
        // output follows the order of the left rows.
        assertEquals(RT.vector(RT.map(key("alias"), "a", key("case_id"), 1L), RT.map(key("alias"), "b"),
                RT.map(key("alias"), "c", key("case_id"), 3L)), joined);
    }

    static Object result(String alias, String status, String message) {
        return RT.map(key("alias"), alias, key("status"), status, key("message"), message);
    }
}
