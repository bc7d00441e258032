package evdalin;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;

import java.util.Map;

/**
 * Var map-project [map ks]: for each entry of ks, from a key of map to its new name, the new name
 * with map's value under the old key.
 */
public final class core$map_project extends AFunction {
    public Object invoke(Object map, Object ks) {
        IPersistentMap projected = PersistentArrayMap.EMPTY;
        for (ISeq entries = RT.seq(ks); entries != null; entries = entries.next()) {
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) entries.first();
            projected = projected.assoc(entry.getValue(), RT.get(map, entry.getKey()));
        }
        return projected;
    }
}
