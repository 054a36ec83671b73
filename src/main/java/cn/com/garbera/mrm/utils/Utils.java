/*
 * Holds stateless view helpers: dp-to-pixel and screen size from display metrics, layout-param
 * edits, simple string checks and formatting, URL decoding, and drawing a view into an ImageView.
 */
package cn.com.garbera.mrm.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * 界面常用工具
 */
public class Utils {

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before truncating rounds the value: 10dp at density 2.75 gives 27.5 + 0.5 =
        // 28px.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getWindowWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getWindowHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static void setViewWidthAndHeight(View view, int width, int height) {
        // The view must already have layout params, or lp is null here. setLayoutParams then
        // requests a new layout.
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width = width;
        lp.height = height;
        view.setLayoutParams(lp);
    }

    public static void setRellayMargin(View view, int left, int top, int right, int bottom) {
        // The cast needs margin-capable layout params, such as those of a RelativeLayout child;
        // other params throw ClassCastException.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        lp.setMargins(left, top, right, bottom);
        view.setLayoutParams(lp);
    }

    /**
     * 是否全部由英文字母组成(空串为 false)
     */
    public static boolean is_alpha(String str) {
        // Only ASCII letters match, so accented or Chinese letters return false.
        return !TextUtils.isEmpty(str) && str.matches("[a-zA-Z]+");
    }

    /**
     * 城市名显示：去掉末尾的“市”，超过 4 个字时显示前 3 个字加 "..."
     */
    public static String handleShowCityStr(String city) {
        if (TextUtils.isEmpty(city)) {
            return "";
        }
        // A lone "市" is kept. For example, "乌鲁木齐市" drops the suffix to 4 characters and stays
        // whole, while a 5-character name becomes its first 3 characters plus "...".
        String name = city.endsWith("市") && city.length() > 1 ? city.substring(0, city.length() - 1) : city;
        return name.length() > 4 ? name.substring(0, 3) + "..." : name;
    }

    /**
     * 服务端按 URL 编码(UTF-8)下发的文字转为原文，不能解码时原样返回
     */
    public static String getConvert(String encoded) {
        if (TextUtils.isEmpty(encoded)) {
            return "";
        }
        try {
            // A malformed escape, such as a trailing '%', makes decode throw
            // IllegalArgumentException, so the input is returned as it is; '+' decodes to a space.
            return URLDecoder.decode(encoded, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return encoded;
        }
    }

    /**
     * 把 view 当前的样子画成图片放进一个新的 ImageView(用于移动动画)
     */
    public static ImageView getDrawingCacheView(Context context, View view) {
        // Draws the view at its current size with no background fill; a view that has not been
        // laid out yields a 1×1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        ImageView imageView = new ImageView(context);
        imageView.setImageBitmap(bitmap);
        return imageView;
    }
}
