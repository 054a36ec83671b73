/*
 * Checks a phone number by SMS code before a password reset. sendVerifyCode asks for a code, with
 * the SMS type taken from the caller's which value. verifyPhone checks phone and code locally,
 * sends them, and on success opens ResetPassActivity with the phone and the same which value.
 * Unlike LoginPresenter, the check methods here return true when the input passes. registerRxBus
 * closes this screen when a CHANGE_PASS event is posted, then releases its own subscription.
 */
package com.galnovex.ykly.ui.home.mine.login.presenter;

import android.content.Intent;
import android.text.TextUtils;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.bean.EvenTypeBean;
import cn.com.garbera.basecoremodel.constant.RxBusTag;
import cn.com.garbera.basecoremodel.helper.RxBus2;
import cn.com.garbera.basecoremodel.http.BaseSubscriber;
import cn.com.garbera.basecoremodel.utils.CommonUtils;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.basecoremodel.utils.Util;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.mvp.bean.VerifyCodeBean;

import com.galnovex.bean.MobileLoginBean;
import com.galnovex.ykly.R;
import com.galnovex.ykly.ui.home.mine.login.contract.VerifyPhoneContract;
import com.galnovex.ykly.ui.home.mine.login.model.LoginModel;
import com.galnovex.ykly.ui.home.mine.login.view.ResetPassActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.RequestBody;

public class VerifyPhonePresenter extends BasePresenter<LoginModel,VerifyPhoneContract.View> {

    @Override
    protected LoginModel setModel() {
        return new LoginModel();
    }


    /**
     * Repeat taps that Util.isFastDoubleClick flags for the 2000 interval are dropped, and an
     * invalid phone stops the request after a toast.
     */
    public void sendVerifyCode(int which,final String phone){
        if (Util.isFastDoubleClick(2000) ){
            return;
        }
        if (!checkPhoneNumber(phone)){
            return;
        }

        String smsStatus = "";
        // which 404 sends type "4" and 410 sends type "3"; any other value sends an empty type
        // string.
        if (which == 404) {
            smsStatus = "4";
        } else if(which == 410){
            smsStatus = "3";
        }

        MobileLoginBean mobileLoginBean = new MobileLoginBean();
        mobileLoginBean.setPhone(phone);
        mobileLoginBean.setType(smsStatus);
        mobileLoginBean.setResourceOs(3);
        RequestBody requestBody = RequestFormatUtil.getRequestBody(mobileLoginBean);
        // On success the response goes to the view; on failure the server message is toasted and
        // the view is not told.
        getModel().sendVerifyCode(requestBody).subscribe(new BaseSubscriber<VerifyCodeBean>() {
            @Override
            protected void onSuccess(VerifyCodeBean bean) {
                mView.sendVerifyCodeSuc(bean);
            }

            @Override
            protected void onFail(int code, String msg, VerifyCodeBean verifyCodeBean) {
                ToastUtils.ToastCenter(msg);
            }
        }.setShowLoading(true,mView));
    }

    /**
     * The phone is checked before the code, so each call shows at most one toast, for the first
     * check that fails.
     */
    private boolean checkNextEnable(String phone,String verifyCode){
        if (!checkPhoneNumber(phone)){
            return false;
        }
        if (!checkVerify(verifyCode)){
            return false;
        }
        return true;
    }

    private boolean checkPhoneNumber(String phone){
        if (TextUtils.isEmpty(phone)){
            ToastUtils.ToastCenter(ResUtil.getString(R.string.input_phone_num));
            return false;
        }else if (!CommonUtils.isSimplePhoneNum(phone)){
            ToastUtils.ToastCenter(ResUtil.getString(R.string.input_success_phone_num));
            return false;
        }
        return true;
    }


    /**
     * Only the length is checked: exactly 6 characters pass, whatever they are.
     */
    private boolean checkVerify(String verifyCode){
        if (TextUtils.isEmpty(verifyCode)){
            ToastUtils.ToastCenter(ResUtil.getString(R.string.input_code_please));
            return false;
        }else if (verifyCode.length() !=6){
            ToastUtils.ToastCenter(ResUtil.getString(R.string.input_verify_error));
            return false;
        }
        return true;
    }

    /**
     * which is not sent to the server; it is only forwarded to the reset screen so that screen
     * knows which flow started it.
     */
    public void verifyPhone(final String phone,String verifyCode,final int which){
        if (!checkNextEnable(phone,verifyCode)){
            return;
        }
        MobileLoginBean mobileLoginBean = new MobileLoginBean();
        mobileLoginBean.setPhone(phone);
        mobileLoginBean.setVerification_code(verifyCode);
        mobileLoginBean.setResourceOs(3);
        RequestBody requestBody = RequestFormatUtil.getRequestBody(mobileLoginBean);
        getModel().verifyPhone(requestBody).subscribe(new BaseSubscriber<String>() {
            @Override
            protected void onSuccess(String s) {
                // ResetPassActivity reads the extras "tel" and "which". This screen stays open
                // until the CHANGE_PASS event closes it.
                Intent intent = new Intent();
                intent.putExtra("tel",phone);
                intent.putExtra("which",which);
                mView.toActivity(ResetPassActivity.class,intent);
            }

            @Override
            protected void onFail(int code, String msg, String s) {
                ToastUtils.ToastCenter(msg);
            }
        }.setShowLoading(true,mView));
    }

    public void registerRxBus(){
        // A plain Observer is used so it can keep its own Disposable and end its subscription from
        // onNext.
        RxBus2.getInstance().toObservable(EvenTypeBean.class).subscribe(new Observer<EvenTypeBean>() {
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(EvenTypeBean bean) {
                if (bean == null){
                    return;
                }
                // CHANGE_PASS closes this screen; the subscription is released once the view is gone.
                if (mView == null){
                    disposable.dispose();
                    return;
                }
                // Events of any other type are ignored and the subscription stays active.
                if (RxBusTag.CHANGE_PASS == bean.getType()){
                    mView.finishActivity();
                    disposable.dispose();
                }
            }

            // Errors from the bus are ignored; an error also ends the stream, so later CHANGE_PASS
            // events would not arrive.
            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Always returns false, whatever the code, message or method.
     */
    @Override
    public boolean httpError(int code, String message, int method) {
        return false;
    }


}
