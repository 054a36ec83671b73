package com.galnovex.ykly.ui.home;

import static com.galnovex.ykly.ui.home.MainFlowTest.launch;
import static com.galnovex.ykly.ui.home.MainFlowTest.nextStarted;
import static com.galnovex.ykly.ui.home.MainFlowTest.tap;
import static com.galnovex.ykly.ui.home.MainFlowTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.app.Dialog;
import android.webkit.WebView;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.constant.Constant;
import cn.com.garbera.basecoremodel.utils.PreferenceUtil;
import cn.com.garbera.basenetmodel.utils.SPUtils;
import cn.com.garbera.mrm.mvp.module.destinationshop.view.DestinationHomeActivity;
import cn.com.garbera.mrm.mvp.module.other.view.DataWebViewActivity;
import cn.com.garbera.mrm.mvp.module.train.view.TrainHomeActivity;
import cn.com.garbera.mrm.mvp.weight.ShareBottomDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnovex.ykly.R;
import com.galnovex.ykly.app.LoginSteps;
import com.galnovex.ykly.app.MyApp;
import com.galnovex.ykly.app.RouterTestSupport;
import com.galnovex.ykly.ui.home.mine.login.view.FastLoginActivity;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ykly.server.StubServer;

/**
 * 网页：通用网页页（路由 /common/core/DataWebViewActivity）与“美丽中国”标签，以及页面经 LoginInfo 调的原生方法。
 */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.start();
        MyApp.setServerHost(server.url());
        RouterTestSupport.attach();
    }

    @After
    public void tearDown() {
        // 测试里最后的点击与关闭（分享框等）在主线程上跑完，不留给下一个测试
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /** 像菜单 linkType 1 那样经路由打开网页 */
    private DataWebViewActivity open(String page, String title) {
        ARouter.getInstance().build("/common/core/DataWebViewActivity")
                .withString(Constant.DATA_URL, server.url() + page).withString(Constant.Title, title).navigation();
        return Robolectric.buildActivity(DataWebViewActivity.class, nextStarted(DataWebViewActivity.class)).setup().get();
    }

    private static JsInterfaceInfo bridge(WebView web) {
        return (JsInterfaceInfo) shadowOf(web).getJavascriptInterface("LoginInfo");
    }

    @Test
    public void webPageShowsItsTitleAndTheBridgeReportsLoginAndCity() throws JSONException {
        DataWebViewActivity page = open("h5/active", "春季活动");
        WebView web = page.findViewById(R.id.webview);
        assertEquals(server.url() + "h5/active", shadowOf(web).getLastLoadedUrl());
        assertEquals("春季活动", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        JsInterfaceInfo js = bridge(web);

        assertEquals("false", new JSONObject(js.getLoginStatus()).getString("isLogin"));
        js.toLoginPage();
        nextStarted(FastLoginActivity.class);
        LoginSteps.codeLogin(server, "13800000001");
        JSONObject login = new JSONObject(js.getLoginStatus());
        assertEquals("true", login.getString("isLogin"));
        assertEquals("10001", login.getString("uid"));
        assertFalse(login.getString("token").isEmpty());
        // 邀请海报：向服务器要小程序码，弹出带用户昵称的海报
        js.shareInviteDialog();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.iv_qr_code) != null);
        Dialog poster = ShadowDialog.getLatestDialog();
        assertEquals("小游", ((TextView) poster.findViewById(R.id.tv_name)).getText().toString());
        poster.findViewById(R.id.iv_close).performClick();

        assertEquals("北京", js.getCityName());
        js.setCityName("上海");
        assertEquals("上海", PreferenceUtil.getPreString("cityname"));

        js.setPageTitle("活动详情");
        waitFor(() -> "活动详情".equals(((TextView) page.findViewById(R.id.tv_title)).getText().toString()));
        js.backPage();
        waitFor(page::isFinishing);
    }

    @Test
    public void bridgeOpensPagesAndTheShareSheetOfThePage() {
        DataWebViewActivity page = open("h5/seckill", "限时秒杀");
        JsInterfaceInfo js = bridge(page.findViewById(R.id.webview));

        js.loadUrl(server.url() + "h5/gift");
        assertEquals(server.url() + "h5/gift", nextStarted(DataWebViewActivity.class).getStringExtra(Constant.DATA_URL));
        js.productHomePage(7);
        nextStarted(DestinationHomeActivity.class);
        js.allTypeJump("{\"linkType\":11}");
        nextStarted(TrainHomeActivity.class);

        // 页面给出分享内容后，标题栏的分享按钮分享它
        js.shareActivity("秒杀专场", "每天十点开抢", "", server.url() + "h5/seckill?from=share");
        js.setShareButtonHidden(0);
        waitFor(() -> page.findViewById(R.id.img_share).isShown());
        page.findViewById(R.id.img_share).performClick();
        waitFor(() -> page.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ShareBottomDialog));
        ShareBottomDialog share = (ShareBottomDialog) page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ShareBottomDialog).findFirst().get();
        assertEquals("秒杀专场", share.getArguments().getString("title"));
        assertEquals(server.url() + "h5/seckill?from=share", share.getArguments().getString("url"));
        share.dismiss();

        js.setShareButtonHidden(1);
        waitFor(() -> !page.findViewById(R.id.img_share).isShown());
    }

    @Test
    public void meiliTabLoadsItsPageWithTheBridge() {
        SPUtils.put("isFirstLogin", false);
        PreferenceUtil.setPreString("cityname", "杭州");
        MainActivity main = launch();
        waitFor(() -> main.findViewById(R.id.tv_main_tab_meili).isShown());
        tap(main, R.id.tv_main_tab_meili);
        WebView web = main.findViewById(R.id.webview);
        assertEquals(server.url() + "h5/meili", shadowOf(web).getLastLoadedUrl());
        // 页面用 LoginInfo.getCityName() 只列该城市的内容
        assertEquals("杭州", bridge(web).getCityName());
        assertTrue(web.getSettings().getJavaScriptEnabled());
    }
}
