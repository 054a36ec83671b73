/*
 * Runs the login and account flows against a stub server that is started fresh for each test;
 * setup does not log in, and only the password-reset test logs in first. Pages are chained by
 * reading the intent the previous activity recorded and building the next activity from it.
 * Verification codes are never hard-coded: fillCode triggers the send and then reads the code the
 * stub recorded for that phone. Each test polls toasts, isFinishing or the stored login state for
 * up to ten seconds.
 */
package com.galnovex.ykly.ui.home.mine.login.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.utils.StateValueUtils;
import cn.com.garbera.basecoremodel.utils.Util;

import com.galnovex.ykly.R;
import com.galnovex.ykly.app.LoginSteps;
import com.galnovex.ykly.app.MainLooperWait;
import com.galnovex.ykly.app.MyApp;
import com.galnovex.ykly.app.RouterTestSupport;
import com.galnovex.ykly.app.VisibleTexts;
import com.galnovex.ykly.ui.home.mine.setting.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

import ykly.server.StubServer;

/**
 * 登录页与账号：一键登录的选择、验证码登录、密码登录、第三方登录与绑定手机号、改密码后用新密码登录。
 */
@RunWith(RobolectricTestRunner.class)
public class LoginScreensTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.start();
        MyApp.setServerHost(server.url());
        RouterTestSupport.attach();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
    }

    /** 点“获取验证码”，等服务端发出（短信只在服务端），把码填进 codeField */
    private void fillCode(String phone, View getCode, TextView codeField) {
        // 取码的 2 秒连点保护按墙上时钟（Util.lastClickTime 是静态的）：测试里上一次点击刚过去，用户早等过了
        ReflectionHelpers.setStaticField(Util.class, "lastClickTime", 0L);
        tap(getCode);
        // codeFor stays null until the stub has recorded a code, so the wait covers the
        // asynchronous send request.
        MainLooperWait.waitFor(() -> server.codeFor(phone) != null, 10000, "no code sent");
        codeField.setText(server.codeFor(phone));
    }

    /** 142、143：有 SIM 卡与读取权限时问服务端用哪种登录，服务端选验证码登录；错的验证码被拒，对的登录成功 */
    @Test
    public void fastLoginAsksTheServerAndFallsBackToTheCodeForm() {
        // The permission and the ready SIM state are both set before the activity is built, so
        // they are in place when it starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE))
                .setSimState(TelephonyManager.SIM_STATE_READY);
        FastLoginActivity page = Robolectric.buildActivity(FastLoginActivity.class).setup().get();
        // The phone field only exists once the server's answer has switched the page to the code
        // form, so polling for it detects that switch.
        MainLooperWait.waitFor(() -> page.findViewById(R.id.edit_login_phone) != null, 10000, "no code form");
        LoginFragment form = (LoginFragment) page.getSupportFragmentManager().findFragmentById(R.id.content_fast_login);
        form.editLoginPhone.setText("13800000001");
        form.protocol_check_box.setChecked(true);
        fillCode("13800000001", form.tvLoginGetVerify, form.editLoginVerify);
        String code = server.codeFor("13800000001");
        // Chooses a code that cannot match: 111111 if the real code is 000000, otherwise 000000.
        // For example, a sent code of 482913 gives 000000.
        form.editLoginVerify.setText(code.equals("000000") ? "111111" : "000000");
        tap(form.tvLoginSure);
        MainLooperWait.waitFor(() -> "验证码错误或已失效".equals(ShadowToast.getTextOfLatestToast()), 10000, "wrong code taken");
        // A rejected code must leave the user logged out.
        assertFalse(StateValueUtils.getLoginState());

        // The same code sent earlier is reused; no new code is requested.
        form.editLoginVerify.setText(code);
        tap(form.tvLoginSure);
        MainLooperWait.waitFor(page::isFinishing, 10000, "not logged in");
        assertTrue(StateValueUtils.getLoginState());
    }

    /** 144：从登录页换到密码登录；错的密码被拒，对的登录成功 */
    @Test
    public void passwordLoginRefusesAWrongPassword() {
        VerifyCodeLoginActivity codePage = Robolectric.buildActivity(VerifyCodeLoginActivity.class).setup().get();
        // tv_login_choose switches to password login. The next page is built from the intent the
        // code page recorded.
        tap(codePage.findViewById(R.id.tv_login_choose));
        Intent next = shadowOf(codePage).getNextStartedActivity();
        PasswordLoginActivity page = Robolectric.buildActivity(PasswordLoginActivity.class, next).setup().get();
        ((TextView) page.findViewById(R.id.edit_login_phone)).setText("13800000001");
        ((CheckBox) page.findViewById(R.id.protocol_check_box)).setChecked(true);
        TextView password = page.findViewById(R.id.edit_login_password);
        // The test relies on the stub rejecting abc999 and accepting abc123 for this phone.
        password.setText("abc999");
        tap(page.findViewById(R.id.tv_login_sure));
        MainLooperWait.waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()), 10000, "wrong password taken");
        assertFalse(StateValueUtils.getLoginState());

        password.setText("abc123");
        tap(page.findViewById(R.id.tv_login_sure));
        MainLooperWait.waitFor(page::isFinishing, 10000, "not logged in");
        assertTrue(StateValueUtils.getLoginState());
    }

    /** 145：微信登录交给分享替身（没装微信只提示）；绑定手机号页用验证码把微信号绑到该手机号并登录 */
    @Test
    public void thirdPartyLoginStopsAtItsStandInAndBindPhoneSignsIn() {
        VerifyCodeLoginActivity codePage = Robolectric.buildActivity(VerifyCodeLoginActivity.class).setup().get();
        // WeChat is not installed in the test environment, so the login only shows the toast.
        tap(codePage.findViewById(R.id.fl_login_wx));
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());

        // The bind page is started directly instead of through a WeChat login. The openid, type
        // and name extras are supplied by hand, and memberId is empty.
        Intent bind = new Intent(RuntimeEnvironment.getApplication(), BindPhoneActivity.class);
        bind.putExtra("openid", "wx-open-new");
        bind.putExtra("memberId", "");
        bind.putExtra("type", "WEIXIN");
        bind.putExtra("name", "微信用户");
        BindPhoneActivity page = Robolectric.buildActivity(BindPhoneActivity.class, bind).setup().get();
        TextView phone = page.findViewById(R.id.edit_bind_phone_account);
        phone.setText("13800000001");
        TextView code = page.findViewById(R.id.edit_bind_phone_verify);
        fillCode("13800000001", page.findViewById(R.id.tv_bind_phone_get_verify), code);
        tap(page.findViewById(R.id.tv_bind_phone_sure));
        MainLooperWait.waitFor(page::isFinishing, 10000, "not bound");
        // A successful bind must finish the page with result code 220.
        assertEquals(220, shadowOf(page).getResultCode());
        assertTrue(StateValueUtils.getLoginState());
    }

    /** 146：设置 › 修改密码：验证码核对后设新密码，回到登录页，用新密码登录 */
    @Test
    public void resetThePasswordByCodeThenLogInWithIt() {
        // Logs in first, because changing the password starts from the settings page.
        LoginSteps.codeLogin(server, "13800000001");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(setting.findViewById(R.id.layout_change_pw));
        Intent verifyIntent = shadowOf(setting).getNextStartedActivityForResult().intent;
        VerifyPhoneActivity verify = Robolectric.buildActivity(VerifyPhoneActivity.class, verifyIntent).setup().get();
        ((TextView) verify.findViewById(R.id.edit_verify_phone_account)).setText("13800000001");
        fillCode("13800000001", verify.findViewById(R.id.tv_verify_phone_get_verify), verify.findViewById(R.id.edit_verify_phone_verify));
        tap(verify.findViewById(R.id.tv_verify_phone_next));
        // A one-element array lets the lambda store the intent, because locals captured by a
        // lambda must be effectively final. Each poll pops one recorded intent and keeps it only
        // if it targets ResetPassActivity, so any other intents the verify page started are
        // skipped.
        Intent[] started = new Intent[1];
        MainLooperWait.waitFor(() -> {
            Intent next = shadowOf(verify).getNextStartedActivity();
            if (next != null && next.getComponent() != null && ResetPassActivity.class.getName().equals(next.getComponent().getClassName())) {
                started[0] = next;
            }
            return started[0] != null;
        }, 10000, "no reset page");
        Intent resetIntent = started[0];

        ResetPassActivity reset = Robolectric.buildActivity(ResetPassActivity.class, resetIntent).setup().get();
        TextView password = reset.findViewById(R.id.edit_reset_pass);
        // A five-character password is refused on the page itself. Nothing is sent, so the page
        // stays open and the check needs no polling.
        password.setText("short");
        tap(reset.findViewById(R.id.tv_reset_pass_sure));
        assertFalse(reset.isFinishing());
        // Eleven characters mixing letters and digits, which the page accepts.
        password.setText("newpass2026");
        tap(reset.findViewById(R.id.tv_reset_pass_sure));
        MainLooperWait.waitFor(reset::isFinishing, 10000, "password not changed");
        assertEquals("密码修改成功，请重新登录", ShadowToast.getTextOfLatestToast());
        // After the change the user is logged out and sent to the code login page.
        assertFalse(StateValueUtils.getLoginState());
        Intent login = shadowOf(reset).getNextStartedActivity();
        assertEquals(VerifyCodeLoginActivity.class.getName(), login.getComponent().getClassName());

        // The login page is built from the intent the reset page recorded. Logging in with the new
        // password through password login confirms the server stored the change.
        VerifyCodeLoginActivity codePage = Robolectric.buildActivity(VerifyCodeLoginActivity.class, login).setup().get();
        tap(codePage.findViewById(R.id.tv_login_choose));
        PasswordLoginActivity page = Robolectric.buildActivity(PasswordLoginActivity.class, shadowOf(codePage).getNextStartedActivity()).setup().get();
        ((TextView) page.findViewById(R.id.edit_login_phone)).setText("13800000001");
        ((CheckBox) page.findViewById(R.id.protocol_check_box)).setChecked(true);
        ((TextView) page.findViewById(R.id.edit_login_password)).setText("newpass2026");
        tap(page.findViewById(R.id.tv_login_sure));
        MainLooperWait.waitFor(page::isFinishing, 10000, "new password refused");
        assertTrue(StateValueUtils.getLoginState());
    }
}
