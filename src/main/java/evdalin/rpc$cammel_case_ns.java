package evdalin;

import clojure.lang.AFunction;

/**
 * Var cammel-case-ns [text]: the last dot-separated part of a namespace name, each dash-separated
 * word capitalised and joined: "a.rpc.test-case-run" gives "TestCaseRun".
 */
public final class rpc$cammel_case_ns extends AFunction {
    public Object invoke(Object text) {
        String name = text.toString();
        StringBuilder joined = new StringBuilder();
        for (String word : name.substring(name.lastIndexOf('.') + 1).split("-")) {
            joined.append(word.substring(0, 1).toUpperCase()).append(word.substring(1).toLowerCase());
        }
        return joined.toString();
    }
}
