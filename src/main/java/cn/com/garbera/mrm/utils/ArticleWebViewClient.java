/*
 * Keeps http and https navigation inside the same WebView by loading the URL there and reporting
 * it as handled.
 */
package cn.com.garbera.mrm.utils;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 文章页 WebView：http/https 链接在本 WebView 内打开
 */
public class ArticleWebViewClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
            view.loadUrl(url);
            return true;
        }
        // Other schemes and null URLs are left to the WebView's default handling.
        return false;
    }
}
