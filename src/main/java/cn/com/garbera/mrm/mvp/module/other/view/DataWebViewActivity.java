/*
 * Shows one web page in a WebView and adds an optional title bar, a share button, full-screen
 * video and image upload from the gallery. initData reads the intent extras, sets up the header,
 * subscribes to bus events and calls initWebView. initWebView configures the settings, registers
 * the script bridge and both clients, then loads the URL from the intent. Page callbacks and the
 * bridge feed back into the activity: they update the loading state and the title, checkUrl
 * decides whether sharing is offered, and the bridge's fields fill the share dialog. Back
 * handling, sharing and screen capture all read shared fields such as mWebCloseState, contentType
 * and the static mBitmap, which onDestroy recycles.
 */
package cn.com.garbera.mrm.mvp.module.other.view;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.bean.EvenTypeBean;
import cn.com.garbera.basecoremodel.constant.Constant;
import cn.com.garbera.basecoremodel.constant.RxBusTag;
import cn.com.garbera.basecoremodel.helper.RxBus2;
import cn.com.garbera.basecoremodel.helper.RxBusObserver;
import cn.com.garbera.basecoremodel.http.HttpMode;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.basecoremodel.utils.ConnectedUtils;
import cn.com.garbera.basecoremodel.utils.MLog;
import cn.com.garbera.basecoremodel.utils.StateValueUtils;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.basecoremodel.utils.URIEncoder;
import cn.com.garbera.basecoremodel.utils.Util;
import cn.com.garbera.mrm.mvp.listener.onReceivePageTitleListener;
import cn.com.garbera.mrm.mvp.module.other.contract.DataWebViewContract;
import cn.com.garbera.mrm.mvp.module.other.presenter.DataWebViewPresenter;
import cn.com.garbera.mrm.mvp.weight.ShareBottomDialog;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.galnovex.ykly.R;
import com.galnovex.ykly.app.MyApp;
import com.galnovex.ykly.ui.home.JsInterfaceInfo;
import com.galnovex.ykly.utils.PermissionUtis;

import java.io.File;
import java.util.List;

/**
 * 自定义webview页面
 */

public class DataWebViewActivity extends BaseActivity<DataWebViewPresenter> implements DataWebViewContract.View, onReceivePageTitleListener {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_share)
    ImageView imgShare;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.activity_webview)
    RelativeLayout rootView;
    @BindView(R.id.nodata_layout)
    LinearLayout nodataLayout;
    /**
     * Empty container that receives the full-screen video view from onShowCustomView and loses it
     * again in onHideCustomView.
     */
    @BindView(R.id.flVideo)
    FrameLayout flVideo;

    /**
     * Title from the intent. Besides filling the header, it picks the fallback title in
     * onPageFinished and the branch taken in shareClick.
     */
    private String mTitle;
    /**
     * URL from the intent. It is loaded once, is the share URL when the bridge supplies none, and
     * guards reload in the refresh and share-success paths.
     */
    private String actionUrl;
    /**
     * Request code passed to PermissionUtis when screenCapture asks for storage access.
     */
    public static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static final String TAG = "DataWebViewActivity";
    /**
     * Pending file-chooser callbacks, this one and the array form below. Only the hook that fired
     * sets one, and onActivityResult answers it once and nulls it so the next chooser request can
     * register.
     */
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * When false, the title bar is removed and the root is padded by the status bar height
     * instead.
     */
    private boolean isHaveTitle;
    /**
     * Set once progress reaches 100 and never reset, so onPageFinished rewrites the header title
     * only until the first full load.
     */
    private boolean isloadFinished = false;
    /**
     * Non-null while a full-screen video view is attached. It blocks a second view and tells
     * onHideCustomView there is something to remove.
     */
    private View mCustomView;
    private WebChromeClient.CustomViewCallback mCustomViewCallback;  //webChromeClient 的内部类的对象
    /**
     * contentType value for which back closes the screen instead of stepping back through web
     * history.
     */
    private final int KEFU_TYPE = 5;
    /**
     * Bridge object exposed to page scripts as LoginInfo. Its title, describe, imgUrl, shareUrl,
     * shareMiniUrl, shareMiniId and currentUrl fields are read by the share flows.
     */
    private JsInterfaceInfo jSoginInfo;
    /**
     * Read from the intent. While true, checkUrl never shows the share button, though
     * setShareVisible still can.
     */
    private boolean isAwaysHideShare = false;
    /**
     * True means checkUrl may still show the share button. It is cleared once checkUrl shows it or
     * setShareVisible hides it, and set again when an excluded URL hides it.
     */
    private boolean isAutoHide = true;
    /**
     * Computed from the URL in checkUrl and shareClick, and passed to the presenter after a
     * successful share.
     */
    private int shareType = 0;    //0=其余数据上报，1=首页，2=目的地
    /**
     * Set when the bridge reports a title and cleared at every page start, so each page's title is
     * decided afresh.
     */
    private boolean jsHasSetTitle = false;
    /**
     * True until the first hideLoading, so the loading style is 1 for the first load and 0
     * afterwards.
     */
    private boolean isFirstLoading = true;
    /**
     * Close state from the bus: "0" steps back through history first, "1" closes at once. Any
     * other value makes back do nothing while still consuming the key.
     */
    private String mWebCloseState = "0";
    /**
     * Static, so the last capture outlives this instance; onDestroy recycles it and clears the
     * field.
     */
    public static Bitmap mBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // enableSlowWholeDocumentDraw must run before any WebView exists. That is why it comes
        // before super.onCreate; it lets draw() render the whole document, not just the visible
        // part, which the screenshot code needs.
        Log.i(TAG, "onCreate: ");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            WebView.enableSlowWholeDocumentDraw();
        }

        super.onCreate(savedInstanceState);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Sets light status-bar mode first, then returns the layout resource for the base class to
        // use.
        Log.i(TAG, "initView: ");
        BarTextColorUtils.StatusBarLightMode(this, true);
        return R.layout.activity_web;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTitle = getIntent().getStringExtra(Constant.Title);
        // The header flag defaults to true, so a plain launch shows the title bar.
        isHaveTitle = getIntent().getBooleanExtra("isHaveTitle", true);
        isAwaysHideShare = getIntent().getBooleanExtra(Constant.AWAYS_HIDE_SHARE, false);
        if (!isHaveTitle) {
            rlTitle.setVisibility(View.GONE);
            // Looks up the platform status_bar_height dimen by name. If it is not found the id is
            // 0, the padding stays 0, and the content sits under the status bar.
            int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            int statusBarHeight = 0;
            if (resourceId > 0) {
                statusBarHeight = getResources().getDimensionPixelSize(resourceId);
            }
            rootView.setPadding(0, statusBarHeight, 0, 0);
        } else {
            // WHITE_HEADER defaults to true, so the white style applies unless a caller explicitly
            // passes false.
            if (getIntent().getBooleanExtra(Constant.WHITE_HEADER, true)) {
                rlTitle.setBackgroundColor(Color.WHITE);
                imgBack.setImageResource(R.drawable.flight_title_back_normal);
                imgShare.setImageResource(R.mipmap.root_share);
                tvTitle.setTextColor(getResources().getColor(com.garbera.pay.R.color.text_color_333333));
            }
            // An empty or missing title falls back to the app name string resource.
            if (TextUtils.isEmpty(mTitle)) {
                mTitle = getString(R.string.ykly);
            }
            tvTitle.setText(mTitle);
        }


        int currentapiVersion = android.os.Build.VERSION.SDK_INT;

        // When offline at start, the no-data layout is shown. The web view is still configured and
        // loaded below; the refresh button brings it back.
        if (!ConnectedUtils.isNetworkAvailable(MyApp.getContext())) {
            nodataLayout.setVisibility(View.VISIBLE);
            mWebView.setVisibility(View.GONE);
        }
        // Defaults to 0. Only KEFU_TYPE changes back behaviour.
        contentType = this.getIntent().getIntExtra("TYPE", 0);
        initWebView();

        //订阅接收消息,并绑定事件
        RxBus2.getInstance().toObservable(EvenTypeBean.class)
                .subscribe(new RxBusObserver<EvenTypeBean>(getPresenter()) {
                    @Override
                    public void setOnReceiveMessageNextDo(EvenTypeBean evenTypeBean) {
                        // SET_WEB_CLOSE_STATE carries the new close state as a String.
                        // WEB_IMAGE_SCREENCAPTURE starts screenCapture on the UI thread because
                        // that method touches views.
                        if (evenTypeBean != null && evenTypeBean.getType() == RxBusTag.SET_WEB_CLOSE_STATE) {
                            mWebCloseState = (String) evenTypeBean.getData();
                        }else if(evenTypeBean != null && evenTypeBean.getType() == RxBusTag.WEB_IMAGE_SCREENCAPTURE) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    screenCapture();
                                }
                            });

                        }
                    }
                });
    }

    private void initWebView() {
        WebSettings webSettings = mWebView.getSettings();
        // The original user agent is read before any change so the app marker can be appended to
        // it, for example "<original> ykly_android_app/42" for version code 42.
        String headerAgentString = mWebView.getSettings().getUserAgentString();  //获得原始的UA
        webSettings.setJavaScriptEnabled(true);  //支持js
        webSettings.setDomStorageEnabled(true);  //开启本地DOM存储
        webSettings.setSupportZoom(true);  //支持缩放
        webSettings.setDatabaseEnabled(true);  //启用数据库
        webSettings.setDomStorageEnabled(true);  //启用本地存储
        // With LOAD_NO_CACHE every load goes to the network, so pages and resources are always
        // fetched fresh.
        webSettings.setCacheMode(webSettings.LOAD_NO_CACHE);  //缓存模式
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(true); // 允许访问文件
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.setHorizontalScrollBarEnabled(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets some insecure subresources load inside secure pages rather
            // than blocking them all.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Fixing the text zoom at 100 keeps page text from following the system font scale.
        webSettings.setTextZoom(100);
        webSettings.setUserAgentString(headerAgentString + " ykly_android_app/" + Util.getAppVersionCode(MyApp.getContext()));
        webSettings.setPluginState(WebSettings.PluginState.ON);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // The bridge receives this activity and the title bar and reports titles back through
        // onReceivePageTitle. It is registered before the first loadUrl, since interfaces added
        // later appear only on the next page load.
        jSoginInfo = new JsInterfaceInfo(this, rlTitle);
        jSoginInfo.activity = this;
        jSoginInfo.setOnReceivePageTitle(this);
        mWebView.addJavascriptInterface(jSoginInfo, "LoginInfo");   //调用js中的方法

        actionUrl = getIntent().getStringExtra(Constant.DATA_URL);
        Log.i(TAG, "initWebView: " + actionUrl);
        // With no URL, the method toasts and returns before any client is set or any page is
        // loaded; the back key still works.
        if (TextUtils.isEmpty(actionUrl)) {
            ToastUtils.ToastCenter(getString(R.string.data_error));
            return;
        }
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                MLog.e("h5 加载 shouldOverrideUrlLoading" + url);
                WebView.HitTestResult hitTestResult = view.getHitTestResult();
                if (TextUtils.isEmpty(hitTestResult.getExtra()) || hitTestResult.getType() == WebView.HitTestResult.UNKNOWN_TYPE) {
                    Log.e("重定向", "重定向: " + hitTestResult.getType() + " && EXTRA（）" + hitTestResult.getExtra() + "------");

                    Log.e("重定向", "GetURL: " + view.getUrl() + "\ngetOriginalUrl()" + view.getOriginalUrl());
                    Log.d("重定向", "URL: " + url);
                }
                // 如果不是http开头或https 则当做scheme处理、唤醒第三方app
                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                } else {
                    // http(s) URLs are loaded explicitly into this view, and true is returned so
                    // the WebView does not also load them.
                    view.loadUrl(url);
                }
                return true; // 如果是http开头,当做网页内容处理
            }

            @TargetApi(Build.VERSION_CODES.N)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                MLog.e("h5 加载 shouldOverrideUrlLoading2" + request.getUrl().toString());
                return super.shouldOverrideUrlLoading(view, request);
            }


            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                MLog.e("h5 加载 onPageStarted " + url);
                jsHasSetTitle = false;
                if (mWebView == null)
                    return;
                if (!ConnectedUtils.isNetworkAvailable(DataWebViewActivity.this)) {
                    showNoNetWork(0);
                } else {
                    showLoading(isFirstLoading ? 1 : 0);
                }
            }

            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                Log.i(TAG, "onReceivedError: " + error);
                hideLoading();
            }

            /**
             * 证书错误时取消加载
             * @param view
             * @param handler
             * @param error
             */
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
                Log.i(TAG, "onReceivedSslError: " + error);
                // Cancelling stops the load, so a page with a certificate problem never renders.
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Hides loading and re-evaluates the share button for the finished URL. It then
                // sets the header title, but only until the first full load. If the bridge set a
                // title, the document title is empty, or the URL lacks the site host string, the
                // title comes from mTitle: two special titles map to fixed texts, anything else to
                // the brand title. Otherwise the document title is used, unless it contains the
                // host string or the URL is the flight page. For example, a site page titled
                // "Hotels" with no bridge title shows "Hotels".
                super.onPageFinished(view, url);
                Log.i(TAG, "onPageFinished: ");
                hideLoading();
                if (imgShare == null || view == null)
                    return;
                String title = view.getTitle();

                checkUrl(url);

                if (!isloadFinished && tvTitle != null) {
                    if (jsHasSetTitle || TextUtils.isEmpty(title) || !url.contains("travel.example")) {
                        if ("魅力中国城".equals(mTitle)) {
                            tvTitle.setText("我的奖品");
                        } else if ("加入我们".equals(mTitle)) {
                            tvTitle.setText("加入我们");
                        } else {
                            tvTitle.setText("星途出行");
                        }
                    } else {
                        if (title.contains("travel.example") || url.contains("flightTp/KNflightTp")) {
                            tvTitle.setText("星途出行");
                        } else {
                            tvTitle.setText(title);
                        }
                    }
                }


            }

        });

        mWebView.setWebChromeClient(new WebChromeClient() {
            // openFileChooser carries no @Override; onShowFileChooser is the platform hook. Each
            // one stores its callback and opens the picker, and onActivityResult delivers the
            // chosen file.
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                uploadMessage = uploadMsg;
                openImageChooserActivity();
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg,
                                        String acceptType, String capture) {
                uploadMessage = uploadMsg;
                openImageChooserActivity();
            }

            public boolean onShowFileChooser(
                    WebView webView, ValueCallback<Uri[]> filePathCallback,
                    WebChromeClient.FileChooserParams fileChooserParams) {
                uploadMessageAboveL = filePathCallback;
                openImageChooserActivity();

                // Returning true promises the WebView that uploadMessageAboveL will be answered;
                // onActivityResultAboveL does so even on cancel.
                return true;
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                // A second full-screen request while one is showing is refused at once through its
                // own callback.
                if (mCustomView != null) {  //表示当前的视频正在全屏播放
                    callback.onCustomViewHidden();
                    return;
                }

                // The order matters for display: the view is attached to flVideo, brought in front
                // of the page, the title bar is hidden, and landscape is forced.
                // onConfigurationChanged then adds the fullscreen window flag.
                mCustomView = view;
                mCustomView.setVisibility(View.VISIBLE);   //设置全屏可见
                mCustomViewCallback = callback;
                flVideo.addView(mCustomView);   //添加View
                flVideo.setVisibility(View.VISIBLE);  //设置可见
                flVideo.bringToFront();
                rlTitle.setVisibility(View.GONE);  //标题栏不可见
                //播放横屏
                DataWebViewActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

            }

            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                // Undoes onShowCustomView in reverse. Exceptions from the stored callback are
                // ignored so that the title bar and portrait orientation are always restored.
                if (null == mCustomView) {
                    return;
                }
                mCustomView.setVisibility(View.GONE);
                flVideo.removeView(mCustomView);
                mCustomView = null;
                flVideo.setVisibility(View.GONE);
                try {
                    mCustomViewCallback.onCustomViewHidden();
                } catch (Exception e) {

                }
                //显示标题栏
                rlTitle.setVisibility(View.VISIBLE);

                //切换成竖屏
                DataWebViewActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Only a report of exactly 100 marks the load finished. Partial progress leaves
                // isloadFinished unchanged.
                if (newProgress == 100) {
                    isloadFinished = true;
                }
            }
        });
        mWebView.loadUrl(actionUrl);
        // Decides share-button visibility for the initial URL right away, before any page callback
        // fires.
        checkUrl(actionUrl);
    }

    /**
     * Shows the share button for any non-empty URL that contains none of the excluded path
     * fragments, but only while isAutoHide is true and sharing is not always hidden. Once shown,
     * later allowed URLs leave it alone. An excluded URL hides it and re-arms isAutoHide. For
     * example, ".../404" hides the button, and a later ".../home" shows it again and sets
     * shareType 1. "home" is tested before "cityEnchantment", so a URL containing both gets 1.
     */
    public void checkUrl(String url) {
        if (!TextUtils.isEmpty(url) &&
                !url.contains("/searchCity") &&
                !url.contains("/404") &&
                !url.contains("/end") &&
                !url.contains("/policy/userAgreement") &&
                !url.contains("/personal/vips") &&
                !url.contains("/subscribe/train/notice") &&
                !url.contains(HttpMode.SCENIC_DETAIL)) {
            if (isAutoHide && imgShare != null && !isAwaysHideShare) {
                imgShare.setVisibility(View.VISIBLE);
                isAutoHide = false;
            }
            if (url.contains("home")) {
                shareType = 1;
            } else if (url.contains("cityEnchantment")) {
                shareType = 2;
            } else {
                shareType = 0;
            }
        } else {
            isAutoHide = true;
            if (imgShare != null) {
                imgShare.setVisibility(View.GONE);
            }
        }
    }

    public void checkUrl() {
        // && binds tighter than ||. The test is therefore "bridge present with a share URL" or
        // "actionUrl non-empty". The bridge's share URL is preferred and actionUrl is the
        // fallback; with neither, the button is hidden.
        if (jSoginInfo != null && !TextUtils.isEmpty(jSoginInfo.shareUrl) || !TextUtils.isEmpty(actionUrl)) {
            checkUrl(TextUtils.isEmpty(jSoginInfo.shareUrl) ? actionUrl : jSoginInfo.shareUrl);
        } else {
            isAutoHide = true;
            imgShare.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideLoading() {
        // Also ends the first-load state, so later loading indicators use style 0.
        super.hideLoading();
        isFirstLoading = false;
    }

    @Override
    public void onReceivePageTitle(String title) {
        // Called through the bridge listener. A non-empty title is shown and flags jsHasSetTitle;
        // an empty one shows the brand title. A null tvTitle skips the update.
        if (tvTitle != null) {
            if (!TextUtils.isEmpty(title)) {
                tvTitle.setText(title);
                jsHasSetTitle = true;
            } else {
                tvTitle.setText("星途出行");
            }
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        //手机旋转的时候回调
        super.onConfigurationChanged(newConfig);
        // Pairs with the orientation requests in the custom-view handlers. Landscape swaps the
        // force-not-fullscreen flag for fullscreen, and portrait swaps them back. Other
        // orientations change nothing.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:  //切换成横屏
                //横屏  //设置全屏
                DataWebViewActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                DataWebViewActivity.this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;

            case Configuration.ORIENTATION_PORTRAIT:  //竖屏

                //竖屏  //消除全屏显示
                DataWebViewActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                //增加非全屏属性
                DataWebViewActivity.this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

                break;

            default:
                break;
        }
    }

    private void openImageChooserActivity() {
        // Opens the image gallery with camera capture, single selection, compression and free-form
        // cropping. The result returns through onActivityResult with CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .isCamera(true)
                .selectionMode(PictureConfig.SINGLE)
                .compress(true)
                .enableCrop(true)
                .freeStyleCropEnabled(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK receives every result first so its own share callbacks can complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // A login-success result reloads the page and returns early, skipping the chooser handling
        // below.
        if (resultCode == Constant.LOGIN_SUCCESS) {
            if (mWebView != null) {
                mWebView.reload();
                return;
            }
        }

        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Nothing is pending, so the result is ignored. The array callback takes priority when
            // both are set.
            if (null == uploadMessage && null == uploadMessageAboveL) return;
            // Defaults to the intent's data URI only for an OK result with data; otherwise null,
            // which tells the page the choice was cancelled.
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, data);
            } else if (uploadMessage != null) {
                // Replaces the default with the compressed copy of the first selected item. For
                // one cropped photo, this gives a file URI pointing at its compressed file.
                List<LocalMedia> imgs = PictureSelector.obtainMultipleResult(data);
                if (imgs != null && imgs.size() > 0) {
                    LocalMedia localMedia = imgs.get(0);
                    String compressPath = localMedia.getCompressPath();
                    result = Uri.fromFile(new File(compressPath));
                }
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        }

    }

    /**
     * Builds a one-element array from the first selected item's compressed path. A null slot
     * becomes a null array, so the page sees a cancel rather than an array holding null. The
     * callback is always answered and then cleared.
     */
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent data) {
        if (requestCode != PictureConfig.CHOOSE_REQUEST || uploadMessageAboveL == null)
            return;
        Uri[] results = new Uri[]{null};
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                List<LocalMedia> imgs = PictureSelector.obtainMultipleResult(data);
                if (imgs != null && imgs.size() > 0) {
                    LocalMedia localMedia = imgs.get(0);
                    String compressPath = localMedia.getCompressPath();
                    results[0] = Uri.fromFile(new File(compressPath));
                }
            }
        }
        if (results[0] == null) results = null;
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }


    /**
     * Read from the "TYPE" extra in initData; compared with KEFU_TYPE by both back paths.
     */
    private int contentType;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed. With state "0" it steps back in web history when
        // possible, except for KEFU_TYPE, and closes otherwise. State "1" closes. Any other value
        // leaves the screen open.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ("0".equals(mWebCloseState)) {
                if (mWebView != null && mWebView.canGoBack() && contentType != KEFU_TYPE) { //客服页面不在网页内回退
                    mWebView.goBack();
                } else {
                    finish();
                }
            } else if ("1".equals(mWebCloseState)) {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onDestroy() {
        try {
            if (mWebView != null) {
                mWebView.clearCache(true);
                mWebView.clearHistory();
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                CookieManager.getInstance().removeAllCookies(new ValueCallback<Boolean>() {
                    @Override
                    public void onReceiveValue(Boolean value) {

                    }
                });
            } else {
                CookieManager.getInstance().removeAllCookie();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
        // After super, the view is detached, cleared and destroyed. mWebView is nulled so late
        // callbacks that check it return early, and the static bitmap is recycled.
        try {
            if (rootView != null) {
                rootView.removeView(mWebView);
            }

            if (mWebView != null) {
                mWebView.clearCache(true);
                mWebView.clearHistory();
                mWebView.destroy();
                mWebView = null;
            }

            if (mBitmap != null) {
                mBitmap.recycle();
                mBitmap = null;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @OnClick({R.id.img_back, R.id.img_share, R.id.refresh_tv})
    public void onViewClicked(View view) {
        // The back button follows the same close-state rules as onKeyDown. Refresh needs a
        // network, a live view and a non-empty URL, then reloads and swaps the no-data layout back
        // for the page.
        switch (view.getId()) {
            case R.id.img_back:
                if ("0".equals(mWebCloseState)) {
                    if (mWebView != null && mWebView.canGoBack() && contentType != KEFU_TYPE) {
                        mWebView.goBack();
                    } else {
                        finish();
                    }
                } else if ("1".equals(mWebCloseState)) {
                    finish();
                }
                break;
            case R.id.img_share:
                shareClick();
                break;
            case R.id.refresh_tv:
                if (ConnectedUtils.isNetworkAvailable(MyApp.getContext())) {
                    if (mWebView == null)
                        return;
                    if (actionUrl.isEmpty())
                        return;
                    mWebView.reload();
                    nodataLayout.setVisibility(View.GONE);
                    mWebView.setVisibility(View.VISIBLE);
                } else {
                    ToastUtils.ToastCenter("网络异常");
                }
                break;
            default:
                break;
        }
    }


    /**
     * Hiding clears isAutoHide so checkUrl will not re-show the button on its own; showing leaves
     * isAutoHide untouched.
     */
    public void setShareVisible(boolean visible) {
        if (imgShare != null) {
            if (!visible)
                isAutoHide = false;
            imgShare.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 分享
     */
    public void shareClick() {
        // Every title except the special one takes the first path. It fills in defaults for title
        // and description, uses the bridge share URL or else actionUrl, and reads the mini-program
        // path and id only when the bridge share URL is set. Topic URLs get a mini-program path
        // built here. They are shared either directly or, when an image URL exists, with a
        // snapshot of the page. Other URLs open the dialog without a bitmap.
        if (!"魅力中国城".equals(mTitle)) {
            String title;
            if (TextUtils.isEmpty(jSoginInfo.title)) {
                title = "星途出行 玩转全球";
            } else {
                title = jSoginInfo.title;
            }
            String describe;
            if (TextUtils.isEmpty(jSoginInfo.describe)) {
                describe = "定位分享精彩旅行，让品质与美好不期而遇，点击关注更多";
            } else {
                describe = jSoginInfo.describe;
            }
            String imgUrl = "";
            if (TextUtils.isEmpty(jSoginInfo.imgUrl)) {
                imgUrl = "";
            } else {
                imgUrl = jSoginInfo.imgUrl;
            }
            String desUrl;
            String weChatMiniUrl;
            String userName;
            if (TextUtils.isEmpty(jSoginInfo.shareUrl)) {
                desUrl = actionUrl;
                weChatMiniUrl = "";
            } else {
                desUrl = jSoginInfo.shareUrl;
            }

            if (TextUtils.isEmpty(jSoginInfo.shareUrl)) {
                weChatMiniUrl = "";
            } else {
                weChatMiniUrl = jSoginInfo.shareMiniUrl;
            }

            if (TextUtils.isEmpty(jSoginInfo.shareUrl)) {
                userName = "";
            } else {
                userName = jSoginInfo.shareMiniId;
            }
            if (desUrl.contains("topic.travel.example")) {
                // The share URL is percent-encoded, so any '?', '&' or '=' inside it stays within
                // the url parameter instead of splitting the outer query string.
                weChatMiniUrl = "/pages/view/outview/outview?introduce_id=" + StateValueUtils.getTopIntroduceId()
                        + "&introduce_type=2&share_id=" + StateValueUtils.getUserId() + "&url=" + URIEncoder.encodeURIComponent(desUrl);
                userName = "YOUR_MINI_PROGRAM_ID"; //专题活动的微信小程序原始id
                if (TextUtils.isEmpty(imgUrl)) {
                    ShareBottomDialog.getInstance(title, desUrl, describe, imgUrl, weChatMiniUrl, userName)
                            .show(getSupportFragmentManager(), "活动专题");
                } else {
                    // Loading is shown and the drawing cache enabled. The capture then waits 500
                    // ms on the main thread so the page can finish drawing before it is measured.
                    showLoading();
                    mWebView.buildDrawingCache(true);
                    mWebView.setDrawingCacheEnabled(true);
                    mWebView.setVerticalScrollBarEnabled(false);
                    mWebView.buildDrawingCache();
                    String wechatTitle = title;
                    // Only the default title is swapped for the longer promotional text; a title
                    // from the bridge is kept.
                    if (title.equals("星途出行 玩转全球"))
                        wechatTitle = "一切福利尽在星途出行生活优选网，精享生活！";
                    // Final copies, because the delayed Runnable can only capture effectively
                    // final locals.
                    String myImgUrl = imgUrl;
                    String finalWechatTitle = wechatTitle;
                    String finalWeChatMiniUrl = weChatMiniUrl;
                    String finalDesUrl = desUrl;
                    String finalDescribe = describe;
                    String finalUserName = userName;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();

                            // measure(0, 0) passes UNSPECIFIED specs, so the measured size is the
                            // content's natural size rather than the on-screen size.
                            mWebView.measure(0, 0);

                            //截图高度不超过宽度的5/4
                            int maxHeight = (mWebView.getMeasuredWidth() / 4) * 5;
                            mBitmap = convertViewToBitmap(mWebView, mWebView.getMeasuredWidth(), mWebView.getMeasuredHeight() <= maxHeight ? mWebView.getMeasuredHeight() : maxHeight);
                            // Allocation failure leaves mBitmap null. The dialog is then skipped,
                            // though loading is already hidden.
                            if (mBitmap == null) return;
                            Bitmap bitmap = mBitmap;
                            Canvas canvas = new Canvas(bitmap);
                            Paint paint = new Paint();
                            canvas.drawBitmap(bitmap, 0, mWebView.getMeasuredHeight(), paint);
                            mWebView.draw(canvas);

                            // Drawing-cache state is restored before the dialog opens, so the
                            // WebView stops caching once the snapshot exists.
                            mWebView.buildDrawingCache(false);
                            mWebView.setDrawingCacheEnabled(false);
                            mWebView.destroyDrawingCache();
                            ShareBottomDialog.getInstance(finalWechatTitle, finalDesUrl, finalDescribe, myImgUrl, finalWeChatMiniUrl, finalUserName, mBitmap, new UMShareListener() {
                                @Override
                                public void onStart(SHARE_MEDIA platform) {

                                }

                                @Override
                                public void onResult(SHARE_MEDIA platform) {
                                    ToastUtils.ToastCenter("分享成功");
                                    // Reports the platform and the current shareType to the
                                    // presenter. The presenter calls setShareSuccess, which
                                    // reloads the page.
                                    getPresenter().setShareSuccess(platform, shareType);
                                }

                                @Override
                                public void onError(SHARE_MEDIA platform, Throwable t) {
                                    // WEIXIN and QQ errors first check whether the app is
                                    // installed, to give a specific message; other errors show the
                                    // SDK message. Any exception here falls back to a generic
                                    // toast.
                                    try {
                                        if (platform.equals(SHARE_MEDIA.WEIXIN)) {
                                            if (!MyApp.mShareAPI.isInstall(DataWebViewActivity.this, SHARE_MEDIA.WEIXIN)) {
                                                ToastUtils.ToastCenter("您未安装微信或版本过低");
                                            } else {
                                                ToastUtils.ToastCenter(t.getMessage());
                                            }
                                        } else if (platform.equals(SHARE_MEDIA.QQ)) {
                                            if (!MyApp.mShareAPI.isInstall(DataWebViewActivity.this, SHARE_MEDIA.QQ)) {
                                                ToastUtils.ToastCenter("您未安装QQ或版本过低");
                                            } else {
                                                ToastUtils.ToastCenter(t.getMessage());
                                            }
                                        } else {
                                            ToastUtils.ToastCenter(t.getMessage());
                                        }
                                    } catch (Exception e) {
                                        ToastUtils.ToastCenter("分享出错");
                                    }
                                }

                                @Override
                                public void onCancel(SHARE_MEDIA platform) {
                                    ToastUtils.ToastCenter("分享取消");
                                }
                            }).show(getSupportFragmentManager(), "活动专题");
                        }
                    }, 500);

                }
            } else {
                ShareBottomDialog.getInstance(title, desUrl, describe, imgUrl, weChatMiniUrl, userName, null, new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA platform) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA platform) {
                        ToastUtils.ToastCenter("分享成功");
                        getPresenter().setShareSuccess(platform, shareType);
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable t) {
                        try {
                            if (platform.equals(SHARE_MEDIA.WEIXIN)) {
                                if (!MyApp.mShareAPI.isInstall(DataWebViewActivity.this, SHARE_MEDIA.WEIXIN)) {
                                    ToastUtils.ToastCenter("您未安装微信或版本过低");
                                } else {
                                    ToastUtils.ToastCenter(t.getMessage());
                                }
                            } else if (platform.equals(SHARE_MEDIA.QQ)) {
                                if (!MyApp.mShareAPI.isInstall(DataWebViewActivity.this, SHARE_MEDIA.QQ)) {
                                    ToastUtils.ToastCenter("您未安装QQ或版本过低");
                                } else {
                                    ToastUtils.ToastCenter(t.getMessage());
                                }
                            } else {
                                ToastUtils.ToastCenter(t.getMessage());
                            }
                        } catch (Exception e) {
                            ToastUtils.ToastCenter("分享出错");
                        }
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform) {
                        ToastUtils.ToastCenter("分享取消");
                    }
                }).show(getSupportFragmentManager(), "MLZGC");
            }
        } else {
            // For the special title, shareType comes from the bridge's current URL instead of
            // checkUrl. The dialog is built only from bridge fields, with no defaults.
            if (jSoginInfo.currentUrl.contains("home")) {
                shareType = 1;
            } else if (jSoginInfo.currentUrl.contains("cityEnchantment")) {
                shareType = 2;
            } else {
                shareType = 0;
            }

            ShareBottomDialog.getInstance(jSoginInfo.title, jSoginInfo.shareUrl, jSoginInfo.describe, jSoginInfo.imgUrl, new UMShareListener() {
                @Override
                public void onStart(SHARE_MEDIA platform) {

                }

                @Override
                public void onResult(SHARE_MEDIA platform) {
                    ToastUtils.ToastCenter("分享成功");
                    getPresenter().setShareSuccess(platform, shareType);
                }

                @Override
                public void onError(SHARE_MEDIA platform, Throwable t) {
                    try {
                        if (platform.equals(SHARE_MEDIA.WEIXIN)) {
                            if (!MyApp.mShareAPI.isInstall(DataWebViewActivity.this, SHARE_MEDIA.WEIXIN)) {
                                ToastUtils.ToastCenter("您未安装微信或版本过低");
                            } else {
                                ToastUtils.ToastCenter(t.getMessage());
                            }
                        } else if (platform.equals(SHARE_MEDIA.QQ)) {
                            if (!MyApp.mShareAPI.isInstall(DataWebViewActivity.this, SHARE_MEDIA.QQ)) {
                                ToastUtils.ToastCenter("您未安装QQ或版本过低");
                            } else {
                                ToastUtils.ToastCenter(t.getMessage());
                            }
                        } else {
                            ToastUtils.ToastCenter(t.getMessage());
                        }
                    } catch (Exception e) {
                        ToastUtils.ToastCenter("分享出错");
                    }
                }

                @Override
                public void onCancel(SHARE_MEDIA platform) {
                    ToastUtils.ToastCenter("分享取消");
                }
            }).show(getSupportFragmentManager(), "MLZGC");
        }
    }

    @Override
    public void setShareSuccess() {
        // Presenter callback after a reported share. It reloads the page, and does nothing once
        // the view is destroyed or the URL is empty.
        if (mWebView == null)
            return;
        if (actionUrl.isEmpty())
            return;
        mWebView.reload();
    }

    @Override
    public DataWebViewPresenter obtainPresenter() {
        return new DataWebViewPresenter();
    }

    @Override
    public boolean showNoNetWork(int loadingType) {
        // The loadingType argument is not used; the no-data layout replaces the page, and the
        // method always returns true.
        nodataLayout.setVisibility(View.VISIBLE);
        if (mWebView != null) {
            mWebView.setVisibility(View.GONE);
        }
        return true;
    }

    public static void startThisPage(Context context, String url, boolean isHaveTitle, String title, boolean isHaveJS) {
        // A null context does nothing. No WHITE_HEADER extra is added, but initData defaults it to
        // true, so the header is still white.
        if (context == null)
            return;
        Intent intent = new Intent(context, DataWebViewActivity.class);
        intent.putExtra(Constant.DATA_URL, url);
        intent.putExtra("isHaveTitle", isHaveTitle);
        intent.putExtra(Constant.Title, title);
        intent.putExtra(Constant.isHaveJS, isHaveJS);
        context.startActivity(intent);
    }

    public static void startThisPageForWhiteHeader(Context context, String url, boolean isHaveTitle, String title, boolean isHaveJS) {
        // Same as startThisPage, except that it sets the white-header extra explicitly.
        if (context == null)
            return;
        Intent intent = new Intent(context, DataWebViewActivity.class);
        intent.putExtra(Constant.DATA_URL, url);
        intent.putExtra("isHaveTitle", isHaveTitle);
        intent.putExtra(Constant.Title, title);
        intent.putExtra(Constant.isHaveJS, isHaveJS);
        intent.putExtra(Constant.WHITE_HEADER, true);
        context.startActivity(intent);
    }

    @Override
    public void finish() {
        // Every close path, back key included, ends here, so the same exit animation always plays.
        super.finish();
        this.overridePendingTransition(R.anim.anim_no, R.anim.dialog_exit);
    }

    /**
     * 截屏
     */
    public void screenCapture() {
        // Triggered by the bus event. It asks for storage access first: on denial it toasts and
        // hides loading; on grant it enables the drawing cache, waits 500 ms, captures the page,
        // stores it in mBitmap and opens the dialog in image mode.
        showLoading(isFirstLoading ? 1 : 0);
        PermissionUtis.getInstance().requestPermission(DataWebViewActivity.this, PERMISSIONS_STORAGE,
                REQUEST_EXTERNAL_STORAGE, new PermissionUtis.CallBack() {
                    @Override
                    public void call(String[] permissions, int[] grantResults) {
                        if (!PermissionUtis.getInstance().checkAllResult(grantResults)) {
                            ToastUtils.ToastCenter(R.string.manual_open);
                            hideLoading();
                        } else {
                            mWebView.buildDrawingCache(true);
                            mWebView.setDrawingCacheEnabled(true);
                            mWebView.setVerticalScrollBarEnabled(false);
                            mWebView.buildDrawingCache();
                            //延迟500ms后截图
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    hideLoading();

                                    //测量webview的宽高
                                    mWebView.measure(0, 0);

                                    // Unlike the share capture, the height is not capped.
                                    // ARGB_8888 uses 4 bytes per pixel, so a 1080 × 6000 page
                                    // needs about 25.9 MB, and a failed allocation returns null.
                                    mBitmap = convertViewToBitmap(mWebView, mWebView.getMeasuredWidth(), mWebView.getMeasuredHeight());
                                    if (mBitmap == null) return;
                                    Bitmap bitmap = mBitmap;
                                    Canvas canvas = new Canvas(bitmap);
                                    Paint paint = new Paint();
                                    canvas.drawBitmap(bitmap, 0, mWebView.getMeasuredHeight(), paint);
                                    mWebView.draw(canvas);
                                    ShareBottomDialog.getInstance("星途出行", true).show(getSupportFragmentManager(), "webviewbitmap");
                                    mWebView.buildDrawingCache(false);
                                    mWebView.setDrawingCacheEnabled(false);
                                    mWebView.destroyDrawingCache();
                                }
                            }, 500);
                        }
                    }

                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to PermissionUtis so the callback given in screenCapture runs.
        PermissionUtis.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * view转Bitmap
     *
     * @param view 将要转换的视图
     * @param w    转换生成的Bitmap宽度
     * @param h    转换生成的Bitmap高度
     */
    private static Bitmap convertViewToBitmap(View view, int w, int h) {
        //利用bitmap生成画布
        Bitmap bitmap = null;
        // Draws the view into a new ARGB_8888 bitmap of the given size. If createBitmap throws
        // OutOfMemoryError, null is returned; if the failure happens while drawing, the bitmap is
        // returned with whatever was drawn so far.
        try {
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            //把view中的内容绘制在画布上
            view.draw(canvas);
        } catch (OutOfMemoryError e) {
            // System.gc is only a hint to free memory after the failed allocation and does not
            // retry.
            System.gc();
        }
        return bitmap;
    }

}
