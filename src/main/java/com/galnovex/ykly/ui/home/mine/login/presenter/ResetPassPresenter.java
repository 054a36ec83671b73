/*
 * Checks a new password locally and submits it, together with the phone number, to the
 * update-password endpoint through LoginModel. The phone is not validated here. On success the
 * view gets updatePassSuc; on failure only the server message is toasted.
 */
package com.galnovex.ykly.ui.home.mine.login.presenter;

import android.text.TextUtils;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.http.BaseSubscriber;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.mvp.bean.PasswordInfo;

import com.galnovex.ykly.R;
import com.galnovex.ykly.ui.home.mine.login.contract.ResetPassContract;
import com.galnovex.ykly.ui.home.mine.login.model.LoginModel;

import okhttp3.RequestBody;

public class ResetPassPresenter extends BasePresenter<LoginModel, ResetPassContract.View> {
    @Override
    protected LoginModel setModel() {
        return new LoginModel();
    }

    public void updatePassword(final String phone,final String password){
        if (TextUtils.isEmpty(password)){
            ToastUtils.ToastCenter(ResUtil.getString(R.string.input_password_login_hint));
            return;
        }
        // Length must be 8 to 16 inclusive: 7 characters are rejected and 16 are accepted. The
        // characters themselves are not checked.
        if (password.length() < 8 || password.length() > 16){
            ToastUtils.ToastCenter(ResUtil.getString(R.string.password_input_error));
            return;
        }

        PasswordInfo passwordInfo = new PasswordInfo();
        passwordInfo.setPassword(password);
        passwordInfo.setPhone(phone);
        RequestBody requestBody = RequestFormatUtil.getRequestBody(passwordInfo);
        // The String body of a success response is not used; reaching onSuccess is enough.
        getModel().updatePassword(requestBody).subscribe(new BaseSubscriber<String>() {
            @Override
            protected void onSuccess(String s) {
                mView.updatePassSuc();
            }

            @Override
            protected void onFail(int code, String msg, String s) {
                ToastUtils.ToastCenter(msg);
            }
        }.setShowLoading(true,mView));
    }

    @Override
    public boolean httpError(int code, String message, int method) {
        return false;
    }
}
