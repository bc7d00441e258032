/*
 * Parses the command line with clojure.tools.cli against cliOptions and checks that exactly one
 * positional argument remains. On any error it prints each error and the options summary, then
 * exits with status 1. Otherwise it builds a connection map from the options and passes it to
 * try-upload, together with the options with the results file added under core__init.fileKey. A
 * false answer also exits 1.
 */
package evdalin;

import clojure.lang.IPersistentCollection;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

/**
 * Var -main [&amp; args]: reads the options and the one results file from the command line, and
 * uploads the file with try-upload. Errors print with the option summary; an error or a failed
 * upload exits 1.
 */
public final class core$_main extends RestFn {
    static final Var parseOptsVar = RT.var("clojure.tools.cli", "parse-opts");
    static final Var parseLongVar = RT.var("clojure.core", "parse-long");
    static final Var someVar = RT.var("clojure.core", "some?");
    static final Var printlnVar = RT.var("clojure.core", "println");
    static final Keyword missingKey = Keyword.intern(null, "missing");
    static final Keyword defaultKey = Keyword.intern(null, "default");
    static final Keyword parseFnKey = Keyword.intern(null, "parse-fn");
    static final Keyword validateKey = Keyword.intern(null, "validate");
    static final Keyword optionsKey = Keyword.intern(null, "options");
    static final Keyword argumentsKey = Keyword.intern(null, "arguments");
    static final Keyword errorsKey = Keyword.intern(null, "errors");
    static final Keyword summaryKey = Keyword.intern(null, "summary");
    static final Keyword urlKey = Keyword.intern(null, "url");
    static final Keyword userKey = Keyword.intern(null, "user");
    static final Keyword passwordKey = Keyword.intern(null, "password");
    static final Keyword dryRunKey = Keyword.intern(null, "dry-run");
    /**
     * Validator shared by the numeric options. parse-long answers nil for text that is not a whole
     * number, such as "abc", so some? fails and parse-opts reports "must be a number".
     */
    static final Object number = RT.vector(someVar, "must be a number");
    /**
     * Options with :missing are required, and parse-opts reports that message when one is absent.
     * Category and priority fall back to 1. --dry-run takes no argument, so it is a flag that is
     * true only when given.
     */
    static final Object cliOptions = RT.vector(
            RT.vector("-u", "--url URL", "the server's XML-RPC address", missingKey, "--url is required"),
            RT.vector("-U", "--user NAME", "user name for basic auth"),
            RT.vector("-P", "--password TEXT", "password for basic auth"),
            RT.vector("-p", "--plan ID", "id of the test plan", parseFnKey, parseLongVar, validateKey, number,
                    missingKey, "--plan is required"),
            RT.vector("-b", "--build NAME", "name of the build, created when the product lacks it",
                    missingKey, "--build is required"),
            RT.vector("-s", "--summary TEXT", "summary of the new test run", missingKey, "--summary is required"),
            RT.vector("-m", "--manager ID", "id of the run's manager (default: the plan's author)",
                    parseFnKey, parseLongVar, validateKey, number),
            RT.vector("-c", "--category ID", "category id of new test cases", defaultKey, 1L,
                    parseFnKey, parseLongVar, validateKey, number),
            RT.vector("-r", "--priority ID", "priority id of new test cases", defaultKey, 1L,
                    parseFnKey, parseLongVar, validateKey, number),
            RT.vector("-n", "--dry-run", "send no modifying call, print it instead"));

    /**
     * With no required arguments, every command-line string arrives in doInvoke as one seq, which
     * may be nil.
     */
    public int getRequiredArity() {
        return 0;
    }

    protected Object doInvoke(Object args) {
        Object parsed = parseOptsVar.invoke(args, cliOptions);
        Object options = RT.get(parsed, optionsKey);
        Object arguments = RT.get(parsed, argumentsKey);
        Object errors = RT.get(parsed, errorsKey);
        // Zero or several positional arguments both count as errors; for example, two files give a
        // count of 2.
        if (RT.count(arguments) != 1) {
            // When parse-opts found no errors, errors is nil and conj builds a new list, so errors
            // is non-nil after this line.
            errors = RT.conj((IPersistentCollection) errors, "exactly one argument, the TestNG results file, is required");
        }
        if (errors != null) {
            for (ISeq lines = RT.seq(errors); lines != null; lines = lines.next()) {
                printlnVar.invoke(lines.first());
            }
            printlnVar.invoke(RT.get(parsed, summaryKey));
            System.exit(1);
        }
        // call reads :dry-run from this map to decide whether a modifying call is sent or only
        // printed.
        Object con = RT.map(urlKey, RT.get(options, urlKey), userKey, RT.get(options, userKey),
                passwordKey, RT.get(options, passwordKey), dryRunKey, RT.get(options, dryRunKey));
        // try-upload catches exceptions from upload and answers false, so a failed upload ends
        // here with status 1.
        if (!RT.booleanCast(core__init.tryUploadVar.invoke(con, RT.assoc(options, core__init.fileKey, RT.first(arguments))))) {
            System.exit(1);
        }
        return null;
    }
}
