// Stand-in for the app's server (it can't be had): sign-in by verification code, password or a
// third-party account bound to a phone, the signed-in user's information, nickname and avatar,
// password reset by code and sign-out.
package ykly.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import static ykly.server.Store.str;
import static ykly.server.StubServer.Answer;
import static ykly.server.StubServer.Request;
import static ykly.server.StubServer.Route;
import static ykly.server.StubServer.fail;
import static ykly.server.StubServer.needLogin;
import static ykly.server.StubServer.ok;

/**
 * 登录相关接口。登录成功返回 UserInfoBean 的形状 {token, member_id, userinfo:{...}}，之后的请求以
 * token 请求头认人。
 */
class UserApi {

    private static final String[] THIRD_KEYS = {"", "QQ", "WeChat", "WeiBo"};

    private final Store store;
    /** "来源:openId"（1 QQ、2 微信、3 微博）→ 绑定的用户的手机号 */
    private final Map<String, String> thirdUsers = new HashMap<>();
    /** "来源:openId" → 第三方昵称 */
    private final Map<String, String> thirdNames = new HashMap<>();
    /** 未绑手机的第三方账号：临时 member_id → "来源:openId" */
    private final Map<String, String> pendingThird = new HashMap<>();
    /** 找回/修改密码时验证码已核对过的手机号 */
    private final Set<String> verifiedForReset = new HashSet<>();
    private int nextPending = 1;
    private int nextPhoto = 1;

    UserApi(Store store) {
        this.store = store;
        for (JsonElement e : store.data("users.json").getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("third")) {
                for (Map.Entry<String, JsonElement> t : o.getAsJsonObject("third").entrySet()) {
                    String key = t.getKey() + ":" + str(t.getValue().getAsJsonObject(), "open_id");
                    thirdUsers.put(key, str(o, "mobile"));
                    thirdNames.put(key, str(t.getValue().getAsJsonObject(), "name"));
                }
            }
        }
    }

    void register(Map<String, Route> routes) {
        routes.put("POST /v1/user/verify-code", this::sendCode);
        routes.put("POST /v1/user/dynamic-login", this::codeLogin);
        routes.put("POST /v1/user/login", this::passwordLogin);
        routes.put("POST /v1/user/control-login", this::loginType);
        routes.put("POST /v1/user/quick-login", r -> fail(1, "本机号码一键登录不可用，请用验证码登录"));
        routes.put("POST /v1/user/get-user-info", this::userInfo);
        routes.put("POST /v1/user/prize-flag", this::prizeFlag);
        routes.put("POST /v1/user/login-out", this::logout);
        routes.put("POST /v1/user/third-check-bind", this::thirdCheck);
        routes.put("POST /v1/user/bind-mobile", this::bindMobile);
        routes.put("POST /v1/user/bind-account-info", this::thirdInfo);
        routes.put("POST /v1/user/reset-password-verify", this::resetVerify);
        routes.put("POST /v1/user/reset-password", this::resetPassword);
        routes.put("POST /v1/user/modify-nick-name", this::nickName);
        routes.put("POST /v1/user/upload-head-img", this::headImage);
    }

    private static boolean isMobile(String phone) {
        return phone.matches("1\\d{10}");
    }

    /** 发验证码：码只留在服务端（短信是模拟的），应答里不带码 */
    private Answer sendCode(Request r) {
        String phone = r.str("phone");
        if (!isMobile(phone)) {
            return fail(1, "手机号格式不正确");
        }
        // type 3 找回密码、4 修改密码：只发给已注册的手机号
        if (("3".equals(r.str("type")) || "4".equals(r.str("type"))) && store.userByMobile(phone) == null) {
            return fail(1, "该手机号未注册");
        }
        store.sendCode(phone);
        return ok(new JsonObject());
    }

    /** 验证码登录：码对上才行；手机号第一次登录时建新用户 */
    private Answer codeLogin(Request r) {
        String phone = r.str("phone");
        if (!isMobile(phone)) {
            return fail(1, "手机号格式不正确");
        }
        if (!store.useCode(phone, r.str("verification_code"))) {
            return fail(1, "验证码错误或已失效");
        }
        Store.User user = store.userByMobile(phone);
        if (user == null) {
            user = store.createUser(phone);
        }
        return ok(userJson(user, store.newToken(user)));
    }

    /** 密码登录：username 是手机号；没设过密码的用户不能用密码登录 */
    private Answer passwordLogin(Request r) {
        Store.User user = store.userByMobile(r.str("username"));
        if (user == null) {
            return fail(1, "该手机号未注册");
        }
        if (user.password.isEmpty() || !user.password.equals(r.str("password"))) {
            return fail(1, "账号或密码错误");
        }
        return ok(userJson(user, store.newToken(user)));
    }

    /** login_type "1" 为一键登录，其余为验证码登录 */
    private Answer loginType(Request r) {
        JsonObject data = new JsonObject();
        data.addProperty("login_type", str(store.home, "login_type"));
        return ok(data);
    }

    private Answer userInfo(Request r) {
        if (r.user == null) {
            return needLogin();
        }
        return ok(userJson(r.user, null));
    }

    private Answer prizeFlag(Request r) {
        if (r.user == null) {
            return needLogin();
        }
        JsonObject data = new JsonObject();
        data.addProperty("prize_flag", r.user.prizeFlag);
        data.addProperty("url", r.user.prizeUrl);
        return ok(data);
    }

    /** 退出：该 token 作废 */
    private Answer logout(Request r) {
        if (r.user == null) {
            return needLogin();
        }
        store.dropToken(r.token);
        return ok(null);
    }

    /** 第三方登录：已绑手机号的直接登录，否则给临时 member_id，由绑定手机号完成登录 */
    private Answer thirdCheck(Request r) {
        int source = r.integer("loginSource", -1);
        if (source < 1 || source > 3 || r.str("openId").isEmpty()) {
            return fail(1, "第三方授权信息不完整");
        }
        String key = source + ":" + r.str("openId");
        thirdNames.putIfAbsent(key, r.str("name"));
        JsonObject data = new JsonObject();
        String mobile = thirdUsers.get(key);
        if (mobile != null) {
            Store.User user = store.userByMobile(mobile);
            data.addProperty("bindMobile", true);
            data.add("token", userJson(user, store.newToken(user)));
        } else {
            String memberId = "T" + nextPending++;
            pendingThird.put(memberId, key);
            JsonObject token = new JsonObject();
            token.addProperty("member_id", memberId);
            data.addProperty("bindMobile", false);
            data.add("token", token);
        }
        return ok(data);
    }

    /** 第三方账号绑定手机号：验证码对上后绑定到该手机号的用户（没有时新建）并登录 */
    private Answer bindMobile(Request r) {
        String phone = r.str("phone");
        if (!isMobile(phone)) {
            return fail(1, "手机号格式不正确");
        }
        String key = r.str("source") + ":" + r.str("openId");
        String pending = pendingThird.get(r.str("member_id"));
        if (!r.str("member_id").isEmpty() && !key.equals(pending)) {
            return fail(1, "第三方授权已失效，请重新授权");
        }
        if (!r.str("source").matches("[123]") || r.str("openId").isEmpty()) {
            return fail(1, "第三方授权信息不完整");
        }
        if (!store.useCode(phone, r.str("verification_code"))) {
            return fail(1, "验证码错误或已失效");
        }
        Store.User user = store.userByMobile(phone);
        if (user == null) {
            user = store.createUser(phone);
            user.nickName = thirdNames.getOrDefault(key, "");
        }
        thirdUsers.put(key, user.mobile);
        pendingThird.remove(r.str("member_id"));
        return ok(userJson(user, store.newToken(user)));
    }

    /** 关联账号：QQ、微信、微博各自绑定的第三方昵称，没绑的为空 */
    private Answer thirdInfo(Request r) {
        if (r.user == null) {
            return needLogin();
        }
        JsonObject data = new JsonObject();
        for (int source = 1; source <= 3; source++) {
            data.addProperty(THIRD_KEYS[source], "");
        }
        for (Map.Entry<String, String> e : thirdUsers.entrySet()) {
            if (e.getValue().equals(r.user.mobile)) {
                data.addProperty(THIRD_KEYS[Integer.parseInt(e.getKey().substring(0, 1))], thirdNames.getOrDefault(e.getKey(), ""));
            }
        }
        return ok(data);
    }

    /** 找回/修改密码第一步：核对验证码，记下该手机号可以重设密码 */
    private Answer resetVerify(Request r) {
        String phone = r.str("phone");
        if (store.userByMobile(phone) == null) {
            return fail(1, "该手机号未注册");
        }
        if (!store.useCode(phone, r.str("verification_code"))) {
            return fail(1, "验证码错误或已失效");
        }
        verifiedForReset.add(phone);
        return ok(null);
    }

    /** 重设密码：须先核对过验证码；8–16 位 */
    private Answer resetPassword(Request r) {
        String phone = r.str("phone");
        Store.User user = store.userByMobile(phone);
        if (user == null || !verifiedForReset.contains(phone)) {
            return fail(1, "请先验证手机号");
        }
        String password = r.str("password");
        if (password.length() < 8 || password.length() > 16) {
            return fail(1, "密码须为8-16位");
        }
        user.password = password;
        verifiedForReset.remove(phone);
        return ok(null);
    }

    private Answer nickName(Request r) {
        if (r.user == null) {
            return needLogin();
        }
        String nickName = r.str("nick_name").trim();
        if (nickName.isEmpty()) {
            return fail(1, "昵称不能为空");
        }
        if (nickName.length() > 16) {
            return fail(1, "昵称不能超过16个字");
        }
        r.user.nickName = nickName;
        return ok(null);
    }

    /** 上传头像（multipart 的 mem_photo）：换成新地址，返回 {login_name, mem_photo, update_time} */
    private Answer headImage(Request r) {
        if (r.user == null) {
            return needLogin();
        }
        r.user.photo = r.baseUrl + "img/avatar_" + r.user.id + "_" + nextPhoto++ + ".png";
        JsonObject data = new JsonObject();
        data.addProperty("login_name", r.user.mobile);
        data.addProperty("mem_photo", r.user.photo);
        data.addProperty("update_time", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        return ok(data);
    }

    private static JsonObject userJson(Store.User user, String token) {
        JsonObject info = new JsonObject();
        info.addProperty("id", user.id);
        info.addProperty("nick_name", user.nickName);
        info.addProperty("login_name", user.mobile);
        info.addProperty("real_name", user.realName);
        info.addProperty("mem_photo", user.photo);
        info.addProperty("mobile", user.mobile);
        info.addProperty("mem_email", user.email);
        info.addProperty("gender", user.gender);
        info.addProperty("top_introduce_id", user.topIntroduceId);
        JsonObject data = new JsonObject();
        if (token != null) {
            data.addProperty("token", token);
        }
        data.addProperty("member_id", user.id);
        data.addProperty("mail_flag", false);
        data.addProperty("informationIntegrity", !user.realName.isEmpty());
        data.add("userinfo", info);
        return data;
    }
}
