/*
 * Login screen whose presenter chooses between one-tap fast login and a verification-code form.
 * useVerifyLogin embeds a LoginFragment into content_fast_login. useFastLogin initializes the
 * LinkAccount SDK and, once READ_PHONE_STATE is held, asks the presenter to initFastLogin. If the
 * verify-login screen returns anything but success, fast login restarts. loginSuccess closes the
 * SDK's auth screen, returns LOGIN_SUCCESS to the caller and posts a login event on RxBus2.
 */
package com.galnovex.ykly.ui.home.mine.login.view;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.widget.FrameLayout;

import cc.lkme.linkaccount.LinkAccount;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.bean.EvenTypeBean;
import cn.com.garbera.basecoremodel.constant.Constant;
import cn.com.garbera.basecoremodel.constant.RxBusTag;
import cn.com.garbera.basecoremodel.helper.RxBus2;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.basecoremodel.utils.ToastUtils;

import com.galnovex.ykly.R;
import com.galnovex.ykly.app.MyApp;
import com.galnovex.ykly.ui.home.mine.login.contract.FastLoginContract;
import com.galnovex.ykly.ui.home.mine.login.presenter.FastLoginPresenter;

public class FastLoginActivity extends BaseActivity<FastLoginPresenter> implements FastLoginContract.View{

    FrameLayout frameLayout;

    //Fragment容器
    private FragmentManager mFragmentManager;
    //验证码登录Fragment
    private LoginFragment mVerifyLoginFragment;
    public static final int OVERTIME_TIME  = 5000;
    /**
     * Request code checked in onActivityResult; any result other than Constant.LOGIN_SUCCESS for
     * it sends the user back to fast login.
     */
    public static final int REQUSTCODE_NORMAL_VERIFY_LOGIN = 10002;

    /**
     * Shared between the permission request in useFastLogin and the check in
     * onRequestPermissionsResult.
     */
    protected static final int REQ_READ_PHONE_STATE = 10001;

    @Override
    public int initView(Bundle savedInstanceState) {
        BarTextColorUtils.StatusBarLightMode(this,true);
        return R.layout.activity_fast_login;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //选择登陆方式
        getPresenter().chooseLoginType();
    }

    @Override
    public FastLoginPresenter obtainPresenter() {
        return new FastLoginPresenter();
    }

    @Override
    public boolean showNoNetWork(int errorType) {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "onActivityResult() called with: requestCode = [" + requestCode + "], resultCode = [" + resultCode + "], data = [" + data + "]");
        // Every result is forwarded to the shared share API first, whatever its request code.
        MyApp.mShareAPI.onActivityResult(requestCode,resultCode,data);
        if (requestCode == REQUSTCODE_NORMAL_VERIFY_LOGIN) {
            if(resultCode != Constant.LOGIN_SUCCESS) {
                getPresenter().startFastLogin();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //检查是否获取该权限
        if (requestCode == REQ_READ_PHONE_STATE) {
            // An empty grantResults, which happens when the request is interrupted, counts as
            // denied and only shows the toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //获取手机权限成功
                getPresenter().initFastLogin();
            } else {
                ToastUtils.ToastCenter("请授权!");
            }
        }
    }

    @Override
    public void useVerifyLogin() {
        try {
            // The loading indicator is hidden before the fragment is added. The commit is allowed
            // after state was saved; any other failure is only printed.
            hideLoading();
            mFragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            // The fragment is added, not replaced, so each call stacks another LoginFragment in
            // the same container.
            mVerifyLoginFragment = LoginFragment.newInstance("verify_login");
            transaction.add(R.id.content_fast_login, mVerifyLoginFragment);
            transaction.commitAllowingStateLoss();
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void useFastLogin() {
        Log.d(TAG, "useFastLogin() called -->SDK_INT=" + Build.VERSION.SDK_INT);
        // The SDK instance is created with the application context before initFastLogin, which
        // then runs on both the permission path and the direct path.
        LinkAccount.getInstance(getApplicationContext(),"YOUR_LINKACCOUNT_APP_KEY");
        // Below API 23 the permission is granted at install, so initFastLogin is called directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                    != PackageManager.PERMISSION_GRANTED) {
                // 申请一个（或多个）权限，并提供用于回调返回的获取码（用户定义）
                requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, REQ_READ_PHONE_STATE);
            } else {
                Log.i(TAG, "useFastLogin: --> Presenter().initFastLogin");
                getPresenter().initFastLogin();
            }
        } else {
            getPresenter().initFastLogin();
        }
    }

    @Override
    public void loginSuccess() {
        // Closes the SDK's authorization screen before this activity finishes.
        LinkAccount.getInstance().quitAuthActivity();
        Intent intent = getIntent();
        // The launching intent is handed back unchanged as the result data.
        setResult(Constant.LOGIN_SUCCESS, intent);
        //发消息
        RxBus2.getInstance().post(new EvenTypeBean<>(RxBusTag.LOGIN_SUCCESS));
        finishActivity();
    }

    @Override
    public void loginFail() {

    }


}
