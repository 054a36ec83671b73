/*
 * Tests line orders after booking through LineBookActivityTest.book, checking the page texts and
 * the order state the StubServer records. A line that needs confirming lands on the submitted
 * screen in "confirming". An unpaid order tries Alipay, stays unpaid, and is then cancelled. A
 * WeChat payment is finished by posting a success result on RxBus2, which leads to the pay-success
 * page, back to the detail, and through refund and refund withdrawal. Each step waits on the main
 * looper for a text, a dialog or a server state before it goes on.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.bean.EvenTypeBean;
import cn.com.garbera.basecoremodel.helper.RxBus2;

import com.galnovex.ykly.R;
import com.galnovex.ykly.app.LoginSteps;
import com.galnovex.ykly.app.MainLooperWait;
import com.galnovex.ykly.app.MyApp;
import com.galnovex.ykly.app.RouterTestSupport;
import com.galnovex.ykly.app.VisibleTexts;
import com.garbera.pay.bean.PayResultBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import ykly.server.StubServer;

import static com.galnovex.ykly.app.VisibleTexts.click;

/**
 * 线路订单：要确认的线路提交后的待确认页；订单详情、支付（无支付应用：仍待支付；测试自己交成功结果到支付成功页）、
 * 取消、申请退款与取消退款。
 */
@RunWith(RobolectricTestRunner.class)
public class TravelOrderDetailActivityTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.start();
        MyApp.setServerHost(server.url());
        RouterTestSupport.attach();
        // Every test books an order, so login happens once here, after the server and host are set
        // up.
        LoginSteps.codeLogin(server, "13800000001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static TravelOrderDetailActivity openDetail(Intent intent, String state) {
        // The page is built from whatever intent booking or navigation produced, and it is
        // returned only once the state text, such as "待支付", is visible.
        TravelOrderDetailActivity page = Robolectric.buildActivity(TravelOrderDetailActivity.class, intent).setup().get();
        MainLooperWait.waitFor(() -> VisibleTexts.of(page.getWindow().getDecorView()).contains(state), 10000,
                "no " + state + " in " + VisibleTexts.of(page.getWindow().getDecorView()));
        return page;
    }

    /** 底部按钮（取消订单、去支付、申请退款、取消退款） */
    private static void tapButton(TravelOrderDetailActivity page, String text) {
        // The buttons are found by their text inside rv_bottom_buttons, not by id.
        click(page.findViewById(R.id.rv_bottom_buttons), text);
    }

    /** 弹出的确认框里点 text */
    private static void confirm(String text) {
        // The dialog can appear after a server reply, so this polls for it and then clicks the
        // same text inside it.
        MainLooperWait.waitFor(() -> dialogWith(text) != null, 10000, "no dialog with " + text);
        click(dialogWith(text).getWindow().getDecorView(), text);
    }

    private static Dialog dialogWith(String text) {
        // Only dialogs still showing count, and the first whose texts contain the wanted text
        // wins; null means none yet.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && VisibleTexts.of(dialog.getWindow().getDecorView()).contains(text)) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void aLineThatNeedsConfirmingShowsTheSubmittedScreen() {
        // For this line, booking ends on TravelSubmitSuccessActivity, not on the order detail, and
        // the server holds the order as "confirming".
        Intent intent = LineBookActivityTest.book("L2024004");
        assertEquals(TravelSubmitSuccessActivity.class.getName(), intent.getComponent().getClassName());
        String orderNo = intent.getStringExtra("orderno");
        assertEquals("confirming", server.orderState(orderNo));
        TravelSubmitSuccessActivity page = Robolectric.buildActivity(TravelSubmitSuccessActivity.class, intent).setup().get();
        View decor = page.getWindow().getDecorView();
        MainLooperWait.waitFor(() -> VisibleTexts.of(decor).contains("待确认"), 10000, "no state " + VisibleTexts.of(decor));
        // The submitted screen shows the line name, the order total and the per-person price with
        // the count, e.g. "¥1899/人x2".
        assertTrue(VisibleTexts.of(decor).containsAll(Arrays.asList("订单已提交", "桂林阳朔4日游", "订单总额:¥4597.00", "¥1899/人x2")));
    }

    @Test
    public void unpaidOrderPaysWithoutAnAppThenCancels() {
        Intent intent = LineBookActivityTest.book("L2024001");
        String orderNo = intent.getStringExtra("orderno");
        TravelOrderDetailActivity page = openDetail(intent, "待支付");
        // The detail shows the traveller names and the order number from booking, along with the
        // cancel and pay buttons of an unpaid order.
        assertTrue(VisibleTexts.of(page.getWindow().getDecorView()).containsAll(Arrays.asList("昆明大理丽江6日跟团游", "标准团",
                "2成人1儿童", "¥8397.00", orderNo, "张三", "李梅", "取消订单", "去支付")));

        // 支付宝：替身答未支付，订单仍待支付
        page.findViewById(R.id.tv_pay).performClick();
        // The idle lets the pay-method choice appear before "支付宝" is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        click(page.getWindow().getDecorView(), "支付宝");
        MainLooperWait.waitFor(() -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().contains("失败"), 10000, "no pay result " + ShadowToast.getTextOfLatestToast());
        // A failed Alipay result must leave the server state at "unpaid".
        assertEquals("unpaid", server.orderState(orderNo));

        tapButton(page, "取消订单");
        confirm("确定");
        MainLooperWait.waitFor(() -> VisibleTexts.of(page.getWindow().getDecorView()).contains("已取消"), 10000, "not cancelled");
        // The "已取消" text on screen and the server's "cancelled" state are both checked, so the
        // cancel reached the server.
        assertEquals("cancelled", server.orderState(orderNo));
    }

    @Test
    public void paidOrderReachesPaySuccessThenRefundIsAskedAndWithdrawn() {
        Intent intent = LineBookActivityTest.book("L2024005");
        String orderNo = intent.getStringExtra("orderno");
        TravelOrderDetailActivity page = openDetail(intent, "待支付");

        // 微信支付：没有微信应用；测试像微信回调一样交回成功结果（先在替身里记为已付）
        page.findViewById(R.id.tv_pay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        click(page.getWindow().getDecorView(), "微信支付");
        // This toast is the sign that a WeChat payment was attempted.
        MainLooperWait.waitFor(() -> "请先安装微信".equals(ShadowToast.getTextOfLatestToast()), 10000, "no pay attempt");
        // The server is marked paid before the result is posted, so any reload after the success
        // shows a paid order.
        server.markPaid(orderNo);
        PayResultBean success = new PayResultBean();
        success.setPayState(0);
        // The result goes out as event type 1053 with payState 0, and the test expects
        // ProductPaySuccessActivity to start in response.
        RxBus2.getInstance().post(new EvenTypeBean<>(1053, success));
        Intent paid = MainLooperWait.nextStarted(5000, "no pay success");
        assertEquals(ProductPaySuccessActivity.class.getName(), paid.getComponent().getClassName());
        ProductPaySuccessActivity successPage = Robolectric.buildActivity(ProductPaySuccessActivity.class, paid).setup().get();
        assertTrue(VisibleTexts.of(successPage.getWindow().getDecorView()).containsAll(Arrays.asList("支付成功", "返回首页", "查看订单")));
        click(successPage.getWindow().getDecorView(), "查看订单");
        Intent detail = MainLooperWait.nextStarted(5000, "no detail");
        // "查看订单" must reopen the detail for the same order number.
        assertEquals(orderNo, detail.getStringExtra("orderno"));

        TravelOrderDetailActivity paidPage = openDetail(detail, "待出行");
        tapButton(paidPage, "申请退款");
        // "继续退款" answers the first refund dialog. After the server reaches "refunding", a second
        // dialog with "我知道了" must be dismissed before the page shows "退款中".
        confirm("继续退款");
        MainLooperWait.waitFor(() -> "refunding".equals(server.orderState(orderNo)), 10000, "no refund");
        confirm("我知道了");
        MainLooperWait.waitFor(() -> VisibleTexts.of(paidPage.getWindow().getDecorView()).contains("退款中"), 10000, "not reloaded");
        tapButton(paidPage, "取消退款");
        confirm("继续取消");
        // Withdrawing the refund must put the server state back to "paid".
        MainLooperWait.waitFor(() -> "paid".equals(server.orderState(orderNo)), 10000, "refund not withdrawn");
    }
}
