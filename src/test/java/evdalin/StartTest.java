/*
 * Checks the command-line entry point, evdalin.core, run in a separate JVM as a user would run it.
 * With no arguments it must print what is missing and exit 1. With full options it must upload to
 * the test's server and exit 0.
 */
package evdalin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

class StartTest extends StandInTest {
    // Runs the start class in a JVM of its own, as java -jar does; answers its exit code and output.
    Object[] start(String... args) throws IOException, InterruptedException {
        // Uses the same java binary and class path as the test JVM, so the child sees the same
        // classes.
        List<String> command = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), "evdalin.core"));
        command.addAll(List.of(args));
        // stderr is merged into stdout, so usage and error text land in one stream.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        // Output is read to the end before waitFor, so a full pipe cannot stall the child.
        String out = new String(process.getInputStream().readAllBytes());
        return new Object[] {process.waitFor(), out};
    }

    @Test
    void withoutArgumentsItPrintsWhatIsMissingAndExits1AndWithThemItUploads() throws Exception {
        Object[] none = start();
        assertEquals(1, none[0]);
        // Each missing required option gets its own line, in this order, before the usage text.
        assertTrue(none[1].toString().startsWith("--url is required\n--plan is required\n"), none[1].toString());
        assertTrue(none[1].toString().contains("-n, --dry-run"), none[1].toString());

        Object[] upload = start("-u", "http://127.0.0.1:" + server.port() + "/", "-U", "alice", "-P", "secret",
                "-p", "1", "-b", "1.0", "-s", "Nightly", "-c", "4", "stubs/testng-results.xml");
        // On failure the message is the child's output.
        assertEquals(0, upload[0], upload[1].toString());
        assertEquals(1, rows("runs").size());
        // "-c 4" sets the category, which the created case row should carry.
        assertEquals(4, rows("cases").get(0).get("category"));
    }
}
