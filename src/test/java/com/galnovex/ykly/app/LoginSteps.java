/*
 * Signs in through FastLoginActivity the way a user does. It types the phone, taps for a code,
 * reads that code from the StubServer, types it, ticks the protocol box and taps login. It then
 * waits for the page to finish, checks StateValueUtils for the login state and takes the activity
 * through pause, stop and destroy.
 */
package com.galnovex.ykly.app;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.utils.StateValueUtils;

import com.galnovex.ykly.R;
import com.galnovex.ykly.ui.home.mine.login.view.FastLoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import ykly.server.StubServer;

// Test helper: signs a user in through the app's own verification-code login, as a user does.
public final class LoginSteps {

    private LoginSteps() {
    }

    /** 在登录页输入手机号、取码（码只在服务端）、填码、勾协议、登录；13800000001 是数据里有订单的用户 */
    public static void codeLogin(StubServer server, String phone) {
        ActivityController<FastLoginActivity> controller = Robolectric.buildActivity(FastLoginActivity.class).setup();
        FastLoginActivity page = controller.get();
        ((TextView) page.findViewById(R.id.edit_login_phone)).setText(phone);
        View getCode = page.findViewById(R.id.tv_login_get_verify);
        // 两秒内的再次取码被当作连点丢掉（上一个测试刚登录过时），像用户一样再点
        MainLooperWait.waitFor(() -> {
            if (server.codeFor(phone) == null) {
                getCode.performClick();
            }
            return server.codeFor(phone) != null && !getCode.isEnabled();
        }, 10000, "no code sent");
        ((TextView) page.findViewById(R.id.edit_login_verify)).setText(server.codeFor(phone));
        ((CheckBox) page.findViewById(R.id.protocol_check_box)).setChecked(true);
        page.findViewById(R.id.tv_login_sure).performClick();
        // Login is counted as done once the page is finishing.
        MainLooperWait.waitFor(page::isFinishing, 10000, "login did not finish");
        // A finished page alone does not prove success, so the stored login state is checked too.
        if (!StateValueUtils.getLoginState()) {
            throw new AssertionError("not logged in");
        }
        // Takes the login page down to destroy, so it does not outlive this step.
        controller.pause().stop().destroy();
    }
}
