package evdalin;

import clojure.lang.AFunction;

/**
 * Var under-score [text]: dashes to underscores: "get-test-cases" gives "get_test_cases".
 */
public final class rpc$under_score extends AFunction {
    public Object invoke(Object text) {
        return text.toString().replace('-', '_');
    }
}
