/*
 * Drives the hotel booking screens end to end under Robolectric against a StubServer. It checks
 * both what the screens show and the order state the server records. Each test starts a fresh
 * server, points the app at it and attaches router support before any screen opens, then stops the
 * server afterwards. Each screen is built from the intent the previous screen started, taken
 * through MainLooperWait.nextStarted. Slow loads are waited out with waitFor, which polls for up
 * to ten seconds. Login goes through LoginSteps, while openOrder and bookFirstPackage hold the
 * steps repeated to reach an order or a booking page.
 */
package cn.com.garbera.mrm.mvp.module.hotel.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.bean.EvenTypeBean;
import cn.com.garbera.basecoremodel.constant.Constant;
import cn.com.garbera.basecoremodel.helper.RxBus2;
import cn.com.garbera.basecoremodel.utils.StateValueUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garbera.pay.bean.PayResultBean;
import com.galnovex.ykly.R;
import com.galnovex.ykly.app.LoginSteps;
import com.galnovex.ykly.app.MainLooperWait;
import com.galnovex.ykly.app.MyApp;
import com.galnovex.ykly.app.RouterTestSupport;
import com.galnovex.ykly.app.VisibleTexts;
import com.galnovex.ykly.ui.home.mine.login.view.FastLoginActivity;
import com.galnovex.ykly.ui.order.PaySuccessActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;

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
 * 酒店的预订一侧：订房（先登录）、订单详情与价格明细、支付、取消与删除，请求都发到服务端替身。
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class HotelBookingFlowTest {

    /**
     * Fresh per test; its orders and their states are what the assertions read back.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.start();
        // Must follow start, since the URL exists only once the server runs. The app then sends
        // its requests to the stub.
        MyApp.setServerHost(server.url());
        RouterTestSupport.attach();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** 55、56：详情里订房，未登录先去登录；两间、两位入住人、酒店券，下单后到订单详情，价格明细按晚 */
    @Test
    public void bookingTwoRoomsCreatesTheOrderAndShowsIt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotelDetailActivity.class);
        intent.putExtra("hotel_id", "201");
        // setup() takes the activity through create, start and resume and makes it visible before
        // waitFor polls its views.
        HotelDetailActivity detail = Robolectric.buildActivity(HotelDetailActivity.class, intent).setup().get();
        waitFor(() -> VisibleTexts.of(detail.getWindow().getDecorView()).contains("豪华大床房"));
        bookFirstPackage(detail);
        // While logged out, the first booking tap must start FastLoginActivity instead of the
        // booking page.
        assertEquals(FastLoginActivity.class.getName(), MainLooperWait.nextStarted().getComponent().getClassName());

        LoginSteps.codeLogin(server, "13800000001");
        // After a code login the same detail page is reused. bookFirstPackage skips the expand
        // click because group 0 is still open.
        bookFirstPackage(detail);
        Intent bookIntent = MainLooperWait.nextStarted();
        // The booking intent carries the package's rate code from the stub data.
        assertEquals("20111", bookIntent.getStringExtra("rate_code"));
        HotelBookActivity book = Robolectric.buildActivity(HotelBookActivity.class, bookIntent).setup().get();
        View decor = book.getWindow().getDecorView();
        // 一间一晚 899，第一张可用的酒店券减 30
        waitFor(() -> VisibleTexts.of(decor).contains("王府井大酒店") && VisibleTexts.of(decor).contains("869"));

        // Opens the room-count picker; one second of idle time lets it appear before a count is
        // clicked.
        book.findViewById(R.id.tv_room_num).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        VisibleTexts.click(book.findViewById(R.id.rv_hotel_num), "2");
        RecyclerView guests = book.findViewById(R.id.rv_hotel_people_name);
        // Choosing 2 rooms adds a second guest row. Both rows must be laid out before guestName
        // can find them by child index.
        waitFor(() -> guests.getChildCount() == 2);
        guestName(guests, 0).setText("张三");
        ((EditText) book.findViewById(R.id.tv_link_phone)).setText("13800000001");
        // 第二间没填入住人
        book.findViewById(R.id.bookbtn).performClick();
        // Booking with the second guest name empty is rejected with this toast.
        assertEquals(book.getString(R.string.please_fill_complete_info), ShadowToast.getTextOfLatestToast());
        // Lets the toast and any posted work finish before the form is edited again.
        shadowOf(Looper.getMainLooper()).idle();

        guestName(guests, 1).setText("李四");
        // 两间 899 × 2，减 30
        waitFor(() -> "1768".equals(((TextView) book.findViewById(R.id.tv_totalFinal)).getText().toString()));
        book.findViewById(R.id.bookbtn).performClick();
        Intent orderIntent = MainLooperWait.nextStarted();
        // The stub's newest hotel order is the one just placed, and the order page must be opened
        // with that number.
        String orderNo = server.latestOrder("hotel");
        assertEquals(orderNo, orderIntent.getStringExtra("orderid"));
        // A new order stays unpaid on the server until payment.
        assertEquals("unpaid", server.orderState(orderNo));

        HotelOrderDetailActivity order = Robolectric.buildActivity(HotelOrderDetailActivity.class, orderIntent).setup().get();
        View orderDecor = order.getWindow().getDecorView();
        // The order page shows the total with two decimals.
        waitFor(() -> VisibleTexts.of(orderDecor).contains("¥1768.00"));
        List<String> texts = VisibleTexts.of(orderDecor);
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("王府井大酒店", "订单号：" + orderNo, "张三", "去支付")));

        order.findViewById(R.id.tv_moneyDetail).performClick();
        // The price breakdown opens from the intent the order page started.
        HotelMoneyDetailActivity money = Robolectric.buildActivity(HotelMoneyDetailActivity.class, MainLooperWait.nextStarted()).setup().get();
        List<String> rows = VisibleTexts.of(money.getWindow().getDecorView());
        // The rows hold the check-in date from the booking intent plus 无早, rooms times the nightly
        // price, the coupon amount 30 and the total: 2 × 899 − 30 = 1768.
        assertTrue(rows.toString(), rows.containsAll(java.util.Arrays.asList(bookIntent.getStringExtra("check_in_date") + " 无早",
                "2间 X ¥899", "30", "总额 ¥1768")));
    }

    /** 57：待支付订单用微信付（这里没装微信，订单仍待支付）；测试自己交回成功结果后到支付成功页，服务端标为已付后显示待确认 */
    @Test
    public void payingGoesToPaySuccessOnlyWithASuccessResult() {
        // An unpaid order the stub already holds.
        HotelOrderDetailActivity order = openOrder("H202401010001");
        View decor = order.getWindow().getDecorView();
        VisibleTexts.click(decor, "微信支付");
        VisibleTexts.click(decor, "去支付");
        // With no WeChat installed the page only shows this toast; the unpaid state on the server
        // confirms nothing was charged.
        waitFor(() -> "请先安装微信".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("unpaid", server.orderState("H202401010001"));

        // 微信支付的回调（支付成功）
        PayResultBean success = new PayResultBean();
        success.setPayState(0);
        // Posts the success result on RxBus2 under event 1053, as the payment callback would.
        // Idling then lets the order page react on the main thread.
        RxBus2.getInstance().post(new EvenTypeBean<>(1053, success));
        shadowOf(Looper.getMainLooper()).idle();
        Intent paid = MainLooperWait.nextStarted();
        assertEquals(PaySuccessActivity.class.getName(), paid.getComponent().getClassName());
        // PaySuccessActivity receives the order number, hotel name, date, price and product type
        // taken from the loaded order.
        assertEquals("H202401010001", paid.getStringExtra("orderno"));
        assertEquals("王府井大酒店", paid.getStringExtra("productname"));
        assertEquals("2024-02-01", paid.getStringExtra("departdate"));
        assertEquals("899.00", paid.getStringExtra("totalprice"));
        assertEquals(3, paid.getIntExtra(Constant.PRODUCT_TYPE, 0));

        // Only the server marks the order paid. Reopening the page then shows 待确认 and no pay
        // button.
        server.markPaid("H202401010001");
        HotelOrderDetailActivity again = openOrder("H202401010001");
        waitFor(() -> VisibleTexts.of(again.getWindow().getDecorView()).contains("待确认"));
        assertFalse(VisibleTexts.of(again.getWindow().getDecorView()).contains("去支付"));
    }

    /** 58：取消待支付订单（确认后服务端为已取消），再删除它（点“删除”后页面关闭，订单删掉） */
    @Test
    public void cancellingThenDeletingTheOrder() {
        HotelOrderDetailActivity order = openOrder("H202401010001");
        View decor = order.getWindow().getDecorView();
        order.findViewById(R.id.tv_cancel).performClick();
        // The cancel dialog must be confirmed; the page then shows 已取消 and the stub records the
        // order as cancelled.
        VisibleTexts.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        waitFor(() -> VisibleTexts.of(decor).contains("已取消"));
        assertEquals("cancelled", server.orderState("H202401010001"));

        VisibleTexts.click(decor, "删除订单");
        // Deletion also goes through a dialog. Once it is confirmed, the page finishes and the
        // stub no longer knows the order, so orderState returns null.
        VisibleTexts.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        waitFor(order::isFinishing);
        assertNull(server.orderState("H202401010001"));
    }

    /** 订单详情没取到（订单不存在）时点“去支付”：页面不崩 */
    @Test
    public void payingAnOrderWhoseDetailFailedDoesNothing() {
        LoginSteps.codeLogin(server, "13800000001");
        // H000 is not an order on the stub, so the detail load fails with 订单不存在.
        ARouter.getInstance().build("/garbera_hotel/HotelOrderDetailActivity").withString("orderid", "H000").navigation();
        HotelOrderDetailActivity order = Robolectric.buildActivity(HotelOrderDetailActivity.class, MainLooperWait.nextStarted()).setup().get();
        waitFor(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));

        // Paying without loaded detail must neither crash nor close the page.
        order.findViewById(R.id.tv_gotopay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(order.isFinishing());
    }

    /** 登录后经路由（首页行程、消息的入口）打开订单详情，等它显示出来 */
    private HotelOrderDetailActivity openOrder(String orderNo) {
        // Logs in only when needed, so a test may call this twice, as the payment test does.
        if (!StateValueUtils.getLoginState()) {
            LoginSteps.codeLogin(server, "13800000001");
        }
        // Navigates by router path and builds the activity from the intent the router started.
        ARouter.getInstance().build("/garbera_hotel/HotelOrderDetailActivity").withString("orderid", orderNo).navigation();
        HotelOrderDetailActivity order = Robolectric.buildActivity(HotelOrderDetailActivity.class, MainLooperWait.nextStarted()).setup().get();
        // Waits until the order number line is shown.
        waitFor(() -> VisibleTexts.of(order.getWindow().getDecorView()).contains("订单号：" + orderNo));
        return order;
    }

    /** 已登录时从王府井大酒店的详情订第一个套餐，打开的填订单页 */
    public static HotelBookActivity bookingPage() {
        // Needs a logged-in user; otherwise the next started intent is the login page, not the
        // booking page.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotelDetailActivity.class).putExtra("hotel_id", "201");
        HotelDetailActivity detail = Robolectric.buildActivity(HotelDetailActivity.class, intent).setup().get();
        waitFor(() -> VisibleTexts.of(detail.getWindow().getDecorView()).contains("豪华大床房"));
        bookFirstPackage(detail);
        return Robolectric.buildActivity(HotelBookActivity.class, MainLooperWait.nextStarted()).setup().get();
    }

    /** 展开第一个房型，点它第一个套餐的预订 */
    private static void bookFirstPackage(HotelDetailActivity detail) {
        ExpandableListView rooms = detail.findViewById(R.id.elv);
        // Skipped when the group is already open, so a second call on the same page, as in the
        // booking test, leaves the list open.
        if (!rooms.isGroupExpanded(0)) {
            rooms.getChildAt(0).findViewById(R.id.rl_right_layout).performClick();
            // One second of idle time lets the expansion lay out its child rows.
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        }
        // With group 0 open, child view 1 is the first package row under the first room type.
        rooms.getChildAt(1).findViewById(R.id.ll_hotel_book).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Finds the name field by visible child index, so the row must already be laid out.
     */
    public static EditText guestName(RecyclerView guests, int row) {
        return guests.getChildAt(row).findViewById(R.id.tv_name);
    }

    private static void waitFor(java.util.function.BooleanSupplier condition) {
        // Polls for up to 10000 ms and fails with this message.
        MainLooperWait.waitFor(condition, 10000, "timed out");
    }
}
