package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the app's back end (the real one can't be had): answers the app's
 * {@code /App/webService/<resource>/<action>} form POSTs for every host the app names (the app
 * reaches it as its HTTP proxy) from an in-memory {@link Store} loaded from seed.json, and serves
 * uploaded portraits back under {@code /file_img}. Every answer is HTTP 200 with the envelope
 * {@code {"state":0,"data":"<JSON as a string>","fieldErrors":null}} or state -1 with a message.
 *
 * Run alone: {@code mvn -q test-compile exec:java} (port 18089, or the first argument).
 */
public class StubServer {

    /** A handled request's answer: the envelope's data, or an error message. */
    static final class Reply {
        final String data;
        final String error;

        private Reply(String data, String error) {
            this.data = data;
            this.error = error;
        }
    }

    interface Action {
        Reply handle(Map<String, String> params) throws Exception;
    }

    static final Gson GSON = new Gson();
    private static HttpServer running;

    final Store store = new Store();
    private final Map<String, Action> actions = new HashMap<String, Action>();

    StubServer() {
        new EmployeeApi(this).register();
        new HomeApi(this).register();
        BookingApi bookings = new BookingApi(this);
        bookings.register();
        new WorkApi(this, bookings).register();
        new TrackApi(this).register();
        new CustomerApi(this).register();
    }

    void on(String path, Action action) {
        actions.put(path, action);
    }

    static Reply ok(Object data) {
        if (data == null) {
            return new Reply(null, null);
        }
        return new Reply(data instanceof String ? (String) data : GSON.toJson(data), null);
    }

    static Reply fail(String message) {
        return new Reply(null, message);
    }

    /** A PageDataBean: the page of {@code list} as a JSON string in {@code data}. */
    static Reply page(JsonArray list, Map<String, String> params) {
        int pageNo = Math.max(1, Store.intOf(params.get("pageNo"), 1));
        int pageSize = Math.max(1, Store.intOf(params.get("pageSize"), 20));
        JsonArray part = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < Math.min(list.size(), pageNo * pageSize); i++) {
            part.add(list.get(i));
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("total", list.size());
        bean.addProperty("pageNo", pageNo);
        bean.addProperty("pageSize", pageSize);
        bean.addProperty("data", part.toString());
        return ok(bean);
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            byte[] body = readAll(exchange.getRequestBody());
            if (path.startsWith("/file_img/")) {
                byte[] image = store.files.get(path.substring("/file_img".length()));
                send(exchange, image == null ? 404 : 200, image == null ? new byte[0] : image, "image/jpeg");
                return;
            }
            Map<String, String> params = new HashMap<String, String>();
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                Multipart.parse(body, type, params, store.files);
            } else {
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            }
            int at = path.indexOf("/webService/");
            Action action = at < 0 ? null : actions.get(path.substring(at + "/webService/".length()));
            Reply reply;
            if (action == null) {
                reply = fail("接口不存在: " + path);
            } else {
                synchronized (store) {
                    reply = action.handle(params);
                }
            }
            JsonObject envelope = new JsonObject();
            envelope.addProperty("state", reply.error == null ? 0 : -1);
            envelope.addProperty("data", reply.data);
            if (reply.error == null) {
                envelope.add("fieldErrors", null);
            } else {
                JsonObject error = new JsonObject();
                error.addProperty("field", "");
                error.addProperty("message", reply.error);
                JsonArray errors = new JsonArray();
                errors.add(error);
                envelope.add("fieldErrors", errors);
            }
            send(exchange, 200, GSON.toJson((JsonElement) envelope).getBytes(StandardCharsets.UTF_8),
                    "application/json;charset=UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8), "text/plain");
        }
    }

    /** Missing, empty and "null" values count as absent. */
    private static void parseForm(String form, Map<String, String> params) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            if (!value.isEmpty() && !"null".equals(value)) {
                params.put(key, value);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int code, byte[] bytes, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    /** Starts one stand-in on 127.0.0.1 (port 0 takes a free one) and returns its port. */
    public static synchronized int start(int port) throws IOException {
        if (running == null) {
            final StubServer stub = new StubServer();
            running = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            running.createContext("/", exchange -> stub.serve(exchange));
            running.start();
            current = stub;
        }
        return running.getAddress().getPort();
    }

    private static StubServer current;

    /** The running stand-in's store, for tests to check what the app made it hold. */
    public static Store store() {
        return current.store;
    }

    /** The sign-in answer for the employee with that phone. */
    public static JsonObject employee(String phone) {
        return EmployeeApi.employeeBean(current.store, current.store.find("employees", "telephone", phone));
    }

    /** Back to the seed, as at start. */
    public static void reset() {
        synchronized (current.store) {
            current.store.load();
        }
    }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 18089);
        System.out.println("Back-end stand-in on 127.0.0.1:" + port
                + " (point the app's proxy here: -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=" + port + ")");
    }
}
