package evdalin;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.ArrayList;
import java.util.List;

/**
 * Var left-join [left right on]: each map of left merged with the first map of right that has the
 * same value under on; a left map with no match stays as it is, in left's order.
 */
public final class core$left_join extends AFunction {
    static final Var mergeVar = RT.var("clojure.core", "merge");

    public Object invoke(Object left, Object right, Object on) {
        List<Object> joined = new ArrayList<>();
        for (ISeq rows = RT.seq(left); rows != null; rows = rows.next()) {
            Object row = rows.first();
            for (ISeq matches = RT.seq(right); matches != null; matches = matches.next()) {
                if (Util.equiv(RT.get(row, on), RT.get(matches.first(), on))) {
                    row = mergeVar.invoke(row, matches.first());
                    break;
                }
            }
            joined.add(row);
        }
        return PersistentVector.create(joined);
    }
}
