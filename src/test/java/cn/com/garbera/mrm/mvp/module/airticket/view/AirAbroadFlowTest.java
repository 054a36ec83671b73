package cn.com.garbera.mrm.mvp.module.airticket.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.bean.AirListGJOpenBean;
import cn.com.garbera.basecoremodel.utils.PreferenceUtil;

import com.galnovex.ykly.R;
import com.galnovex.ykly.app.MainLooperWait;
import com.galnovex.ykly.app.MyApp;
import com.galnovex.ykly.app.RouterTestSupport;
import com.galnovex.ykly.app.VisibleTexts;

import java.time.LocalDate;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import ykly.server.StubServer;

/**
 * 国际机票：首页国际往返查询（22）、国际航班列表（29）、票价（30）、预订核价（31）。
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AirAbroadFlowTest {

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

    private static List<String> texts(android.app.Activity activity) {
        return VisibleTexts.of(activity.getWindow().getDecorView());
    }

    @Test
    public void roundTripToTokyoListsFaresAndChecksTheBooking() {
        AirSearchFlowTest.login(server);
        String go = LocalDate.now().plusDays(2).toString();
        // 上次选的到达城市是国际城市东京
        PreferenceUtil.setPreString("air_time", go);
        PreferenceUtil.setPreString("air_des", "东京");
        PreferenceUtil.setPreString("air_desCode", "TYO");
        PreferenceUtil.setPreInt("air_isInlandEnd", 2);
        AirticketHomeActivity home = Robolectric.buildActivity(AirticketHomeActivity.class).setup().get();
        assertTrue(home.findViewById(R.id.tv_gj_people).isShown());
        home.onViewClicked(home.findViewById(R.id.tv_two_way));
        home.onViewClicked(home.findViewById(R.id.tv_air_search));
        Intent listIntent = AirSearchFlowTest.next(AirListGJActivity.class);
        AirListGJOpenBean bean = (AirListGJOpenBean) listIntent.getSerializableExtra("bean");
        assertEquals("TYO", bean.getEndCityCode());
        assertEquals(LocalDate.now().plusDays(7).toString(), bean.getEndDate());

        // 29：往返组合，价格从低到高；这条航线有入境提示
        AirListGJActivity list = Robolectric.buildActivity(AirListGJActivity.class, listIntent).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_list);
        MainLooperWait.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2, 10000, "no flights");
        assertTrue(texts(list).contains("前往日本请提前办理签证"));

        // 30：点第一条看票价
        rows.getChildAt(0).performClick();
        Intent detailIntent = AirSearchFlowTest.next(AirDetailGJActivity.class);
        AirDetailGJActivity detail = Robolectric.buildActivity(AirDetailGJActivity.class, detailIntent).setup().get();
        RecyclerView fares = detail.findViewById(R.id.rv_price);
        MainLooperWait.waitFor(() -> fares.getChildCount() > 0, 10000, "no fares");

        // 31：预订页核价
        fares.getChildAt(0).findViewById(R.id.tv_commit).performClick();
        Intent bookIntent = AirSearchFlowTest.next(AirticketBookGJActivity.class);
        AirticketBookGJActivity book = Robolectric.buildActivity(AirticketBookGJActivity.class, bookIntent).setup().get();
        MainLooperWait.waitFor(() -> texts(book).toString().contains("东京"), 10000, "no price check");
        // 联系手机留空就提交（提交键 5 秒内的再按不算，一直按到有提示）
        ((TextView) book.findViewById(R.id.et_phone)).setText("");
        MainLooperWait.waitFor(() -> {
            book.findViewById(R.id.tv_submit).performClick();
            return "请填写联系人手机号".equals(ShadowToast.getTextOfLatestToast());
        }, 10000, "no phone check");

        // 持护照的乘机人（常用旅客页带回）、手机号，下单后弹出付款方式
        ((TextView) book.findViewById(R.id.et_phone)).setText("13800000001");
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        book.findViewById(R.id.tv_add_people).performClick();
        Intent chooser = AirSearchFlowTest.next(com.galnovex.ykly.ui.home.mine.CommonTourerActivity.class);
        Intent chosen = AirBookFlowTest.passengers("张三");
        ((java.util.List<com.galnovex.bean.CommonTourerBean.DataBean.TouristinfoVoListBean>) chosen.getSerializableExtra("tourlist"))
                .get(0).getDocumentTypeVos().get(0).setDocumentTypeInt(2);
        org.robolectric.Shadows.shadowOf(book).receiveResult(chooser, android.app.Activity.RESULT_OK, chosen);
        MainLooperWait.waitFor(() -> {
            book.findViewById(R.id.tv_submit).performClick();
            return book.findViewById(R.id.ll_payment_ali) != null;
        }, 10000, "no order");
        String orderNo = server.latestOrder("air");

        // 36：国际订单详情；37：去支付仍待支付，取消后已取消
        Intent detailOpen = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), AirOrderDetailGJActivity.class);
        detailOpen.putExtra("orderid", orderNo);
        detailOpen.putExtra("child_order_id", orderNo + "01");
        AirOrderDetailGJActivity order = Robolectric.buildActivity(AirOrderDetailGJActivity.class, detailOpen).setup().get();
        MainLooperWait.waitFor(() -> texts(order).contains("待支付"), 10000, "no order detail");
        AirOrderDetailFlowTest.button(order, "去支付").performClick();
        MainLooperWait.waitFor(() -> order.findViewById(R.id.ll_payment_ali) != null, 10000, "no payment sheet");
        order.findViewById(R.id.ll_payment_ali).performClick();
        MainLooperWait.waitFor(() -> !order.findViewById(R.id.ll_payment_ali).isShown(), 10000, "no pay");
        assertEquals("unpaid", server.orderState(orderNo));
        AirOrderDetailFlowTest.button(order, "取消订单").performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.choose_dialog_tv_cancel).performClick();
        MainLooperWait.waitFor(() -> "cancelled".equals(server.orderState(orderNo)), 10000, "not cancelled");
    }
}
