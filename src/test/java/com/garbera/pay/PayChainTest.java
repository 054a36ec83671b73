package com.garbera.pay;

import static com.galnovex.ykly.app.TextClicks.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import cn.com.garbera.basecoremodel.bean.EvenTypeBean;
import cn.com.garbera.basecoremodel.constant.RxBusTag;
import cn.com.garbera.basecoremodel.helper.RxBus2;
import cn.com.garbera.mrm.mvp.listener.OnClickPaymentListener;
import cn.com.garbera.mrm.mvp.weight.PaymentViewHelper;

import com.galnovex.ykly.app.LoginSteps;
import com.galnovex.ykly.app.MainLooperWait;
import com.galnovex.ykly.app.MyApp;
import com.galnovex.ykly.app.RouterTestSupport;
import com.garbera.pay.bean.PayResultBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import ykly.server.StubServer;

/**
 * 支付链：页面的支付方式面板（PaymentViewHelper）→ GarberaPay → 服务端下单 → 支付宝 / 微信。这里没有支付应用：
 * 支付宝的结果以未成功回到页面的回调，微信提示先安装微信；订单都仍待支付。服务端不给别人的或没有的订单下单。
 * 只有测试自己给出的成功结果才以成功到达回调。
 */
@RunWith(RobolectricTestRunner.class)
public class PayChainTest {

    private StubServer server;
    private ActivityController<AppCompatActivity> controller;
    private AppCompatActivity page;
    private final List<PayResultBean> results = new ArrayList<>();

    @Before
    public void setUp() {
        server = StubServer.start();
        MyApp.setServerHost(server.url());
        RouterTestSupport.attach();
        LoginSteps.codeLogin(server, "13800000001");
        controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        page = controller.get();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        server.stop();
    }

    @Test
    public void payTypeChoiceReachesThePaymentAppsAndTheOrderStaysUnpaid() {
        // 别人的订单：服务端不下单，不拉起支付，也就没有结果（支付宝的结果在下单应答后约百毫秒内就到）
        choosePayType("支付宝", "H202401060001");
        long end = System.currentTimeMillis() + 2000;
        MainLooperWait.waitFor(() -> System.currentTimeMillis() > end, 5000, "");
        assertTrue(results.isEmpty());

        choosePayType("支付宝", "H202401010001");
        MainLooperWait.waitFor(() -> !results.isEmpty(), 10000, "no pay result");
        assertEquals(2, results.get(0).getPayState());
        assertEquals("unpaid", server.orderState("H202401010001"));

        choosePayType("微信支付", "A202401030001");
        MainLooperWait.waitFor(() -> "请先安装微信".equals(ShadowToast.getTextOfLatestToast()), 10000, "no toast");
        assertEquals(1, results.size());
        assertEquals("unpaid", server.orderState("A202401030001"));

        // 测试自己给出成功结果（如支付应用回来时）：页面的回调收到成功
        PayResultBean success = new PayResultBean();
        success.setPayState(0);
        RxBus2.getInstance().post(new EvenTypeBean<>(RxBusTag.GARBERA_PAY_MESSAGE, success));
        MainLooperWait.waitFor(() -> results.size() == 2, 5000, "no success result");
        assertEquals(0, results.get(1).getPayState());
    }

    /** 如各页面：弹出支付方式面板，选一种后收起面板，用该方式付这张订单 */
    private void choosePayType(String payType, String orderNo) {
        PaymentViewHelper helper = PaymentViewHelper.getInstance();
        helper.showPayment(page, android.R.id.content, 0, new OnClickPaymentListener() {
            @Override
            public void onClickAliPay() {
                helper.hiddenCommonCostDetail();
                GarberaPay.getInstance().pay(page, orderNo, "0.01", "1", results::add);
            }

            @Override
            public void onClickWXPay() {
                helper.hiddenCommonCostDetail();
                GarberaPay.getInstance().pay(page, orderNo, "0.01", "4", results::add);
            }

            @Override
            public void onCancle() {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        View decor = page.getWindow().getDecorView();
        click(decor, payType);
    }
}
