/*
 * Hosts a date-picker screen for air tickets whose content comes from AirCalendarPresenter:
 * initData hands the launch intent to the presenter, and setFragment places whatever fragment it
 * is given into the date_picker_fl container. Three static starters build different intents. One
 * sends a city-pair range and returns a result. One sends a change type and returns a result,
 * marked with airChangeIntentType 2. One sends a change type with order data and returns nothing,
 * marked with airChangeIntentType 1. Each starter launches only when its context is an Activity.
 */
package cn.com.garbera.mrm.mvp.module.airticket.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.bean.MonthViewModel;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.mrm.mvp.bean.AirOrderFlightBean;
import cn.com.garbera.mrm.mvp.module.airticket.cotract.AirCalendarContract;
import cn.com.garbera.mrm.mvp.module.airticket.presenter.AirCalendarPresenter;

import com.galnovex.ykly.R;

import java.io.Serializable;
import java.util.List;

public class AirPriceCalendarActivity extends BaseActivity<AirCalendarPresenter> implements AirCalendarContract.View {
    @Override
    public boolean showNoNetWork(int errorCode) {
        return false;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The light status-bar mode is applied here, before the layout resource is returned for
        // inflation.
        BarTextColorUtils.StatusBarLightMode(this,true);
        return R.layout.activity_date_picker;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        getPresenter().initData(getIntent());
    }

    @Override
    public AirCalendarPresenter obtainPresenter() {
        return new AirCalendarPresenter();
    }

    @Override
    public void setFragment(Fragment fragment) {
        // Each call adds another fragment to the container without removing earlier ones, so two
        // calls stack two fragments.
        FragmentTransaction transaction =getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.date_picker_fl, fragment);
        transaction.show(fragment).commit();
    }

    public static void startForResult(Context context,
                                      String startCityCode,
                                      String arriveCityCode,
                                      MonthViewModel firstDay,
                                      MonthViewModel endDay,
                                      boolean singleSelect,
                                      int requestCode) {
        // startActivityForResult exists only on an Activity, so with any other context the call
        // launches nothing and reports no error.
        if (context instanceof Activity) {
            Intent intent = new Intent(context, AirPriceCalendarActivity.class);
            intent.putExtra("start_city_code", startCityCode);
            intent.putExtra("arrive_city_code", arriveCityCode);
            intent.putExtra("firstDay", firstDay);
            intent.putExtra("endDay", endDay);
            intent.putExtra("singleSelect", singleSelect);
            ((Activity) context).startActivityForResult(intent, requestCode);
        }
    }

    public static void startForAirChangeResult(Context context,
                                               int changeType,
                                               MonthViewModel firstDay,
                                               boolean singleSelect,
                                               int requestCode) {
        if (context instanceof Activity) {
            Intent intent = new Intent(context, AirPriceCalendarActivity.class);
            intent.putExtra("changeType", changeType);
            intent.putExtra("firstDay", firstDay);
            intent.putExtra("singleSelect", singleSelect);
            // Marks this as the result-returning change entry, distinct from the value 1 used by
            // startForAirChangeJump; this entry sends no city codes and no endDay.
            intent.putExtra("airChangeIntentType",2);
            ((Activity) context).startActivityForResult(intent, requestCode);
        }
    }
    public static void startForAirChangeJump(Context context, int changeType, String order_no, String child_order_id,List<AirOrderFlightBean> flightList) {
        if (context instanceof Activity) {
            Intent intent = new Intent(context, AirPriceCalendarActivity.class);
            intent.putExtra("changeType", changeType);
            intent.putExtra("orderNo",order_no);
            intent.putExtra("child_order_id",child_order_id);
            // The cast needs a List implementation that is Serializable, such as ArrayList;
            // otherwise it throws ClassCastException, and the elements must also be serializable
            // when the intent is delivered.
            intent.putExtra("flightList", (Serializable) flightList);
            intent.putExtra("airChangeIntentType",1);
            // The screen is started without a request code, so no result returns to the caller
            // even though an Activity context is required.
            context.startActivity(intent);
        }
    }

}
