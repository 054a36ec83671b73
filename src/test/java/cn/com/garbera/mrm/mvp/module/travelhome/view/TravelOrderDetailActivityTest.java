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

import static com.galnovex.ykly.app.TextClicks.click;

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
        LoginSteps.codeLogin(server, "13800000001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static TravelOrderDetailActivity openDetail(Intent intent, String state) {
        TravelOrderDetailActivity page = Robolectric.buildActivity(TravelOrderDetailActivity.class, intent).setup().get();
        MainLooperWait.waitFor(() -> VisibleTexts.of(page.getWindow().getDecorView()).contains(state), 10000,
                "no " + state + " in " + VisibleTexts.of(page.getWindow().getDecorView()));
        return page;
    }

    /** 底部按钮（取消订单、去支付、申请退款、取消退款） */
    private static void tapButton(TravelOrderDetailActivity page, String text) {
        click(page.findViewById(R.id.rv_bottom_buttons), text);
    }

    /** 弹出的确认框里点 text */
    private static void confirm(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && VisibleTexts.of(dialog.getWindow().getDecorView()).contains(text)) {
                click(dialog.getWindow().getDecorView(), text);
                return;
            }
        }
        throw new AssertionError("no dialog with " + text);
    }

    @Test
    public void aLineThatNeedsConfirmingShowsTheSubmittedScreen() {
        Intent intent = LineBookActivityTest.book("L2024004");
        assertEquals(TravelSubmitSuccessActivity.class.getName(), intent.getComponent().getClassName());
        String orderNo = intent.getStringExtra("orderno");
        assertEquals("confirming", server.orderState(orderNo));
        TravelSubmitSuccessActivity page = Robolectric.buildActivity(TravelSubmitSuccessActivity.class, intent).setup().get();
        View decor = page.getWindow().getDecorView();
        MainLooperWait.waitFor(() -> VisibleTexts.of(decor).contains("待确认"), 10000, "no state " + VisibleTexts.of(decor));
        assertTrue(VisibleTexts.of(decor).containsAll(Arrays.asList("订单已提交", "桂林阳朔4日游", "订单总额:¥4597.00", "¥1899/人x2")));
    }

    @Test
    public void unpaidOrderPaysWithoutAnAppThenCancels() {
        Intent intent = LineBookActivityTest.book("L2024001");
        String orderNo = intent.getStringExtra("orderno");
        TravelOrderDetailActivity page = openDetail(intent, "待支付");
        assertTrue(VisibleTexts.of(page.getWindow().getDecorView()).containsAll(Arrays.asList("昆明大理丽江6日跟团游", "标准团",
                "2成人1儿童", "¥8397.00", orderNo, "张三", "李梅", "取消订单", "去支付")));

        // 支付宝：替身答未支付，订单仍待支付
        page.findViewById(R.id.tv_pay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        click(page.getWindow().getDecorView(), "支付宝");
        MainLooperWait.waitFor(() -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().contains("失败"), 10000, "no pay result " + ShadowToast.getTextOfLatestToast());
        assertEquals("unpaid", server.orderState(orderNo));

        tapButton(page, "取消订单");
        confirm("确定");
        MainLooperWait.waitFor(() -> VisibleTexts.of(page.getWindow().getDecorView()).contains("已取消"), 10000, "not cancelled");
        assertEquals("cancelled", server.orderState(orderNo));
    }
}
