/*
 * Tests the group date presenter's price total, stock check and preselection. A fake model answers
 * from fixed JSON, and a view records what it is given. computePrice and checkCountNum get price
 * lists that Gson parses from short JSON, so each case states only the fields it needs.
 * getGroupInfo uses both fake calls: the top info, with two months and two packages, and then the
 * June price dates. The price-date request body is kept so a test can see which month and package
 * were asked for.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.presenter;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import cn.com.garbera.basecoremodel.base.BaseApplication;
import cn.com.garbera.basecoremodel.base.QuietView;
import cn.com.garbera.basenetmodel.utils.RequestBodies;
import cn.com.garbera.mrm.mvp.bean.ProductGroupPriceDateBean;
import cn.com.garbera.mrm.mvp.bean.ProductGroupTopBean;
import cn.com.garbera.mrm.mvp.bean.ProductPriceDateBean;
import cn.com.garbera.mrm.mvp.module.travelhome.contract.ProductSelectGroupContract;
import cn.com.garbera.mrm.mvp.module.travelhome.model.ProductSelectGroupModel;
import io.reactivex.Observable;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Package, month and day preselection on the group date page, and the bottom total computed from
 * the traveller counts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ProductSelectGroupPresenterTest {

    private static final Gson GSON = new Gson();

    /**
     * Holds two months (May and June 2099, at positions 0 and 1) and two packages (p1 and p2, at
     * positions 0 and 1); the selection tests are checked against these positions.
     */
    private static final String TOP = "{\"data\":{\"line_title\":\"t\",\"class_id_1\":\"1\","
            + "\"calendar\":[{\"year\":\"2099\",\"month\":\"5\"},{\"year\":\"2099\",\"month\":\"6\"}],"
            + "\"set_meal\":[{\"package_id\":\"p1\",\"package_name\":\"A\"},{\"package_id\":\"p2\",\"package_name\":\"B\"}]}}";

    // 2099-06-01 is a Monday: week 1, so one padding cell goes in front of it.
    private static final String JUNE = "{\"data\":{\"year\":\"2099\",\"month\":\"6\",\"day_list\":["
            + "{\"week\":1,\"day\":\"1\",\"is_show\":1,\"stock\":9},"
            + "{\"week\":2,\"day\":\"2\",\"is_show\":1,\"stock\":9},"
            + "{\"week\":3,\"day\":\"3\",\"is_show\":1,\"stock\":9}]}}";

    private ProductSelectGroupPresenter presenter;
    private GroupView view;
    private FakeModel model;

    @Before
    public void setUp() {
        view = new GroupView();
        model = new FakeModel();
        presenter = new ProductSelectGroupPresenter() {
            @Override
            protected ProductSelectGroupModel setModel() {
                return model;
            }
        };
        presenter.attachView(view);
    }

    private static List<ProductGroupPriceDateBean.DataBean.DayListBean.PriceDataBean> prices(String json) {
        // Wraps the array as the price_data field of a day, so that Gson can build the nested bean
        // type the presenter takes.
        ProductGroupPriceDateBean.DataBean.DayListBean day = GSON.fromJson("{\"price_data\":" + json + "}",
                ProductGroupPriceDateBean.DataBean.DayListBean.class);
        return day.getPrice_data();
    }

    private static ProductPriceDateBean.DataBean.DateListBean detailDate(String month, String day, String packageId) {
        // Sets only year (always 2099), month, day and package id.
        return GSON.fromJson("{\"year\":\"2099\",\"month\":\"" + month + "\",\"day\":\"" + day
                + "\",\"package_id\":\"" + packageId + "\"}", ProductPriceDateBean.DataBean.DateListBean.class);
    }

    @Test
    public void totalIsEachPriceTimesItsCount() {
        List<ProductGroupPriceDateBean.DataBean.DayListBean.PriceDataBean> data = prices(
                "[{\"type\":1,\"num\":2,\"sales_price\":\"1999.5\"},{\"type\":2,\"num\":1,\"sales_price\":\"800\"}]");

        // Worked total: 2 × 1999.5 = 3999, plus 1 × 800, gives 4799, shown as "4799.0". With an
        // even adult count of 2, the 300 difference does not appear.
        presenter.computePrice(data, false, "300");

        assertEquals("4799.0", view.bottomPrice);
    }

    @Test
    public void oddAdultCountWithoutRoomSharingAddsTheSingleRoomDifference() {
        // Three adults at 1000 give 3000, and without room sharing the odd count adds the 300
        // difference, for 3300.
        presenter.computePrice(prices("[{\"type\":1,\"num\":3,\"sales_price\":\"1000\"}]"), false, "300");

        assertEquals("3300", view.bottomPrice);
    }

    @Test
    public void roomSharingLeavesTheSingleRoomDifferenceOut() {
        // The same three adults with room sharing stay at 3000.
        presenter.computePrice(prices("[{\"type\":1,\"num\":3,\"sales_price\":\"1000\"}]"), true, "300");

        assertEquals("3000", view.bottomPrice);
    }

    @Test
    public void oddAdultCountOnADayWithoutRoomDifferenceAddsNothing() {
        // An empty difference string adds nothing to one adult at 1000.
        presenter.computePrice(prices("[{\"type\":1,\"num\":1,\"sales_price\":\"1000\"}]"), false, "");

        assertEquals("1000", view.bottomPrice);
    }

    @Test
    public void noPriceDataGivesZero() {
        // Null price data yields "0" rather than an exception.
        presenter.computePrice(null, false, "300");

        assertEquals("0", view.bottomPrice);
    }

    @Test
    public void travellersMayFillTheStockButNotExceedIt() {
        ProductGroupPriceDateBean.DataBean.DayListBean day = GSON.fromJson(
                "{\"stock\":3,\"price_data\":[{\"type\":1,\"num\":2},{\"type\":2,\"num\":1}]}",
                ProductGroupPriceDateBean.DataBean.DayListBean.class);
        // Stock is 3 and there are 2 + 1 = 3 travellers, so filling the stock exactly passes.
        assertTrue(presenter.checkCountNum(day));

        // Raising the second count to 2 makes 4 travellers, one over stock, so the check fails.
        day.getPrice_data().get(1).setNum(2);
        assertFalse(presenter.checkCountNum(day));
    }

    @Test
    public void dateChosenOnTheDetailPagePreselectsItsMonthPackageAndDay() {
        // June is at calendar position 1 and p2 is at package position 1, so both must be
        // preselected.
        presenter.getGroupInfo("c1", "L1", detailDate("6", "2", "p2"));

        assertEquals(1, view.top.getSelectedCalendarPosition());
        assertEquals(1, view.top.getSelectedPackagePosition());
        // Asked for the selected month and package.
        assertTrue(model.lastPriceDateRequest.contains("\"month\":\"6\""));
        assertTrue(model.lastPriceDateRequest.contains("\"package_id\":\"p2\""));
        // One padding cell before the 1st, so the 2nd sits at index 2.
        List<ProductGroupPriceDateBean.DataBean.DayListBean> days = view.priceDate.getData().getDay_list();
        // June 1st falls in week 1, so index 0 is a null padding cell and day 1 sits at index 1.
        assertNull(days.get(0));
        assertEquals("1", days.get(1).getDay());
        assertEquals(2, view.priceDate.getSelectedPosition());
    }

    @Test
    public void withoutADateTheFirstMonthAndPackageAreUsedAndNoDayIsSelected() {
        presenter.getGroupInfo("c1", "L1", null);

        assertEquals(0, view.top.getSelectedCalendarPosition());
        assertEquals(0, view.top.getSelectedPackagePosition());
        assertTrue(model.lastPriceDateRequest.contains("\"package_id\":\"p1\""));
        // -1 is the selected position meaning that no day is picked.
        assertEquals(-1, view.priceDate.getSelectedPosition());
    }

    /** Answers from fixed JSON and keeps the last price-date request body. */
    private static class FakeModel extends ProductSelectGroupModel {
        /**
         * This is overwritten on each price-date call, so only the latest request is checked.
         */
        String lastPriceDateRequest;

        @Override
        public Observable<ProductGroupTopBean> getGroupInfo(RequestBody body) {
            return Observable.just(GSON.fromJson(TOP, ProductGroupTopBean.class));
        }

        @Override
        public Observable<ProductGroupPriceDateBean> getGroupPriceDate(RequestBody body) {
            lastPriceDateRequest = RequestBodies.text(body);
            return Observable.just(GSON.fromJson(JUNE, ProductGroupPriceDateBean.class));
        }
    }

    private static class GroupView extends QuietView implements ProductSelectGroupContract.View {
        /**
         * Holds the last string passed to setBottomPrice, and stays null until computePrice
         * reports one.
         */
        String bottomPrice;
        ProductGroupTopBean top;
        ProductGroupPriceDateBean priceDate;

        @Override public void setProductGroupTopInfo(ProductGroupTopBean bean) { top = bean; }
        @Override public void setProductGroupPriceDate(ProductGroupPriceDateBean bean) { priceDate = bean; }
        @Override public void scrollToTop() { }
        @Override public void setBottomPrice(String price) { bottomPrice = price; }
    }
}
