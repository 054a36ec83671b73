// Stand-in for the LinkAccount one-tap login SDK (sign-in service, not served): it signs nobody in; the token callback reports failure.
package cc.lkme.linkaccount;

import android.content.Context;

import cc.lkme.linkaccount.callback.TokenResultListener;

public class LinkAccount {
    /** 失败回调的类型：0 预取号，1 取登录token */
    private static final int TYPE_PRE_LOGIN = 0;
    private static final int TYPE_LOGIN_TOKEN = 1;
    private static final String FAILED_INFO = "{\"resultCode\":-1}";

    private static final LinkAccount instance = new LinkAccount();
    private TokenResultListener tokenResultListener;

    public static LinkAccount getInstance() {
        return instance;
    }

    public static LinkAccount getInstance(Context context, String appKey) {
        return instance;
    }

    public void setTokenResultListener(TokenResultListener listener) {
        tokenResultListener = listener;
    }

    /**
     * 没有取号服务：预取号总是失败
     */
    public void preLogin(int timeout) {
        if (tokenResultListener != null) {
            tokenResultListener.onFailed(TYPE_PRE_LOGIN, FAILED_INFO);
        }
    }

    /**
     * 没有取号服务：取token总是失败
     */
    public void getLoginToken(int timeout) {
        if (tokenResultListener != null) {
            tokenResultListener.onFailed(TYPE_LOGIN_TOKEN, FAILED_INFO);
        }
    }

    /**
     * These four methods have empty bodies here. In the SDK they set up, show and close its
     * one-tap authorization page, so in this stub no such page ever appears.
     */
    public void setAuthUIConfig(Object authUIConfig) {
    }

    public void useDefaultAuthActivity(boolean useDefault) {
    }

    public void closeLoadingView() {
    }

    public void quitAuthActivity() {
    }
}
