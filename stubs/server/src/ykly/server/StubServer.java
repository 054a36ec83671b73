// Stand-in for the app's server (it can't be had): a small HTTP server on 127.0.0.1 that answers the
// app's calls from its state in memory and the data set in stubs/server/data.
package ykly.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * 服务端替身。启动：{@code StubServer server = StubServer.start();}，把 {@link #url()} 交给
 * MyApp.setServerHost；测试读状态只用 {@link #codeFor(String)} 与订单的几个方法。
 */
public class StubServer {

    /** 一个接口：由请求与状态算出应答 */
    interface Route {
        Answer answer(Request request);
    }

    /** 请求：路径、参数（POST 的 {"data":...} 外壳已拆开，表单与查询参数并入）、token 对应的用户 */
    static class Request {
        String method;
        String path;
        JsonObject params = new JsonObject();
        String token;
        Store.User user;
        String baseUrl;

        String str(String key) {
            JsonElement e = params.get(key);
            return e == null || e.isJsonNull() ? "" : e.getAsString();
        }

        int integer(String key, int defaultValue) {
            try {
                return Integer.parseInt(str(key).trim());
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }

        long number(String key, long defaultValue) {
            try {
                return Long.parseLong(str(key).trim());
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }
    }

    /** 应答：HTTP 状态、类型与正文 */
    static class Answer {
        int status = 200;
        String contentType = "application/json; charset=utf-8";
        byte[] body;

        static Answer json(int status, JsonElement json) {
            Answer a = new Answer();
            a.status = status;
            a.body = json.toString().getBytes(StandardCharsets.UTF_8);
            return a;
        }

        static Answer raw(int status, String contentType, byte[] body) {
            Answer a = new Answer();
            a.status = status;
            a.contentType = contentType;
            a.body = body;
            return a;
        }
    }

    /** 成功：{"flag":0,"msg":"成功","data":data} */
    static Answer ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("flag", 0);
        o.addProperty("msg", "成功");
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return Answer.json(200, o);
    }

    /** 失败：{"flag":flag,"msg":msg,"data":null}；1001 为未登录或登录失效 */
    static Answer fail(int flag, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("flag", flag);
        o.addProperty("msg", msg);
        o.add("data", JsonNull.INSTANCE);
        return Answer.json(200, o);
    }

    static Answer needLogin() {
        return fail(1001, "请先登录");
    }

    private final HttpServer httpServer;
    private final Store store;
    private final Map<String, Route> routes = new HashMap<>();
    private final String url;

    private StubServer(File dataDir) throws IOException {
        httpServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        url = "http://127.0.0.1:" + httpServer.getAddress().getPort() + "/";
        store = new Store(dataDir, url);
        new HomeApi(store).register(routes);
        new UserApi(store).register(routes);
        new OrderApi(store).register(routes);
        new AirApi(store).register(routes);
        new HotelApi(store).register(routes);
        new TrainApi(store).register(routes);
        new TicketApi(store).register(routes);
        new LineApi(store).register(routes);
        new ShopApi(store).register(routes);
        new CommonInfoApi(store).register(routes);
        httpServer.createContext("/", this::handle);
    }

    /** 在 127.0.0.1 的空闲端口上启动，数据取自 stubs/server/data（系统属性 ykly.server.data 可另指） */
    public static StubServer start() {
        try {
            StubServer server = new StubServer(dataDir());
            server.httpServer.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("stub server did not start", e);
        }
    }

    private static File dataDir() {
        String dir = System.getProperty("ykly.server.data");
        if (dir != null) {
            return new File(dir);
        }
        // 从工程根目录或 stubs/server 下运行都能找到
        File fromRoot = new File("stubs/server/data");
        return fromRoot.isDirectory() ? fromRoot : new File("data");
    }

    /** "http://127.0.0.1:PORT/" */
    public String url() {
        return url;
    }

    public void stop() {
        httpServer.stop(0);
    }

    /** 最近一次发给该手机号的验证码（短信只保存在服务端），没有时为 null */
    public String codeFor(String phone) {
        return store.codeFor(phone);
    }

    /** 只给测试用：把订单标为已支付（支付替身永远答未支付） */
    public void markPaid(String orderNo) {
        synchronized (store) {
            store.setState(store.order(orderNo), "paid");
        }
    }

    /** 只给测试用：安卓版本检查改答有新版本（is_update 0）与它的更新内容 */
    public void offerUpdate(String content) {
        synchronized (store) {
            JsonObject version = store.home.getAsJsonObject("versions").getAsJsonObject("4");
            version.addProperty("is_update", 0);
            version.addProperty("version_content", content);
        }
    }

    /** 订单的状态名（unpaid、paid、cancelled…）；没有这个订单时为 null */
    public String orderState(String orderNo) {
        synchronized (store) {
            JsonObject order = store.order(orderNo);
            return order == null ? null : Store.str(order, "state");
        }
    }

    /** 该类型最新一张订单的订单号，没有时为 null */
    public String latestOrder(String type) {
        synchronized (store) {
            String latest = null;
            for (JsonObject order : store.orders) {
                if (Store.str(order, "type").equals(type)) {
                    latest = Store.str(order, "order_no");
                }
            }
            return latest;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Answer answer;
        try {
            Request request = read(exchange);
            Route route = routes.get(request.method + " " + request.path);
            if (route == null && request.path.startsWith("/img/")) {
                route = routes.get("GET /img/");
            } else if (route == null && request.path.startsWith("/h5/")) {
                route = routes.get("GET /h5/");
            }
            if (route == null) {
                JsonObject o = new JsonObject();
                o.addProperty("flag", 404);
                o.addProperty("msg", "接口不存在: " + request.method + " " + request.path);
                o.add("data", JsonNull.INSTANCE);
                answer = Answer.json(404, o);
            } else {
                synchronized (store) {
                    answer = route.answer(request);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            JsonObject o = new JsonObject();
            o.addProperty("flag", 500);
            o.addProperty("msg", "服务器错误: " + e);
            o.add("data", JsonNull.INSTANCE);
            answer = Answer.json(500, o);
        }
        exchange.getResponseHeaders().set("Content-Type", answer.contentType);
        exchange.sendResponseHeaders(answer.status, answer.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer.body);
        }
    }

    private Request read(HttpExchange exchange) throws IOException {
        Request request = new Request();
        request.method = exchange.getRequestMethod().toUpperCase();
        request.path = exchange.getRequestURI().getPath();
        request.baseUrl = url;
        addForm(request.params, exchange.getRequestURI().getRawQuery());
        String body = readAll(exchange.getRequestBody());
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (contentType.contains("x-www-form-urlencoded")) {
            addForm(request.params, body);
        } else if (body.trim().startsWith("{")) {
            JsonObject json = JsonParser.parseString(body).getAsJsonObject();
            // RequestFormatUtil.getRequestBody 的外壳 {"data":参数,"time","sign"}，以及只含 data 的请求
            JsonElement data = json.get("data");
            JsonObject params = data != null && data.isJsonObject() ? data.getAsJsonObject() : json;
            for (Map.Entry<String, JsonElement> e : params.entrySet()) {
                request.params.add(e.getKey(), e.getValue());
            }
        }
        request.token = exchange.getRequestHeaders().getFirst("token");
        request.user = store.userForToken(request.token);
        return request;
    }

    private static void addForm(JsonObject params, String form) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                params.addProperty(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /** 启动并打印地址；服务线程一直运行，Ctrl-C 结束 */
    public static void main(String[] args) {
        StubServer server = start();
        System.out.println("stub server: " + server.url());
    }
}
