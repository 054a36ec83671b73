package com.garbera.pay;

import static com.galnovex.ykly.app.VisibleTexts.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import cn.com.garbera.basecoremodel.bean.EvenTypeBean;
import cn.com.garbera.basecoremodel.constant.RxBusTag;
import cn.com.garbera.basecoremodel.helper.RxBus2;
import cn.com.garbera.mrm.mvp.listener.OnClickPaymentListener;
import cn.com.garbera.mrm.mvp.module.airticket.view.AirOrderDetailActivity;
import cn.com.garbera.mrm.mvp.weight.PaymentViewHelper;

import com.galnovex.ykly.app.LoginSteps;
import com.galnovex.ykly.app.MainLooperWait;
import com.galnovex.ykly.app.MyApp;
import com.galnovex.ykly.app.RouterTestSupport;
import com.galnovex.ykly.app.VisibleTexts;
import com.garbera.pay.bean.PayResultBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import ykly.server.StubServer;

/**
 * 支付链：页面的支付方式面板（PaymentViewHelper / PaymentFragment）→ GarberaPay → 服务端下单 → 支付宝 / 微信。
 * 这里没有支付应用：支付宝的结果以未成功回到页面的回调，微信提示先安装微信；订单都仍待支付。服务端不给别人的或
 * 没有的订单下单。只有测试自己给出的成功结果才以成功到达回调。
 */
@RunWith(RobolectricTestRunner.class)
public class PayChainTest {

    private StubServer server;
    private ActivityController<? extends AppCompatActivity> controller;
    private AppCompatActivity page;
    private final List<PayResultBean> results = new ArrayList<>();

    @Before
    public void setUp() {
        server = StubServer.start();
        MyApp.setServerHost(server.url());
        RouterTestSupport.attach();
        LoginSteps.codeLogin(server, "13800000001");
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        server.stop();
    }

    /** 机票订单详情：“去支付”弹出支付方式面板，选支付宝答“支付失败”，选微信提示先安装微信，订单仍待支付 */
    @Test
    public void flightOrderDetailOffersThePayTypesAndTheOrderStaysUnpaid() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AirOrderDetailActivity.class)
                .putExtra("orderid", "A202401030001").putExtra("child_order_id", "A202401030001-1");
        ActivityController<AirOrderDetailActivity> detail = Robolectric.buildActivity(AirOrderDetailActivity.class, intent).setup();
        controller = detail;
        View screen = detail.get().getWindow().getDecorView();
        click(screen, "去支付");
        assertTrue(VisibleTexts.of(screen).containsAll(Arrays.asList("选择支付方式", "支付宝", "微信支付", "取消")));
        click(screen, "支付宝");
        MainLooperWait.waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()), 10000, "no pay result");
        assertEquals("unpaid", server.orderState("A202401030001"));

        click(screen, "去支付");
        click(screen, "微信支付");
        MainLooperWait.waitFor(() -> "请先安装微信".equals(ShadowToast.getTextOfLatestToast()), 10000, "no toast");
        assertEquals("unpaid", server.orderState("A202401030001"));
    }

    /** 别人的订单服务端不下单，回调没有结果；只有测试自己给出的成功结果以成功到达回调 */
    @Test
    public void anotherUsersOrderIsNotPlacedAndOnlyTheTestsOwnSuccessSucceeds() {
        controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        page = controller.get();
        payWithAlipay("H202401060001");
        long end = System.currentTimeMillis() + 2000;
        MainLooperWait.waitFor(() -> System.currentTimeMillis() > end, 5000, "");
        assertTrue(results.isEmpty());

        PayResultBean success = new PayResultBean();
        success.setPayState(0);
        RxBus2.getInstance().post(new EvenTypeBean<>(RxBusTag.GARBERA_PAY_MESSAGE, success));
        MainLooperWait.waitFor(() -> results.size() == 1, 5000, "no success result");
        assertEquals(0, results.get(0).getPayState());
        assertEquals("unpaid", server.orderState("H202401060001"));
    }

    /** 如各页面：弹出支付方式面板，选支付宝后收起面板，付这张订单 */
    private void payWithAlipay(String orderNo) {
        PaymentViewHelper helper = PaymentViewHelper.getInstance();
        helper.showPayment(page, android.R.id.content, 0, new OnClickPaymentListener() {
            @Override
            public void onClickAliPay() {
                helper.hiddenCommonCostDetail();
                GarberaPay.getInstance().pay(page, orderNo, "0.01", "1", results::add);
            }

            @Override
            public void onClickWXPay() {
            }

            @Override
            public void onCancle() {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        click(page.getWindow().getDecorView(), "支付宝");
    }
}
