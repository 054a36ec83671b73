// Stand-in for the app's server (it can't be had): sign-in by verification code or password, the
// signed-in user's information and sign-out.
package ykly.server;

import com.google.gson.JsonObject;

import java.util.Map;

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

    private final Store store;

    UserApi(Store store) {
        this.store = store;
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
