/*
 * Runs the login screen's logic: sending SMS codes, login with phone and code or with password,
 * and third-party login. setLoginType must be called before login(), because the stored type picks
 * both the validation rules and the request that login() sends. Both credential logins pass a
 * successful response to loginResultSuccess, which saves the user through
 * StateValueUtils.saveUserInfo before telling the view. Third-party login asks the server whether
 * the account already has a bound mobile number: if so it logs in at once, otherwise it opens
 * BindPhoneActivity for a result. registerRxBus lets a LOGIN_SUCCESS event posted elsewhere close
 * this screen.
 */
package com.galnovex.ykly.ui.home.mine.login.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.bean.EvenTypeBean;
import cn.com.garbera.basecoremodel.bean.UserInfoBean;
import cn.com.garbera.basecoremodel.constant.Constant;
import cn.com.garbera.basecoremodel.constant.RxBusTag;
import cn.com.garbera.basecoremodel.helper.RxBus2;
import cn.com.garbera.basecoremodel.helper.RxBusObserver;
import cn.com.garbera.basecoremodel.http.BaseSubscriber;
import cn.com.garbera.basecoremodel.utils.CommonUtils;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.basecoremodel.utils.StateValueUtils;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.basecoremodel.utils.Util;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.mvp.bean.ThirdLoginBean;
import cn.com.garbera.mrm.mvp.bean.VerifyCodeBean;

import com.galnovex.bean.ByThirdLoginBean;
import com.galnovex.bean.MobileLoginBean;
import com.galnovex.ykly.R;
import com.galnovex.ykly.ui.home.mine.login.contract.LoginContract;
import com.galnovex.ykly.ui.home.mine.login.model.LoginModel;
import com.galnovex.ykly.ui.home.mine.login.view.BindPhoneActivity;

import okhttp3.RequestBody;

public class LoginPresenter extends BasePresenter<LoginModel, LoginContract.View> {

    /**
     * Holds "verify_login" or "password_login", the only two values checkLoginEnable and login act
     * on; null or any other value makes every login attempt end in loginFail.
     */
    private String mLoginType;

    @Override
    protected LoginModel setModel() {
        return new LoginModel();
    }

    public void setLoginType(String loginType){
        mLoginType = loginType;
    }

    public void sendVerifyCode(String type,final String phone){
        // Taps that Util.isFastDoubleClick flags for the 2000 interval are dropped with no toast,
        // so several quick taps send one request.
        if (Util.isFastDoubleClick(2000) ){
            //请勿重复点击
            return;
        }
        // In this class checkPhoneNumber returns true when the number fails, after it has already
        // shown a toast, so true means stop here.
        if (checkPhoneNumber(phone)){
            return;
        }
        MobileLoginBean mobileLoginBean = new MobileLoginBean();
        mobileLoginBean.setPhone(phone);
        mobileLoginBean.setType(type);
        mobileLoginBean.setResourceOs(3);
        RequestBody requestBody = RequestFormatUtil.getRequestBody(mobileLoginBean);
        // A loading indicator shows on the view while the request runs. On success the response
        // goes to the view; on failure only the server message is toasted and the view is not
        // told.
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
     * 密码登录
     */
    private void loginOfPass(String username, String password) {
        // login() passes the phone number in here, so it goes to the server as the username.
        MobileLoginBean mobileLoginBean = new MobileLoginBean();
        mobileLoginBean.setUsername(username);
        mobileLoginBean.setPassword(password);
        mobileLoginBean.setResourceOs(3);
        RequestBody requestBody = RequestFormatUtil.getRequestBody(mobileLoginBean);
        getModel().loginOfPass(requestBody).subscribe(new BaseSubscriber<UserInfoBean>() {
            @Override
            protected void onSuccess(UserInfoBean bean) {
                loginResultSuccess(bean);
            }

            @Override
            protected void onFail(int code, String msg, UserInfoBean userInfoBean) {
                ToastUtils.ToastCenter(msg);
                mView.loginFail();
            }
        }.setShowLoading(true,mView));
    }

    /**
     * 验证码登录
     */
    private void loginOfVerify(String phone,String verifyCode){
        // Same success path as password login; on failure the server message is toasted and the
        // view gets loginFail.
        MobileLoginBean mobileLoginBean = new MobileLoginBean();
        mobileLoginBean.setPhone(phone);
        mobileLoginBean.setVerification_code(verifyCode);
        mobileLoginBean.setResourceOs(3);
        RequestBody requestBody = RequestFormatUtil.getRequestBody(mobileLoginBean);
        getModel().loginOfVerify(requestBody).subscribe(new BaseSubscriber<UserInfoBean>() {
            @Override
            protected void onSuccess(UserInfoBean bean) {
                loginResultSuccess(bean);
            }

            @Override
            protected void onFail(int code, String msg, UserInfoBean userInfoBean) {
                ToastUtils.ToastCenter(msg);
                mView.loginFail();
            }
        }.setShowLoading(true,mView));
    }

    /**
     * 第三方登录
     */
    public void LoginOfThird(final String uid, final String name, final String finalType, final String accessToken, final String refreshToken, final String iconUrl){
        final ByThirdLoginBean thirdLoginBean = new ByThirdLoginBean();
        // Maps the platform name to the numeric loginSource. For example "WEIXIN" sends 2; any
        // name other than QQ, WEIXIN or SINA sends -1.
        int type = -1;
        if ("QQ".equals(finalType)){
             type = 1;
        } else if ("WEIXIN".equals(finalType)){
            type = 2;
        } else if ("SINA".equals(finalType) ){
            type = 3;
        }
        thirdLoginBean.setOpenId(uid);
        thirdLoginBean.setName(name);
        thirdLoginBean.setRefresh_token(refreshToken);
        thirdLoginBean.setLoginSource(type);
        thirdLoginBean.setHeadimgurl(iconUrl);
        thirdLoginBean.setResourceOs(3);
        thirdLoginBean.setType(1);
        RequestBody requestBody = RequestFormatUtil.getRequestBody(thirdLoginBean);
        // accessToken is not part of this request body; it is only passed on to the bind screen
        // below.
        getModel().checkThirdBindPhone(requestBody).subscribe(new BaseSubscriber<ThirdLoginBean>() {
            @Override
            protected void onSuccess(ThirdLoginBean thirdLoginBean) {
                // getToken() is read before the branch, so both the bound and the unbound path
                // depend on the response carrying a token.
                String memberId = thirdLoginBean.getToken().getMember_id();
                if (thirdLoginBean.isBindMobile()){
                    //绑定过手机号码，直接登录
                    if (StateValueUtils.saveUserInfo(thirdLoginBean.getToken(),false,true)){
                        //登录成功
                        mView.loginSuccess();
                    }else{
                        ToastUtils.ToastCenter(R.string.login_fail_to_retry);
                        mView.loginFail();
                    }
                }else{
                    // For an unbound account the extras carry the platform name string
                    // (finalType), not the numeric type, along with the server's memberId, so the
                    // bind screen can finish the login. The result comes back under request code
                    // 1111.
                    Intent intent = new Intent();
                    intent.putExtra("openid",uid);
                    intent.putExtra("memberId",memberId);
                    intent.putExtra("type",finalType);
                    intent.putExtra("name",name);
                    intent.putExtra("accessToken",accessToken);
                    intent.putExtra("refreshToken",refreshToken);
                    intent.putExtra("iconurl",iconUrl);
                    //跳转绑定手机号码界面
                    mView.toActivityForResult(BindPhoneActivity.class,intent,1111);
                }
            }

            @Override
            protected void onFail(int code, String msg, ThirdLoginBean thirdLoginBean) {
                // An empty server message falls back to the generic login_fail text. The view's
                // loginFail is not called on this path.
                ToastUtils.ToastCenter(TextUtils.isEmpty(msg) ? ResUtil.getString(R.string.login_fail) : msg);
            }
        }.setShowLoading(true,mView));
    }


    /**
     * Returns true when the phone is empty or fails CommonUtils.isSimplePhoneNum, which is the
     * opposite of checkPassword and checkVerify: those return true when the value passes.
     */
    private boolean checkPhoneNumber(String phone){
        boolean checkPassed = false;
        if (TextUtils.isEmpty(phone)){
            ToastUtils.ToastCenter(ResUtil.getString(R.string.input_phone_num));
            checkPassed = true;
        }else if (!CommonUtils.isSimplePhoneNum(phone)){
            ToastUtils.ToastCenter(ResUtil.getString(R.string.input_success_phone_num));
            checkPassed = true;
        }
        return checkPassed;
    }

    /**
     * An empty password and a password that fails CommonUtils.pwdNum both show the same hint.
     */
    private boolean checkPassword(String password){
        if (TextUtils.isEmpty(password)){
            ToastUtils.ToastCenter(ResUtil.getString(R.string.input_password_login_hint));
            return false;
        }else if (!CommonUtils.pwdNum(password)){
            ToastUtils.ToastCenter(ResUtil.getString(R.string.input_password_login_hint));
            return false;
        }
        return true;
    }


    /**
     * Only the length is checked: "12345" fails with input_verify_error and any 6-character string
     * passes.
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
     * The phone is checked first, so only its toast shows when both phone and code are bad. A
     * login type that is not recognised returns false with no toast.
     */
    private boolean checkLoginEnable(String phone,String verifyCode,String password){

        if (checkPhoneNumber(phone)){
            return false;
        }

        if ("verify_login".equals(mLoginType)){
            //校验验证码
            return checkVerify(verifyCode);
        }else if("password_login".equals(mLoginType)){
            return checkPassword(password);
        }
        return false;
    }

    /**
     * Any failed check reports loginFail to the view. A request is sent only for the two known
     * login types.
     */
    public void login(String phone, String verifyCode, String password){
        if (checkLoginEnable(phone, verifyCode, password)) {
            if ("verify_login".equals(mLoginType)) {
                loginOfVerify(phone, verifyCode);
            } else if ("password_login".equals(mLoginType)) {
                loginOfPass(phone, password);
            }
        }else{
            mView.loginFail();
        }
    }

    private void loginResultSuccess(UserInfoBean bean){
        // A null body toasts net_error but does not call loginFail, unlike the failed-save branch
        // below.
        if (bean == null){
            ToastUtils.ToastCenter(R.string.net_error);
        }else if (StateValueUtils.saveUserInfo(bean,false,true)){
            //登录成功
            mView.loginSuccess();
        }else{
            ToastUtils.ToastCenter(R.string.login_fail_to_retry);
            mView.loginFail();
        }
    }

    public void registerRxBus(){
        RxBus2.getInstance().toObservable(EvenTypeBean.class).subscribe(new RxBusObserver<EvenTypeBean>(this) {
            @Override
            public void setOnReceiveMessageNextDo(EvenTypeBean bean) {
                // RxBusTag.LOGIN_SUCCESS closes the login screen from elsewhere. The result is set before
                // finishActivity so the caller receives LOGIN_SUCCESS, but only when the view is
                // an Activity.
                if (bean.getType() == RxBusTag.LOGIN_SUCCESS){
                    // The event can arrive when no view is attached; in that case nothing is done.
                    if (mView != null){
                        if (mView instanceof Activity){
                            ((Activity)mView).setResult(Constant.LOGIN_SUCCESS);
                        }
                        mView.finishActivity();
                    }
                }
            }
        });
    }
    /**
     * Always returns false for every code and method.
     */
    @Override
    public boolean httpError(int code, String message, int method) {
        return false;
    }
}
