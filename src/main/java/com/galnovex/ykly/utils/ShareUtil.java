/*
 * Sends content to WeChat, WeChat Moments, QQ or SINA through the Umeng share SDK, and opens
 * WeChat mini programs through the WeChat SDK. shareByOne fills in defaults and picks a thumbnail
 * through getUMImage. It then shares either a mini program card or a web link card, depending on
 * whether a mini program path is given. When the caller supplies no listener, the static
 * umShareListener reports the result with toasts. It uses the static mContext, which shareByOne
 * sets just before sharing, to tell a missing app from other errors.
 */
package com.galnovex.ykly.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import cn.com.garbera.basecoremodel.http.HttpMode;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.mrm.utils.ShareBitmapUtils;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.Config;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;
import com.garbera.pay.PayConstant;
import com.galnovex.ykly.BuildConfig;
import com.galnovex.ykly.app.MyApp;

public class ShareUtil {

    /**
     * Set by the full shareByOne only when the default listener will handle the result; each
     * listener callback sets it back to null.
     */
    private static Context mContext;
    /**
     * Default listener for shares without a caller callback. On a WeChat or QQ error it asks
     * MyApp.mShareAPI whether that app is installed to choose the message. Any exception there,
     * such as a ClassCastException when mContext is not an Activity, falls back to the generic
     * error toast.
     */
    static UMShareListener umShareListener = new UMShareListener() {

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            mContext = null;
            ToastUtils.ToastCenter("分享成功");
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            try {
                if (platform.equals(SHARE_MEDIA.WEIXIN)) {
                    if (!MyApp.mShareAPI.isInstall((Activity) mContext, SHARE_MEDIA.WEIXIN)) {
                        ToastUtils.ToastCenter("您未安装微信或版本过低");
                    } else {
                        ToastUtils.ToastCenter("分享出错");
                    }
                } else if (platform.equals(SHARE_MEDIA.QQ)) {
                    if (!MyApp.mShareAPI.isInstall((Activity) mContext, SHARE_MEDIA.QQ)) {
                        ToastUtils.ToastCenter("您未安装QQ或版本过低");
                    } else {
                        ToastUtils.ToastCenter("分享出错");
                    }
                } else {
                    ToastUtils.ToastCenter("分享出错");
                }
            } catch (Exception e) {
                ToastUtils.ToastCenter("分享出错");

            }
            // Cleared after every error, as in onResult and onCancel, so the static field stops
            // referring to the Activity.
            mContext = null;
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            mContext = null;
            ToastUtils.ToastCenter("分享取消");

        }
    };


    /**
     * Shares a bitmap with a caption and no callback. An empty title becomes the app name. A title
     * longer than 130 characters is cut to 130 plus "...", so a 200-character title ends up 133
     * characters long. The image also serves as its own thumbnail.
     */
    public static void shareByBitmap(SHARE_MEDIA shareMedia, Activity mContext, String title, Bitmap image) {
        if (TextUtils.isEmpty(title)) {
            title = "盈科旅游";
        } else if (title.length() > 130) {
            title = title.substring(0, 130) + "...";
        }
        UMImage imageObject = new UMImage(mContext, image);
        imageObject.setThumb(imageObject);
        new ShareAction(mContext).setPlatform(shareMedia).withText(title).withMedia(imageObject).share();

    }

    /**
     * Shares without a mini program path, id or bitmap, so WeChat always gets a web link card.
     */
    public static void shareByOne(SHARE_MEDIA shareMedia, Context mContext, String title, String url, String desc, String pic, UMShareListener callback) {
        shareByOne(shareMedia, mContext, title, url, desc, pic, null, null, callback);
    }

    /**
     * Shares without a bitmap, so the thumbnail always comes from the pic URL or its default.
     */
    public static void shareByOne(SHARE_MEDIA shareMedia, Context mContext, String title, String url, String desc, String pic, String mPath, String gp_id, UMShareListener callback) {
        shareByOne(shareMedia, mContext, title, url, desc, pic, mPath, gp_id, null, callback);
    }

    /***
     * 一键分享带回调
     * @param mContext
     * @param title 标题
     * @param url 链接
     * @param desc 描述
     * @param pic 图标
     * @param callback 回调
     */
    public static void shareByOne(SHARE_MEDIA shareMedia, Context mContext, String title, String url, String desc, String pic, String mPath, String gp_id, Bitmap bitmap, UMShareListener callback) {
        if (TextUtils.isEmpty(title)) {
            title = "盈科旅游";
        }
        if (TextUtils.isEmpty(pic)) {
            pic = "https://www.travel-share.example/web/images/sharelogo.png";
        }
        if (TextUtils.isEmpty(desc)) {
            desc = "";
        }
        // A link or a mini program path is required; with neither, only a loading toast is shown
        // and nothing is shared.
        if (TextUtils.isEmpty(url) && TextUtils.isEmpty(mPath)) {
            ToastUtils.ToastCenter("数据加载中...");
            return;
        }

        UMImage umImage = getUMImage(mContext, bitmap, pic, !TextUtils.isEmpty(mPath));

        // Built in every case, but WeChat uses it only when no mini program path is given.
        UMWeb umWeb = new UMWeb(url);
        umWeb.setTitle(title);//标题
        umWeb.setThumb(umImage);  //缩略图
        umWeb.setDescription(desc);//描述

        UMShareListener umShareListener = ShareUtil.umShareListener;
        if (callback != null) {
            umShareListener = callback;
        }
        // With a caller callback the static context stays null, because only the default listener
        // reads it.
        ShareUtil.mContext = callback == null ? mContext : null;
        // Each case casts the Context to Activity, so a non-Activity Context fails with
        // ClassCastException; platforms other than these four do nothing.
        switch (shareMedia) {
            case WEIXIN:
                // A mini program path turns the WeChat share into a mini program card; an empty
                // gp_id falls back to the fixed id below.
                if (!TextUtils.isEmpty(mPath)) {
                    if (TextUtils.isEmpty(gp_id)) {
                        gp_id = "gh_000000000000";
                    }
                    UMMin umMin = new UMMin(mPath);
                    umMin.setThumb(umImage);
                    umMin.setTitle(title);//标题
                    umMin.setDescription(desc);//描述
                    umMin.setPath(mPath);
                    // Test and prepare environments switch Umeng's global Config to the test or
                    // preview mini program. Other environments leave it unchanged, and nothing
                    // here resets it.
                    if (HttpMode.getContextUrlFlag() == BuildConfig.CONTEXT_TEST) {
                        Config.setMiniTest();
                    } else if (HttpMode.getContextUrlFlag() == BuildConfig.CONTEXT_PREPARE) {
                        Config.setMiniPreView();
                    }
                    umMin.setUserName(gp_id);
                    new ShareAction((Activity)mContext).setPlatform(SHARE_MEDIA.WEIXIN)
                            .withText(title)
                            .withMedia(umMin)
                            .setCallback(umShareListener)
                            .share();
                } else {
                    new ShareAction((Activity)mContext).setPlatform(SHARE_MEDIA.WEIXIN)
                            .withText(title)
                            .withMedia(umWeb)
                            .setCallback(umShareListener)
                            .share();
                }
                break;
            // Moments, QQ and SINA always get the web link card, even when a mini program path is
            // given.
            case WEIXIN_CIRCLE:
                new ShareAction((Activity)mContext).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withText(title)
                        .withMedia(umWeb)
                        .setCallback(umShareListener)
                        .share();
                break;
            case QQ:
                new ShareAction((Activity)mContext).setPlatform(SHARE_MEDIA.QQ)
                        .withText(title)
                        .withMedia(umWeb)
                        .setCallback(umShareListener)
                        .share();
                break;
            case SINA:
                new ShareAction((Activity)mContext).setPlatform(SHARE_MEDIA.SINA)
                        .withText(title)
                        .withMedia(umWeb)
                        .setCallback(umShareListener)
                        .share();

                break;
        }
    }

    /***
     * 唤醒微信小程序
     * @param activity
     * @param path
     * @param gp_id
     */
    public static void startMiniProgram(Activity activity, String path, String gp_id) {
        // Launches a mini program directly rather than sharing it. It checks that WeChat is
        // installed and defaults gp_id, then sends a launch request through an IWXAPI created with
        // the pay module's WeChat app id.
        if (!MyApp.mShareAPI.isInstall(activity, SHARE_MEDIA.WEIXIN)) {
            ToastUtils.ToastCenter("您未安装微信或版本过低");
            return;
        }
        if (TextUtils.isEmpty(gp_id)) {
            gp_id = "gh_000000000000";
        }
        IWXAPI api = WXAPIFactory.createWXAPI(activity, PayConstant.WEIXIN_APP_ID);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = gp_id; // 填小程序原始id
        req.path = path;//拉起小程序页面的可带参路径，不填默认拉起小程序首页
        // The preparation environment also switches the Umeng mini-program config to preview.
        if (HttpMode.getContextUrlFlag() == BuildConfig.CONTEXT_TEST) {
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_TEST;// 可选打开 开发版，体验版和正式版
        } else if (HttpMode.getContextUrlFlag() == BuildConfig.CONTEXT_PREPARE) {
            Config.setMiniPreView();
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW;
        } else {
            // Any environment other than test and prepare opens the release version.
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        }
        api.sendReq(req);
    }

    private static String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * A bitmap takes priority over the pic URL. For mini program shares the bitmap is first
     * compressed with ShareBitmapUtils.ImageCompress; web shares use it as given.
     */
    private static UMImage getUMImage(Context mContext, Bitmap bitmap, String pic, boolean isXcx) {
        UMImage umImage;
        if (bitmap != null) {
            if (isXcx) {
                umImage = new UMImage(mContext, ShareBitmapUtils.ImageCompress(bitmap));
            } else {
                umImage = new UMImage(mContext, bitmap);
            }
        } else {
            umImage = new UMImage(mContext, pic);
        }
        return umImage;
    }
}
