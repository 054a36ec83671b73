/*
 * Shows the candidate flights for changing a domestic air ticket and lets the user leave with the
 * back button. into() packs the flights, order numbers, chosen passengers, change reason and old
 * flight into Intent extras and starts the screen. The presenter comes from obtainPresenter and
 * gets that Intent in initData. It then fills the screen through the contract's view methods
 * setFlightList and showNoData. The view fields are filled and cleared by
 * AirChangeFlightListInlandActivity_ViewBinding.
 */
package cn.com.garbera.mrm.mvp.module.airticket.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.mrm.mvp.bean.AirPassengersBean;
import cn.com.garbera.mrm.mvp.bean.ChangeFlightSegmentBean;
import cn.com.garbera.mrm.mvp.bean.FlightBean;
import cn.com.garbera.mrm.mvp.module.airticket.cotract.AirChangeFlightListInlandContract;
import cn.com.garbera.mrm.mvp.module.airticket.presenter.AirChangeFlightListInlandPresenter;

import com.galnovex.ykly.R;

import java.io.Serializable;
import java.util.List;

/**
 * 机票 -- 改签 -- 去改签（国内航班） 界面
 */
public class AirChangeFlightListInlandActivity extends BaseActivity<AirChangeFlightListInlandPresenter> implements AirChangeFlightListInlandContract.View {
    private final static String TAG = "AirChangeFlightListInla";

    /**
     * These view fields are assigned by the binding class and set back to null when it unbinds.
     */
    ImageView ivBack;
    RecyclerView recyclerView;
    LinearLayout llNoData;

    /**
     * The extra keys written here are the ones the presenter must read. requestCode only matters
     * when no order number is given.
     */
    public static void into(Activity activity, List<ChangeFlightSegmentBean> flightList, String orderno, String child_order_id, int requestCode,List<AirPassengersBean> selectedPassengerList,String changeCauseId/* 改签原因ID */,String applyRemarks/* 改签原因描述 */,FlightBean oldFlight){
        Intent starter = new Intent(activity, AirChangeFlightListInlandActivity.class);
        // The casts throw ClassCastException if a list's implementation is not Serializable.
        starter.putExtra("flightList", (Serializable) flightList);
        starter.putExtra("orderno", orderno);
        starter.putExtra("child_order_id", child_order_id);
        starter.putExtra("selectedPassengerList", (Serializable) selectedPassengerList);
        starter.putExtra("changeCauseId",changeCauseId);
        starter.putExtra("applyRemarks",applyRemarks);
        starter.putExtra("oldFlight",oldFlight);
        // TextUtils.isEmpty is true for both null and "". With orderno "" the screen starts for a
        // result under requestCode, and with any real order number it starts plainly and
        // requestCode is dropped.
        if(!TextUtils.isEmpty(orderno)){
            activity.startActivity(starter);
        }else{
            activity.startActivityForResult(starter, requestCode);
        }
    }


    @Override
    public boolean showNoNetWork(int netType) {
        return false;
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        // Sets light-mode status bar text, then returns the layout id and does not inflate it
        // here.
        BarTextColorUtils.StatusBarLightMode(this, true);
        return R.layout.activity_airchangeflightlistinland;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Hands over the launching Intent, so the presenter sees the extras exactly as into() put
        // them.
        getPresenter().init(getIntent());
    }

    @Override
    public AirChangeFlightListInlandPresenter obtainPresenter() {
        return new AirChangeFlightListInlandPresenter();
    }


    /**
     * 设置 选项列表
     */
    @Override
    public void setFlightList(RecyclerView.Adapter adapter) {
        // A new LinearLayoutManager is set on each call, so calling this again replaces both the
        // manager and the adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    /**
     * 是否显示 无数据
     */
    @Override
    public void showNoData(boolean showNodata) {
        // GONE, not INVISIBLE, so the hidden empty-state block takes no layout space.
        llNoData.setVisibility(showNodata?View.VISIBLE:View.GONE);
    }


    /**
     * Called from the debounced click listener set up in the binding class, and only iv_back is
     * handled.
     */
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
        }
    }

}
