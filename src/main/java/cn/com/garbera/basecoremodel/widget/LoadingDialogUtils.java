/*
 * Builds loading dialogs through LoadingDialog.Builder without showing them, and dismisses a
 * showing dialog only while its host activity is still alive.
 */
package cn.com.garbera.basecoremodel.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import cn.com.garbera.basecoremodel.helper.Constants;

/**
 * 加载框的创建与关闭
 */
public class LoadingDialogUtils {

    /**
     * 默认样式的加载框(未显示)
     */
    public static LoadingDialog createCatLoadingDialog(Context context) {
        return createCatLoadingDialog(context, Constants.DialogStyle.TYPE_DEFAULT_LOADING);
    }

    /**
     * 指定样式的加载框(未显示)：0 默认，1 无数据全屏加载，2 支付结果加载
     */
    public static LoadingDialog createCatLoadingDialog(Context context, int loadingStyle) {
        return new LoadingDialog.Builder(context).setLoadingStyle(loadingStyle).build();
    }

    /**
     * 关闭显示中的加载框；页面已结束或销毁时不操作
     */
    public static void closeDialog(Dialog dialog) {
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        Context context = dialog.getContext();
        // A finishing or destroyed activity returns early so dismiss never touches a window that
        // is going away. When the dialog's context is not an Activity instance, the check is
        // skipped and dismiss runs.
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return;
        }
        dialog.dismiss();
    }
}
