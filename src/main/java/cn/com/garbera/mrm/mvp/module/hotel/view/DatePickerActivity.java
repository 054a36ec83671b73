/*
 * Hosts HotelDatePickerFragment for choosing a date range. startForResult packs the first and end
 * day into the intent and launches this screen with request code 111. initData reads those days
 * back and adds the fragment to its container unless one is already there. There is no presenter;
 * the fragment carries the picking logic.
 */
package cn.com.garbera.mrm.mvp.module.hotel.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.base.IPresenter;
import cn.com.garbera.basecoremodel.bean.MonthViewModel;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.mrm.mvp.weight.datepicker.HotelDatePickerFragment;

import com.galnovex.ykly.R;

public class DatePickerActivity extends BaseActivity {
    private HotelDatePickerFragment datePickerFragment;

    public static void startForResult(Context context, MonthViewModel firstDay, MonthViewModel endDay){
        // A context that is not an Activity cannot start for a result, so nothing is launched and
        // no error is raised.
        if(context instanceof Activity){
            Intent intent = new Intent(context, DatePickerActivity.class);
            intent.putExtra("firstDay",firstDay);
            intent.putExtra("endDay",endDay);
            ((Activity)context).startActivityForResult(intent,111);
        }
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        BarTextColorUtils.StatusBarLightMode(this,true);
        return R.layout.activity_date_picker;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        MonthViewModel firstDay = null;
        MonthViewModel endDay = null;
        // Missing extras leave the days null, and the nulls are passed on to the fragment as they
        // are.
        if(null != getIntent()) {
            firstDay = (MonthViewModel) getIntent().getSerializableExtra("firstDay");
            endDay = (MonthViewModel) getIntent().getSerializableExtra("endDay");
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Looking in the container first avoids adding a second fragment when the fragment manager
        // has already restored one, for example after recreation. A restored fragment keeps its
        // own earlier arguments.
        datePickerFragment = (HotelDatePickerFragment) fragmentManager.findFragmentById(R.id.date_picker_fl);
        if (datePickerFragment == null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            datePickerFragment = HotelDatePickerFragment.newInstance(firstDay,endDay);
            fragmentTransaction.add(R.id.date_picker_fl,datePickerFragment);
            // Adding and showing happen in one commit, so the fragment appears with the first
            // layout pass.
            fragmentTransaction.show(datePickerFragment).commit();
        }
    }

    @Override
    public IPresenter obtainPresenter() {
        // No presenter is created for this screen.
        return null;
    }

    @Override
    public boolean showNoNetWork(int errorType) {
        // Returns false for every error type.
        return false;
    }


}
