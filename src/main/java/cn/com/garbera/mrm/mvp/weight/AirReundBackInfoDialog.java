/*
 * Shows a bottom-anchored, full-width dialog whose body is a web view that loads the air refund
 * ticket rule page from HttpMode.urlAirRefundTicketRule. The string passed to getInstance travels
 * through the fragment arguments, and onCreate writes it to PreferenceUtil under "refundBack", so
 * it reaches other code through preferences rather than through the layout. onCreate also builds
 * the loading dialog. The WebViewClient shows that dialog when a page starts and dismisses it when
 * the page finishes, and at that point the content container is made visible. A JavaScript object
 * registered as "LoginInfo" receives the activity and the dialog itself.
 */
package cn.com.garbera.mrm.mvp.weight;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.com.garbera.basecoremodel.http.HttpMode;
import cn.com.garbera.basecoremodel.utils.ConnectedUtils;
import cn.com.garbera.basecoremodel.utils.PreferenceUtil;
import cn.com.garbera.basecoremodel.utils.Util;
import cn.com.garbera.basecoremodel.widget.LoadingDialogUtils;

import com.luck.picture.lib.tools.ScreenUtils;
import com.galnovex.ykly.R;
import com.galnovex.ykly.app.MyApp;
import com.galnovex.ykly.ui.home.JsInterfaceInfo;
import com.galnovex.ykly.view.WebViewForRice;

public class AirReundBackInfoDialog extends DialogFragment {
    private Dialog loadingDialog;
    private LinearLayout llView;

    /**
     * Stores the content under the "refundBack" argument key, which onCreate reads back; arguments
     * survive when the framework recreates the fragment.
     */
    public static AirReundBackInfoDialog getInstance(String content){
        AirReundBackInfoDialog instance = new AirReundBackInfoDialog();
        Bundle bundle=new Bundle();
        bundle.putString("refundBack", content);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Removes any earlier add of this same fragment in its own transaction before showing. An
        // exception from either step is printed and swallowed, so show can return without the
        // dialog appearing.
        try{
            FragmentTransaction ft = manager.beginTransaction();
            ft.remove(this).commit();
            super.show(manager, tag);
        }catch(Exception e){
            e.printStackTrace();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects the instance to come from getInstance; a fragment built with the plain
        // constructor has no arguments, and getArguments then returns null.
        String refundBack=getArguments().getString("refundBack");
        PreferenceUtil.setPreString("refundBack",refundBack);
        // Created here, before onCreateDialog, because the WebViewClient callbacks below read this
        // field.
        loadingDialog= LoadingDialogUtils.createCatLoadingDialog(getActivity());
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with a null parent so that the root can later be set as the dialog's whole
        // content.
        View invade1 = getActivity().getLayoutInflater().inflate(R.layout.layout_pop_white_45_45, null);
        llView = (LinearLayout) invade1.findViewById(R.id.llview);
        WebViewForRice wv = (WebViewForRice) invade1.findViewById(com.umeng.R.id.webView);
        ImageView ivClose = (ImageView) invade1.findViewById(R.id.iv_close);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AirReundBackInfoDialog.this.dismiss();
            }
        });

        WebSettings settings = wv.getSettings();
        // 开启 DOM storage API 功能
        settings.setDomStorageEnabled(true);
        //开启 Application Cache 功能
        settings.setAppCacheEnabled(true);

        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);

        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Connectivity is checked only once, while the dialog is built; if the network comes or
        // goes later, the cache mode does not change.
        if (ConnectedUtils.isNetworkAvailable(MyApp.getContext())) {
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);// 根据cache-control决定是否从网络上取数据。
        } else {
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);// 没网，则从本地获取，即离线加载

        }
        settings.setTextZoom(100);//防止手机设置中开启了字体放大功能,导致网页文字放大的情况.
        String userAgent = wv.getSettings().getUserAgentString();
        String AppVersionCode = Util.getAppVersionCode(MyApp.getContext());
        // Appends " ykly_android_app/" and the app version code to the default user agent; for
        // example, version code 42 gives "<default agent> ykly_android_app/42".
        settings.setUserAgentString(userAgent + " ykly_android_app/" + AppVersionCode);

        settings.setJavaScriptEnabled(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        // Mixed content mode exists only from API 21; compatibility mode lets an HTTPS page load
        // some HTTP resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.chooseDialog);

        // setContentView runs after show, after the AlertDialog has installed its own layout, so
        // the inflated view replaces that layout instead of being overwritten by it.
        final AlertDialog dialog = builder.create();
        dialog.show();
        dialog.setContentView(invade1);
        // Registered before loadUrl, because a JavaScript interface only becomes visible to pages
        // loaded after it is added.
        wv.addJavascriptInterface(new JsInterfaceInfo(getActivity(), dialog), "LoginInfo");//注册 js 接口
        wv.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // This check also gates the visibility of llView: if the loading dialog is not
                // showing when a page finishes, llView keeps the visibility the layout gave it.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    llView.setVisibility(View.VISIBLE);
                }
            }

            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (loadingDialog != null) {
                    loadingDialog.show();
                }
            }
        });
        // A tap on the root view that no child handles dismisses the AlertDialog directly; the
        // close icon instead dismisses through the fragment.
        invade1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        wv.setpicType(1);
        wv.loadUrl(HttpMode.urlAirRefundTicketRule);

        // The window is full width, as tall as its content, pinned to the bottom, and uses the
        // AnimBottom window animation.
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        ScreenUtils.getScreenHeight(getActivity());
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;    //宽度填充满屏
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(p);     //设置生效
        dialog.getWindow().setGravity(Gravity.BOTTOM);//显示位置
        dialog.getWindow().setWindowAnimations(R.style.AnimBottom);  //添加动画

        return dialog;
    }

}
