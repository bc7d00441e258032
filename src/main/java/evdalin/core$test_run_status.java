/*
 * Creates one TestCaseRun per case, in input order, in the run given by :run in opts. Each case
 * run gets the resolved build and a status id that the status var maps from the case's result
 * text. The case's message is then attached as a comment on the new case run, and the created case
 * runs are returned as a vector.
 */
package evdalin;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

import evdalin.rpc.test_case_run__init;

import java.util.ArrayList;
import java.util.List;

/**
 * Var test-run-status [cases con opts]: one case run in run :run per case, with the status id of
 * its result, and a comment holding the case's message where it has one. Returns the case runs.
 */
public final class core$test_run_status extends AFunction {
    static final Keyword runKey = Keyword.intern(null, "run");
    static final Keyword caseKey = Keyword.intern(null, "case");
    static final Keyword caseIdKey = Keyword.intern(null, "case_id");
    static final Keyword buildKey = Keyword.intern(null, "build");
    static final Keyword buildIdKey = Keyword.intern(null, "build_id");
    static final Keyword caseRunStatusKey = Keyword.intern(null, "case_run_status");
    static final Keyword caseRunIdKey = Keyword.intern(null, "case_run_id");
    static final Keyword statusKey = Keyword.intern(null, "status");
    static final Keyword messageKey = Keyword.intern(null, "message");

    public Object invoke(Object cases, Object con, Object opts) {
        List<Object> caseRuns = new ArrayList<>();
        for (ISeq rows = RT.seq(cases); rows != null; rows = rows.next()) {
            Object testCase = rows.first();
            // Each case costs one create call, plus one add_comment call when it has a message.
            Object caseRun = test_case_run__init.createVar.invoke(con, RT.vector(RT.map(
                    runKey, RT.get(opts, runKey), caseKey, RT.get(testCase, caseIdKey),
                    buildKey, RT.get(opts, buildIdKey),
                    caseRunStatusKey, core__init.statusVar.invoke(RT.get(testCase, statusKey)))));
            Object message = RT.get(testCase, messageKey);
            // A nil message, as for a method without an exception element, means no comment call
            // is made.
            if (message != null) {
                // The comment call takes a vector of case run ids and the text; here the vector
                // holds the single id read from the create answer.
                test_case_run__init.addCommentVar.invoke(con, RT.vector(RT.vector(RT.get(caseRun, caseRunIdKey)), message));
            }
            caseRuns.add(caseRun);
        }
        return PersistentVector.create(caseRuns);
    }
}
