/*
 * Drives the address edit screen. Each public method turns its input into a RequestBody with
 * RequestFormatUtil, calls the matching AddAddressModel request, and reports the outcome to the
 * view through AddAddressContract.View. Every request shows the loading indicator on mView and
 * toasts the server message on failure. The add and change subscriptions are registered with
 * addDispose, while the list and delete calls subscribe with setPresenter(this) instead.
 */
package cn.com.garbera.mrm.mvp.module.destinationaddress.presenter;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.bean.AddressCommonBean;
import cn.com.garbera.basecoremodel.http.BaseBeanSubscriber;
import cn.com.garbera.basecoremodel.http.BaseSubscriber;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.mvp.module.destinationaddress.bean.AddAddressRequestBean;
import cn.com.garbera.mrm.mvp.module.destinationaddress.bean.NewAllAddressInfoBean;
import cn.com.garbera.mrm.mvp.module.destinationaddress.contract.AddAddressContract;
import cn.com.garbera.mrm.mvp.module.destinationaddress.model.AddAddressModel;

import com.google.gson.JsonObject;

import java.util.List;

import okhttp3.RequestBody;

public class AddAddressPresenter extends BasePresenter<AddAddressModel, AddAddressContract.View> {

    @Override
    protected AddAddressModel setModel() {
        return new AddAddressModel();
    }

    public void addAddress(AddressCommonBean bean) {
        // The whole bean is passed to RequestFormatUtil to build the body.
        RequestBody requestBody = RequestFormatUtil.getRequestBody(bean);
        addDispose(getModel().addAddress(requestBody).subscribeWith(new BaseSubscriber<AddressCommonBean>() {
            @Override
            protected void onSuccess(AddressCommonBean data) {
                ToastUtils.ToastCenter("地址添加成功");
                // The success toast shows even when data is null; addSuccess is only called, with
                // the returned id, when a bean came back.
                if (data != null) {
                    mView.addSuccess(data.getId());
                }
            }

            @Override
            protected void onFail(int errorCode, String message, AddressCommonBean bean) {
                ToastUtils.ToastCenter(message);
            }
        }.setShowLoading(true, mView)));
    }

    @Override
    public boolean httpError(int errorCode, String message, int requestType) {
        // Always returns false, whatever the error code, message or request type.
        return false;
    }

    public void getAllAddressInfo() {
        // The list request carries no parameters; its body is built from an empty string.
        RequestBody requestBody = RequestFormatUtil.getRequestBody("");
        getModel().getAllAddressInfo(requestBody).subscribe(new BaseBeanSubscriber<List<NewAllAddressInfoBean>>() {
            @Override
            protected void onSuccess(List<NewAllAddressInfoBean> data) {
                // A null list is dropped silently, but an empty one still reaches showAllAddress.
                if (data != null) {
                    mView.showAllAddress(data);
                }
            }

            @Override
            protected void onFail(int errorCode, String message, List<NewAllAddressInfoBean> data) {
                ToastUtils.ToastCenter(message);
            }
        }.setPresenter(this).setShowLoading(true, mView));
    }

    public void delectAddress(String id) {
        JsonObject jsonObject = new JsonObject();
        // For id "12" the JsonObject is {"id":"12"}.
        jsonObject.addProperty("id", id);
        RequestBody requestBody = RequestFormatUtil.getRequestBody(jsonObject);
        getModel().delectAddress(requestBody).subscribe(new BaseBeanSubscriber<String>() {
            @Override
            protected void onSuccess(String data) {
                ToastUtils.ToastCenter("地址删除成功");
                // delectSuccess is called whatever data the server returns.
                mView.delectSuccess();
            }

            @Override
            protected void onFail(int errorCode, String message, String data) {
                ToastUtils.ToastCenter(message);
            }
        }.setPresenter(this).setShowLoading(true, mView));
    }

    public void changeAddress(AddAddressRequestBean requestBean) {
        RequestBody requestBody = RequestFormatUtil.getRequestBody(requestBean);
        addDispose(getModel().changeAddress(requestBody).subscribeWith(new BaseSubscriber<String>() {
            @Override
            protected void onSuccess(String data) {
                ToastUtils.ToastCenter("地址修改成功");
                // The id reported to the view comes from the request bean captured by this
                // callback, not from the response, so it is the id that was sent.
                mView.changeSuccess(requestBean.getId());
            }

            @Override
            protected void onFail(int errorCode, String message, String data) {
                ToastUtils.ToastCenter(message);
            }
        }.setShowLoading(true, mView)));
    }
}
