/*
 * Runs the domestic refund flow against StubServer. applyForRefund goes from order detail through
 * the refund application and result pages to the refund detail and returns that page. The test
 * calls it twice on the same changed order: once to withdraw the refund and once to confirm it.
 * The server's order state is polled through orderState. Its values here are "refunding" after an
 * application, "changed" after a withdrawal and "refunded" after confirmation. paidOrder logs in,
 * books a ticket three days ahead through the booking flow and has the server mark the new order
 * paid.
 */
package cn.com.garbera.mrm.mvp.module.airticket.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.galnovex.ykly.R;
import com.galnovex.ykly.app.MainLooperWait;
import com.galnovex.ykly.app.MyApp;
import com.galnovex.ykly.app.RouterTestSupport;
import com.galnovex.ykly.app.VisibleTexts;

import java.time.LocalDate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ykly.server.StubServer;

/**
 * 国内机票退票：已改签订单申请退款（38）、结果页（40）、退票详情里撤销与确认（41）。
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AirRefundFlowTest {

    /** 数据里用户 10001 已改签的国内机票订单 */
    private static final String CHANGED = "A202312200001";

    private StubServer server;

    @Before
    public void setUp() {
        // The server must run before its URL is handed to MyApp and before any page makes a
        // request.
        server = StubServer.start();
        MyApp.setServerHost(server.url());
        RouterTestSupport.attach();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** 登录、预订一张国内票，付款由测试标为已付；返回订单号 */
    static String paidOrder(StubServer server) {
        AirSearchFlowTest.login(server);
        AirticketBookActivity book = AirBookFlowTest.openBook(LocalDate.now().plusDays(3).toString());
        // Waiting for the route text means the price check has answered, so placing the order does
        // not race it.
        MainLooperWait.waitFor(() -> ((TextView) book.findViewById(R.id.tv_citys)).getText().length() > 0, 10000, "no price check");
        AirBookFlowTest.placeOrder(book);
        // The order number comes from the server's record of the newest air order, not from the
        // UI.
        String orderNo = server.latestOrder("air");
        server.markPaid(orderNo);
        return orderNo;
    }

    /** 38、40、41：数据里已改签的订单申请退款，在退票详情里撤销，订单回到已改签；再申请并确认，订单已退票 */
    @Test
    public void refundOfAChangedOrderIsWithdrawnThenAppliedForAgainAndConfirmed() {
        // The changed order belongs to the user this login selects, so the detail page can load
        // it.
        AirSearchFlowTest.login(server);
        AirRefundDetailActivity refund = applyForRefund(CHANGED);
        // The withdraw button comes from the pay module's resources. It asks for confirmation in a
        // dialog, which the next line accepts.
        refund.findViewById(com.garbera.pay.R.id.tv_cancel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.choose_dialog_tv_confirm).performClick();
        // The server state is awaited first, and then the page hiding its confirm button, because
        // the page refreshes only after the server's reply.
        MainLooperWait.waitFor(() -> "changed".equals(server.orderState(CHANGED)), 10000, "refund not withdrawn");
        MainLooperWait.waitFor(() -> !refund.findViewById(R.id.tv_confirm).isShown(), 10000, "still asks to confirm");

        // A second application works only because the withdrawal put the order back to "changed".
        AirRefundDetailActivity again = applyForRefund(CHANGED);
        again.findViewById(R.id.tv_confirm).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.choose_dialog_tv_confirm).performClick();
        MainLooperWait.waitFor(() -> "refunded".equals(server.orderState(CHANGED)), 10000, "not refunded");
        MainLooperWait.waitFor(() -> !again.findViewById(R.id.tv_confirm).isShown(), 10000, "still asks to confirm");
    }

    /** 详情“申请退款”（默认全部乘机人、自愿退票）、提交，结果页（40）打开的退票详情（41） */
    private AirRefundDetailActivity applyForRefund(String orderNo) {
        AirOrderDetailActivity detail = AirOrderDetailFlowTest.openDetail(orderNo);
        // Waiting for the changed-status text makes sure the detail has loaded before the refund
        // button is looked up by its label.
        MainLooperWait.waitFor(() -> AirOrderDetailFlowTest.texts(detail).contains("已改签"), 10000, "no detail");
        AirOrderDetailFlowTest.button(detail, "申请退款").performClick();
        Intent applyIntent = AirSearchFlowTest.next(AirRefundApplyInlandActivity.class);
        AirRefundApplyInlandActivity apply = Robolectric.buildActivity(AirRefundApplyInlandActivity.class, applyIntent).setup().get();
        // The submit button is enabled and the reason shows the voluntary default only after the
        // reason list has arrived.
        MainLooperWait.waitFor(() -> apply.findViewById(R.id.tvSubmit).isEnabled()
                && "自愿退票".contentEquals(((TextView) apply.findViewById(R.id.tv_refund_reason)).getText()), 10000, "no refund reasons");
        // Both labels are joined so that one assertion checks the refund amount and the charge
        // together.
        assertEquals("¥792/¥88", ((TextView) apply.findViewById(R.id.tv_all_refund_money)).getText() + "/"
                + ((TextView) apply.findViewById(R.id.tv_refund_charge)).getText());
        // 非自愿的原因要上传凭证；再选回自愿退票
        apply.findViewById(R.id.ll_refund_reason).performClick();
        VisibleTexts.click(apply.findViewById(R.id.rv_refund_reason), "航班延误或取消");
        // With a non-voluntary reason and no voucher uploaded, submit stops with a toast instead
        // of a confirmation dialog.
        apply.findViewById(R.id.tvSubmit).performClick();
        assertEquals("请上传至少一张退票凭证！", ShadowToast.getTextOfLatestToast());
        // Runs pending main-thread work so the toast and any picker state settle before the reason
        // picker is opened again.
        shadowOf(Looper.getMainLooper()).idle();
        apply.findViewById(R.id.ll_refund_reason).performClick();
        VisibleTexts.click(apply.findViewById(R.id.rv_refund_reason), "自愿退票");
        apply.findViewById(R.id.tvSubmit).performClick();
        // A voluntary reason passes, so submit shows a confirmation dialog. Confirming it sends
        // the application.
        ShadowDialog.getLatestDialog().findViewById(R.id.choose_dialog_tv_confirm).performClick();

        Intent resultIntent = AirSearchFlowTest.next(AirRefundResultActivity.class);
        // The server already holds "refunding" when the result page starts, before that page is
        // built.
        assertEquals("refunding", server.orderState(orderNo));
        AirRefundResultActivity result = Robolectric.buildActivity(AirRefundResultActivity.class, resultIntent).setup().get();
        result.findViewById(R.id.tv_button_right).performClick();
        Intent detailIntent = AirSearchFlowTest.next(AirRefundDetailActivity.class);
        AirRefundDetailActivity refund = Robolectric.buildActivity(AirRefundDetailActivity.class, detailIntent).setup().get();
        // A visible confirm button means the detail has loaded and the refund is still waiting for
        // confirmation.
        MainLooperWait.waitFor(() -> refund.findViewById(R.id.tv_confirm).isShown(), 10000, "no refund detail");
        return refund;
    }
}
