/*
 * Search page for changing a train ticket. It shows the start city, end city and date, and hands
 * search, date choice and result handling to TrainModifySearchPresenter. The presenter receives
 * the launching intent in initData, and again from onNewIntent, and sends text back through
 * setCity and setDate. Picking a destination goes through TrainCitySelectorActivity, whose result
 * is forwarded to the presenter, and check48Time can lock that choice.
 */
package cn.com.garbera.mrm.mvp.module.train.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.basecoremodel.utils.LogUtil;
import cn.com.garbera.mrm.mvp.module.train.contract.TrainModifySearchContract;
import cn.com.garbera.mrm.mvp.module.train.presenter.TrainModifySearchPresenter;

import com.galnovex.ykly.R;

/**
 * 火车票改签——搜索界面
 */
public class TrainModifySearchActivity extends BaseActivity<TrainModifySearchPresenter> implements TrainModifySearchContract.View {
    /**
     * Request code sent with the city selector; onActivityResult passes it on to the presenter
     * unchanged.
     */
    public final static int CHOOSECITYREQUESTCODE = 1787;
    ImageView close;
    TextView tvStartCity;
    TextView tvEndCity;
    LinearLayout llStartCity;
    LinearLayout llEndCity;
    LinearLayout llStartDate;
    LinearLayout llSearchContent;
    TextView tvBtnSearch;
    TextView tvDate;
    ImageView tvEndCity_next_img;

    @Override
    public int initView(Bundle savedInstanceState) {
        BarTextColorUtils.StatusBarLightMode(this, true);
        return R.layout.activity_trainmodifysearch;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getPresenter().initData(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused instance passes the new intent straight to the presenter, because getIntent()
        // still returns the first intent unless setIntent is called.
        getPresenter().initData(intent);
    }

    @Override
    public TrainModifySearchPresenter obtainPresenter() {
        return new TrainModifySearchPresenter();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.tvBtnSearch:
                getPresenter().doSearch();
                break;
            case R.id.llEndCity:
                // Opens the city selector for the destination; its answer returns through
                // onActivityResult with CHOOSECITYREQUESTCODE.
                startActivityForResult(new Intent(TrainModifySearchActivity.this, TrainCitySelectorActivity.class), CHOOSECITYREQUESTCODE);
                LogUtil.i(TAG, "onViewClicked: 目的地变更 ");
                break;
            case R.id.llStartDate:
                getPresenter().selectDate();
                break;
        }
    }

    @Override
    public void setCity(String startCity, String endCity) {
        tvStartCity.setText(startCity);
        tvEndCity.setText(endCity);
    }

    @Override
    public void setDate(String date) {
        tvDate.setText(date);
    }

    @Override
    public boolean showNoNetWork(int errorCode) {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The log and the call to the presenter are wrapped, so any exception thrown while
        // handling the result is printed instead of crashing the page. data may be null, and the
        // log line prints null for it rather than calling toURI.
        try {
            LogUtil.d(TAG, "onActivityResult() called with: requestCode = [" + requestCode + "], resultCode = [" + resultCode + "], data = [" + (data == null ? null : data.toURI()) + "]");
            getPresenter().onActivityResult(requestCode, resultCode, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void check48Time(boolean timeCheck) {
        if (timeCheck) {
            llEndCity.setClickable(false);
            tvEndCity_next_img.setVisibility(View.INVISIBLE);
        } else {
            llEndCity.setClickable(true);
            tvEndCity_next_img.setVisibility(View.VISIBLE);
        }
    }
}
