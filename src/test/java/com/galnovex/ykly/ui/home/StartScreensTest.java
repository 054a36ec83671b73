/*
 * Covers the screens shown at start-up: the first-run guide that requires three themes before
 * opening home, the advert screen with its countdown, skip button and image link, and the legacy
 * ActionActivity advert and the capture result page. Each test gets its own StubServer as host and
 * follows started intents with MainFlowTest's nextStarted and waitFor. The isFirstLogin flag
 * decides whether the welcome screen leads to the guide or the advert: the guide test leaves it
 * unset and the advert test sets it to false before building WelcomeActivity.
 */
package com.galnovex.ykly.ui.home;

import static com.galnovex.ykly.ui.home.MainFlowTest.nextStarted;
import static com.galnovex.ykly.ui.home.MainFlowTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.constant.Constant;
import cn.com.garbera.basenetmodel.utils.SPUtils;
import cn.com.garbera.mrm.mvp.module.mainpage.home.view.GuideActivity;
import cn.com.garbera.mrm.mvp.module.other.view.DataWebViewActivity;
import cn.com.garbera.mrm.mvp.module.travelhome.view.GroupTourActivity;

import com.galnovex.bean.ActionBean;
import com.galnovex.ykly.R;
import com.galnovex.ykly.app.MyApp;
import com.galnovex.ykly.app.RouterTestSupport;
import com.galnovex.ykly.app.VisibleTexts;
import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import ykly.server.StubServer;

/**
 * 启动时的页面：第一次的引导（选兴趣主题）、开屏广告，以及没有调用方的旧广告页和扫码结果页。
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {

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

    @Test
    public void guideNeedsThreeThemesBeforeTheHome() {
        // isFirstLogin is not set here, so the welcome screen opens the guide.
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, nextStarted(GuideActivity.class)).setup().get();
        ViewPager pages = guide.findViewById(R.id.page);
        // The guide has four pages and the themes are on the last, index 3; waitFor holds until
        // its texts are laid out.
        assertEquals(4, pages.getAdapter().getCount());
        pages.setCurrentItem(3);
        waitFor(() -> VisibleTexts.of(pages).contains("海岛度假"));

        VisibleTexts.click(pages, "海岛度假");
        VisibleTexts.click(pages, "亲子游");
        // Only two themes are chosen, so the button shows a toast and starts nothing.
        guide.findViewById(R.id.tv_now_go).performClick();
        assertEquals("请至少选择3个主题", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        VisibleTexts.click(pages, "美食之旅");
        ((TextView) guide.findViewById(R.id.tv_now_go)).performClick();
        nextStarted(MainActivity.class);
        assertTrue(guide.isFinishing());
        // Finishing the guide writes isFirstLogin as false; had it not been written, get would
        // return the default true passed here.
        assertFalse((boolean) SPUtils.get("isFirstLogin", true));
    }

    @Test
    public void advertCountsDownCanBeSkippedAndOpensItsLink() {
        SPUtils.put("isFirstLogin", false);
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        Intent advertIntent = nextStarted(AdvertActivity.class);
        AdvertActivity advert = Robolectric.buildActivity(AdvertActivity.class, advertIntent).setup().get();
        TextView skip = advert.findViewById(R.id.tv_statr_jump);
        // After one simulated second the label reads 跳过 2S, so a change to the tick interval or
        // the starting count breaks this check.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals("跳过 2S", skip.getText().toString());
        skip.performClick();
        nextStarted(MainActivity.class);
        assertTrue(advert.isFinishing());

        // 点广告图：进主页，再按广告的 linkType 2 打开跟团游
        AdvertActivity again = Robolectric.buildActivity(AdvertActivity.class, advertIntent).setup().get();
        again.findViewById(R.id.imagestart).performClick();
        // 取出的是最近启动的页面：先是广告的链接，再是它下面的主页
        nextStarted(GroupTourActivity.class);
        nextStarted(MainActivity.class);
    }

    @Test
    public void legacyAdvertOpensItsPageOverTheHome() {
        // The bean is built from JSON with its image and link on the stub, standing in for a
        // caller that would pass it in the intent.
        ActionBean bean = new Gson().fromJson("{\"advertinfo\":{\"image\":\"" + server.url() + "img/action.png\",\"url\":\""
                + server.url() + "h5/active\"}}", ActionBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActionActivity.class).putExtra("ActionBean", bean);
        ActionActivity action = Robolectric.buildActivity(ActionActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        // This older screen puts a line break in its label, unlike the advert screen's 跳过 2S.
        assertEquals("跳过\n 2S", ((TextView) action.findViewById(R.id.tv_statr_jump)).getText().toString());

        action.findViewById(R.id.imagestart).performClick();
        // Tapping the image opens the advert url in DataWebViewActivity under DATA_URL; that start
        // is popped before the home screen's.
        assertEquals(server.url() + "h5/active", nextStarted(DataWebViewActivity.class).getStringExtra(Constant.DATA_URL));
        nextStarted(MainActivity.class);
    }

    @Test
    public void captureResultSaysGoodsLostAndReturnsHome() {
        // Built with no intent extras, the page still shows the goods-lost message.
        CaptureResultActivity result = Robolectric.buildActivity(CaptureResultActivity.class).setup().get();
        assertTrue(VisibleTexts.of(result.getWindow().getDecorView()).contains("商品走丢了"));
        result.findViewById(R.id.tv_return_home).performClick();
        nextStarted(MainActivity.class);
        assertTrue(result.isFinishing());
    }
}
