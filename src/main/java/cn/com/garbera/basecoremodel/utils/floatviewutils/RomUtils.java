/*
 * Detects vendor builds from Build fields, lowercasing them so the substring match ignores case.
 */
package cn.com.garbera.basecoremodel.utils.floatviewutils;

import android.os.Build;

/**
 * 判断手机厂商系统
 */
public class RomUtils {

    /**
     * 华为(含荣耀)手机
     */
    public static boolean checkIsHuaweiRom() {
        return Build.MANUFACTURER != null && Build.MANUFACTURER.toLowerCase().contains("huawei");
    }

    /**
     * 魅族 Flyme 系统
     */
    public static boolean checkIsMeizuRom() {
        // Matches either the manufacturer or the display build string, so a build whose display
        // string names Flyme reports true whatever its manufacturer field says.
        return (Build.MANUFACTURER != null && Build.MANUFACTURER.toLowerCase().contains("meizu"))
                || (Build.DISPLAY != null && Build.DISPLAY.toLowerCase().contains("flyme"));
    }
}
