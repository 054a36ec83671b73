/*
 * Shows the stop-by-stop timetable of one train. Callers open the screen through startActivity,
 * which packs the train number, start date and the two station names into extras. initData reads
 * the extras, sets up the list and asks the presenter for the timeline. The presenter answers
 * through setTrainTimeLineData, which fills the title and installs a TrainTimeLineAdapter. The
 * extra keys written in startActivity and read in init must stay identical.
 */
package cn.com.garbera.mrm.mvp.module.train.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.mrm.mvp.bean.TrainTimeLineBean;
import cn.com.garbera.mrm.mvp.module.train.adapter.TrainTimeLineAdapter;
import cn.com.garbera.mrm.mvp.module.train.contract.TrainTimeLineContract;
import cn.com.garbera.mrm.mvp.module.train.presenter.TrainTimeLinePresenter;

import com.galnovex.ykly.R;

public class TrainTimeLineActivity extends BaseActivity<TrainTimeLinePresenter> implements TrainTimeLineContract.View {
    TextView mTvTitle;
    RecyclerView mRvTimeList;
    private String mTrainNo;
    private String mTrainDate;
    private String mFromStationName;
    private String mToStationName;

    public static void startActivity(Context context, String trainNo, String trainStartDate, String fromStationName, String toStationName) {
        Intent intent = new Intent(context, TrainTimeLineActivity.class);
        intent.putExtra("train_no", trainNo);
        intent.putExtra("train_start_date", trainStartDate);
        intent.putExtra("from_station_name", fromStationName);
        intent.putExtra("to_station_name", toStationName);
        context.startActivity(intent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        BarTextColorUtils.StatusBarLightMode(this, true);
        return R.layout.activity_train_timetable;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The order matters: init reads the values the request needs, and the list needs its
        // layout manager before an adapter can render rows.
        init();
        initViewPage();
        getPresenter().getTrainTimeLine(mTrainNo, mTrainDate);
    }

    private void initViewPage() {
        mRvTimeList.setLayoutManager(new LinearLayoutManager(this));
    }

    private void init() {
        mTrainNo = getIntent().getStringExtra("train_no");
        mTrainDate = getIntent().getStringExtra("train_start_date");
        mFromStationName = getIntent().getStringExtra("from_station_name");
        mToStationName = getIntent().getStringExtra("to_station_name");
        // Only the train number and date are checked. The station names may be null and are passed
        // to the adapter unchanged.
        if (TextUtils.isEmpty(mTrainNo) || TextUtils.isEmpty(mTrainDate)) {
            toast(R.string.train_info_error);
            // finish only schedules the close. Control returns to initData, which goes on to call
            // the presenter.
            finish();
        }
    }

    @Override
    public TrainTimeLinePresenter obtainPresenter() {
        return new TrainTimeLinePresenter();
    }

    @Override
    public void setTrainTimeLineData(TrainTimeLineBean bean) {
        // A null data object, or a null or empty station list, leaves the screen as it was: no
        // title, no adapter and no message.
        if (bean.getData() != null) {
            if (bean.getData().getStations() != null && bean.getData().getStations().size() > 0) {
                mTvTitle.setText(bean.getData().getTrain_no());
                // The adapter gets the origin and destination names along with the full station
                // list.
                TrainTimeLineAdapter adapter = new TrainTimeLineAdapter(this, bean.getData().getStations(), mFromStationName, mToStationName);
                mRvTimeList.setAdapter(adapter);
            }
        }
    }

    /**
     * The view binding calls this when the close icon is tapped, and it behaves like the back key.
     */
    public void close() {
        onBackPressed();
    }

    @Override
    public boolean showNoNetWork(int errorCode) {
        // Returns false for every error code.
        return false;
    }
}
