/*
 * Requests runtime permissions through AndPermission and reports the outcome in the platform's
 * permissions and grantResults shape. Whether the user grants or denies, deliver checks each
 * permission again with ContextCompat and builds the results in the same order as the request. A
 * caller can pass that array straight to checkAllResult. One shared instance is used, and it holds
 * no state.
 */
package com.galnovex.ykly.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import com.yanzhenjie.permission.AndPermission;

/**
 * 运行时权限申请(经 AndPermission)。申请结束后把每个权限的结果按 grantResults 回调给 CallBack
 */
public class PermissionUtis {

    private static final PermissionUtis INSTANCE = new PermissionUtis();

    public static PermissionUtis getInstance() {
        return INSTANCE;
    }

    public interface CallBack {
        void call(String[] permissions, int[] grantResults);
    }

    public boolean checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public void requestPermission(final Context context, final String[] permissions, int requestCode, final CallBack callBack) {
        AndPermission.with(context)
                .runtime()
                .permission(permissions)
                .onGranted(data -> deliver(context, permissions, callBack))
                .onDenied(data -> deliver(context, permissions, callBack))
                .start();
    }

    private void deliver(Context context, String[] permissions, CallBack callBack) {
        // Results come from a fresh check, not from AndPermission's data list. A partly refused
        // request therefore gives a mixed array such as {GRANTED, DENIED}, aligned with
        // permissions.
        int[] results = new int[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            results[i] = checkPermission(context, permissions[i])
                    ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        // With a null callBack the results are computed and then dropped.
        if (callBack != null) {
            callBack.call(permissions, results);
        }
    }

    /**
     * 全部为 PERMISSION_GRANTED 时为 true
     */
    public boolean checkAllResult(int[] grantResults) {
        // An empty array returns true, because no element fails the check.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 申请由 AndPermission 自己的页面完成并回调，页面转来的结果无需再处理
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
