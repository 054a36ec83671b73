/*
 * Drives the coupon screens under Robolectric against a local stub server. Each test starts the
 * server, points the app at it and logs in by code with one phone number before it opens a screen.
 * The first test reads the three tab counts on the coupon list, follows the use button of a usable
 * coupon and deletes an expired one. The second opens a line-tour booking from a hand-built
 * bookbtnInfo extra and checks the default discount. It then runs the coupon picker by hand and
 * feeds the picker's result back into the booking.
 */
package cn.com.garbera.mrm.mvp.module.mine.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.com.garbera.mrm.mvp.bean.CouponBean;
import cn.com.garbera.mrm.mvp.bean.TourBookbtnDetailInfo;
import cn.com.garbera.mrm.mvp.module.hotel.view.HotelHomeActivity;
import cn.com.garbera.mrm.mvp.module.travelhome.view.LineBookActivity;

import com.galnovex.ykly.R;
import com.galnovex.ykly.app.LoginSteps;
import com.galnovex.ykly.app.MainLooperWait;
import com.galnovex.ykly.app.MyApp;
import com.galnovex.ykly.app.RouterTestSupport;
import com.galnovex.ykly.app.VisibleTexts;
import com.galnovex.ykly.ui.home.mine.CommonTourerScreensTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import ykly.server.StubServer;

/**
 * 我的优惠券（三种状态的数量与列表、删除、去使用）和下单时选券，数据是用户 10001 在服务端替身里的券。
 */
@RunWith(RobolectricTestRunner.class)
public class CouponScreensTest {

    /**
     * Started anew in setUp and stopped in tearDown around every test.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.start();
        // The app host is pointed at the stub before the router is attached and the login runs, so
        // screens opened later in the test talk to this server.
        MyApp.setServerHost(server.url());
        RouterTestSupport.attach();
        LoginSteps.codeLogin(server, "13800000001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** 123、124：标签上的数量，可使用的券“去使用”打开该产品首页，过期的券删除后数量减一 */
    @Test
    public void myCouponsShowCountsUseOpensTheProductHomeAndDeleteRemovesAnExpiredOne() {
        // setup() takes the activity through to resumed, so its views exist and can be read.
        CouponListActivity page = Robolectric.buildActivity(CouponListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CouponListActivity.class)).setup().get();
        View decor = page.getWindow().getDecorView();
        // The counts appear only once the data is on screen, so the first one is waited for; the
        // used and expired counts are then asserted without waiting.
        MainLooperWait.waitFor(() -> VisibleTexts.of(decor).contains("可使用(7)"), 10000, "no counts");
        assertTrue(VisibleTexts.of(decor).contains("已使用(1)"));
        assertTrue(VisibleTexts.of(decor).contains("已过期(2)"));
        MainLooperWait.waitFor(() -> VisibleTexts.of(decor).contains("机票满减券"), 10000, "no usable coupons");

        // The hotel coupon's own tv_to_use button is clicked, so the action belongs to that coupon
        // rather than to the list.
        View hotelCoupon = CommonTourerScreensTest.row(page.findViewById(R.id.rv_content), "酒店立减券");
        hotelCoupon.findViewById(R.id.tv_to_use).performClick();
        // Using a hotel coupon must start the hotel home screen, which is read from the component
        // of the next started intent.
        assertEquals(HotelHomeActivity.class.getName(), MainLooperWait.nextStarted().getComponent().getClassName());

        ViewPager pager = page.findViewById(R.id.viewPager);
        // Page 2 is the third tab, taken here as the expired coupons, the third of the three
        // counts checked above.
        pager.setCurrentItem(2);
        MainLooperWait.waitFor(() -> VisibleTexts.of(decor).contains("火车票立减券"), 10000, "no expired coupons");
        // A findViewById on the activity would return the first rv_content in the tree. The
        // expired list is therefore reached through the pager adapter's third fragment, and
        // expired stays null if the adapter is not a FragmentPagerAdapter.
        RecyclerView expired = pager.getAdapter() instanceof android.support.v4.app.FragmentPagerAdapter
                ? ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(2).getView().findViewById(R.id.rv_content) : null;
        View trainCoupon = CommonTourerScreensTest.row(expired, "火车票立减券");
        // On expired coupons the same button that reads "use" on usable ones reads 删除.
        assertEquals("删除", ((TextView) trainCoupon.findViewById(R.id.tv_to_use)).getText().toString());
        trainCoupon.findViewById(R.id.tv_to_use).performClick();
        // After the delete the expired count drops from 2 to 1, and only then are the toast and
        // the row removal checked.
        MainLooperWait.waitFor(() -> VisibleTexts.of(decor).contains("已过期(1)"), 10000, "count not lowered");
        assertEquals("删除成功！", ShadowToast.getTextOfLatestToast());
        // This check looks only at the expired list, not at the whole window.
        MainLooperWait.waitFor(() -> !VisibleTexts.of(expired).contains("火车票立减券"), 10000, "deleted coupon still listed");
    }

    /** 125：跟团游下单页先用面额最大的可用券，选券页里改选另一张，带回后应付金额随之改变 */
    @Test
    public void lineBookingPicksAnotherCouponAndThePayableFollows() {
        // One adult, a total of 2500 and an empty price list are all the booking needs here.
        TourBookbtnDetailInfo info = new TourBookbtnDetailInfo();
        info.setProductName("北京三日游");
        info.setTotalPrice("2500");
        info.setAdulrNum(1);
        info.setPrice_data(new ArrayList<>());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LineBookActivity.class);
        intent.putExtra("bookbtnInfo", info);
        LineBookActivity booking = Robolectric.buildActivity(LineBookActivity.class, intent).setup().get();
        TextView total = booking.findViewById(R.id.tv_total_price);
        // With a 200 coupon applied by default, 2500 − 200 = 2300 shows as the total, and the
        // coupon line reads 可抵扣¥200.
        MainLooperWait.waitFor(() -> total.getText().toString().contains("2300"), 10000, "coupon not applied: " + total.getText());
        assertEquals("可抵扣¥200", ((TextView) booking.findViewById(R.id.tv_coupon_info)).getText().toString());

        // Tapping the coupon row starts the picker for a result. Robolectric does not run that
        // activity, so the test builds the picker from the recorded intent.
        booking.findViewById(R.id.rl_order_coupon_info).performClick();
        Intent pickIntent = shadowOf(booking).getNextStartedActivityForResult().intent;
        CouponAvailableActivity picker = Robolectric.buildActivity(CouponAvailableActivity.class, pickIntent).setup().get();
        View pickerDecor = picker.getWindow().getDecorView();
        MainLooperWait.waitFor(() -> VisibleTexts.of(pickerDecor).contains("跟团游立减券"), 10000, "no coupons to pick");
        // 只列跟团游的券，机票、酒店的不在其中
        assertFalse(VisibleTexts.of(pickerDecor).contains("机票满减券"));
        // Tapping a coupon's background image must finish the picker at once.
        CommonTourerScreensTest.row(picker.findViewById(R.id.rv_content), "跟团游立减券").findViewById(R.id.iv_bg).performClick();
        assertTrue(picker.isFinishing());

        Intent result = shadowOf(picker).getResultIntent();
        // The chosen CouponBean comes back under key_default_result_param, and its id is 810.
        assertEquals("810", ((CouponBean) result.getSerializableExtra("key_default_result_param")).getId());
        // The result is handed to the booking by hand and the looper is idled so the total is
        // recomputed. 2450 = 2500 − 50, so the picked coupon deducts 50.
        shadowOf(booking).receiveResult(pickIntent, shadowOf(picker).getResultCode(), result);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(total.getText().toString(), total.getText().toString().contains("2450"));
    }
}
