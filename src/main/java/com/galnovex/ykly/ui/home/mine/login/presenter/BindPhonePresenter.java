/*
 * Checks the phone number and verification code, then sends either a verification-code request or
 * a request that binds a phone number to a third-party login account, both through LoginModel.
 * Results go to BindPhoneContract.View. sendVerifyCode and bindPhone are the entry points, and
 * both run the private checks, which show a centred toast for the first problem found. A
 * successful bind with a non-null user body resumes JPush and passes the body to
 * loginResultSuccess, which saves it and tells the view whether binding worked.
 */
package com.galnovex.ykly.ui.home.mine.login.presenter;

import android.text.TextUtils;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.bean.UserInfoBean;
import cn.com.garbera.basecoremodel.http.BaseSubscriber;
import cn.com.garbera.basecoremodel.utils.CommonUtils;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.basecoremodel.utils.StateValueUtils;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.basecoremodel.utils.Util;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.mvp.bean.VerifyCodeBean;
import cn.jpush.android.api.JPushInterface;

import com.galnovex.bean.BindMobileBean;
import com.galnovex.bean.MobileLoginBean;
import com.galnovex.ykly.R;
import com.galnovex.ykly.ui.home.mine.login.contract.BindPhoneContract;
import com.galnovex.ykly.ui.home.mine.login.model.LoginModel;

import okhttp3.RequestBody;

public class BindPhonePresenter extends BasePresenter<LoginModel, BindPhoneContract.View> {

    @Override
    protected LoginModel setModel() {
        return new LoginModel();
    }


    public void sendVerifyCode(String type, String phone) {
        // Calls made within 2000 ms of the previous one return at once, so a double tap sends only
        // one code request.
        if (Util.isFastDoubleClick(2000)) {
            return;
        }
        // checkPhoneNumber returns true when the number is invalid, so true here means stop; the
        // matching toast has already been shown.
        if (checkPhoneNumber(phone)) {
            return;
        }
        MobileLoginBean bean = new MobileLoginBean();
        bean.setPhone(phone);
        bean.setType(type);
        // The same resource OS value 3 goes out as a number here and as the string "3" in
        // bindPhone.
        bean.setResourceOs(3);
        RequestBody requestBody = RequestFormatUtil.getRequestBody(bean);
        // setShowLoading(true, mView) ties a loading display to this request; the subscriber in
        // bindPhone does not call it.
        getModel().sendVerifyCode(requestBody)
                .subscribe(new BaseSubscriber<VerifyCodeBean>() {
                    @Override
                    protected void onSuccess(VerifyCodeBean data) {
                        mView.sendVerifyCodeSuc(data);
                    }

                    @Override
                    protected void onFail(int code, String msg, VerifyCodeBean data) {
                        ToastUtils.ToastCenter(msg);
                    }
                }.setShowLoading(true, mView));
    }

    // 判断下一步按钮是否可用
    private boolean checkNextEnable(String phone, String verify) {
        // Returns true only when both fields pass. An empty phone shows its toast and returns
        // false before the code is checked, so at most one toast appears.
        if (checkPhoneNumber(phone))
            return false;
        return checkVerify(verify);
    }

    // 判断手机号
    private boolean checkPhoneNumber(String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.ToastCenter(ResUtil.getString(R.string.input_phone_num));
            return true;
        }
        boolean resultPhone = CommonUtils.isSimplePhoneNum(phone);
        if (!resultPhone) {
            ToastUtils.ToastCenter(ResUtil.getString(R.string.input_success_phone_num));
            return true;
        }
        return false;
    }

    // 判断验证码
    private boolean checkVerify(String verify) {
        if(TextUtils.isEmpty(verify)){
            ToastUtils.ToastCenter(ResUtil.getString(R.string.input_code_please));
            return false;
        }

        // Only exactly six characters pass, so "12345" or "1234567" shows input_verify_error; the
        // characters are not checked to be digits.
        if(verify.length()!=6){
            ToastUtils.ToastCenter(ResUtil.getString(R.string.input_verify_error));
            return false;
        }
        return true;
    }

    public void bindPhone(String phone, String verify, String type,String openId,String member_id) {
        // A failed check still calls bindPhoneError after the check's own toast, so the view hears
        // about every rejected attempt.
        if (!checkNextEnable(phone, verify)) {
            mView.bindPhoneError();
            return;
        }
        //1-qq，2-wechat，3-weibo，其他-1
        String source = "QQ".equals(type)
                ? "1" : "WEIXIN".equals(type)
                ? "2" : "SINA".equals(type) ? "3" : "-1";
        // source follows the mapping comment above: "WEIXIN" gives "2", and a null or unknown type
        // such as "WECHAT" gives "-1", because equals is called on the literals and never on type.
        BindMobileBean bean = new BindMobileBean();
        bean.setSource(source);
        bean.setVerification_code(verify);
        bean.setPhone(phone);
        bean.setOpenId(openId);
        bean.setMember_id(member_id);
        bean.setResourceOs("3");
        RequestBody requestBody = RequestFormatUtil.getRequestBody(bean);
        getModel().bindPhone(requestBody)
                .subscribe(new BaseSubscriber<UserInfoBean>() {
                    @Override
                    protected void onSuccess(UserInfoBean data) {
                        // A null body on success re-enables the bind button. Push is resumed before
                        // the user info is saved.
                        if(data!=null){
                            JPushInterface.resumePush(mView.getPagerContext());
                            loginResultSuccess(data);
                        } else {
                            mView.bindPhoneError();
                        }
                    }

                    @Override
                    protected void onFail(int code, String msg, UserInfoBean data) {
                        // Prefixing "" turns a null msg into the text "null" rather than passing
                        // null to the toast.
                        ToastUtils.ToastCenter(""+msg);
                        mView.bindPhoneError();
                    }
                });
    }

    /**
     * 登录成功保存数据
     */
    public void loginResultSuccess(UserInfoBean data) {
        if (data != null) {
            // The view gets bindPhoneSuc only when saving reports success; otherwise it gets
            // bindPhoneError.
            boolean isSucc = StateValueUtils.saveUserInfo(data, true, true);
            if(isSucc){
                mView.bindPhoneSuc();//绑定账号成功
            }else {
                mView.bindPhoneError();//绑定账号失败
            }
        }else {
            // A null body here only shows net_error and the view is not told. From bindPhone this
            // branch is never reached, because that caller checks for null first.
            ToastUtils.ToastCenter(R.string.net_error);
        }
    }

    @Override
    public boolean httpError(int code, String msg, int type) {
        // Returns false for every code, msg and type.
        return false;
    }
}
