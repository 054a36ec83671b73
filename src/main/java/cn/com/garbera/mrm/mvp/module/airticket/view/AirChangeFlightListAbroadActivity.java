/*
 * Lists the flights offered for an international ticket change, with the presenter reading the
 * launch intent and supplying the adapter and the empty state. It opens in one of two ways. into
 * passes the whole change request as extras: order number, child order id, cause, remarks,
 * passengers, old flights and offered flights. intoForSelect passes only the offered flights with
 * isSelect set to true, and starts the screen for a result.
 */
package cn.com.garbera.mrm.mvp.module.airticket.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.mrm.mvp.bean.AirChangeReasonAbroadBean;
import cn.com.garbera.mrm.mvp.bean.AirOrderFlightBean;
import cn.com.garbera.mrm.mvp.bean.AirPassengersBean;
import cn.com.garbera.mrm.mvp.module.airticket.cotract.AirChangeFlightListAbroadContract;
import cn.com.garbera.mrm.mvp.module.airticket.presenter.AirChangeFlightListAbroadPresenter;

import com.galnovex.ykly.R;

import java.io.Serializable;
import java.util.List;

/**
 * 国际改签航班选择列表
 */
public class AirChangeFlightListAbroadActivity extends BaseActivity<AirChangeFlightListAbroadPresenter> implements AirChangeFlightListAbroadContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv_flight)
    RecyclerView rvFlight;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    @Override
    public int initView(Bundle savedInstanceState) {
        BarTextColorUtils.StatusBarLightMode(this, true);
        return R.layout.activity_airchangeflightlistabroad;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getPresenter().initData(getIntent());
    }

    @Override
    public void showNoData(boolean isShow) {
        // true shows the empty-state layout. false uses GONE, so the layout takes no space.
        llNoData.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setFlightList(@NonNull RecyclerView.Adapter adapter) {
        rvFlight.setLayoutManager(new LinearLayoutManager(this));
        rvFlight.setAdapter(adapter);
    }

    @Override
    public AirChangeFlightListAbroadPresenter obtainPresenter() {
        return new AirChangeFlightListAbroadPresenter();
    }

    @Override
    public boolean showNoNetWork(int type) {
        return false;
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        // Finishes without setting a result, so a caller that used intoForSelect gets
        // RESULT_CANCELED when the user leaves this way.
        finish();
    }

    /**
     * Each list is cast to Serializable for the intent, so the list objects passed in must
     * implement it or the cast throws. The remark argument is stored under the "remarks" key.
     */
    public static void into(Activity activity, String orderno, String child_order_id, String causeId, String remark,
                            List<AirPassengersBean> passengerList, List<AirOrderFlightBean> oldFlightsList, List<AirChangeReasonAbroadBean.ChangeFlightSegmentBean> flightList) {
        Intent intent = new Intent(activity, AirChangeFlightListAbroadActivity.class);
        intent.putExtra("orderno", orderno);
        intent.putExtra("child_order_id", child_order_id);
        intent.putExtra("causeId", causeId);
        intent.putExtra("remarks", remark);
        intent.putExtra("passengerList", (Serializable) passengerList);
        intent.putExtra("oldFlightList", (Serializable) oldFlightsList);
        intent.putExtra("allFlightList", (Serializable) flightList);
        activity.startActivity(intent);
    }

    /**
     * Sends only the flight list and isSelect=true, so none of the order, cause, remarks or
     * passenger extras are present. requestCode comes back to the caller with the result.
     */
    public static void intoForSelect(Activity activity, List<AirChangeReasonAbroadBean.ChangeFlightSegmentBean> flightList, int requestCode) {
        Intent intent = new Intent(activity, AirChangeFlightListAbroadActivity.class);
        intent.putExtra("allFlightList", (Serializable) flightList);
        intent.putExtra("isSelect", true);
        activity.startActivityForResult(intent, requestCode);
    }
}
