package cn.com.garbera.mrm.mvp.module.train.view;

import static cn.com.garbera.mrm.mvp.module.train.view.TrainSearchTest.click;
import static cn.com.garbera.mrm.mvp.module.train.view.TrainSearchTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galnovex.ykly.R;
import com.galnovex.ykly.app.LoginSteps;
import com.galnovex.ykly.app.MainLooperWait;
import com.galnovex.ykly.app.MyApp;
import com.galnovex.ykly.app.RouterTestSupport;
import com.galnovex.ykly.app.VisibleTexts;
import com.galnovex.ykly.ui.home.mine.CommonTourerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import ykly.server.StubServer;

/**
 * 66：选席别后预订：常用旅客里选乘客、自动用上火车票券、选座、下单，占座完成后进订单详情。
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TrainBookTest {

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

    /** 像系统跨页传递那样把 Intent 打包再拆开（附带的列表成为副本） */
    static Intent parcelled(Intent intent) {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    @Test
    public void bookingPicksTravellersUsesTheCouponAndWaitsForTheSeat() {
        TrainSelectSeatActivity seats = TrainSeatTest.openSeats();
        RecyclerView rows = seats.findViewById(R.id.rvSeats);
        click(rows.getChildAt(0).findViewById(R.id.tvSeatOrder));
        Intent bookIntent = MainLooperWait.nextStarted();
        TrainBookDetailActivity book = Robolectric.buildActivity(TrainBookDetailActivity.class, bookIntent).setup().get();
        assertTrue(texts(book).containsAll(Arrays.asList("G1", "北京南", "上海虹桥", "二等座")));

        // 没选乘客就提交
        click(book.findViewById(R.id.edit_train_go_pay));
        assertEquals("请选择乘客", ShadowToast.getTextOfLatestToast());

        click(book.findViewById(R.id.ll_add_people));
        Intent pick = shadowOf(book).getNextStartedActivityForResult().intent;
        CommonTourerActivity tourers = Robolectric.buildActivity(CommonTourerActivity.class, parcelled(pick)).setup().get();
        RecyclerView list = tourers.findViewById(R.id.rv_tourer_list);
        MainLooperWait.waitFor(() -> VisibleTexts.of(list).contains("张三"), 10000, "no travellers");
        list.getChildAt(1).findViewById(R.id.common_tour_rl_check).performClick();
        ((android.view.ViewGroup) tourers.findViewById(R.id.fragmentContainerRL).getParent()).getChildAt(1).performClick();
        shadowOf(book).receiveResult(pick, shadowOf(tourers).getResultCode(), parcelled(shadowOf(tourers).getResultIntent()));
        MainLooperWait.waitFor(() -> texts(book).contains("李梅"), 10000, "no passenger");
        // 二等座 553，火车票满减券减 20
        MainLooperWait.waitFor(() -> texts(book).contains("533"), 10000, "no coupon price");

        click(book.findViewById(R.id.iv_seat_a));
        click(book.findViewById(R.id.edit_train_go_pay));
        Intent detail = MainLooperWait.nextStarted(20000, "no order detail");
        assertEquals(TrainOrderDetailsNewActivity.class.getName(), detail.getComponent().getClassName());
        String orderNo = detail.getStringExtra("orderno");
        assertEquals(server.latestOrder("train"), orderNo);
        assertEquals("unpaid", server.orderState(orderNo));
        TrainOrderDetailsNewActivity page = Robolectric.buildActivity(TrainOrderDetailsNewActivity.class, detail).setup().get();
        MainLooperWait.waitFor(() -> texts(page).contains("待支付"), 10000, "no detail");
        System.out.println("DETAIL " + texts(page));
    }
}
