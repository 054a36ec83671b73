/*
 * Builds "leave this page?" confirmation dialogs for order forms. The positive button keeps the
 * user on the page, and only the negative button finishes the activity.
 */
package com.galnovex.ykly.utils;

import android.app.Activity;
import android.content.Context;
import android.support.v7.app.AlertDialog;

/**
 * 填写订单页返回时的挽留提示：“离开”关闭页面，“继续填写”留在本页
 */
public class CloseActivityReminderUtils {

    /**
     * @param type 1：订单尚未提交
     * @return 已显示的对话框，调用方可留着再次 show
     */
    public static AlertDialog closeReminder(final Context context, int type) {
        // Any type other than 1 gets the generic leave message.
        String message = type == 1 ? "订单尚未提交，确定要离开吗？" : "确定要离开当前页面吗？";
        // Callers must pass an Activity as the context, because the leave button casts it in order
        // to finish the page.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton("继续填写", (d, which) -> d.dismiss())
                .setNegativeButton("离开", (d, which) -> {
                    d.dismiss();
                    ((Activity) context).finish();
                })
                .create();
        dialog.show();
        return dialog;
    }

    /**
     * 跟团游填写订单页的挽留提示
     */
    public static void closeTourReminder(final Activity activity) {
        // Unlike closeReminder, this builds and shows a new dialog on every call and returns
        // nothing.
        new AlertDialog.Builder(activity)
                .setMessage("您的订单尚未填写完成，确定要离开吗？")
                .setPositiveButton("继续填写", (d, which) -> d.dismiss())
                .setNegativeButton("离开", (d, which) -> {
                    d.dismiss();
                    activity.finish();
                })
                .show();
    }
}
