/*
 * Offers two separate update steps. showDownloadDialog shows a notice dialog, and downloadApk
 * queues the APK with the system DownloadManager and returns its download id. The class does not
 * link the two steps, so the caller invokes both and keeps the id.
 */
package com.galnovex.ykly.utils;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.app.AlertDialog;

/**
 * 新版本安装包下载：交给系统 DownloadManager 下载到公共下载目录，并显示下载提示框。
 * 强制更新(isForce == 1)时提示框不能关闭
 */
public class UpdateAPPUtils {

    private Activity mActivity;
    private AlertDialog mDownloadDialog;

    public UpdateAPPUtils(Activity activity) {
        mActivity = activity;
    }

    public void showDownloadDialog(int isForce) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity)
                .setTitle("正在下载新版本")
                .setMessage("下载完成后请在通知栏点击安装");
        // Only isForce == 1 gives a dialog with no button that cannot be cancelled, so back and
        // outside taps do nothing. Any other value adds a background-download button that
        // dismisses the dialog.
        if (isForce == 1) {
            builder.setCancelable(false);
        } else {
            builder.setPositiveButton("后台下载", (d, which) -> d.dismiss());
        }
        mDownloadDialog = builder.show();
    }

    public long downloadApk(String url) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        // The notification stays visible during the download and after it completes, which is
        // where the dialog tells the user to tap to install.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setMimeType("application/vnd.android.package-archive");
        // Uses a fixed file name, update.apk, in the public Downloads directory.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "update.apk");
        DownloadManager manager = (DownloadManager) mActivity.getSystemService(Context.DOWNLOAD_SERVICE);
        // enqueue returns the id by which DownloadManager identifies this download.
        return manager.enqueue(request);
    }
}
