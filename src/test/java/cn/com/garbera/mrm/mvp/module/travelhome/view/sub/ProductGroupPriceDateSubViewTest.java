/*
 * Tests ProductGroupPriceDateSubView against a three-day June built from JSON: day 1 open, day 2
 * open with stock and confirm flag chosen by the test, and day 3 hidden. The month helper also
 * sets the selected position on the bean, and bind passes the bean through setData and bind. Tests
 * then drive onItemClick and onUserNumChange. They read the remaining-places text, the
 * departure/return line and the days the listener received through onPriceDateChange.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.view.sub;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galnovex.ykly.R;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import cn.com.garbera.basecoremodel.base.BaseApplication;
import cn.com.garbera.mrm.mvp.bean.ProductGroupPriceDateBean;

import static org.junit.Assert.assertEquals;

/**
 * Day choice on the group calendar: which days can be picked, the traveller counts a pick starts
 * from, the remaining places and the departure/return line.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ProductGroupPriceDateSubViewTest {

    private static final Gson GSON = new Gson();

    private ProductGroupPriceDateSubView subView;
    private View root;
    /**
     * Records each day passed to onPriceDateChange, in order, so tests can check both how many
     * calls came and which day object each carried.
     */
    private final List<ProductGroupPriceDateBean.DataBean.DayListBean> changes = new ArrayList<>();

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        subView = new ProductGroupPriceDateSubView(activity);
        subView.setListener(new ProductGroupPriceDateSubView.Listener() {
            @Override
            public void onPriceDateChange(ProductGroupPriceDateBean.DataBean.DayListBean bean) {
                changes.add(bean);
            }

            @Override
            public void onUserNumChange(List<ProductGroupPriceDateBean.DataBean.DayListBean.PriceDataBean> data) {
            }

            @Override
            public void onBuildRoomSwitch(boolean isChecked) {
            }
        });
        root = subView.createView(new FrameLayout(activity));
    }

    /** June 2099; day 2 is open with the given stock, day 3 is closed. */
    private ProductGroupPriceDateBean month(int stock, int isConfirm, int selectedPosition) {
        // Index 0 is day 1 (is_show 1, stock 20, counts 0), index 1 is day 2 (stock and is_confirm
        // from the arguments, back_day 2099-06-08, type 1 count 4 at 1000 and type 2 count 3 at
        // 500), index 2 is day 3 (is_show 0).
        ProductGroupPriceDateBean bean = GSON.fromJson("{\"data\":{\"year\":\"2099\",\"month\":\"6\",\"day_list\":["
                + "{\"week\":1,\"day\":\"1\",\"is_show\":1,\"stock\":20,\"price_data\":[{\"type\":1,\"num\":0},{\"type\":2,\"num\":0}]},"
                + "{\"week\":2,\"day\":\"2\",\"is_show\":1,\"stock\":" + stock + ",\"is_confirm\":" + isConfirm + ",\"back_day\":\"2099-06-08\","
                + "\"price_data\":[{\"type\":1,\"num\":4,\"sales_price\":\"1000\"},{\"type\":2,\"num\":3,\"sales_price\":\"500\"}]},"
                + "{\"week\":3,\"day\":\"3\",\"is_show\":0,\"stock\":20,\"price_data\":[{\"type\":1,\"num\":0}]}]}}",
                ProductGroupPriceDateBean.class);
        // -1 leaves no day chosen; 1 preselects day 2 so bind shows it without a click.
        bean.setSelectedPosition(selectedPosition);
        return bean;
    }

    private void bind(ProductGroupPriceDateBean bean) {
        subView.setData(bean);
        subView.bind();
    }

    private TextView remainder() {
        return root.findViewById(R.id.tv_product_detail_remainder);
    }

    @Test
    public void withNoDayChosenPlacesShowAsPlentyAndNoTravelSpanIsShown() {
        bind(month(5, 0, -1));

        // With stock 5 and nothing chosen, the text is 充足 rather than a count.
        assertEquals("充足", remainder().getText().toString());
        assertEquals(View.GONE, root.findViewById(R.id.rl_start_and_end).getVisibility());
        assertEquals(0, changes.size());
    }

    @Test
    public void pickingAnOpenDayStartsFromTwoAdultsAndShowsRemainingPlacesAndSpan() {
        ProductGroupPriceDateBean bean = month(5, 0, -1);
        bind(bean);

        // Position 1 is day 2; the click rewrites its counts from 4 and 3 to 2 and 0, as asserted
        // below.
        subView.onItemClick(null, 1);

        ProductGroupPriceDateBean.DataBean.DayListBean day = bean.getData().getDay_list().get(1);
        assertEquals(1, changes.size());
        assertEquals(day, changes.get(0));
        assertEquals(1, bean.getSelectedPosition());
        assertEquals(2, day.getPrice_data().get(0).getNum());
        assertEquals(0, day.getPrice_data().get(1).getNum());
        // Stock 5 minus the two starting travellers leaves 3, shown as 余3位.
        assertEquals("余3位", remainder().getText().toString());
        // The line is built from month 6, day 2 and the back_day 2099-06-08.
        assertEquals("6月2日出发-6月8日返回",
                ((TextView) root.findViewById(R.id.tv_product_detail_start_and_end)).getText().toString());
    }

    @Test
    public void aClosedDayCannotBePicked() {
        ProductGroupPriceDateBean bean = month(5, 0, 1);
        bind(bean);
        // Drops anything bind reported for the preselected day, so only the click on day 3 is
        // counted.
        changes.clear();

        // Index 2 is day 3, whose is_show is 0.
        subView.onItemClick(null, 2);

        assertEquals(0, changes.size());
        assertEquals(1, bean.getSelectedPosition());
    }

    @Test
    public void aDayWhosePlacesAreAllTakenShowsFull() {
        bind(month(2, 0, 1));

        // Day 2 is preselected with stock 2 and no click, so its counts stay as the JSON gives
        // them.
        assertEquals("已满", remainder().getText().toString());
    }

    @Test
    public void aDayWithFewerPlacesThanTheTwoStartingAdultsShowsFull() {
        bind(month(1, 0, -1));

        // Stock 1 against the two travellers the click sets gives 1 − 2 < 0, shown as 已满 rather
        // than a negative remainder.
        subView.onItemClick(null, 1);

        assertEquals("已满", remainder().getText().toString());
    }

    @Test
    public void aRefusedDayLeavesTheChosenDayInPlaceWhenCountsChange() {
        ProductGroupPriceDateBean bean = month(5, 0, -1);
        bind(bean);
        subView.onItemClick(null, 1);

        // The click on closed day 3 is refused, so recounting with day 2's data still gives 5 − 2
        // = 3 and day 2's dates.
        subView.onItemClick(null, 2);
        subView.onUserNumChange(bean.getData().getDay_list().get(1).getPrice_data());

        assertEquals("余3位", remainder().getText().toString());
        assertEquals("6月2日出发-6月8日返回",
                ((TextView) root.findViewById(R.id.tv_product_detail_start_and_end)).getText().toString());
    }

    @Test
    public void instantConfirmDaysHideTheRemainingPlaces() {
        // With is_confirm 1 the remainder view is hidden, even though stock 2 on day 2 shows 已满
        // when is_confirm is 0.
        bind(month(2, 1, 1));

        assertEquals(View.GONE, remainder().getVisibility());
    }

    @Test
    public void paddingCellsAreIgnored() {
        ProductGroupPriceDateBean bean = month(5, 0, -1);
        // A null at index 0 shifts the three days to positions 1 to 3; clicking the null cell must
        // neither select nor notify.
        bean.getData().getDay_list().add(0, null);
        bind(bean);

        subView.onItemClick(null, 0);

        assertEquals(0, changes.size());
        assertEquals(-1, bean.getSelectedPosition());
    }
}
