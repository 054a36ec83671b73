/*
 * Shared static helpers: a click debouncer, a one-time line-count check that swaps expand icons
 * and padding on a TextView, regex checks for phone numbers and names, and a lookup of the
 * installed version name. Only the debouncer keeps state, a single static timestamp that every
 * caller reads and writes.
 */
package cn.com.garbera.basecoremodel.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @拥有共享工具类
 */
public class Util {
    private  static long lastClickTime;

   public static boolean isFastDoubleClick(int mRepeatTimeMills) {
        long time = System.currentTimeMillis();
        // Rejected clicks keep the old timestamp, so with a 500 ms window, clicks at 1000, 1300
        // and 1600 return false, true and false.
        if (time - lastClickTime < mRepeatTimeMills) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * 计算textView行数并判断是否显示缩略图标
     */
    public static void isLineTooMore(final TextView tv, final int num, final ImageView iv_comment_down, final ImageView iv_comment_up, final Context context) {
        ViewTreeObserver vto = tv.getViewTreeObserver();
        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            boolean isClick = false;
            @Override
            public boolean onPreDraw() {
                // The flag limits the line check to the first pre-draw, and returning true lets
                // every draw go ahead.
                if (!isClick) {
                    isClick = true;
                    if (tv.getLineCount() > num) {
                        iv_comment_down.setVisibility(View.VISIBLE);
                        iv_comment_up.setVisibility(View.GONE);
                        tv.setPadding(0, 0, 0, 0);
                    } else {
                        iv_comment_down.setVisibility(View.GONE);
                        iv_comment_up.setVisibility(View.GONE);
                        tv.setPadding(0, 0, 0, (int) context.getResources().getDimension(R.dimen.px48));
                    }
                }
                return true;
            }
        });
    }

    /**
     * 判断电话号码
     *
     * @param tel 电话号码
     */

    public static boolean phonenum(String tel) {
        // Accepts eleven digits that start with 1 and have a listed second-third digit pair, so
        // 13812345678 matches and 12012345678 fails.
        Pattern p = Pattern.compile("^1(3[0-9]|4[57]|5[0-35-9]|8[0-9]|70)\\d{8}$");
        Matcher m = p.matcher(tel);
        return m.find();
    }
    public static boolean isName(String tel) {
        // Accepts one or more ASCII letters or CJK ideographs in U+4E00–U+9FA5; digits, spaces and
        // empty input fail.
        Pattern p = Pattern.compile("^([A-Za-z]|[\\u4E00-\\u9FA5])+$");
        Matcher m = p.matcher(tel);
        return m.find();
    }
    /**
     * 获取app版本号
     */
    public static String getAppVersionCode(Context context) {
        String versionCode = "";
        //初始化已安装应用的版本号信息
        try {
            PackageInfo packageInfo = context.getPackageManager().
                    getPackageInfo(context.getPackageName(), 0);
            // Returns the version name, not the numeric version code, and any exception leaves the
            // empty default.
            versionCode = String.valueOf(packageInfo.versionName);
        } catch (Exception e) {
        }
        if (null == versionCode || versionCode.length() <= 0) {
            return "";
        }
        return versionCode;
    }
}
