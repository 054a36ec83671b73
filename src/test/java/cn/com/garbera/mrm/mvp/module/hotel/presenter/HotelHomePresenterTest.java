/*
 * Unit-tests the hotel home presenter under Robolectric, using a fake view that records what it is
 * given. Each test feeds activity results or location state into the presenter, then checks the
 * fields the presenter sets and what it passes to the view. Presenters come from newPresenter,
 * which stubs out the recommendation request and attaches the view, so every call can report back
 * through FakeView. The city test builds a second presenter to check that a picked city outlives
 * the first instance. The location tests share the MapLocationClient singleton, and setLastFix
 * writes its cached fix by reflection.
 */
package cn.com.garbera.mrm.mvp.module.hotel.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import cn.com.garbera.basecoremodel.base.QuietView;
import cn.com.garbera.basecoremodel.bean.AllBannerBean;
import cn.com.garbera.basecoremodel.bean.MonthViewModel;
import cn.com.garbera.mrm.mvp.bean.HotelBean;
import cn.com.garbera.mrm.mvp.module.hotel.contract.HotelHomeContract;

import com.baidu.location.BDLocation;
import com.galnovex.ykly.utils.MapLocationClient;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * 酒店首页的搜索条件：选回的入住/离店日期与晚数，选回的城市（只显示“市”之后的地址并记住，
 * 下次进入不再定位），以及商圈、地标、关键字三者互斥。推荐列表的请求不在这里发出。
 */
@RunWith(RobolectricTestRunner.class)
public class HotelHomePresenterTest {

    /**
     * Recording view; each test reads back what the presenter last passed to it.
     */
    private FakeView view;
    /**
     * Rebuilt in setUp for every test, so fields such as mSelectedCityName that one test sets
     * never reach another.
     */
    private HotelHomePresenter presenter;

    @Before
    public void setUp() {
        view = new FakeView();
        presenter = newPresenter(view);
    }

    @Test
    public void pickedDatesShowMonthDayWeekAndNightCount() {
        // The stay runs from Jan 30 to Feb 2, 2024: Jan 30 to 31, Jan 31 to Feb 1 and Feb 1 to 2
        // make three nights. Jan 30, 2024 is a Tuesday and Feb 2 a Friday, hence 周二 and 周五.
        Intent data = new Intent();
        data.putExtra("firstDay", new MonthViewModel(2024, 1, 30));
        data.putExtra("endDay", new MonthViewModel(2024, 2, 2));

        // The date result arrives with 111 as both the request code and the result code. Months
        // print with two digits, so January shows as 01月.
        presenter.onActivityResutl(111, 111, data);

        assertEquals("01月30日", view.startDate);
        assertEquals("周二", view.startWeek);
        assertEquals("02月02日", view.endDate);
        assertEquals("周五", view.endWeek);
        assertEquals(3, view.nights);
    }

    @Test
    public void pickedCityShowsAddressAfterCityAndIsRestoredNextTime() {
        Intent data = new Intent();
        data.putExtra("type", 0);
        data.putExtra("result", "杭州");
        data.putExtra("addressStr", "浙江省杭州市西湖区文三路");
        data.putExtra("latitude", "30.27");
        data.putExtra("longitude", "120.13");

        // Request 800 with RESULT_OK and type 0 carries a picked city. The view gets the city
        // name, a comma, then the address after 市, so 浙江省杭州市西湖区文三路 becomes 杭州,西湖区文三路.
        presenter.onActivityResutl(800, Activity.RESULT_OK, data);

        assertEquals("杭州,西湖区文三路", view.address);

        // A second presenter on a new view, given no new result, must restore the city, address
        // and coordinates the first one saved, so the saved choice lives outside the presenter
        // instance.
        FakeView nextView = new FakeView();
        HotelHomePresenter next = newPresenter(nextView);
        next.getLocationCity();

        assertEquals("杭州", next.mSelectedCityName);
        assertEquals("杭州,西湖区文三路", nextView.address);
        assertEquals("30.27", next.latitude);
        assertEquals("120.13", next.longitude);
    }

    @Test
    public void areaLandmarkAndKeywordReplaceEachOther() {
        // Set by hand in place of a picked city; every result built below also carries city 杭州.
        presenter.mSelectedCityName = "杭州";
        // Type 1 fills the business-area name and type.
        presenter.onActivityResutl(112, Activity.RESULT_OK, areaResult(1, "武林商圈", "A01", null, null));
        assertEquals("武林商圈", presenter.mSelectedArea);
        assertEquals(1, presenter.mSelectedAreaType);

        // Type 4 is a landmark with coordinates. It must clear the area name and reset the area
        // type to 0.
        presenter.onActivityResutl(112, Activity.RESULT_OK, areaResult(4, "西湖", null, "30.25", "120.15"));
        assertEquals("西湖", presenter.mLandmark);
        assertEquals("30.25", presenter.mLandmarkLatitude);
        assertNull(presenter.mSelectedArea);
        assertEquals(0, presenter.mSelectedAreaType);

        // Type -3 is a free keyword. It clears the landmark, and the view shows it as the hot-area
        // text.
        presenter.onActivityResutl(112, Activity.RESULT_OK, areaResult(-3, "如家", null, null, null));
        assertEquals("如家", presenter.mKeyword);
        assertNull(presenter.mLandmark);
        assertEquals("如家", view.hotArea);
    }

    /** 定位结果有城市编码、没有城市名和地址：不崩，仍是已选的城市 */
    @Test
    public void locationWithCityCodeButNoCityNameKeepsTheChosenCity() throws Exception {
        presenter.mSelectedCityName = "杭州";
        // Only getCityCode is overridden, so every other getter comes from a plain BDLocation.
        setLastFix(new BDLocation() {
            @Override
            public String getCityCode() {
                return "179";
            }
        });

        // The presenter must ignore a fix without a city name and keep showing the city already
        // chosen.
        presenter.locationCity();

        assertEquals("杭州", presenter.mSelectedCityName);
        assertEquals("杭州", view.address);
    }

    /** 重新定位没有结果：仍是已选的城市，不换成北京 */
    @Test
    public void failedRelocationKeepsTheChosenCity() {
        presenter.mSelectedCityName = "杭州";

        // Nothing is written to the cached fix here.
        presenter.locationCity();
        // Runs whatever the location attempt posted to the main looper, so a late callback that
        // would switch the city happens before the assertion.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("杭州", presenter.mSelectedCityName);
    }

    /** 十秒内的上次定位结果，定位时直接交给调用方 */
    private static void setLastFix(BDLocation location) throws ReflectiveOperationException {
        // The field is private, so it is opened by reflection and written on the shared
        // MapLocationClient instance.
        Field fix = MapLocationClient.class.getDeclaredField("last_bdLocation");
        fix.setAccessible(true);
        fix.set(MapLocationClient.getInstance(), location);
        Field time = MapLocationClient.class.getDeclaredField("last_location_time");
        time.setAccessible(true);
        // Stamped with the current time so the cached fix counts as recent.
        time.set(MapLocationClient.getInstance(), System.currentTimeMillis());
    }

    /**
     * Builds an area-page result whose city is always 杭州. A null area code or coordinate is still
     * put as an extra, just with a null value.
     */
    private static Intent areaResult(int type, String area, String areaCode, String latitude, String longitude) {
        Intent data = new Intent();
        data.putExtra("type", type);
        data.putExtra("city", "杭州");
        data.putExtra("area", area);
        data.putExtra("areaCode", areaCode);
        data.putExtra("latitude", latitude);
        data.putExtra("longitude", longitude);
        return data;
    }

    /** 推荐列表走网络，这里不发请求 */
    private static HotelHomePresenter newPresenter(FakeView view) {
        // An anonymous subclass, so every other behaviour of the presenter is the real one.
        HotelHomePresenter presenter = new HotelHomePresenter() {
            @Override
            public void getRecomChoiceData() {
            }
        };
        // Attached before returning, so a test can call methods that report to the view straight
        // away.
        presenter.attachView(view);
        return presenter;
    }

    /**
     * Keeps only the three view calls the tests check; the banner and list callbacks are ignored.
     */
    private static class FakeView extends QuietView implements HotelHomeContract.View {
        String startDate;
        String startWeek;
        String endDate;
        String endWeek;
        int nights;
        String address;
        String hotArea;

        @Override
        public void setSelectedDate(String startDate, String weekStartDate, String endDate, String weekEndDate, int closeDate) {
            this.startDate = startDate;
            this.startWeek = weekStartDate;
            this.endDate = endDate;
            this.endWeek = weekEndDate;
            this.nights = closeDate;
        }

        @Override
        public void setAddress(String address) {
            this.address = address;
        }

        @Override
        public void setHotArea(String hotArea) {
            this.hotArea = hotArea;
        }

        @Override
        public void showBanner(List<AllBannerBean> list) {
        }

        @Override
        public void setRecomChoiceList(List<HotelBean> list) {
        }

        @Override
        public void setRecomHotelList(List<HotelBean> list) {
        }
    }
}
