/*
 * Shows the outcome of a change application and routes its two buttons. initData reads the order
 * numbers, change id, failure reason, progress list and TYPE from the intent. An empty reason
 * means success and shows the success logo, message and progress list; otherwise the reason is
 * shown as a failure. toOrderDetail and toChangeAirline use TYPE to pick the screen to open, and
 * each one finishes this screen afterwards.
 */
package cn.com.garbera.mrm.mvp.module.airticket.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.mrm.mvp.bean.AirProgressBean;
import cn.com.garbera.mrm.mvp.module.airticket.adapter.AirChangeProgressAdapter;
import cn.com.garbera.mrm.mvp.module.airticket.cotract.AirChangeResultContract;
import cn.com.garbera.mrm.mvp.module.airticket.model.AirChangeResultModel;
import cn.com.garbera.mrm.mvp.module.airticket.view.AirChangeDetailAbroadActivity;
import cn.com.garbera.mrm.mvp.module.airticket.view.AirChangeDetailInlandActivity;
import cn.com.garbera.mrm.mvp.module.airticket.view.AirOrderDetailActivity;
import cn.com.garbera.mrm.mvp.module.airticket.view.AirOrderDetailGJActivity;
import cn.com.garbera.mrm.mvp.module.airticket.view.AirPriceCalendarActivity;

import java.util.List;

/**
 * 机票改签结果
 */

public class AirChangeResultPresenter extends BasePresenter<AirChangeResultModel, AirChangeResultContract.View> {
    /**
     * Only mFailReason decides between success and failure; the other ids are passed on to the
     * next screens.
     */
    private String mOrderNo, mChildNo, mChangeId, mFailReason;
    private List<AirProgressBean> mProgressList;
    private int mAirType;

    @Override
    protected AirChangeResultModel setModel() {
        return new AirChangeResultModel();
    }

    public void initData(Intent data) {
        mOrderNo = data.getStringExtra("orderno");
        mChildNo = data.getStringExtra("child_order_id");
        mChangeId = data.getStringExtra("change_no");
        mFailReason = data.getStringExtra("reason");
        mProgressList = (List<AirProgressBean>) data.getSerializableExtra("list");
        // Defaults to 0; 0 picks AirOrderDetailActivity and the inland screens, and any other
        // value picks the GJ or abroad screens.
        mAirType = data.getIntExtra("TYPE", 0);
        // Both a missing and an empty reason count as success.
        if (TextUtils.isEmpty(mFailReason)) {
            mView.setLogo(true);
            mView.setMessages("申请改签成功！", null);
            mView.setButtonMsg("订单详情", "改签详情");
            // The progress list is shown only on success, and only when the extra was sent.
            if (mProgressList != null) {
                AirChangeProgressAdapter progressAdapter = new AirChangeProgressAdapter(mView.getPagerContext(), mProgressList);
                mView.showProgressList(progressAdapter);
            }
        } else {
            mView.setLogo(false);
            mView.setMessages("申请改签失败！", mFailReason);
            mView.setButtonMsg("订单详情", "重新申请");
        }
    }


    /**
     * Order detail for the first button, chosen by mAirType; both branches close this screen after
     * opening the next.
     */
    public void toOrderDetail() {
        if (mAirType == 0) {
            AirOrderDetailActivity.startActivity(mView.getPagerContext(), mOrderNo, mChildNo);
        } else {
            AirOrderDetailGJActivity.startActivity(mView.getPagerContext(), mOrderNo, mChildNo);
        }
        mView.finishActivity();
    }

    /**
     * Second button: on success it opens the change detail for mChangeId. On failure, type 0
     * reopens the price calendar for a new change of the same order, and other types go back to
     * the GJ order detail.
     */
    public void toChangeAirline() {
        if (TextUtils.isEmpty(mFailReason)) {
            if (mAirType == 0) {
                AirChangeDetailInlandActivity.into((Activity) mView.getPagerContext(), mChangeId);
            } else {
                AirChangeDetailAbroadActivity.into((Activity) mView.getPagerContext(), mChangeId);
            }
        } else {
            if (mAirType == 0) {
                AirPriceCalendarActivity.startForAirChangeJump(mView.getPagerContext(), 0, mOrderNo, mChildNo, null);
            } else {
                AirOrderDetailGJActivity.startActivity(mView.getPagerContext(), mOrderNo, mChildNo);
            }
        }
        mView.finishActivity();
    }

    @Override
    public boolean httpError(int code, String message, int type) {
        return false;
    }

}
