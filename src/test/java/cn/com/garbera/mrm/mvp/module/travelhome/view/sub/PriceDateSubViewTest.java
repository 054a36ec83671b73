/*
 * Robolectric tests that build a PriceDateSubView on a bare activity, feed it date lists parsed by
 * Gson, and check which date it selects and whether the all-dates entry is shown. setUp wires a
 * listener that counts item clicks and inflates the view before any test binds data. Each test
 * then binds through the bind helper, which calls setData and then bind in that order.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.view.sub;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.galnovex.ykly.R;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.com.garbera.basecoremodel.base.BaseApplication;
import cn.com.garbera.mrm.mvp.bean.ProductPriceDateBean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The departure-date strip on the line detail page: which date is chosen before booking.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PriceDateSubViewTest {

    /**
     * One Gson instance serves every parse, since parsing keeps no state between calls.
     */
    private static final Gson GSON = new Gson();

    private PriceDateSubView subView;
    private View root;
    /**
     * Counts onPriceDateItemClick calls; it starts at zero in each test because JUnit builds a new
     * instance for every test method.
     */
    private int clicks;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        subView = new PriceDateSubView(activity);
        subView.setListener(new PriceDateSubView.Listener() {
            @Override
            public void onAllGroupClick() {
            }

            @Override
            public void onPriceDateItemClick() {
                clicks++;
            }
        });
        // root holds the inflated layout that the visibility test searches with findViewById.
        root = subView.createView(new FrameLayout(activity));
    }

    private void bind(String dates) {
        // Wraps the given date objects in the data/date_list envelope; for example, date("2") +
        // "," + date("9") becomes a two-entry date_list.
        subView.setData(GSON.fromJson("{\"data\":{\"city_id\":\"1\",\"date_list\":[" + dates + "]}}", ProductPriceDateBean.class));
        subView.bind();
    }

    private static String date(String day) {
        // Every field but day is fixed, so entries differ only by the day passed in.
        return "{\"year\":\"2099\",\"month\":\"6\",\"day\":\"" + day + "\",\"price\":\"1000\",\"package_id\":\"p1\"}";
    }

    @Test
    public void aSingleDateIsChosenAtOnce() {
        bind(date("2"));

        assertEquals("2", subView.getSelectedPriceCityBean().getDay());
    }

    @Test
    public void withSeveralDatesNoneIsChosenUntilOneIsTapped() {
        bind(date("2") + "," + date("9"));
        assertNull(subView.getSelectedPriceCityBean());

        // Position 1 is the second entry, day "9"; the clicked view is passed as null and only the
        // position matters to the test.
        subView.onItemClick(null, 1);

        assertEquals("9", subView.getSelectedPriceCityBean().getDay());
        assertEquals(1, clicks);
    }

    @Test
    public void anOffShelfProductHidesTheAllDatesEntry() {
        // The flag is set before bind, so it is already in place when bind runs.
        subView.setProductIsDown(true);
        bind(date("2"));

        assertEquals(View.GONE, root.findViewById(R.id.tv_all_group).getVisibility());
    }
}
