/*
 * Checks a domestic ticket change on an already ticketed order. The test goes from the order
 * detail to the price calendar and picks a day in the next month, then moves through the change
 * application and the flight list to the confirmation. After confirming, it expects the server to
 * mark the order as changing. The test then reopens the order, opens the change record and tries
 * to pay the change fee, and the order must still read changing afterwards. Each screen is built
 * from the Intent that the previous one started, and every server-dependent check waits for up to
 * 10 seconds.
 */
package cn.com.garbera.mrm.mvp.module.airticket.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.galnovex.ykly.R;
import com.galnovex.ykly.app.MainLooperWait;
import com.galnovex.ykly.app.MyApp;
import com.galnovex.ykly.app.RouterTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import ykly.server.StubServer;

/**
 * 国内机票改签（42）：订单详情去改签、选新日期、选航班、确认申请；有改签费时待支付；
 * 改签详情（45）去支付（无支付应用，仍待支付）。
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AirChangeFlowTest {

    /**
     * One server instance per test, started in setUp and stopped in tearDown.
     */
    private StubServer server;

    /**
     * The server URL must be set before the first screen is built.
     */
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

    @Test
    public void changeToAnotherDayWaitsForItsFee() {
        // paidOrder supplies an order that already shows as ticketed, which the change button
        // needs.
        String orderNo = AirRefundFlowTest.paidOrder(server);
        AirOrderDetailActivity detail = AirOrderDetailFlowTest.openDetail(orderNo);
        MainLooperWait.waitFor(() -> AirOrderDetailFlowTest.texts(detail).contains("已出票"), 10000, "no detail");
        AirOrderDetailFlowTest.button(detail, "去改签").performClick();

        // 改签日历：翻到下个月，点第二行中间一格
        Intent calendarIntent = AirSearchFlowTest.next(AirPriceCalendarActivity.class);
        AirPriceCalendarActivity calendar = Robolectric.buildActivity(AirPriceCalendarActivity.class, calendarIntent).setup().get();
        RecyclerView months = calendar.findViewById(R.id.monthview_recycleview);
        // Scrolling only lays out the next month later, so the wait checks that its view holder
        // exists before it is used.
        months.scrollToPosition(1);
        MainLooperWait.waitFor(() -> months.findViewHolderForAdapterPosition(1) != null, 10000, "no next month");
        // Child 1 of the month item receives the touch; the y offset of 375 is in that view's
        // pixels, so changing the screen qualifiers or the row height moves the touch to another
        // cell.
        View month = ((ViewGroup) months.findViewHolderForAdapterPosition(1).itemView).getChildAt(1);
        // Both events share one down time and the up event follows 50 ms later, so the pair is
        // handled as a single tap.
        long now = SystemClock.uptimeMillis();
        month.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, month.getWidth() / 2f, 375, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, month.getWidth() / 2f, 375, 0));

        // 改签申请：原航班、乘机人、原因（默认自愿改期），选航班
        Intent applyIntent = AirSearchFlowTest.next(AirChangeApplyInlandActivity.class);
        AirChangeApplyInlandActivity apply = Robolectric.buildActivity(AirChangeApplyInlandActivity.class, applyIntent).setup().get();
        // The flight button must be enabled and exactly one passenger row must be listed before
        // the button is pressed.
        MainLooperWait.waitFor(() -> apply.findViewById(R.id.tv_select_modify_airline).isEnabled()
                && ((RecyclerView) apply.findViewById(R.id.rv_custom)).getChildCount() == 1, 10000, "no change search");
        apply.findViewById(R.id.tv_select_modify_airline).performClick();

        Intent listIntent = AirSearchFlowTest.next(AirChangeFlightListInlandActivity.class);
        AirChangeFlightListInlandActivity list = Robolectric.buildActivity(AirChangeFlightListInlandActivity.class, listIntent).setup().get();
        RecyclerView flights = list.findViewById(R.id.recyclerView);
        MainLooperWait.waitFor(() -> flights.getChildCount() > 0, 10000, "no flights");
        flights.getChildAt(0).performClick();

        Intent confirmIntent = AirSearchFlowTest.next(AirChangeConfirmInlandActivity.class);
        AirChangeConfirmInlandActivity confirm = Robolectric.buildActivity(AirChangeConfirmInlandActivity.class, confirmIntent).setup().get();
        confirm.findViewById(R.id.tv_submit).performClick();
        // Submitting opens a confirm dialog, and only its confirm button sends the change request.
        ShadowDialog.getLatestDialog().findViewById(R.id.choose_dialog_tv_confirm).performClick();
        // The server state changing to "changing" is the proof that the application went through.
        MainLooperWait.waitFor(() -> "changing".equals(server.orderState(orderNo)), 10000, "no change applied");

        // 45：再打开订单详情为改签中，改签记录打开改签详情，去支付
        AirOrderDetailActivity again = AirOrderDetailFlowTest.openDetail(orderNo);
        MainLooperWait.waitFor(() -> AirOrderDetailFlowTest.texts(again).contains("改签中"), 10000, "order not changing");
        // rl_change may not exist until the page has loaded, so it is null-checked before its
        // visibility is read.
        MainLooperWait.waitFor(() -> again.findViewById(R.id.rl_change) != null && again.findViewById(R.id.rl_change).isShown(), 10000, "no change record");
        again.findViewById(R.id.rl_change).performClick();
        AirChangeDetailInlandActivity change = Robolectric.buildActivity(AirChangeDetailInlandActivity.class,
                AirSearchFlowTest.next(AirChangeDetailInlandActivity.class)).setup().get();
        MainLooperWait.waitFor(() -> AirOrderDetailFlowTest.texts(change).contains("待支付"), 10000, "no change detail");
        // tv_button1 is the pay action on the unpaid change detail, which opens the payment sheet.
        change.findViewById(R.id.tv_button1).performClick();
        MainLooperWait.waitFor(() -> change.findViewById(R.id.ll_payment_ali) != null, 10000, "no payment sheet");
        change.findViewById(R.id.ll_payment_ali).performClick();
        MainLooperWait.waitFor(() -> change.findViewById(R.id.ll_payment_ali) == null, 10000, "no pay");
        // Without a payment app the order stays in the changing state.
        assertEquals("changing", server.orderState(orderNo));
    }
}
