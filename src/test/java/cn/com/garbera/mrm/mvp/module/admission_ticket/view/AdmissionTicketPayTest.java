/*
 * Books tickets through AdmissionTicketsBookActivity against a logged-in StubServer and follows
 * each order from the pay sheet. A paid booking leads into AdmissionTicketsOrderFinishActivity and
 * its links, and a payment the server refuses leads to the order detail. An unpaid order is paid
 * later, cancelled and deleted from AdmissionTicketsOrderDetailActivity. book fills the contact
 * fields, places the order, and waits first for a new order on the server, then for the pay sheet
 * dialog that paySheet finds among the shown dialogs. Payment success is posted on RxBus2 under
 * the pay message tag, and click idles the main looper after each tap.
 */
package cn.com.garbera.mrm.mvp.module.admission_ticket.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.bean.EvenTypeBean;
import cn.com.garbera.basecoremodel.constant.RxBusTag;
import cn.com.garbera.basecoremodel.helper.RxBus2;
import cn.com.garbera.mrm.mvp.bean.ScenicAreaTicketListBean;
import cn.com.garbera.basecoremodel.bean.ScenicAreaDetailRequest;
import cn.com.garbera.mrm.mvp.module.airticket.view.AirticketHomeActivity;
import cn.com.garbera.mrm.mvp.module.hotel.view.HotelHomeActivity;
import cn.com.garbera.mrm.mvp.module.train.view.TrainHomeActivity;

import com.galnovex.ykly.R;
import com.galnovex.ykly.app.LoginSteps;
import com.galnovex.ykly.app.MainLooperWait;
import com.galnovex.ykly.app.MyApp;
import com.galnovex.ykly.app.RouterTestSupport;
import com.galnovex.ykly.app.VisibleTexts;
import com.garbera.pay.bean.PayResultBean;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ykly.server.StubServer;

/**
 * 门票下单后的支付：支付成功（测试交给页面的成功结果）进完成页；待支付订单在详情页去支付（未支付）、取消、删除。
 */
@RunWith(RobolectricTestRunner.class)
public class AdmissionTicketPayTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.start();
        MyApp.setServerHost(server.url());
        RouterTestSupport.attach();
        LoginSteps.codeLogin(server, "13800000001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static List<String> texts(Activity activity) {
        return VisibleTexts.of(activity.getWindow().getDecorView());
    }

    private static void waitForText(Activity activity, String text) {
        MainLooperWait.waitFor(() -> texts(activity).contains(text), 10000, "no " + text + " in " + texts(activity));
    }

    /** 按景点页“预订”传的门票打开预订页；填取票人、下单，返回弹出的支付弹层 */
    private Dialog book(String goodsId, String title) {
        ScenicAreaTicketListBean ticket = new ScenicAreaTicketListBean();
        ticket.setGoods_id(goodsId);
        ticket.setTitle(title);
        Intent intent = new Intent();
        intent.putExtra("key_default_request_param", ticket);
        AdmissionTicketsBookActivity book = Robolectric.buildActivity(AdmissionTicketsBookActivity.class, intent).setup().get();
        waitForText(book, title);
        ((TextView) book.findViewById(R.id.tv_link_name)).setText("小游");
        ((TextView) book.findViewById(R.id.tv_link_phone)).setText("13800000001");
        // The latest ticket order is read before booking so the wait can tell the new order from
        // an older one; the comparison needs this value to be non-null.
        String before = server.latestOrder("ticket");
        book.findViewById(R.id.tv_ticket_book).performClick();
        MainLooperWait.waitFor(() -> !before.equals(server.latestOrder("ticket")), 10000, "no order");
        // The pay sheet is awaited only after the order exists, with a 5 s limit.
        MainLooperWait.waitFor(() -> paySheet() != null, 5000, "no pay sheet");
        return paySheet();
    }

    /** 显示着的支付弹层 */
    static Dialog paySheet() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // A dialog counts as the pay sheet only while it is showing and contains tv_pay, so
            // closed or unrelated dialogs are skipped; null means no pay sheet is up.
            if (dialog.isShowing() && dialog.findViewById(R.id.tv_pay) != null) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void paidBookingShowsTheCompletionScreenWithItsCrossSell() {
        Dialog pay = book("G3041", "飞来峰门票");
        // Read right after book, this is the order just created.
        String orderNo = server.latestOrder("ticket");
        pay.findViewById(R.id.rlAliPay).performClick();
        pay.findViewById(R.id.tv_pay).performClick();
        // 测试交给页面支付成功的结果（支付应用的回调），服务端记为已支付
        server.markPaid(orderNo);
        // The server is marked paid before the success is posted, so anything the page reads back
        // about the order already sees it as paid. Pay state 0 is what this test sends as success.
        PayResultBean success = new PayResultBean();
        success.setPayState(0);
        RxBus2.getInstance().post(new EvenTypeBean<>(RxBusTag.GARBERA_PAY_MESSAGE, success));
        Intent next = MainLooperWait.nextStarted();
        assertEquals(AdmissionTicketsOrderFinishActivity.class.getName(), next.getComponent().getClassName());
        // The finish screen receives the order number under orderno.
        assertEquals(orderNo, next.getStringExtra("orderno"));

        AdmissionTicketsOrderFinishActivity finish = Robolectric.buildActivity(AdmissionTicketsOrderFinishActivity.class, next).setup().get();
        waitForText(finish, "待使用");
        assertTrue(texts(finish).toString(), texts(finish).contains("订单完成"));
        // 再次预订回到该景点；机票、酒店、火车票打开各自的首页
        click(finish.findViewById(R.id.tv_rebuy));
        Intent again = MainLooperWait.nextStarted();
        assertEquals(ScenicAreaDetailActivity.class.getName(), again.getComponent().getClassName());
        // The rebuy intent carries a ScenicAreaDetailRequest whose scenic code is S304 for this
        // ticket.
        assertEquals("S304", ((ScenicAreaDetailRequest) again.getSerializableExtra("key_default_request_param")).getScenic_code());
        click(finish.findViewById(R.id.rl_air));
        assertEquals(AirticketHomeActivity.class.getName(), MainLooperWait.nextStarted().getComponent().getClassName());
        click(finish.findViewById(R.id.rl_hotel));
        assertEquals(HotelHomeActivity.class.getName(), MainLooperWait.nextStarted().getComponent().getClassName());
        click(finish.findViewById(R.id.rl_train));
        assertEquals(TrainHomeActivity.class.getName(), MainLooperWait.nextStarted().getComponent().getClassName());
    }

    /** 支付下单被拒（这张单已在别处付过）：提示支付失败，去订单详情 */
    @Test
    public void aRefusedPaymentOrderGoesToTheOrderDetail() {
        Dialog pay = book("G3041", "飞来峰门票");
        // The order is marked paid before the pay click, so the server refuses the payment; the
        // page shows a failure toast and opens the detail.
        server.markPaid(server.latestOrder("ticket"));
        pay.findViewById(R.id.rlAliPay).performClick();
        pay.findViewById(R.id.tv_pay).performClick();
        Intent next = MainLooperWait.nextStarted();
        assertEquals(AdmissionTicketsOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unpaidOrderCanBePaidLaterCancelledAndDeleted() {
        Dialog pay = book("G3061", "欢乐谷一日票");
        String orderNo = server.latestOrder("ticket");
        // 关掉支付弹层：去订单详情
        MotionEvent outside = MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0, 0, 0);
        // ACTION_OUTSIDE at 0,0, sent straight to the dialog, counts as a touch outside the sheet.
        pay.onTouchEvent(outside);
        Intent next = MainLooperWait.nextStarted();
        assertEquals(AdmissionTicketsOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<AdmissionTicketsOrderDetailActivity> controller =
                Robolectric.buildActivity(AdmissionTicketsOrderDetailActivity.class, next).setup();
        AdmissionTicketsOrderDetailActivity detail = controller.get();
        waitForText(detail, "去支付");
        assertTrue(texts(detail).contains("【门票】欢乐谷一日票"));

        // 去支付：支付宝答未支付，订单仍待支付
        VisibleTexts.click(detail.getWindow().getDecorView(), "去支付");
        // ll_payment_ali is picked after the pay-now text. The wait is on the failure toast, and
        // the server state must still read unpaid afterwards.
        detail.findViewById(R.id.ll_payment_ali).performClick();
        MainLooperWait.waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()), 10000, "no pay result");
        assertEquals("unpaid", server.orderState(orderNo));

        VisibleTexts.click(detail.getWindow().getDecorView(), "取消订单");
        // Cancellation asks for confirmation, so the confirm text is clicked inside the latest
        // dialog.
        VisibleTexts.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // After cancelling, the detail offers delete-order, which is what the wait looks for.
        MainLooperWait.waitFor(() -> texts(detail).contains("删除订单"), 10000, "not cancelled");
        assertEquals("cancelled", server.orderState(orderNo));
        assertTrue(texts(detail).contains("已取消"));

        VisibleTexts.click(detail.getWindow().getDecorView(), "删除订单");
        // Deletion also confirms in a dialog, then finishes the detail and shows a success toast.
        VisibleTexts.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        MainLooperWait.waitFor(detail::isFinishing, 10000, "not deleted");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    /** 点一下，再让主线程跑完（点击后防连点经主线程重新启用） */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
