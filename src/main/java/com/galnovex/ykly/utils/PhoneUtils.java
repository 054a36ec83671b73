/*
 * Derives device and user identifiers from the Android ID, and reads the screen width. getSDKToken
 * prefixes the Android ID with the user id, or with "000" when no user is logged in, and KefuUtils
 * uses that token as the customer identity. getUniqueId joins the Android ID and build serial,
 * then returns their MD5 as lowercase hex.
 */
package com.galnovex.ykly.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.view.WindowManager;

import cn.com.garbera.basecoremodel.utils.StateValueUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class PhoneUtils {

    /**
     * 获得不变的本机唯一标识
     */
    public static String getUniqueId(Context context) {
        // MD5 yields 16 bytes, so the hex string is 32 characters long. If MD5 is unavailable, the
        // unhashed concatenation is returned instead.
        String m_szLongID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID) + Build.SERIAL;
        try {
            if (toMD5(m_szLongID).length() > 38) {
                return toMD5(m_szLongID).substring(0, 38);
            }
            return toMD5(m_szLongID);
        } catch ( NoSuchAlgorithmException e) {
            e.printStackTrace();
            return m_szLongID;
        }
    }

    public static String getSDKToken(Context context) {
        if (StateValueUtils.getLoginState()) {
            // A logged-in user id of 42 gives "42_" followed by the Android ID, so the same device
            // gets a different token for each account.
            return StateValueUtils.getUserId() + "_" + (Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        } else {
            return "000_" + (Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        }
    }

    private static String toMD5(String p_szLongID) throws NoSuchAlgorithmException {
        // 计算md5函数
        MessageDigest messageDigest = MessageDigest.getInstance("MD5");
        // digest()最后确定返回md5 hash值，返回值为byte数组
        byte[] digestByte = messageDigest.digest(p_szLongID.getBytes());
        StringBuilder builder = new StringBuilder();
        // 拼凑成32位字符返回
        for (int i = 0; i < digestByte.length; i++) {

            // Masking gives an unsigned value from 0 to 255. Values below 16 produce one hex digit
            // and receive a leading zero, so 0x0A becomes "0a" and every byte adds exactly two
            // characters.
            int v = digestByte[i] & 0xFF;
            // 把digest（）得到的byte数组转成16进制，不会出现乱码
            String hexStr = Integer.toHexString(v);
            if (hexStr.length() < 2) {
                builder.append(0);
            }
            builder.append(hexStr);
        }

        return builder.toString();
    }

    /**
     * 获取屏幕宽度
     *
     * @param context
     * @return
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        // Returns the width of the default display in pixels.
        return wm.getDefaultDisplay().getWidth();
    }


}
