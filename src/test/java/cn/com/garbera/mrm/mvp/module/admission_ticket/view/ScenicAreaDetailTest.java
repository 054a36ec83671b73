/*
 * Runs the scenic spot detail screen against a fresh StubServer. Each test opens the screen the
 * way a home banner click does and waits for text fed by the server. It then goes on to the
 * booking notes dialog, the share fragment, the map screen or booking. setUp points the app at the
 * new server and attaches router support before any screen starts, and tearDown stops the server
 * after each test. The booking test logs in first and checks the order state the server records
 * after ordering and a refused payment.
 */
package cn.com.garbera.mrm.mvp.module.admission_ticket.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.bean.AllBannerBean;
import cn.com.garbera.basecoremodel.utils.MessageClickUtils;

import com.galnovex.ykly.R;
import com.galnovex.ykly.app.LoginSteps;
import com.galnovex.ykly.app.MainLooperWait;
import com.galnovex.ykly.app.MyApp;
import com.galnovex.ykly.app.RouterTestSupport;
import com.galnovex.ykly.app.VisibleTexts;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ykly.server.StubServer;

/**
 * 景点详情（经首页横幅 linkType 22 打开）：门票种类、预订须知、分享、位置；登录后预订门票、下单并支付（未支付）。
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ScenicAreaDetailTest {

    /**
     * A new server per test, so orders and logins do not carry over between tests.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.start();
        // Must run before any screen is built, so every request goes to this server's URL.
        MyApp.setServerHost(server.url());
        RouterTestSupport.attach();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static List<String> texts(View view) {
        return VisibleTexts.of(view);
    }

    private static void waitForText(Activity activity, String text) {
        View decor = activity.getWindow().getDecorView();
        // Searches the whole decor view, so text anywhere in the window counts. On timeout, the
        // message lists the texts that were visible.
        MainLooperWait.waitFor(() -> texts(decor).contains(text), 10000, "no " + text + " in " + texts(decor));
    }

    /** 点首页横幅（景点 linkType 22）打开的景点详情 */
    private static ScenicAreaDetailActivity openSpot(String code) {
        // Builds the banner a home banner click would carry: link type 22, with the spot code as
        // product id.
        AllBannerBean banner = new AllBannerBean();
        AllBannerBean.LinkParamsBean params = new AllBannerBean.LinkParamsBean();
        params.setProduct_id(code);
        banner.setLinkType(22);
        banner.setLinkParams(params);
        MessageClickUtils.bannerClickJump(RuntimeEnvironment.getApplication(), banner);
        // The banner click only starts an intent. The test takes that intent, checks its target
        // and builds the screen from it, so the extras are the ones the click set.
        Intent next = MainLooperWait.nextStarted(10000, "spot not started");
        assertEquals(ScenicAreaDetailActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(ScenicAreaDetailActivity.class, next).setup().get();
    }

    /** 展开的票种里名为 title 的门票一行 */
    private static View ticketRow(Activity activity, String title) {
        // Only the rows the list has laid out as children are searched, so the title must be on a
        // row that is shown.
        ExpandableListView list = activity.findViewById(R.id.elv);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(title)) {
                return list.getChildAt(i);
            }
        }
        // Fails with the list's visible texts when no laid-out row holds the title.
        throw new AssertionError("no " + title + " in " + texts(list));
    }

    @Test
    public void spotShowsItsTicketTypesNotesAndShare() {
        ScenicAreaDetailActivity spot = openSpot("S301");
        // Waits for a ticket title, because the detail arrives from the server after setup
        // returns.
        waitForText(spot, "故宫成人票");
        List<String> shown = texts(spot.getWindow().getDecorView());
        // The list is passed as the message, so a failure shows what was on screen.
        assertTrue(shown.toString(), shown.contains("故宫博物院") && shown.contains("5A") && shown.contains("成人票"));

        // 预订须知：弹层带该票的价格
        ticketRow(spot, "故宫成人票").findViewById(R.id.tv_desc).performClick();
        // The notes dialog is taken as the latest dialog shown, the one opened by the click on
        // tv_desc.
        Dialog notes = ShadowDialog.getLatestDialog();
        assertTrue(notes.isShowing());
        assertEquals("预订须知", ((TextView) notes.findViewById(R.id.tv_title)).getText().toString());
        // The notes show this ticket's price, 60.
        assertEquals("60", ((TextView) notes.findViewById(R.id.tv_totalFinal)).getText().toString());
        notes.dismiss();

        // 分享：分享弹层拿到景点的标题与链接
        spot.findViewById(R.id.iv_white_share).performClick();
        // The share fragment appears under the tag ScenicAreaDetail, so the test waits for the tag
        // before reading the fragment's arguments.
        MainLooperWait.waitFor(() -> spot.getSupportFragmentManager().findFragmentByTag("ScenicAreaDetail") != null, 5000, "no share");
        Fragment share = spot.getSupportFragmentManager().findFragmentByTag("ScenicAreaDetail");
        assertEquals("故宫博物院", share.getArguments().getString("title"));
        // The share link is the server URL plus the h5 scenic path carrying the spot code S302's
        // sibling S301.
        assertEquals(server.url() + "h5/scenic?scenic_code=S301", share.getArguments().getString("url"));
        assertTrue(texts(share.getView()).contains("取消"));
    }

    @Test
    public void locationOpensTheMapWithTheSpotsPositionAndOffersNavigation() {
        ScenicAreaDetailActivity spot = openSpot("S302");
        waitForText(spot, "八达岭长城成人票");
        spot.findViewById(R.id.rl_location_info).performClick();
        // The location click starts the map screen with latitude and longitude as string extras.
        Intent next = MainLooperWait.nextStarted();
        assertEquals(ScenicAreaLocationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("40.359", next.getStringExtra("lat"));
        assertEquals("116.020", next.getStringExtra("lon"));

        ScenicAreaLocationActivity map = Robolectric.buildActivity(ScenicAreaLocationActivity.class, next).setup().get();
        waitForText(map, "八达岭长城");
        // 地图上的景点卡片：没装地图应用时提示去下载
        ViewGroup mapView = map.findViewById(R.id.bmapView);
        mapView.getChildAt(0).performClick();
        // Taps the map's first child, the spot card.
        assertEquals("请前往应用市场下载地图应用", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bookingATicketCreatesAnUnpaidOrderWithTheServersTotal() {
        // Booking needs a logged-in user, so login runs before the spot opens.
        LoginSteps.codeLogin(server, "13800000001");
        ScenicAreaDetailActivity spot = openSpot("S302");
        waitForText(spot, "八达岭长城成人票");
        ticketRow(spot, "八达岭长城成人票").findViewById(R.id.tv_to_book).performClick();
        Intent next = MainLooperWait.nextStarted();
        assertEquals(AdmissionTicketsBookActivity.class.getName(), next.getComponent().getClassName());

        // The booking screen is built from the intent the book button started, so it gets the
        // ticket the row passed on.
        AdmissionTicketsBookActivity book = Robolectric.buildActivity(AdmissionTicketsBookActivity.class, next).setup().get();
        // 今天可订，1 张 40 元；加一张
        waitForText(book, "40");
        // One ticket at 40 plus one more gives 40 × 2 = 80.
        book.onClick(book.findViewById(R.id.iv_add_count_add));
        assertEquals("80", ((TextView) book.findViewById(R.id.tv_totalFinal)).getText().toString());

        // 取票人没填姓名：提示，不下单
        String before = server.latestOrder("ticket");
        ((TextView) book.findViewById(R.id.tv_link_phone)).setText("13800000001");
        // Only the phone is filled in, so the name check stops the order. The latest ticket order
        // on the server must still equal before.
        book.findViewById(R.id.tv_ticket_book).performClick();
        assertEquals("请填写取票人姓名", ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.latestOrder("ticket"));

        ((TextView) book.findViewById(R.id.tv_link_name)).setText("小游");
        // 按钮防连点（按墙上时钟）：过一秒再点
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            // An interrupt becomes an unchecked exception, so the test fails rather than clicking
            // too early.
            throw new IllegalStateException(e);
        }
        book.findViewById(R.id.tv_ticket_book).performClick();
        // A new order shows up as a change in the server's latest ticket order number.
        MainLooperWait.waitFor(() -> !before.equals(server.latestOrder("ticket")), 10000, "no order");
        assertEquals("unpaid", server.orderState(server.latestOrder("ticket")));
        String orderNo = server.latestOrder("ticket");
        // 支付弹层：金额是服务端算的
        MainLooperWait.waitFor(() -> AdmissionTicketPayTest.paySheet() != null, 5000, "no pay sheet");
        Dialog pay = AdmissionTicketPayTest.paySheet();
        // The sheet's amount matches the two tickets at 40 each.
        assertEquals("立即支付 ¥80", ((TextView) pay.findViewById(R.id.tv_pay)).getText().toString());

        // 用支付宝付：没有支付应用，答未支付，转到订单详情，订单仍待支付
        pay.findViewById(R.id.rlAliPay).performClick();
        pay.findViewById(R.id.tv_pay).performClick();
        Intent detail = MainLooperWait.nextStarted(10000, "no order detail");
        assertEquals(AdmissionTicketsOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen gets the same order number, and the server still marks the order
        // unpaid.
        assertEquals(orderNo, detail.getStringExtra("orderno"));
        assertEquals("unpaid", server.orderState(orderNo));
    }
}
