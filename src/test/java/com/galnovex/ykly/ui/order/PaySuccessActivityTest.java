package com.galnovex.ykly.ui.order;

import static com.galnovex.ykly.app.MainLooperWait.nextStarted;
import static com.galnovex.ykly.app.VisibleTexts.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import cn.com.garbera.basecoremodel.bean.EvenTypeBean;
import cn.com.garbera.basecoremodel.constant.Constant;
import cn.com.garbera.basecoremodel.constant.RxBusTag;
import cn.com.garbera.basecoremodel.helper.RxBus2;
import cn.com.garbera.basecoremodel.utils.PreferenceUtil;
import cn.com.garbera.mrm.mvp.module.hotel.view.HotelOrderDetailActivity;
import cn.com.garbera.mrm.mvp.module.order.view.OrderListActivity;

import com.galnovex.ykly.R;
import com.galnovex.ykly.app.LoginSteps;
import com.galnovex.ykly.app.MainLooperWait;
import com.galnovex.ykly.app.MyApp;
import com.galnovex.ykly.app.RouterTestSupport;
import com.galnovex.ykly.app.VisibleTexts;
import com.galnovex.ykly.ui.home.MainActivity;
import com.garbera.pay.bean.PayResultBean;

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
 * 158 通用支付成功页：酒店订单详情用微信付款（这里没有微信，订单仍待支付），测试自己给出成功结果后打开它，
 * 显示该订单；“返回首页”回到主页的首页标签，“查看订单”打开旅行订单列表。
 */
@RunWith(RobolectricTestRunner.class)
public class PaySuccessActivityTest {

    private StubServer server;
    private ActivityController<HotelOrderDetailActivity> detail;
    private ActivityController<PaySuccessActivity> success;

    @Before
    public void setUp() {
        server = StubServer.start();
        MyApp.setServerHost(server.url());
        RouterTestSupport.attach();
        LoginSteps.codeLogin(server, "13800000001");
    }

    @After
    public void tearDown() {
        if (success != null) {
            success.pause().stop().destroy();
        }
        detail.pause().stop().destroy();
        server.stop();
    }

    @Test
    public void paidHotelOrderShowsTheSuccessPageLeadingHomeOrToTheOrders() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotelOrderDetailActivity.class)
                .putExtra("orderid", "H202401010001");
        detail = Robolectric.buildActivity(HotelOrderDetailActivity.class, intent).setup();
        View page = detail.get().getWindow().getDecorView();
        MainLooperWait.waitFor(() -> VisibleTexts.of(page).contains("王府井大酒店"), 10000, "no order");
        detail.get().findViewById(R.id.rl_wechat_pay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        detail.get().findViewById(R.id.tv_gotopay).performClick();
        MainLooperWait.waitFor(() -> "请先安装微信".equals(ShadowToast.getTextOfLatestToast()), 10000, "no wechat");
        assertEquals("unpaid", server.orderState("H202401010001"));

        // 测试自己给出的成功结果（如微信回来时）
        server.markPaid("H202401010001");
        PayResultBean paid = new PayResultBean();
        paid.setPayState(0);
        RxBus2.getInstance().post(new EvenTypeBean<>(RxBusTag.GARBERA_PAY_MESSAGE, paid));
        Intent shown = nextStarted();
        assertEquals(PaySuccessActivity.class.getName(), shown.getComponent().getClassName());
        success = Robolectric.buildActivity(PaySuccessActivity.class, shown).setup();
        View successPage = success.get().getWindow().getDecorView();
        List<String> texts = VisibleTexts.of(successPage);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList(
                "支付成功", "王府井大酒店", "H202401010001", "入住日期", "2024-02-01", "¥899.00")));

        click(successPage, "查看订单");
        Intent orders = nextStarted();
        assertEquals(OrderListActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals(101, orders.getIntExtra("TYPE", 0));
        assertEquals(3, orders.getIntExtra(Constant.PRODUCT_TYPE, 0));

        assertTrue(success.get().isFinishing());

        ActivityController<PaySuccessActivity> again = Robolectric.buildActivity(PaySuccessActivity.class, shown).setup();
        click(again.get().getWindow().getDecorView(), "返回首页");
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("home", PreferenceUtil.getPreString("homeselect"));
        assertTrue(again.get().isFinishing());
        again.pause().stop().destroy();
    }
}
