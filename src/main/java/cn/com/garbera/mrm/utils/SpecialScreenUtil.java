/*
 * Detects notched or cut-out screens on several vendors' devices, each in its own way: reflection
 * on a vendor class loaded through the context's class loader, a system property read through
 * SystemPropertiesInvoke, a package-manager system feature, and the status-bar height resource.
 * The methods share no state and can be called in any order. The reflective probes catch every
 * exception, log it under the tag "test", and fall back to a default of false or {0, 0}, so
 * callers always get a value.
 */
package cn.com.garbera.mrm.utils;

import android.content.Context;
import android.util.Log;

import com.galnovex.ykly.utils.SystemPropertiesInvoke;

import java.lang.reflect.Method;

public class SpecialScreenUtil {

    /** 刘海屏全屏显示FLAG */
    public static final int NOTCH_IN_SCREEN_VOIO = 0x00000020;
    /** 圆角屏全屏显示FLAG */
    public static final int ROUNDED_IN_SCREEN_VOIO = 0x00000008;

    // ----------------华为刘海屏开始-----------------
    /**
     * 判断华为刘海屏是否开启
     * @param ctx context
     * @return true or false
     */
    public static boolean hasNotchInScreen(Context ctx) {
        // Starts as false and is what the finally block returns, so any failure before the invoke
        // yields false.
        boolean ret = false;
        try {
            ClassLoader cl = ctx.getClassLoader();
            // The class exists only in that vendor's framework; elsewhere loadClass throws
            // ClassNotFoundException, which is logged and ends as false.
            Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
            // The target method is invoked as a static method, so the Class object passed as
            // receiver is ignored; the Boolean result is unboxed into ret.
            ret = (boolean) get.invoke(HwNotchSizeUtil);
        } catch (ClassNotFoundException e) {
            Log.i("test", "hasNotchInScreen ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            Log.i("test", "hasNotchInScreen NoSuchMethodException");
        } catch (Exception e) {
            Log.i("test", "hasNotchInScreen Exception");
        } finally {
            // Returning from finally discards any throwable from the try or catch blocks, so this
            // method never throws.
            return ret;
        }
    }

    /**
     * 获取刘海尺寸：width、height
     * int[0]值为刘海宽度 int[1]值为刘海高度
     */
    public static int[] getNotchSize(Context ctx) {
        // {0, 0} is returned when the class, method or call fails; on success the array from the
        // vendor method replaces it.
        int[] ret = new int[]{0, 0};
        try {
            ClassLoader cl = ctx.getClassLoader();
            Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("getNotchSize");
            ret = (int[]) get.invoke(HwNotchSizeUtil);
        } catch (ClassNotFoundException e) {
            Log.i("test", "getNotchSize ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            Log.i("test", "getNotchSize NoSuchMethodException");
        } catch (Exception e) {
            Log.i("test", "getNotchSize Exception");
        } finally {
            return ret;
        }
    }

    /**
     * 获取刘海屏手机顶部状态栏高度
     * @param ctx ctx
     * @return 顶部高度
     */
    public static int getStatusBarHeight(Context ctx) {
        int statusBarHeight = 0;
        //获取status_bar_height资源的ID
        int resourceId = ctx.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when no such dimen exists, so the height stays 0 in that case.
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            statusBarHeight = ctx.getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }
    // ----------------华为刘海屏结束-----------------

    // ----------------小米刘海屏开始-----------------
    /**
     * 判断是否为小米刘海屏
     * @return boolean
     */
    public static boolean hasNotchInXiaoMi() {
        // The property is read as a long with default 0, so only a value of exactly 1 reports a
        // notch; missing or other values give false.
        return SystemPropertiesInvoke.getLong("ro.miui.notch", 0L) ==1L;
    }
    // ----------------小米刘海屏结束-----------------

    // ----------------OPPO?VIVO刘海屏开始-----------------
    /**
     * 通过系统特性获取是否有挖孔系统类系
     * @param ctx ctx
     * @return 是否有挖孔
     */
    public static boolean hasNotchInOppo(Context ctx) {
        // Needs no reflection: returns false when the device doesn't declare this system feature.
        return ctx.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }

    /**
     * 判断VIVO是否有刘海屏
     * @param ctx ctx
     * @return true or false
     */
    public static boolean hasNotchInScreenAtVoio(Context ctx) {
        boolean ret = false;
        try {
            ClassLoader cl = ctx.getClassLoader();
            // The variable reuses the Huawei name but holds a different vendor's feature class.
            Class HwNotchSizeUtil = cl.loadClass("com.util.FtFeature");
            Method get = HwNotchSizeUtil.getMethod("isFeatureSupport", int.class);
            // Passes the notch flag 0x20 as the feature id to query.
            ret = (boolean) get.invoke(HwNotchSizeUtil, NOTCH_IN_SCREEN_VOIO);
        } catch (ClassNotFoundException e) {
            Log.i("test", "hasNotchInScreen ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            Log.i("test", "hasNotchInScreen NoSuchMethodException");
        } catch (Exception e) {
            Log.i("test", "hasNotchInScreen Exception");
        } finally {
            return ret;
        }
    }
    // ----------------OPPO?VIVO刘海屏结束-----------------

}
