// Stand-in for the app's server (it can't be had): its state — the data set read from
// stubs/server/data, users, sign-in tokens, verification codes and orders — kept in memory.
package ykly.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 数据与状态。数据文件里的 "{host}" 换成服务器自己的地址。
 */
class Store {

    static class User {
        String id;
        String mobile;
        String password;
        String nickName;
        String realName;
        String photo;
        String email;
        String gender;
        boolean prizeFlag;
        String prizeUrl;
        /** 推荐人（分销店主）编号，没有时为 "0" */
        String topIntroduceId = "0";
    }

    final JsonArray cities;
    final JsonObject products;
    final JsonObject home;
    final JsonArray notices;
    /** 常用信息部分（用户的券）：别的部分下单用券、领新人券时经它找 */
    CommonInfoApi commonInfo;
    /** 订单记录，字段见 data/orders.json */
    final List<JsonObject> orders = new ArrayList<>();

    private final List<User> users = new ArrayList<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    /** 新用户编号，从数据里（用户、分销店主）最大的编号之后开始 */
    private int nextUserId;
    private int nextOrder = 1;
    /** 订单类型 → 状态名（unpaid、paid、cancelled…）→ {该类型的 status 码, 状态文字}，由各类型的接口类登记 */
    private final Map<String, Map<String, Object[]>> states = new HashMap<>();
    private final File dataDir;
    private final String baseUrl;

    Store(File dataDir, String baseUrl) throws IOException {
        this.dataDir = dataDir;
        this.baseUrl = baseUrl;
        cities = read(dataDir, "cities.json", baseUrl).getAsJsonArray();
        products = read(dataDir, "products.json", baseUrl).getAsJsonObject();
        home = read(dataDir, "home.json", baseUrl).getAsJsonObject();
        notices = read(dataDir, "notices.json", baseUrl).getAsJsonArray();
        for (JsonElement e : read(dataDir, "users.json", baseUrl).getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            User user = new User();
            user.id = str(o, "id");
            user.mobile = str(o, "mobile");
            user.password = str(o, "password");
            user.nickName = str(o, "nick_name");
            user.realName = str(o, "real_name");
            user.photo = str(o, "mem_photo");
            user.email = str(o, "mem_email");
            user.gender = str(o, "gender");
            user.prizeFlag = o.has("prize_flag") && o.get("prize_flag").getAsBoolean();
            user.prizeUrl = str(o, "prize_url");
            if (o.has("top_introduce_id")) {
                user.topIntroduceId = str(o, "top_introduce_id");
            }
            users.add(user);
            nextUserId = Math.max(nextUserId, Integer.parseInt(user.id) + 1);
        }
        for (String owner : home.getAsJsonObject("shops").keySet()) {
            nextUserId = Math.max(nextUserId, Integer.parseInt(owner) + 1);
        }
        for (JsonElement e : read(dataDir, "orders.json", baseUrl).getAsJsonArray()) {
            orders.add(e.getAsJsonObject());
        }
    }

    /** 各部分自己的数据文件（stubs/server/data 下），"{host}" 已换好 */
    JsonElement data(String name) {
        try {
            return read(dataDir, name, baseUrl);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** 登记一个订单类型的状态：依次为 状态名, status 码, 状态文字, … */
    void states(String type, Object... nameCodeText) {
        Map<String, Object[]> map = states.computeIfAbsent(type, t -> new HashMap<>());
        for (int i = 0; i + 2 < nameCodeText.length; i += 3) {
            map.put((String) nameCodeText[i], new Object[]{nameCodeText[i + 1], nameCodeText[i + 2]});
        }
    }

    /** 新订单：订单号由类型首字母、时间与序号组成，状态 unpaid；fields 里是该类型详情与列表要的字段 */
    JsonObject addOrder(User user, String type, JsonObject fields) {
        LocalDateTime now = LocalDateTime.now();
        JsonObject order = fields.deepCopy();
        order.addProperty("order_no", type.substring(0, 1).toUpperCase()
                + now.format(DateTimeFormatter.ofPattern("yyyyMMddHHmm")) + String.format("%04d", nextOrder++));
        order.addProperty("user_id", user.id);
        order.addProperty("type", type);
        order.addProperty("create_time", now.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        setState(order, "unpaid");
        orders.add(order);
        return order;
    }

    /** 按订单号找订单，没有时为 null */
    JsonObject order(String orderNo) {
        for (JsonObject order : orders) {
            if (str(order, "order_no").equals(orderNo)) {
                return order;
            }
        }
        return null;
    }

    /** 改订单状态：state 为登记过的状态名，同时写该类型的 status 码、status_name 与 unpaid */
    void setState(JsonObject order, String state) {
        Object[] codeText = states.getOrDefault(str(order, "type"), new HashMap<>()).get(state);
        if (codeText == null) {
            throw new IllegalArgumentException("no state " + state + " for " + str(order, "type"));
        }
        order.addProperty("state", state);
        order.addProperty("status", (Integer) codeText[0]);
        order.addProperty("status_name", (String) codeText[1]);
        order.addProperty("unpaid", "unpaid".equals(state));
    }

    /** JsonParser 读注释（宽松模式），每个文件开头的说明行因此可以留着 */
    private static JsonElement read(File dir, String name, String baseUrl) throws IOException {
        String text = new String(Files.readAllBytes(new File(dir, name).toPath()), StandardCharsets.UTF_8);
        return withHost(JsonParser.parseString(text), baseUrl);
    }

    private static JsonElement withHost(JsonElement e, String baseUrl) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                entry.setValue(withHost(entry.getValue(), baseUrl));
            }
        } else if (e.isJsonArray()) {
            JsonArray array = e.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                array.set(i, withHost(array.get(i), baseUrl));
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().contains("{host}")) {
            return new JsonPrimitive(e.getAsString().replace("{host}", baseUrl));
        }
        return e;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    User userForToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    User userByMobile(String mobile) {
        for (User user : users) {
            if (user.mobile.equals(mobile)) {
                return user;
            }
        }
        return null;
    }

    /** 第一次用验证码登录的手机号建成新用户（无密码） */
    User createUser(String mobile) {
        User user = new User();
        user.id = String.valueOf(nextUserId++);
        user.mobile = mobile;
        user.password = "";
        user.nickName = "";
        user.realName = "";
        user.photo = "";
        user.email = "";
        user.gender = "0";
        users.add(user);
        return user;
    }

    /** 模拟发短信：生成 6 位验证码，只保存在服务端（并打印到控制台，便于手工登录） */
    String sendCode(String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(mobile, code);
        System.out.println("stub server: SMS to " + mobile + ": " + code);
        return code;
    }

    synchronized String codeFor(String mobile) {
        return codes.get(mobile);
    }

    /** 验证码对上才算数，用过即作废 */
    boolean useCode(String mobile, String code) {
        String kept = codes.get(mobile);
        if (kept != null && kept.equals(code)) {
            codes.remove(mobile);
            return true;
        }
        return false;
    }

    String newToken(User user) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder("tk");
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        tokens.put(token.toString(), user);
        return token.toString();
    }

    void dropToken(String token) {
        tokens.remove(token);
    }

    /** 该用户的订单；type 为空时不分类型 */
    List<JsonObject> ordersOf(User user, String type) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject order : orders) {
            if (str(order, "user_id").equals(user.id) && (type.isEmpty() || str(order, "type").equals(type))) {
                list.add(order);
            }
        }
        return list;
    }

    /** 按 "kind:id" 找数据集里的产品 */
    JsonObject product(String ref) {
        String[] parts = ref.split(":", 2);
        String section;
        String idKey;
        switch (parts[0]) {
            case "line":
                section = "lines";
                idKey = "product_id";
                break;
            case "hotel":
                section = "hotels";
                idKey = "hotel_id";
                break;
            case "spot":
                section = "spots";
                idKey = "scenic_code";
                break;
            default:
                section = "goods";
                idKey = "id";
                break;
        }
        for (JsonElement e : products.getAsJsonArray(section)) {
            String id = str(e.getAsJsonObject(), idKey);
            if (id.equals(parts[1])) {
                return e.getAsJsonObject();
            }
        }
        throw new IllegalArgumentException("no product " + ref);
    }
}
