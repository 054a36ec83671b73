/*
 * Drives MessageClickUtils.bannerClickJump with banners built by banner() and inspects the Intent
 * that gets launched: its target activity class and the extras that activity reads. Launching is
 * asynchronous, so jump() waits for the started Intent through MainLooperWait. The negative test
 * instead spins the main looper with settle() and then expects nothing to have started. Cases
 * cover product home screens, search lists, order details and links missing the parameters they
 * need.
 */
package cn.com.garbera.basecoremodel.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import cn.com.garbera.basecoremodel.bean.AirListGJOpenBean;
import cn.com.garbera.basecoremodel.bean.AllBannerBean;
import cn.com.garbera.basecoremodel.bean.MonthViewModel;
import cn.com.garbera.basecoremodel.constant.Constant;
import cn.com.garbera.mrm.mvp.module.airticket.view.AirListActivity;
import cn.com.garbera.mrm.mvp.module.airticket.view.AirListGJActivity;
import cn.com.garbera.mrm.mvp.module.airticket.view.AirOrderDetailActivity;
import cn.com.garbera.mrm.mvp.module.airticket.view.AirOrderDetailGJActivity;
import cn.com.garbera.mrm.mvp.module.airticket.view.AirticketHomeActivity;
import cn.com.garbera.mrm.mvp.module.hotel.view.HotelListNewActivity;
import cn.com.garbera.mrm.mvp.module.hotel.view.HotelOrderDetailActivity;
import cn.com.garbera.mrm.mvp.module.order.view.DestinationRefundOrderDetailActivity;
import cn.com.garbera.mrm.mvp.module.train.view.TrainHomeActivity;
import cn.com.garbera.mrm.mvp.module.train.view.TrainListActivity;
import cn.com.garbera.mrm.mvp.module.train.view.TrainOrderDetailsNewActivity;

import com.galnovex.ykly.app.MainLooperWait;
import com.galnovex.ykly.app.RouterTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * 横幅、消息、H5 的统一跳转：linkType 决定打开哪个页面，参数按各页面读取的键传过去。
 */
@RunWith(RobolectricTestRunner.class)
public class MessageClickUtilsTest {

    @Before
    public void setUp() {
        // Runs before each test, ahead of any bannerClickJump call in it.
        RouterTestSupport.attach();
    }

    @Test
    public void productLinksOpenTheirHomeScreens() {
        // linkType 8 must reach the flight home screen with PRODUCT_TYPE 2; the default 0 given to
        // getIntExtra makes a missing extra fail the check.
        Intent air = jump(8, null);
        assertEquals(AirticketHomeActivity.class.getName(), air.getComponent().getClassName());
        assertEquals(2, air.getIntExtra(Constant.PRODUCT_TYPE, 0));

        // linkType 11 reaches the train home screen with PRODUCT_TYPE 5, so the two product links
        // differ in both target and type.
        Intent train = jump(11, null);
        assertEquals(TrainHomeActivity.class.getName(), train.getComponent().getClassName());
        assertEquals(5, train.getIntExtra(Constant.PRODUCT_TYPE, 0));
    }

    @Test
    public void searchLinksOpenTheListsWithTheirRouteAndDates() {
        // One bean feeds both flight lists, so names and codes are all set: the domestic list is
        // checked on the departure name and arrival code, the international one on the departure
        // code.
        AllBannerBean.LinkParamsBean flight = new AllBannerBean.LinkParamsBean();
        flight.setDpt_name("北京");
        flight.setDpt_code("BJS");
        flight.setArr_name("上海");
        flight.setArr_code("SHA");
        flight.setDpt_date("2030-05-01");
        flight.setRet_date("2030-05-08");
        Intent domestic = jump(9, flight);
        assertEquals(AirListActivity.class.getName(), domestic.getComponent().getClassName());
        assertEquals("北京", domestic.getStringExtra("start_city"));
        assertEquals("SHA", domestic.getStringExtra("arrive_city_code"));
        assertEquals("2030-05-01", domestic.getStringExtra("air_start_date"));

        Intent international = jump(10, flight);
        assertEquals(AirListGJActivity.class.getName(), international.getComponent().getClassName());
        // linkType 10 packs the route into one AirListGJOpenBean under "bean": ret_date becomes
        // its end date, and the passenger count is 1 although the link gives none.
        AirListGJOpenBean bean = (AirListGJOpenBean) international.getSerializableExtra("bean");
        assertEquals("BJS", bean.getStartCityCode());
        assertEquals("2030-05-08", bean.getEndDate());
        assertEquals(1, bean.getPeopleNum());

        AllBannerBean.LinkParamsBean trains = new AllBannerBean.LinkParamsBean();
        trains.setStartCity("北京");
        trains.setEndCity("天津");
        trains.setDate("2030-05-01");
        // linkType 12 maps endCity and date onto the train list's endCity and trainDate extras.
        Intent trainList = jump(12, trains);
        assertEquals(TrainListActivity.class.getName(), trainList.getComponent().getClassName());
        assertEquals("天津", trainList.getStringExtra("endCity"));
        assertEquals("2030-05-01", trainList.getStringExtra("trainDate"));

        // 酒店列表：没给城市时用上次选的城市，入住、离店日期拆成年月日
        PreferenceUtil.setPreString("cityname", "杭州");
        AllBannerBean.LinkParamsBean hotels = new AllBannerBean.LinkParamsBean();
        hotels.setKeyword("西湖");
        hotels.setCheckInDate("2030-05-01");
        hotels.setCheckOutDate("2030-05-03");
        // linkType 6 with no city in the bean: the expected selectedCityName 杭州 can only come from
        // the cityname preference written just above.
        Intent hotelList = jump(6, hotels);
        assertEquals(HotelListNewActivity.class.getName(), hotelList.getComponent().getClassName());
        assertEquals("杭州", hotelList.getStringExtra("selectedCityName"));
        assertEquals("西湖", hotelList.getStringExtra("keyword"));
        // The check-out date 2030-05-03 arrives as a MonthViewModel with year 2030, month 5, day
        // 3, so the month keeps the 1-based value from the text.
        MonthViewModel end = (MonthViewModel) hotelList.getSerializableExtra("selectedEndDate");
        assertEquals(2030, end.year);
        assertEquals(5, end.month);
        assertEquals(3, end.day);
    }

    @Test
    public void orderLinksOpenTheOrderDetailUnderTheKeyItReads() {
        AllBannerBean.LinkParamsBean order = new AllBannerBean.LinkParamsBean();
        order.setOrder_no("NO1");
        order.setChild_no("C1");
        order.setOrder_detail_no("D1");

        // 机票：只有 "1" 是国内订单，其余（含未给）都是国际订单
        order.setFlight_order_type("1");
        Intent domestic = jump(24, order);
        assertEquals(AirOrderDetailActivity.class.getName(), domestic.getComponent().getClassName());
        assertEquals("NO1", domestic.getStringExtra("orderid"));
        assertEquals("C1", domestic.getStringExtra("child_order_id"));
        order.setFlight_order_type(null);
        assertEquals(AirOrderDetailGJActivity.class.getName(), jump(24, order).getComponent().getClassName());

        // linkType 25 (train), 28 (hotel) and 30 (refund) read the same order number under three
        // different keys: orderno, orderid and order_no.
        Intent train = jump(25, order);
        assertEquals(TrainOrderDetailsNewActivity.class.getName(), train.getComponent().getClassName());
        assertEquals("NO1", train.getStringExtra("orderno"));

        Intent hotel = jump(28, order);
        assertEquals(HotelOrderDetailActivity.class.getName(), hotel.getComponent().getClassName());
        assertEquals("NO1", hotel.getStringExtra("orderid"));

        // The refund detail also takes order_detail_no, passed as order_detail_id.
        Intent refund = jump(30, order);
        assertEquals(DestinationRefundOrderDetailActivity.class.getName(), refund.getComponent().getClassName());
        assertEquals("NO1", refund.getStringExtra("order_no"));
        assertEquals("D1", refund.getStringExtra("order_detail_id"));
    }

    @Test
    public void linksThatNeedParamsOpenNothingWithoutThem() {
        // Three links lacking what they need: linkType 1 with an empty bean, and order link 24 and
        // hotel list 6 with no bean at all.
        AllBannerBean.LinkParamsBean noUrl = new AllBannerBean.LinkParamsBean();
        MessageClickUtils.bannerClickJump(RuntimeEnvironment.getApplication(), banner(1, noUrl));
        MessageClickUtils.bannerClickJump(RuntimeEnvironment.getApplication(), banner(24, null));
        MessageClickUtils.bannerClickJump(RuntimeEnvironment.getApplication(), banner(6, null));
        // Routing finishes via a background thread, so the main looper is drained ten times about
        // 20 ms apart to let any wrong launch surface before asserting that none did.
        for (int i = 0; i < 10; i++) {
            settle();
        }

        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    private static AllBannerBean banner(int linkType, AllBannerBean.LinkParamsBean params) {
        AllBannerBean bean = new AllBannerBean();
        bean.setLinkType(linkType);
        bean.setLinkParams(params);
        return bean;
    }

    /** 跳转后取出启动的页面（ARouter 先在后台线程过拦截器，再回主线程启动） */
    private static Intent jump(int linkType, AllBannerBean.LinkParamsBean params) {
        // Waits up to 5000 ms for the started Intent; the message carries the linkType so a
        // timeout shows which link launched nothing.
        MessageClickUtils.bannerClickJump(RuntimeEnvironment.getApplication(), banner(linkType, params));
        return MainLooperWait.nextStarted(5000, "nothing started for linkType " + linkType);
    }

    /**
     * Runs pending main-looper work, sleeps 20 ms so background routing can post back, then runs
     * the looper again to execute that post; an interrupt is rethrown unchecked so the test fails
     * rather than going on early.
     */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
