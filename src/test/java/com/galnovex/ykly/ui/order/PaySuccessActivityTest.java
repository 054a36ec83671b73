package com.galnovex.ykly.ui.order;

import static com.galnovex.ykly.app.MainLooperWait.nextStarted;
import static com.galnovex.ykly.app.TextClicks.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import cn.com.garbera.basecoremodel.constant.Constant;
import cn.com.garbera.basecoremodel.utils.PreferenceUtil;
import cn.com.garbera.mrm.mvp.module.order.view.OrderListActivity;

import com.galnovex.ykly.app.VisibleTexts;
import com.galnovex.ykly.ui.home.MainActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * 158 通用支付成功页：只在支付成功后打开（这里由测试给出成功结果：用酒店订单详情付款成功时带的 extras 打开），
 * 显示订单；“返回首页”回到主页的首页标签，“查看订单”打开旅行订单列表。
 */
@RunWith(RobolectricTestRunner.class)
public class PaySuccessActivityTest {

    @Test
    public void showsThePaidOrderAndLeadsHomeOrToTheOrders() {
        PaySuccessActivity page = open();
        List<String> texts = VisibleTexts.of(page.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList(
                "支付成功", "王府井大酒店", "H202401010001", "入住日期", "2024-02-01", "¥899.00")));

        click(page.getWindow().getDecorView(), "返回首页");
        Intent home = nextStarted();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("home", PreferenceUtil.getPreString("homeselect"));
        assertTrue(page.isFinishing());

        PaySuccessActivity again = open();
        click(again.getWindow().getDecorView(), "查看订单");
        Intent orders = nextStarted();
        assertEquals(OrderListActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals(101, orders.getIntExtra("TYPE", 0));
        assertEquals(3, orders.getIntExtra(Constant.PRODUCT_TYPE, 0));
    }

    /** HotelOrderDetailActivity 在支付结果为成功时带的 extras */
    private static PaySuccessActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaySuccessActivity.class)
                .putExtra(Constant.PRODUCT_TYPE, 3)
                .putExtra("orderno", "H202401010001")
                .putExtra("totalprice", "899.00")
                .putExtra("productname", "王府井大酒店")
                .putExtra("departdate", "2024-02-01");
        return Robolectric.buildActivity(PaySuccessActivity.class, intent).setup().get();
    }
}
