/*
 * Logs in against a StubServer, opens a ticket order's detail through MessageClickUtils with
 * linkType 26, and walks the screens reached from it: share, vouchers and refund. openOrder posts
 * the banner, takes the next started intent and builds the activity from it. texts and waitForText
 * read the visible texts under the decor view, while MainLooperWait keeps running the main looper
 * until a condition holds. The refund test reads the server's order state before and after
 * submitting, then reuses the detail's controller to show the refreshed detail.
 */
package cn.com.garbera.mrm.mvp.module.admission_ticket.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.bean.AllBannerBean;
import cn.com.garbera.basecoremodel.utils.MessageClickUtils;
import cn.com.garbera.basecoremodel.utils.Util;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import ykly.server.StubServer;

/**
 * 门票订单（用户 10001 已支付的故宫门票 T202401020001，经消息 linkType 26 打开）：详情、分享、入园凭证、申请退款。
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AdmissionTicketOrderTest {

    /**
     * The order the server holds as paid; the tests read its state back through orderState.
     */
    private static final String PAID = "T202401020001";

    private StubServer server;

    @Before
    public void setUp() {
        // The host is set before the login so the code login talks to this server.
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

    /** 消息/横幅 linkType 26 打开的订单详情 */
    private static ActivityController<AdmissionTicketsOrderDetailActivity> openOrder(String orderNo) {
        AllBannerBean banner = new AllBannerBean();
        AllBannerBean.LinkParamsBean params = new AllBannerBean.LinkParamsBean();
        params.setOrder_no(orderNo);
        banner.setLinkType(26);
        banner.setLinkParams(params);
        // The jump starts an activity instead of returning one, so the test picks up the intent
        // with nextStarted and builds the detail from it.
        MessageClickUtils.bannerClickJump(RuntimeEnvironment.getApplication(), banner);
        Intent next = MainLooperWait.nextStarted(10000, "order not started");
        assertEquals(AdmissionTicketsOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(AdmissionTicketsOrderDetailActivity.class, next).setup();
    }

    @Test
    public void paidOrderShowsItsTicketsAndItsVouchers() {
        AdmissionTicketsOrderDetailActivity detail = openOrder(PAID).get();
        waitForText(detail, "【门票】故宫成人票");
        List<String> shown = texts(detail);
        // The failure message prints all visible texts, so a missing line shows what was on screen
        // instead.
        assertTrue(shown.toString(), shown.contains("出票成功，请凭凭证入园") && shown.contains("2张") && shown.contains("2024-02-03"));
        assertTrue(shown.contains("申请退款"));

        // 分享：订单卡片（票名、游玩日期、金额）画成图交给分享弹层
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        detail.findViewById(R.id.iv_share).performClick();
        // Share adds a fragment tagged ticketsOrderDetail; its card views are then found from the
        // activity, with the name view's id coming from the pay module's R.
        MainLooperWait.waitFor(() -> detail.getSupportFragmentManager().findFragmentByTag("ticketsOrderDetail") != null, 5000, "no share");
        assertEquals("故宫成人票", ((TextView) detail.findViewById(com.garbera.pay.R.id.tv_name)).getText().toString());
        assertEquals("游玩日期 2024-02-03", ((TextView) detail.findViewById(R.id.tv_time)).getText().toString());

        // tv_way opens the vouchers and passes the order number as order_id.
        detail.findViewById(R.id.tv_way).performClick();
        Intent next = MainLooperWait.nextStarted();
        assertEquals(AdmissionTicketsVoucherActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(PAID, next.getStringExtra("order_id"));
        AdmissionTicketsVoucherActivity vouchers = Robolectric.buildActivity(AdmissionTicketsVoucherActivity.class, next).setup().get();
        // The voucher code appears only once the voucher data has loaded, so it is what the wait
        // looks for.
        waitForText(vouchers, "010200011");
        assertTrue(texts(vouchers).contains("故宫成人票 第1张，2024-02-03当天有效"));
    }

    @Test
    public void refundOfAPaidOrderAsksAReasonAndRefundsTheServersAmount() {
        ActivityController<AdmissionTicketsOrderDetailActivity> controller = openOrder(PAID);
        AdmissionTicketsOrderDetailActivity detail = controller.get();
        waitForText(detail, "申请退款");
        VisibleTexts.click(detail.getWindow().getDecorView(), "申请退款");
        Intent next = MainLooperWait.nextStarted();
        assertEquals(AdmissionTicketRefundActivity.class.getName(), next.getComponent().getClassName());

        AdmissionTicketRefundActivity refund = Robolectric.buildActivity(AdmissionTicketRefundActivity.class, next).setup().get();
        // The refund screen shows the server's amount with one decimal, while the detail later
        // shows it with two.
        waitForText(refund, "故宫成人票");
        // 实际退款：服务端按订单算（随时退，无手续费）
        assertEquals("¥120.0", ((TextView) refund.findViewById(R.id.tv_real_refund_amount)).getText().toString());
        // 没选原因：提示，不提交（提交的连点保护按墙上时钟，登录刚点过取码：用户早等过了）
        ReflectionHelpers.setStaticField(Util.class, "lastClickTime", 0L);
        refund.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择1项退款原因", ShadowToast.getTextOfLatestToast());
        // With no reason chosen there is only a toast, and the order stays paid.
        assertEquals("paid", server.orderState(PAID));

        RecyclerView reasons = refund.findViewById(R.id.rv_reason);
        // Child 1 of the reason list is the second reason row, clicked through its rl_reason view.
        reasons.getChildAt(1).findViewById(R.id.rl_reason).performClick();
        // 提交按钮防连点（墙上时钟一秒，点击后经主线程重新启用）：过一秒再点
        try {
            // 1100 ms is just past the one-second guard; idling afterwards runs the re-enable
            // posted to the main thread.
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
        refund.findViewById(R.id.tv_submit).performClick();
        // The refund screen finishes once the submit is accepted, and the server then reports the
        // order as refunding.
        MainLooperWait.waitFor(refund::isFinishing, 10000, "refund not submitted");
        assertEquals("refunding", server.orderState(PAID));

        // 回到详情：显示退款中与退款金额
        controller.pause().resume();
        // Pausing and resuming the same detail activity is expected to reload the order, showing
        // the refunding state and ¥120.00.
        waitForText(detail, "退款中");
        assertTrue(texts(detail).toString(), texts(detail).contains("¥120.00"));
    }
}
