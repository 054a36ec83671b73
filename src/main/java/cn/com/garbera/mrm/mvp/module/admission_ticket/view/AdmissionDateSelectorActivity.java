/*
 * Shows a date picker screen using the train module's date selector presenter and contract.
 * initView turns on light status-bar mode and returns the layout, and initData passes the
 * launching intent to the presenter. The setFragment callback places whatever fragment it is given
 * into the date_picker_fl container.
 */
package cn.com.garbera.mrm.mvp.module.admission_ticket.view;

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
 * describe:日期选择器
 */
public class AdmissionDateSelectorActivity extends BaseActivity<TrainDateSelectorPresenter> implements TrainDateSelectorContract.View {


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
        // Uses add rather than replace, so each call puts another fragment into the container on
        // top of any already there. commit schedules the transaction to run later, not at once.
        transaction.add(R.id.date_picker_fl, fragment);
        transaction.show(fragment).commit();
    }

    @Override
    public boolean showNoNetWork(int status) {
        return false;
    }
}
