/*
 * Supplies images to the banner library by creating plain ImageViews and filling each one through
 * Glide. The load is skipped when the given context is an Activity that is already finishing or
 * destroyed.
 */
package cn.com.garbera.basecoremodel.image;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import cn.com.garbera.basecoremodel.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.youth.banner.loader.ImageLoaderInterface;

/**
 * Banner加载图片
 */
public class GlideImageLoader implements ImageLoaderInterface<ImageView> {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        if (context != null && context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        }

        // Uses the view's own context rather than the passed one; path must be a String or the
        // cast throws, and one default drawable serves as both placeholder and error image.
        Glide.with(imageView.getContext())
                .load((String) path)
                .placeholder(R.drawable.root_logo_placeholder_default)
                .error(R.drawable.root_logo_placeholder_default)
                .into(imageView);
    }

    @Override
    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        return imageView;
    }
}
