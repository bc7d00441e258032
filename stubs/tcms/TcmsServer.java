/*
 * STAND-IN, not a TCMS server: a small XML-RPC server on 127.0.0.1 for the README's example and
 * the tests. It keeps everything in memory, starts with one test plan (id 1, product 1, product
 * version 1, author 1), answers only the ten methods the uploader calls, from what it was sent,
 * refuses other credentials with a fault and logs one line per call.
 */
package tcms;

import org.apache.xmlrpc.XmlRpcException;
import org.apache.xmlrpc.common.XmlRpcHttpRequestConfig;
import org.apache.xmlrpc.webserver.WebServer;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class TcmsServer {
    /** The rows of each table: plans, cases, links, builds, runs, caseRuns and comments. */
    public final Map<String, List<Map<String, Object>>> tables = new HashMap<>();
    private final WebServer web;

    public TcmsServer(int port, String user, String password) throws IOException {
        for (String table : List.of("plans", "cases", "links", "builds", "runs", "caseRuns", "comments")) {
            tables.put(table, new ArrayList<>());
        }
        tables.get("plans").add(Map.of("plan_id", 1, "product_id", 1, "product_version_id", 1, "author_id", 1));
        web = new WebServer(port, InetAddress.getByName("127.0.0.1"));
        web.getXmlRpcServer().setHandlerMapping(method -> request -> {
            List<Object> params = new ArrayList<>();
            for (int i = 0; i < request.getParameterCount(); i++) {
                params.add(plain(request.getParameter(i)));
            }
            XmlRpcHttpRequestConfig config = (XmlRpcHttpRequestConfig) request.getConfig();
            try {
                if (!user.equals(config.getBasicUserName()) || !password.equals(config.getBasicPassword())) {
                    throw new XmlRpcException("wrong user name or password");
                }
                Object answer = answer(method, params);
                System.out.println(method + " " + params + " -> " + answer);
                return answer;
            } catch (XmlRpcException fault) {
                System.out.println(method + " " + params + " -> fault: " + fault.getMessage());
                throw fault;
            }
        });
        web.start();
    }

    public static void main(String[] args) throws IOException {
        TcmsServer server = new TcmsServer(Integer.parseInt(args[0]), args[1], args[2]);
        System.out.println("TCMS stand-in at http://127.0.0.1:" + server.port() + "/");
    }

    public int port() {
        return web.getPort();
    }

    public void stop() {
        web.shutdown();
    }

    private synchronized Object answer(String method, List<Object> params) throws XmlRpcException {
        switch (method) {
            case "TestPlan.get":
                return find("plans", "plan_id", params.get(0));
            case "TestPlan.get_test_cases": {
                find("plans", "plan_id", params.get(0));
                List<Object> cases = new ArrayList<>();
                for (Map<String, Object> link : tables.get("links")) {
                    if (link.get("plan_id").equals(params.get(0))) {
                        cases.add(find("cases", "case_id", link.get("case_id")));
                    }
                }
                return cases;
            }
            case "TestCase.filter": {
                List<Object> cases = new ArrayList<>();
                for (Map<String, Object> testCase : tables.get("cases")) {
                    if (matches(testCase, (Map<?, ?>) params.get(0))) {
                        cases.add(testCase);
                    }
                }
                return cases;
            }
            case "TestCase.create":
                return insert("cases", "case_id", params.get(0), "product", "category", "priority", "summary");
            case "TestCase.link_plan": {
                int linked = 0;
                for (Object caseId : (List<?>) params.get(0)) {
                    for (Object planId : (List<?>) params.get(1)) {
                        Map<String, Object> link = Map.of("case_id", find("cases", "case_id", caseId).get("case_id"),
                                "plan_id", find("plans", "plan_id", planId).get("plan_id"));
                        if (!tables.get("links").contains(link)) {
                            tables.get("links").add(link);
                            linked++;
                        }
                    }
                }
                return linked;
            }
            case "Build.check_build":
                for (Map<String, Object> build : tables.get("builds")) {
                    if (build.get("name").equals(params.get(0)) && build.get("product").equals(params.get(1))) {
                        return build;
                    }
                }
                throw new XmlRpcException("no build " + params.get(0) + " of product " + params.get(1));
            case "Build.create":
                return insert("builds", "build_id", params.get(0), "name", "product");
            case "TestRun.create":
                return insert("runs", "run_id", params.get(0),
                        "plan", "build", "manager", "summary", "product", "product_version");
            case "TestCaseRun.create": {
                Map<String, Object> fields = new HashMap<>((Map<String, Object>) params.get(0));
                fields.putIfAbsent("case_run_status", 1);
                return insert("caseRuns", "case_run_id", fields, "run", "case", "build");
            }
            case "TestCaseRun.add_comment": {
                int added = 0;
                for (Object caseRunId : (List<?>) params.get(0)) {
                    find("caseRuns", "case_run_id", caseRunId);
                    insert("comments", "comment_id", Map.of("case_run_id", caseRunId, "comment", params.get(1)));
                    added++;
                }
                return added;
            }
            default:
                throw new XmlRpcException("no method " + method);
        }
    }

    // Exact field look-ups, and field__in look-ups in a list of values.
    private static boolean matches(Map<String, Object> row, Map<?, ?> query) {
        for (Map.Entry<?, ?> entry : query.entrySet()) {
            String field = (String) entry.getKey();
            boolean match = field.endsWith("__in")
                    ? ((List<?>) entry.getValue()).contains(row.get(field.substring(0, field.length() - 4)))
                    : Objects.equals(row.get(field), entry.getValue());
            if (!match) {
                return false;
            }
        }
        return true;
    }

    private Map<String, Object> find(String table, String idKey, Object id) throws XmlRpcException {
        for (Map<String, Object> row : tables.get(table)) {
            if (row.get(idKey).equals(id)) {
                return row;
            }
        }
        throw new XmlRpcException("no " + idKey + " " + id);
    }

    private Map<String, Object> insert(String table, String idKey, Object fields, String... needed)
            throws XmlRpcException {
        Map<String, Object> row = new LinkedHashMap<>((Map<String, Object>) fields);
        for (String field : needed) {
            if (!row.containsKey(field)) {
                throw new XmlRpcException(table + " need " + field);
            }
        }
        List<Map<String, Object>> rows = tables.get(table);
        row.put(idKey, rows.size() + 1);
        rows.add(row);
        return row;
    }

    // XML-RPC arrays as lists, so that they compare and print by their items.
    private static Object plain(Object value) {
        if (value instanceof Object[]) {
            List<Object> items = new ArrayList<>();
            for (Object item : (Object[]) value) {
                items.add(plain(item));
            }
            return items;
        }
        if (value instanceof Map) {
            Map<Object, Object> struct = new LinkedHashMap<>();
            ((Map<?, ?>) value).forEach((key, item) -> struct.put(key, plain(item)));
            return struct;
        }
        return value;
    }
}
