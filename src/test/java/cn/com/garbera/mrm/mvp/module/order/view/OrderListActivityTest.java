/*
 * Checks the travel order list: the tab it selects from the caller's SHOW_INDEX extra, including
 * when a running list receives a new intent, and cancelling and deleting orders from the list.
 * open builds each list with OrderListActivity forced as the component and stores it in list.
 * decor, texts and selectedTab read list, so they always refer to the list opened last. Every
 * controller built goes into opened and is paused, stopped and destroyed in tearDown before the
 * server stops.
 */
package cn.com.garbera.mrm.mvp.module.order.view;

import static com.galnovex.ykly.app.MainLooperWait.nextStarted;
import static com.galnovex.ykly.app.VisibleTexts.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.View;

import cn.com.garbera.basecoremodel.constant.Constant;

import com.galnovex.ykly.R;
import com.galnovex.ykly.app.LoginSteps;
import com.galnovex.ykly.app.MainLooperWait;
import com.galnovex.ykly.app.MyApp;
import com.galnovex.ykly.app.RouterTestSupport;
import com.galnovex.ykly.app.VisibleTexts;
import com.galnovex.ykly.ui.home.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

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

import ykly.server.StubServer;

/**
 * 旅行订单列表：我的 › 旅行订单打开全部订单，机票与火车票首页带 SHOW_INDEX 打开对应类型；在列表上取消与删除订单。
 */
@RunWith(RobolectricTestRunner.class)
// 高屏：列表一屏放得下全部订单
@Config(qualifiers = "w360dp-h2000dp")
public class OrderListActivityTest {

    private StubServer server;
    private OrderListActivity list;
    /**
     * All controllers built in one test, in creation order; aReusedListTakesTheNewTab takes the
     * last one as the running list.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        server = StubServer.start();
        MyApp.setServerHost(server.url());
        RouterTestSupport.attach();
        LoginSteps.codeLogin(server, "13800000001");
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        server.stop();
    }

    /** 114：我的 › 旅行订单列出全部；机票首页（SHOW_INDEX 1）选中机票，火车票首页（SHOW_INDEX 3）选中火车票 */
    @Test
    public void opensOnTheTabItsCallerNames() {
        MainActivity main = track(Robolectric.buildActivity(MainActivity.class).setup()).get();
        main.findViewById(R.id.tv_main_tab_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.tv_travel_order).performClick();
        // The list opened from the mine tab shows every order type together: hotel, flight, ticket
        // and train.
        open(nextStarted());
        waitFor(() -> texts().contains("王府井大酒店"));
        assertTrue(texts().containsAll(Arrays.asList("北京 一 上海", "【门票】故宫成人票", "北京南-上海虹桥  (G1)")));

        // SHOW_INDEX 1 selects tab 1 and lists flights only, so the hotel order is gone.
        open(new Intent().putExtra(Constant.SHOW_INDEX, 1));
        waitFor(() -> texts().contains("北京 一 上海"));
        assertEquals(1, selectedTab());
        assertFalse(texts().contains("王府井大酒店"));

        open(new Intent().putExtra(Constant.SHOW_INDEX, 3));
        waitFor(() -> texts().contains("北京南-上海虹桥  (G1)"));
        assertEquals(3, selectedTab());
        assertFalse(texts().contains("北京 一 上海"));
    }

    /** 114：已开着的列表再被打开（页面复用）时按新的 SHOW_INDEX 选中 */
    @Test
    public void aReusedListTakesTheNewTab() {
        open(new Intent().putExtra(Constant.SHOW_INDEX, 1));
        waitFor(() -> texts().contains("北京 一 上海"));

        // newIntent delivers the new SHOW_INDEX to the list that is already running instead of
        // building another one, so list still points at it.
        opened.get(opened.size() - 1).newIntent(new Intent().putExtra(Constant.SHOW_INDEX, 3));
        waitFor(() -> texts().contains("北京南-上海虹桥  (G1)"));
        assertEquals(3, selectedTab());
    }

    /** 115：机票待支付单“取消订单”（先点错了，再确认）后为已取消；已取消的线路单删除后不再列出 */
    @Test
    public void cancelsAndDeletesFromTheList() {
        open(new Intent().putExtra(Constant.SHOW_INDEX, 1));
        waitFor(() -> texts().contains("待支付"));
        click(decor(), "取消订单");
        // The first cancel is dismissed with 点错了, so the server state must stay unpaid.
        click(dialog(), "点错了");
        assertEquals("unpaid", server.orderState("A202401030001"));
        click(decor(), "取消订单");
        // The dialog's own 取消订单 button confirms the cancel.
        click(dialog(), "取消订单");
        waitFor(() -> texts().contains("已取消"));
        assertEquals("cancelled", server.orderState("A202401030001"));
        // A cancelled order loses its pay button.
        assertFalse(texts().contains("去支付"));

        ((TabLayout) list.findViewById(R.id.tabSelect)).getTabAt(5).select();
        // Tab 5 lists the one line order, which is already cancelled and offers 删除订单.
        waitFor(() -> texts().contains("删除订单"));
        click(decor(), "删除订单");
        click(dialog(), "删除");
        waitFor(() -> texts().contains("您还没有线路订单哦"));
        // A deleted order is gone from the server, so its state reads null.
        assertNull(server.orderState("L202401050001"));
    }

    private void open(Intent intent) {
        // setClass replaces whatever component the intent had, so any intent, including the one
        // the mine tab started, opens the list.
        intent.setClass(RuntimeEnvironment.getApplication(), OrderListActivity.class);
        list = track(Robolectric.buildActivity(OrderListActivity.class, intent).setup()).get();
    }

    private <T extends android.app.Activity> ActivityController<T> track(ActivityController<T> controller) {
        opened.add(controller);
        return controller;
    }

    private int selectedTab() {
        return ((TabLayout) list.findViewById(R.id.tabSelect)).getSelectedTabPosition();
    }

    private View decor() {
        return list.getWindow().getDecorView();
    }

    private List<String> texts() {
        return VisibleTexts.of(decor());
    }

    /**
     * The latest dialog shown anywhere, which is valid right after a click that opens one.
     */
    private static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static void waitFor(BooleanSupplier condition) {
        MainLooperWait.waitFor(condition, 10000, "timed out");
    }
}
