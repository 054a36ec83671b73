/*
 * Tests the order page presenter against a fake model, with no server. The all-orders call returns
 * one train order that has a rebook button. The ticket-cancel call records the text of each
 * request body and never replies, so a test can check what was sent. One test binds the first row
 * of the adapter the presenter gives the view, taps its first button, and reads the next started
 * intent. The other opens two cancel dialogs in turn and checks which order the single request
 * names.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.order.presenter;

import static com.galnovex.ykly.app.MainLooperWait.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

import cn.com.garbera.basecoremodel.base.QuietView;
import cn.com.garbera.basenetmodel.utils.RequestBodies;
import cn.com.garbera.mrm.mvp.adapter.AllOrderListAdapter;
import cn.com.garbera.mrm.mvp.bean.AllOrderListBean;
import cn.com.garbera.mrm.mvp.module.mainpage.order.contract.OrderFragmentContract;
import cn.com.garbera.mrm.mvp.module.mainpage.order.model.OrderFragmentModel;
import cn.com.garbera.mrm.mvp.module.train.view.TrainListActivity;

import com.galnovex.ykly.R;
import com.galnovex.ykly.app.RouterTestSupport;
import com.google.gson.Gson;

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
 * 订单页：全部订单里火车票“重新购买”按本单的车站查车次；门票取消确认作用于最后点的那一单。
 */
@RunWith(RobolectricTestRunner.class)
public class OrderFragmentPresenterTest {

    private Activity activity;
    private FakeView view;
    /**
     * Filled only by the fake ticket-cancel call, one entry per request, in order. The cancel test
     * reads its size and its first body.
     */
    private final List<String> sentBodies = new ArrayList<>();
    private OrderFragmentPresenter presenter;

    @Before
    public void setUp() {
        // Called before any activity is built, so the router is set up by the time a button starts
        // a page.
        RouterTestSupport.attach();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new FakeView();
        presenter = new OrderFragmentPresenter() {
            @Override
            protected OrderFragmentModel setModel() {
                return new OrderFragmentModel() {
                    @Override
                    public Observable<AllOrderListBean> getAllOrderList(RequestBody body) {
                        // One order of type 5, carrying its own stations and one button with code
                        // 8. The rebook test expects that button to search trains between exactly
                        // these two stations.
                        return Observable.just(new Gson().fromJson("{\"flag\":0,\"data\":{\"order_list\":["
                                + "{\"order_type\":5,\"order_info\":{\"order_no\":\"T1\",\"from_station_name\":\"北京南\","
                                + "\"to_station_name\":\"上海虹桥\",\"button\":[{\"code\":8,\"value\":\"重新购买\"}]}}]}}",
                                AllOrderListBean.class));
                    }

                    @Override
                    public Observable<String> getAdmissionTicketCancel(RequestBody body) {
                        sentBodies.add(RequestBodies.text(body));
                        // A source that never emits, so the presenter never reaches its success or
                        // error path. Only the recorded request matters.
                        return Observable.never();
                    }
                };
            }
        };
        presenter.attachView(view);
    }

    @Test
    public void rebookFromAllOrdersSearchesThisOrdersStations() {
        // Tab 0 is all orders. The presenter passes its adapter to the view through
        // initRecyclerView, and the cast below depends on that.
        presenter.onClickTab(0);
        AllOrderListAdapter adapter = (AllOrderListAdapter) view.adapter;
        // There is no RecyclerView, so the row is created and bound by hand. The FrameLayout only
        // serves as a parent with the activity's context.
        RecyclerView.ViewHolder row = adapter.createViewHolder(new FrameLayout(activity), adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);

        // tv_button1 is the first button slot of the row, and it holds the order's only button.
        row.itemView.findViewById(R.id.tv_button1).performClick();

        Intent search = nextStarted();
        assertEquals(TrainListActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("北京南", search.getStringExtra("startCity"));
        assertEquals("上海虹桥", search.getStringExtra("endCity"));
    }

    @Test
    public void ticketCancelConfirmsTheOrderTappedLast() {
        presenter.cancelTicketOrder("P1");
        // The test expects a tap on the view with the confirm id to back out of the dialog and
        // send nothing.
        ShadowDialog.getLatestDialog().findViewById(R.id.choose_dialog_tv_confirm).performClick(); // 点错了
        presenter.cancelTicketOrder("P2");
        // The view with the cancel id is the one expected to send the cancellation, here for the
        // order opened last.
        ShadowDialog.getLatestDialog().findViewById(R.id.choose_dialog_tv_cancel).performClick(); // 取消订单

        // Exactly one request is expected. If the first dialog had sent one, or the second had
        // reused the first order, the size or the order id would differ.
        assertEquals(1, sentBodies.size());
        assertTrue(sentBodies.get(0), sentBodies.get(0).contains("\"order_id\":\"P2\""));
    }

    /**
     * An inner class, not a static one, so getPagerContext can return the test's activity. Every
     * other callback is left empty.
     */
    private class FakeView extends QuietView implements OrderFragmentContract.View {
        RecyclerView.Adapter adapter;

        @Override
        public void initRecyclerView(RecyclerView.Adapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public Context getPagerContext() {
            return activity;
        }

        @Override
        public void setTabView(String[] tabTitles) {
        }

        @Override
        public void setTableSelectIndex(int index) {
        }

        @Override
        public void showNoNet(boolean show) {
        }

        @Override
        public void showNoData(int visible, String tabName) {
        }

        @Override
        public void showNologin(boolean show) {
        }

        @Override
        public void finishRefreshOrLoadMore(int refreshOrLoadMore) {
        }

        @Override
        public void setEnableLoadMore(boolean enableLoadMore) {
        }
    }
}
