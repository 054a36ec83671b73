// Stand-in for PictureSelector 2.x (com.luck.picture.lib, not served): only the members this app calls.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the system's picture picker (ACTION_GET_CONTENT) for a result, and turns the result into
 * LocalMedia items. The settings of the last request (compression, how many) are kept here, since
 * the result comes back to the activity as a plain Intent.
 */
public class PictureSelector {

    private static Context sContext;
    private static boolean sCompress;
    private static int sMaxSelectNum = 1;

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this);
    }

    void startPicker(boolean multiple, int maxSelectNum, boolean compress, int requestCode) {
        sContext = activity.getApplicationContext();
        sCompress = compress;
        sMaxSelectNum = multiple ? maxSelectNum : 1;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The pictures in a picker result, at most as many as the request allowed. With compression
     * asked for, each is written as a JPEG into the app's cache folder and that file is its
     * compressPath; a picture that can't be read is left out.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                uris.add(clipData.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        List<LocalMedia> result = new ArrayList<>();
        for (int i = 0; i < uris.size() && i < sMaxSelectNum; i++) {
            if (!sCompress) {
                result.add(new LocalMedia(null, false));
                continue;
            }
            File file = new File(sContext.getCacheDir(), "picture_" + System.currentTimeMillis() + "_" + i + ".jpg");
            try {
                if (compress(sContext.getContentResolver(), uris.get(i), file)) {
                    result.add(new LocalMedia(file.getAbsolutePath(), true));
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /** Writes the picture as a JPEG (quality 80), halved in size until its longer side is at most 1920 px. */
    private static boolean compress(ContentResolver resolver, Uri uri, File target) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = resolver.openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        int sampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > 1920) {
            sampleSize *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap;
        try (InputStream in = resolver.openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            return false;
        }
        try (OutputStream out = new FileOutputStream(target)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } finally {
            bitmap.recycle();
        }
    }
}
