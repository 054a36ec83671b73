/*
 * Supplies the UI configuration object for the one-tap login page, which is the given loading view
 * returned unchanged.
 */
package com.galnovex.ykly.ui.home.mine.login.view;

import android.content.Context;
import android.view.View;

/**
 * 一键登录授权页的界面配置。取号SDK（stubs/src/cc/lkme 里的替身）没有自己的配置类，
 * LinkAccount.setAuthUIConfig 收的是 Object，这里把自定义的 loading 布局作为配置交给它。
 */
public class LinkAccountAuthUIUtil {

    public static Object getLandscapeActivity(Context context, View loadingView) {
        return loadingView;
    }
}
