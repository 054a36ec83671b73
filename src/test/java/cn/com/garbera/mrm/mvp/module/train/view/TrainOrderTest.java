/*
 * Exercises the train order detail page against two orders the StubServer already holds for the
 * logged-in user: ticket details, the after-sale number, the rules page, chat, share, refunding
 * one ticket, reopening the page with another order, and changing a ticket and then cancelling the
 * change. openDetail opens a detail through its router path, builds the page from the Intent it
 * started, and waits until a given status text shows. button finds one passenger's action inside
 * the ticket list. setUp starts a fresh server, points MyApp at it and logs in; tearDown stops the
 * server. The order states checked come back from server.orderState.
 */
package cn.com.garbera.mrm.mvp.module.train.view;

import static cn.com.garbera.mrm.mvp.module.train.view.TrainSearchTest.click;
import static cn.com.garbera.mrm.mvp.module.train.view.TrainSearchTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.http.HttpMode;
import cn.com.garbera.mrm.mvp.bean.TrainModifiedSendBean;
import cn.udesk.UdeskSDKManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnovex.ykly.R;
import com.galnovex.ykly.app.LoginSteps;
import com.galnovex.ykly.app.MainLooperWait;
import com.galnovex.ykly.app.MyApp;
import com.galnovex.ykly.app.RouterTestSupport;
import com.galnovex.ykly.app.VisibleTexts;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.Arrays;

import ykly.server.StubServer;

/**
 * 用户 10001 的火车票订单（数据里已出票的 T203004010001、已改签的 R202401040001）：详情、规则页、退票、改签与取消改签。
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TrainOrderTest {

    private static final String ORDER = "T203004010001";
    private static final String CHANGED = "R202401040001";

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

    /** 首页行程卡片等用的路由 */
    static TrainOrderDetailsNewActivity openDetail(String orderNo, String shows) {
        // Navigation only records the started Intent; the next line builds the page from it.
        ARouter.getInstance().build("/garbera_train/TrainOrderDetailsNewActivity").withString("orderno", orderNo).navigation();
        TrainOrderDetailsNewActivity page = Robolectric.buildActivity(TrainOrderDetailsNewActivity.class, MainLooperWait.nextStarted()).setup().get();
        // Waiting for the status text makes sure the order has loaded before callers assert on the
        // page. For example, "已出票" for ORDER.
        MainLooperWait.waitFor(() -> texts(page).contains(shows), 10000, "detail does not show " + shows);
        return page;
    }

    /** 乘客 name 那一行上写着 button 的按钮 */
    static View button(Activity page, String name, String button) {
        // Only rows the RecyclerView has laid out as children are searched. The first row showing
        // name that has a matching child in ll_button wins, and every child of ll_button is read
        // as a TextView.
        RecyclerView tickets = page.findViewById(R.id.rv_ticket_list);
        for (int i = 0; i < tickets.getChildCount(); i++) {
            View row = tickets.getChildAt(i);
            if (VisibleTexts.of(row).contains(name)) {
                ViewGroup buttons = row.findViewById(R.id.ll_button);
                for (int j = 0; j < buttons.getChildCount(); j++) {
                    if (button.equals(((TextView) buttons.getChildAt(j)).getText().toString())) {
                        return buttons.getChildAt(j);
                    }
                }
            }
        }
        // The failure message lists every visible text on the page, so a missing button can be
        // told apart from a missing row.
        throw new AssertionError("no " + button + " for " + name + " in " + texts(page));
    }

    /** 67：车次、取票号、乘客与座位、售后电话（点它拨号）；规则页打开其网页。70：退一张票 */
    @Test
    public void detailShowsTheTicketsOpensTheRulesAndRefundsOne() {
        TrainOrderDetailsNewActivity page = openDetail(ORDER, "已出票");
        assertTrue(texts(page).containsAll(Arrays.asList("G1", "北京南", "上海虹桥", "05月01日 周三", "取票号：E010001",
                "张三", "李梅", "05车08A座", "二等座 ¥553")));
        // The after-sale line shows up later than the order status, so it is waited for on its
        // own.
        MainLooperWait.waitFor(() -> texts(page).contains("火车票售后紧急联系电话：400-820-1155"), 10000, "no after-sale line");
        click(page.findViewById(R.id.tv_emergency_call));
        // Tapping the line starts a dial Intent whose tel: data holds the number without the
        // hyphens shown on the page.
        assertEquals("tel:4008201155", MainLooperWait.nextStarted().getDataString());
        click(page.findViewById(R.id.ll_refund_ticket_rule));
        Intent web = MainLooperWait.nextStarted();
        assertEquals(HttpMode.urlTrainRefundTicketRole, web.getStringExtra("data_url"));
        assertEquals("退票说明", web.getStringExtra("title"));
        // 客服（Udesk 替身）与分享（分享图与分享面板）
        click(page.findViewById(R.id.iv_chat));
        // UdeskSDKManager.lastTrace is also the failure message, and it must include the order
        // number the chat was opened for.
        assertTrue(UdeskSDKManager.lastTrace(), UdeskSDKManager.lastTrace().contains("订单编号:" + ORDER));
        // 用户允许读写存储（分享图要存下来）
        shadowOf(page.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        click(page.findViewById(R.id.tv_train_share));
        // The share panel counts as open once a fragment tagged ticketsOrderDetail is in the
        // support fragment manager.
        MainLooperWait.waitFor(() -> page.getSupportFragmentManager().findFragmentByTag("ticketsOrderDetail") != null, 10000, "no share panel");

        // 70：退李梅的票：确认框里是票价、手续费与退款，退后进退票申请页，详情里她的票已退
        click(button(page, "李梅", "退票"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog shows the fare, the fee and the refund. 27.65 is 5% of 553, and 553 − 27.65 =
        // 525.35.
        assertTrue(VisibleTexts.of(dialog.getWindow().getDecorView()).containsAll(Arrays.asList("¥553", "¥27.65", "¥525.35")));
        click(dialog.findViewById(R.id.tv_refund));
        Intent ok = MainLooperWait.nextStarted();
        assertEquals(TrainRefundApplyOkActivity.class.getName(), ok.getComponent().getClassName());
        // The detail refreshes by itself after the refund, and her ticket then shows 已退票.
        MainLooperWait.waitFor(() -> texts(page).contains("已退票"), 10000, "not refunded");
        // Refunding one of the two tickets leaves the order itself paid.
        assertEquals("paid", server.orderState(ORDER));

        // 订单列表里的另一张（orders.json 的记录）：它自己的乘客与座位，时刻与时刻表相同
        TrainOrderDetailsNewActivity other = openDetail(CHANGED, "已改签");
        // The second order has its own seat (03车04A座) on the same G1 timetable.
        assertTrue(texts(other).containsAll(Arrays.asList("G1", "07:00", "11:28", "02月10日 周日", "张三", "03车04A座")));
    }

    /** 67：开着的详情页再被打开另一张订单（页面复用）时载入那一张 */
    @Test
    public void aReusedDetailLoadsTheNewOrder() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrainOrderDetailsNewActivity.class);
        ActivityController<TrainOrderDetailsNewActivity> detail =
                Robolectric.buildActivity(TrainOrderDetailsNewActivity.class, intent.putExtra("orderno", ORDER)).setup();
        MainLooperWait.waitFor(() -> texts(detail.get()).contains("已出票"), 10000, "not loaded");

        // The page must reload for the new orderno. If it keeps showing the first order, 已改签 never
        // appears and the wait fails.
        detail.newIntent(new Intent(intent).putExtra("orderno", CHANGED));
        MainLooperWait.waitFor(() -> texts(detail.get()).contains("已改签"), 10000, "the first order is shown again");
    }

    /** 71、72：已改签的票再改签到明天的 G1 一等座，要补差价；未付前取消改签，票与订单回到已改签 */
    @Test
    public void changeToADearerSeatThenCancelTheChange() {
        TrainOrderDetailsNewActivity page = openDetail(CHANGED, "已改签");
        click(button(page, "张三", "改签"));
        Intent searchIntent = MainLooperWait.nextStarted();
        assertEquals(TrainModifySearchActivity.class.getName(), searchIntent.getComponent().getClassName());
        // The change search receives the original ticket as a serialized TrainModifiedSendBean,
        // which includes the original departure time.
        TrainModifiedSendBean sent = (TrainModifiedSendBean) searchIntent.getSerializableExtra("train_modify_info");
        assertEquals("07:00", sent.getFrom_time());
        TrainModifySearchActivity search = Robolectric.buildActivity(TrainModifySearchActivity.class, searchIntent).setup().get();
        click(search.findViewById(R.id.llStartDate));
        Intent pick = MainLooperWait.nextStarted();
        assertEquals(TrainDateSelectorActivity.class.getName(), pick.getComponent().getClassName());
        String tomorrow = LocalDate.now().plusDays(1).toString();
        // The date selector is not built; its result, tomorrow as an ISO yyyy-MM-dd string under
        // date, is handed straight to the search page.
        shadowOf(search).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("date", tomorrow));
        click(search.findViewById(R.id.tvBtnSearch));
        Intent listIntent = MainLooperWait.nextStarted();
        TrainListActivity list = Robolectric.buildActivity(TrainListActivity.class, listIntent).setup().get();
        MainLooperWait.waitFor(() -> texts(list).contains("G1"), 10000, "no trains");
        // Change mode marks the arrival station in the list with (改签), and the seat page below
        // marks the train the same way.
        assertTrue(texts(list).contains("上海虹桥(改签)"));
        ((RecyclerView) list.findViewById(R.id.rv_all_train)).getChildAt(0).performClick();
        TrainSelectSeatActivity seats = Robolectric.buildActivity(TrainSelectSeatActivity.class, MainLooperWait.nextStarted()).setup().get();
        MainLooperWait.waitFor(() -> texts(seats).contains("一等座"), 10000, "no seats ");
        assertTrue(texts(seats).contains("G1(改签)"));
        // Row index 1 is again 一等座, the dearer class, so the change costs more than the original
        // ticket.
        click(((RecyclerView) seats.findViewById(R.id.rvSeats)).getChildAt(1).findViewById(R.id.tvSeatOrder));

        // 要补差价时只开补差价页：轮询结束不再开订单详情，也不关席别页
        Intent payIntent = MainLooperWait.nextStarted(10000, "no change pay page");
        assertEquals(TrainModifyPayActivity.class.getName(), payIntent.getComponent().getClassName());
        assertFalse(seats.isFinishing());
        TrainModifyPayActivity pay = Robolectric.buildActivity(TrainModifyPayActivity.class, payIntent).setup().get();
        // 原票二等座 553，新票一等座 933：补 380
        assertTrue(texts(pay).containsAll(Arrays.asList("张三", "二等座 03车04A座", "380")));
        // The joined list is searched as one string, so 一等座 followed by a space only has to appear
        // inside a longer text on the page.
        assertTrue(texts(pay).toString().contains("一等座 "));
        // Until the difference is paid, the server keeps the order changing.
        assertEquals("changing", server.orderState(CHANGED));
        // 去支付：支付宝替身答未支付，改签仍待补款
        click(pay.findViewById(R.id.tvSubmit));
        click(pay.findViewById(R.id.llAliPay));
        // After the unpaid answer from the payment option the state is still changing, so the
        // cancel below runs against a pending change.
        assertEquals("changing", server.orderState(CHANGED));

        // 72：不付差价，回详情取消改签
        TrainOrderDetailsNewActivity again = openDetail(CHANGED, "改签中");
        click(button(again, "张三", "取消改签"));
        // The cancel goes through choose_dialog_tv_cancel in the confirmation dialog.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.choose_dialog_tv_cancel));
        // The server state is checked first and the page second, so a page that never refreshes
        // fails with its own message.
        MainLooperWait.waitFor(() -> "changed".equals(server.orderState(CHANGED)), 10000, "change not cancelled");
        MainLooperWait.waitFor(() -> !texts(again).contains("改签中") && texts(again).contains("已改签"), 10000, "detail not refreshed");
    }
}
