package evdalin;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.Named;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Util;

import org.apache.xmlrpc.XmlRpcException;
import org.apache.xmlrpc.client.XmlRpcClient;
import org.apache.xmlrpc.client.XmlRpcClientConfigImpl;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Var b-call [command connection args]: sends the XML-RPC call named by command, with the
 * positional parameters in args, to (:url connection), with basic auth from :user and :password
 * when given. Returns the answer as Clojure data; a fault or a failed request throws.
 */
public final class rpc$b_call extends AFunction {
    static final Keyword urlKey = Keyword.intern(null, "url");
    static final Keyword userKey = Keyword.intern(null, "user");
    static final Keyword passwordKey = Keyword.intern(null, "password");

    public Object invoke(Object command, Object connection, Object args) {
        try {
            XmlRpcClientConfigImpl config = new XmlRpcClientConfigImpl();
            config.setServerURL(new URL((String) RT.get(connection, urlKey)));
            config.setBasicUserName((String) RT.get(connection, userKey));
            config.setBasicPassword((String) RT.get(connection, passwordKey));
            XmlRpcClient client = new XmlRpcClient();
            client.setConfig(config);
            return fromXmlRpc(client.execute(((Named) command).getName(), (Object[]) toXmlRpc(args)));
        } catch (XmlRpcException | MalformedURLException e) {
            throw Util.sneakyThrow(e);
        }
    }

    // Sequences as arrays, maps as structs without nil entries, keywords as names, longs as ints.
    static Object toXmlRpc(Object data) {
        if (data instanceof Named) {
            return ((Named) data).getName();
        }
        if (data instanceof Long) {
            return ((Long) data).intValue();
        }
        if (data instanceof Map) {
            Map<String, Object> struct = new HashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) data).entrySet()) {
                if (entry.getValue() != null) {
                    struct.put((String) toXmlRpc(entry.getKey()), toXmlRpc(entry.getValue()));
                }
            }
            return struct;
        }
        if (data instanceof Collection) {
            List<Object> array = new ArrayList<>();
            for (Object item : (Collection<?>) data) {
                array.add(toXmlRpc(item));
            }
            return array.toArray();
        }
        return data;
    }

    // Arrays as vectors, structs as maps with keyword keys, ints as longs.
    static Object fromXmlRpc(Object answer) {
        if (answer instanceof Integer) {
            return ((Integer) answer).longValue();
        }
        if (answer instanceof Object[]) {
            List<Object> items = new ArrayList<>();
            for (Object item : (Object[]) answer) {
                items.add(fromXmlRpc(item));
            }
            return PersistentVector.create(items);
        }
        if (answer instanceof Map) {
            IPersistentMap map = PersistentArrayMap.EMPTY;
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) answer).entrySet()) {
                map = map.assoc(Keyword.intern(null, (String) entry.getKey()), fromXmlRpc(entry.getValue()));
            }
            return map;
        }
        return answer;
    }
}
