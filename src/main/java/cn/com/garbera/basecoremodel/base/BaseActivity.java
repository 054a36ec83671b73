/*
 * Base activity that sets up a portrait, title-less, transparent-status-bar window and then runs a
 * fixed start-up on its subclass. initView supplies a layout id, ButterKnife binds it,
 * obtainPresenter supplies a presenter that is registered on the lifecycle and given this view,
 * and initData runs last. It also implements the view contract that presenters call back into: one
 * reusable loading dialog, toasts, navigation, a re-login route and a one-at-a-time tips dialog.
 * Each instance is added to AppManager on create and removed again in onDestroy, which also
 * releases the handler, presenter, dialog and bindings.
 */
package cn.com.garbera.basecoremodel.base;

import android.app.Dialog;
import android.arch.lifecycle.LifecycleObserver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.CallSuper;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.garbera.basecoremodel.R;
import cn.com.garbera.basecoremodel.helper.AppManager;
import cn.com.garbera.basecoremodel.helper.Constants;
import cn.com.garbera.basecoremodel.utils.ActivitybarUtils;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.basecoremodel.utils.CommonUtils;
import cn.com.garbera.basecoremodel.utils.MLog;
import cn.com.garbera.basecoremodel.utils.StatusBarUtil;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.basecoremodel.widget.LoadingDialog;
import cn.com.garbera.basecoremodel.widget.LoadingDialogUtils;
import cn.com.garbera.basenetmodel.utils.SPUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;

/**
 * activity基类
 */
public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity implements IActivity<P>, IView {
    /**
     * Simple class name of the concrete subclass, used as the log tag and compared with
     * "MainActivity" in toLogin to decide whether the page closes.
     */
    protected final String TAG = this.getClass().getSimpleName();
    /**
     * Main-thread handler for finishDelayed; onDestroy empties its queue and sets it to null, so
     * delayed finishes requested after that are skipped.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper());
    private Unbinder mUnbinder;
    /**
     * Loading dialog created on the first showLoading call and reused afterwards, with only its
     * style changed.
     */
    private LoadingDialog pd;
    private P mPresenter;

    @CallSuper
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        try {
            // Window setup runs before super.onCreate and before any content is set, because
            // requestWindowFeature fails once content exists; a subclass opts out by overriding
            // isNeedInitDefaultStyle.
            if (isNeedInitDefaultStyle()) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//强制为竖屏
                requestWindowFeature(Window.FEATURE_NO_TITLE); // 去掉标题栏
                BarTextColorUtils.transparencyBar(this);
                ActivitybarUtils.assistActivity(findViewById(android.R.id.content));
                StatusBarUtil.statuInScreen(this);
            }
            super.onCreate(savedInstanceState);
            AppManager.getAppManager().addActivity(this);
            try {
                // A failure inside initView is caught here, so the page still gets its presenter
                // and initData; the user sees a toast and the error is logged.
                int layoutResID = initView(savedInstanceState);
                //如果initView返回0,框架则不会调用 setContentView()
                if (layoutResID != 0) {
                    setContentView(layoutResID);
                    // Binding must follow setContentView because ButterKnife looks the views up in
                    // the content; when initView returns 0, mUnbinder stays null.
                    mUnbinder = ButterKnife.bind(this);//绑定到butterknife
                }
            } catch (Exception e) {
                ToastUtils.ToastCenter("\u9875\u9762\u6570\u636e\u5f02\u5e38");
                MLog.e(TAG, e);
                e.printStackTrace();
            }
            // The presenter is created after views are bound and before initData, so initData can
            // already use getPresenter.
            setPresenter();
            initData(savedInstanceState);
            System.gc();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Log.i(TAG, "onLowMemory: ");
        try {
            // Lets Glide drop its memory cache and bitmap pool when the system reports low memory.
            Glide.get(this).onLowMemory();
            System.gc();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTrimMemory(int level) {
        // Passes the trim level on to Glide so it shrinks its caches to match.
        Glide.get(this).onTrimMemory(level);
        super.onTrimMemory(level);
    }

    public P getPresenter() {
        return mPresenter;
    }

    public void setPresenter() {
        // obtainPresenter may return null for a page without a presenter, in which case nothing is
        // registered; a non-null presenter must also implement LifecycleObserver or the cast
        // throws ClassCastException.
        mPresenter = obtainPresenter();
        if (mPresenter != null) {
            getLifecycle().addObserver((LifecycleObserver) mPresenter);
            mPresenter.attachView(this);
        }
    }

    /**
     * 是否需要设置默认的沉浸式首页状态栏相关数据,如果不需要，请在子Activity 的 onCreate()执行前重写返回false
     *
     * @return true: 设置默认的沉浸式首页状态栏相关数据. 子类没有重写方法或者 直接执行 super() 会执行这里, <br>
     * false:不设置默认的沉浸式首页状态栏相关数据 请在子Activity 的 onCreate()执行前重写返回false
     */
    public boolean isNeedInitDefaultStyle() {
        // Defaults to true, so every subclass gets the portrait, title-less, transparent-bar
        // window unless it overrides this.
        return true;
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Only fills the field when onCreate left it null; a presenter obtained here is not added
        // as a lifecycle observer and gets no attachView call.
        if (mPresenter == null) {
            mPresenter = obtainPresenter();
        }
    }

    /**
     * 页面销毁时释放 Handler、Presenter、加载框和 butterknife 绑定
     */
    @Override
    @CallSuper
    protected void onDestroy() {
        // super.onDestroy runs first; a failure in any cleanup step below is printed, and the
        // steps after it are skipped.
        super.onDestroy();
        try {
            if (mHandler != null) {
                // A null token removes every pending callback, including a finish queued by
                // finishDelayed.
                mHandler.removeCallbacksAndMessages(null);
                mHandler = null;
            }
            if (mPresenter != null) {
                // detachView comes before onDestroy, so the presenter no longer holds the view
                // during its own teardown.
                mPresenter.detachView();//如果 mPresenter != null 就调用 Presenter 中的 view = null;
                mPresenter.onDestroy();
            }
            this.mPresenter = null;
            if (pd != null) {
                pd.cancel();
                pd = null;
            }
            // Unbinder.EMPTY is ButterKnife's placeholder for "nothing bound", so only a real
            // binding is unbound.
            if (mUnbinder != null && mUnbinder != Unbinder.EMPTY)
                mUnbinder.unbind();//解绑
            this.mUnbinder = null;
            AppManager.getAppManager().removeActivity(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        // Reports the page start to Umeng analytics; onPause reports the matching end.
        MobclickAgent.onResume(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        //隐藏输入框
        CommonUtils.hideSoft(this);
    }

    public void finishDelayed(long delayMillis) {
        try {
            // Nothing is queued once the page is finishing or destroyed, or after onDestroy has
            // nulled the handler. For example, finishDelayed(1500) calls finish about 1.5 s later
            // unless onDestroy clears the queue first.
            if (isDestroyed()||isFinishing()||mHandler == null)
                return;
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, delayMillis);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示加载中
     */
    @Override
    public void showLoading() {
        showLoading(Constants.DialogStyle.TYPE_DEFAULT_LOADING);
    }

    @Override
    public void showLoading(int style) {
        // Repeated calls reuse the same dialog, so several showLoading calls in a row display one
        // dialog rather than a stack of them.
        if (pd == null) {
            pd = LoadingDialogUtils.createCatLoadingDialog(this, style);
        } else {
            pd.setLoadingStyle(style);
        }
        pd.show();
    }

    /**
     * 隐藏加载中
     */
    @Override
    public void hideLoading() {
        LoadingDialogUtils.closeDialog(pd);
    }

    /**
     * 服务器错误，需要重新登录
     */
    @Override
    public void toLogin() {
        // The stored token is overwritten with an empty string before the verification-code login
        // page is opened through its ARouter path.
        SPUtils.put("token", "");
        ARouter.getInstance().build("/common/VerifyCodeLoginActivity").navigation();
        // Every page except one whose class is named MainActivity closes itself, so the login page
        // takes its place; MainActivity stays on the back stack.
        if (!"MainActivity".equals(TAG)) {
            finish();
        }
    }

    /**
     * 结束掉当前页面
     */
    @Override
    public void finish() {
        // Hiding the keyboard is guarded, so any failure is only logged and super.finish still
        // runs.
        try {
            // 隐藏键盘
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm.isActive()) {
                // peekDecorView returns null when the window has no decor yet; in that case there
                // is no window token to hide the keyboard from.
                View view = getWindow().peekDecorView();
                if (view != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(),
                            0);
                }
            }
        } catch (Exception e) {
            MLog.e(e.toString());
        }
        super.finish();
    }

    /**
     * 页面之间跳转
     */
    @Override
    public void toActivity(Class target, Intent intent) {
        // The caller's intent is reused with its extras; only its target class is set.
        intent.setClass(this, target);
        this.startActivity(intent);
    }

    @Override
    public void toActivityForResult(Class target, Intent intent, int requestCode) {
        intent.setClass(this, target);
        this.startActivityForResult(intent, requestCode);
    }

    @Override
    public void toast(int message) {
        ToastUtils.ToastCenter(message);
    }

    @Override
    public void toast(String message) {
        ToastUtils.ToastCenter(message);
    }

    /**
     * The tips dialog currently shown, if any; at most one is open at a time because
     * showTipsDialog dismisses the previous one first.
     */
    Dialog tipsDialog;

    void dismissTipsDialog() {
        if (tipsDialog != null && tipsDialog.isShowing()) {
            tipsDialog.dismiss();
        }
    }

    public void showTipsDialog(String title, String content) {
        try {
            dismissTipsDialog();
            // This check comes after the old dialog is dismissed, so a finishing page still closes
            // it but never opens a new window.
            if (isFinishing() || isDestroyed())
                return;
            tipsDialog = getNormalCenterTitleDialog(this, title, content);
            tipsDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        // Dismissed in onStop so the dialog never stays up after the page is no longer visible.
        dismissTipsDialog();
        super.onStop();
    }

    @Override
    public void finishActivity() {
        // The guard skips a second finish call while the page is already finishing.
        if (!isFinishing())
            finish();
    }

    /**
     * 获取上下文环境
     */
    @Override
    public Context getPagerContext() {
        // isDestroyed exists only from API 17. On those versions a destroyed page throws
        // NullPointerException instead of returning a dead context; below API 17, this is always
        // returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)// api 17
            if (isDestroyed()) {
                throw new NullPointerException();
            }
        return this;
    }

    /**
     * 使用默认配置，字体大小不随系统设置改变
     */
    @Override
    public Resources getResources() {
        // Each call resets a configuration to its defaults, including a font scale of 1, and
        // applies it to the shared Resources before returning them, so text ignores the system
        // font-size setting.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return super.getResources();
    }

    /**
     * 是否需要点击界面其他区域影藏输入框,子类可以重写做自己的处理
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN triggers the hide, so the keyboard is hidden once per gesture; the
        // event is still dispatched normally afterwards.
        if (isNeedTouchOutsideHideInputSoft() && ev.getAction() == MotionEvent.ACTION_DOWN) {
            CommonUtils.hideSoft(this);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 是否需要点击界面其他区域影藏输入框,子类可以重写基类返回true或字段做自己的处理逻辑(默认false:不处理)
     */
    protected boolean isNeedTouchOutsideHideInputSoft() {
        return false;
    }


    /**
     * Builds but does not show a full-width, content-height dialog centered on screen, with the
     * dim level from Constants. Tapping view_bg, pressing back or touching outside closes it.
     */
    public static Dialog getNormalCenterTitleDialog(Context context, String title, String content) {
        Dialog dialog = new Dialog(context, R.style.dialog_style_tips);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_tips_normal_center_title_content_info, null);
        View viewbg = view.findViewById(R.id.view_bg);
        viewbg.setOnClickListener(v -> dialog.dismiss());
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        TextView tvContent = view.findViewById(R.id.tv_content);
        tvContent.setText(content);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams dialogAttributes = dialog.getWindow().getAttributes();
        // 将属性设置给窗体
        dialogAttributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogAttributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogAttributes.dimAmount = Constants.DialogStyle.DIALOG_DIM_AMOUNT;
        dialog.getWindow().setAttributes(dialogAttributes);
        dialog.getWindow().setGravity(Gravity.CENTER);
        return dialog;
    }

}
