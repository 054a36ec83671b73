/*
 * Shows the change request screen for an air ticket order. into() packs a date, order number,
 * child order id and flight list into the Intent, and initData hands that Intent to the presenter.
 * The presenter then drives the screen through the contract methods, giving it adapters for the
 * original flights, passengers and change reasons and the date to show. Back, date-selection and
 * flight-selection taps go through onViewClicked, and activity results are forwarded to the
 * presenter, so the activity keeps no state beyond its bound views.
 */
package cn.com.garbera.mrm.mvp.module.airticket.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.mrm.mvp.bean.AirOrderFlightBean;
import cn.com.garbera.mrm.mvp.module.airticket.cotract.AirChangeApplyAbroadContract;
import cn.com.garbera.mrm.mvp.module.airticket.presenter.AirChangeApplyAbroadPresenter;

import com.galnovex.ykly.R;

import java.io.Serializable;
import java.util.List;

/**
 * 机票改签申请
 */
public class AirChangeApplyAbroadActivity extends BaseActivity<AirChangeApplyAbroadPresenter>
        implements AirChangeApplyAbroadContract.View {


    /**
     * The binding class below fills these from the activity's window; they are null before binding
     * and again after unbind.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv_old_flight)
    RecyclerView rvOldFlight;
    @BindView(R.id.tv_modify_date)
    TextView tvModifyDate;
    @BindView(R.id.tv_select_date)
    TextView tvSelectDate;
    @BindView(R.id.rv_passengers)
    RecyclerView rvPassengers;
    @BindView(R.id.rv_modify_reason)
    RecyclerView rvModifyReason;

    @Override
    public int initView(Bundle savedInstanceState) {
        BarTextColorUtils.StatusBarLightMode(this,true);
        return R.layout.activity_airchangeapplyabroad;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Passes the whole launching Intent, carrying the extras set in into(), to the presenter
        // instead of reading any extra here.
        getPresenter().initData(getIntent());
    }

    @Override
    public AirChangeApplyAbroadPresenter obtainPresenter() {
        return new AirChangeApplyAbroadPresenter();
    }

    /**
     * Returns false for every error code; the activity adds no handling of its own.
     */
    @Override
    public boolean showNoNetWork(int error_code) {
        return false;
    }

    @Override
    public void setFlightList(RecyclerView.Adapter adapter) {
        // Each list gets its own LinearLayoutManager because a layout manager can be attached to
        // only one RecyclerView. Nested scrolling is off so the list does not scroll on its own
        // inside its parent.
        rvOldFlight.setLayoutManager(new LinearLayoutManager(this));
        rvOldFlight.setNestedScrollingEnabled(false);
        rvOldFlight.setAdapter(adapter);
    }

    @Override
    public void setChangeDate(String changeDate) {
        // The date is shown exactly as the presenter supplies it, after a fixed label, with no
        // formatting; a null date appears as the text null.
        tvModifyDate.setText("改签日期：" + changeDate);
    }

    @Override
    public void setPassengerList(RecyclerView.Adapter adapter) {
        rvPassengers.setLayoutManager(new LinearLayoutManager(this));
        rvPassengers.setNestedScrollingEnabled(false);
        rvPassengers.setAdapter(adapter);
    }

    @Override
    public void setChangeReasonList(RecyclerView.Adapter adapter) {
        rvModifyReason.setLayoutManager(new LinearLayoutManager(this));
        rvModifyReason.setNestedScrollingEnabled(false);
        rvModifyReason.setAdapter(adapter);
    }

    /**
     * These three ids must match the listeners set in the binding class. tv_select_flight has no
     * field here and is only bound for clicks.
     */
    @OnClick({R.id.iv_back, R.id.tv_select_date, R.id.tv_select_flight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_select_date:
                // Date picking is delegated to the presenter here, whereas the inland screen opens
                // the calendar itself.
                getPresenter().startCalendar();
                break;
            case R.id.tv_select_flight:
                getPresenter().toChangeFlightList();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is passed on without checking the request code, so the presenter must
        // ignore codes it did not issue.
        super.onActivityResult(requestCode, resultCode, data);
        getPresenter().onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The extra keys are date, orderno, child_order_id and flight_list; the receiving side finds
     * values only under these exact spellings. The cast succeeds only if the list's runtime class
     * implements Serializable, such as ArrayList; otherwise it throws ClassCastException before
     * the activity starts.
     */
    public static void into(Activity activity, String changeDate, String orderNo, String childOrderId, List<AirOrderFlightBean> list) {
        Intent it = new Intent(activity, AirChangeApplyAbroadActivity.class);
        it.putExtra("date", changeDate);
        it.putExtra("orderno", orderNo);
        it.putExtra("child_order_id", childOrderId);
        it.putExtra("flight_list", (Serializable) list);
        activity.startActivity(it);
    }

}
