/*
 * Shows the replacement flight segments passed in the intent and routes the user's pick. initData
 * copies the order ids, change cause, remarks, passengers, old flights and all segments out of the
 * intent. A non-empty segment list goes into an adapter whose click either opens the confirm
 * screen with all of that data plus the clicked position, or, when isSelect is set, returns the
 * position to the caller with result code 100. Either way the screen then finishes. A null or
 * empty list shows the no-data state.
 */
package cn.com.garbera.mrm.mvp.module.airticket.presenter;

import android.app.Activity;
import android.content.Intent;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.listener.OnClickItemListener;
import cn.com.garbera.mrm.mvp.bean.AirChangeReasonAbroadBean;
import cn.com.garbera.mrm.mvp.bean.AirOrderFlightBean;
import cn.com.garbera.mrm.mvp.bean.AirPassengersBean;
import cn.com.garbera.mrm.mvp.module.airticket.adapter.AirChangeFlightAbroadAdapter;
import cn.com.garbera.mrm.mvp.module.airticket.cotract.AirChangeFlightListAbroadContract;
import cn.com.garbera.mrm.mvp.module.airticket.model.AirChangeFlightListAbroadModel;
import cn.com.garbera.mrm.mvp.module.airticket.view.AirChangeConfirmAbroadActivity;

import java.util.List;

/**
 * 国际机票选择改签航班列表页presenter
 */

public class AirChangeFlightListAbroadPresenter extends BasePresenter<AirChangeFlightListAbroadModel, AirChangeFlightListAbroadContract.View> {
    /**
     * The incoming lists and strings are never changed here; they are handed on unchanged to the
     * confirm screen.
     */
    private List<AirChangeReasonAbroadBean.ChangeFlightSegmentBean> mAllFlightList;
    private List<AirOrderFlightBean> mOldFlightList;
    private String mOrderNo, mChildNo, mCauseId, mRemarks;
    private List<AirPassengersBean> mPassengerList;
    /**
     * Stays -1 until a row is clicked; it then holds the index of the clicked segment in
     * mAllFlightList.
     */
    private int mSelectedPosition = -1;

    @Override
    protected AirChangeFlightListAbroadModel setModel() {
        return new AirChangeFlightListAbroadModel();
    }

    public void initData(Intent intent) {
        mOrderNo = intent.getStringExtra("orderno");
        mChildNo = intent.getStringExtra("child_order_id");
        mCauseId = intent.getStringExtra("causeId");
        mRemarks = intent.getStringExtra("remarks");
        // These casts assume each extra was put in as a serialized list of the named element type;
        // a missing extra leaves the field null.
        mPassengerList = (List<AirPassengersBean>) intent.getSerializableExtra("passengerList");
        mOldFlightList = (List<AirOrderFlightBean>) intent.getSerializableExtra("oldFlightList");
        mAllFlightList = (List<AirChangeReasonAbroadBean.ChangeFlightSegmentBean>) intent.getSerializableExtra("allFlightList");
        // Defaults to false; the click listener reads this captured value.
        boolean isSelect = intent.getBooleanExtra("isSelect", false);
        if (mAllFlightList != null && mAllFlightList.size() > 0) {
            AirChangeFlightAbroadAdapter airChangeFlightAbroadAdapter = new AirChangeFlightAbroadAdapter(mView.getPagerContext(), mAllFlightList);
            airChangeFlightAbroadAdapter.setOnClickItemListener(new OnClickItemListener() {
                @Override
                public void onClickItem(int position) {
                    mSelectedPosition = position;
                    // When false, the confirm screen gets every segment plus the index, not just
                    // the picked one; when true, the opening screen gets "selectedPosition" with
                    // result code 100.
                    if (!isSelect) {
                        AirChangeConfirmAbroadActivity.into((Activity) mView.getPagerContext(), mOrderNo, mChildNo, mCauseId, mRemarks, mPassengerList, mOldFlightList, mAllFlightList, mSelectedPosition);
                    } else {
                        Intent data = new Intent();
                        data.putExtra("selectedPosition", mSelectedPosition);
                        ((Activity) mView.getPagerContext()).setResult(100, data);
                    }
                    // Runs in both branches, so a click always closes this list.
                    mView.finishActivity();
                }
            });
            mView.setFlightList(airChangeFlightAbroadAdapter);
        } else {
            // Reached when the segment extra is missing or empty, so no adapter is set.
            mView.showNoData(true);
        }
    }


    @Override
    public boolean httpError(int code, String message, int type) {
        return false;
    }


}
