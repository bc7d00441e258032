/*
 * Base for the server-backed tests. Before each test it loads the core namespace and starts a
 * TcmsServer on a free local port, and after each test it stops the server. Its helpers build
 * connection maps, read server tables, intern plain keywords and capture printed output.
 */
package evdalin;

import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

import tcms.TcmsServer;

import java.io.IOException;
import java.io.StringWriter;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/** Starts the TCMS stand-in for each test, with user alice and password secret. */
abstract class StandInTest {
    TcmsServer server;

    @BeforeEach
    void startServer() throws IOException {
        RT.var("clojure.core", "load").invoke("/evdalin/core");
        // Port 0 lets the system pick a free port, which port() reads back.
        server = new TcmsServer(0, "alice", "secret");
    }

    @AfterEach
    void stopServer() {
        server.stop();
    }

    Object connection(String password, boolean dryRun) {
        return RT.map(key("url"), "http://127.0.0.1:" + server.port() + "/", key("user"), "alice",
                key("password"), password, key("dry-run"), dryRun);
    }

    List<Map<String, Object>> rows(String table) {
        // This is the server's own list, so later calls show up in it.
        return server.tables.get(table);
    }

    static Keyword key(String name) {
        return Keyword.intern(null, name);
    }

    // What the call prints to Clojure's *out*, with the call's answer after a last newline.
    static String printed(Supplier<Object> call) {
        StringWriter out = new StringWriter();
        // Binds *out* for this thread only, and the finally block restores it even when the call
        // throws.
        Var.pushThreadBindings(RT.map(RT.OUT, out));
        try {
            Object answer = call.get();
            return out + "\n" + answer;
        } finally {
            Var.popThreadBindings();
        }
    }
}
