/*
 * Walks the mall order screens against a fresh stub server, logged in by code. The first test
 * reads the order list and opens tracking for a one-parcel order. It confirms that order's receipt
 * through the dialog and checks the server state, then opens a two-parcel order's parcel list and
 * one of its parcels. The second opens the SHIPPED order's detail and applies for a return with a
 * reason and a note. It then enters a return shipment and finds the return on the list's refund
 * tab. Every started screen is rebuilt from the intent that next() took and checked.
 */
package cn.com.garbera.mrm.mvp.module.order.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import java.util.List;

import cn.com.garbera.mrm.mvp.module.destinationshop.view.AddLogisticsInfoActivity;
import cn.com.garbera.mrm.mvp.module.destinationshop.view.AfterSaleSelectActivity;
import cn.com.garbera.mrm.mvp.module.destinationshop.view.ApplyMoneyActivity;
import cn.com.garbera.mrm.mvp.module.destinationshop.view.LogisticsInfoDetailtActivity;
import cn.com.garbera.mrm.mvp.module.destinationshop.view.LogisticsInfoListActivity;

import com.galnovex.ykly.R;
import com.galnovex.ykly.app.LoginSteps;
import com.galnovex.ykly.app.MainLooperWait;
import com.galnovex.ykly.app.MyApp;
import com.galnovex.ykly.app.RouterTestSupport;
import com.galnovex.ykly.app.VisibleTexts;
import com.galnovex.ykly.ui.home.mine.CommonTourerScreensTest;
import cn.com.garbera.mrm.mvp.module.message.MessageActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ykly.server.StubServer;

/**
 * 商城订单：Mine › 商品订单 的列表、确认收货、物流；订单详情里申请售后、退货寄回。数据里用户 10001 有两张待收货的订单
 * （一个包裹的、两个包裹的）。
 */
@RunWith(RobolectricTestRunner.class)
public class DestinationOrderTest {

    /**
     * Order number of the order that gets confirmed and returned; it is also used to read that
     * order's state on the server.
     */
    private static final String SHIPPED = "S202401050001";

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

    @Test
    public void shippedOrderIsTrackedAndItsReceiptConfirmedFromTheList() {
        // Built without extras, so the list opens on its default tab.
        Activity list = Robolectric.buildActivity(DestinationProductOrderListActivity.class).setup().get();
        waitForText(list, "待收货");
        assertTrue(texts(list).contains("新疆红枣"));

        // The first 查看物流 on screen leads straight to a tracking detail, so that order was shipped
        // in a single parcel.
        click(list, "查看物流");
        Activity track = Robolectric.buildActivity(LogisticsInfoDetailtActivity.class, next(LogisticsInfoDetailtActivity.class)).setup().get();
        waitForText(track, "快件正在派送中");

        click(list, "确认收货");
        // Receipt is confirmed through the custom dialog's confirm button and judged by the
        // order's server state becoming finished.
        ShadowDialog.getLatestDialog().findViewById(R.id.ymatou_dialog_confirm).performClick();
        MainLooperWait.waitFor(() -> "finished".equals(server.orderState(SHIPPED)), 10000, "not confirmed");
        // 列表重新取过：收了货的那张已完成，只剩删除、再次购买
        waitForText(list, "订单编号：" + SHIPPED + "|已完成|新疆红枣|1千克|¥59|x2|申请售后|删除订单|再次购买|");

        // 111：分两个包裹发出的订单，在它自己那一行查看物流到包裹列表，再看其中一个包裹
        VisibleTexts.click(CommonTourerScreensTest.row((RecyclerView) MessageActivityTest.find(list.getWindow().getDecorView(), RecyclerView.class), "订单编号：S202401030001"), "查看物流");
        // The two-parcel order opens a parcel list instead of a detail. Its row is picked by order
        // number because both orders show 查看物流.
        Activity parcels = Robolectric.buildActivity(LogisticsInfoListActivity.class, next(LogisticsInfoListActivity.class)).setup().get();
        waitForText(parcels, "中通快递：ZT1000000003");
        assertTrue(texts(parcels).containsAll(java.util.Arrays.asList("圆通速递：YT1000000002", "普洱茶礼盒", "烤鸭礼盒")));
        click(parcels, "查看物流");
        // The first 查看物流 in the parcel list belongs to the YT parcel, whose number is passed as
        // courier_no.
        assertEquals("YT1000000002", next(LogisticsInfoDetailtActivity.class).getStringExtra("courier_no"));
    }

    @Test
    public void returnIsAppliedFromTheDetailShippedBackAndListedWithTheRefunds() {
        // The detail is opened directly, with orderno set to the shipped order.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DestinationProductOrderDetailActivity.class).putExtra("orderno", SHIPPED);
        Activity detail = Robolectric.buildActivity(DestinationProductOrderDetailActivity.class, open).setup().get();
        waitForText(detail, "申请售后");
        click(detail, "申请售后");
        Activity select = Robolectric.buildActivity(AfterSaleSelectActivity.class, next(AfterSaleSelectActivity.class)).setup().get();
        // Chooses the return entry on the after-sale choice screen.
        select.findViewById(R.id.return_sales_layout).performClick();
        Activity apply = Robolectric.buildActivity(ApplyMoneyActivity.class, next(ApplyMoneyActivity.class)).setup().get();
        // 原因列表随页面打开而取，到了之后再打开原因框
        long loaded = System.currentTimeMillis() + 1500;
        // Holds for 1.5 s of wall-clock time, since no view shows when the reason list has
        // arrived. The condition turns true well inside the 5 s limit, so it cannot fail, and its
        // message is left empty.
        MainLooperWait.waitFor(() -> System.currentTimeMillis() > loaded, 5000, "");

        apply.findViewById(R.id.commit_apply).performClick();
        // Submitting without a reason is refused with a toast before any reason is chosen.
        assertEquals("请选择申请原因", ShadowToast.getTextOfLatestToast());
        apply.findViewById(R.id.apply_cause).performClick();
        VisibleTexts.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "七天无理由退货");
        ((TextView) apply.findViewById(R.id.leave_edit)).setText("尺寸不合适");
        // Submitting with a reason and a note must open the refund detail of the new request.
        apply.findViewById(R.id.commit_apply).performClick();

        Intent refundDetail = next(DestinationRefundOrderDetailActivity.class);
        Activity refund = Robolectric.buildActivity(DestinationRefundOrderDetailActivity.class, refundDetail).setup().get();
        // The new return waits for the goods to be sent back, and the bottom button opens the form
        // for adding the shipment.
        waitForText(refund, "待寄回商品");
        refund.findViewById(R.id.tv_bottom_button).performClick();
        Activity ship = Robolectric.buildActivity(AddLogisticsInfoActivity.class, next(AddLogisticsInfoActivity.class)).setup().get();
        // Runs queued main-thread work before typing, and again after, so the text change is
        // handled before the courier name is awaited.
        settle();
        ((TextView) ship.findViewById(R.id.et_logistics_no)).setText("SF2000000002");
        settle();
        // The courier name shown for the typed number is awaited before saving.
        waitForText(ship, "顺丰速运");
        ship.findViewById(R.id.tv_add_logistics).performClick();
        MainLooperWait.waitFor(ship::isFinishing, 10000, "shipment not saved");

        // 订单列表的 退/售后 标签
        Intent refunds = new Intent(RuntimeEnvironment.getApplication(), DestinationProductOrderListActivity.class).putExtra("currentTab", "5");
        // The return must appear on this tab as 退货中.
        Activity list = Robolectric.buildActivity(DestinationProductOrderListActivity.class, refunds).setup().get();
        waitForText(list, "退货中");
    }

    private static void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> texts(Activity activity) {
        return VisibleTexts.of(activity.getWindow().getDecorView());
    }

    private static void click(Activity activity, String text) {
        VisibleTexts.click(activity.getWindow().getDecorView(), text);
    }

    /**
     * Takes the next started intent within the wait and fails if it targets another activity. It
     * returns the intent so the caller can build that activity.
     */
    private static Intent next(Class<? extends Activity> expected) {
        Intent next = MainLooperWait.nextStarted(10000, "nothing started");
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    private static void waitForText(Activity activity, String text) {
        // Texts are joined with "|", so a single check can match a run of adjacent texts, as the
        // completed-order row check does; the failure message lists what is on screen.
        MainLooperWait.waitFor(() -> String.join("|", texts(activity)).contains(text), 10000, text + " not in " + texts(activity));
    }
}
