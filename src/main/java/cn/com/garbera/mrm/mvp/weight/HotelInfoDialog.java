/*
 * Shows a room-type detail web page in a full-width dialog anchored to the bottom of the screen.
 * getInstance stores the id and the optional package and check-in date as arguments, onCreate
 * reads them and prepares a loading dialog, and onCreateDialog configures the WebView, builds the
 * page address, shows the dialog and starts the load. The WebViewClient shows the loading dialog
 * when a page starts and dismisses it when it finishes. Tapping the dialog's root view closes it,
 * and tapping the total price label reports position 0 to the listener.
 */
package cn.com.garbera.mrm.mvp.weight;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.http.HttpMode;
import cn.com.garbera.basecoremodel.listener.OnClickItemListener;
import cn.com.garbera.basecoremodel.utils.ConnectedUtils;
import cn.com.garbera.basecoremodel.utils.Util;
import cn.com.garbera.basecoremodel.widget.LoadingDialogUtils;

import com.luck.picture.lib.tools.ScreenUtils;
import com.galnovex.ykly.R;
import com.galnovex.ykly.app.MyApp;
import com.galnovex.ykly.ui.home.JsInterfaceInfo;
import com.galnovex.ykly.view.WebViewForRice;

/**
 * 显示内容的dialog
 */

public class HotelInfoDialog extends DialogFragment {
    /**
     * Ends with "room_id=", so the id is appended directly and any further parameters follow with
     * "&".
     */
    private static final String BASE_ROOM_TYPE = HttpMode.hostURL_H5() + "/hotel/toAppRoomTypeDetail?room_id=";
    private String id;
    private OnClickItemListener mListener;
    private Dialog loadingDialog;
    private String packageId,checkInDate;

    public static HotelInfoDialog getInstance(String hotelId) {
        Bundle args = new Bundle();
        args.putString("id", hotelId);
        HotelInfoDialog hotelDetailFilgerDialog = new HotelInfoDialog();
        hotelDetailFilgerDialog.setArguments(args);
        return hotelDetailFilgerDialog;
    }
    /**
     * The extra values are used only when both are non-empty; otherwise the page is opened with
     * the id alone.
     */
    public static HotelInfoDialog getInstance(String hotelId,String packageId,String checkInDate) {
        Bundle args = new Bundle();
        args.putString("id", hotelId);
        args.putString("packageId", packageId);
        args.putString("checkInDate", checkInDate);
        HotelInfoDialog hotelDetailFilgerDialog = new HotelInfoDialog();
        hotelDetailFilgerDialog.setArguments(args);
        return hotelDetailFilgerDialog;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        id = bundle.getString("id");
        packageId = bundle.getString("packageId");
        checkInDate = bundle.getString("checkInDate");
        // Created once here so the WebViewClient can show and hide it across every page load in
        // this dialog.
        loadingDialog = LoadingDialogUtils.createCatLoadingDialog(getActivity());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View inflate = getActivity().getLayoutInflater().inflate(R.layout.pop_hotel_detail_item, null);
        WebViewForRice webViewForRice = inflate.findViewById(com.umeng.R.id.webView);
        TextView tvAllPrice = inflate.findViewById(R.id.tvAllPrice);

        WebSettings webSettings = webViewForRice.getSettings();

        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheEnabled(true);
        //要支持html5 database的话，还需要设置WebSettings的setDatabaseEnabled(true)。
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);

        // 设置缓存模式 为默认
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Offline, the page is served only from cache, so a room viewed before can still appear;
        // online the default cache rules apply.
        if (ConnectedUtils.isNetworkAvailable(MyApp.getContext())) {
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ONLY);
        }

        webSettings.setTextZoom(100);
        String oldUA = webViewForRice.getSettings().getUserAgentString();
        // Appends an app marker and the version code to the stock user agent so the page can tell
        // it is running inside the app.
        webSettings.setUserAgentString(oldUA + " ykly_android_app/"+ Util.getAppVersionCode(MyApp.getContext()));

        //开启JS
        webSettings.setJavaScriptEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        //解决图片显示
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        }
        String INFO_URL = "";
        // Example: id "12" with packageId "5" and an empty checkInDate yields BASE_ROOM_TYPE +
        // "12" with no extra parameters.
        if (!TextUtils.isEmpty(packageId) && !TextUtils.isEmpty(checkInDate)) {
            INFO_URL = BASE_ROOM_TYPE + id
                    + "&package_id=" + packageId
                    + "&check_in_date=" + checkInDate;
        } else {
            INFO_URL = BASE_ROOM_TYPE + id;
        }
        AlertDialog dialog = new AlertDialog.Builder(getActivity(),R.style.chooseDialog).create();
        // Shown before setContentView so the AlertDialog's own content setup, done on first show,
        // does not replace the inflated layout.
        dialog.show();
        dialog.setContentView(inflate);
        //允许JavaScriptInterface与js交互
        webViewForRice.addJavascriptInterface(new JsInterfaceInfo(getActivity(),dialog),
                "LoginInfo"/* JS调用时使用的名字, 需与html中的调用一致 */);
        webViewForRice.setWebViewClient(
                new WebViewClient() {


                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        // Guarded so that a page finish while no loading dialog is visible does
                        // nothing.
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        if (loadingDialog != null) {
                            loadingDialog.show();
                        }
                    }
                }
        );
        // A tap on the root view, outside child views that handle their own clicks, closes the
        // dialog.
        inflate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tvAllPrice.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Position 0 is the only value sent; with no listener the tap does nothing.
                if (mListener != null) {
                    mListener.onClickItem(0);
                }
            }
        });

        webViewForRice.setpicType(1);


        webViewForRice.loadUrl(INFO_URL);

        // Size, gravity and animation are applied after show, to the window that is already
        // displayed.
        WindowManager.LayoutParams dialogParams =dialog.getWindow().getAttributes();
        int height = ScreenUtils.getScreenHeight(getActivity());
        dialogParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(dialogParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.AnimBottom);


        return dialog;
    }

    /**
     * Read on each tap of the total price label, so it can be set after the dialog has been
     * created.
     */
    public void setOnClickListener (OnClickItemListener mListener) {
        this.mListener = mListener;
    }
}
