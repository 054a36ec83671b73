/*
 * Launch screen that decides where the app starts and then closes itself. initData reads the
 * first-launch flag: when it is true or was never stored, the user goes to the guide; otherwise a
 * single advert request is sent, and its success or failure callback opens the advert screen or
 * the main screen. Every branch ends in finish(), so this screen does not stay on the back stack.
 * The request subscription is kept in a field so onDestroy can release it.
 */
package com.galnovex.ykly.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.base.IPresenter;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.basecoremodel.helper.RxUtils;
import cn.com.garbera.basecoremodel.http.BaseSubscriber;
import cn.com.garbera.basecoremodel.utils.PreferenceUtil;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.basenetmodel.utils.SPUtils;
import cn.com.garbera.mrm.helper.HttpHelper;
import cn.com.garbera.mrm.mvp.bean.NoticeAdvertRequestBean;
import cn.com.garbera.mrm.mvp.module.mainpage.home.view.GuideActivity;

import com.galnovex.bean.NoticeAdvertBean;
import com.galnovex.ykly.R;

import io.reactivex.disposables.Disposable;

/**
 * 启动页：首次启动进入引导页；否则有启动广告时进入广告页，没有时进入主页
 */
public class WelcomeActivity extends BaseActivity {

    /**
     * Subscription of the pending advert request; it stays null on the first-launch path, because
     * no request is made there.
     */
    private Disposable advertDisposable;

    @Override
    public int initView(Bundle savedInstanceState) {
        //全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_welcome;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // GuideActivity 完成引导后把 isFirstLogin 置为 false
        if ((boolean) SPUtils.get("isFirstLogin", true)) {
            startActivity(new Intent(this, GuideActivity.class));
            finish();
            return;
        }
        getNoticeAdvert();
    }

    /**
     * 获取启动广告：有广告进入广告页（倒计时后进主页），没有或请求失败直接进主页
     */
    private void getNoticeAdvert() {
        // The request carries the stored time of the last home advert (0 if none was ever saved)
        // and the saved city name.
        NoticeAdvertRequestBean requestBean = new NoticeAdvertRequestBean(PreferenceUtil.getLong("last_time_home_notice_advert", 0L));
        requestBean.setPosition_city(PreferenceUtil.getPreString("cityname"));
        advertDisposable = HttpHelper.api.getNoticeAdvert(RequestFormatUtil.getRequestBody(requestBean))
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseSubscriber<NoticeAdvertBean>() {
                    @Override
                    protected void onSuccess(NoticeAdvertBean data) {
                        // A response whose advert is null counts as "no advert" and goes straight
                        // to the main screen.
                        if (data != null && data.getAdvert() != null) {
                            AdvertActivity.startActivity(WelcomeActivity.this, data);
                        } else {
                            startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
                        }
                        finish();
                    }

                    @Override
                    protected void onFail(int flag, String message, NoticeAdvertBean data) {
                        // A failed request does not block startup; the user still reaches the main
                        // screen.
                        startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
                        finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the advert subscription; on first launch the field is still null here.
        RxUtils.dispose(advertDisposable);
    }

    @Override
    public IPresenter obtainPresenter() {
        return null;
    }

    @Override
    public boolean showNoNetWork(int status) {
        return false;
    }
}
