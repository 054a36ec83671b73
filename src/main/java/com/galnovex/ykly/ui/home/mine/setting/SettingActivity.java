/*
 * A settings screen. initView sets the layout and the status bar style. initData wires every
 * clickable row to this activity and then subscribes to the app's RxBus. A single onClick
 * dispatches by view id to an update check, two logout flows, an about page, cache clearing,
 * password change, store rating and two other screens. Both logout confirmations do the same local
 * cleanup, and the login_out path also sends a server logout first. The bus subscription is kept
 * and disposed in onDestroy, and a CHANGE_PASS event closes the screen while it is open.
 */
package com.galnovex.ykly.ui.home.mine.setting;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.base.IPresenter;
import cn.com.garbera.basecoremodel.bean.EvenTypeBean;
import cn.com.garbera.basecoremodel.constant.RxBusTag;
import cn.com.garbera.basecoremodel.helper.RxBus2;
import cn.com.garbera.basecoremodel.http.BaseSubscriber;
import cn.com.garbera.basecoremodel.http.HttpMode;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.basecoremodel.utils.StateValueUtils;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.basecoremodel.utils.floatviewutils.RomUtils;
import cn.com.garbera.basenetmodel.utils.SPUtils;
import cn.com.garbera.mrm.mvp.module.other.view.DataWebViewActivity;
import cn.com.garbera.mrm.utils.NotificationIDUtil;
import cn.com.garbera.mrm.utils.UniversalMethodUtil;
import cn.jpush.android.api.JPushInterface;

import com.umeng.analytics.MobclickAgent;
import com.galnovex.ykly.R;
import com.galnovex.ykly.ui.home.mine.UserInfoEditActivity;
import com.galnovex.ykly.ui.home.mine.login.model.LoginModel;
import com.galnovex.ykly.ui.home.mine.login.view.VerifyPhoneActivity;
import com.galnovex.ykly.utils.CacheDataManager;
import com.galnovex.ykly.utils.PermissionUtis;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import me.leolin.shortcutbadger.ShortcutBadger;

public class SettingActivity extends BaseActivity implements View.OnClickListener {
    public int count;
    private AlertDialog mAlertDialog;
    /**
     * Size text from CacheDataManager; it stays null if computing the size throws.
     */
    private String mCachtSize;
    private TextView mTv_cache, mVersion_name, mRunningEnvironment;
    /**
     * Captured in onSubscribe and disposed in onDestroy, so bus events stop reaching this activity
     * once it is destroyed.
     */
    private Disposable mRxBusDisposable;

    @Override
    public int initView(Bundle savedInstanceState) {
        // Light status bar mode gives dark status bar icons; the returned id is this screen's
        // layout.
        BarTextColorUtils.StatusBarLightMode(this, true);
        return R.layout.activity_setting;
    }

    @Override
    public IPresenter obtainPresenter() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Views are wired before the bus subscription starts.
        inititalizeView();
        registerRxBus();
    }

    @Override
    public boolean showNoNetWork(int tab) {
        return false;
    }

    /**
     * 获取版本名称
     */
    private String getVsName() {
        // Reads versionName for this package; any exception is printed and turns into an empty
        // string.
        try {
            PackageManager packageManager = getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            String versionName = packageInfo.versionName;
            return versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // After the framework call, the result is passed on to the PermissionUtis singleton.
        PermissionUtis.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onClick(View v) {
        // Ids with no case here do nothing.
        switch (v.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.layout_update:
                //检查应用更新
                UniversalMethodUtil.checkAppUpdate(this, 3, true);
                // Records the analytics event "setting_update" each time the row is tapped.
                MobclickAgent.onEvent(this, "setting_update");
                break;
            case R.id.exitLoginTv://系统消息退出登陆
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
                builder.setTitle(R.string.reminder);
                builder.setMessage(getResources().getString(R.string.are_you_sure_loginout));
                // Local logout. It clears notifications, the badge and stored user info, then sets
                // result 1555 and posts LOGINOUT before finishing. The login_out branch repeats
                // these steps, so change both together.
                builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //清空极光推送
                        JPushInterface.clearAllNotifications(SettingActivity.this);
                        //清空换边消息
                        NotificationIDUtil.getInstance(SettingActivity.this).removeAllValues();
                        //Badgenumber
                        if (RomUtils.checkIsHuaweiRom()) {
                            // Stored badge count, 0 if it is missing.
                            int badgenumber = (int) SPUtils.get("sp_notification_count", 0);
                            // Only a positive count is reset, so nothing is written and the badge
                            // is not touched when it is already 0.
                            if (badgenumber > 0) {
                                SPUtils.put("sp_notification_count", 0);
                                ShortcutBadger.applyCount(SettingActivity.this, 0);
                            }
                        }
                        //清空账号保存的信息
                        StateValueUtils.clearUserInfo();
                        setResult(1555);
                        ToastUtils.ToastCenter(R.string.logout_success);
                        //发送登陆状态改变的消息
                        RxBus2.getInstance().post(new EvenTypeBean<>(RxBusTag.LOGINOUT));
                        finish();
                    }
                });
                // A null listener means Cancel only closes the dialog.
                builder.setNegativeButton(R.string.cancel, null);
                builder.show();
                break;
            // 登出
            case R.id.login_out:

                android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(this);
                alertDialog.setTitle(R.string.reminder);
                alertDialog.setMessage(getResources().getString(R.string.account_loginout));
                alertDialog.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        LoginModel model = new LoginModel();
                        // The server request is started but not awaited: the local cleanup below
                        // runs at once, whatever the result, and a failure is silently ignored.
                        model.loginOut()
                                .subscribe(new BaseSubscriber<String>() {
                                    @Override
                                    protected void onSuccess(String data) {
                                        Log.i("loginOut", "onSuccess: ");
                                    }

                                    @Override
                                    protected void onFail(int errorCode, String errorMsg, String data) {

                                    }
                                });
                        //清空极光推送
                        JPushInterface.clearAllNotifications(SettingActivity.this);
                        //清空换边消息
                        NotificationIDUtil.getInstance(SettingActivity.this).removeAllValues();
                        //Badgenumber
                        if (RomUtils.checkIsHuaweiRom()) {
                            int badgenumber = (int) SPUtils.get("sp_notification_count", 0);
                            if (badgenumber > 0) {
                                SPUtils.put("sp_notification_count", 0);
                                ShortcutBadger.applyCount(SettingActivity.this, 0);
                            }
                        }
                        //清空账号保存的信息
                        StateValueUtils.clearUserInfo();
                        // Same result code and LOGINOUT event as the exitLoginTv branch; only the
                        // toast text differs.
                        setResult(1555);
                        ToastUtils.ToastCenter(R.string.account_loginout_success);
                        //发送登陆状态改变的消息
                        RxBus2.getInstance().post(new EvenTypeBean<>(RxBusTag.LOGINOUT));
                        finish();
                    }
                });
                alertDialog.setNegativeButton(R.string.cancel, null);
                alertDialog.show();
                break;
            case R.id.layout_contact_us:
                // Opens the HttpMode.ABOUT_OUT page in the web view screen, titled with the
                // about_us string.
                DataWebViewActivity.startThisPage(this, HttpMode.ABOUT_OUT, true, getString(R.string.about_us), false);
                break;
            case R.id.tv_cache:
                //清除缓存
                CacheDataManager.clearAllCache(this);
                //清除webview缓存
                clearWebViewCache();
                mTv_cache.setText("0 MB");
                break;
            case R.id.layout_change_pw:
                Intent intent = new Intent(SettingActivity.this, VerifyPhoneActivity.class);
                //来自修改密码
                intent.putExtra("which", 404);
                // Opened with request code 1.
                startActivityForResult(intent, 1);
                break;
            case R.id.layout_praise:
                //如果为samsung则后台进入samsungStore
                if ("SM".equals(Build.MODEL.substring(0, 2))) {
                    goToSamsungappsMarket(this, getPackageName());
                } else {
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    try {
                        Intent isAndroid = new Intent(Intent.ACTION_VIEW, uri);
                        isAndroid.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(isAndroid);
                    } catch (Exception e) {
                        ToastUtils.ToastCenter(getString(R.string.no_android_store));
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.layout_advance:
                startActivity(new Intent(this, AdvanceActivity.class));
                break;
            case R.id.running_environment:
                // This row has a listener, but the tap does nothing.
                break;
            case R.id.layout_info_setting:
                startActivity(new Intent(this, UserInfoEditActivity.class));
                break;
        }
    }

    /**
     * 将应用跳转samsung应用商店
     *
     * @param context
     * @param packageName
     */
    public static void goToSamsungappsMarket(Context context, String packageName) {
        // The intent carries only this web URI and no action; if nothing can open it, the error is
        // printed and no toast is shown.
        Uri uri = Uri.parse("http://www.samsungapps.com/appquery/appDetail.as?appId="
                + packageName);
        Intent intent = new Intent();
        intent.setData(uri);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the dialog, if one exists, as the activity is destroyed.
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
        }
        if (mRxBusDisposable != null) {
            mRxBusDisposable.dispose();
        }
    }

    public void clearWebViewCache() {
        // On API 21 and above, cookies are removed asynchronously and the empty callback ignores
        // the result; older versions use the synchronous call. Only cookies are cleared here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().removeAllCookies(new ValueCallback<Boolean>() {
                @Override
                public void onReceiveValue(Boolean value) {

                }
            });
        } else {
            CookieManager.getInstance().removeAllCookie();
        }
    }


    public void inititalizeView() {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.setting);
        findViewById(R.id.iv_title_back).setOnClickListener(this);
        findViewById(R.id.layout_update).setOnClickListener(this);
        findViewById(R.id.exitLoginTv).setOnClickListener(this);
        findViewById(R.id.layout_contact_us).setOnClickListener(this);
        findViewById(R.id.layout_advance).setOnClickListener(this);
        findViewById(R.id.layout_info_setting).setOnClickListener(this);
        findViewById(R.id.layout_change_pw).setOnClickListener(this);
        findViewById(R.id.layout_praise).setOnClickListener(this);
        findViewById(R.id.login_out).setOnClickListener(this);
        mTv_cache = (TextView) findViewById(R.id.tv_cache);
        mTv_cache.setOnClickListener(this);
        mVersion_name = (TextView) findViewById(R.id.tv_version);
        mRunningEnvironment = (TextView) findViewById(R.id.running_environment);
        mRunningEnvironment.setOnClickListener(this);
        mVersion_name.setText(getString(R.string.now_version) + getVsName());
        mVersion_name.setText("示例应用 " + getVsName());
        // 连续点击超过5次后显示登录token
        findViewById(R.id.show_token).setOnClickListener(new View.OnClickListener() {

            // Counter lives in this listener and is never reset. Taps 1 to 5 do nothing, tap 6
            // gives 6 > 5 and shows the token, and every later tap shows it again.
            int tap_num=0;
            @Override
            public void onClick(View v) {
                if (v != null) {
                    tap_num++;
                    if (tap_num > 5) {
                        // String concatenation turns a null token into the text "null".
                        toast(""+StateValueUtils.getLoginToken());
                    }
                }
            }
        });
        try {
            // If this throws, mCachtSize stays null and the label gets null text below.
            mCachtSize = CacheDataManager.getTotalCacheSize(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mTv_cache.setText(mCachtSize);
    }

    //=====================rxbus订阅=========================
    private void registerRxBus() {
        // Receives every EvenTypeBean posted on the bus; other event types are ignored in onNext.
        RxBus2.getInstance().toObservable(EvenTypeBean.class).subscribe(new Observer<EvenTypeBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                mRxBusDisposable = d;
            }

            @Override
            public void onNext(EvenTypeBean evenTypeBean) {
                // Null events are skipped.
                if (evenTypeBean == null) {
                    return;
                }
                // CHANGE_PASS closes this screen, unless it is already finishing.
                if (RxBusTag.CHANGE_PASS == evenTypeBean.getType() && !isFinishing()) {
                    finishActivity();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
}
