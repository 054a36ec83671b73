/*
 * Hosts the verify-code LoginFragment in fl_verify_login_content and forwards activity results and
 * teardown to UMShareAPI. Its setup matches PasswordLoginActivity except for the container id and
 * the mode string.
 */
package com.galnovex.ykly.ui.home.mine.login.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.base.IPresenter;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;

import com.umeng.socialize.UMShareAPI;
import com.galnovex.ykly.R;

/**
 * @Description: 验证码登录activity
 */
public class VerifyCodeLoginActivity extends BaseActivity {
    private FragmentManager mFragmentManager;
    //验证码登录Fragment
    private LoginFragment mVerifyLoginFragment;
    @Override
    public int initView(Bundle savedInstanceState) {
        // Sets a light status bar and returns the layout id for the base activity to inflate.
        BarTextColorUtils.StatusBarLightMode(this, true);
        return R.layout.activity_verify_code_login;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mFragmentManager = getSupportFragmentManager();

        // The fragment is added only on a fresh start. After recreation the restored instance is
        // fetched by container id, which avoids stacking a duplicate.
        if (savedInstanceState == null) {
            initFragment();
        } else {
            mVerifyLoginFragment = (LoginFragment) mFragmentManager.findFragmentById(R.id.fl_verify_login_content);
        }
    }


    private void initFragment() {
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        // "verify_login" is the string that sets this screen apart from the password screen, which
        // passes "password_login".
        mVerifyLoginFragment = LoginFragment.newInstance("verify_login");
        transaction.add(R.id.fl_verify_login_content, mVerifyLoginFragment);
        transaction.commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results on so that UMShareAPI flows started from this screen receive their
        // callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases UMShareAPI for this activity once the base class has finished destroying it.
        UMShareAPI.get(this).release();
    }

    @Override
    public IPresenter obtainPresenter() {
        return null;
    }

    @Override
    public boolean showNoNetWork(int isCollection) {
        return false;
    }
}
