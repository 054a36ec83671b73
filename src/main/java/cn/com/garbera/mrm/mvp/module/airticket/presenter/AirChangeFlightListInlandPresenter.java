/*
 * Shows the candidate flight segments passed in the intent and acts on the user's pick. init
 * copies the segment list, order numbers, selected passengers, change cause, remarks and the old
 * flight out of the intent. A non-empty list goes into an adapter whose click either opens the
 * confirm screen or returns the clicked segment to the caller, and then closes this screen. An
 * empty or missing list shows the no-data state.
 */
package cn.com.garbera.mrm.mvp.module.airticket.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.listener.OnClickItemListener;
import cn.com.garbera.mrm.mvp.bean.AirPassengersBean;
import cn.com.garbera.mrm.mvp.bean.ChangeFlightSegmentBean;
import cn.com.garbera.mrm.mvp.bean.FlightBean;
import cn.com.garbera.mrm.mvp.module.airticket.adapter.AirChangeFlightAdapter;
import cn.com.garbera.mrm.mvp.module.airticket.cotract.AirChangeFlightListInlandContract;
import cn.com.garbera.mrm.mvp.module.airticket.model.AirChangeFlightListInlandModel;
import cn.com.garbera.mrm.mvp.module.airticket.view.AirChangeConfirmInlandActivity;

import java.io.Serializable;
import java.util.List;

/**
 * 国内机票选择改签航班列表页presenter
 */

public class AirChangeFlightListInlandPresenter extends BasePresenter<AirChangeFlightListInlandModel, AirChangeFlightListInlandContract.View> {
    private List<ChangeFlightSegmentBean> mFlightList;
    private String mOrderNo, mChildNo, mChangeCauseId, mApplyRemarks;
    private List<AirPassengersBean> mSelectedPassengerList;
    private FlightBean oldFlightInfo;
    private AirChangeFlightAdapter airChangeAdapter;

    @Override
    protected AirChangeFlightListInlandModel setModel() {
        return new AirChangeFlightListInlandModel();
    }

    public void init(Intent intent) {
        // These extras must be serialized values of the cast types; a missing extra leaves the
        // field null.
        mFlightList = (List<ChangeFlightSegmentBean>) intent.getSerializableExtra("flightList");
        mOrderNo = intent.getStringExtra("orderno");
        mChildNo = intent.getStringExtra("child_order_id");
        mSelectedPassengerList = (List<AirPassengersBean>) intent.getSerializableExtra("selectedPassengerList");
        mChangeCauseId = intent.getStringExtra("changeCauseId");
        mApplyRemarks = intent.getStringExtra("applyRemarks");
        oldFlightInfo = (FlightBean) intent.getSerializableExtra("oldFlight");
        if (mFlightList != null && mFlightList.size() > 0) {
            // Hides the no-data state explicitly before the adapter is set.
            mView.showNoData(false);
            airChangeAdapter = new AirChangeFlightAdapter(mView.getPagerContext(), mFlightList);
            airChangeAdapter.setOnClickItemListener(new OnClickItemListener() {
                @Override
                public void onClickItem(int position) {
                    // A non-empty order number sends the whole list and the clicked index on to
                    // the confirm screen together with the order, passenger and cause data.
                    if (!TextUtils.isEmpty(mOrderNo)) {
                        AirChangeConfirmInlandActivity.into((Activity) mView.getPagerContext(), mOrderNo, mChildNo, mChangeCauseId, mApplyRemarks, mSelectedPassengerList, oldFlightInfo, mFlightList, position);
                         mView.finishActivity();
                    }else {
                        // With no order number, the clicked segment itself goes back under
                        // "result" with code 100; the cast needs the element to be Serializable.
                        Intent intent = new Intent();
                        intent.putExtra("result", (Serializable) mFlightList.get(position));
                        ((Activity) mView.getPagerContext()).setResult(100, intent);
                        mView.finishActivity();
                    }
                }
            });
            mView.setFlightList(airChangeAdapter);
        } else {
            mView.showNoData(true);
        }
    }

    @Override
    public boolean httpError(int code, String message, int type) {
        return false;
    }


}
