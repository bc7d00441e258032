/*
 * Checks that the rpc macros defrpc and defrpc-call define vars that call the server method named
 * from the current namespace. It also checks that a dry run holds back only modifying calls, and
 * that a server fault surfaces as an XmlRpcException.
 */
package evdalin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import clojure.lang.Compiler;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import evdalin.rpc.build__init;
import evdalin.rpc.test_plan__init;

import org.apache.xmlrpc.XmlRpcException;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;

class RpcTest extends StandInTest {
    @Test
    void defrpcAndDefrpcCallDefineVarsThatReachTheServerMethodOfTheirNamespace() {
        // The vars are interned in the namespace bound to *ns*, and cammel-case-ns turns
        // probe.rpc.test-case into TestCase.
        Var.pushThreadBindings(RT.map(RT.CURRENT_NS, Namespace.findOrCreate(Symbol.intern("probe.rpc.test-case"))));
        try {
            // create is marked modifying with true. filter has no flag, so (first nil) casts to
            // false.
            for (String form : List.of("(%s create true)", "(%s filter)")) {
                Compiler.eval(RT.readString(String.format(form, rpc__init.defrpcVar.toSymbol())));
            }
            // link-plan becomes TestCase.link_plan through under-score, and as a b-call it is sent
            // even in a dry run.
            Compiler.eval(RT.readString("(" + rpc__init.defrpcCallVar.toSymbol() + " link-plan)"));
        } finally {
            // The binding is popped only after the evals, and the vars stay defined after it.
            Var.popThreadBindings();
        }
        Object created = RT.var("probe.rpc.test-case", "create").invoke(connection("secret", false),
                RT.vector(RT.map(key("summary"), "s", key("alias"), "a.B.c", key("product"), 1L,
                        key("category"), 2L, key("priority"), 3L, key("notes"), null)));
        assertEquals(1L, RT.get(created, key("case_id")));
        assertEquals(Map.of("summary", "s", "alias", "a.B.c", "product", 1, "category", 2, "priority", 3, "case_id", 1),
                rows("cases").get(0));
        Object dryRun = connection("secret", true);
        // filter is not modifying, so it still reaches the server in a dry run and finds the case
        // created above.
        Object found = RT.var("probe.rpc.test-case", "filter").invoke(dryRun, RT.vector(RT.map(key("alias"), "a.B.c")));
        assertEquals(RT.vector(created), found);
        // The first argument is the case ids and the second the plan ids. The link row shows the
        // call was sent despite the dry run.
        RT.var("probe.rpc.test-case", "link-plan").invoke(dryRun, RT.vector(RT.vector(1L), RT.vector(1L)));
        assertEquals(List.of(Map.of("case_id", 1, "plan_id", 1)), rows("links"));
    }

    @Test
    void aDryRunSendsNoModifyingCallButStillSendsTheOthers() {
        Object dryRun = connection("secret", true);
        String out = printed(() -> build__init.createVar.invoke(dryRun, RT.vector(RT.map(key("name"), "1.0", key("product"), 1L))));
        // Build.create is modifying. It prints instead of sending and answers nil, which shows up
        // here as "null".
        assertEquals("Dry run, not sent: Build.create [{:name \"1.0\", :product 1}]\n\nnull", out);
        assertTrue(rows("builds").isEmpty());
        // TestPlan.get is sent and returns the plan the server starts with, with its ints as
        // Longs.
        Object plan = test_plan__init.getVar.invoke(dryRun, RT.vector(1L));
        assertEquals(RT.map(key("plan_id"), 1L, key("product_id"), 1L, key("product_version_id"), 1L, key("author_id"), 1L), plan);
    }

    @Test
    void aWrongPasswordThrowsTheServersFault() {
        XmlRpcException fault = assertThrows(XmlRpcException.class,
                () -> test_plan__init.getVar.invoke(connection("wrong", false), RT.vector(1L)));
        // The server's fault message comes through unchanged.
        assertEquals("wrong user name or password", fault.getMessage());
    }
}
