/*
 * Exercises the mine tab of the main screen and the logout in settings, against a fresh stub
 * server per test. setUp does not log in, so each test chooses when the user becomes logged in.
 * The first test checks the logged-out header and menu, logs in between a stop and a restart of
 * the same activity, and follows the member-centre and prize entries to web pages. The second logs
 * in first, opens settings from the tab and logs out through the confirm dialog. It then uses
 * flagFor to confirm on the server that the old token no longer works.
 */
package cn.com.garbera.mrm.mvp.module.mine.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.constant.Constant;
import cn.com.garbera.basecoremodel.utils.StateValueUtils;
import cn.com.garbera.mrm.mvp.module.other.view.DataWebViewActivity;

import com.galnovex.ykly.R;
import com.galnovex.ykly.app.LoginSteps;
import com.galnovex.ykly.app.MainLooperWait;
import com.galnovex.ykly.app.MyApp;
import com.galnovex.ykly.app.RouterTestSupport;
import com.galnovex.ykly.app.VisibleTexts;
import com.galnovex.ykly.ui.home.MainActivity;
import com.galnovex.ykly.ui.home.mine.CommonTourerScreensTest;
import com.galnovex.ykly.ui.home.mine.login.view.FastLoginActivity;
import com.galnovex.ykly.ui.home.mine.setting.SettingActivity;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import ykly.server.StubServer;

/**
 * 我的标签：未登录与登录后的头部和菜单、会员中心、我的奖品，以及从设置页退出登录。
 */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.start();
        MyApp.setServerHost(server.url());
        // No login here, because the first test needs the tab in its logged-out state.
        RouterTestSupport.attach();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** 以 token 调一个要登录的接口（待支付订单数），答的 flag */
    private int flagFor(String token) {
        try {
            // Posts straight to the stub server with the token as a header, bypassing the app, and
            // returns the JSON body's flag as an int. The second test reads 0 while logged in and
            // waits for 1001 after logout.
            HttpURLConnection call = (HttpURLConnection) new URL(server.url() + "v1/new-home/unpaid-order-num").openConnection();
            call.setRequestMethod("POST");
            call.setRequestProperty("token", token);
            try (InputStream in = call.getInputStream()) {
                return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().get("flag").getAsInt();
            }
        } catch (IOException e) {
            // Any IOException, including the one getInputStream throws on an error status, is
            // rethrown unchecked, so flagFor can be called inside waitFor lambdas.
            throw new UncheckedIOException(e);
        }
    }

    private static void tap(View view) {
        view.performClick();
        // Advances the main looper by one second, so tasks posted with a delay up to that long
        // also run, unlike a plain idle().
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
    }

    /** 122、126、127、128：未登录时菜单要先登录；登录后显示昵称、奖品入口（服务端的奖品标志），会员中心与奖品打开网页；正式包没有调试菜单 */
    @Test
    public void mineTabLoggedOutThenLoggedInOpensMemberCentreAndPrizes() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        View decor = main.getWindow().getDecorView();
        tap(main.findViewById(R.id.tv_main_tab_mine));
        assertTrue(VisibleTexts.of(decor).containsAll(Arrays.asList("登录", "优惠券", "常用信息")));
        // The prize entry is hidden while logged out.
        assertFalse(VisibleTexts.of(decor).contains("我的奖品"));
        ImageView setting = main.findViewById(R.id.iv_white_setting);
        assertTrue(setting.isShown());
        // The setting icon must be fully opaque, at both image alpha 255 and view alpha 1.
        assertEquals(255, setting.getImageAlpha());
        assertEquals(1f, setting.getAlpha(), 0f);
        RecyclerView menu = main.findViewById(R.id.rl_tool);
        tap(CommonTourerScreensTest.row(menu, "优惠券"));
        // While logged out, a menu item opens fast login instead of the coupons.
        assertEquals(FastLoginActivity.class.getName(), MainLooperWait.nextStarted().getComponent().getClassName());

        // Stopping the same activity and later restarting and resuming it around the login runs
        // its restart path, which must refresh the tab to the logged-in state.
        controller.pause().stop();
        LoginSteps.codeLogin(server, "13800000001");
        controller.restart().resume();
        MainLooperWait.waitFor(() -> VisibleTexts.of(decor).containsAll(Arrays.asList("小游", "我的奖品")), 10000, "not logged in on the tab");
        assertFalse(main.findViewById(R.id.tv_login).isShown());
        // 正式包（BuildConfig.IS_DEBUG 为 false）不列服务器地址与测试 H5 两项
        assertFalse(VisibleTexts.of(menu).contains("测试H5页面"));

        tap(main.findViewById(R.id.tv_member_center));
        Intent member = MainLooperWait.nextStarted();
        assertEquals(DataWebViewActivity.class.getName(), member.getComponent().getClassName());
        // The member centre opens a web view whose URL ends with /personal/vips; the host part is
        // not checked.
        assertTrue(member.getStringExtra(Constant.DATA_URL).endsWith("/personal/vips"));

        tap(CommonTourerScreensTest.row(menu, "我的奖品"));
        Intent prize = MainLooperWait.nextStarted();
        assertEquals(DataWebViewActivity.class.getName(), prize.getComponent().getClassName());
        // The prize URL is the stub server url plus h5/prize. server.url() therefore ends with a
        // slash, as the path in flagFor also assumes.
        assertEquals(server.url() + "h5/prize", prize.getStringExtra(Constant.DATA_URL));
    }

    /** 147：设置页“注销”确认后，服务端的登录失效（旧 token 再调答 1001），我的标签与订单标签回到未登录 */
    @Test
    public void logOutFromSettingsShowsTheTabsLoggedOut() {
        // The login comes before the activity is built, so the tab starts logged in.
        LoginSteps.codeLogin(server, "13800000001");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        View decor = main.getWindow().getDecorView();
        tap(main.findViewById(R.id.tv_main_tab_mine));
        MainLooperWait.waitFor(() -> VisibleTexts.of(decor).contains("小游"), 10000, "not logged in");
        tap(main.findViewById(R.id.iv_white_setting));
        Intent settingIntent = MainLooperWait.nextStarted();
        assertEquals(SettingActivity.class.getName(), settingIntent.getComponent().getClassName());
        // The main activity is paused while settings is in front and is resumed only after logout,
        // so its resume must show the logged-out state.
        controller.pause();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, settingIntent).setup().get();
        String token = StateValueUtils.getLoginToken();
        // Baseline: the server accepts the token, with flag 0, before logout.
        assertEquals(0, flagFor(token));

        TextView logOut = setting.findViewById(R.id.login_out);
        assertTrue(logOut.isShown());
        assertEquals("注销", logOut.getText().toString());
        tap(logOut);
        // The confirm dialog is the latest one shown, and its positive button carries out the
        // logout.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(setting.isFinishing());
        assertEquals("已退出登录", ShadowToast.getTextOfLatestToast());
        assertFalse(StateValueUtils.getLoginState());
        // The server side is polled until the old token answers 1001, because the local state is
        // already cleared at this point.
        MainLooperWait.waitFor(() -> flagFor(token) == 1001, 10000, "the old token still works on the server");
        controller.resume();

        MainLooperWait.waitFor(() -> main.findViewById(R.id.tv_login).isShown(), 10000, "mine tab still logged in");
        assertFalse(VisibleTexts.of(decor).contains("小游"));
        // The order tab must also show its logged-out prompt.
        tap(main.findViewById(R.id.tv_main_tab_order));
        assertTrue(VisibleTexts.of(decor).contains("登录后查看订单"));
    }
}
