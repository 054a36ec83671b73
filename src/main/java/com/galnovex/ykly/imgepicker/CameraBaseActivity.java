/*
 * Base activity that registers itself with AppManager in onCreate and removes itself in onDestroy,
 * so subclasses inherit that bookkeeping. It also offers helpers that decode an image file into a
 * Bitmap, save a Bitmap as a JPEG in app-private storage, and show or hide one reusable loading
 * dialog.
 */
package com.galnovex.ykly.imgepicker;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import cn.com.garbera.basecoremodel.helper.AppManager;
import cn.com.garbera.basecoremodel.helper.Constants;
import cn.com.garbera.basecoremodel.widget.LoadingDialog;
import cn.com.garbera.basecoremodel.widget.LoadingDialogUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class CameraBaseActivity extends FragmentActivity {

    private LoadingDialog pd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppManager.getAppManager().addActivity(this);
        super.onCreate(savedInstanceState);
    }

    /*
     *方法说明：根据图片的绝对路径读取图片，得到bitmap
     *
     * */

    protected Bitmap setBitmap(String imgpath) {
        File file = new File(imgpath);//指明路径
        FileInputStream fis = null;//读取
        Bitmap bitmap = null;
        try {
            fis = new FileInputStream(file);
            // decodeStream returns null for data it cannot decode, and a missing file raises
            // FileNotFoundException, which is an IOException, so in either case the caller gets
            // null.
            bitmap = BitmapFactory.decodeStream(fis);//io流变成bitmap类型数据
            fis.close();//释放资源
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /*
     * 功能描述：将一个bitmap画面以.JPEG文件形式存储在应用私有目录下
     */
    public File saveBitmapFile(Bitmap bitmap) {
        String fileNameStart = getFilesDir().getAbsolutePath();
        // The file name is fixed, so each call overwrites the previous idcard.jpg in
        // getFilesDir().
        String path = fileNameStart + File.separator + "idcard.jpg";//合成字符串得到图片的绝对路径
        File file = new File(path);//定义是一个存储路径
        BufferedOutputStream bos = null;
        try {
            bos = new BufferedOutputStream(
                    new FileOutputStream(file));
            // Quality 100 asks for maximum JPEG quality; a false return is turned into an
            // IOException so the same cleanup path handles it.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)) {
                throw new IOException("compress failed");
            }
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException ignored) {
                }
            }
            // Deleting the partly written file means a null return never leaves a truncated image
            // behind.
            file.delete();
            return null;
        }
        return file;
    }

    public void showLoading() {
        showLoading(Constants.DialogStyle.TYPE_DEFAULT_LOADING);
    }

    public void showLoading(int style) {
        // The dialog is created once and then reused; later calls only change its style before
        // showing it again.
        if (null == pd) {
            pd = LoadingDialogUtils.createCatLoadingDialog(this, style);
        } else {
            pd.setLoadingStyle(style);
        }
        pd.show();
    }

    public void hideLoading() {
        LoadingDialogUtils.closeDialog(pd);
    }

    @Override
    protected void onDestroy() {
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }

}
