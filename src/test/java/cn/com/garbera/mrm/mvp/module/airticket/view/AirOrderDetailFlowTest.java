/*
 * Checks the domestic order detail screen. One test creates an unpaid order through the booking
 * helpers, then checks the status, the after-sale line and the passengers, tries to pay and
 * cancels. The other opens the pay-success page with the extras a payment callback would send and
 * follows it to a ticketed order. openDetail, texts and button are static, so the refund and
 * change tests reuse them.
 */
package cn.com.garbera.mrm.mvp.module.airticket.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnovex.ykly.R;
import com.galnovex.ykly.app.MainLooperWait;
import com.galnovex.ykly.app.MyApp;
import com.galnovex.ykly.app.RouterTestSupport;
import com.galnovex.ykly.app.VisibleTexts;

import java.time.LocalDate;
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
 * 国内机票订单详情（33）：状态、售后电话、乘机人、价格；待支付时去支付（34，仍待支付）、取消订单（35）。
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AirOrderDetailFlowTest {

    /**
     * One server instance per test, started in setUp and stopped in tearDown.
     */
    private StubServer server;

    /**
     * The server URL must be set before any screen is built.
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

    /** 订单列表点订单时的参数 */
    static AirOrderDetailActivity openDetail(String orderNo) {
        // child_order_id is the order number with "01" appended; for example, order "A100" gives
        // "A10001".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AirOrderDetailActivity.class);
        intent.putExtra("orderid", orderNo);
        intent.putExtra("child_order_id", orderNo + "01");
        return Robolectric.buildActivity(AirOrderDetailActivity.class, intent).setup().get();
    }

    static List<String> texts(android.app.Activity activity) {
        return VisibleTexts.of(activity.getWindow().getDecorView());
    }

    /** 状态栏里文字为 text 的按钮 */
    static View button(android.app.Activity activity, String text) {
        ViewGroup buttons = activity.findViewById(R.id.ll_button);
        for (int i = 0; i < buttons.getChildCount(); i++) {
            if (text.contentEquals(((TextView) buttons.getChildAt(i)).getText())) {
                return buttons.getChildAt(i);
            }
        }
        throw new AssertionError("no button " + text);
    }

    @Test
    public void unpaidOrderShowsItsPassengersPaysAndCancels() {
        AirSearchFlowTest.login(server);
        AirticketBookActivity book = AirBookFlowTest.openBook(LocalDate.now().plusDays(3).toString());
        // The booking page must finish its price check before placeOrder adds a passenger and
        // submits.
        MainLooperWait.waitFor(() -> ((TextView) book.findViewById(R.id.tv_citys)).getText().length() > 0, 10000, "no price check");
        AirBookFlowTest.placeOrder(book);
        String orderNo = server.latestOrder("air");

        AirOrderDetailActivity detail = openDetail(orderNo);
        MainLooperWait.waitFor(() -> texts(detail).contains("待支付"), 10000, "no detail");
        MainLooperWait.waitFor(() -> texts(detail).contains("机票售后紧急联系电话：400-820-1122"), 10000, "no after-sale line");
        // 乘机人在页面下部
        android.support.v7.widget.RecyclerView content = detail.findViewById(R.id.rv_content);
        // The passenger rows sit at the end of the list, so the list scrolls to the last item to
        // lay them out, then back to the top before the status buttons are used.
        content.scrollToPosition(content.getAdapter().getItemCount() - 1);
        MainLooperWait.waitFor(() -> texts(detail).contains("张三"), 10000, "no passengers");
        content.scrollToPosition(0);
        MainLooperWait.waitFor(() -> texts(detail).contains("待支付"), 10000, "no status");

        // 34：去支付，选支付宝；没有支付应用，答“支付失败”，仍待支付
        button(detail, "去支付").performClick();
        MainLooperWait.waitFor(() -> detail.findViewById(R.id.ll_payment_ali) != null, 10000, "no payment sheet");
        detail.findViewById(R.id.ll_payment_ali).performClick();
        // Without a payment app, the page answers with a failure toast and the server keeps the
        // order unpaid.
        MainLooperWait.waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()), 10000, "no pay result");
        assertEquals("unpaid", server.orderState(orderNo));

        // 35：取消订单，确认后服务端取消，页面刷新为已取消
        button(detail, "取消订单").performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Pressing choose_dialog_tv_cancel in the latest dialog leads to the cancellation, as the
        // wait on the server state shows.
        confirm.findViewById(R.id.choose_dialog_tv_cancel).performClick();
        MainLooperWait.waitFor(() -> "cancelled".equals(server.orderState(orderNo)), 10000, "not cancelled");
        // The page must refresh on its own to the cancelled status, with no rebuild by the test.
        MainLooperWait.waitFor(() -> texts(detail).contains("已取消"), 10000, "still shows unpaid");
    }

    /** 32：付款成功页（预订页的付款回调带着这些参数打开它），查看订单为已出票 */
    @Test
    public void paySuccessLeadsToTheTicketedOrder() {
        // paidOrder gives an order the detail screen shows as ticketed.
        String orderNo = AirRefundFlowTest.paidOrder(server);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AirOrderPaySuccessActivity.class);
        intent.putExtra("orderno", orderNo);
        intent.putExtra("orderid", orderNo);
        // The price extra is shown with a yuan sign, as asserted below.
        intent.putExtra("price", "1150");
        intent.putExtra("TYPE", 1);
        AirOrderPaySuccessActivity success = Robolectric.buildActivity(AirOrderPaySuccessActivity.class, intent).setup().get();
        assertTrue(texts(success).containsAll(java.util.Arrays.asList("支付成功", orderNo, "¥1150", "查看订单")));
        // The view-order tap must start the order detail screen with the same order number as its
        // orderid extra.
        success.findViewById(R.id.tv_look_order).performClick();
        Intent open = AirSearchFlowTest.next(AirOrderDetailActivity.class);
        assertEquals(orderNo, open.getStringExtra("orderid"));
        AirOrderDetailActivity detail = Robolectric.buildActivity(AirOrderDetailActivity.class, open).setup().get();
        MainLooperWait.waitFor(() -> texts(detail).contains("已出票"), 10000, "not ticketed");
    }
}
