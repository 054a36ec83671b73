/*
 * Drives the inland change-application presenter against a canned model and a bare activity. It
 * checks the adult-and-child rule on submit and what happens when the search for a newly picked
 * date fails. setUp attaches a view that hands the presenter's adapters to two test lists, then
 * starts the presenter with a date and an order number. Each test taps rows and calls submit, then
 * reads the outcome from toasts, dialogs and started activities.
 */
package cn.com.garbera.mrm.mvp.module.airticket.presenter;

import static cn.com.garbera.mrm.mvp.module.airticket.presenter.ListRows.list;
import static cn.com.garbera.mrm.mvp.module.airticket.presenter.ListRows.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import cn.com.garbera.basecoremodel.base.QuietView;
import cn.com.garbera.basecoremodel.bean.MonthViewModel;
import cn.com.garbera.basecoremodel.helper.AppManager;
import cn.com.garbera.basenetmodel.bean.BaseBean;
import cn.com.garbera.mrm.mvp.bean.AirChangeSearchBean;
import cn.com.garbera.mrm.mvp.bean.FlightBean;
import cn.com.garbera.mrm.mvp.module.airticket.cotract.AirChangeApplyInlandContract;
import cn.com.garbera.mrm.mvp.module.airticket.model.AirChangeApplyInlandModel;
import cn.com.garbera.mrm.mvp.module.airticket.view.AirChangeFlightListInlandActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * 国内改签申请（42，经 App 的一程在 AirChangeFlowTest）里那一程碰不到的：订单有儿童时，改签的和留下的乘客里
 * 有儿童就要有成人。
 */
@RunWith(RobolectricTestRunner.class)
public class AirChangeApplyInlandPresenterTest {
    /** 一名成人、一名儿童 */
    private static final String SEARCH = "{\"flag\":0,\"msg\":\"\",\"data\":{\"passengers\":["
            + "{\"passengerId\":\"11\",\"name\":\"甲\",\"age_type\":\"成人\",\"canChange\":true},"
            + "{\"passengerId\":\"12\",\"name\":\"乙\",\"age_type\":\"儿童\",\"canChange\":true}],"
            + "\"tgqReasons\":["
            + "{\"code\":1,\"msg\":\"自愿改期\",\"will\":true,\"change\":1,\"tips\":\"\"}]}}";

    private Activity activity;
    private RecyclerView passengers;
    private RecyclerView reasons;
    /**
     * Read by the fake model on every search rather than once, so a test can put in another reply
     * before it triggers a new search, as the failed-date test does.
     */
    private String answer = SEARCH;
    private AirChangeApplyInlandPresenter presenter;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // 提示显示在前台的页面上
        AppManager.getAppManager().addActivity(activity);
        passengers = list(activity);
        reasons = list(activity);
        // Only setModel is overridden, so the rest is the presenter's own code. The model's
        // airChangeSearch ignores the request body and parses whatever answer holds at call time.
        presenter = new AirChangeApplyInlandPresenter() {
            @Override
            protected AirChangeApplyInlandModel setModel() {
                return new AirChangeApplyInlandModel() {
                    @Override
                    public Observable<BaseBean<AirChangeSearchBean>> airChangeSearch(RequestBody requestBody) {
                        return Observable.just(new Gson().<BaseBean<AirChangeSearchBean>>fromJson(answer,
                                new TypeToken<BaseBean<AirChangeSearchBean>>() { }.getType()));
                    }
                };
            }
        };
        presenter.attachView(new ChangeView());
        Intent intent = new Intent();
        intent.putExtra("date", "2030-06-01");
        intent.putExtra("orderNo", "A100");
        presenter.init(intent);
    }

    @After
    public void tearDown() {
        AppManager.getAppManager().removeActivity(activity);
    }

    @Test
    public void childMayNotFlyAloneEitherSide() {
        // 只改签儿童：改签的一方没有成人
        tap(passengers, 0);
        // The tap above toggles row 0, the adult, off and leaves only the child chosen. A null
        // from getNextStartedActivity shows the flight list was not opened.
        presenter.submit();
        assertEquals("儿童不能单独乘机", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // 只改签成人：留下的儿童没有成人
        tap(passengers, 0);
        tap(passengers, 1);
        // The previous submit left the same message as the latest toast, so the record is cleared
        // to make the next assertion depend on this submit alone.
        ShadowToast.reset();
        presenter.submit();
        assertEquals("儿童不能单独乘机", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // 成人带着儿童一起改签
        tap(passengers, 1);
        // With row 1 toggled back on, both passengers change together and submit opens the inland
        // flight list. No toast reset is needed, because the assertion reads the started activity.
        presenter.submit();
        assertEquals(AirChangeFlightListInlandActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aNewDateWhoseSearchFailsAsksForPassengersAgain() {
        answer = "{\"flag\":1,\"msg\":\"查询失败\"}";
        Intent picked = new Intent();
        picked.putExtra("firstDay", new MonthViewModel("2030-06-05"));
        // Handing back a picked first day is expected to start a new search for that date, and
        // that search sees the failed answer. 1600 and 111 are the request and result codes the
        // presenter is given.
        presenter.onActivityResult(1600, 111, picked);

        presenter.submit();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Gives the presenter the activity as its context and routes the two adapters into the lists
     * that tap lays out; the other callbacks are empty.
     */
    private class ChangeView extends QuietView implements AirChangeApplyInlandContract.View {
        @Override public Context getPagerContext() { return activity; }
        @Override public void setCustomList(RecyclerView.Adapter adapter) { passengers.setAdapter(adapter); }
        @Override public void setModifyReasonList(RecyclerView.Adapter adapter) { reasons.setAdapter(adapter); }
        @Override public void setOldAirTicketInfo(FlightBean flightBean) { }
        @Override public void setModifyDate(String date) { }
        @Override public void setSubmitBtnEnable(boolean enable) { }
    }
}
