/*
 * Static helpers that start Glide loads into ImageViews with a shared default placeholder and
 * error drawable. Some first rewrite matching image URLs to a smaller size tag, and one retries
 * with the unmodified URL if the rewritten one fails. Rounded variants either use CenterCrop plus
 * RoundedCorners, with loadTransform building a matching rounded request for the local
 * placeholder, or a RoundedCornersTransform taken from a static map keyed by corner flags and
 * radius. Several methods obtain their context from getContext, which falls back to the
 * application context.
 */
package cn.com.garbera.basecoremodel.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.ArrayMap;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.com.garbera.basecoremodel.R;
import cn.com.garbera.basecoremodel.base.BaseApplication;
import cn.com.garbera.basecoremodel.utils.WidgetUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

public class GlideUtils {

    /**
     * Public and non-final, so reassigning either tag changes what every later replaceImgurl call
     * produces.
     */
    public static String mImg_Replace_New_Tag = "_480x320q100.jpg";
    public static String mImg_Replace_Old_Tag = "_720x480q100.jpg";

    /**
     * Only URLs containing the images.example substring and ending with q100.jpg are rewritten; a
     * URL ending in _720x480q100.jpg comes back ending in _480x320q100.jpg, and any other URL is
     * returned unchanged. A null url throws NullPointerException at the contains call.
     */
    public static String replaceImgurl(String url) {
        if (url.contains("images.example") && url.endsWith("q100.jpg")) {
            url = url.replaceAll(mImg_Replace_Old_Tag, mImg_Replace_New_Tag);
        }

        return url;
    }

    /**
     * Loads the rewritten URL as a Bitmap scaled to width by height; on failure it falls back to
     * the unrewritten URL through the sized load overload, which has no listener, so the retry
     * happens at most once.
     */
    public static void loadReplaceImgurl(ImageView imageView, final String url, final int width, final int height) {

        Glide.with(imageView)
                .asBitmap()
                .load(replaceImgurl(url))
                .error(R.drawable.root_logo_placeholder_default)
                .placeholder(R.drawable.root_logo_placeholder_default)
                .override(width, height)
                .addListener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // Posting to the view's queue starts the new request after this failure
                        // callback returns rather than inside it; returning false lets Glide still
                        // show the error drawable until the retry replaces it.
                        imageView.post(() -> load(imageView, url, width, height));
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(imageView);
    }

    /**
     * Sized bitmap load with no URL rewriting, which is also the fallback path of
     * loadReplaceImgurl.
     */
    public static void load(ImageView imageView, String url, int width, int height) {

        Glide.with(imageView)
                .asBitmap()
                .load(url)
                .error(R.drawable.root_logo_placeholder_default)
                .placeholder(R.drawable.root_logo_placeholder_default)
                .override(width, height)
                .into(imageView);
    }

    /**
     * Rewrites the URL but sets no override, so Glide sizes the bitmap from the view's own
     * dimensions.
     */
    public static void load(ImageView imageView, String url) {

        Glide.with(imageView)
                .asBitmap()
                .load(replaceImgurl(url))
                .error(R.drawable.root_logo_placeholder_default)
                .placeholder(R.drawable.root_logo_placeholder_default)
                .into(imageView);
    }

    //key为是否圆角组合+radius
    static ArrayMap<String, RoundedCornersTransform> stringRoundedCornersTransformArrayMap = new ArrayMap<>();

    /**
     * 加载圆角图
     *
     * @param imageView
     * @param url
     * @param radius
     */
    public static void loadRoundImg(ImageView imageView, String url, int radius) {
        // Uses the default drawable for both the placeholder and the error image.
        loadRoundImg(imageView, url, R.drawable.root_logo_placeholder_default, R.drawable.root_logo_placeholder_default, radius);
    }

    /**
     * 加载圆角图
     *
     * @param imageView
     * @param url
     * @param defaultDrawable 默认
     * @param showDrawable    加载失败的图
     * @param radius          圆角参数
     */
    public static void loadRoundImg(ImageView imageView, String url, int defaultDrawable, int showDrawable, int radius) {
        // Placeholder and error drawables are not transformed, so they are also loaded as a rounded
        // thumbnail and a rounded error request.
        Glide.with(getContext(imageView))
                .load(url)
                .apply(new RequestOptions()
                        .placeholder(defaultDrawable)
                        .error(showDrawable)
                        .transforms(new CenterCrop(), new RoundedCorners(radius)))
                .thumbnail(loadTransform(getContext(imageView), defaultDrawable, radius))
                .error(loadTransform(getContext(imageView), showDrawable, radius))
                .into(imageView);
    }


    /**
     * 以图片宽度为基准，填满宽度范围，等比例缩放加载图片
     *
     * @param target
     * @param url
     * @param defaultSelfWidth
     */
    public static void loadFitSizeImageBySelfWidth(final ImageView target, String url, final int defaultSelfWidth) {
        loadFitSizeImageBySelfWidth(target, url, defaultSelfWidth, R.drawable.root_logo_placeholder_default);
    }

    /**
     * 以图片宽度为基准，填满宽度范围，等比例缩放加载图片
     *
     * @param target
     * @param url
     * @param defaultSelfWidth
     */
    public static void loadFitSizeImageBySelfWidth(final ImageView target, String url, final int defaultSelfWidth, int defaultDrawable) {
        // A null target is skipped, since the listener below resizes and draws into it.
        if (target == null) {
            return;
        }

        // These options apply to this request only, not to other loads through this context.
        Glide.with(getContext(target))
                .load(url)
                .apply(new RequestOptions()
                        .frame(3000000)
                        .centerInside()
                        .error(defaultDrawable)
                        .placeholder(defaultDrawable)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                )
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> t, DataSource dataSource, boolean isFirstResource) {
                        // With defaultSelfWidth 600 and a 1200 by 800 source, the height line
                        // gives 600 * 800 / 1200.0 = 400, so the view gets 600 by 400 and keeps
                        // the source aspect ratio.
                        int originImgWidth = resource.getIntrinsicWidth();
                        int originImgHeight = resource.getIntrinsicHeight();
                        //宽度固定，得到图片按照原始比例缩放后的高度
                        int current_height = (int) (defaultSelfWidth * originImgHeight / (originImgWidth * 1.0f));
                        ViewGroup.LayoutParams params = target.getLayoutParams();
                        WidgetUtil.setWidthHeight(target, defaultSelfWidth, current_height);
                        // The drawable is set directly right after the resize; returning false
                        // still lets Glide deliver it to the target as well.
                        target.setImageDrawable(resource);
                        return false;
                    }
                })
                .into(target);
    }


    /**
     * Applies a cached RoundedCornersTransform whose four flags choose the rounded sides, and
     * loads the placeholder resource as a thumbnail with the same options so the placeholder is
     * rounded the same way.
     */
    public static void loadDirectionRound(boolean isAllLeft, boolean isAllTop, boolean isAllRight, boolean isAllBottom, ImageView imageView, String url, int selfRoudes, int placeholder) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        RoundedCornersTransform transformation = null;
        // Flags true, false, true, false with radius 8 give the key truefalsetruefalse8, so each
        // flag and radius combination maps to one shared transform instance.
        String key = String.valueOf(isAllLeft) + String.valueOf(isAllTop) + String.valueOf(isAllRight) + String.valueOf(isAllBottom) + selfRoudes;
        transformation = stringRoundedCornersTransformArrayMap.get(key);
        if (transformation == null) {
            transformation = new RoundedCornersTransform(getContext(imageView), selfRoudes);
            stringRoundedCornersTransformArrayMap.put(key, transformation);
        } else {
            // On a cache hit the key already contains this radius, so setRadius reassigns the same
            // value.
            transformation.setRadius(selfRoudes);
        }
        // Runs on every call, hit or miss, because loadRoundImg with corner flags builds keys the
        // same way into the same map and configures the same instances.
        transformation.setNeedCorner(isAllLeft, isAllTop, isAllRight, isAllBottom);

        RequestOptions requestOptions = new RequestOptions().transform(transformation);
        // RequestOptions setters change the object in place, so dontAnimate takes effect without
        // reassigning requestOptions.
        requestOptions.dontAnimate();
        Glide.with(getContext(imageView))
                .load(url)
                .apply(requestOptions)
                .thumbnail(Glide.with(getContext(imageView))
                        .load(placeholder)
                        .apply(requestOptions))
                .into(imageView);
    }


    public static void loadImageNotDefault(ImageView target, Drawable bmp, String url) {
        loadImageNotDefault(getContext(target), target, bmp, url);
    }

    /**
     * 加载
     *
     * @param context
     * @param target
     * @param bmp
     * @param url
     */
    public static void loadImageNotDefault(Context context, ImageView target, Drawable bmp, String url) {
        // Only the caller's drawable is set, as placeholder; no error drawable is configured here.
        Glide.with(context)
                .load(url)
                .placeholder(bmp)
                .into(target);
    }

    /**
     * 直接加载
     *
     * @param target
     * @param url
     */
    public static void loadImg(ImageView target, String url) {
        // Unsized load with the default drawable as both placeholder and error.
        Glide.with(getContext(target))
                .load(url)
                .apply(new RequestOptions()
                        .error(R.drawable.root_logo_placeholder_default)
                        .placeholder(R.drawable.root_logo_placeholder_default))
                .into(target);
    }

    private static Context getContext(ImageView imageView) {
        // Falls back to BaseApplication's context when the view or its context is null; Glide
        // requests made with an application context follow the application lifecycle rather than
        // an Activity's.
        return imageView != null ? (imageView.getContext() == null ? BaseApplication.getContext() : imageView.getContext()) : BaseApplication.getContext();

    }

    /**
     * 加载圆角占位图
     *
     * @param context
     * @param drawable
     * @param radius
     * @return
     */
    private static RequestBuilder<Drawable> loadTransform(Context context, int drawable, int radius) {
        if (context == null) {
            context = BaseApplication.getContext();
        }
        // Applies CenterCrop then RoundedCorners to a local drawable, the same transforms as the
        // main request in loadRoundImg, so thumbnail and error images match its rounding.
        return Glide.with(context)
                .load(drawable)
                .apply(new RequestOptions()
                        .transforms(new CenterCrop(), new RoundedCorners(radius)));
    }


    /**
     * Corner flags run clockwise from left-top; the cache key is built from them in that order
     * plus radius, in the same map used by loadDirectionRound.
     */
    public static void loadRoundImg(ImageView imageView, String url, boolean isAllLeftTop, boolean isAllRightTop, boolean isAllRightBottom, boolean isAllLeftBottom, int radius) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        RoundedCornersTransform transformation = null;
        String key = String.valueOf(isAllLeftTop) + String.valueOf(isAllRightTop) + String.valueOf(isAllRightBottom) + String.valueOf(isAllLeftBottom) + radius;
        transformation = stringRoundedCornersTransformArrayMap.get(key);
        if (transformation == null) {
            transformation = new RoundedCornersTransform(getContext(imageView), radius);
            stringRoundedCornersTransformArrayMap.put(key, transformation);
        } else {
            transformation.setRadius(radius);
        }
        transformation.setNeedCorner(isAllLeftTop, isAllRightTop, isAllRightBottom, isAllLeftBottom);

        // The cached transform shapes only the loaded image; the plain default drawables are set
        // too, while the rounded placeholder thumbnail covers the loading period.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.root_logo_placeholder_default)
                .error(R.drawable.root_logo_placeholder_default)
                .transform(transformation);

        Glide.with(getContext(imageView))
                .load(url)
                .apply(requestOptions)
                .thumbnail(loadTransform(getContext(imageView), R.drawable.root_logo_placeholder_default, radius))
                .thumbnail(loadTransform(getContext(imageView), R.drawable.root_logo_placeholder_default, radius))
                .into(imageView);
    }


}
