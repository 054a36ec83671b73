/*
 * Runs the abroad after-sale screens end to end against a stub server. One test refunds a ticketed
 * order through its result and detail pages. The other changes the outbound flight through the
 * calendar, application, flight list, confirmation, result and change-detail pages. Each test
 * starts from paidAbroadOrder, which books a one-way Beijing–Tokyo ticket through the fare,
 * booking and passenger-chooser pages, marks it paid on the server and opens the order detail.
 * Each following page is built from the intent AirSearchFlowTest.next returns for its class. Waits
 * poll until the expected text or rows appear.
 */
package cn.com.garbera.mrm.mvp.module.airticket.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galnovex.ykly.R;
import com.galnovex.ykly.app.MainLooperWait;
import com.galnovex.ykly.app.MyApp;
import com.galnovex.ykly.app.RouterTestSupport;
import com.galnovex.ykly.ui.home.mine.CommonTourerActivity;
import com.galnovex.ykly.ui.home.mine.CommonTourerScreensTest;

import java.time.LocalDate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import ykly.server.StubServer;

/**
 * 国际机票已出票订单：申请退款（39）、结果页与退票详情（40、41）；改签去程（43）、改签结果（44）、改签详情（46）。
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AirAbroadAfterSaleTest {

    private StubServer server;

    @Before
    public void setUp() {
        // A fresh stub server for each test, and the app is pointed at its address before any page
        // is built; tearDown stops it.
        server = StubServer.start();
        MyApp.setServerHost(server.url());
        RouterTestSupport.attach();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** 登录，经票价页预订北京—东京单程（持护照的乘机人），由测试标为已付，打开订单详情 */
    private AirOrderDetailGJActivity paidAbroadOrder() {
        AirSearchFlowTest.login(server);
        Intent fares = new Intent(RuntimeEnvironment.getApplication(), AirDetailGJActivity.class);
        fares.putExtra("start_city_code", "BJS");
        fares.putExtra("arrive_city_code", "TYO");
        fares.putExtra("start_city", "北京");
        fares.putExtra("arrive_city", "东京");
        // Departure is three days from today, so the flight date stays in the future whenever the
        // test runs.
        fares.putExtra("air_start_date", LocalDate.now().plusDays(3).toString());
        fares.putExtra("air_flight_num", "CA925");
        fares.putExtra("people_num", 1);
        fares.putExtra("child_num", 0);
        AirDetailGJActivity detail = Robolectric.buildActivity(AirDetailGJActivity.class, fares).setup().get();
        RecyclerView prices = detail.findViewById(R.id.rv_price);
        // Waits up to 10000 ms for the first fare row, since the list fills from the server's
        // reply after setup.
        MainLooperWait.waitFor(() -> prices.getChildCount() > 0, 10000, "no fares");
        prices.getChildAt(0).findViewById(R.id.tv_commit).performClick();
        AirticketBookGJActivity book = Robolectric.buildActivity(AirticketBookGJActivity.class,
                AirSearchFlowTest.next(AirticketBookGJActivity.class)).setup().get();
        MainLooperWait.waitFor(() -> AirOrderDetailFlowTest.texts(book).toString().contains("东京"), 10000, "no price check");
        // Runs the main-thread tasks still queued after the price check before the add-passenger
        // tap.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        book.findViewById(R.id.tv_add_people).performClick();
        // 选乘机人页里选持护照的张三
        Intent chooserIntent = AirSearchFlowTest.next(CommonTourerActivity.class);
        CommonTourerActivity chooser = Robolectric.buildActivity(CommonTourerActivity.class, chooserIntent).setup().get();
        RecyclerView people = chooser.findViewById(R.id.rv_tourer_list);
        MainLooperWait.waitFor(() -> AirOrderDetailFlowTest.texts(chooser).contains("张三"), 10000, "no passengers");
        // Ticks the passenger's row, then clicks child 1 of the container's parent, after which
        // the chooser holds a result code and intent.
        CommonTourerScreensTest.row(people, "张三").findViewById(R.id.common_tour_rl_check).performClick();
        ((ViewGroup) chooser.findViewById(R.id.fragmentContainerRL).getParent()).getChildAt(1).performClick();
        // The chooser's result is delivered to the booking page against the intent that opened the
        // chooser, as an activity result.
        Shadows.shadowOf(book).receiveResult(chooserIntent, Shadows.shadowOf(chooser).getResultCode(), Shadows.shadowOf(chooser).getResultIntent());
        // The submit click sits inside the polled check, so it repeats on each poll until the
        // payment view is found or 10000 ms pass.
        MainLooperWait.waitFor(() -> {
            book.findViewById(R.id.tv_submit).performClick();
            return book.findViewById(R.id.ll_payment_ali) != null;
        }, 10000, "no order");
        // The newest air order on the server is the one just submitted, and marking it paid lets
        // the detail page show it as ticketed.
        String orderNo = server.latestOrder("air");
        server.markPaid(orderNo);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AirOrderDetailGJActivity.class);
        open.putExtra("orderid", orderNo);
        // The child order id is the order number with 01 appended, so A100 would become A10001.
        open.putExtra("child_order_id", orderNo + "01");
        AirOrderDetailGJActivity order = Robolectric.buildActivity(AirOrderDetailGJActivity.class, open).setup().get();
        MainLooperWait.waitFor(() -> AirOrderDetailFlowTest.texts(order).contains("已出票"), 10000, "no order detail");
        return order;
    }

    @Test
    public void refundOfAnAbroadTicket() {
        AirOrderDetailGJActivity order = paidAbroadOrder();
        String orderNo = server.latestOrder("air");
        AirOrderDetailFlowTest.button(order, "申请退款").performClick();
        AirRefundApplyAbroadActivity apply = Robolectric.buildActivity(AirRefundApplyAbroadActivity.class,
                AirSearchFlowTest.next(AirRefundApplyAbroadActivity.class)).setup().get();
        // 提交键一开就可点，要等航段列表到了再点
        MainLooperWait.waitFor(() -> ((RecyclerView) apply.findViewById(R.id.rv_flights)).getChildCount() > 0, 10000, "no refund reasons");
        // 没选航段就提交
        apply.findViewById(R.id.tvSubmit).performClick();
        assertEquals("请选择航段！", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        ((RecyclerView) apply.findViewById(R.id.rv_flights)).getChildAt(0).performClick();
        // After the first segment row is chosen, idling runs the queued work before the second
        // submit opens the confirm dialog.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        apply.findViewById(R.id.tvSubmit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.choose_dialog_tv_confirm).performClick();
        // 40、41：结果页去退票详情
        AirRefundResultActivity result = Robolectric.buildActivity(AirRefundResultActivity.class,
                AirSearchFlowTest.next(AirRefundResultActivity.class)).setup().get();
        // Once the confirmed application has gone through, the server holds the order in the
        // refunding state.
        assertEquals("refunding", server.orderState(orderNo));
        result.findViewById(R.id.tv_button_right).performClick();
        AirRefundDetailActivity refund = Robolectric.buildActivity(AirRefundDetailActivity.class,
                AirSearchFlowTest.next(AirRefundDetailActivity.class)).setup().get();
        // The detail must show the under-review status and the passenger's name in
        // surname/given-name form.
        MainLooperWait.waitFor(() -> AirOrderDetailFlowTest.texts(refund).contains("退票审核中")
                && AirOrderDetailFlowTest.texts(refund).contains("ZHANG/SAN"), 10000, "no refund detail");
    }

    @Test
    public void changeOfTheOutboundFlight() {
        AirOrderDetailGJActivity order = paidAbroadOrder();
        String orderNo = server.latestOrder("air");
        AirOrderDetailFlowTest.button(order, "去改签").performClick();
        // 选要改的航段
        Dialog segments = ShadowDialog.getLatestDialog();
        RecyclerView legs = segments.findViewById(R.id.rv_list);
        MainLooperWait.waitFor(() -> legs.getChildCount() > 0, 10000, "no segments");
        // 单程的航段都标“去”
        ImageView tag = legs.getChildAt(0).findViewById(R.id.iv_tag);
        // The segment of a one-way order carries the outbound icon, read back as the drawable's
        // resource id through its shadow.
        assertEquals(R.drawable.icon_air_list_go, Shadows.shadowOf(tag.getDrawable()).getCreatedFromResId());
        legs.getChildAt(legs.getChildCount() - 1).performClick();
        segments.findViewById(R.id.tv_change).performClick();

        AirPriceCalendarActivity calendar = Robolectric.buildActivity(AirPriceCalendarActivity.class,
                AirSearchFlowTest.next(AirPriceCalendarActivity.class)).setup().get();
        RecyclerView months = calendar.findViewById(R.id.monthview_recycleview);
        // Position 1 is the second month row; the wait lasts until that row is laid out and has a
        // holder.
        months.scrollToPosition(1);
        MainLooperWait.waitFor(() -> months.findViewHolderForAdapterPosition(1) != null, 10000, "no next month");
        View month = ((ViewGroup) months.findViewHolderForAdapterPosition(1).itemView).getChildAt(1);
        long now = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart, at the middle of the view's width and 375 px down, tap one
        // day of that month, after which the change application page is started.
        month.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, month.getWidth() / 2f, 375, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, month.getWidth() / 2f, 375, 0));

        // 43：改签申请、选航班、确认
        AirChangeApplyAbroadActivity apply = Robolectric.buildActivity(AirChangeApplyAbroadActivity.class,
                AirSearchFlowTest.next(AirChangeApplyAbroadActivity.class)).setup().get();
        // Exactly one passenger row, the one booked in paidAbroadOrder, shows once the change
        // search has returned.
        MainLooperWait.waitFor(() -> ((RecyclerView) apply.findViewById(R.id.rv_passengers)).getChildCount() == 1, 10000, "no change search");
        apply.findViewById(R.id.tv_select_flight).performClick();
        AirChangeFlightListAbroadActivity list = Robolectric.buildActivity(AirChangeFlightListAbroadActivity.class,
                AirSearchFlowTest.next(AirChangeFlightListAbroadActivity.class)).setup().get();
        RecyclerView flights = list.findViewById(R.id.rv_flight);
        MainLooperWait.waitFor(() -> flights.getChildCount() > 0, 10000, "no flights");
        flights.getChildAt(0).performClick();
        AirChangeConfirmAbroadActivity confirm = Robolectric.buildActivity(AirChangeConfirmAbroadActivity.class,
                AirSearchFlowTest.next(AirChangeConfirmAbroadActivity.class)).setup().get();
        confirm.findViewById(R.id.tv_submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.choose_dialog_tv_confirm).performClick();

        // 44：结果页；46：改签详情待支付
        AirChangeResultActivity result = Robolectric.buildActivity(AirChangeResultActivity.class,
                AirSearchFlowTest.next(AirChangeResultActivity.class)).setup().get();
        // Once the change is confirmed the server holds the order as changing, and the detail page
        // reached through tv_button2 shows it awaiting payment.
        assertEquals("changing", server.orderState(orderNo));
        result.findViewById(R.id.tv_button2).performClick();
        AirChangeDetailAbroadActivity detail = Robolectric.buildActivity(AirChangeDetailAbroadActivity.class,
                AirSearchFlowTest.next(AirChangeDetailAbroadActivity.class)).setup().get();
        MainLooperWait.waitFor(() -> AirOrderDetailFlowTest.texts(detail).contains("待支付"), 10000, "no change detail");
    }
}
