/*
 * Fetches the tracking detail for one shipment, identified by shipper code and courier number. It
 * passes the response to the view's bindData, or shows the error text through the view's toast. It
 * keeps a single disposable and disposes it at the start of each initData call. That cancels the
 * previous lookup before a new one starts, so an earlier, slower response cannot replace a newer
 * one.
 */
package cn.com.garbera.mrm.mvp.module.destinationshop.presenter;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.helper.RxUtils;
import cn.com.garbera.basecoremodel.http.BaseSubscriber;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.mvp.module.destinationshop.bean.LogisticsDetailBean;
import cn.com.garbera.mrm.mvp.module.destinationshop.contract.LogisticsInfoDetailtContact;
import cn.com.garbera.mrm.mvp.module.destinationshop.model.LogisticsInfoDetailtModel;

import com.google.gson.JsonObject;

import io.reactivex.disposables.Disposable;

import okhttp3.RequestBody;

public class LogisticsInfoDetailtPresenter extends BasePresenter<LogisticsInfoDetailtModel , LogisticsInfoDetailtContact.View> {
    /**
     * Subscription of the latest lookup; replaced on each initData call.
     */
    private Disposable disposable;

    @Override
    protected LogisticsInfoDetailtModel setModel() {
        return new LogisticsInfoDetailtModel();
    }

    public void initData(String logisticCode,String orderNo){
        JsonObject jsonObject = new JsonObject();
        // logisticCode goes out as shipper_code and orderNo as courier_number.
        jsonObject.addProperty("shipper_code",logisticCode);
        jsonObject.addProperty("courier_number",orderNo);
        RequestBody requestBody = RequestFormatUtil.getRequestBody(jsonObject);
        // The previous request is cancelled before the field is overwritten; without this the old
        // subscriber could still call bindData later.
        RxUtils.dispose(disposable);
        disposable = getModel().getLogisticsInfo(requestBody)
                .subscribeWith(new BaseSubscriber<LogisticsDetailBean>() {

                    @Override
                    protected void onSuccess(LogisticsDetailBean logisticsDetailBeans) {
                        // The response is passed to the view as received, with no check here.
                        mView.bindData(logisticsDetailBeans);
                    }

                    @Override
                    protected void onFail(int code, String errorMsg, LogisticsDetailBean data) {
                        mView.toast(errorMsg);
                    }
                }.setShowLoading(true,mView)); }

    /**
     * Reports false for every code, message and type.
     */
    @Override
    public boolean httpError(int code, String errorMsg, int type) {
        return false;
    }
    }
