/*
 * Runs the order tab of the main page against a local stub server, logging in through the same
 * steps a user takes. Each test starts the server, points the app at it and builds the main
 * activity. Login is wrapped in pause and resume, and the list is checked through the texts that
 * are visible. Actions go through the visible labels and the latest dialog. Started intents are
 * read from the router's queue, and the opened detail pages are built from those intents and
 * checked for the literal text "null". Waits run the main looper until a condition holds, for up
 * to ten seconds.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.order.view;

import static com.galnovex.ykly.app.MainLooperWait.nextStarted;
import static com.galnovex.ykly.app.VisibleTexts.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.View;

import cn.com.garbera.mrm.mvp.module.admission_ticket.view.AdmissionTicketRefundActivity;
import cn.com.garbera.mrm.mvp.module.admission_ticket.view.AdmissionTicketsVoucherActivity;
import cn.com.garbera.mrm.mvp.module.airticket.view.AirOrderDetailActivity;
import cn.com.garbera.mrm.mvp.module.train.view.TrainOrderDetailsNewActivity;

import com.galnovex.ykly.R;
import com.galnovex.ykly.app.LoginSteps;
import com.galnovex.ykly.app.MainLooperWait;
import com.galnovex.ykly.app.MyApp;
import com.galnovex.ykly.app.RouterTestSupport;
import com.galnovex.ykly.app.VisibleTexts;
import com.galnovex.ykly.ui.home.MainActivity;
import com.galnovex.ykly.ui.home.mine.login.view.FastLoginActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import ykly.server.StubServer;

/**
 * 主页“订单”标签：未登录时请先登录，登录后按类型列出本人的订单；在列表上取消、删除订单；从列表打开详情、凭证与退款。
 */
@RunWith(RobolectricTestRunner.class)
// 高屏：列表一屏放得下全部订单
@Config(qualifiers = "w360dp-h2000dp")
public class OrderTabTest {

    private StubServer server;
    private ActivityController<MainActivity> controller;
    private View decor;

    @Before
    public void setUp() {
        // A fresh server for each test, so order states changed by cancel or delete do not carry
        // over.
        server = StubServer.start();
        // The host must be set before the main activity is built, so its requests go to this
        // server.
        MyApp.setServerHost(server.url());
        RouterTestSupport.attach();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        decor = controller.get().getWindow().getDecorView();
    }

    @After
    public void tearDown() {
        // Torn down in the reverse order of setUp: the activity goes through its lifecycle before
        // the server it may still be calling is stopped.
        controller.pause().stop().destroy();
        server.stop();
    }

    /** 19：未登录显示登录提示并经路由去登录；登录后全部订单里是本人各类型的订单，酒店标签只有酒店订单 */
    @Test
    public void listsOnlyTheSignedInUsersOrdersByType() {
        openOrderTab();
        assertTrue(texts().contains("登录后查看订单"));
        // Before login the tab shows the prompt, and its login button must go through the router
        // to the fast login page.
        controller.get().findViewById(R.id.tv_login).performClick();
        assertEquals(FastLoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Logging in while the order tab is open must refresh it, because the wait below needs the
        // signed-in user's hotel order.
        logIn();
        waitFor(() -> texts().contains("王府井大酒店"));
        List<String> all = texts();
        assertTrue(all.toString(), all.contains("北京南-上海虹桥  (G1)"));
        assertTrue(all.contains("【门票】故宫成人票"));
        assertTrue(all.contains("北京 一 上海"));
        // This hotel order belongs to another user on the server, so listing it would mean the
        // list is not limited to the user who signed in.
        assertFalse("another user's order", all.contains("外滩江景酒店"));

        // Index 2 is the hotel tab. The wait needs both the hotel order present and the ticket
        // order gone, so it does not pass on a list left over from all orders.
        selectTab(2);
        waitFor(() -> texts().contains("王府井大酒店") && !texts().contains("【门票】故宫成人票"));
        assertFalse(texts().contains("北京 一 上海"));
    }

    /** 20：酒店待支付单取消后显示已取消（点“返回”不取消）；已取消的线路单删除后不再列出 */
    @Test
    public void cancelsAnUnpaidOrderAndDeletesACancelledOne() {
        logIn();
        openOrderTab();
        selectTab(2);
        waitFor(() -> texts().contains("待支付"));
        click(decor, "取消订单");
        // Backing out of the dialog must leave the order unpaid on the server, not only on the
        // screen.
        click(dialog(), "返回");
        assertEquals("unpaid", server.orderState("H202401010001"));
        click(decor, "取消订单");
        // The confirming button takes the order to cancelled both in the list and in the server's
        // state.
        click(dialog(), "确认");
        waitFor(() -> texts().contains("已取消"));
        assertEquals("cancelled", server.orderState("H202401010001"));

        // Index 5 is the tour tab. After the delete the server has no state for the order, which
        // is why the check is for null.
        selectTab(5);
        waitFor(() -> texts().contains("昆明大理丽江6日跟团游"));
        click(decor, "删除订单");
        click(dialog(), "删除");
        waitFor(() -> texts().contains("您还没有线路订单哦"));
        assertNull(server.orderState("L202401050001"));
    }

    /** 21：点订单打开其详情（机票带订单号与子订单号），每类详情都没有 "null"；门票的电子凭证与退款带本单号 */
    @Test
    public void opensDetailVoucherAndRefundOfTheTappedOrder() {
        logIn();
        openOrderTab();
        waitFor(() -> texts().contains("北京 一 上海"));
        // Tapping the train order's title opens train order details, with the order number as the
        // "orderno" extra.
        click(decor, "北京南-上海虹桥  (G1)");
        Intent train = nextStarted();
        assertEquals(TrainOrderDetailsNewActivity.class.getName(), train.getComponent().getClassName());
        assertEquals("R202401040001", train.getStringExtra("orderno"));
        opensWithoutNull(train, "03车04A座");

        click(decor, "北京 一 上海");
        Intent air = nextStarted();
        assertEquals(AirOrderDetailActivity.class.getName(), air.getComponent().getClassName());
        // The air detail needs both the order id and the child order id, the second being the
        // first with a suffix.
        assertEquals("A202401030001", air.getStringExtra("orderid"));
        assertEquals("A202401030001-1", air.getStringExtra("child_order_id"));
        opensWithoutNull(air, "中国国际航空CA1501");
        click(decor, "王府井大酒店");
        opensWithoutNull(nextStarted(), "地址：北京市东城区王府井大街57号");
        click(decor, "昆明大理丽江6日跟团游");
        opensWithoutNull(nextStarted(), "6天5晚");
        click(decor, "【门票】故宫成人票");
        opensWithoutNull(nextStarted(), "故宫博物院");

        // The voucher and refund buttons belong to the ticket order, so both intents must carry
        // that order's number, under different extra keys.
        click(decor, "电子凭证");
        Intent voucher = nextStarted();
        assertEquals(AdmissionTicketsVoucherActivity.class.getName(), voucher.getComponent().getClassName());
        assertEquals("T202401020001", voucher.getStringExtra("order_id"));
        click(decor, "申请退款");
        Intent refund = nextStarted();
        assertEquals(AdmissionTicketRefundActivity.class.getName(), refund.getComponent().getClassName());
        assertEquals("T202401020001", refund.getStringExtra("key_default_request_param"));
    }

    /** 21：先以没有订单的用户登录（全部订单为空），再换成有订单的用户，列表里的订单点了仍打开其详情 */
    @Test
    public void ordersListedAfterAnEmptyListStillOpen() {
        // The first login uses a user with no orders, so the list first shows the empty tip and is
        // then refilled for the second user.
        controller.pause();
        LoginSteps.codeLogin(server, "13700000007");
        controller.resume();
        openOrderTab();
        waitFor(() -> texts().contains("您还没有相关订单哦"));

        logIn();
        waitFor(() -> texts().contains("北京南-上海虹桥  (G1)"));
        click(decor, "北京南-上海虹桥  (G1)");
        // Checks that a row listed after the empty state still opens its own order.
        assertEquals("R202401040001", nextStarted().getStringExtra("orderno"));
    }

    /** 列表给的 intent 打开的详情显示出 shows 时，页面上没有 "null" */
    private static void opensWithoutNull(Intent intent, String shows) {
        Activity page;
        try {
            // The detail page is built from the very intent the list produced, so missing extras
            // show up here as text on the page.
            page = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            // A class the component names that cannot be loaded fails the test, not the build.
            throw new AssertionError(e);
        }
        // The page has to show the expected text before the check, so a page still loading is not
        // taken as free of "null".
        waitFor(() -> VisibleTexts.of(page.getWindow().getDecorView()).contains(shows));
        String shown = VisibleTexts.of(page.getWindow().getDecorView()).toString();
        assertFalse(shown, shown.contains("null"));
    }

    private void logIn() {
        // The session changes while the activity is paused, and resume then lets the page react as
        // it would when coming back from login.
        controller.pause();
        LoginSteps.codeLogin(server, "13800000001");
        controller.resume();
    }

    private void openOrderTab() {
        controller.get().findViewById(R.id.tv_main_tab_order).performClick();
        // Advances the main looper clock by one second, so delayed posts from switching tabs also
        // run, not only tasks that are already due.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
    }

    private void selectTab(int index) {
        ((TabLayout) controller.get().findViewById(R.id.tabSelect)).getTabAt(index).select();
        // Runs only the tasks that are due now. Callers then wait for the list contents they need.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<String> texts() {
        return VisibleTexts.of(decor);
    }

    private static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static void waitFor(BooleanSupplier condition) {
        // Any condition that does not hold within 10000 ms fails with "timed out".
        MainLooperWait.waitFor(condition, 10000, "timed out");
    }
}
