/*
 * Runs one-tap login through the LinkAccount SDK, with verification-code login as the fallback.
 * chooseLoginType asks the server for a login type only when READ_PHONE_STATE is granted and a SIM
 * is present. initFastLogin installs an RxBus listener and a token listener, then pre-fetches the
 * number. The token listener's success path either opens the auth page (startFastLogin) or sends
 * the token to the server (fastLogin → loginResultSuccess, which saves the user info). Its failure
 * path reads resultType and the resultCode in the info JSON, and most branches route to
 * VerifyCodeLoginActivity. Two pieces of state are shared across callbacks:
 * LINK_ACCOUNT_SUCCESS_TAG and the cached loadingView.
 */
package com.galnovex.ykly.ui.home.mine.login.presenter;

import android.Manifest;
import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import cc.lkme.linkaccount.LinkAccount;
import cc.lkme.linkaccount.callback.TokenResult;
import cc.lkme.linkaccount.callback.TokenResultListener;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.bean.EvenTypeBean;
import cn.com.garbera.basecoremodel.bean.UserInfoBean;
import cn.com.garbera.basecoremodel.constant.Constant;
import cn.com.garbera.basecoremodel.constant.RxBusTag;
import cn.com.garbera.basecoremodel.helper.Constants;
import cn.com.garbera.basecoremodel.helper.RxBus2;
import cn.com.garbera.basecoremodel.helper.RxBusObserver;
import cn.com.garbera.basecoremodel.http.BaseSubscriber;
import cn.com.garbera.basecoremodel.utils.ConnectedUtils;
import cn.com.garbera.basecoremodel.utils.MLog;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.basecoremodel.utils.StateValueUtils;
import cn.com.garbera.basecoremodel.utils.TelephonyTool;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.mvp.bean.LoginType;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnovex.bean.FastLoginRequestBean;
import com.galnovex.ykly.R;
import com.galnovex.ykly.ui.home.mine.login.contract.FastLoginContract;
import com.galnovex.ykly.ui.home.mine.login.model.LoginModel;
import com.galnovex.ykly.ui.home.mine.login.view.FastLoginActivity;
import com.galnovex.ykly.ui.home.mine.login.view.LinkAccountAuthUIUtil;
import com.galnovex.ykly.utils.PermissionUtis;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.RequestBody;

import org.json.JSONObject;

public class FastLoginPresenter extends BasePresenter<LoginModel, FastLoginContract.View> {

    @Override
    protected LoginModel setModel() {
        return new LoginModel();
    }

    /**
     * Shared between the SDK callbacks. initLinkAccount resets it to false and any token onSuccess
     * sets it to true. onFailed only reads it in resultType 3, where it decides whether resultCode
     * 10000 is ignored.
     */
    boolean LINK_ACCOUNT_SUCCESS_TAG = false;


    /**
     * Inflated lazily by getLodingView and reused by every startFastLogin call, so the auth page
     * config gets the same View each time. onDestroy drops it.
     */
    private View loadingView;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the reference lets a later getLodingView inflate a fresh layout rather than
        // reuse the destroyed page's View.
        if (loadingView != null) {
            loadingView = null;
        }
    }

    /**
     * 选择使用哪种登录方式,一键登录,短信验证码登录
     */
    public void chooseLoginType() {
        Log.d(TAG, "chooseLoginType() called");
        Log.d(TAG, "chooseLoginType() READ_PHONE_STATE ？？  "+PermissionUtis.getInstance().checkPermission(getContext(),Manifest.permission.READ_PHONE_STATE));

        // The loading dialog is shown before any branch, including the no-permission and no-SIM
        // branches.
        mView.showLoading(Constants.DialogStyle.TYPE_NO_DATA_LOADING);
        // One-tap login is only tried when READ_PHONE_STATE is granted and a SIM card is
        // present; otherwise verification-code login is used at once. With no context nothing
        // further runs.
        if (getContext() != null) {
            // 如果有sim卡，有读取权限
            if (PermissionUtis.getInstance().checkPermission(getContext(), Manifest.permission.READ_PHONE_STATE) && TelephonyTool.hasSimCard(getContext())) {
                getModel().chooseLoginType().subscribe(new BaseSubscriber<LoginType>() {
                    @Override
                    protected void onSuccess(LoginType data) {
                        // The type is compared as the string "1"; any other value, including null,
                        // leads to verification-code login.
                        if ("1".equals(data.getLogin_type())) {
                            mView.useFastLogin();
                            MLog.i(TAG, "chooseLoginType -->onSuccess: -->useFastLogin");
                        } else {
                            MLog.i(TAG, "chooseLoginType -->onSuccess: -->useVerifyLogin");
                            mView.useVerifyLogin();
                        }
                    }

                    @Override
                    protected void onFail(int code, String msg, LoginType data) {
                        // A failed type request never blocks login; it always falls back to
                        // verification-code login.
                        MLog.i(TAG, "chooseLoginType -->onFail: -->useVerifyLogin");
                        mView.useVerifyLogin();
                    }
                }.setShowLoading(false, mView));
            } else {
                // The second permission check only picks the message: without permission the
                // reason is just logged, and with permission but no SIM the user sees a toast.
                if (!PermissionUtis.getInstance().checkPermission(getContext(), Manifest.permission.READ_PHONE_STATE)) {
                    Log.i(TAG, "chooseLoginType " + "无电话读取权限！！！！！！！");
                } else {
                    ToastUtils.ToastCenter("无SIM卡");
                }
                mView.useVerifyLogin();
                Log.i(TAG, "chooseLoginType -->无SIM卡 -->useVerifyLogin");
                MLog.i(TAG, "chooseLoginType -->无SIM卡 -->useVerifyLogin");
            }
        }
    }

    /**
     * 初始化一键登录按钮
     */
    public void initFastLogin() {
        // Order matters: the RxBus listener and the token listener are installed before preLogin,
        // so they are in place before the SDK starts work.
        MLog.i(TAG, "initFastLogin");
        // 初始化rxbus
        registerRxBus();
        initLinkAccount();
        //预取号
        LinkAccount.getInstance().preLogin(FastLoginActivity.OVERTIME_TIME);
    }

    // 一键登录回调
    private void initLinkAccount() {
        Log.d(TAG, "initLinkAccount() called");

        // Reset on each initialisation, so a success from an earlier run cannot cause a later
        // 10000 failure to be ignored.
        LINK_ACCOUNT_SUCCESS_TAG=false;
        LinkAccount.getInstance().setTokenResultListener(new TokenResultListener() {
            @Override
            public void onSuccess(int resultType, final TokenResult tokenResult, final String result) {
                Log.d(TAG, Thread.currentThread().getName() + "onSuccess() called with: resultType = [" + resultType + "]");
                // The flag is set on the SDK's callback thread, before the main-thread dispatch
                // below, so a failure callback that arrives later already sees it.
                LINK_ACCOUNT_SUCCESS_TAG=true;

                // Moves handling to the main thread. resultType 1 carries a token and goes to
                // fastLogin; 0 opens the auth page via startFastLogin; any other value does
                // nothing.
                Observable.just(resultType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(resultType1 -> {
                    switch (resultType1) {
                        case 1:
                            //发送登录账号接口
                            fastLogin(tokenResult);
                            break;
                        case 0:
                            startFastLogin();
                            break;

                    }
                });
            }

            @Override
            public void onFailed(int resultType, final String info) {
                Log.d(TAG, "onFailed() called with: LINK_ACCOUNT_SUCCESS_TAG = [" + LINK_ACCOUNT_SUCCESS_TAG + "], resultType = [" + resultType + "], info = [" + info + "]");
                // No subscribeOn here, so the value is emitted on the calling thread and only the
                // handling below moves to the main thread.
                Observable.just(resultType)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(resultType12 -> {
                            //取号失败回调
                            try {
                                // resultType 0 and 2 go straight to verification-code login in the
                                // view. Types 1 and 3 parse info for resultCode and branch on it.
                                // Any other type falls out of the switch with no action.
                                switch (resultType12) {
                                    case 0:
                                        //走短信验证码登录
                                        mView.useVerifyLogin();
                                        return;
                                    case 1:
                                        try {
                                            JSONObject jsonObj = new JSONObject(info);
                                            int resultCode = jsonObj.getInt("resultCode");
                                            // For 10010 the page closes after a one-second timer.
                                            // No verification-code page is opened, and no timer
                                            // starts when the view is null.
                                            if (10010 == resultCode) {
                                                if (mView != null) {
                                                    // 延时1秒后关闭页面
                                                    Observable.timer(1, TimeUnit.SECONDS)
                                                            .subscribeOn(Schedulers.io())
                                                            .observeOn(AndroidSchedulers.mainThread())
                                                            .subscribe(time -> mView.finishActivity());
                                                }
                                            } else if (10012 == resultCode) {
                                                // Opened for result with REQUSTCODE_NORMAL_VERIFY_LOGIN, and
                                                // only when the view is an Activity; otherwise
                                                // nothing happens.
                                                if (mView instanceof Activity) {
                                                    ARouter.getInstance().build("/common/VerifyCodeLoginActivity").navigation((Activity) mView, FastLoginActivity.REQUSTCODE_NORMAL_VERIFY_LOGIN);
                                                }
                                            } else if (10006 == resultCode) {
                                                //关闭loadingview
                                                LinkAccount.getInstance().closeLoadingView();
                                                if (ConnectedUtils.isNetworkAvailable()) {
                                                    ToastUtils.ToastCenter(ResUtil.getString(R.string.fast_login_error));
                                                    ARouter.getInstance().build("/common/VerifyCodeLoginActivity").navigation();
                                                    //关闭一键登录页面，使用验证码登录
                                                    LinkAccount.getInstance().quitAuthActivity();
                                                    if (mView != null) {
                                                        mView.finishActivity();
                                                    }
                                                } else {
                                                    //不再执行跳转逻辑
                                                    ToastUtils.ToastCenter(ResUtil.getString(R.string.notnettext));
                                                }
                                            } else {
                                                // Every other resultCode redirects unconditionally:
                                                // toast, open VerifyCodeLoginActivity without a
                                                // request code, quit the SDK auth page, then finish
                                                // this page.
                                                LinkAccount.getInstance().closeLoadingView();
                                                ToastUtils.ToastCenter(ResUtil.getString(R.string.fast_login_error));
                                                ARouter.getInstance().build("/common/VerifyCodeLoginActivity").navigation();
                                                //关闭一键登录页面，使用验证码登录
                                                LinkAccount.getInstance().quitAuthActivity();
                                                if (mView != null) {
                                                    mView.finishActivity();
                                                }
                                            }
                                        } catch (Exception e) {
                                            // 解析失败时改用验证码登录
                                            ToastUtils.ToastCenter(ResUtil.getString(R.string.fast_login_error));
                                            ARouter.getInstance().build("/common/VerifyCodeLoginActivity").navigation();
                                            LinkAccount.getInstance().quitAuthActivity();
                                            if (mView != null) {
                                                mView.finishActivity();
                                            }
                                        }
                                        // Each case returns so that control never falls through
                                        // into the next case's handling.
                                        return;

                                    case 2:
                                        mView.useVerifyLogin();
                                        return;
                                    case 3:
                                        try {
                                            JSONObject jsonObj3 = new JSONObject(info);
                                            int resultCode3 = jsonObj3.getInt("resultCode");
                                            // getString throws when info has no errorMsg key. Such
                                            // a case-3 failure goes to the catch fallback,
                                            // whatever its resultCode, even 10010.
                                            String errorMsg = jsonObj3.getString("errorMsg");
                                            // 10000 is dropped only after a token success in this
                                            // run. For example, onSuccess followed by onFailed(3,
                                            // {"resultCode":10000,"errorMsg":""}) does nothing;
                                            // the same failure without a prior success falls to
                                            // the final else and redirects.
                                            if (10000 == resultCode3 && LINK_ACCOUNT_SUCCESS_TAG) {
                                                return;
                                            }

                                            if (10010 == resultCode3) {
                                                if (mView != null) {
                                                    // 延时1秒后关闭页面
                                                    Observable.timer(1, TimeUnit.SECONDS)
                                                            .subscribeOn(Schedulers.io())
                                                            .observeOn(AndroidSchedulers.mainThread())
                                                            .subscribe(time -> mView.finishActivity());
                                                }

                                            } else if (10012 == resultCode3) {
                                                if (mView instanceof Activity) {
                                                    ARouter.getInstance().build("/common/VerifyCodeLoginActivity").navigation((Activity) mView, FastLoginActivity.REQUSTCODE_NORMAL_VERIFY_LOGIN);
                                                }
                                            } else if (10006 == resultCode3) {
                                                //关闭loadingview
                                                LinkAccount.getInstance().closeLoadingView();
                                                if (ConnectedUtils.isNetworkAvailable()) {
                                                    ToastUtils.ToastCenter(ResUtil.getString(R.string.fast_login_error));
                                                    ARouter.getInstance().build("/common/VerifyCodeLoginActivity").navigation();
                                                    //关闭一键登录页面，使用验证码登录
                                                    LinkAccount.getInstance().quitAuthActivity();
                                                    if (mView != null) {
                                                        mView.finishActivity();
                                                    }
                                                } else {
                                                    //不再执行跳转逻辑
                                                    ToastUtils.ToastCenter(ResUtil.getString(R.string.notnettext));
                                                }
                                            } else if (10015 == resultCode3) {
                                                LinkAccount.getInstance().closeLoadingView();
                                                if (ConnectedUtils.isNetworkAvailable()) {
                                                    ToastUtils.ToastCenter(TextUtils.isEmpty(errorMsg) ? "SIM卡未安装或未就绪" : errorMsg);
                                                    ARouter.getInstance().build("/common/VerifyCodeLoginActivity").navigation();
                                                    //关闭一键登录页面，使用验证码登录
                                                    LinkAccount.getInstance().quitAuthActivity();
                                                    if (mView != null) {
                                                        mView.finishActivity();
                                                    }
                                                } else {
                                                    //不再执行跳转逻辑
                                                    ToastUtils.ToastCenter(ResUtil.getString(R.string.notnettext));
                                                }
                                            } else {
                                                LinkAccount.getInstance().closeLoadingView();
                                                ToastUtils.ToastCenter(ResUtil.getString(R.string.fast_login_error));
                                                ARouter.getInstance().build("/common/VerifyCodeLoginActivity").navigation();
                                                //关闭一键登录页面，使用验证码登录
                                                LinkAccount.getInstance().quitAuthActivity();
                                                if (mView != null) {
                                                    mView.finishActivity();
                                                }
                                            }
                                        } catch (Exception e) {
                                            // 解析失败时改用验证码登录
                                            ToastUtils.ToastCenter(ResUtil.getString(R.string.fast_login_error));
                                            ARouter.getInstance().build("/common/VerifyCodeLoginActivity").navigation();
                                            LinkAccount.getInstance().quitAuthActivity();
                                            if (mView != null) {
                                                mView.finishActivity();
                                            }
                                        }
                                        return;
                                }
                            } catch (Exception e2) {
                                // Catches anything thrown outside the inner try blocks, such as a
                                // view call on a null mView in cases 0 and 2; it only prints the
                                // trace.
                                e2.printStackTrace();
                            }
                        });
            }
        });
    }

    /**
     * 一键登录
     *
     * @param tokenResult
     */
    private void fastLogin(TokenResult tokenResult) {
        Log.d(TAG, "fastLogin() called");
        FastLoginRequestBean bean = new FastLoginRequestBean();
        // The channel comes from getChannel. The gateway auth code is only added for operator "CT"
        // and only when it is non-empty.
        bean.setChannel(getChannel(tokenResult.getOperatorType()));
        if ("CT".equals(tokenResult.getOperatorType()) && !TextUtils.isEmpty(tokenResult.getGwAuth())) {
            bean.setAuth_code(tokenResult.getGwAuth());
        }
        bean.setToken(tokenResult.getAccessToken());
        bean.setPlatform(tokenResult.getPlatform());
        RequestBody body = RequestFormatUtil.getRequestBody(bean);
        getModel().fastLogin(body).subscribe(new BaseSubscriber<UserInfoBean>() {
            @Override
            protected void onSuccess(UserInfoBean data) {
                loginResultSuccess(data);
            }

            @Override
            protected void onFail(int code, String msg, UserInfoBean data) {
                // A server failure closes the SDK loading view itself, because loginResultSuccess,
                // which also closes it, is not reached on this path.
                ToastUtils.ToastCenter(msg);
                LinkAccount.getInstance().closeLoadingView();
                mView.loginFail();
            }
        });
    }

    /**
     * 登录结果
     *
     * @param data
     */
    private void loginResultSuccess(UserInfoBean data) {
        // Every path closes the SDK loading view before telling the view. A null body shows
        // net_error, and a failed save shows login_fail_to_retry. Any exception is swallowed,
        // which leaves the view uninformed.
        try {
            if (data == null) {
                LinkAccount.getInstance().closeLoadingView();
                ToastUtils.ToastCenter(R.string.net_error);
                if (mView != null) {
                    mView.loginFail();//登录失败
                }
                return;
            }
            // Passes false as the second flag, where BindPhonePresenter passes true; the third
            // flag is true in both.
            boolean isSucc = StateValueUtils.saveUserInfo(data, false, true);
            if (isSucc) {
                LinkAccount.getInstance().closeLoadingView();
                if (mView != null) {
                    mView.loginSuccess();//登录成功
                }
            } else {
                LinkAccount.getInstance().closeLoadingView();
                ToastUtils.ToastCenter(R.string.login_fail_to_retry);
                if (mView != null) {
                    mView.loginFail();//登录失败
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Maps the operator code to the server channel: "CT" gives "1", "CU" gives "2", and any other
     * code gives "0".
     */
    private String getChannel(String substring) {
        String temp;
        switch (substring) {
            case "CT":
                //电信
                temp = "1";
                break;
            case "CU":
                //联通
                temp = "2";
                break;
            default:
                //移动或者其他
                temp = "0";
                break;
        }
        return temp;
    }

    private void registerRxBus() {
        // RxBusTag.LOGIN_SUCCESS sets the result to Constant.LOGIN_SUCCESS when the view is an Activity,
        // then closes this page and the one-tap auth page. Other types are ignored.
        RxBus2.getInstance().toObservable(EvenTypeBean.class).subscribe(new RxBusObserver<EvenTypeBean>(this) {
            @Override
            public void setOnReceiveMessageNextDo(EvenTypeBean t) {
                if (t.getType() == RxBusTag.LOGIN_SUCCESS) {
                    if(mView!=null){
                        if(mView instanceof Activity){
                            ((Activity) mView).setResult(Constant.LOGIN_SUCCESS);

                        }
                        // setResult runs before finishActivity, so the result code is already set
                        // when the page closes. The SDK auth page is quit after that.
                        mView.finishActivity();
                        LinkAccount.getInstance().quitAuthActivity();
                    }
                }
            }
        });
    }

    /**
     * 加载自定义loading布局
     */
    public View getLodingView() {
        //获取自定义loading view
        if (loadingView == null) {
            // Inflated with a null parent and first needed by startFastLogin, so mView must be
            // attached at that point.
            loadingView = LayoutInflater.from(mView.getPagerContext()).inflate(R.layout.dialog_cat_loading, null);
        }
        return loadingView;
    }

    /**
     * 调起授权一键登录验证页面
     */
    public void startFastLogin() {
        Log.d(TAG, "startFastLogin() called 调起一键登录页面");
        try {
            // With no view or context, nothing is configured and no token request is made; the
            // method returns silently.
            if (mView != null && mView.getPagerContext() != null) {
                //获取自定义View
                LinkAccount.getInstance().setAuthUIConfig(LinkAccountAuthUIUtil.getLandscapeActivity(mView.getPagerContext(), getLodingView()));
                //调用默认授权界面
                LinkAccount.getInstance().useDefaultAuthActivity(true);
                //调用一键登录
                LinkAccount.getInstance().getLoginToken(FastLoginActivity.OVERTIME_TIME);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception while starting one-tap login falls back to verification-code login.
            if (mView != null) {
                mView.useVerifyLogin();
            }
        }

    }

    @Override
    public boolean httpError(int code, String msg, int type) {
        // Returns false for every code, msg and type.
        return false;
    }
}
