/*
 * Login form shared by SMS-code login and password login. The mode passed to newInstance decides
 * which input row is visible and what the switch link offers. initData hands the mode to the
 * presenter and registers the presenter on the event bus before any click can reach it. Clicks
 * become presenter calls (send code, log in) or navigation. The presenter reports back through
 * sendVerifyCodeSuc and loginSuccess, and on success the fragment sets the host's result, posts a
 * login event and finishes.
 */
package com.galnovex.ykly.ui.home.mine.login.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.base.BaseFragment;
import cn.com.garbera.basecoremodel.bean.EvenTypeBean;
import cn.com.garbera.basecoremodel.constant.Constant;
import cn.com.garbera.basecoremodel.constant.RxBusTag;
import cn.com.garbera.basecoremodel.helper.RxBus2;
import cn.com.garbera.basecoremodel.http.HttpMode;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.mrm.mvp.bean.VerifyCodeBean;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnovex.ykly.R;
import com.galnovex.ykly.ui.home.mine.login.contract.LoginContract;
import com.galnovex.ykly.ui.home.mine.login.presenter.LoginPresenter;
import com.galnovex.ykly.utils.CountUtils;
import com.galnovex.ykly.view.XEditText;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 登录表单：验证码登录（"verify_login"）和密码登录（"password_login"）共用，
 * 由 FastLoginActivity、VerifyCodeLoginActivity、PasswordLoginActivity 承载。
 */
public class LoginFragment extends BaseFragment<LoginPresenter> implements LoginContract.View {

    /**
     * Argument key for the login mode; any value other than PASSWORD_LOGIN, including a missing
     * one, shows the verify-code form.
     */
    private static final String LOGIN_TYPE = "login_type";
    /**
     * Mode value that selects password login; it is compared with equals on this constant, so a
     * null mode selects code login.
     */
    public static final String PASSWORD_LOGIN = "password_login";
    //登录验证码的短信类型
    private static final String SMS_TYPE_LOGIN = "1";
    //忘记密码，见 VerifyPhonePresenter
    private static final int WHICH_FORGET_PASSWORD = 410;

    RelativeLayout rlContent;
    ImageView ivTitleBack;
    TextView tvTitle;
    AppCompatTextView tvLoginType;
    AppCompatTextView tvLoginDescription;
    XEditText editLoginPhone;
    View linePhone;
    XEditText editLoginVerify;
    AppCompatTextView tvLoginGetVerify;
    LinearLayout llLoginVerify;
    XEditText editLoginPassword;
    AppCompatTextView tvLoginForgetPassword;
    LinearLayout llLoginPass;
    AppCompatTextView tvLoginSure;
    AppCompatTextView tvLoginChoose;
    AppCompatTextView tvLoginThree;
    AppCompatImageView ivLoginQq;
    FrameLayout ivLoginWx;
    AppCompatImageView ivLoginWb;
    RelativeLayout rlThreeLogin;
    TextView tvLoginProtocol;
    RelativeLayout rlLoginBottom;
    CheckBox protocol_check_box;

    /**
     * Mode read back from the arguments in initData; it also decides what the switch link does.
     */
    private String mLoginType;
    //获取验证码按钮倒计时
    private CountUtils mCountUtils;

    public static LoginFragment newInstance(String loginType) {
        LoginFragment fragment = new LoginFragment();
        Bundle args = new Bundle();
        args.putString(LOGIN_TYPE, loginType);
        // Arguments survive the fragment being re-created, which constructor fields do not, so the
        // mode is read back from them in initData.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Precondition: the fragment must be created through newInstance, because the arguments
        // are read without a null check.
        mLoginType = getArguments().getString(LOGIN_TYPE);
        getPresenter().setLoginType(mLoginType);
        // 别处登录成功（1008）时关闭本页
        getPresenter().registerRxBus();
        tvTitle.setText("");
        // Password mode hides the code row and shows the password row, with the switch link
        // offering code login; code mode does the reverse.
        if (PASSWORD_LOGIN.equals(mLoginType)) {
            tvLoginType.setText(R.string.password_login);
            tvLoginDescription.setText(R.string.password_login_description);
            llLoginVerify.setVisibility(View.GONE);
            llLoginPass.setVisibility(View.VISIBLE);
            tvLoginChoose.setText(R.string.verify_code_login);
        } else {
            tvLoginType.setText(R.string.verify_code_login);
            tvLoginDescription.setText(R.string.verify_code_login_description);
            llLoginVerify.setVisibility(View.VISIBLE);
            llLoginPass.setVisibility(View.GONE);
            tvLoginChoose.setText(R.string.password_login);
        }
    }

    @Override
    public LoginPresenter obtainPresenter() {
        return new LoginPresenter();
    }

    @Override
    public boolean showNoNetWork(int errorType) {
        return false;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finishActivity();
                break;
            case R.id.tv_login_get_verify:
                // SMS type "1" asks for a login code for the phone number exactly as typed.
                getPresenter().sendVerifyCode(SMS_TYPE_LOGIN, editLoginPhone.getText() + "");
                break;
            case R.id.tv_login_forget_password:
                Intent intent = new Intent();
                // The next screen gets "which" = 410, which selects the forgot-password flow.
                intent.putExtra("which", WHICH_FORGET_PASSWORD);
                toActivity(VerifyPhoneActivity.class, intent);
                break;
            case R.id.tv_login_sure:
                // The agreement box must be ticked; otherwise a toast is shown and the method
                // returns without calling the presenter.
                if (!protocol_check_box.isChecked()) {
                    ToastUtils.ToastCenter(R.string.login_agree_protocol);
                    return;
                }
                // The code and the password are both sent in every mode; the field hidden in the
                // current mode passes whatever text it holds.
                getPresenter().login(editLoginPhone.getText() + "", editLoginVerify.getText() + "", editLoginPassword.getText() + "");
                break;
            case R.id.tv_login_choose:
                // Password mode closes this screen rather than opening a new one; code mode opens
                // the password screen on top.
                if (PASSWORD_LOGIN.equals(mLoginType)) {
                    //回到验证码登录
                    finishActivity();
                } else {
                    toActivity(PasswordLoginActivity.class, new Intent());
                }
                break;
            case R.id.iv_login_qq:
                thirdLogin(SHARE_MEDIA.QQ, R.string.login_qq_not_installed);
                break;
            case R.id.fl_login_wx:
                thirdLogin(SHARE_MEDIA.WEIXIN, R.string.login_weixin_not_installed);
                break;
            case R.id.iv_login_wb:
                thirdLogin(SHARE_MEDIA.SINA, R.string.login_weibo_not_installed);
                break;
            case R.id.tv_login_protocol:
                openWeb(HttpMode.YK_USER_AGREEMENT, getString(R.string.login_user_agreement));
                break;
            case R.id.tv_login_private:
                openWeb(HttpMode.YK_USER_YK_PRIVACY, getString(R.string.login_privacy));
                break;
            default:
                break;
        }
    }

    /**
     * 第三方授权服务不在构建中：未安装对应应用时只提示
     */
    private void thirdLogin(SHARE_MEDIA platform, int notInstalledMsg) {
        if (!UMShareAPI.get(getActivity()).isInstall(getActivity(), platform)) {
            ToastUtils.ToastCenter(notInstalledMsg);
        }
    }

    private void openWeb(String url, String title) {
        // Both links open the in-app web page with a title bar and JavaScript enabled.
        ARouter.getInstance().build("/common/core/DataWebViewActivity")
                .withString(Constant.DATA_URL, url)
                .withBoolean("isHaveTitle", true)
                .withString(Constant.Title, title)
                .withBoolean(Constant.isHaveJS, true)
                .navigation();
    }

    @Override
    public void sendVerifyCodeSuc(VerifyCodeBean verifyCodeBean) {
        // The countdown helper is made once and bound to the get-code button; later successful
        // requests reuse the same instance.
        if (mCountUtils == null) {
            mCountUtils = new CountUtils(tvLoginGetVerify, getActivity(), 1);
        }
        mCountUtils.countShow();
        // 用户没填时，用返回的验证码填入
        if (TextUtils.isEmpty(editLoginVerify.getText() + "") && verifyCodeBean != null && !TextUtils.isEmpty(verifyCodeBean.getCode())) {
            editLoginVerify.setText(verifyCodeBean.getCode());
        }
    }

    @Override
    public void loginSuccess() {
        // If the host activity is already gone, no result is set, but the event is still posted
        // and finishActivity still runs.
        if (getActivity() != null) {
            getActivity().setResult(Constant.LOGIN_SUCCESS);
        }
        //通知其它登录页关闭
        RxBus2.getInstance().post(new EvenTypeBean<>(RxBusTag.LOGIN_SUCCESS));
        finishActivity();
    }

    @Override
    public void loginFail() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The helper exists only if a code was ever sent, because it is created lazily in
        // sendVerifyCodeSuc.
        if (mCountUtils != null) {
            mCountUtils.destory();
        }
    }
}
