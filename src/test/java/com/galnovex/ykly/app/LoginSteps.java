package com.galnovex.ykly.app;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import cn.com.garbera.basecoremodel.utils.StateValueUtils;
import cn.com.garbera.basecoremodel.utils.Util;

import com.galnovex.ykly.R;
import com.galnovex.ykly.ui.home.mine.login.view.FastLoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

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
        // 静态的点击状态比一个测试活得长：取码的 2 秒连点保护（Util.lastClickTime）与 ButterKnife 的防连点开关，
        // 上一个测试留下的值会吞掉这次点击
        ReflectionHelpers.setStaticField(Util.class, "lastClickTime", 0L);
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        getCode.performClick();
        MainLooperWait.waitFor(() -> server.codeFor(phone) != null && !getCode.isEnabled(), 10000, "no code sent");
        ((TextView) page.findViewById(R.id.edit_login_verify)).setText(server.codeFor(phone));
        ((CheckBox) page.findViewById(R.id.protocol_check_box)).setChecked(true);
        page.findViewById(R.id.tv_login_sure).performClick();
        MainLooperWait.waitFor(page::isFinishing, 10000, "login did not finish");
        if (!StateValueUtils.getLoginState()) {
            throw new AssertionError("not logged in");
        }
        controller.pause().stop().destroy();
    }
}
