/*
 * Runs the app end to end against a StubServer started for each test and set as the server host:
 * the launch path from the welcome screen through the advert to the home screen, switching bottom
 * tabs, opening a menu entry through the router, and signing in with an SMS code. Replies reach
 * the screens on the main thread, so tests move forward by idling the main looper or polling with
 * waitFor rather than asserting right after a click. The static helpers tap, launch, nextStarted
 * and waitFor are also used by the other screen tests in this package, so changing their timeouts
 * or idling changes those tests too.
 */
package com.galnovex.ykly.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.utils.StateValueUtils;
import cn.com.garbera.basenetmodel.utils.SPUtils;
import cn.com.garbera.mrm.mvp.module.hotel.view.HotelHomeActivity;

import com.galnovex.ykly.R;
import com.galnovex.ykly.app.MainLooperWait;
import com.galnovex.ykly.app.MyApp;
import com.galnovex.ykly.app.RouterTestSupport;
import com.galnovex.ykly.app.VisibleTexts;
import com.galnovex.ykly.ui.home.mine.login.view.FastLoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import ykly.server.StubServer;

/**
 * 从启动页经主页四个标签、路由跳转到验证码登录，请求都发到服务端替身。
 */
@RunWith(RobolectricTestRunner.class)
public class MainFlowTest {

    /**
     * Started in setUp and stopped in tearDown, once per test.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.start();
        // Must run before any activity is built, so that every request made during launch goes to
        // the stub.
        MyApp.setServerHost(server.url());
        RouterTestSupport.attach();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void eachBottomTabShowsItsPage() {
        // With isFirstLogin false the welcome screen goes to the advert instead of the first-run
        // guide, which launch() relies on.
        SPUtils.put("isFirstLogin", false);
        MainActivity main = launch();
        View decor = main.getWindow().getDecorView();
        // 美丽中国标签由服务器打开，页面地址也由它下发
        waitFor(() -> main.findViewById(R.id.tv_main_tab_meili).isShown());

        tap(main, R.id.tv_main_tab_meili);
        // The meili tab's WebView; the URL it loads is the stub's host plus h5/meili.
        WebView web = main.findViewById(R.id.webview);
        assertTrue(web.isShown());
        assertEquals(server.url() + "h5/meili", shadowOf(web).getLastLoadedUrl());

        tap(main, R.id.tv_main_tab_order);
        assertTrue(VisibleTexts.of(decor).contains("登录后查看订单"));

        tap(main, R.id.tv_main_tab_mine);
        assertTrue(VisibleTexts.of(decor).containsAll(Arrays.asList("登录", "旅行订单", "常用信息")));

        // Back on the home tab the order tab's login prompt must no longer be visible, so the
        // order page is hidden again.
        tap(main, R.id.tv_main_tab_home);
        assertTrue(VisibleTexts.of(decor).contains("热门线路"));
        assertFalse(VisibleTexts.of(decor).contains("登录后查看订单"));
    }

    @Test
    public void homeMenuOpensTheHotelScreenThroughItsRoute() {
        SPUtils.put("isFirstLogin", false);
        MainActivity main = launch();
        waitFor(() -> VisibleTexts.of(main.getWindow().getDecorView()).contains("酒店"));
        RecyclerView menu = main.findViewById(R.id.rv_center_menu);
        View hotel = null;
        // Scans only the menu cells already laid out and keeps the last one whose text includes
        // 酒店, so the entry must be on screen.
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (VisibleTexts.of(menu.getChildAt(i)).contains("酒店")) {
                hotel = menu.getChildAt(i);
            }
        }
        assertNotNull(hotel);
        hotel.performClick();
        // 菜单 linkType 5 走路由 /garbera_hotel/HotelHomeActivity
        nextStarted(HotelHomeActivity.class);
    }

    @Test
    public void codeLoginFromTheMineTabSignsTheUserIn() {
        // Built directly instead of through launch(), skipping the welcome and advert screens; the
        // controller is kept to pause and resume the home screen around the login.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        tap(main, R.id.tv_main_tab_mine);
        // 未登录时经路由 /common/FastLoginActivity 打开登录页
        tap(main, R.id.tv_login);
        Intent login = nextStarted(FastLoginActivity.class);
        // Paused while the login page is in front; the resume after login makes the mine tab show
        // the signed-in state.
        controller.pause();
        FastLoginActivity loginPage = Robolectric.buildActivity(FastLoginActivity.class, login).setup().get();
        // 模拟环境没有 SIM 卡：用验证码登录
        String phone = "13700001111";
        ((TextView) loginPage.findViewById(R.id.edit_login_phone)).setText(phone);
        View getCode = loginPage.findViewById(R.id.tv_login_get_verify);
        getCode.performClick();
        // 码只在服务端（短信），发出后按钮开始倒计时
        waitFor(() -> server.codeFor(phone) != null && !getCode.isEnabled());
        ((TextView) loginPage.findViewById(R.id.edit_login_verify)).setText(server.codeFor(phone));
        ((CheckBox) loginPage.findViewById(R.id.protocol_check_box)).setChecked(true);
        // The phone, the code from the stub and the agreement checkbox are all set before pressing
        // sign in.
        loginPage.findViewById(R.id.tv_login_sure).performClick();
        // The login page finishes only after the stub accepts the code.
        waitFor(loginPage::isFinishing);

        assertTrue(StateValueUtils.getLoginState());
        // 新用户的 id（分享链接里的 introduce_id）不是数据里的店主 20001
        assertNotEquals("20001", StateValueUtils.getUserId());
        controller.resume();
        View decor = main.getWindow().getDecorView();
        // 新用户没有昵称，显示手机号
        waitFor(() -> VisibleTexts.of(decor).contains(phone));
        assertFalse(main.findViewById(R.id.tv_login).isShown());
    }

    /**
     * Clicks, then advances the main looper one simulated second so posts delayed by up to that
     * long run before the next assertion.
     */
    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
    }

    /** 以后的启动：启动页向服务器要启动广告，广告页倒计时后进入主页 */
    static MainActivity launch() {
        // Robolectric only records the intents a screen starts, so each recorded intent is turned
        // into a new activity by hand.
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        Intent advert = nextStarted(AdvertActivity.class);
        Robolectric.buildActivity(AdvertActivity.class, advert).setup();
        // Five seconds of looper time lets the advert countdown finish and start the home screen.
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        return Robolectric.buildActivity(MainActivity.class, nextStarted(MainActivity.class)).setup().get();
    }

    /** 等到下一个启动的页面，并核对它是哪个页面 */
    static Intent nextStarted(Class<? extends Activity> expected) {
        // Waits up to 10000 ms for a start; the class check then fails with both names if a
        // different screen opened.
        Intent next = MainLooperWait.nextStarted(10000, "timed out");
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** 反复让主线程队列跑完，直到条件成立（io 线程的应答经主线程送达） */
    static void waitFor(BooleanSupplier condition) {
        // Polls for up to 10000 ms and fails with the given message when time runs out.
        MainLooperWait.waitFor(condition, 10000, "timed out");
    }
}
