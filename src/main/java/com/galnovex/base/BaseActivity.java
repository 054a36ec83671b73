/*
 * Base activity that the screens build on: onCreate registers the page with AppManager, locks
 * portrait and prepares two date formats, and onDestroy undoes this by dismissing the loading
 * dialog, disposing Rx subscriptions and unregistering. Umeng analytics are paired in onResume and
 * onPause. The IView methods (loading dialog, toasts, navigation, finish) give presenters one
 * surface to drive the page. finish, getResources and dispatchTouchEvent are overridden to hide
 * the soft keyboard on exit, pin resources to the default configuration, and optionally hide the
 * keyboard on any touch-down.
 */
package com.galnovex.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import cn.com.garbera.basecoremodel.base.IView;
import cn.com.garbera.basecoremodel.helper.AppManager;
import cn.com.garbera.basecoremodel.helper.Constants;
import cn.com.garbera.basecoremodel.utils.ActivitybarUtils;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.basecoremodel.utils.CommonUtils;
import cn.com.garbera.basecoremodel.utils.MLog;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.basecoremodel.widget.LoadingDialog;
import cn.com.garbera.basecoremodel.widget.LoadingDialogUtils;
import cn.com.garbera.basenetmodel.utils.SPUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;

public class BaseActivity extends AppCompatActivity implements IView {
    /**
     * Static, so it is shared by every instance; toLogin compares it with "MainActivity" to decide
     * whether to finish.
     */
    protected static String TAG = "BaseActivity";

    /**
     * Created lazily by addDispose and set back to null by unDispose, so it may be null at any
     * time.
     */
    protected CompositeDisposable mCompositeDisposable;
    /**
     * One dialog per page, created on first showLoading and reused afterwards with only its style
     * changed.
     */
    private LoadingDialog pd;
    /**
     * When true, onResume skips the navigation-bar layout adjustment.
     */
    public boolean isBaseTag;
    public SimpleDateFormat mSdf;//转日期
    public SimpleDateFormat mSdfDay;//转日期

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);

        //有虚拟导航栏时调整内容区域，避免底部被遮挡
        if (ActivitybarUtils.checkDeviceHasNavigationBar(this) && !isBaseTag) {
            ActivitybarUtils.assistActivity(findViewById(android.R.id.content));
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // Wrapped so that super.onDestroy still runs if dismissing the dialog or unregistering
        // throws.
        try {
            if (pd != null) {
                pd.dismiss();
                pd = null;
            }

            unDispose();
            AppManager.getAppManager().removeActivity(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registration happens before super.onCreate, and onDestroy removes the page again.
        AppManager.getAppManager().addActivity(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        BarTextColorUtils.transparencyBar(this);
        super.onCreate(savedInstanceState);
        // Format for full timestamps such as 2020-01-31 08:05:09; mSdfDay keeps only the date
        // part.
        mSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        mSdfDay = new SimpleDateFormat("yyyy-MM-dd");
    }

    public void addDispose(Disposable subscription) {
        // Lazy creation means a call after unDispose starts a fresh container instead of failing.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(subscription);
    }

    public void unDispose() {
        if (mCompositeDisposable != null) {
            // clear disposes every added subscription; nulling it lets later addDispose calls work
            // again.
            mCompositeDisposable.clear();
            mCompositeDisposable = null;
        }
    }

    public void showLoading() {
        showLoading(Constants.DialogStyle.TYPE_DEFAULT_LOADING);
    }

    public void showLoading(int style) {
        if (pd == null) {
            pd = LoadingDialogUtils.createCatLoadingDialog(this, style);
        } else {
            pd.setLoadingStyle(style);
        }

        pd.show();
    }

    public void hideLoading() {
        LoadingDialogUtils.closeDialog(pd);
    }

    public void toLogin() {
        // The stored token is cleared before routing to the verify-code login page.
        SPUtils.put("token", "");
        ARouter.getInstance().build("/common/VerifyCodeLoginActivity").navigation();
        // The page finishes after routing unless the shared TAG is "MainActivity".
        if (!"MainActivity".equals(TAG)) {
            finish();
        }
    }

    @Override
    public boolean showNoNetWork(int code) {
        return false;
    }

    @Override
    public void finish() {
        //判断当键盘显示的时候退出页面，隐藏输入法
        try {
            // Any failure while hiding the keyboard is only logged, so super.finish always runs.
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm.isActive()) {
                View view = getWindow().peekDecorView();
                if (view != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        } catch (Exception e) {
            MLog.e(e.toString());
        }
        super.finish();
    }

    @Override
    public void toActivity(Class cls, Intent intent) {
        intent.setClass(this, cls);
        startActivity(intent);
    }

    @Override
    public void toActivityForResult(Class cls, Intent intent, int code) {
        intent.setClass(this, cls);
        startActivityForResult(intent, code);
    }

    @Override
    public void toast(int toast) {
        ToastUtils.ToastCenter(toast);
    }

    @Override
    public void toast(String toast) {
        ToastUtils.ToastCenter(toast);
    }

    @Override
    public void finishActivity() {
        // Skips the call when the page is already finishing, so finish is not triggered twice.
        if (!isFinishing()) {
            finish();
        }
    }

    //页面已销毁时抛出异常，避免使用失效的Context
    public Context getPagerContext() {
        // isDestroyed exists only from API 17; on older devices this always returns the activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (isDestroyed()) {
                throw new NullPointerException();
            }
        }
        return this;
    }

    @Override
    public Resources getResources() {
        Resources resource = super.getResources();
        // setToDefaults resets values such as font scale to 1.0, so a larger system font size does
        // not enlarge this app's text.
        Configuration config = new Configuration();
        config.setToDefaults();
        resource.updateConfiguration(config, resource.getDisplayMetrics());
        return super.getResources();
    }

    //可重写方法强制点击任意地方隐藏输入法
    protected boolean isNeedTouchOutsideHideInputSoft() {
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (isNeedTouchOutsideHideInputSoft()) {
            // Only ACTION_DOWN hides the keyboard; the event is always passed on to super so
            // touches still reach the views.
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                //强制隐藏软键盘
                CommonUtils.hideSoft(BaseActivity.this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

}
