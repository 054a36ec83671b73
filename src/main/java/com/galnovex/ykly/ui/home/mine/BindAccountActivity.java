/*
 * Shows which third-party accounts, QQ, WeChat and Weibo, are linked to the user's login. initData
 * asks the server once for the linked nicknames and fills each row through showBindState. A failed
 * request only shows the server's message and leaves the rows as the layout defines them. Tapping
 * a row's button checks whether that platform's app is on the device and shows a toast when it is
 * not.
 */
package com.galnovex.ykly.ui.home.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.base.IPresenter;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.basecoremodel.http.BaseSubscriber;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.basecoremodel.utils.ToastUtils;

import cn.com.garbera.mrm.helper.HttpHelper;

import com.galnovex.bean.UserLoginThirdInfo;
import com.galnovex.ykly.R;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 关联账号：QQ、微信、微博三行，由个人资料页打开（extra "phone"）；各行显示服务端记着的绑定昵称。
 * 第三方授权服务不在构建中，未安装对应应用时只提示。
 */
public class BindAccountActivity extends BaseActivity {

    ImageView mBackImg;
    TextView mTvTitle;
    TextView mTvQq;
    TextView mTvBindQq;
    TextView mTvWeixin;
    TextView mTvBindWeixin;
    TextView mTvWeibo;
    TextView mTvBindWeibo;

    @Override
    public int initView(Bundle savedInstanceState) {
        BarTextColorUtils.StatusBarLightMode(this, true);
        return R.layout.activity_bind_account;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTvTitle.setText(R.string.bind_account_title);
        HttpHelper.api.getLoginThirdInfo()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseSubscriber<UserLoginThirdInfo>() {
                    @Override
                    protected void onSuccess(UserLoginThirdInfo info) {
                        // A successful response with a null body changes nothing, so the rows keep
                        // their layout text.
                        if (info != null) {
                            showBindState(mTvQq, mTvBindQq, info.getQQ());
                            showBindState(mTvWeixin, mTvBindWeixin, info.getWeChat());
                            showBindState(mTvWeibo, mTvBindWeibo, info.getWeiBo());
                        }
                    }

                    @Override
                    protected void onFail(int code, String msg, UserLoginThirdInfo info) {
                        ToastUtils.ToastCenter(msg);
                    }
                });
    }

    /**
     * 绑定了的显示第三方昵称与“已绑定”，没绑的显示“未绑定”与“绑定”
     */
    private void showBindState(TextView name, TextView button, String boundName) {
        // A null or empty name counts as not bound; for example, getQQ() returning "" shows the
        // "unbound" text and labels the button "bind".
        boolean bound = !TextUtils.isEmpty(boundName);
        // A bound nickname is shown as it comes from the server; only the unbound case uses a
        // string resource.
        name.setText(bound ? boundName : getString(R.string.bind_account_unbound));
        button.setText(bound ? R.string.bind_account_bound : R.string.bind_account_bind);
    }

    @Override
    public IPresenter obtainPresenter() {
        return null;
    }

    @Override
    public boolean showNoNetWork(int errorType) {
        return false;
    }

    /**
     * Handles the back arrow and the three bind buttons; any other id falls through to default and
     * does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.tv_bind_qq:
                bind(SHARE_MEDIA.QQ, R.string.login_qq_not_installed);
                break;
            case R.id.tv_bind_weixin:
                bind(SHARE_MEDIA.WEIXIN, R.string.login_weixin_not_installed);
                break;
            case R.id.tv_bind_weibo:
                bind(SHARE_MEDIA.SINA, R.string.login_weibo_not_installed);
                break;
            default:
                break;
        }
    }

    private void bind(SHARE_MEDIA platform, int notInstalledMsg) {
        // UMShareAPI checks the device for the platform's app; only when it is missing does a
        // toast show the given message id.
        if (!UMShareAPI.get(this).isInstall(this, platform)) {
            ToastUtils.ToastCenter(notInstalledMsg);
        }
    }
}
