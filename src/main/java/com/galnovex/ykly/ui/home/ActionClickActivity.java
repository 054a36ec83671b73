/*
 * Hosts a WebView that loads the actionUrl passed in the intent. The header text comes from the
 * tittle extra or, when that is empty, from the loaded page's title. initData sets up caching, a
 * user agent suffix and a LoginInfo JavaScript interface, then loads the page and installs a
 * client that keeps same-host links in the view and hands other hosts to the system. JavaScript is
 * switched on in onResume and off in onStop, back walks the page history before closing, and a
 * LOGIN_SUCCESS result reloads the page. onDestroy tears the WebView down.
 */
package com.galnovex.ykly.ui.home;

import android.app.Instrumentation;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.constant.Constant;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.basecoremodel.utils.ConnectedUtils;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.basecoremodel.utils.Util;

import com.galnovex.base.BaseActivity;
import com.galnovex.ykly.R;
import com.galnovex.ykly.app.MyApp;

public class ActionClickActivity extends BaseActivity {
    private WebView wb_welcome;
    private TextView tittle;
    /**
     * Holds the raw tittle extra. When it is non-empty it fixes the header, so onPageFinished
     * leaves the header alone, and it makes back close the screen once the history is used up.
     */
    private String mTittle;
    private int mWhich;
    private WebSettings mSettings;
    /**
     * Its host is the only host whose links stay inside this WebView.
     */
    private String mActionUrl;
    private  ImageView img_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarTextColorUtils.StatusBarLightMode(this,true);
        setContentView(R.layout.actionclickactivity_action);
        // initView runs first because initData uses wb_welcome and onPageFinished reads the
        // mTittle that initView sets.
        initView();
        initData();
    }

    private void initData() {
        mSettings = wb_welcome.getSettings();

        // The default agent is read before any change, so the app marker is appended to it rather
        // than replacing it.
        String userAgent = wb_welcome.getSettings().getUserAgentString();

        mSettings.setDomStorageEnabled(true);
        mSettings.setAppCacheEnabled(true);
        mSettings.setDatabaseEnabled(true);

        mSettings.setDomStorageEnabled(true);
        //緩存模式
        mSettings.setCacheMode(-1);

        //判斷是否是聯網，如果未聯網，只從緩存中加載
        if (ConnectedUtils.isNetworkAvailable(MyApp.getContext())) {
            // -1 is WebSettings.LOAD_DEFAULT. When offline, cached content is used even if it is
            // stale, and the network is tried only when nothing is cached.
            mSettings.setCacheMode(-1);
        } else {
            //沒有網絡，就只從加載緩存中內容
            mSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        mSettings.setTextZoom(100);

        // With a version code of 25, the agent ends in " ykly_android_app/25".
        String ua =  " ykly_android_app/" + Util.getAppVersionCode(MyApp.getContext());
        mSettings.setUserAgentString(userAgent + ua);
        mSettings.setPluginState(WebSettings.PluginState.ON); //當有需要插件時候使用，這裡設置開啟
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setMixedContentMode exists from Lollipop on; here, insecure subresources on a secure
            // page are blocked.
            mSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        mActionUrl = getIntent().getStringExtra("actionUrl");
        //添加js與java方法對接腳本
        wb_welcome.addJavascriptInterface(new JsInterfaceInfo(this),"LoginInfo");

        // With an empty url nothing is loaded and only a toast is shown; the client below is still
        // installed.
        if(!TextUtils.isEmpty(mActionUrl)){
            wb_welcome.loadUrl(mActionUrl);
        }else{
            ToastUtils.ToastCenter(getString(R.string.get_data_failed));
        }

        wb_welcome.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //只在本頁加載與打開頁面同一主機的鏈接，其他交給系統打開，不讓外站接觸到js接口
                if (TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(mActionUrl).getHost())) {
                    // Both branches return true, so the WebView never follows a link on its own. A
                    // link whose host differs at all from actionUrl's host, even a subdomain, is
                    // sent out as ACTION_VIEW.
                    wb_welcome.loadUrl(url);
                } else {
                    try {
                        // If no app can open the link, the exception is logged and the tap does
                        // nothing.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (wb_welcome == null){

                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 默认实现会取消加载
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public void onPageFinished(WebView view, String url) {

                // The page title is shown only when no tittle extra has set the header.
                if (TextUtils.isEmpty(mTittle)){
                    tittle.setText(view.getTitle());
                }
            }

        });
    }

    @Override
    protected void onResume() {
        // Paired with onStop. mSettings is assigned in onCreate, which runs before the first
        // onResume.
        super.onResume();
        //恢复重新设置为可交互
        mSettings.setJavaScriptEnabled(true);
    }

    //activity中 找到相应的控件，然后进行相应的设置即可
    private void initView() {
        wb_welcome = (WebView) findViewById(R.id.wb_welcome);
        tittle = (TextView) findViewById(R.id.tv_title);
        img_back = (ImageView) findViewById(R.id.img_back);

        Intent intent = new Intent();
        mTittle = getIntent().getStringExtra("tittle");
        mWhich = getIntent().getIntExtra("which", -1);
        // Known keys pick a fixed string resource, and any other non-empty value shows the
        // about-us text.
        if (!TextUtils.isEmpty( mTittle)){
            if (mTittle.equals("login")){
                tittle.setText(getString(R.string.user_agreement));
            }else if (mTittle.equals("0")){
                tittle.setText(getString(R.string.outbound_contract));
            }else if (mTittle.equals("6")){
                tittle.setText(getString(R.string.visa_contract));
            }else if (mTittle.equals("5")){
                tittle.setText(getString(R.string.cruise_contract));
            }else if (mTittle.equals("1")){
                tittle.setText(getString(R.string.tourism_contract));
            }else if (mTittle.equals("credit_rule")){
                tittle.setText(R.string.credit_rule);
            }else if(mTittle.equals("hotel_detail")){
                tittle.setText(R.string.hotel_detail);
            }else {
                tittle.setText(getString(R.string.about_us));
            }
        }
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    //页面不可见时禁用Javascript
    @Override
    protected void onStop() {
        super.onStop();
        mSettings. setJavaScriptEnabled(false);
    }

    /** 拦截back键 */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 拦截back键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first steps through the WebView history, and with no history left it closes the
            // screen. Only the last branch also passes the key on to the superclass after
            // finish().
            int type = getIntent().getIntExtra("TYPE", 0);
            if (wb_welcome.canGoBack()) {
                wb_welcome.goBack();
                return true;
            } else if (type == 1) {
                finish();
                return true;
            } else if(!TextUtils.isEmpty(mTittle)){
                finish();
                return true;
            } else if(wb_welcome.canGoBack()){
                wb_welcome.goBack();
                return true;
            }else {
                finish();
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    //模拟按键事件
    public void actionKey(final int KeyCode) {
        // Sends a key down/up pair through Instrumentation on a new thread; a failure is only
        // logged.
        new Thread() {
            //所有的虚拟操作都要放在子线程中处理
            public void run() {
                try {
                    Instrumentation instrumentation = new Instrumentation();
                    instrumentation.sendKeyDownUpSync(KeyCode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    //生命周期中必须对WebView进行销毁，不然会出现内存泄漏现象
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (wb_welcome != null) {
            // Blank content and cleared history come first, then the view is detached from its
            // parent before destroy(). The field is nulled so that onActivityResult skips the
            // reload.
            wb_welcome.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            wb_welcome.clearHistory();

            ((ViewGroup) wb_welcome.getParent()).removeView(wb_welcome);
            wb_welcome.destroy();
            wb_welcome = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code equal to Constant.LOGIN_SUCCESS reloads the page, unless the WebView has
        // already been destroyed.
        if (resultCode == Constant.LOGIN_SUCCESS) {
            if (wb_welcome != null){
                wb_welcome.reload();
            }
        }
    }
}
