/*
 * Shows a confirmation screen after a train refund request, with a light status bar and a single
 * close control that finishes the activity. Its close field and click wiring come from the
 * matching view binding. The static into method starts the screen from another activity without
 * passing any extras.
 */
package cn.com.garbera.mrm.mvp.module.train.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.mrm.mvp.module.train.contract.TrainRefundApplyOkContract;
import cn.com.garbera.mrm.mvp.module.train.presenter.TrainRefundApplyOkPresenter;

import com.galnovex.ykly.R;

/**
 * The presenter comes from obtainPresenter, and initView supplies the layout that the close view
 * is bound from.
 */
public class TrainRefundApplyOkActivity extends BaseActivity<TrainRefundApplyOkPresenter> implements TrainRefundApplyOkContract.View {

    ImageView close;

    @Override
    public int initView(Bundle savedInstanceState) {
      //状态栏浅色模式
      BarTextColorUtils.StatusBarLightMode(this, true);
        return R.layout.activity_trainrefundapplyok;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public TrainRefundApplyOkPresenter obtainPresenter() {
        return new TrainRefundApplyOkPresenter();
    }

    public void onViewClicked() {
        finish();
    }

    @Override
    public boolean showNoNetWork(int reason) {
        return false;
    }

    /**
     * Starts the screen with no extras, so initData has nothing to read.
     */
    public  static void into(Activity activity){
        Intent intent = new Intent(activity, TrainRefundApplyOkActivity.class);
        activity.startActivity(intent);
    }
}
