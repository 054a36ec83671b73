/*
 * Shows a bottom sheet of share buttons (WEIXIN, WEIXIN_CIRCLE, QQ, SINA, cancel) that passes
 * either a bitmap or a web page, with optional mini-program fields, to ShareUtil. Every static
 * getInstance overload reuses one static instance: each call sets shareType on it and replaces its
 * arguments Bundle, and the URL overloads all funnel into the eight-argument one. onCreate copies
 * the arguments into fields according to shareType, and onCreateView inflates the layout, binds
 * the views through ShareBottomDialog_ViewBinding and hides buttons for mini-program shares.
 * onStart anchors the window at the bottom and animates the buttons in, and onClick checks the
 * target client is installed before sharing.
 */
package cn.com.garbera.mrm.mvp.weight;

import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.garbera.basecoremodel.http.HttpMode;
import cn.com.garbera.basecoremodel.utils.DensityUtils;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.mrm.mvp.bean.ShareBean;
import cn.com.garbera.mrm.mvp.module.other.view.DataWebViewActivity;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.galnovex.ykly.R;
import com.galnovex.ykly.app.MyApp;
import com.galnovex.ykly.utils.ShareUtil;

/**
 * 自定义分享dialog
 */
public class ShareBottomDialog extends DialogFragment implements View.OnClickListener{

    private static final String TAG = "ShareDialog测试";
    /**
     * shareType picks the branch taken by onCreate and onClick; it lives in a field, not in the
     * arguments Bundle, so an instance made only by the no-arg constructor keeps 0 and matches
     * neither type constant.
     */
    public static final int TYPE_BITMAP =  1;  //分享类型为生成bitmap分享
    public static final int TYPE_URL =  2;     //分享类型为url网页分享
    private int shareType;

    /**
     * Shared by every getInstance overload, so two callers get the same object and the later
     * call's type and arguments replace the earlier ones.
     */
    private static ShareBottomDialog mInstance;  //单例
    /**
     * The (String, boolean) overload sets this flag and the (String, Bitmap) overload clears it.
     * The URL overloads leave it as it was last set. When true, the bitmap comes from
     * DataWebViewActivity.mBitmap and a share does not dismiss the dialog.
     */
    private static boolean sIsAgainDialog;//是否再次弹出的dialog

    /**
     * Static and set only by the eight-argument getInstance, which every URL overload reaches, so
     * a URL overload without a listener parameter stores null over any earlier listener; the
     * bitmap overloads leave it unchanged and the bitmap branch of onClick never passes it on.
     */
    private static UMShareListener mUMShareListener;

    private String title;
    private Bitmap bitmap;
    private String url;
    private String imageUrl;
    private String description;
    private String miniUrl;
    private String miniId;
    /**
     * Package-visible rather than private so ShareBottomDialog_ViewBinding can assign them; they
     * are null before onCreateView binds and after onDestroyView unbinds.
     */
    LinearLayout ll_weixin;
    LinearLayout ll_weixin_circle;
    LinearLayout ll_qq;
    LinearLayout ll_sina;
    TextView tv_cancel;

    private Unbinder unbinder;
    /**
     * The public no-arg constructor is the one the Fragment framework uses when it re-creates the
     * dialog.
     */
    public ShareBottomDialog() {
    }

    /**
     * 获取 生成图片分享dialog
     */
    public static ShareBottomDialog getInstance(String mTitle, Bitmap mBitmap){
        // Clearing the flag makes onCreate take the bitmap from the arguments rather than from
        // DataWebViewActivity.mBitmap.
        ShareBottomDialog.sIsAgainDialog = false;
        if (mInstance == null) {
            mInstance = new ShareBottomDialog();
        }
        mInstance.shareType = TYPE_BITMAP;

        Bundle bundle = new Bundle();
        bundle.putString("title" , mTitle);
        bundle.putParcelable("bitmap", mBitmap);
        mInstance.setArguments(bundle);
        return mInstance;
    }
    /**
     * Puts only the title in the arguments: with isAgainDialog true onCreate reads
     * DataWebViewActivity.mBitmap, and with false the Bundle has no bitmap, so the field ends up
     * null.
     */
    public static ShareBottomDialog getInstance(String mTitle, boolean isAgainDialog){
        ShareBottomDialog.sIsAgainDialog = isAgainDialog;
        if (mInstance == null) {
            mInstance = new ShareBottomDialog();
        }
        mInstance.shareType = TYPE_BITMAP;

        Bundle bundle = new Bundle();
        bundle.putString("title" , mTitle);
        mInstance.setArguments(bundle);
        return mInstance;
    }


    /**
     * 获取 默认 分享url网页地址
     */
    public static ShareBottomDialog getInstance(ShareBean shareBean){
        // Forwards the bean's mini URL with a null miniId and no listener, so the stored listener
        // becomes null.
        return getInstance(shareBean.getShare_title(),shareBean.getShare_url(), shareBean.getShare_content(),
                shareBean.getShare_img(),shareBean.getShare_mini_url(),null);
    }

    /**
     * 获取 分享url网页地址
     */
    public static ShareBottomDialog getInstance(String mTitle, String mUrl, String desc,String mImageUrl) {
        // Mini-program fields are null here, so onCreateView shows all four share buttons.
        return getInstance(mTitle,mUrl, desc,mImageUrl,null,null);
    }

    /**
     * 获取 分享小程序
     */
    public static ShareBottomDialog getInstance(String mTitle, String mUrl, String desc,String mImageUrl,String mMiniUrl,String miniId) {
        return getInstance(mTitle,mUrl, desc,mImageUrl,mMiniUrl,miniId,null);
    }

    /**
     * 获取 dialog回调
     */
    public static ShareBottomDialog getInstance(String mTitle, String mUrl, String desc,String mImageUrl,UMShareListener mUMShareListener) {
        return getInstance(mTitle,mUrl,desc,mImageUrl,null,null,mUMShareListener);
    }
    /**
     * 获取 小程序分享 dialog回调
     */
    public static ShareBottomDialog getInstance(String mTitle, String mUrl, String desc,String mImageUrl,String mMiniUrl,String miniId,UMShareListener mUMShareListener) {
        return getInstance(mTitle,mUrl,desc,mImageUrl,mMiniUrl,miniId,null,mUMShareListener);
    }
    /**
     * Every URL overload ends here; the bitmap argument, which may be null, is what onCreate
     * stores unless sIsAgainDialog is true.
     */
    public static ShareBottomDialog getInstance(String mTitle, String mUrl, String desc, String mImageUrl, String mMiniUrl, String miniId, Bitmap bitmap, UMShareListener mUMShareListener) {
        ShareBottomDialog.mUMShareListener = mUMShareListener;
        if (mInstance == null) {
            mInstance = new ShareBottomDialog();
        }
        mInstance.shareType = TYPE_URL;
        Bundle bundle = new Bundle();
        bundle.putString("title" , mTitle);
        bundle.putString("url", mUrl);
        bundle.putString("imageUrl", mImageUrl);
        bundle.putString("url", mUrl);
        bundle.putString("miniUrl", mMiniUrl);
        bundle.putString("miniId", miniId);
        bundle.putString("description", desc);
        bundle.putParcelable("bitmap", bitmap);
        mInstance.setArguments(bundle);
        return mInstance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater factory = LayoutInflater.from(getActivity());
        View dialogView = factory.inflate(R.layout.item_sharedialog, container, false);

        // Binding fills ll_weixin through tv_cancel via ShareBottomDialog_ViewBinding; it must run
        // before the listeners below are attached, since those fields are null until then.
        unbinder = ButterKnife.bind(this,dialogView);

        ll_weixin.setOnClickListener(this);
        ll_weixin_circle.setOnClickListener(this);
        ll_qq.setOnClickListener(this);
        ll_sina.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);

        // A non-empty miniUrl leaves only the WEIXIN button; onCreate assigns miniUrl only in the
        // URL branch and never clears it in the bitmap branch, so on the reused instance a value
        // from an earlier URL share still applies.
        if(!TextUtils.isEmpty(miniUrl)){
            ll_weixin.setVisibility(View.VISIBLE);
            ll_weixin_circle.setVisibility(View.GONE);
            ll_qq.setVisibility(View.GONE);
            ll_sina.setVisibility(View.GONE);
        }else{
            ll_weixin.setVisibility(View.VISIBLE);
            ll_weixin_circle.setVisibility(View.VISIBLE);
            ll_qq.setVisibility(View.VISIBLE);
            ll_sina.setVisibility(View.VISIBLE);
        }

        return dialogView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every getInstance overload sets arguments before returning the instance, so on that path
        // the Bundle is present here.
        Bundle bundle = getArguments();
        if(shareType == TYPE_BITMAP){
            title = bundle.getString("title");
            if(sIsAgainDialog){
                bitmap = DataWebViewActivity.mBitmap;
            }else{
                bitmap = bundle.getParcelable("bitmap");
            }
        }else if(shareType == TYPE_URL){
            title = bundle.getString("title");
            imageUrl= bundle.getString("imageUrl");
            // A null or empty image URL falls back to HttpMode.logoUrl, so shareByOne receives
            // that logo URL instead of an empty one.
            if(TextUtils.isEmpty(imageUrl)){
                imageUrl = HttpMode.logoUrl;
            }
            if(sIsAgainDialog){
                bitmap = DataWebViewActivity.mBitmap;
            }else{
                bitmap = bundle.getParcelable("bitmap");
            }
            url = bundle.getString("url");
            miniUrl = bundle.getString("miniUrl");
            miniId = bundle.getString("miniId");
            description = bundle.getString("description");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window attributes are reapplied each time the dialog starts: anchored to the bottom,
        // full width, content height, a 0.5 dim behind it and the dialog_animation style for its
        // window animations.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.windowAnimations = R.style.dialog_animation;
        lp.dimAmount = 0.5f;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

       // The indices give the four buttons growing durations (500 to 800 ms), so they settle one
       // after another from left to right in this order.
       startAnimator(0, ll_weixin);
       startAnimator(1, ll_weixin_circle);
       startAnimator(2, ll_qq);
        startAnimator(3,ll_sina);

    }

    /**
     * location indexes the times table and must be 0 to 3; the view starts below its current
     * translationY, overshoots above it and settles back on it.
     */
    private void startAnimator(int location, LinearLayout view){
        // The fields are null when the views are not bound, and returning here keeps
        // getTranslationY from throwing a NullPointerException.
        if(view == null){
            Log.i(TAG, "linearlayout为null");
            return;
        }

        float y = view.getTranslationY();

        ObjectAnimator translationY = ObjectAnimator.ofFloat(view, "translationY", y + DensityUtils.dip2px(45.5f)
                , y - DensityUtils.dip2px(11.2f)
                , y);

        // Example: location 2 (ll_qq) at translationY 0 runs 700 ms from +dip2px(45.5f) to
        // -dip2px(11.2f) and back to 0.
        int[] times = {500,600,700,800};
        translationY.setDuration(times[location]);
        translationY.start();
    }

    @Override
    public void onClick(final View v) {
        // A detached dialog has no activity for the install check or for ShareUtil, so the click
        // is ignored.
        if(getActivity() == null){
            return;
        }
        // TYPE_BITMAP shares only the title and bitmap; every other shareType value, including an
        // unset 0, takes the URL branch with all fields and the stored listener.
        if(shareType ==TYPE_BITMAP){
            switch (v.getId()) {
                case R.id.sharedialog_ll_weixin:
                    if (MyApp.mShareAPI.isInstall(getActivity(), SHARE_MEDIA.WEIXIN)) {
                        ShareUtil.shareByBitmap(SHARE_MEDIA.WEIXIN, getActivity(), title, bitmap);
                        // When sIsAgainDialog is true the dialog stays open after a share; the
                        // cancel button still dismisses it.
                        if(!sIsAgainDialog){
                            dismiss();
                        }
                    }else{
                        // If the client is missing, a toast is shown and the dialog stays open so
                        // another target can be picked.
                        ToastUtils.ToastCenter("您未安装微信或版本过低");
                    }
                    break;
                case R.id.sharedialog_ll_weixin_circle:
                    // The circle button runs the same WEIXIN install check as the weixin button,
                    // then shares to WEIXIN_CIRCLE.
                    if (MyApp.mShareAPI.isInstall(getActivity(), SHARE_MEDIA.WEIXIN)) {
                        ShareUtil.shareByBitmap(SHARE_MEDIA.WEIXIN_CIRCLE, getActivity(), title, bitmap);
                        if(!sIsAgainDialog){
                            dismiss();
                        }
                    }else{
                        ToastUtils.ToastCenter("您未安装微信或版本过低");
                    }
                    break;
                case R.id.sharedialog_ll_qq:
                    if (MyApp.mShareAPI.isInstall(getActivity(), SHARE_MEDIA.QQ)) {
                        ShareUtil.shareByBitmap(SHARE_MEDIA.QQ, getActivity(), title, bitmap);
                        if(!sIsAgainDialog){
                            dismiss();
                        }
                    }else{
                        ToastUtils.ToastCenter("您未安装QQ或版本过低");
                    }

                    break;
                case R.id.sharedialog_ll_sina:
                    if (MyApp.mShareAPI.isInstall(getActivity(), SHARE_MEDIA.SINA)) {
                        ShareUtil.shareByBitmap(SHARE_MEDIA.SINA, getActivity(), title, bitmap);
                        if(!sIsAgainDialog){
                            dismiss();
                        }
                    }else{
                        ToastUtils.ToastCenter("您未安装新浪微博");
                    }

                    break;
                case R.id.sharedialog_tv_cancel:
                    dismiss();
                    break;
            }
        }else{
            switch (v.getId()) {
                case R.id.sharedialog_ll_weixin:
                    if (MyApp.mShareAPI.isInstall(getActivity(), SHARE_MEDIA.WEIXIN)) {
                        // miniUrl and miniId are passed through; when miniUrl is set, onCreateView
                        // hides every other button, so only this WEIXIN target receives
                        // mini-program data.
                        ShareUtil.shareByOne(SHARE_MEDIA.WEIXIN, getActivity(), title, url, description, imageUrl,miniUrl,miniId, bitmap,mUMShareListener);
                        if(!sIsAgainDialog){
                            dismiss();
                        }
                    }else{
                        ToastUtils.ToastCenter("您未安装微信或版本过低");
                    }
                    break;
                case R.id.sharedialog_ll_weixin_circle:
                    if (MyApp.mShareAPI.isInstall(getActivity(), SHARE_MEDIA.WEIXIN)) {
                        ShareUtil.shareByOne(SHARE_MEDIA.WEIXIN_CIRCLE, getActivity(), title, url, description, imageUrl,miniUrl,miniId, bitmap,mUMShareListener);
                        if(!sIsAgainDialog){
                            dismiss();
                        }
                    }else{
                        ToastUtils.ToastCenter("您未安装微信或版本过低");
                    }
                    break;
                case R.id.sharedialog_ll_qq:
                    if (MyApp.mShareAPI.isInstall(getActivity(), SHARE_MEDIA.QQ)) {
                        ShareUtil.shareByOne(SHARE_MEDIA.QQ, getActivity(), title, url, description, imageUrl,miniUrl,miniId, bitmap,mUMShareListener);
                        if(!sIsAgainDialog){
                            dismiss();
                        }
                    }else{
                        ToastUtils.ToastCenter("您未安装QQ或版本过低");
                    }

                    break;
                case R.id.sharedialog_ll_sina:
                    if (MyApp.mShareAPI.isInstall(getActivity(), SHARE_MEDIA.SINA)) {
                        ShareUtil.shareByOne(SHARE_MEDIA.SINA, getActivity(), title, url, description, imageUrl,miniUrl,miniId, bitmap,mUMShareListener);
                        if(!sIsAgainDialog){
                            dismiss();
                        }
                    }else{
                        ToastUtils.ToastCenter("您未安装新浪微博");
                    }

                    break;
                case R.id.sharedialog_tv_cancel:
                    dismiss();
                    break;
            }

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Nulls the bound view fields; the binding's unbind throws if called a second time, so it
        // pairs with the single bind in onCreateView.
        unbinder.unbind();
    }

    /**
     *  为了防止show多次导致多次出现Dialog ，重写show方法
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        // Showing is skipped when the manager already holds a fragment with this tag or this
        // instance is already added, so with the shared instance a second
        // getInstance(...).show(...) while the dialog is visible shows nothing new.
        Fragment fragment = manager.findFragmentByTag(tag);
        if (fragment == null) {
            if (!this.isAdded()) {
                super.show(manager, tag);
            }
        }
    }
}
