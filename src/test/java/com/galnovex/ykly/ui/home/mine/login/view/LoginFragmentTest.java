/*
 * Exercises the login form fragment alone, without a server: the client-side checks that stop a
 * request from being sent, which fields the password form shows, and the countdown of the
 * send-code button. Each test builds the host activity, takes the LoginFragment from its container
 * and then reads and writes the fragment's view fields directly.
 */
package com.galnovex.ykly.ui.home.mine.login.view;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import com.galnovex.ykly.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The login form's checks before a request is sent, and the countdown of the code button.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginFragmentTest {

    /**
     * The two host activities place the same fragment class in different containers, so each
     * helper looks it up by its own container id.
     */
    private LoginFragment verifyLoginForm() {
        VerifyCodeLoginActivity activity = Robolectric.buildActivity(VerifyCodeLoginActivity.class).setup().get();
        return (LoginFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_verify_login_content);
    }

    private LoginFragment passwordLoginForm() {
        PasswordLoginActivity activity = Robolectric.buildActivity(PasswordLoginActivity.class).setup().get();
        return (LoginFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_login_content);
    }

    /**
     * ButterKnife's debounced listener takes the next click only after the main looper has run.
     */
    private void click(View view) {
        view.performClick();
        // idle() runs only the tasks already due, without moving the clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void codeLoginNeedsTheProtocolAgreedAValidPhoneAndASixCharacterCode() {
        LoginFragment form = verifyLoginForm();

        // The checks run in a fixed order. Each step fixes one input, so the next toast names the
        // next failing check: protocol not agreed, phone empty, phone too short, code empty, code
        // too short.
        click(form.tvLoginSure);
        assertEquals("请先阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());

        form.protocol_check_box.setChecked(true);
        click(form.tvLoginSure);
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());

        // Ten digits, one fewer than the eleven-digit number used next.
        form.editLoginPhone.setText("1380013800");
        click(form.tvLoginSure);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());

        form.editLoginPhone.setText("13800138000");
        click(form.tvLoginSure);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        // Five characters, one short of the six the form requires.
        form.editLoginVerify.setText("12345");
        click(form.tvLoginSure);
        assertEquals("请输入6位验证码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void passwordLoginShowsThePasswordFieldAndNeedsAPassword() {
        LoginFragment form = passwordLoginForm();
        assertTrue(form.llLoginPass.isShown());
        assertFalse(form.llLoginVerify.isShown());

        form.protocol_check_box.setChecked(true);
        form.editLoginPhone.setText("13800138000");
        click(form.tvLoginSure);
        // The password field is left empty, so this check fails first.
        assertEquals("请输入6-16位数字或字母密码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void codeButtonCountsDownForAMinuteAfterACodeIsSentThenOffersARetry() {
        LoginFragment form = verifyLoginForm();

        // Calls the success callback directly, as if the send-code request had returned; a null
        // argument is enough to start the countdown.
        form.sendVerifyCodeSuc(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(form.tvLoginGetVerify.isEnabled());
        assertEquals("60s", form.tvLoginGetVerify.getText().toString());

        // After 30 of the 60 seconds the button is still disabled.
        shadowOf(Looper.getMainLooper()).idleFor(30, TimeUnit.SECONDS);
        assertFalse(form.tvLoginGetVerify.isEnabled());

        // 30 + 31 = 61 seconds is past the 60-second countdown, so the button is enabled again and
        // offers a retry.
        shadowOf(Looper.getMainLooper()).idleFor(31, TimeUnit.SECONDS);
        assertTrue(form.tvLoginGetVerify.isEnabled());
        assertEquals("重新获取", form.tvLoginGetVerify.getText().toString());
    }
}
