package cn.com.garbera.mrm.mvp.module.destinationshop.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import cn.com.garbera.basecoremodel.bean.AllBannerBean;
import cn.com.garbera.basecoremodel.utils.MessageClickUtils;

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
import org.robolectric.shadows.ShadowDialog;

import ykly.server.StubServer;

/**
 * 目的地商城：从首页菜单进商城首页，商品加购物车，购物车结算下单。
 */
@RunWith(RobolectricTestRunner.class)
public class DestinationMallTest {

    private StubServer server;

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

    @Test
    public void homeMenuOpensTheMallWithTheServersProducts() {
        AllBannerBean menu = new AllBannerBean();
        menu.setLinkType(17);
        MessageClickUtils.bannerClickJump(RuntimeEnvironment.getApplication(), menu);
        Activity home = Robolectric.buildActivity(DestinationHomeActivity.class, next(DestinationHomeActivity.class)).setup().get();

        waitForText(home, "新疆红枣");
        assertTrue(VisibleTexts.of(home.getWindow().getDecorView()).contains("茶叶"));
    }

    @Test
    public void productAddedToTheCartIsSettledIntoAnUnpaidOrder() {
        LoginSteps.codeLogin(server, "13800000001");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DesMallProductDetailsActivity.class).putExtra("pro_id", "402");
        Activity detail = Robolectric.buildActivity(DesMallProductDetailsActivity.class, open).setup().get();
        waitForText(detail, "新疆红枣");

        detail.findViewById(R.id.btn_desshop_detail_add_cart).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.btn_desshop_pro_detail_bottom_to_add).performClick();

        Activity cart = Robolectric.buildActivity(DesMallProductCartActivity.class).setup().get();
        waitForText(cart, "新疆红枣");
        tap(cart, R.id.tv_desshop_cart_all_select);
        tap(cart, R.id.btn_desshop_cart_gosure);
        Activity book = Robolectric.buildActivity(DesMallProductBookActivity.class, next(DesMallProductBookActivity.class)).setup().get();
        waitForText(book, "文三路 100 号");
        book.findViewById(R.id.btn_desshop_place_order_sure).performClick();

        MainLooperWait.waitFor(() -> server.latestOrder("shop") != null
                && "unpaid".equals(server.orderState(server.latestOrder("shop"))), 10000, "no order");
    }

    /** 点一下，让主线程跑完（ButterKnife 的防连点要等下一帧才放开） */
    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent next(Class<? extends Activity> expected) {
        Intent next = MainLooperWait.nextStarted(10000, "nothing started");
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    private static void waitForText(Activity activity, String text) {
        View decor = activity.getWindow().getDecorView();
        MainLooperWait.waitFor(() -> String.join("|", VisibleTexts.of(decor)).contains(text), 10000,
                text + " not in " + VisibleTexts.of(decor));
    }
}
