/*
 * Folds the test list into a LinkedHashMap keyed by alias, so repeated aliases collapse into one
 * entry at the position where the alias was first seen. For a repeat, the status with the higher
 * index in severity is kept and the two messages are joined.
 */
package evdalin;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Var merge-alias-status-with-same-uuid [test-list]: one entry per alias, in first-seen order. The
 * worst status wins (FAIL over SKIP over PASS) and the non-nil messages are joined with newlines.
 */
public final class core$merge_alias_status_with_same_uuid extends AFunction {
    static final Keyword aliasKey = Keyword.intern(null, "alias");
    static final Keyword statusKey = Keyword.intern(null, "status");
    static final Keyword messageKey = Keyword.intern(null, "message");
    /**
     * List order sets rank: index 0 for PASS up to 2 for FAIL. Any other status has index -1 and
     * loses to all three.
     */
    static final List<String> severity = List.of("PASS", "SKIP", "FAIL");

    public Object invoke(Object testList) {
        Map<Object, IPersistentMap> merged = new LinkedHashMap<>();
        for (ISeq tests = RT.seq(testList); tests != null; tests = tests.next()) {
            IPersistentMap test = (IPersistentMap) tests.first();
            IPersistentMap seen = merged.get(test.valAt(aliasKey));
            if (seen != null) {
                Object status = test.valAt(statusKey);
                // Example: a seen FAIL (2) and a new PASS (0) keep FAIL; on a tie the newer status
                // is used.
                if (severity.indexOf(seen.valAt(statusKey)) > severity.indexOf(status)) {
                    status = seen.valAt(statusKey);
                }
                Object first = seen.valAt(messageKey);
                Object next = test.valAt(messageKey);
                // Nil messages are dropped, so "a" then nil stays "a", and "a" then "b" becomes
                // "a\nb".
                Object message = first == null ? next : next == null ? first : first + "\n" + next;
                test = seen.assoc(statusKey, status).assoc(messageKey, message);
            }
            merged.put(test.valAt(aliasKey), test);
        }
        return PersistentVector.create(merged.values());
    }
}
