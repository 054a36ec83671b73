/*
 * Tests the international change application presenter with a replaced model and a view that
 * records what it is given. setUp builds a bare activity with two RecyclerViews and makes the
 * model record each search's request data in searches, replying with answer. It then calls
 * initData with an order, a date and two original segments. The view puts the presenter's
 * passenger and reason adapters into those lists, and tap selects their rows. submit calls
 * toChangeFlightList and returns the intent it started.
 */
package cn.com.garbera.mrm.mvp.module.airticket.presenter;

import static cn.com.garbera.mrm.mvp.module.airticket.presenter.ListRows.list;
import static cn.com.garbera.mrm.mvp.module.airticket.presenter.ListRows.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import cn.com.garbera.basecoremodel.base.QuietView;
import cn.com.garbera.basecoremodel.bean.MonthViewModel;
import cn.com.garbera.basenetmodel.bean.BaseBean;
import cn.com.garbera.basenetmodel.utils.RequestBodies;
import cn.com.garbera.mrm.mvp.bean.AirChangeReasonAbroadBean;
import cn.com.garbera.mrm.mvp.bean.AirChangeSearchAbroadBean;
import cn.com.garbera.mrm.mvp.bean.AirOrderFlightBean;
import cn.com.garbera.mrm.mvp.bean.AirPassengersBean;
import cn.com.garbera.mrm.mvp.module.airticket.cotract.AirChangeApplyAbroadContract;
import cn.com.garbera.mrm.mvp.module.airticket.model.AirChangeApplyAbroadModel;
import cn.com.garbera.mrm.mvp.module.airticket.view.AirChangeFlightListAbroadActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * 国际改签申请：与国内不同，原因不拦改签，而是各自带着可改的航段去选新航班；
 * 查询带着原航段，日历选了新日期就按新日期和原航段重查，原因回到第一个。
 */
@RunWith(RobolectricTestRunner.class)
public class AirChangeApplyAbroadPresenterTest {
    /** 两名成人；原因 0 只可改去程，原因 1 去回程都可改 */
    private static final String SEARCH = "{\"flag\":0,\"msg\":\"\",\"data\":{\"passengers\":["
            + "{\"passengerId\":\"11\",\"name\":\"甲\",\"age_type\":\"成人\",\"canChange\":true},"
            + "{\"passengerId\":\"12\",\"name\":\"乙\",\"age_type\":\"成人\",\"canChange\":true}],"
            + "\"reason\":["
            + "{\"code\":\"1\",\"msg\":\"自愿改期\",\"changeFlightSegmentList\":[{\"flightNo\":\"CA101\"}]},"
            + "{\"code\":\"2\",\"msg\":\"航班延误\",\"changeFlightSegmentList\":"
            + "[{\"flightNo\":\"CA101\"},{\"flightNo\":\"CA202\"}]}]}}";

    private Activity activity;
    private RecyclerView passengers;
    private RecyclerView reasons;
    /**
     * Holds the data object of each search request body, in call order. The search made by
     * initData is entry 0.
     */
    private final List<JsonObject> searches = new ArrayList<>();
    private String shownDate;
    /**
     * The reply to every search. A test may replace it before triggering a search.
     */
    private String answer = SEARCH;
    private AirChangeApplyAbroadPresenter presenter;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        passengers = list(activity);
        reasons = list(activity);
        // Overrides setModel so the presenter uses this model instead of a network one.
        presenter = new AirChangeApplyAbroadPresenter() {
            @Override
            protected AirChangeApplyAbroadModel setModel() {
                return new AirChangeApplyAbroadModel() {
                    @Override
                    public Observable<BaseBean<AirChangeSearchAbroadBean>> airChangeSearchAbroad(RequestBody body) {
                        // Parses the request body text as JSON and keeps its data member for the
                        // asserts.
                        searches.add(new JsonParser().parse(RequestBodies.text(body)).getAsJsonObject().getAsJsonObject("data"));
                        // answer is parsed again on each call, so replacing it changes the reply
                        // to later searches.
                        return Observable.just(new Gson().<BaseBean<AirChangeSearchAbroadBean>>fromJson(answer,
                                new TypeToken<BaseBean<AirChangeSearchAbroadBean>>() { }.getType()));
                    }
                };
            }
        };
        presenter.attachView(new FakeView());
        Intent intent = new Intent();
        intent.putExtra("orderno", "A100");
        intent.putExtra("child_order_id", "C1");
        intent.putExtra("date", "2030-06-01");
        // The order's two original segments, CA101 and CA202.
        intent.putExtra("flight_list", new Gson().<ArrayList<AirOrderFlightBean>>fromJson(
                "[{\"flightNo\":\"CA101\"},{\"flightNo\":\"CA202\"}]", new TypeToken<ArrayList<AirOrderFlightBean>>() { }.getType()));
        presenter.initData(intent);
    }

    private Intent submit() {
        presenter.toChangeFlightList();
        // Returns null when toChangeFlightList started no activity.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void theChosenReasonHandsOnItsOwnSegmentsWithTheChosenPassengers() {
        // Reason row 1 is code 2, which allows both segments to change.
        tap(reasons, 1);
        tap(passengers, 1);
        Intent next = submit();

        assertEquals(AirChangeFlightListAbroadActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("causeId"));
        assertEquals("航班延误", next.getStringExtra("remarks"));
        List<AirChangeReasonAbroadBean.ChangeFlightSegmentBean> segments =
                (List<AirChangeReasonAbroadBean.ChangeFlightSegmentBean>) next.getSerializableExtra("allFlightList");
        // The segments passed on are reason 2's own two, not the first reason's one.
        assertEquals(2, segments.size());
        assertEquals("CA202", segments.get(1).getFlightNo());
        List<AirPassengersBean> chosen = (List<AirPassengersBean>) next.getSerializableExtra("passengerList");
        assertEquals(1, chosen.size());
        // After tapping passenger row 1, only passenger 11 is handed on.
        assertEquals("11", chosen.get(0).getPassengerId());
        // The original segments from initData are passed along as oldFlightList.
        assertEquals(2, ((List<AirOrderFlightBean>) next.getSerializableExtra("oldFlightList")).size());
    }

    @Test
    public void aNewDateSearchesAgainWithTheOldSegmentsAndTheFirstReason() {
        tap(reasons, 1);
        Intent picked = new Intent();
        picked.putExtra("firstDay", new MonthViewModel("2030-06-05"));
        // Hands back request code 1600 and result code 111, with the chosen date in firstDay.
        presenter.onActivityResult(1600, 111, picked);

        assertEquals("2030-06-05", shownDate);
        // Two searches so far: the one from initData and this new one.
        assertEquals(2, searches.size());
        assertEquals("2030-06-05", searches.get(1).get("changeDate").getAsString());
        assertEquals("A100", searches.get(1).get("orderNo").getAsString());
        // The new search sends both original segments under flight.
        assertEquals(2, searches.get(1).getAsJsonArray("flight").size());
        // After the new search, the reason is back to the first one, code 1, even though row 1 was
        // tapped before.
        assertEquals("1", submit().getStringExtra("causeId"));
    }

    @Test
    public void aNewDateWhoseSearchFailsAsksForPassengersAgain() {
        // flag 1 with a message makes the search reply a failure.
        answer = "{\"flag\":1,\"msg\":\"查询失败\"}";
        Intent picked = new Intent();
        picked.putExtra("firstDay", new MonthViewModel("2030-06-05"));
        presenter.onActivityResult(1600, 111, picked);

        // After the failed search no screen starts, and a dialog shows instead.
        assertNull(submit());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Only the passenger list, the reason list and the date are wired. setFlightList ignores its
     * adapter.
     */
    private class FakeView extends QuietView implements AirChangeApplyAbroadContract.View {
        @Override public Activity getPagerContext() { return activity; }
        @Override public void setPassengerList(RecyclerView.Adapter adapter) { passengers.setAdapter(adapter); }
        @Override public void setFlightList(RecyclerView.Adapter adapter) { }
        @Override public void setChangeReasonList(RecyclerView.Adapter adapter) { reasons.setAdapter(adapter); }
        @Override public void setChangeDate(String date) { shownDate = date; }
    }
}
