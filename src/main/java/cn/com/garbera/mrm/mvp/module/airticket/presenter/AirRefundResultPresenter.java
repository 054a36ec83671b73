/*
 * Drives the screen shown after a refund application, branching on the result type passed in the
 * intent. initData must run first, because it stores the order ids, region type and result type
 * that the two click handlers read later. On success it posts a refund-success bus event and shows
 * the progress list. On failure it shows the reason and a retry label. toOrderDetail opens one of
 * two order detail screens chosen by region type, while clickRightButton opens the refund detail
 * after a success or just closes after a failure.
 */
package cn.com.garbera.mrm.mvp.module.airticket.presenter;

import android.app.Activity;
import android.content.Intent;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.bean.EvenTypeBean;
import cn.com.garbera.basecoremodel.constant.RxBusTag;
import cn.com.garbera.basecoremodel.helper.RxBus2;
import cn.com.garbera.mrm.mvp.module.airticket.adapter.AirChangeProgressAdapter;
import cn.com.garbera.mrm.mvp.module.airticket.cotract.AirRefundResultContract;
import cn.com.garbera.mrm.mvp.module.airticket.model.AirRefundResultModel;
import cn.com.garbera.mrm.mvp.module.airticket.view.AirOrderDetailActivity;
import cn.com.garbera.mrm.mvp.module.airticket.view.AirOrderDetailGJActivity;
import cn.com.garbera.mrm.mvp.module.airticket.view.AirRefundDetailActivity;

import java.util.List;

public class AirRefundResultPresenter extends BasePresenter<AirRefundResultModel, AirRefundResultContract.View> {
    /**
     * Stays -1 when the extra is missing; initData then sets nothing on the view and
     * clickRightButton does nothing.
     */
    private int mResultType = -1;//0代表退票成功  1代表退票失败
    private String mChildNo;
    private String mOrderNo;
    private String mRefundId;
    private int mCountryType;

    @Override
    protected AirRefundResultModel setModel() {
        return new AirRefundResultModel();
    }

    public void initData(Intent intent) {
        mResultType = intent.getIntExtra("resultType", -1);
        mOrderNo = intent.getStringExtra("orderno");
        mChildNo = intent.getStringExtra("child_order_id");
        // A missing countryType counts as 0, which later selects AirOrderDetailActivity.
        mCountryType = intent.getIntExtra("countryType", 0);
        // Posting AIR_TICKET_REFUND_SUCCESS makes a listening refund detail screen reload before
        // this result screen shows.
        if (mResultType == 0) {
            RxBus2.getInstance().post(new EvenTypeBean<>(RxBusTag.AIR_TICKET_REFUND_SUCCESS));
            mRefundId = intent.getStringExtra("refundId");
            // Read as a raw List and passed unchecked to the adapter; only the success branch
            // reads the refund id and the progress list.
            List progressList = (List) intent.getSerializableExtra("progressList");
            mView.setResultLogo(true);
            AirChangeProgressAdapter progressAdapter = new AirChangeProgressAdapter(mView.getPagerContext(), progressList);
            mView.setProgressList(progressAdapter);
        } else if (mResultType == 1) {
            String failReason = intent.getStringExtra("failReason");
            mView.setResultLogo(false);
            mView.setFailReason(failReason);
            mView.setRightButtonText("重新申请");
        }
    }

    //返回订单详情
    public void toOrderDetail() {
        if (mCountryType == 0) {
            AirOrderDetailActivity.startActivity(mView.getPagerContext(), mOrderNo, mChildNo);
        } else {
            AirOrderDetailGJActivity.startActivity(mView.getPagerContext(), mOrderNo, mChildNo);
        }
        mView.finishActivity();
    }

    //点击右侧按钮
    public void clickRightButton() {
        if (mResultType == 0) {
            // The view's context is cast to Activity, so the view must supply an Activity context.
            AirRefundDetailActivity.into((Activity) mView.getPagerContext(), mRefundId);
            mView.finishActivity();
        } else if (mResultType == 1) {
            mView.finishActivity();
        }
    }

    @Override
    public boolean httpError(int code, String msg, int type) {
        return false;
    }

}
