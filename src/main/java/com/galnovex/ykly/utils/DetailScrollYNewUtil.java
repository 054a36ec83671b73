/*
 * Turns a vertical scroll offset into cross-fades for a detail page's top bar. From 0 to 255
 * pixels, the background, title and optional header fade in while paired icons trade opacity, and
 * above 255 all of them are pinned at their end values. The wider overload fades one icon pair
 * itself, then passes the rest to the narrower overload in a different order.
 */
package com.galnovex.ykly.utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class DetailScrollYNewUtil {

    /**
     * 控件透明度，标题颜色改变，渐变改变
     */
    public static void getScrollY(View rootView, TextView titleView, ImageView imageTwo, ImageView imageThree, ImageView imageFive, ImageView imageSix, int scrollY, View viewHeader) {
        // For example, scrollY 100 gives alpha 0.4 on the views, 100 on imageTwo and imageFive,
        // and 155 on imageThree and imageSix. A negative offset matches neither branch and leaves
        // every view unchanged.
        if (scrollY >= 0 && scrollY <= 255) {
            rootView.setAlpha((float) ((scrollY % 256) * 0.004));
            titleView.setAlpha((float) ((scrollY % 256) * 0.004));
            imageThree.setAlpha(255 - scrollY);
            imageTwo.setAlpha(scrollY);
            imageFive.setAlpha(scrollY);
            imageSix.setAlpha(255 - scrollY);

            if (null != viewHeader) {
                viewHeader.setAlpha((float) ((scrollY % 256) * 0.004));
            }
        } else if (scrollY > 255) {
            rootView.setAlpha(1f);
            titleView.setAlpha(1f);
            imageTwo.setAlpha(255);
            imageThree.setAlpha(0);
            imageFive.setAlpha(255);
            imageSix.setAlpha(0);

            if (null != viewHeader) {
                viewHeader.setAlpha(1f);
            }
        }
    }


    /**
     * 图片，透明度
     */
    public static void getScrollY(View rootView, TextView titleView, ImageView imageTwo, ImageView imageThree, ImageView imageFive, ImageView imageSix, ImageView imageFour, ImageView imageSeven, int scrollY, View viewHeader) {

        if (scrollY >= 0 && scrollY <= 255) {
            imageFive.setAlpha(scrollY);
            imageSix.setAlpha(255 - scrollY);
        } else if (scrollY > 255) {
            imageFive.setAlpha(255);
            imageSix.setAlpha(0);
        }
        // The new order makes imageFour and imageTwo fade in and imageSeven and imageThree fade
        // out.
        getScrollY(rootView, titleView, imageFour, imageSeven, imageTwo, imageThree, scrollY, viewHeader);
    }

}
