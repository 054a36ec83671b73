/*
 * Runs PaySuccessActivity twice in Robolectric from the same intent for a paid hotel order. The
 * first run checks the order texts, then presses the view-orders button and expects the order list
 * to start and this page to finish. The second run presses the back-home button and expects
 * MainActivity to start, the home tab choice to be stored and this page to finish.
 */
package com.galnovex.ykly.ui.order;

import static com.galnovex.ykly.app.MainLooperWait.nextStarted;
import static com.galnovex.ykly.app.VisibleTexts.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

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
import org.robolectric.android.controller.ActivityController;

/**
 * 158 通用支付成功页，如酒店订单详情付款成功后带着订单打开它（那一步在 HotelBookingFlowTest）：显示该订单；
 * “查看订单”打开旅行订单列表，“返回首页”回到主页的首页标签。
 */
@RunWith(RobolectricTestRunner.class)
public class PaySuccessActivityTest {

    @Test
    public void paidHotelOrderShowsTheSuccessPageLeadingHomeOrToTheOrders() {
        // 酒店订单详情付款成功时给的参数
        Intent shown = new Intent(RuntimeEnvironment.getApplication(), PaySuccessActivity.class)
                .putExtra(Constant.PRODUCT_TYPE, 3).putExtra("orderno", "H202401010001").putExtra("totalprice", "899.00")
                .putExtra("productname", "王府井大酒店").putExtra("departdate", "2024-02-01");
        // setup() takes the activity through create, start and resume, so its views exist before
        // the texts are read.
        ActivityController<PaySuccessActivity> success = Robolectric.buildActivity(PaySuccessActivity.class, shown).setup();
        View successPage = success.get().getWindow().getDecorView();
        List<String> texts = VisibleTexts.of(successPage);
        // Using the text list as the failure message shows every visible text when one is missing.
        // The price is expected as the totalprice extra 899.00 with the ¥ sign in front.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList(
                "支付成功", "王府井大酒店", "H202401010001", "入住日期", "2024-02-01", "¥899.00")));

        click(successPage, "查看订单");
        Intent orders = nextStarted();
        assertEquals(OrderListActivity.class.getName(), orders.getComponent().getClassName());
        // The default 0 differs from both expected values, so if the extra is left out the check
        // fails instead of passing on the default.
        assertEquals(101, orders.getIntExtra("TYPE", 0));
        assertEquals(3, orders.getIntExtra(Constant.PRODUCT_TYPE, 0));
        assertTrue(success.get().isFinishing());
        // The first instance is destroyed before the second is built, so the two button checks
        // stay separate while sharing the same order intent.
        success.pause().stop().destroy();

        ActivityController<PaySuccessActivity> again = Robolectric.buildActivity(PaySuccessActivity.class, shown).setup();
        click(again.get().getWindow().getDecorView(), "返回首页");
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The back-home path is checked through the stored homeselect value as well as the started
        // activity.
        assertEquals("home", PreferenceUtil.getPreString("homeselect"));
        assertTrue(again.get().isFinishing());
        again.pause().stop().destroy();
    }
}
