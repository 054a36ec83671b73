/*
 * Shows the domestic ticket change form. into() starts it with a date, order number and child
 * order id, and initData passes the Intent to the presenter through init. The presenter fills the
 * screen through the contract calls: the original flight's details, the change date, two list
 * adapters and whether the submit view is enabled. Tapping the date opens the price calendar
 * directly, seeded with the presenter's current change date, and tapping the submit view calls the
 * presenter's submit. Activity results are forwarded to the presenter, and the activity keeps no
 * state beyond its bound views.
 */
package cn.com.garbera.mrm.mvp.module.airticket.view;

import android.content.Context;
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
import cn.com.garbera.basecoremodel.bean.MonthViewModel;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.mrm.mvp.bean.FlightBean;
import cn.com.garbera.mrm.mvp.module.airticket.cotract.AirChangeApplyInlandContract;
import cn.com.garbera.mrm.mvp.module.airticket.presenter.AirChangeApplyInlandPresenter;

import com.galnovex.ykly.R;

/**
 * 国内机票改签
 */
public class AirChangeApplyInlandActivity extends BaseActivity<AirChangeApplyInlandPresenter> implements AirChangeApplyInlandContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_airline_airports)
    TextView tvAirlineAirports;
    @BindView(R.id.tv_airline_date)
    TextView tvAirlineDate;
    @BindView(R.id.tv_airline_time)
    TextView tvAirlineTime;
    @BindView(R.id.tv_airline_company)
    TextView tvAirlineCompany;
    @BindView(R.id.tv_airline_number)
    TextView tvAirlineNumber;
    @BindView(R.id.tv_airline_seat)
    TextView tvAirlineSeat;
    @BindView(R.id.tv_modify_date)
    TextView tvModifyDate;
    @BindView(R.id.tv_select_date)
    TextView tvSelectDate;
    @BindView(R.id.rv_custom)
    RecyclerView rvCustom;
    @BindView(R.id.rv_modify_reason)
    RecyclerView rvModifyReason;
    @BindView(R.id.tv_select_modify_airline)
    TextView tvSelectModifyAirline;


    @Override
    public int initView(Bundle savedInstanceState) {
        BarTextColorUtils.StatusBarLightMode(this,true);
        return R.layout.activity_airmodifyinland;
    }

    /**
     * Returns false for every error code; the activity adds no handling of its own.
     */
    @Override
    public boolean showNoNetWork(int error_code) {
        return false;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // This calls init, not initData as the abroad screen does. The Intent carries no flight
        // list, so the flight details shown arrive through setOldAirTicketInfo rather than being
        // read here.
        getPresenter().init(getIntent());
    }

    /**
     * The bean must be non-null. Each line is built by plain concatenation with no separator
     * between port and terminal, so departure port X with terminal T2 and arrival port Y with
     * terminal T1 reads XT2 - YT1. A getter that returns null appears as the text null.
     */
    @Override
    public void setOldAirTicketInfo(FlightBean mAirTicketFlightInfoBean) {
        tvAirlineAirports.setText(mAirTicketFlightInfoBean.getDptPort() + mAirTicketFlightInfoBean.getDptTerminal() + " - " + mAirTicketFlightInfoBean.getArrPort() + mAirTicketFlightInfoBean.getArrTerminal());
        // Date and weekday are joined by a space, and the two times by a hyphen, as in
        // 08:00-10:30.
        tvAirlineDate.setText(mAirTicketFlightInfoBean.getDptDate() + " " + mAirTicketFlightInfoBean.getWeek());
        tvAirlineTime.setText(mAirTicketFlightInfoBean.getDptTime() + "-" + mAirTicketFlightInfoBean.getArrTime());
        tvAirlineCompany.setText(mAirTicketFlightInfoBean.getCarrierName());
        tvAirlineNumber.setText(mAirTicketFlightInfoBean.getFlightNo());
        tvAirlineSeat.setText(mAirTicketFlightInfoBean.getCabin());
    }

    @Override
    public void setModifyDate(String date) {
        // The date is shown exactly as the presenter supplies it, after a fixed label, with no
        // formatting.
        tvModifyDate.setText("改签日期：" + date);
    }

    @Override
    public void setCustomList(RecyclerView.Adapter adapter) {
        // Nested scrolling is off so the list does not scroll on its own inside its parent. Each
        // list needs its own LinearLayoutManager because one manager cannot serve two
        // RecyclerViews.
        rvCustom.setNestedScrollingEnabled(false);
        rvCustom.setLayoutManager(new LinearLayoutManager(this));
        rvCustom.setAdapter(adapter);
    }

    @Override
    public void setModifyReasonList(RecyclerView.Adapter adapter) {
        rvModifyReason.setNestedScrollingEnabled(false);
        rvModifyReason.setLayoutManager(new LinearLayoutManager(this));
        rvModifyReason.setAdapter(adapter);
    }

    /**
     * A disabled view does not deliver clicks, so while this is false the submit branch of
     * onViewClicked cannot be reached by tapping.
     */
    @Override
    public void setSubmitBtnEnable(boolean b) {
        tvSelectModifyAirline.setEnabled(b);
    }

    @Override
    public AirChangeApplyInlandPresenter obtainPresenter() {
        return new AirChangeApplyInlandPresenter();
    }

    @OnClick({R.id.iv_back, R.id.tv_select_date, R.id.tv_select_modify_airline})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_select_date:
                // The calendar is opened from here, with the presenter's current change date
                // wrapped in a MonthViewModel. Any result delivered to this activity arrives in
                // onActivityResult below.
                AirPriceCalendarActivity.startForAirChangeResult(this, 0, new MonthViewModel(getPresenter().getChangeDate()), true, 1600);
                break;
            case R.id.tv_select_modify_airline:
                // submit is the only path from this screen to the presenter's submission, so
                // disabling the view through setSubmitBtnEnable is what blocks it.
                getPresenter().submit();
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the presenter without checking the request code, including the
        // calendar's.
        getPresenter().onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The extra keys are date, orderNo and child_order_id. The receiving side must use the same
     * spelling, including the case of orderNo, which differs from the abroad screen's key.
     */
    public static void into(Context context, String date, String orderNo,String childorderid) {
        Intent it = new Intent(context,AirChangeApplyInlandActivity.class);
        it.putExtra("date" ,date);
        it.putExtra("orderNo",orderNo);
        it.putExtra("child_order_id" ,childorderid);
        context.startActivity(it);
    }
}
