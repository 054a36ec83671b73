/*
 * Hosts a date-picker fragment chosen by the presenter. initData passes the launch intent to the
 * presenter, which answers through setFragment, and the fragment then fills the date_picker_fl
 * container.
 */
package cn.com.garbera.mrm.mvp.module.train.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.mrm.mvp.module.train.contract.TrainDateSelectorContract;
import cn.com.garbera.mrm.mvp.module.train.presenter.TrainDateSelectorPresenter;

import com.galnovex.ykly.R;

/**
 * 火车票-日期选择
 * 收到 "date"（yyyy-MM-dd）为当前选中日期，选中后以 "date" 返回 RESULT_OK
 */
public class TrainDateSelectorActivity extends BaseActivity<TrainDateSelectorPresenter> implements TrainDateSelectorContract.View {

    @Override
    public int initView(Bundle savedInstanceState) {
        BarTextColorUtils.StatusBarLightMode(this, true);
        return R.layout.activity_traindateselector;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getPresenter().initData(getIntent());
    }

    @Override
    public TrainDateSelectorPresenter obtainPresenter() {
        return new TrainDateSelectorPresenter();
    }

    @Override
    public void setFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace rather than add, so a repeated setFragment swaps the picker instead of stacking
        // a second one in the container.
        transaction.replace(R.id.date_picker_fl, fragment);
        // commit is asynchronous, so the fragment is attached on a later main-thread pass, not by
        // the time this method returns.
        transaction.commit();
    }

    @Override
    public boolean showNoNetWork(int status) {
        return false;
    }
}
