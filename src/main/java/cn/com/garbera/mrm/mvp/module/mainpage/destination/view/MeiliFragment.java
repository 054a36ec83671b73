/*
 * A fragment that shows one web page in a WebView, with a title bar, a loading indicator and a
 * share action. onActivityCreated configures the WebView, exposes a JsInterfaceInfo object to page
 * scripts as LoginInfo, and loads the url from the fragment arguments. Its WebViewClient shows and
 * hides the loading layout, and its WebChromeClient handles file requests and full-screen video.
 * The share button builds its dialog from fields of that same JsInterfaceInfo object. onDestroy
 * clears cache, history and cookies, then detaches and destroys the WebView and nulls the field,
 * which the later null checks rely on.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.destination.view;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.garbera.basecoremodel.utils.ConnectedUtils;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.basecoremodel.utils.Util;
import cn.com.garbera.mrm.mvp.weight.ShareBottomDialog;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.galnovex.ykly.R;
import com.galnovex.ykly.app.MyApp;
import com.galnovex.ykly.ui.home.JsInterfaceInfo;

/**
 * 美丽中国
 */
public class MeiliFragment extends Fragment {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_share)
    ImageView imgShare;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.progress_bar1)
    ProgressBar progressBar1;
    @BindView(R.id.mWebView)
    WebView mWebView;
    @BindView(R.id.fl_video)
    FrameLayout flVideo;
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;
    @BindView(R.id.rootview)
    RelativeLayout rootview;
    @BindView(R.id.nodata_layout)
    LinearLayout nodataLayout;
    @BindView(R.id.refresh_tv)
    TextView refreshTv;
    @BindView(R.id.tip_textView)
    TextView tipTextView;
    /**
     * The url that was loaded. It stays empty if the arguments held none, and then the refresh
     * button does nothing.
     */
    private String actionUrl = "";

    /**
     * Callbacks handed over by the page when it asks for a file: this one for the single-Uri form,
     * the next one for the array form.
     */
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * The full-screen video view and its callback while one is showing; a non-null mCustomView
     * means a video is up.
     */
    private View mCustomView;
    private WebChromeClient.CustomViewCallback mCustomViewCallback;
    private JsInterfaceInfo jSoginInfo;
    private WebChromeClient chromeClient = new WebChromeClient() {
        // These two overloads have no @Override because WebChromeClient declares no public
        // openFileChooser; they store the single-Uri callback and open the picker.
        public void openFileChooser(ValueCallback<Uri> valueCallback) {
            uploadMessage = valueCallback;
            openImageChooserActivity();
        }

        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            uploadMessage = valueCallback;
            openImageChooserActivity();
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         WebChromeClient.FileChooserParams fileChooserParams) {
            // Returning true tells the WebView the request has been taken, so the stored callback
            // is the one that must eventually be answered.
            uploadMessageAboveL = filePathCallback;
            openImageChooserActivity();
            return true;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);

        }

        /**视频播放相关的方法**/

        @Override
        public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            // Only one custom view is allowed at a time; a second request is refused at once by
            // telling its callback the view is already hidden.
            if (mCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }
            mCustomView = view;
            mCustomView.setVisibility(View.VISIBLE);
            mCustomViewCallback = callback;
            // The video goes into flVideo in front of everything else, the title bar is hidden and
            // the activity is forced to landscape; onHideCustomView undoes each of these steps.
            flVideo.addView(mCustomView);
            flVideo.setVisibility(View.VISIBLE);
            flVideo.bringToFront();
            rlTitle.setVisibility(View.GONE);
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            // With no video showing there is nothing to restore.
            if (mCustomView == null) {
                return;
            }
            //恢复titleview等ui显示
            mCustomView.setVisibility(View.GONE);
            flVideo.removeView(mCustomView);
            mCustomView = null;
            flVideo.setVisibility(View.GONE);
            // A failure in the callback is swallowed so that the title bar and portrait
            // orientation are still restored after it.
            try {
                mCustomViewCallback.onCustomViewHidden();
            } catch (Exception e) {
                //Ignored
            }
            rlTitle.setVisibility(View.VISIBLE);
            //将竖屏方向固定
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_meilichina, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();

    }

    /**
     * 美丽中国
     */
    public static MeiliFragment newInstance() {
        // The url is stored under the "url" key, and initWebView reads it back under that same
        // key.
        MeiliFragment fragment = new MeiliFragment();
        Bundle args = new Bundle();
        args.putString("url", "http://h5-test.example:3005/");
        fragment.setArguments(args);
        return fragment;
    }

    private void initView() {
        initWebView();
    }

    private void initWebView() {
        WebSettings webSettings = mWebView.getSettings();
        // The default user agent is read before any change, so the app marker and version code
        // added below are appended to it exactly once.
        String ua = mWebView.getSettings().getUserAgentString();
        webSettings.setJavaScriptEnabled(true);//支持js
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setUseWideViewPort(true);//将图片调整到适合屏幕的大小
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(true);

        mWebView.setVerticalScrollBarEnabled(false);//垂直 不显示
        mWebView.setHorizontalScrollBarEnabled(false);//水平不显示
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setTextZoom(100);

        webSettings.setUserAgentString(ua + " ykly_android_app/" + Util.getAppVersionCode(MyApp.getContext()));

        webSettings.setPluginState(WebSettings.PluginState.ON);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // The object is given the activity and the title bar, and page script reaches it under the
        // name LoginInfo; it is also what the share button reads later.
        jSoginInfo = new JsInterfaceInfo(getActivity(), rlTitle);
        mWebView.addJavascriptInterface(jSoginInfo, "LoginInfo");


        // Needs arguments to be set, as newInstance does. An empty url shows an error toast and
        // returns before either client is attached.
        String url = getArguments().getString("url");
        if (TextUtils.isEmpty(url)) {
            ToastUtils.ToastCenter(getString(R.string.data_error));
            return;
        }
        actionUrl = url;
        mWebView.loadUrl(url);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }


            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (mWebView == null) { //回收
                    return;
                }
                // When offline, the loading layout is not shown.
                if (!ConnectedUtils.isNetworkAvailable(getActivity())) {//网络错误返回
                    return;
                }
                showLoading();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Called for failing sub-resources as well as the main page, so any such error
                // hides the loader.
                hideLoading();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // the default implementation cancels the load
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                hideLoading();
            }
        });
        mWebView.setWebChromeClient(chromeClient);
    }

    /**
     * Both loader methods do nothing when llLoading is null, so they can be called after the bound
     * views are gone.
     */
    public void showLoading() {
        if (llLoading != null) {
            llLoading.setVisibility(View.VISIBLE);
        }
    }

    public void hideLoading() {
        if (llLoading != null) {
            llLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        // Errors during cleanup are only printed, so super.onDestroy() still runs. Cookie removal
        // goes through the app-wide CookieManager, so it affects every WebView in the process:
        // asynchronous from Lollipop on, synchronous before.
        try {
            //清理缓存
            if (mWebView != null) {
                mWebView.clearCache(true);
                mWebView.clearHistory();
            }
            //清理cookies
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                CookieManager.getInstance().removeAllCookies(new ValueCallback<Boolean>() {
                    @Override
                    public void onReceiveValue(Boolean aBoolean) {

                    }
                });
            } else {
                CookieManager.getInstance().removeAllCookie();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
        try {
            if (rootview != null) {
                // The WebView is taken out of its parent before destroy(), and the field is nulled
                // so that callbacks and clicks arriving later find no view.
                rootview.removeView(mWebView);
            }
            if (mWebView != null) {
                mWebView.clearCache(true);
                mWebView.clearHistory();
                mWebView.destroy();
                mWebView = null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @OnClick(value = {R.id.img_back, R.id.img_share, R.id.refresh_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.refresh_tv:
                // Refresh needs a network, a live WebView and a loaded url. When all three hold,
                // it reloads and swaps the no-data layout back to the WebView.
                if (!ConnectedUtils.isNetworkAvailable(MyApp.getContext())) {
                    ToastUtils.ToastCenter("网络异常");
                    return;

                }
                if (mWebView == null) {
                    return;
                }
                if (actionUrl.isEmpty()) {
                    return;
                }
                mWebView.reload();
                nodataLayout.setVisibility(View.GONE);
                mWebView.setVisibility(View.VISIBLE);
                break;
            case R.id.img_back:
                // Back walks the WebView's own history while there is any.
                if (mWebView != null && mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    isHidden();
                }
                break;

            case R.id.img_share://分享

                // The dialog's title, link, description and image come from the JsInterfaceInfo
                // created in initWebView, which sets that object before the url check.
                ShareBottomDialog.getInstance(jSoginInfo.title, jSoginInfo.shareUrl, jSoginInfo.describe, jSoginInfo.imgUrl, new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA platform) {
                        ToastUtils.ToastCenter("分享成功");
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable t) {
                        try {
                            // The first two branches give a not-installed hint for the two checked
                            // platforms, and otherwise the throwable's message is shown. Any
                            // exception while checking falls back to a generic error toast.
                            if (platform.equals(SHARE_MEDIA.WEIXIN) && !MyApp.mShareAPI.isInstall(getActivity(), SHARE_MEDIA.WEIXIN)) {
                                ToastUtils.ToastCenter("您未安装微信或版本过低");
                            } else if (platform.equals(SHARE_MEDIA.QQ) && !MyApp.mShareAPI.isInstall(getActivity(), SHARE_MEDIA.QQ)) {
                                ToastUtils.ToastCenter("您未安装QQ或版本过低");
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
                }).show(getFragmentManager(), "Meilichina");
                break;
        }
    }

    /**
     * Shared by all three file-request paths. It only starts the picker, for one image with
     * camera, compression and free cropping, and does not answer the stored WebView callback here.
     */
    private void openImageChooserActivity() {
        PictureSelector.create(getActivity())
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .isCamera(true)
                .selectionMode(PictureConfig.SINGLE)// 单选
                .compress(true)// 是否压缩[true or false]
                .enableCrop(true)
                .freeStyleCropEnabled(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);// 结果回调onActivityResult code
    }

    public void setShareSuccess(SHARE_MEDIA platform) {
        if (platform.equals(SHARE_MEDIA.WEIXIN)) {//微信好友
        } else if (platform.equals(SHARE_MEDIA.WEIXIN_CIRCLE)) {// 朋友圈
        } else if (platform.equals(SHARE_MEDIA.QQ)) {// qq好友
        } else if (platform.equals(SHARE_MEDIA.SINA)) {//新浪微博
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        //configChanges 里面监听到屏幕方向改变
        super.onConfigurationChanged(newConfig);
        // Landscape clears the force-not-fullscreen flag and sets fullscreen, and portrait does
        // the reverse, so the window flags follow the orientation the video callbacks request.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
        }
    }
}
