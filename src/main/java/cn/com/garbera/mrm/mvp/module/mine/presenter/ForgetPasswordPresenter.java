/*
 * Resets a password: updatePassword puts the phone number and the new password into a request body
 * and sends it through the model, showing a loading indicator meanwhile. On success the view is
 * told through setRestPws. On failure the message passed to onFail is shown in a centred toast.
 */
package cn.com.garbera.mrm.mvp.module.mine.presenter;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.http.BaseSubscriber;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.mvp.bean.PasswordInfo;
import cn.com.garbera.mrm.mvp.module.mine.contract.ForgetPasswordContract;
import cn.com.garbera.mrm.mvp.module.mine.model.ForgetPasswordModel;

import okhttp3.RequestBody;

public class ForgetPasswordPresenter extends BasePresenter<ForgetPasswordModel, ForgetPasswordContract.View> {


    @Override
    protected ForgetPasswordModel setModel() {
        return new ForgetPasswordModel();
    }

    public void updatePassword(String phone, String passwrod) {
        PasswordInfo info = new PasswordInfo();
        info.setPassword(passwrod);
        info.setPhone(phone);
        RequestBody requestBody = RequestFormatUtil.getRequestBody(info);
        getModel().updatePassword(requestBody).subscribeWith(new BaseSubscriber<String>() {
            @Override
            protected void onSuccess(String s) {
                mView.setRestPws();
            }

            @Override
            protected void onFail(int code, String msg, String s) {
                // Failure leaves the view untouched and only shows the message passed to onFail.
                ToastUtils.ToastCenter(msg);
            }
        }.setShowLoading(true, mView));
    }

    @Override
    public boolean httpError(int code, String msg, int type) {

        return false;
    }
}
