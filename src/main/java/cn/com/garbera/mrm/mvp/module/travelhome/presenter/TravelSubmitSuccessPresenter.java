/*
 * Loads the order detail for the travel submit-success screen. init takes the order number from
 * the intent's orderno extra and immediately requests the line order detail, passing the result to
 * the view. Failures are ignored and there is no refresh path, so the screen shows data from this
 * single request.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.presenter;

import android.content.Intent;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.http.BaseSubscriber;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.mvp.bean.LineOrderDetailNewBean;
import cn.com.garbera.mrm.mvp.bean.TrainRequestBean;
import cn.com.garbera.mrm.mvp.module.travelhome.contract.TravelSubmitSuccessContract;
import cn.com.garbera.mrm.mvp.module.travelhome.model.TravelSubmitSuccessModel;

import okhttp3.RequestBody;

public class TravelSubmitSuccessPresenter extends BasePresenter<TravelSubmitSuccessModel, TravelSubmitSuccessContract.View> {

    private String mOrderNo;


    @Override
    protected TravelSubmitSuccessModel setModel() {
        return new TravelSubmitSuccessModel();
    }

    public void init(Intent pIntent) {
        mOrderNo = pIntent.getStringExtra("orderno");
        getOrderData();
    }

    //    查询订单详情
    private void getOrderData() {
        TrainRequestBean trainRequestBean = new TrainRequestBean();
        trainRequestBean.setOrder_no(mOrderNo);
        RequestBody requestBody = RequestFormatUtil.getRequestBody(trainRequestBean);
        getModel().getLineOrderDetail(requestBody)
                .subscribe(new BaseSubscriber<LineOrderDetailNewBean>() {
                    @Override
                    protected void onSuccess(LineOrderDetailNewBean lineOrderDetailBean) {
                        mView.setInfo(lineOrderDetailBean);

                    }

                    @Override
                    protected void onFail(int pStatus, String msg, LineOrderDetailNewBean codeTip) {

                    }
                });
    }

    @Override
    public boolean httpError(int pStatus, String pTip, int pGoBackType) {
        return false;
    }
}
