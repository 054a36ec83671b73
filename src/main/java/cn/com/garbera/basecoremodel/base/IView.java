/*
 * Callbacks a presenter uses on its page: loading dialogs, no-network and re-login handling,
 * navigation, toasts, finishing the page, and access to its context.
 */
package cn.com.garbera.basecoremodel.base;

import android.content.Context;
import android.content.Intent;

/**
 * view 接口
 */

public interface IView {
    void showLoading();

    void showLoading(int style);

    void hideLoading();

    boolean showNoNetWork(int viewid);

    void toLogin();

    void toActivity(Class target, Intent intent);

    void toActivityForResult(Class target, Intent intent, int requestCode);

    void toast(int message);

    void toast(String message);

    void finishActivity();

    Context getPagerContext();

}
