/*
 * Singleton facade over Glide whose load overloads accept a URL, File or resource id. Each skips
 * empty input and starts a request only on the main thread and when the context is not a finishing
 * or destroyed Activity. Overloads without options use a shared default set with full disk caching
 * and the default drawable, while getCircleRequest and getRoundRequest supply circular or
 * rounded-corner options to pass in.
 */
package cn.com.garbera.basecoremodel.image;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import cn.com.garbera.basecoremodel.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ImageLoader {

    /**
     * Created when the class is initialized; getInstance always returns this object, so the option
     * fields below are shared by all callers.
     */
    private static final ImageLoader instance = new ImageLoader();

    public static ImageLoader getInstance() {
        return instance;
    }


    /**
     * Passed to apply on each request, which merges its settings into that request's builder.
     */
    private RequestOptions mDefRequestOptions = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.root_logo_placeholder_default)
            .error(R.drawable.root_logo_placeholder_default);

    private RequestOptions mCircleRequestOptions = new RequestOptions()
            .circleCrop()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.root_logo_placeholder_default)
            .error(R.drawable.root_logo_placeholder_default);

    public RequestOptions getRoundRequest(int radius, RoundedCornersTransformation.CornerType cornerType) {
        // Built fresh on every call; margin 0 rounds at the bitmap edge, and cornerType picks
        // which corners are rounded.
        return RequestOptions.bitmapTransform(new RoundedCornersTransformation(radius, 0, cornerType))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.root_logo_placeholder_default)
                .error(R.drawable.root_logo_placeholder_default);
    }

    public RequestOptions getCircleRequest() {
        return mCircleRequestOptions;
    }

    /**
     * 常规加载
     *
     * @param context  上下
     * @param url      链接
     * @param imageView 图片
     * @param options  请求配置
     */
    public void load(Context context, String url, ImageView imageView, RequestOptions options) {
        // A null or empty url, or a failed checkContext, returns without touching the view, so it
        // keeps whatever it showed before.
        if (TextUtils.isEmpty(url) || !checkContext(context)) {
            return;
        }
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * 常规加载
     *
     * @param context  上下
     * @param url      链接
     * @param imageView 图片
     */
    public void load(Context context, String url, ImageView imageView) {
        load(context, url, imageView, mDefRequestOptions);
    }

    /**
     * 常规加载
     *
     * @param context  上下
     * @param file     文件
     * @param imageView 图片
     */
    public void load(Context context, File file, ImageView imageView) {
        load(context, file, imageView, mDefRequestOptions);
    }

    /**
     * 常规加载
     *
     * @param context  上下
     * @param resourceId id
     * @param imageView 容器
     * @param options   请求配置
     */
    public void load(Context context, int resourceId, ImageView imageView, RequestOptions options) {
        // A resource id of 0 is treated as no image.
        if (resourceId == 0 || !checkContext(context)) {
            return;
        }
        Glide.with(context).load(resourceId).apply(options).into(imageView);
    }

    /**
     * 常规加载
     *
     * @param context  上下
     * @param file     文件
     * @param imageView 图片
     * @param options   请求配置
     */
    public void load(Context context, File file, ImageView imageView, RequestOptions options) {
        if (file == null || !checkContext(context)) {
            return;
        }
        Glide.with(context).load(file).apply(options).into(imageView);
    }

    /**
     * 常规加载
     *
     * @param context    上下
     * @param resourceId id
     * @param imageView  图片
     */
    public void load(Context context, int resourceId, ImageView imageView) {
        load(context, resourceId, imageView, mDefRequestOptions);
    }

    private boolean checkContext(Context context) {
        // Calls from background threads are dropped silently rather than posted to the main
        // thread.
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            //非主线程
            return false;
        }

        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // isDestroyed exists only from API 17, so older versions check isFinishing alone; a
            // non-Activity context such as the application context passes.
            if (activity.isFinishing()
                    || ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) && activity.isDestroyed())) {
                return false;
            }
        }
        return true;
    }

}
