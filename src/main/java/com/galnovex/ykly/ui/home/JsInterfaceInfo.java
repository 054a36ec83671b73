/*
 * Lets page script in a WebView drive native Android behaviour: open activities, dial numbers,
 * show dialogs, read and write saved preferences, and pass share data to the host page. WebView
 * calls each @JavascriptInterface method on its own background thread, so most methods move onto
 * the Activity's UI thread with runOnUiThread before they touch views, dialogs or navigation. Some
 * calls only store values in public fields (share data, currentUrl), which the host
 * DataWebViewActivity reads through the activity field; the host must assign that field for
 * sharing, the invite poster and the share button to do anything. Navigation requests arrive as
 * integer codes, as a JSON object (toActivity) or as a slash-separated string (toNativeApp, then
 * goActivity), and are mapped to activity classes or router paths.
 */
package com.galnovex.ykly.ui.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.RelativeLayout;

import cn.com.garbera.basecoremodel.bean.AllBannerBean;
import cn.com.garbera.basecoremodel.bean.EvenTypeBean;
import cn.com.garbera.basecoremodel.bean.ScenicAreaDetailRequest;
import cn.com.garbera.basecoremodel.constant.Constant;
import cn.com.garbera.basecoremodel.constant.RxBusTag;
import cn.com.garbera.basecoremodel.helper.RxBus2;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.basecoremodel.http.BaseBeanSubscriber;
import cn.com.garbera.basecoremodel.utils.CommonUtils;
import cn.com.garbera.basecoremodel.utils.MLog;
import cn.com.garbera.basecoremodel.utils.MessageClickUtils;
import cn.com.garbera.basecoremodel.utils.PreferenceUtil;
import cn.com.garbera.basecoremodel.utils.StateValueUtils;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.helper.HttpHelper;
import cn.com.garbera.mrm.mvp.bean.WebInfoBean;
import cn.com.garbera.mrm.mvp.listener.OnChooseClickListener;
import cn.com.garbera.mrm.mvp.listener.onReceivePageTitleListener;
import cn.com.garbera.mrm.mvp.module.admission_ticket.homepage.AdmissionTicketsHomePageActivity;
import cn.com.garbera.mrm.mvp.module.admission_ticket.view.AdmissionTicketSearchResultActivity;
import cn.com.garbera.mrm.mvp.module.admission_ticket.view.ScenicAreaDetailActivity;
import cn.com.garbera.mrm.mvp.module.airticket.view.AirticketHomeActivity;
import cn.com.garbera.mrm.mvp.module.destinationshop.view.DesMallProductDetailsActivity;
import cn.com.garbera.mrm.mvp.module.hotel.view.HotelDetailActivity;
import cn.com.garbera.mrm.mvp.module.hotel.view.HotelHomeActivity;
import cn.com.garbera.mrm.mvp.module.hotel.view.HotelListNewActivity;
import cn.com.garbera.mrm.mvp.module.mainpage.home.view.HomeNewFragment;
import cn.com.garbera.mrm.mvp.module.other.view.DataWebViewActivity;
import cn.com.garbera.mrm.mvp.module.travelhome.view.LineProductDetailActivity;
import cn.com.garbera.mrm.mvp.module.travelhome.view.SelectTravelDestinationActivity;
import cn.com.garbera.mrm.mvp.weight.DialogHelper;
import cn.com.garbera.mrm.utils.JsonUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.galnovex.bean.MiniProgramUrlBean;
import com.galnovex.ykly.ui.home.mine.CustomMarkerActivity;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * One instance is meant to serve one page. The constructor chosen decides which optional
 * collaborator (title bar or hotel dialog) the later calls can use.
 */
public class JsInterfaceInfo {
    private static final String TAG = "JsInterfaceInfo";

    /**
     * Used in three ways: as the Context for intents and dialogs, as the thread hop through
     * runOnUiThread, and as the screen that backPage, closeDevice and goActivity finish.
     */
    private Activity mContext;
    /**
     * Only the Dialog constructor sets this. With the other constructors it stays null, and
     * closeRoomDetail then does nothing.
     */
    private Dialog mHotelInfoDialog;
    /**
     * Public, and assigned by the host after construction. While it is null, the invite, share,
     * share-click and share-button calls only log or store their fields.
     */
    public DataWebViewActivity activity;
    /**
     * Written on the JavaScript thread by setShareStatus and never read inside this class.
     */
    public String currentUrl;//当前的网页
    /**
     * Replaced after each successful invite request. The previous dialog is dismissed first, so at
     * most one poster stays on screen.
     */
    Dialog inviteDialog;

    /**
     * Filled by shareActivity. Its four- and five-argument overloads store null for the
     * mini-program fields they omit.
     */
    public String title, describe, imgUrl, shareUrl, shareMiniUrl, shareMiniId;
    /**
     * Without a listener, setPageTitle drops the title silently.
     */
    private onReceivePageTitleListener mReceivePageListener;

    /**
     * setTitleState uses this without a null check, so it must come from the RelativeLayout
     * constructor before page script calls that method.
     */
    private RelativeLayout rlTitle;
    /**
     * Kept in a field so the dialog's own button callbacks can reach and dismiss the dialog they
     * belong to.
     */
    private Dialog chooseDialog1;

    /**
     * Basic form, with no title bar and no hotel dialog.
     */
    public JsInterfaceInfo(Activity mContext) {
        this.mContext = mContext;
    }

    /**
     * Form for pages whose script may hide or show the native title bar.
     */
    public JsInterfaceInfo(Activity mContext, RelativeLayout rlTitle) {
        this.mContext = mContext;
        this.rlTitle = rlTitle;
    }



    /**
     * Form for a hotel room page shown inside a dialog, which script can close through
     * closeRoomDetail.
     */
    public JsInterfaceInfo(Activity mContext, Dialog mHotelInfoDialog) {
        this.mContext = mContext;
        this.mHotelInfoDialog = mHotelInfoDialog;
    }

    /**
     * 调用登录界面
     */
    @JavascriptInterface
    public void toLoginPage() {
        // The login screen opens through an ARouter path, so its class is resolved by the router
        // and not referenced here.
        mContext.runOnUiThread(() -> {
            //用户未登陆，去登陆界面
            ARouter.getInstance().build("/common/FastLoginActivity").navigation();
        });
    }


    /**
     * 设置标题栏显示状态
     */
    @JavascriptInterface
    public void setTitleState(String state) {
        // Only the exact string "1" hides the bar. Null, "0", "2" or any other value makes it
        // visible.
        if ("1".equals(state)) {
            //去除
            mContext.runOnUiThread(() -> rlTitle.setVisibility(View.GONE));
        } else {
            mContext.runOnUiThread(() -> rlTitle.setVisibility(View.VISIBLE));
        }

    }

    /**
     * 调用系统浏览器
     */
    @JavascriptInterface
    public void toWebBrowser(String url) {
        // A null or empty URL returns before any intent is built.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Any scheme is passed to ACTION_VIEW, and the system picks the app that handles the
        // parsed URI.
        mContext.runOnUiThread(() -> {
            //用系统浏览器来打开网页，参数就是网页链接的字符串
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri content_url = Uri.parse(url);
            intent.setData(content_url);
            mContext.startActivity(intent);
        });
    }

    /**
     * 产品首页
     */
    @JavascriptInterface
    public void productHomePage(int productType) {
        // Navigation must run on the UI thread. The Intent created next is used only by case 13;
        // the other cases route through ARouter paths.
        mContext.runOnUiThread(() -> {
            Intent intent = new Intent();

            // Examples: 3 opens the hotel home, 6 the ticket home, and 10 and 12 both open the
            // group tour screen with navId 2. 11 only logs, and unknown codes do nothing.
            switch (productType) {
                case 3:
                    //酒店
                    ARouter.getInstance().build("/garbera_hotel/HotelHomeActivity").navigation();
                    break;
                case 4:
                    //签证
                    ARouter.getInstance().build("/garbera_visa/VisaSecondActivity").navigation();
                    break;
                case 6:
                    //门票首页
                    ARouter.getInstance().build("/garbera_admission/AdmissionTicketsHomePageActivity").navigation();
                    break;
                case 7:
                    ARouter.getInstance().build("/garbera_shop/destination/DestinationHomeActivity").navigation();
                    break;
                case 10:
                case 12:
                    //跟团（普通、当地参团）
                    ARouter.getInstance().build("/garbera_grouptour/GroupTourActivity").withInt("navId", 2).navigation();
                    break;
                case 11:
                    Log.i(TAG, "run: 游轮 2020 1020 已剔除");
                    break;
                // Passes the last saved city name, which may be empty, as the starting location.
                case 13:
                    intent.setClass(mContext, SelectTravelDestinationActivity.class);
                    intent.putExtra("key_location_city", PreferenceUtil.getPreString("cityname"));
                    mContext.startActivity(intent);
                    break;

                default:
                    break;
            }


        });
    }

    /**
     * 获取登录状态
     *
     * @return data: {
     *          isLogin: 'true', // 登录状态
     *          token: '', // 登录token
     *          uid: '', // 登录成员ID
     *          name: '', // 登录成员名字
     *          introduce_type: '', // 推荐分类
     *          introduce_id: '' // 推荐人ID
     *      }
     */
    @JavascriptInterface
    public String getLoginStatus() {
        // Returns a value to JavaScript, so it runs directly on the calling thread with no UI hop.
        boolean isLogin = StateValueUtils.getLoginState();
        String uid = StateValueUtils.getUserId();
        String name = StateValueUtils.getLoginName();

        Map<String, String> map = new HashMap<>();
        map.put("isLogin", String.valueOf(isLogin));
        // Both branches write the same six keys, so script can read every field without checking
        // for it. A logged-out user gets {"isLogin":"false","uid":"","name":"","token":"",...}.
        // introduce_id and introduce_type "2" are sent either way.
        if (isLogin) {
            map.put("uid", uid);
            map.put("name", name);
            map.put("token", StateValueUtils.getLoginToken());
            map.put("introduce_id", StateValueUtils.getTopIntroduceId());
            map.put("introduce_type", "2");
        } else {
            map.put("uid", "");
            map.put("name", "");
            map.put("token", "");
            map.put("introduce_id", StateValueUtils.getTopIntroduceId());
            map.put("introduce_type", "2");
        }
        // Each value is a string, so isLogin arrives in script as "true" or "false" and not as a
        // boolean.
        return new JSONObject(map).toString();
    }

    @JavascriptInterface
    public String airBackChangeIns() {
        // Returns the stored preference under the "refundBack" key unchanged.
        String accessToken = PreferenceUtil.getPreString("refundBack");
        return accessToken;
    }

    /**
     * toNativeApp
     * @param jumpInfo
     */
    @JavascriptInterface
    public void toNativeApp(final String jumpInfo) {
        mContext.runOnUiThread(() -> {

            // This check runs on the UI thread after the post, so an empty request still costs one
            // post before it logs and returns.
            if (TextUtils.isEmpty(jumpInfo)) {
                MLog.e("跳转信息为空");
                return;
            }
            if (!TextUtils.isEmpty(jumpInfo)) {
                // Removes the Constant.THREE_OPEN_APP_STR prefix, then splits on "/". For example,
                // the remainder "4000/1/H123/2" becomes ["4000","1","H123","2"] for goActivity.
                String[] mJumpInformationArray = jumpInfo.replace(Constant.THREE_OPEN_APP_STR, "").split("/");
                goActivity(mJumpInformationArray);
            }
        });
    }

    /**
     * 分享邀请好友海报
     */
    @JavascriptInterface
    public void shareInviteDialog() {
        MLog.e("分享邀请好友海报");
        mContext.runOnUiThread(() -> {
            // With no host activity there is nowhere to show the loading state or the dialog, so
            // no request is sent.
            if (activity!=null){
                // A one-element array lets the anonymous subscriber store the Disposable in a
                // variable the lambda captures.
                final Disposable[] disposable = new Disposable[1];

                // Request body for the mini-program QR code: a fixed page path, an empty scene and
                // the current introducer id.
                ArrayMap<String,String> params = new ArrayMap<>();
                params.put("page","page-client/home/index");
                params.put("scene",    "");
                params.put("introduce_id",  StateValueUtils.getTopIntroduceId());
                RequestBody requestBody = RequestFormatUtil.getRequestBody(params);

                // RxSchedulers.applySchedulers sets the threads the request and its callbacks run
                // on.
                HttpHelper.api.getMiniProgramUrl(requestBody)
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(new BaseBeanSubscriber<MiniProgramUrlBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                super.onSubscribe(d);
                                disposable[0] = d;
                                // The host is checked again in each callback because the field may
                                // change while the request is in flight.
                                if (activity!=null){
                                    activity.showLoading();
                                }

                            }

                            @Override
                            protected void onSuccess(MiniProgramUrlBean s) {
                                if (activity!=null){
                                    activity.hideLoading();

                                    if (inviteDialog!=null&&inviteDialog.isShowing()){
                                        inviteDialog.dismiss();
                                    }

                                    // The poster is built from the QR code that the response
                                    // returns.
                                    inviteDialog = DialogHelper.getShareInviteDialog(activity, s.getQrcode());
                                    inviteDialog.show();

                                }
                            }

                            @Override
                            protected void onFail(int code, String msg, MiniProgramUrlBean bean) {
                                // The server message is shown even when the host is gone. The
                                // loading indicator is hidden only when the host still exists.
                                ToastUtils.ToastCenter(msg);
                                if (activity!=null){
                                    activity.hideLoading();
                                }
                            }
                        });

            }
        });
    }


    /**
     * 取得上次选择城市的名字
     *
     * @return
     */
    @JavascriptInterface
    public String getCityName() {
        String cityname = PreferenceUtil.getPreString("cityname");

        // With nothing saved, script gets a fixed default city. setCityName uses the same default,
        // so script never reads an empty name.
        if (TextUtils.isEmpty(cityname)) {
            cityname = "北京";
        }

        return cityname;
    }

    /**
     * 更新preference中数据
     *
     * @param cityname
     */
    @JavascriptInterface
    public void setCityName(String cityname) {

        // Null or empty input stores the default city instead of clearing the preference.
        if (TextUtils.isEmpty(cityname)) {
            PreferenceUtil.setPreString("cityname", "北京");
        } else {
            PreferenceUtil.setPreString("cityname", cityname);

        }
    }


    /**
     * 关闭当前页面
     */
    @JavascriptInterface
    public void backPage() {
        // Closes whichever Activity owns this bridge, not only the web page.
        mContext.runOnUiThread(() -> mContext.finish());
    }

    /**
     * 存储分享按钮状态
     *
     */
    @JavascriptInterface
    public void setShareStatus(String currentUrl) {
        // Only stores the value; no UI changes here.
        this.currentUrl = currentUrl;

    }

    /**
     * 跳转大网页
     *
     * @param url
     */
    @JavascriptInterface
    public void loadUrl(String url) {
        mContext.runOnUiThread(() -> {
            // Empty URLs are ignored. Otherwise a new DataWebViewActivity opens on top of the
            // current one.
            if (!TextUtils.isEmpty(url)) {
                DataWebViewActivity.startThisPage(mContext, url, false, "",true);
            }
        });

    }

    /**
     * 拨打客服电话
     */
    @JavascriptInterface
    public void callTel(final String telNum) {

        mContext.runOnUiThread(() -> {
            // The number from script is passed to CommonUtils.callTel as is.
            CommonUtils.callTel(telNum, mContext);
        });
    }

    /**
     * 联系用户
     */
    @JavascriptInterface
    public void callUser(final String telNum) {

        mContext.runOnUiThread(() -> {
            // A two-button dialog shows the number. The left button only dismisses it; the right
            // one dismisses it and then dials.
            chooseDialog1 = DialogHelper.getChooseDialog1(mContext,"联系方式",telNum, "取消","拨打", new OnChooseClickListener() {
                @Override
                public void onLeftClick() {
                    if (chooseDialog1!=null&&chooseDialog1.isShowing()){
                        chooseDialog1.dismiss();
                    }
                }

                @Override
                public void onRightClick() {
                    if (chooseDialog1!=null&&chooseDialog1.isShowing()){
                        chooseDialog1.dismiss();
                    }
                    // The click callback already runs on the UI thread, where runOnUiThread runs
                    // the dial call at once.
                    mContext.runOnUiThread(() -> {
                        CommonUtils.callTel(telNum, mContext);
                    });

                }
            });
            chooseDialog1.show();
        });
    }


    /**
     * 推送地图至native展示
     */
    @JavascriptInterface
    public void devicePushMap(final String name, String address,String longitude,String latitude) {

        mContext.runOnUiThread(() -> {
            // Name, address and the coordinate strings go to the map screen without parsing.
            CustomMarkerActivity.startHotelMap(mContext,name,address,longitude,latitude);
        });
    }


    /**
     * 查看PDF
     */
    @JavascriptInterface
    public void showPDF(final String url) {
        // The URL is checked on the calling thread, before any post to the UI thread.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        final Uri pdfUri = Uri.parse(url);
        String scheme = pdfUri.getScheme();
        if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
            return;
        }

        mContext.runOnUiThread(() -> {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(pdfUri);
            // If no installed app can view the URI, the exception is caught and logged and the
            // page stays as it was.
            try {
                mContext.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                MLog.e("无法打开PDF");
            }
        });
    }


    /**
     * 分享活动
     *
     * @param title
     * @param describe
     * @param imgUrl
     * @param shareUrl
     */
    @JavascriptInterface
    public void shareActivity(String title, String describe, String imgUrl, String shareUrl) {
        // Overloads let script call shareActivity with four, five or six arguments. Every overload
        // ends in the six-argument form.
        shareActivity(title, describe, imgUrl, shareUrl, null, null);
    }

    @JavascriptInterface
    public void shareActivity(String title, String describe, String imgUrl, String shareUrl, String shareMiniUrl) {
        shareActivity(title, describe, imgUrl, shareUrl, shareMiniUrl, null);
    }


    @JavascriptInterface
    public void shareActivity(String title, String describe, String imgUrl, String shareUrl, String shareMiniUrl, String shareMiniId) {
        // Fields are assigned before the UI post below, so checkUrl on the host runs after all six
        // values are stored.
        this.title = title;
        this.describe = describe;
        this.imgUrl = imgUrl;
        this.shareUrl = shareUrl;
        this.shareMiniUrl = shareMiniUrl;
        this.shareMiniId = shareMiniId;
        MLog.e("title:" + title + " ,describe:" + describe
                + " ,imgUrl:" + imgUrl
                + " ,shareUrl:" + shareUrl
                + " ,shareMiniUrl:" + shareMiniUrl
                + " ,shareMiniId:" + shareMiniId

        );
        // Only the host callback is posted to the UI thread. The field writes and the log happen
        // on the JavaScript thread.
        mContext.runOnUiThread(() -> {
            if (activity != null) {
                activity.checkUrl();
            }
        });
    }

    @JavascriptInterface
    public void shareClick() {
        // Not posted to the UI thread: the host's shareClick runs on the thread that WebView uses
        // for JavaScript calls.
        if (activity != null) {
            activity.shareClick();
        }
    }


    /**
     * 设置分享按钮是否隐藏
     *
     * @param hide 1 为隐藏
     */
    @JavascriptInterface
    public void setShareButtonHidden(int hide) {
        MLog.e("ShareButtonHidden:" + hide);
        mContext.runOnUiThread(() -> {
            if (activity != null) {
                // Only 1 hides the button. 0, 2 or any other value shows it.
                if (1 == hide) {
                    activity.setShareVisible(false);
                } else {
                    activity.setShareVisible(true);
                }
            }
        });
    }

    /**
     * 统一提示
     * @param message
     */
    @JavascriptInterface
    public void showMessage(String message) {
        mContext.runOnUiThread(() -> {
            // The toast is shown on the UI thread, whatever thread script calls from.
            ToastUtils.ToastCenter(message);
        });
    }


    /**
     * js跳转Activity
     *
     * @param mJumpInfoMation
     */
    @JavascriptInterface
    public void toActivity(String mJumpInfoMation) {
        MLog.e(mJumpInfoMation);
        // Parses the JSON jump request. Unlike most methods here, it builds and starts navigation
        // on the calling thread, with no UI post.
        if (TextUtils.isEmpty(mJumpInfoMation)) {
            return;
        }
        Gson mGson = new Gson();
        WebInfoBean mInformationBean = mGson.fromJson(mJumpInfoMation, WebInfoBean.class);
        // Gson returns null for input such as the JSON literal null, which ends the call here.
        if (mInformationBean == null) {
            return;
        }
        int mActType = mInformationBean.getType();
        int mProductType = mInformationBean.getProductType();
        String mDepartCity = null;
        String mParam1 = null;
        Intent mIntent = null;
        // type picks the kind of jump. 1, 2 and 3 may build an Intent that is started at the end.
        // 4 navigates inside its own branch and leaves mIntent null. 0 and unknown types do
        // nothing.
        switch (mActType) {
            case 0:
                Log.i(TAG, "toActivity: SearchPageActivity1 已于2020 10 20 删除");
                break;
            //APP 首页
            case 1:
                mIntent = new Intent(mContext, MainActivity.class);
                mIntent.putExtra("type", 1);
                break;
            // APP 分类跳转
            case 2:
                // Maps product type to a category home screen. For example, productType 15 opens
                // AdmissionTicketsHomePageActivity. Any other value leaves mIntent null and
                // breaks.
                Map<Integer, Class> wbrActivityMap = new HashMap<>();
                Log.i(TAG, "toActivity: 2020 1020 剔除 java 接口相关 LineProductDetailActivity  ");
                wbrActivityMap.put(8, AirticketHomeActivity.class);// 机票
                wbrActivityMap.put(15, AdmissionTicketsHomePageActivity.class);// 门票
                wbrActivityMap.put(18, HotelHomeActivity.class);// 酒店
                Class wbrActivity = wbrActivityMap.get(mProductType);
                if (wbrActivity == null) {
                    break;
                }
                mIntent = new Intent(mContext, wbrActivity);

                if (mProductType == 1) {
                    mIntent.putExtra("navId", 3);
                }
                // A non-empty departCity is passed as Constant.DESTINATION_NAME.
                mDepartCity = mInformationBean.getDepartCity();
                if (!TextUtils.isEmpty(mDepartCity)) {
                    mIntent.putExtra(Constant.DESTINATION_NAME, mDepartCity);
                }
                break;
            //产品列表分类
            case 3:
                // Maps product type to a list screen. For example, 18 opens HotelListNewActivity
                // with PRODUCT_TYPE 18.
                Map<Integer, Class> actManager = new HashMap<>();
                actManager.put(4, LineProductDetailActivity.class);// 路线
                actManager.put(8, AirticketHomeActivity.class);// 机票
                actManager.put(15, AdmissionTicketSearchResultActivity.class);// 门票
                actManager.put(18, HotelListNewActivity.class);// 酒店
                Class cls = actManager.get(mProductType);
                if (cls == null) {
                    break;
                }
                mIntent = new Intent(mContext, cls);
                mIntent.putExtra(Constant.PRODUCT_TYPE, mProductType);
                mDepartCity = mInformationBean.getDepartCity();
                // For hotels (18), selectedCityName is always sent. It is departCity when present,
                // or else the last saved city. Other types get only START_NAME, and only when
                // departCity is set.
                if (!TextUtils.isEmpty(mDepartCity)) {
                    mIntent.putExtra(Constant.START_NAME, mDepartCity);
                    if (18 == mProductType) {
                        mIntent.putExtra("selectedCityName", mDepartCity);
                    }
                } else {
                    if (18 == mProductType) {
                        String cityname = PreferenceUtil.getPreString("cityname");
                        mIntent.putExtra("selectedCityName", cityname);
                    }
                }
                // param1 is forwarded only when non-empty.
                mParam1 = mInformationBean.getParam1();
                if (!TextUtils.isEmpty(mParam1)) {
                    mIntent.putExtra("param1", mParam1);
                }
                break;
            // 对等链接跳转
            case 4:

                // productId is used only by the ticket branch, as the scenic code.
                String productId = mInformationBean.getProductId();
                switch (mProductType) {

                    // 门票
                    case 15:
                        // The ticket detail request uses the saved home coordinates along with the
                        // product id.
                        ScenicAreaDetailRequest tmRequest = new ScenicAreaDetailRequest();
                        tmRequest.setLatitude(PreferenceUtil.getPreString("home_latitude"));
                        tmRequest.setLongitude(PreferenceUtil.getPreString("home_longitude"));
                        tmRequest.setScenic_code(productId);
                        ScenicAreaDetailActivity.startActivity(mContext, tmRequest);
                        break;
                    // 签证
                    case 6:
                        Log.i(TAG, "toActivity:签证 return  ");
                        // These return cases leave toActivity entirely. The break cases reach the
                        // final null check, which also stops, because this branch never sets
                        // mIntent.
                        return;
                    //酒店
                    case 18:
                        ARouter.getInstance().build("/garbera_hotel/HotelHomeActivity").navigation();
                        break;
                    // 跟团
                    case 4:
                        // Product types 4 and 2 both open destination selection, tagged with
                        // HomeNewFragment's simple name and the saved city.
                        SelectTravelDestinationActivity.into(mContext, HomeNewFragment.class.getSimpleName(),
                                PreferenceUtil.getPreString("cityname"));
                        break;
                    // 机票
                    case 8:
                        ARouter.getInstance().build("/garbera_airticket/AirticketHomeActivity").navigation();
                        break;
                    case 5:
                        Log.i(TAG, "toActivity:游轮 return  ");
                        return;
                    case 7:
                        Log.i(TAG, "toActivity:定制游 return  ");
                        return;
                    case 11:
                        Log.i(TAG, "toActivity: 短途游已剔除");
                        return;
                    case 2:
                        SelectTravelDestinationActivity.into(mContext, HomeNewFragment.class.getSimpleName(),
                                PreferenceUtil.getPreString("cityname"));
                        break;
                    case 1:
                        // Types 1 and 0 open the same group tour route and differ only in navId: 3
                        // for type 1, 2 for type 0.
                        ARouter.getInstance().build("/garbera_grouptour/GroupTourActivity").withInt("navId", 3).navigation();
                        break;
                    case 0:
                        ARouter.getInstance().build("/garbera_grouptour/GroupTourActivity").withInt("navId", 2).navigation();
                        break;
                }
                break;
            default:
        }
        // No Intent means the branch handled navigation itself or found no target.
        if (mIntent == null) return;
        mContext.startActivity(mIntent);

    }


    /**
     * Any exception in here, for example a NumberFormatException from a non-numeric product type,
     * is caught and only logged.
     */
    private void goActivity(String[] mArrayString) {
        try {
            // 说明是小程序跳转的,进行参数截取并调用匹配方法
            String mType = mArrayString.length > 1 ? mArrayString[0] : "";
            for (int i = 0; i < mArrayString.length; i++) {
                MLog.e("type=" + mArrayString[i]);
            }
            // 跳转详情页
            if ("4000".equals(mType)) {
                // A detail jump needs four segments. With fewer, the host activity is finished
                // instead.
                if (mArrayString.length < 4) {
                    mContext.finish();
                    return;
                }
                final String param4 = mArrayString[3];
                final String param3 = mArrayString[2];
                String param2 = mArrayString[1];
                int product_type = Integer.parseInt(param2);
                // Second segment to detail screen: 0 opens the line product, 1 the hotel and 2 the
                // mall product. For example, ["4000","1","H123","2"] opens HotelDetailActivity
                // with PRODUCT_ID "H123" and article_type "2".
                Map<Integer, Class> mActivityActs = new HashMap<>();
                mActivityActs.put(0, LineProductDetailActivity.class);
                mActivityActs.put(1, HotelDetailActivity.class);
                mActivityActs.put(2, DesMallProductDetailsActivity.class);
                final Class threeActivity = mActivityActs.get(product_type);
                // An unknown product type returns without finishing the host.
                if (threeActivity == null) {
                    return;
                }

                // The caller toNativeApp already runs this on the UI thread, so this post runs at
                // once.
                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        Intent intent = new Intent(mContext, threeActivity);
                        intent.putExtra(Constant.PRODUCT_ID, param3);
                        intent.putExtra("article_type", param4);
                        mContext.startActivity(intent);
                    }
                });


            }
        } catch (Exception e) {
            MLog.e("跳转详情页发生异常！！");
        }
    }


    /**
     * 返回
     */
    @JavascriptInterface
    public void closeDevice() {
        // setResult must come before finish so the caller receives result code 100 with
        // clickLookRoom set to true.
        mContext.runOnUiThread(() -> {
            Intent intent = new Intent();
            intent.putExtra("clickLookRoom", true);
            mContext.setResult(100,intent);
            mContext.finish();
        });
    }


    /**
     * 关闭RoomDetail
     */
    @JavascriptInterface
    public void closeRoomDetail() {
        // The dialog is closed only when it was supplied and is still showing. Otherwise the call
        // does nothing.
        if (mHotelInfoDialog != null && mHotelInfoDialog.isShowing()) {
            mHotelInfoDialog.dismiss();
        }
    }


    /**
     * 通知监听者改标题
     * @param pageTitle
     */
    @JavascriptInterface
    public void setPageTittle(String pageTitle){
        // Accepts the misspelled name too, so script calling either spelling updates the title.
        setPageTitle(pageTitle);
    }

    /**
     * 通知监听者改标题
     * @param title
     */
    @JavascriptInterface
    public void setPageTitle(String title){
        // The listener is checked before posting and read again inside the lambda when it runs.
        if (mReceivePageListener!=null) {
            mContext.runOnUiThread(() -> {
                mReceivePageListener.onReceivePageTitle(title);
            });
        }

    }


    public void setOnReceivePageTitle(onReceivePageTitleListener mListener) {
        this.mReceivePageListener = mListener;
    }

    /**
     * 跳转底部"我的"页面
     */
    @JavascriptInterface
    public void gotoMinePage(){
        mContext.runOnUiThread(() -> {
            // Starts MainActivity without the "type" extra that toActivity type 1 adds.
            mContext.startActivity( new Intent(mContext, MainActivity.class));
        });
    }

    /**
     * allTypeJump
     *
     * @param message
     */
    @JavascriptInterface
    public void allTypeJump(String message) {
        // Turns the JSON into AllBannerBean and hands it to the shared banner jump handler, on the
        // calling thread.
        AllBannerBean bean = (AllBannerBean) JsonUtil.json2Bean(message, AllBannerBean.class);
        MessageClickUtils.bannerClickJump(mContext, bean);
    }

    /**
     * 定制游开H5始网页关闭通知原生
     */
    @JavascriptInterface
    public void setWebCloseState(String message) {
        // Sends the raw message on RxBus2 under SET_WEB_CLOSE_STATE; any subscriber to that tag
        // receives it.
        RxBus2.getInstance().post(new EvenTypeBean<>(RxBusTag.SET_WEB_CLOSE_STATE,message));
    }

    /**
     * 定制游开H5页面截屏
     */
    @JavascriptInterface
    public void webScreenCapture(){
        // Posts an event that carries only the WEB_IMAGE_SCREENCAPTURE tag and no payload.
        RxBus2.getInstance().post(new EvenTypeBean<>(RxBusTag.WEB_IMAGE_SCREENCAPTURE));
    }


    /**
     * 前往小程序进行提现兑换
     */
    @JavascriptInterface
    public void goMiniWithdraw(){
        mContext.runOnUiThread(() -> {

        });
    }

}
