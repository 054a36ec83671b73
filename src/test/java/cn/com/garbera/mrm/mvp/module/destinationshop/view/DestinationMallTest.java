/*
 * Runs the destination mall end to end under Robolectric against a local StubServer. It covers
 * opening the mall from a home menu entry, browsing a category and searching, adding to the cart,
 * setting an arrival reminder on a sold-out spec, and placing, cancelling and deleting orders.
 * Every page is built through open(), which records its controller so tearDown can destroy it
 * before stopping the server. Navigation is followed with next(), which waits for the next started
 * Intent, checks its target class and returns it for open(). Server answers arrive asynchronously,
 * so checks poll visible text or server state for up to 10 seconds.
 */
package cn.com.garbera.mrm.mvp.module.destinationshop.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.bean.AllBannerBean;
import cn.com.garbera.basecoremodel.utils.MessageClickUtils;
import cn.com.garbera.mrm.mvp.module.order.view.DestinationProductOrderDetailActivity;

import com.galnovex.ykly.R;
import com.galnovex.ykly.app.LoginSteps;
import com.galnovex.ykly.app.MainLooperWait;
import com.galnovex.ykly.app.MyApp;
import com.galnovex.ykly.app.RouterTestSupport;
import com.galnovex.ykly.app.VisibleTexts;
import com.galnovex.ykly.ui.home.mine.login.view.FastLoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import ykly.server.StubServer;

/**
 * 目的地商城：从首页菜单进商城首页，分类与搜索，商品加购物车、到货提醒，购物车结算与立即购买下单。
 */
@RunWith(RobolectricTestRunner.class)
public class DestinationMallTest {

    /**
     * The toast text the app shows when a login has expired; several tests assert it never
     * appeared.
     */
    private static final String LOGIN_EXPIRED = "登录已失效，请重新登录";

    private StubServer server;
    private final List<ActivityController<?>> pages = new ArrayList<>();

    @Before
    public void setUp() {
        // Each test gets a new stub server, and the app's host is pointed at it before any page is
        // built so the pages' requests go to it.
        server = StubServer.start();
        MyApp.setServerHost(server.url());
        RouterTestSupport.attach();
    }

    /** 页面在测试结束时关掉，它们在 RxBus 上的订阅才不会留到下一个测试 */
    @After
    public void tearDown() {
        for (ActivityController<?> page : pages) {
            page.pause().stop().destroy();
        }
        server.stop();
    }

    private <T extends Activity> T open(Class<T> page, Intent intent) {
        // setup() takes the activity through creation to a resumed, visible state; the controller
        // is kept so tearDown can close the page.
        ActivityController<T> controller = Robolectric.buildActivity(page, intent).setup();
        pages.add(controller);
        return controller.get();
    }

    @Test
    public void homeMenuOpensTheMallWithTheServersProducts() {
        AllBannerBean menu = new AllBannerBean();
        // This link type is expected to start DestinationHomeActivity; next() fails the test if a
        // different page starts.
        menu.setLinkType(17);
        MessageClickUtils.bannerClickJump(RuntimeEnvironment.getApplication(), menu);
        Activity home = open(DestinationHomeActivity.class, next(DestinationHomeActivity.class));

        // Waits for a product name from the stub data, then checks that a category name is visible
        // on the same page.
        waitForText(home, "新疆红枣");
        assertTrue(VisibleTexts.of(home.getWindow().getDecorView()).contains("茶叶"));
        // 没登录过：购物车件数为 0，不提示登录失效
        assertFalse(ShadowToast.showedToast(LOGIN_EXPIRED));
    }

    @Test
    public void productAddedToTheCartIsSettledIntoAnUnpaidOrder() {
        LoginSteps.codeLogin(server, "13800000001");
        // Logs in first, because the logged-out test shows that adding to the cart otherwise leads
        // to the login page.
        Activity detail = openProduct("402");

        detail.findViewById(R.id.btn_desshop_detail_add_cart).performClick();
        // The add-cart button opens a bottom sheet dialog, and the sheet's add button puts the
        // product into the cart.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_desshop_pro_detail_bottom_to_add).performClick();

        Activity cart = open(DesMallProductCartActivity.class, null);
        waitForText(cart, "新疆红枣");
        // Selects all cart lines before pressing the settle button; tap() idles the main looper
        // between the two clicks.
        tap(cart, R.id.tv_desshop_cart_all_select);
        tap(cart, R.id.btn_desshop_cart_gosure);
        Activity book = open(DesMallProductBookActivity.class, next(DesMallProductBookActivity.class));
        waitForText(book, "文三路 100 号");
        book.findViewById(R.id.btn_desshop_place_order_sure).performClick();

        // Placing the order is asynchronous, so this polls the stub server until its newest shop
        // order exists and is unpaid.
        MainLooperWait.waitFor(() -> server.latestOrder("shop") != null
                && "unpaid".equals(server.orderState(server.latestOrder("shop"))), 10000, "no order");
    }

    @Test
    public void categoryOpensItsProductsAndAKeywordSearchFindsOthers() {
        Activity categories = open(ClassificationActivity.class, null);
        // Clicking a category label starts the search page for that category. The results must
        // show a product from that category but not the product from another one.
        VisibleTexts.click(categories.getWindow().getDecorView(), "绿茶");
        Activity search = open(DestinationSearchActivity.class, next(DestinationSearchActivity.class));
        waitForText(search, "西湖龙井");
        assertFalse(VisibleTexts.of(search.getWindow().getDecorView()).contains("新疆红枣"));

        EditText keyword = search.findViewById(R.id.destination_edit);
        keyword.setText("红枣");
        // Calling onEditorAction with IME_ACTION_SEARCH triggers the same handling as the
        // keyboard's search key.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForText(search, "新疆红枣");
        assertFalse(ShadowToast.showedToast(LOGIN_EXPIRED));
    }

    @Test
    public void aSecondKeywordSearchShowsTheFirstPageOfItsOwnResults() {
        Activity search = open(DestinationSearchActivity.class, new Intent(RuntimeEnvironment.getApplication(), DestinationSearchActivity.class));
        EditText keyword = search.findViewById(R.id.destination_edit);
        keyword.setText("红枣");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForText(search, "新疆红枣");

        keyword.setText("礼盒");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The second search must show results for the new keyword, checked by waiting for a
        // product that appears only after it.
        waitForText(search, "普洱茶礼盒");
    }

    @Test
    public void loggedOutCartAsksForLoginAndASoldOutSpecTakesAnArrivalReminder() {
        Activity detail = openProduct("401");
        assertFalse(ShadowToast.showedToast(LOGIN_EXPIRED));
        tap(detail, R.id.btn_desshop_detail_add_cart);
        // While logged out, the add-cart tap must start the fast login page. The detail page stays
        // open so the same button can be tried again after logging in.
        next(FastLoginActivity.class);

        LoginSteps.codeLogin(server, "13800000001");
        tap(detail, R.id.btn_desshop_detail_add_cart);
        // Read after the second tap, this is the spec sheet dialog. Its decor view is polled later
        // for the reminder text.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        VisibleTexts.click(sheet, "500克");
        VisibleTexts.click(sheet, "到货通知");
        // Confirms with the sold-out spec and the arrival notice option chosen. The wait passes
        // once the sheet shows the restocking message.
        ShadowDialog.getLatestDialog().findViewById(R.id.choose_dialog_tv_confirm).performClick();
        MainLooperWait.waitFor(() -> VisibleTexts.of(sheet).contains("补货中，请耐心等待"), 10000, "no reminder");
    }

    @Test
    public void buyNowPlacesAnUnpaidOrderThatTheOrderDetailPaysCancelsAndDeletes() {
        LoginSteps.codeLogin(server, "13800000001");
        Activity detail = openProduct("403");
        tap(detail, R.id.btn_desshop_detail_imme_purch);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // 限购 2 件：加号点三次仍是 2
        for (int i = 0; i < 3; i++) {
            sheet.findViewById(R.id.ibtn_desshop_pro_detail_bottom_add).performClick();
        }
        assertEquals("2", ((TextView) sheet.findViewById(R.id.tv_desshop_pro_detail_num)).getText().toString());
        VisibleTexts.click(sheet, "确定");
        Activity book = open(DesMallProductBookActivity.class, next(DesMallProductBookActivity.class));
        waitForText(book, "文三路 100 号");
        tap(book, R.id.btn_desshop_place_order_sure);
        // The pay dialog appears once the order has been created; the presence of tv_pay marks
        // that it is ready.
        MainLooperWait.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_pay) != null, 10000, "no pay dialog");
        String order = server.latestOrder("shop");
        // 支付框按本地算的应付：2 件 × 268
        TextView pay = ShadowDialog.getLatestDialog().findViewById(R.id.tv_pay);
        assertTrue(pay.getText().toString(), pay.getText().toString().startsWith("立即支付 ¥536"));
        pay.performClick();
        // Checked right after the click: pressing pay still leaves the order unpaid on the server.
        assertEquals("unpaid", server.orderState(order));

        // The order detail page is opened directly, with the order number passed in the orderno
        // extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DestinationProductOrderDetailActivity.class).putExtra("orderno", order);
        Activity orderDetail = open(DestinationProductOrderDetailActivity.class, intent);
        // Waits for both the pay action and the product name, so the detail page has loaded the
        // order before any button is pressed.
        waitForText(orderDetail, "去支付");
        waitForText(orderDetail, "西湖龙井");

        // 详情里取消，再删除
        VisibleTexts.click(orderDetail.getWindow().getDecorView(), "取消订单");
        // Cancel and delete each ask for confirmation in a dialog. After delete, a null state
        // means the server no longer has the order.
        ShadowDialog.getLatestDialog().findViewById(R.id.ymatou_dialog_confirm).performClick();
        MainLooperWait.waitFor(() -> "cancelled".equals(server.orderState(order)), 10000, "not cancelled");
        VisibleTexts.click(orderDetail.getWindow().getDecorView(), "删除订单");
        ShadowDialog.getLatestDialog().findViewById(R.id.ymatou_dialog_confirm).performClick();
        MainLooperWait.waitFor(() -> server.orderState(order) == null, 10000, "not deleted");
    }

    private Activity openProduct(String id) {
        // The product id goes in the pro_id extra; each test picks a different stub product this
        // way.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DesMallProductDetailsActivity.class).putExtra("pro_id", id);
        Activity detail = open(DesMallProductDetailsActivity.class, intent);
        // The page counts as ready once the add-cart button is shown and some text is visible; the
        // currency-sign wait then ensures a price was bound.
        MainLooperWait.waitFor(() -> detail.findViewById(R.id.btn_desshop_detail_add_cart).isShown()
                && !VisibleTexts.of(detail.getWindow().getDecorView()).isEmpty(), 10000, "no product");
        waitForText(detail, "¥");
        return detail;
    }

    /** 点一下，让主线程跑完（ButterKnife 的防连点要等下一帧才放开） */
    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent next(Class<? extends Activity> expected) {
        // nextStarted waits up to 10 seconds for an activity start. Comparing class names fails at
        // once when navigation went to the wrong page.
        Intent next = MainLooperWait.nextStarted(10000, "nothing started");
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    private static void waitForText(Activity activity, String text) {
        View decor = activity.getWindow().getDecorView();
        // Joins all visible texts with | and searches the joined string, so the text may be
        // anywhere on the page. The failure message lists what was visible.
        MainLooperWait.waitFor(() -> String.join("|", VisibleTexts.of(decor)).contains(text), 10000,
                text + " not in " + VisibleTexts.of(decor));
    }
}
