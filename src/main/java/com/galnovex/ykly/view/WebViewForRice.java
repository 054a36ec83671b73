/*
 * A WebView that can prepend an image-fitting style to HTML given to loadDataWithBaseURL, and that
 * reports the content height in screen pixels after each page finishes.
 */
package com.galnovex.ykly.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 显示 HTML 片段的 WebView：加载完成后把内容高度(px)回调给 HeightCallback；
 * picType 为 0 时图片按宽度缩放，不超出屏幕
 */
public class WebViewForRice extends WebView {

    private static final String IMG_FIT_STYLE = "<style>img{max-width:100%;height:auto;}</style>";

    private HeightCallback mHeightCallback;
    /**
     * Defaults to 1, so the style is added only after setpicType(0); every other value leaves the
     * HTML unchanged.
     */
    private int mPicType = 1;

    public WebViewForRice(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (mHeightCallback != null) {
                    // getContentHeight is in CSS pixels, so it is scaled by density: 500 at
                    // density 3 gives 1500. The post runs the callback later on the UI thread, not
                    // inside onPageFinished.
                    post(() -> mHeightCallback.callback((int) (getContentHeight() * getResources().getDisplayMetrics().density)));
                }
            }
        });
    }

    public void setHeightCallback(HeightCallback heightCallback) {
        mHeightCallback = heightCallback;
    }

    public void setpicType(int picType) {
        mPicType = picType;
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        if (mPicType == 0 && data != null) {
            data = IMG_FIT_STYLE + data;
        }
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    public interface HeightCallback {
        void callback(int height);
    }
}
