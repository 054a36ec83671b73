/*
 * Drives the seat-selection screen for one train: it shows the train's stations, times and dates,
 * a seat list supplied as an adapter by the presenter, controls to move between days, and ticket
 * tips. initData turns on pull-to-refresh, reads an optional modify bean from the launching
 * intent, and then hands the intent to the presenter, which calls back into this view's setters
 * and show methods. Clicks arrive through onViewClicked from the view binding and are either
 * handled here or forwarded to the presenter. The date picker's result also goes to the presenter,
 * through onActivityResult.
 */
package cn.com.garbera.mrm.mvp.module.train.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.basecoremodel.utils.DateTimeUtil;
import cn.com.garbera.mrm.mvp.bean.TicketTipBean;
import cn.com.garbera.mrm.mvp.bean.TrainListResultBean;
import cn.com.garbera.mrm.mvp.bean.TrainModifiedSendBean;
import cn.com.garbera.mrm.mvp.module.train.contract.TrainSelectSeatContract;
import cn.com.garbera.mrm.mvp.module.train.presenter.TrainSelectSeatPresenter;
import cn.com.garbera.mrm.mvp.weight.DialogHelper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.galnovex.ykly.R;

public class TrainSelectSeatActivity extends BaseActivity<TrainSelectSeatPresenter> implements TrainSelectSeatContract.View {
    TextView tvTitle;
    ImageView close;
    TextView tvStartCity;
    TextView tvStartTime;
    TextView tvStartDate;
    TextView tvDuration;
    TextView tvTimeTable;
    TextView tvEndCity;
    TextView tvEndTime;
    TextView tvEndDate;
    RecyclerView rvSeats;
    TextView tvNoTicket;
    SmartRefreshLayout smartRefreshLayout;
    TextView tvTrainNo;
    TextView tvPreDay;
    TextView tvNextDay;
    TextView tvCurrentDate;
    ConstraintLayout clTrainInfo;
    RelativeLayout airTipsBox;
    TextView airTicketTipsTv;
    //改签变更到站提示
    TextView change_station_tips;
    //改签修改前的信息
    private TrainModifiedSendBean mOldTouristBean;

    /**
     * 当前正显示的Tips弹窗
     */
    Dialog tipsDialog;

    @Override
    public int initView(Bundle savedInstanceState) {
        //状态栏浅色模式
        BarTextColorUtils.StatusBarLightMode(this, true);
        return R.layout.activity_trainselectseat;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Load-more is turned off, so the layout only offers pull-down refresh, which asks the
        // presenter to reload tickets. The refresh indicator stops only when finishRefresh is
        // called.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getPresenter().refreshTicket();
            }
        });
        // Read before presenter init so that setTrainInfo already knows whether a modify bean
        // exists; a null result means a plain booking.
        mOldTouristBean = (TrainModifiedSendBean) getIntent().getSerializableExtra("train_modify_info");
        getPresenter().init(getIntent());
    }

    @Override
    public TrainSelectSeatPresenter obtainPresenter() {
        return new TrainSelectSeatPresenter();
    }

    @Override
    public void finishRefresh() {
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void setTrainInfo(TrainListResultBean train, String trainChange, String changeStationTips) {
        // A null train switches the screen to the no-ticket state instead of filling the fields.
        // With a modify bean present, trainChange equal to "1" appends the changed-station label
        // and shows changeStationTips, and any other value appends the rebooking label; without
        // the bean only the train number is shown.
        if (train != null) {
            if(mOldTouristBean != null){
                if(trainChange.equals("1")){
                    tvTitle.setText(train.getTrainNo()+"(变更到站)");
                    change_station_tips.setText(changeStationTips);
                    change_station_tips.setVisibility(View.VISIBLE);
                }else{
                    tvTitle.setText(train.getTrainNo()+"(改签)");
                }
            }else{
                tvTitle.setText(train.getTrainNo());
            }
            tvTrainNo.setText(train.getTrainNo());
            tvStartCity.setText(train.getFromStation());
            tvStartTime.setText(train.getFromTime());
            tvDuration.setText(train.getRun_time());
            tvEndCity.setText(train.getToStation());
            tvEndTime.setText(train.getToTime());
            String strDate1 = train.getTrainDate();
            // Dates are read as yyyyMMdd, and the length check keeps substring(6,8) in range. For
            // yyyyMMdd the text becomes MM月dd日 followed by the weekday that formatDateGetWeek
            // returns for yyyy-MM-dd.
            if (!TextUtils.isEmpty(strDate1) && strDate1.length() > 7){
                String y = strDate1.substring(0,4);
                String m = strDate1.substring(4,6);
                String d = strDate1.substring(6,8);
                tvStartDate.setText(m + "月" + d+"日 "+DateTimeUtil.formatDateGetWeek(y+"-"+m+"-"+d));
            }
            String strDate2 = train.getArriveDate();
            if (!TextUtils.isEmpty(strDate2) && strDate2.length() > 7){
                String y = strDate2.substring(0,4);
                String m = strDate2.substring(4,6);
                // Unlike the start date, the day part here takes every character from index 6 on,
                // so input longer than eight characters carries its tail into the day text.
                String d = strDate2.substring(6);
                tvEndDate.setText(m + "月" + d+"日 "+DateTimeUtil.formatDateGetWeek(y+"-"+m+"-"+d));
            }
        } else {
            showNoTicketView(true);
        }
    }

    @Override
    public void setSeatList(RecyclerView.Adapter adapter) {
        // Setting a list always hides the no-ticket text, and a new LinearLayoutManager is
        // attached on each call along with the adapter.
        tvNoTicket.setVisibility(View.GONE);
        rvSeats.setVisibility(View.VISIBLE);
        rvSeats.setLayoutManager(new LinearLayoutManager(this));
        rvSeats.setAdapter(adapter);
    }

    @Override
    public void showNoTicketView(boolean show) {
        // The train info block and the seat list are toggled together, always opposite to the
        // no-ticket text.
        if (show){
            clTrainInfo.setVisibility(View.GONE);
            rvSeats.setVisibility(View.GONE);
            tvNoTicket.setVisibility(View.VISIBLE);
        } else {
            clTrainInfo.setVisibility(View.VISIBLE);
            rvSeats.setVisibility(View.VISIBLE);
            tvNoTicket.setVisibility(View.GONE);
        }
    }

    @Override
    public void setPreDayEnable(boolean enable) {
        tvPreDay.setEnabled(enable);
    }

    @Override
    public void setNextDayEnable(boolean enable) {
        tvNextDay.setEnabled(enable);
    }

    @Override
    public void setCurrentDate(String date) {
        tvCurrentDate.setText(date);
    }

    @Override
    public void showTipsDialog(TicketTipBean ticketTipBean) {
        try {
            //关闭正在显示的弹窗，提示下一个弹窗
            if(tipsDialog != null && tipsDialog.isShowing()){
                tipsDialog.dismiss();
            }

            //顶部提示条
            if (ticketTipBean.getTitle_is_open() == 1) {
                airTipsBox.setVisibility(View.VISIBLE);
                airTicketTipsTv.setText("" + ticketTipBean.getTitle_content());
            }

            // The same flag is checked again to attach the tap handler. When the flag is off the
            // box is hidden, but a listener set by an earlier call stays attached.
            if (ticketTipBean.getTitle_is_open() == 1) {
                airTipsBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Each tap builds a fresh dialog from the title content and stores it in
                        // tipsDialog, so a later call to this method can dismiss it.
                        if(!TextUtils.isEmpty(ticketTipBean.getTitle())){
                            tipsDialog = DialogHelper.getNormalCenterTitleDialog(TrainSelectSeatActivity.this, ticketTipBean.getTitle(), ticketTipBean.getTitle_content());
                        }else{
                            tipsDialog = DialogHelper.getNormalCenterNoTitleDialog(TrainSelectSeatActivity.this, ticketTipBean.getTitle_content());
                        }
                        // Skips showing when the activity is already destroyed, where a dialog
                        // window cannot be attached.
                        if (!isDestroyed()) {
                            tipsDialog.show();
                        }
                    }
                });
            } else {
                //不显示提示条
                airTipsBox.setVisibility(View.GONE);
            }

            //内容提示弹窗
            if (ticketTipBean.getContent_is_open() == 1) {
                // The content dialog appears right away, with a title only when one is set, and it
                // replaces the tipsDialog reference.
                if(!TextUtils.isEmpty(ticketTipBean.getTitle())){
                    tipsDialog = DialogHelper.getNormalCenterTitleDialog(this, ticketTipBean.getTitle(), ticketTipBean.getContent());
                }else{
                    tipsDialog = DialogHelper.getNormalCenterNoTitleDialog(this, ticketTipBean.getContent());
                }
                if (!isDestroyed()) {
                    tipsDialog.show();
                }
            }
        }catch (Exception e){
            // Any failure, including a null ticketTipBean, is only logged, and the tips state set
            // before the failure is kept.
            e.printStackTrace();
        }
    }

    public void onViewClicked(View view) {
        // Ids not listed here fall through and do nothing.
        switch (view.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.ll_current_date:
                // The presenter's current date goes in the "date" extra; request code 1000 tags
                // the reply, which onActivityResult hands to the presenter.
                Intent intent = new Intent(this, TrainDateSelectorActivity.class);
                intent.putExtra("date", getPresenter().getCurrentDate());
                startActivityForResult(intent, 1000);
                break;
            case R.id.tvTimeTable:
                getPresenter().toTrainTimeTable();
                break;
            case R.id.tv_next_day:
                getPresenter().clickNextDay();
                break;
            case R.id.tv_pre_day:
                getPresenter().clickPreDay();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded, not only code 1000, so the presenter has to filter by
        // requestCode.
        getPresenter().onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The modify bean may be null for a normal booking; it is stored under the key that initData
     * reads.
     */
    public static void into(Context context, TrainListResultBean trainListBean, TrainModifiedSendBean mTrainModifySend) {
        Intent intent = new Intent(context, TrainSelectSeatActivity.class);
        intent.putExtra("trainListBean", trainListBean);
        intent.putExtra("train_modify_info",mTrainModifySend);
        context.startActivity(intent);
    }

    @Override
    public void toLogin() {
        // Opens the login screen through ARouter by path, and this activity stays on the back
        // stack.
        ARouter.getInstance().build("/common/FastLoginActivity").navigation();
    }

    @Override
    public boolean showNoNetWork(int i) {
        return false;
    }
}
