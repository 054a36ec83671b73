/*
 * Keeps a small pool of configured WebViews so screens can borrow one instead of building a new
 * one each time. init creates up to maxSize views on the application context, each wrapped in a
 * MutableContextWrapper. getWebView takes the first pooled view (or makes a new one), points its
 * base context at the caller's context, and moves it to inUse. The removeWebView methods clear the
 * view's page, clients, cache and history and the "LoginInfo" bridge, then either return it to the
 * pool on the application context or destroy it when the pool is full. The list changes in
 * getWebView, removeWebView and setMaxPoolSize are guarded by the shared lock object.
 */
package cn.com.garbera.mrm.mvp.weight;

import android.content.Context;
import android.content.MutableContextWrapper;
import android.os.Build;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import cn.com.garbera.mrm.utils.ArticleWebViewClient;

import java.util.ArrayList;
import java.util.List;

/**
 *@Description：WebView复用池子
 */
public class WebViewPool {
    /**
     * The instance is volatile so that the double-checked creation in getInstance publishes a
     * fully constructed object to other threads.
     */
    private volatile static WebViewPool instance = null;
    private static List<WebView> available = new ArrayList<>();
    private static List<WebView> inUse = new ArrayList<>();
    private int currentSize = 0;
    /**
     * This zero-length array serves only as the monitor for pool changes; getInstance locks on the
     * class instead.
     */
    private static final byte[] lock = new byte[0];
    /**
     * The default pool holds at most two idle views. Changing this also changes how many views
     * init creates if it is called afterwards.
     */
    private static int maxSize = 2;

    private WebViewPool() {
        available = new ArrayList<>();
        inUse = new ArrayList<>();
    }

    public static WebViewPool getInstance() {
        if (instance == null) {
            synchronized (WebViewPool.class) {
                if (instance == null)
                    instance = new WebViewPool();
            }
        }
        return instance;
    }

    /**
     * 初始化
     */
    public static void init(Context context){
       //预先创建 maxSize 个 WebView 以复用
        for (int i = 0; i < maxSize; i++) {
            try {
                // The MutableContextWrapper lets the view's base context be swapped later, between
                // the application context while it waits in the pool and an Activity while it is
                // in use.
                WebView webView = new WebView(new MutableContextWrapper(context.getApplicationContext()));
                webView.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    webView.getSettings().setSafeBrowsingEnabled(false);
                }
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
                webView.getSettings().setBlockNetworkImage(true);
                webView.setWebViewClient(new ArticleWebViewClient());
                // If building one view throws, the error is printed and the loop moves on, so the
                // pool can start with fewer than maxSize views.
                available.add(webView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public WebView getWebView(Context context) {
        synchronized (WebViewPool.lock) {
            WebView webView = null;
            if (available.size() > 0) {
                webView = available.get(0);
                available.remove(0);
                // The pooled view is moved onto the caller's context for as long as it is
                // borrowed.
                setBaseContext(webView, context);
                currentSize = currentSize + 1;
                inUse.add(webView);
            } else {
                // A view built here is wrapped around the caller's context directly. It does not
                // get the safe-browsing setting that init applies.
                webView = new WebView(new MutableContextWrapper(context));
                inUse.add(webView);
                currentSize = currentSize + 1;
            }
            webView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            webView.getSettings().setBlockNetworkImage(true);
            // The client is installed again on every checkout because removeWebView sets it to
            // null before returning a view to the pool.
            webView.setWebViewClient(new ArticleWebViewClient());
            return webView;
        }
    }

    public void removeWebView(WebView webView) {
        // The view is reset in place before pooling: it blanks the page, stops loading, drops both
        // clients, clears cache and history, and removes the "LoginInfo" bridge so the next
        // borrower's pages cannot call it.
        webView.loadUrl("about:blank");
        webView.stopLoading();
        webView.setWebViewClient(null);
        webView.setWebChromeClient(null);
        webView.clearCache(true);
        webView.clearHistory();
        webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        webView.removeJavascriptInterface("LoginInfo");
        // This overload does not detach the view from any parent; use the ViewGroup overload when
        // the view is still attached.
        synchronized (WebViewPool.lock) {
            inUse.remove(webView);
            // Once the pool is full, a returned view is dropped from both lists and destroyed.
            if(available.size() < maxSize){
                // getApplicationContext goes through the wrapper to the Activity base context, so
                // the idle view is moved back to the application context and no longer refers to
                // that Activity.
                setBaseContext(webView, webView.getContext().getApplicationContext());
                available.add(webView);
            } else {
                webView.destroy();
            }

            currentSize = currentSize - 1;
        }
    }

    public void removeWebView(ViewGroup layout, WebView webView) {
        webView.loadUrl("about:blank");
        webView.stopLoading();
        webView.removeJavascriptInterface("LoginInfo");
        webView.setWebViewClient(null);
        webView.setWebChromeClient(null);
        webView.clearCache(true);
        webView.clearHistory();
        webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);

        // The view is detached before pooling because a view that still has a parent cannot be
        // added to another layout later.
        layout.removeView(webView);
        synchronized (WebViewPool.lock) {
            inUse.remove(webView);
            if(available.size() < maxSize){
                setBaseContext(webView, webView.getContext().getApplicationContext());
                available.add(webView);
            } else {
                webView.destroy();
            }
            currentSize = currentSize - 1;
        }
    }

    private static void setBaseContext(WebView webView, Context context) {
        // Only views built on a MutableContextWrapper can be moved to another context; for any
        // other view this does nothing.
        if (webView.getContext() instanceof MutableContextWrapper) {
            ((MutableContextWrapper) webView.getContext()).setBaseContext(context);
        }
    }

    /**
     * Shrinking the size does not evict views that are already pooled; the new limit only applies
     * when views are returned.
     */
    public void setMaxPoolSize(int size){
        synchronized (WebViewPool.lock){
            WebViewPool.maxSize = size;
        }
    }
}
