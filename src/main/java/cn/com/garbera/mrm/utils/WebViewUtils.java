/*
 * Applies the app's standard WebView settings. It turns on storage and JavaScript, picks the cache
 * mode from network state at call time, fixes the text zoom, adds an app marker to the user agent,
 * and on newer systems allows mixed content.
 */
package cn.com.garbera.mrm.utils;

import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

import cn.com.garbera.basecoremodel.utils.ConnectedUtils;
import cn.com.garbera.basecoremodel.utils.Util;

import com.galnovex.ykly.app.MyApp;

public class WebViewUtils {

    /**
     * 通用webview jsonbridge 方法名
     */
    public static final String WEBVIEWCOMMONJSNAME = "LoginInfo";

    /**
     * description：webview通用设置
     */
    public static void setWebViewSetting(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setDomStorageEnabled(true);//支持缓存
        settings.setAppCacheEnabled(true);//开启应用程序的缓存机制
        settings.setDatabaseEnabled(true);//支持数据库
        settings.setDomStorageEnabled(true);//支持Dom Storage

        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // The network state is read only once, here. Offline, pages come from cache when it holds
        // them, otherwise from the network. Online, cache-control headers decide.
        if (ConnectedUtils.isNetworkAvailable(MyApp.getContext())) {
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);// 根据cache-control决定是否从网络上取数据。
        } else {
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//没网，则从本地获取，即离线加载
        }
        // Fixing the zoom at 100 keeps the system font size setting from scaling page text.
        settings.setTextZoom(100);//设置文本的缩放倍数，默认为 100

        // Appends " ykly_android_app/" and the version code to the default agent, so pages can
        // detect the app and its version.
        settings.setUserAgentString(webView.getSettings().getUserAgentString() + " ykly_android_app/" + Util.getAppVersionCode(MyApp.getContext()));


        settings.setJavaScriptEnabled(true);      //支持JS
        settings.setPluginState(WebSettings.PluginState.ON);

        // setMixedContentMode exists only from Lollipop on, so older systems keep their default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

    }

}
