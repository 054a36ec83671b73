/*
 * Loads the common addresses and tells the view either to show them or that there are none. A
 * failure also ends in notAddress after a toast, so the view needs to handle only those two
 * outcomes.
 */
package cn.com.garbera.mrm.mvp.module.destinationaddress.presenter;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.bean.AddressCommonBean;
import cn.com.garbera.basecoremodel.http.BaseSubscriber;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.mvp.module.destinationaddress.contract.AddressCommonContract;
import cn.com.garbera.mrm.mvp.module.destinationaddress.model.AddressCommonModel;

import com.google.gson.JsonObject;

import java.util.List;

import okhttp3.RequestBody;

public class AddressCommonPresenter extends BasePresenter<AddressCommonModel, AddressCommonContract.View> {

    @Override
    protected AddressCommonModel setModel() {
        return new AddressCommonModel();
    }

    public void getAddressCommon() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("is_common", 0);
        RequestBody requestBody = RequestFormatUtil.getRequestBody(jsonObject);
        // The subscription goes through addDispose and shows loading on mView while the request
        // runs.
        addDispose(getModel().getAddressCommon(requestBody).subscribeWith(new BaseSubscriber<List<AddressCommonBean>>() {
            @Override
            protected void onSuccess(List<AddressCommonBean> data) {
                // Both a null and an empty list count as no address; for example, a response of []
                // calls notAddress.
                if (data != null && data.size() > 0) {
                    mView.showAddressCommon(data);
                } else {
                    mView.notAddress();
                }
            }

            @Override
            protected void onFail(int errorCode, String message, List<AddressCommonBean> data) {
                ToastUtils.ToastCenter(message);
                // This sends a failure through the same view path as an empty result.
                mView.notAddress();
            }
        }.setShowLoading(true, mView)));
    }

    @Override
    public boolean httpError(int errorCode, String message, int requestType) {
        // Always false, for any error code, message or request type.
        return false;
    }

}
