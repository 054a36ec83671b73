/*
 * Static helpers for app-wide actions: opening customer-service chats through KefuUtils, showing a
 * coupon dialog, checking the app version and showing an update dialog, marking mail as read, and
 * checking the service online status. Each network helper builds a JSON request body, calls
 * HttpHelper.api, switches threads with RxSchedulers.applySchedulers and handles the result in
 * subscriber callbacks. The fields are shared static state. checkAppUpdate writes url,
 * mVersion_content and mIsUpdata, builder holds the update dialog currently on screen, and
 * serviceStatusDisposable holds the pending status request so that a new call cancels the previous
 * one.
 */
package cn.com.garbera.mrm.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.base.IView;
import cn.com.garbera.basecoremodel.bean.EvenTypeBean;
import cn.com.garbera.basecoremodel.constant.RxBusTag;
import cn.com.garbera.basecoremodel.helper.RxBus2;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.basecoremodel.helper.RxUtils;
import cn.com.garbera.basecoremodel.http.BaseBeanSubscriber;
import cn.com.garbera.basecoremodel.http.BaseSubscriber;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.helper.HttpHelper;
import cn.com.garbera.mrm.mvp.bean.AvailableCouponBean;
import cn.com.garbera.mrm.mvp.listener.OnChooseClickListener;
import cn.com.garbera.mrm.mvp.weight.DialogHelper;

import com.google.gson.JsonObject;
import com.umeng.analytics.MobclickAgent;
import com.galnovex.bean.AppVersionBean;
import com.galnovex.bean.HomeCheckOnlineBean;
import com.galnovex.ykly.R;
import com.galnovex.ykly.app.MyApp;
import com.galnovex.ykly.ui.home.MainActivity;
import com.galnovex.ykly.utils.KefuUtils;
import com.galnovex.ykly.utils.PermissionUtis;
import com.galnovex.ykly.utils.UpdateAPPUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class UniversalMethodUtil {


    /**
     * Request code passed along with the storage permission request made before an update dialog
     * is shown.
     */
    public static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Written by each successful checkAppUpdate response and passed to initUpdateDialog.
     */
    private static String mVersion_content;
    private static int mIsUpdata;

    /**
     * Download address from the latest version response. It stays null until a check succeeds, and
     * startChatByNormal also passes it to KefuUtils.
     */
    private static String url;

    /**
     * The one update dialog that is tracked. initUpdateDialog dismisses any earlier one before
     * replacing it, and the dismiss listener resets it to null.
     */
    public static AlertDialog builder = null;

    /**
     * Consumes the first press of the back key (repeat count 0), so a forced update dialog cannot
     * be closed with back. Any other key is passed on.
     */
    static DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            return keyCode == KeyEvent.KEYCODE_BACK &&
                    event.getRepeatCount() == 0;
        }
    };

    /**
     * Opens a chat of type "normal". The positional slots after uId get the current url value, and
     * the rest are null.
     */
    public static KefuUtils startChatByNormal(Context context,String env, String uId) {
        return new KefuUtils(context,"normal",env,uId,url,null,null,null,null,null,null).init().sendTrace();
    }

    /**
     * Opens a chat of type "product", filling the positional slots with the product id, name and
     * link.
     */
    public static KefuUtils startChatByProduct(Context context,String env,String uId,
                                               String productId, String productName, String productUrl) {
        return new KefuUtils(context,"product",env,uId,productId,productName,productUrl,null,null,null,null).init().sendTrace();
    }

    /**
     * Opens a chat of type "order", with every order and product field passed in KefuUtils's
     * positional order.
     */
    public static KefuUtils startChatByOrder(Context context,String env, String uId, String orderId,
                                             String orderNumber, String productId, String productName,
                                             String productUrl, String orderPayTime, String orderStartTime) {
        return new KefuUtils(context, "order", env, uId,orderId,orderNumber,productId,productName,productUrl,orderPayTime,orderStartTime).init().sendTrace();
    }


    private static Disposable serviceStatusDisposable;   //客服在线状态监听
    /**
     * description：弹出优惠券弹窗
     */
    public static void getAvailableCouponDialog() {

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("","");

        RequestBody body = RequestFormatUtil.getRequestBody(jsonObject);
        HttpHelper.api.getCheckDrawCoupon(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanSubscriber<AvailableCouponBean>() {
                    @Override
                    protected void onSuccess(AvailableCouponBean results) {
                        // The coupon dialog appears only when the server flag is "1" and there is
                        // an image URL. Any other reply, and every failure, shows nothing.
                        if (results != null && "1".equals(results.getIs_show()) && !TextUtils.isEmpty(results.getImage_url())){
                            // The dialog needs a live activity to attach to, so nothing is shown
                            // when there is no current activity.
                            if (MyApp.getCurrentActivity() == null){
                                return;
                            }
                            DialogHelper.getCouponDialog(MyApp.getCurrentActivity(), results.getImage_url(), new OnChooseClickListener() {
                                @Override
                                public void onLeftClick() {

                                }

                                @Override
                                public void onRightClick() {

                                }
                            }).show();
                        }
                    }

                    @Override
                    protected void onFail(int code, String message, AvailableCouponBean results) {

                    }
                });
    }


    /**
     * 检测app版本更新
     * @param showMessage 是否弹出提示信息
     */
    public static void checkAppUpdate(final Activity activity, final int from, final boolean showMessage) {

        if (activity == null) {
            return;
        }
        // Tells initUpdateDialog whether a type-2 update is forced, and lets a type-2 update show
        // even when from is not 1 or 3.
        final boolean isMainActivity = activity instanceof MainActivity;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("version_type", "4");
        RequestBody body = RequestFormatUtil.getRequestBody(jsonObject);

        HttpHelper.api.getVersion(body).compose(RxSchedulers.applySchedulers()).subscribeWith(new BaseSubscriber<AppVersionBean>() {
            @Override
            protected void onSuccess(AppVersionBean results) {
                if (results != null && results.getVersioninfo()!=null) {
                    try {
                        url = results.getVersioninfo().getApp_download_url();
                        mVersion_content = results.getVersioninfo().getVersion_content();
                        mIsUpdata = results.getVersioninfo().getIs_update();
                        final UpdateAPPUtils updateAPPutils = new UpdateAPPUtils(activity);
                        // Type 3 means the installed version is current. The user hears about this
                        // only on a check they asked for (showMessage true).
                        if (3 == mIsUpdata) {
                            if (showMessage) {
                                ToastUtils.ToastCenter(R.string.same_version);
                            }
                            return;
                        }

                        // The server offers an update but no download address, so the user sees an
                        // error and no dialog.
                        if (TextUtils.isEmpty(url)) {
                            ToastUtils.ToastCenter(activity.getResources().getString(R.string.update_erro_url));
                            return;
                        }
                        // The dialog logic below runs right after this call, not inside the
                        // callback, so refusing the permission only adds the "open manually"
                        // toast.
                        PermissionUtis.getInstance().requestPermission(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE, new PermissionUtis.CallBack() {
                            @Override
                            public void call(String[] permissions, int[] grantResults) {
                                boolean allPermissionGranted = PermissionUtis.getInstance().checkAllResult(grantResults);
                                if (!allPermissionGranted) {
                                    ToastUtils.ToastCenter(R.string.manual_open);
                                }
                            }
                        });
                        // Type 0 shows a dialog only when from is 1 or 3. Type 1 always shows one.
                        // Type 2 shows one from the main activity or when from is 1 or 3. For
                        // example, type 2 with from 2 outside MainActivity shows nothing.
                        if (mIsUpdata == 0) {
                            if (1 == from || 3 == from) {
                                initUpdateDialog(updateAPPutils, activity, mIsUpdata, mVersion_content, url, isMainActivity);
                            }

                        } else if (1 == mIsUpdata) {
                            initUpdateDialog(updateAPPutils, activity, mIsUpdata, mVersion_content, url, isMainActivity);
                        } else if (2 == mIsUpdata) {
                            if (isMainActivity || 1 == from || 3 == from) {
                                initUpdateDialog(updateAPPutils, activity, mIsUpdata, mVersion_content, url, isMainActivity);
                            }
                        }
                    } catch (Exception e) {
                        // Any exception while reading the response or building the dialog is only
                        // printed, and the user sees no message.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            protected void onFail(int code, String message, AppVersionBean results) {
                // Failures on background checks stay silent. Only a check with showMessage set
                // shows the server's message.
                if (!showMessage){
                   return;
                }
                ToastUtils.ToastCenter(message);
            }

        });
    }

    /**
     * 初始化更新提示框
     *
     * @param update_content 更新内容
     */
    private static void initUpdateDialog(final UpdateAPPUtils updateAPPutils, final Activity activity, final int is_force, String update_content,
                                         final String download_url, final boolean isMain) {

        // Closes an update dialog that is still open so two never stack up.
        if (builder != null && builder.isShowing()) {
            builder.dismiss();
        }
        builder = new AlertDialog.Builder(activity, R.style.chooseDialog).create();
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Only resets builder if the dismissed dialog is still the current one. A late
                // dismiss of a replaced dialog would otherwise clear the reference to the new one.
                if (builder == dialog) {
                    builder = null;
                }
            }
        });
        // The custom layout is installed after show(), because AlertDialog sets up its own content
        // when first shown and that would replace an earlier setContentView.
        builder.show();
        builder.getWindow().setContentView(R.layout.dialog_update_app);
        final TextView updateContent = (TextView) builder.getWindow().findViewById(R.id.version_content);
        final TextView cancle = (TextView) builder.getWindow().findViewById(R.id.next_update);
        updateContent.setText(update_content);

        // An update is forced when is_force is 1, or when it is 2 and the dialog is shown from the
        // main activity. Otherwise the button reads "next time" and only closes the dialog.
        if (!(is_force == 1 || (is_force == 2 && isMain))) {
            cancle.setText(activity.getString(R.string.next_to_say));
            cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (builder.isShowing()) {
                        builder.dismiss();
                    }
                    MobclickAgent.onEvent(activity, "update_cancle");
                }
            });
        } else {
            // A forced dialog ignores touches outside it and the back key, and its button closes
            // the whole app.
            builder.setCanceledOnTouchOutside(false);
            builder.setOnKeyListener(keylistener);
            cancle.setText(activity.getString(R.string.exit));
            cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (builder.isShowing()) {
                        builder.dismiss();
                    }
                    MobclickAgent.onEvent(activity, "update_cancle");
                    AppFrontBackHelper.closeApp();
                }
            });

        }

        View update = builder.getWindow().findViewById(R.id.on_update);
        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (builder.isShowing()) {
                    builder.dismiss();
                }
                builder.dismiss();
                // Shows download progress with the same force level, then starts fetching the APK
                // from the server-given address.
                updateAPPutils.showDownloadDialog(is_force);
                updateAPPutils.downloadApk(download_url);
            }
        });


    }

    /**
     * description：设置邮件为已读
     *
     * @param useCid true使用cid false使用id
     */
    public static void readMail(String id, boolean useCid) {

        Map<String, Object> maps = new HashMap<>();
        // Picks the request key from the flag. For example, readMail("42", true) sends
        // {"c_id":"42"} and readMail("42", false) sends {"id":"42"}.
        maps.put(useCid ? "c_id" : "id", id);
        HttpHelper.api.updateReadMail(RequestFormatUtil.getRequestBody(maps)).compose(RxSchedulers.applySchedulers()).subscribeWith(new BaseSubscriber<String>() {
            @Override
            protected void onSuccess(String results) {
                // Only a successful call posts REFRESH_MY_MAIL_COUNT on RxBus2. A failure posts nothing.
                RxBus2.getInstance().post(new EvenTypeBean<>(RxBusTag.REFRESH_MY_MAIL_COUNT));
            }

            @Override
            protected void onFail(int code, String message, String results) {

            }
        });
    }

    /**
     * description：检测客服在线状态
     */
    public static void getServiceStatus(Context context) {

        // Cancels any status request still in progress before starting a new one, so only the
        // newest reply opens a dialog.
        RxUtils.dispose(serviceStatusDisposable);

        // The current activity, if it implements IView, is passed to setShowLoading to show a
        // loading indicator while the request runs. Otherwise null is passed.
        IView baseView = MyApp.getCurrentActivity() instanceof IView ? (IView) MyApp.getCurrentActivity() : null;
        HashMap<String, Object> map = new HashMap<>();

        HttpHelper.api.getHomeCheckOnline(RequestFormatUtil.getRequestBody(map))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanSubscriber<HomeCheckOnlineBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Keeps the subscription so the next getServiceStatus call can dispose of
                        // it.
                        serviceStatusDisposable = d;
                    }


                    @Override
                    protected void onSuccess(HomeCheckOnlineBean results) {
                        // Uses the context passed in, not the current activity, to show the
                        // join-us dialog built from the status reply.
                        DialogHelper.getJoinUsDialog(context, results).show();
                    }

                    @Override
                    protected void onFail(int code, String message, HomeCheckOnlineBean results) {
                        ToastUtils.ToastCenter(message);
                    }
                }.setShowLoading(true, baseView));

    }

}
