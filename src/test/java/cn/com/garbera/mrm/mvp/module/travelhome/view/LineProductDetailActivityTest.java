/*
 * Drives the line product detail page end to end under Robolectric, against a StubServer that each
 * test starts and stops. Each test opens the page through the route path, takes the intent that
 * navigation started and builds the activity from it. It then waits on the main looper until the
 * server's data shows up as visible text. The first test checks the header and itinerary, the
 * share arguments, the customer-service handoff and the booking intent; the second walks the
 * booking-notice rows, each of which opens its own page.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;

import cn.com.garbera.basecoremodel.constant.Constant;
import cn.udesk.UdeskSDKManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnovex.ykly.R;
import com.galnovex.ykly.app.MainLooperWait;
import com.galnovex.ykly.app.MyApp;
import com.galnovex.ykly.app.RouterTestSupport;
import com.galnovex.ykly.app.VisibleTexts;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import ykly.server.StubServer;

import static com.galnovex.ykly.app.VisibleTexts.click;

/**
 * 线路详情：头部、价格日历、特色、行程、费用与须知；预订去选团期。
 */
@RunWith(RobolectricTestRunner.class)
public class LineProductDetailActivityTest {

    private StubServer server;

    @Before
    public void setUp() {
        // The app host is pointed at this test's server and the router hooks are attached before
        // any page is opened, since open() navigates through ARouter.
        server = StubServer.start();
        MyApp.setServerHost(server.url());
        RouterTestSupport.attach();
    }

    @After
    public void tearDown() {
        // Stopping here keeps one test's server from outliving it.
        server.stop();
    }

    /** 跟团游首页、搜索结果点线路时的路由 */
    static LineProductDetailActivity open(String lineNo) {
        // Navigation by path does not hand back the activity. The started intent is captured by
        // MainLooperWait and rebuilt with setup(), which takes the page through create and resume.
        ARouter.getInstance().build("/garbera_grouptour/LineProductDetailActivity")
                .withString(Constant.PRODUCT_ID, lineNo).withString("article_type", "1").navigation();
        // Fails with "no detail" if no activity start is seen within 10 seconds.
        Intent intent = MainLooperWait.nextStarted(10000, "no detail");
        return Robolectric.buildActivity(LineProductDetailActivity.class, intent).setup().get();
    }

    @Test
    public void detailShowsTheLineSharesItAndBookingOpensTheDatePage() {
        LineProductDetailActivity page = open("L2024006");
        // The wait below needs the decor view because the header, price and itinerary texts sit in
        // different parts of the page.
        View decor = page.getWindow().getDecorView();
        // 用户在北京，线路只从上海出发：价格日历给上海的团期
        // 价格与行程各有自己的请求
        MainLooperWait.waitFor(() -> VisibleTexts.of(decor).containsAll(Arrays.asList("¥6999起", "跟团游·上海出发", "产品编号：L2024006",
                "富士山 京都", "行程线路(7天)", "上海—东京", "第7天")), 10000, "no detail");

        // 分享：标题与链接交给分享面板
        page.findViewById(R.id.iv_share_cover).performClick();
        // The share panel is a dialog fragment that appears after the click, so the test polls for
        // the tag before it reads the arguments.
        MainLooperWait.waitFor(() -> page.getSupportFragmentManager().findFragmentByTag("productDetailShare") != null, 5000, "no share");
        Bundle share = page.getSupportFragmentManager().findFragmentByTag("productDetailShare").getArguments();
        assertTrue(share.getString("title").startsWith("日本东京大阪7日游"));
        // The link is the server URL plus "h5/line/" plus the product number, e.g. server.url() +
        // "h5/line/L2024006".
        assertEquals(server.url() + "h5/line/L2024006", share.getString("url"));
        ((DialogFragment) page.getSupportFragmentManager().findFragmentByTag("productDetailShare")).dismiss();

        // 客服：联系方式框里的“在线客服”把这条线路交给客服 SDK 的替身（不开聊天页）
        page.findViewById(R.id.ll_chat).performClick();
        // The latest dialog is the contact box that the chat click opened; "在线客服" is clicked
        // inside it.
        Dialog contact = ShadowDialog.getLatestDialog();
        click(contact.getWindow().getDecorView(), "在线客服");
        // The recorded trace is also the failure message, so a miss shows what was handed over.
        assertTrue(UdeskSDKManager.lastTrace(), UdeskSDKManager.lastTrace().contains("商品编号:L2024006"));

        // The extras checked are what the date page is opened with: the product id, cityId and the
        // travel-days text under Constant.RAVELDAYS.
        page.findViewById(R.id.btn_book).performClick();
        Intent next = MainLooperWait.nextStarted(10000, "no date page");
        assertEquals(LineProductSelectDateActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("L2024006", next.getStringExtra(Constant.PRODUCT_ID));
        assertEquals("310100", next.getStringExtra("cityId"));
        assertEquals("7天6晚", next.getStringExtra(Constant.RAVELDAYS));
    }

    @Test
    public void bookingNoticeActivitiesShoppingAndVisaRowsOpenTheirPages() {
        LineProductDetailActivity page = open("L2024006");
        // The price text is only used as the sign that the detail has loaded.
        MainLooperWait.waitFor(() -> VisibleTexts.of(page.getWindow().getDecorView()).contains("¥6999起"), 10000, "no detail");
        // The notice rows appear only after this tab is clicked, so the test waits until the visa
        // row both exists and is shown.
        page.findViewById(R.id.rl_ydxz).performClick();
        MainLooperWait.waitFor(() -> page.findViewById(R.id.rl_product_detail_visa) != null
                && page.findViewById(R.id.rl_product_detail_visa).isShown(), 10000, "no notice rows");
        // pages, rows and shown are parallel arrays read by the same index: row i must open
        // pages[i], and that page must show shown[i], so all three have to keep the same length
        // and order.
        Class<?>[] pages = {BookingNoticeActivity.class, RecommendedActivitiesActivity.class, ShoppingPlanActivity.class,
                VisaInformationActivity.class};
        int[] rows = {R.id.rl_product_detail_destine, R.id.rl_product_detail_recommend, R.id.rl_product_detail_shopping,
                R.id.rl_product_detail_visa};
        String[] shown = {"请携带有效身份证件", "夜市", "特产商店", "在职人员"};
        for (int i = 0; i < rows.length; i++) {
            page.findViewById(rows[i]).performClick();
            Intent intent = MainLooperWait.nextStarted(5000, "nothing started");
            assertEquals(pages[i].getName(), intent.getComponent().getClassName());
            // asSubclass turns the Class<?> into a Class<? extends Activity> so Robolectric can
            // build the page from the captured intent.
            Activity sub = Robolectric.buildActivity(pages[i].asSubclass(Activity.class), intent).setup().get();
            String text = shown[i];
            // On timeout the message lists every visible text on the sub-page.
            MainLooperWait.waitFor(() -> VisibleTexts.of(sub.getWindow().getDecorView()).contains(text), 5000,
                    "no " + text + " in " + VisibleTexts.of(sub.getWindow().getDecorView()));
        }
    }
}
