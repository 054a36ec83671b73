/*
 * Sends a scanned logistics code to the model and shows the parsed result, then posts a refund's
 * courier details and closes the screen once they are saved. Scan requests share one disposable,
 * so a new scan supersedes the previous one, while save requests are not tracked.
 */
package cn.com.garbera.mrm.mvp.module.destinationshop.presenter;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.helper.RxUtils;
import cn.com.garbera.basecoremodel.http.BaseSubscriber;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.mvp.module.destinationshop.bean.ScanLogisticsInfo;
import cn.com.garbera.mrm.mvp.module.destinationshop.contract.AddLogisticsInfoContact;
import cn.com.garbera.mrm.mvp.module.destinationshop.model.AddLogisticsInfoModel;

import com.google.gson.JsonObject;

import io.reactivex.disposables.Disposable;

import okhttp3.RequestBody;

public class AddLogisticsInfoPresenter extends BasePresenter<AddLogisticsInfoModel, AddLogisticsInfoContact.View> {

    /**
     * Handle of the latest scan request only; it is replaced on every call to scanInfo.
     */
    private Disposable disposable;

    @Override
    protected AddLogisticsInfoModel setModel() {
        return new AddLogisticsInfoModel();
    }

    public void scanInfo(String code) {
        JsonObject jobect = new JsonObject();
        jobect.addProperty("logistic_code", code);

        RequestBody body = RequestFormatUtil.getRequestBody(jobect);

        // Disposing the earlier scan first means a slow reply for an old code cannot bind over the
        // result for the newer one.
        RxUtils.dispose(disposable);

        disposable = getModel().scanLogisticsInfo(body).subscribeWith(new BaseSubscriber<ScanLogisticsInfo>() {
            @Override
            protected void onSuccess(ScanLogisticsInfo data) {
                mView.bindData(data);
            }

            // A failed scan leaves the view unchanged and shows no message.
            @Override
            protected void onFail(int flag, String message, ScanLogisticsInfo data) {

            }
        });

    }

    /**
     * Posts refund_no, express_name, express_number and express_code as one JSON body with the
     * loading indicator on; success finishes the activity and failure toasts the server message.
     */
    public void saveInfo(String refundNo, String expressName, String expressNumber, String expressCode) {
        JsonObject jobect = new JsonObject();
        jobect.addProperty("refund_no", refundNo);
        jobect.addProperty("express_name", expressName);
        jobect.addProperty("express_number", expressNumber);
        jobect.addProperty("express_code", expressCode);

        RequestBody body = RequestFormatUtil.getRequestBody(jobect);

        getModel().addLogisticsInfo(body).subscribeWith(new BaseSubscriber<Object>() {
            @Override
            protected void onSuccess(Object data) {
                mView.finishActivity();
            }

            @Override
            protected void onFail(int flag, String message, Object data) {
                mView.toast(message);
            }
        }.setShowLoading(true, mView));

    }

    @Override
    public boolean httpError(int flag, String message, int errorType) {
        return false;
    }
}
