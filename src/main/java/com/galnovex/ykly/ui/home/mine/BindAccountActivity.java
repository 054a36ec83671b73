package com.galnovex.ykly.ui.home.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.base.IPresenter;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.basecoremodel.utils.ToastUtils;

import com.galnovex.ykly.R;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 关联账号：QQ、微信、微博三行，由个人资料页打开（extra "phone"）。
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
    }

    @Override
    public IPresenter obtainPresenter() {
        return null;
    }

    @Override
    public boolean showNoNetWork(int errorType) {
        return false;
    }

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
        if (!UMShareAPI.get(this).isInstall(this, platform)) {
            ToastUtils.ToastCenter(notInstalledMsg);
        }
    }
}
