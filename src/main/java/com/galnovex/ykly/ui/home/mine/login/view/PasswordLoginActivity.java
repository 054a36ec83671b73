/*
 * Hosts the password-mode LoginFragment in fl_login_content and forwards activity results and
 * teardown to UMShareAPI. The fragment is created only on a fresh start; after recreation the
 * restored instance is looked up instead.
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
 * @Description: 密码登录activity
 */
public class PasswordLoginActivity extends BaseActivity {
    private FragmentManager mFragmentManager;
    //密码登录 Fragment
    private LoginFragment mPassLoginFragment;
    @Override
    public int initView(Bundle savedInstanceState) {
        // Sets a light status bar, then returns the layout id that the base activity inflates.
        BarTextColorUtils.StatusBarLightMode(this, true);
        return R.layout.activity_password_login;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mFragmentManager = getSupportFragmentManager();
        // On recreation the FragmentManager has already restored the fragment, so adding it again
        // would put a second copy in the container.
        if (savedInstanceState == null) {
            initFragment();
        } else {
            mPassLoginFragment = (LoginFragment) mFragmentManager.findFragmentById(R.id.fl_login_content);
        }
    }



    /**
     * @Description: 初始化密码登录fragment
     */
    private void initFragment() {
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        // The "password_login" string is the only difference from how VerifyCodeLoginActivity
        // creates the same fragment class.
        mPassLoginFragment = LoginFragment.newInstance("password_login");
        transaction.add(R.id.fl_login_content, mPassLoginFragment);
        transaction.commit();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result on to UMShareAPI so that flows started through it receive their
        // callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases UMShareAPI for this activity after the base class has handled its own destroy.
        UMShareAPI.get(this).release();
    }


    @Override
    public IPresenter obtainPresenter() {
        // No presenter is supplied for this screen.
        return null;
    }

    @Override
    public boolean showNoNetWork(int isCollection) {
        return false;
    }
}
