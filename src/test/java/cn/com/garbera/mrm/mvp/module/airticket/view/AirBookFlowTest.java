/*
 * Checks domestic booking from the cabin page. openBook builds the cabin screen with the extras a
 * flight row would send, books the first cabin and returns the booking screen. The test checks the
 * airport line from the price check and the passenger limit, then the no-passenger toast, then an
 * order that stays unpaid after a payment option is chosen. placeOrder puts the result built by
 * passengers straight into the booking screen and keeps submitting until the payment sheet opens;
 * AirOrderDetailFlowTest reuses openBook and placeOrder.
 */
package cn.com.garbera.mrm.mvp.module.airticket.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import ykly.server.StubServer;

/**
 * 28：国内航班舱位页预订：核价后的价格与航班，乘机人、联系人，下单后付款（无支付应用，订单仍待支付）。
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AirBookFlowTest {

    /**
     * One server instance per test, started in setUp and stopped in tearDown.
     */
    private StubServer server;

    /**
     * The server URL must be set on MyApp before any screen is built, so that requests reach this
     * instance.
     */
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

    /** 舱位页（列表点航班时的参数）点第一个舱位的预订，打开预订页 */
    static AirticketBookActivity openBook(String date) {
        // The extras are the ones a tapped flight row passes; the codes and flight number must be
        // ones the server answers with three cabins.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AirDetailActivity.class);
        intent.putExtra("start_city_code", "PEK");
        intent.putExtra("arrive_city_code", "SHA");
        intent.putExtra("air_start_date", date);
        intent.putExtra("air_flight_num", "CA1501");
        intent.putExtra("start_city", "北京");
        intent.putExtra("arrive_city", "上海");
        AirDetailActivity detail = Robolectric.buildActivity(AirDetailActivity.class, intent).setup().get();
        RecyclerView cabins = detail.findViewById(R.id.rv_list);
        // Exactly three cabin rows must be laid out before the first row's booking button is
        // pressed.
        MainLooperWait.waitFor(() -> cabins.getChildCount() == 3, 10000, "no cabins");
        cabins.getChildAt(0).findViewById(R.id.tv_commit).performClick();
        Intent book = AirSearchFlowTest.next(AirticketBookActivity.class);
        return Robolectric.buildActivity(AirticketBookActivity.class, book).setup().get();
    }

    @Test
    public void bookingShowsTheCheckedPriceAndNeedsPassengers() {
        AirSearchFlowTest.login(server);
        String date = LocalDate.now().plusDays(3).toString();
        AirticketBookActivity book = openBook(date);
        TextView citys = book.findViewById(R.id.tv_citys);
        // tv_citys is filled only after the price check answers, so the airport assertion waits
        // for it.
        MainLooperWait.waitFor(() -> citys.getText().length() > 0, 10000, "no price check");
        assertEquals("北京首都国际机场T3-上海虹桥国际机场T2", citys.getText().toString());
        List<String> shown = VisibleTexts.of(book.getWindow().getDecorView());
        // The limit text is matched exactly, including its leading space.
        assertTrue(shown.toString(), shown.contains(" (最多可添加 9 人)"));

        // 没选乘机人就提交（提交键 5 秒内的再按不算，一直按到有提示）
        MainLooperWait.waitFor(() -> {
            book.findViewById(R.id.tv_submit).performClick();
            return book.getString(R.string.select_crew).equals(ShadowToast.getTextOfLatestToast());
        }, 10000, "no passenger check");

        // 添加乘机人、提交：下单后弹出付款方式，选支付宝；没有支付应用，订单仍待支付
        placeOrder(book);
        // The order number is read before the payment tap, so both state checks refer to the same
        // order.
        String orderNo = server.latestOrder("air");
        assertEquals("unpaid", server.orderState(orderNo));
        book.findViewById(R.id.ll_payment_ali).performClick();
        // The sheet counts as closed whether it was removed or only hidden.
        MainLooperWait.waitFor(() -> book.findViewById(R.id.ll_payment_ali) == null || !book.findViewById(R.id.ll_payment_ali).isShown(), 10000, "no pay");
        assertEquals("unpaid", server.orderState(orderNo));
    }

    /** 添加乘机人（常用旅客页带回选中的旅客）并提交，直到弹出付款方式 */
    static void placeOrder(AirticketBookActivity book) {
        // Idling first lets pending work on the booking page finish before the add button is
        // pressed.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        book.findViewById(R.id.tv_add_people).performClick();
        Intent chooser = AirSearchFlowTest.next(com.galnovex.ykly.ui.home.mine.CommonTourerActivity.class);
        // No chooser screen is built: its result is delivered directly with RESULT_OK and the data
        // from passengers.
        org.robolectric.Shadows.shadowOf(book).receiveResult(chooser, android.app.Activity.RESULT_OK, passengers("张三"));
        MainLooperWait.waitFor(() -> VisibleTexts.of(book.getWindow().getDecorView()).contains("张三"), 10000, "no passenger");
        // 提交键 5 秒内的再按不算：一直按到下单后弹出付款方式
        MainLooperWait.waitFor(() -> {
            book.findViewById(R.id.tv_submit).performClick();
            return book.findViewById(R.id.ll_payment_ali) != null;
        }, 10000, "no order");
    }

    /** 常用旅客页带回的结果：一名持身份证的成人 */
    static Intent passengers(String name) {
        // Builds one adult with a single ID document; the document type is set both as an int and
        // as a label.
        com.galnovex.bean.CommonTourerBean.DataBean.TouristinfoVoListBean.DocumentTypeVosBean card =
                new com.galnovex.bean.CommonTourerBean.DataBean.TouristinfoVoListBean.DocumentTypeVosBean();
        card.setDocumentTypeInt(1);
        card.setDocumentType("身份证");
        card.setIdNumber("110101199001011234");
        card.setValid("2035-01-01");
        com.galnovex.bean.CommonTourerBean.DataBean.TouristinfoVoListBean person =
                new com.galnovex.bean.CommonTourerBean.DataBean.TouristinfoVoListBean();
        person.setTouristInfoId("1");
        person.setChineseName(name);
        person.setSurname("ZHANG");
        person.setAppellation("SAN");
        person.setDateBirth("1990-01-01");
        person.setSex("男");
        person.setNationality("中国");
        person.setDocumentTypeVos(new java.util.ArrayList<>(java.util.Collections.singletonList(card)));
        Intent result = new Intent();
        // The booking page reads the chosen travellers from the "tourlist" extra as a list.
        result.putExtra("tourlist", new java.util.ArrayList<>(java.util.Collections.singletonList(person)));
        return result;
    }
}
