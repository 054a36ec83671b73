/*
 * Collects null-tolerant string helpers: trimming that also strips the full-width space, null-safe
 * comparisons and number parsing with defaults. It also splits countdowns into day, hour, minute
 * and second strings, and detects CJK characters. It handles comma-separated name lists, truncates
 * by length, and looks up category and hotel star labels from id strings. Every method is static
 * and keeps no state.
 */
package com.galnovex.ykly.utils;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 字符串相关工具类
 **/
public class StringUtil {
    /**
     * 去除字符串首尾所有空格
     *
     * @param str String|null 要处理的字符串
     * @return String|null
     */
    public static String trim(String str) {
        if (str == null)
            return null;
        // String.trim only removes characters up to ' ', so the loops then also strip U+3000 and
        // anything at or below ' ' behind it: U+3000, space, ab, space, U+3000 becomes "ab".
        str = str.trim();
        int len = str.length();
        int start = 0;
        char[] val = str.toCharArray();

        while ((start < len) && ((val[start] <= ' ') || (val[start] == '\u3000'))) {
            start++;
        }
        // The start < len guard ends both loops on an all-blank string, which then yields an empty
        // string.
        while ((start < len) && ((val[(len - 1)] <= ' ') || (val[(len - 1)] == '\u3000'))) {
            len--;
        }
        return str.substring(start, len);
    }

    /**
     * 比较两个字符串是否相等
     *
     * @param str1 String|null 字符串1
     * @param str2 String|null 字符串2
     * @return boolean true 相等
     */
    public static boolean equals(String str1, String str2) {
        // Two nulls are equal; a null and a non-null are not.
        if (str1 == null) {
            return str2 == null;
        }
        return str1.equals(str2);
    }

    /**
     * 比较两个字符串是否相等，忽略大小写
     *
     * @param str1 String|null 字符串1
     * @param str2 String|null 字符串2
     * @return boolean true 相等
     **/
    public static boolean equalsIgnoreCase(String str1, String str2) {
        if (str1 == null) {
            return str2 == null;
        }
        return str1.equalsIgnoreCase(str2);
    }

    /**
     * 将字符串转换为int类型，如果不是字符串则返回0
     *
     * @param value String|null 要转换的字符串
     * @return int
     **/
    public static int toInt(String value) {
        return toInt(value, 0);
    }

    /**
     * 将字符串转换为int类型，如果不是字符则返回指定的默认值
     *
     * @param value        String|null 要转换的字符串
     * @param defaultValue int 默认值
     * @return int
     **/
    public static int toInt(String value, int defaultValue) {
        if (value == null)
            return defaultValue;
        try {
            // parseInt accepts no surrounding spaces, so " 5", "", "abc" and out-of-range values
            // such as "2147483648" all return defaultValue.
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
        }
        return defaultValue;
    }

    /**
     * 将字符串转换为long类型，如果不是字符串则返回0
     *
     * @param value String|null 要转换的字符串
     * @return long
     **/
    public static long toLong(String value) {
        return toLong(value, 0);
    }

    /**
     * 将字符串转换为long类型，如果不是字符则返回指定的默认值
     *
     * @param value        String|null 要转换的字符串
     * @param defaultValue long 默认值
     * @return long
     **/
    public static long toLong(String value, long defaultValue) {
        if (value == null)
            return defaultValue;
        try {
            // Same rules as toInt, with the long range.
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
        }
        return defaultValue;
    }


    /**
     * function : 获取剩余的时间（天、时、分、秒）
     * param:endTime //剩余毫秒数
     */
    public static String[] getStrTime(Long endTime) {
        // endTime is in milliseconds and must not be null, since it is unboxed. Example: 90061000
        // ms is 90061 s, giving second 1 and 1501 minutes. Those give minute 1 and 25 hours, which
        // give hour 1 and day 1, so the result is {"1","1","1","1"}. Days have no upper bound.
        String[] strTimes = new String[4];
        int day, hour, min, second;
        second = (int) ((endTime / 1000) % 60);


        // Any negative input returns four "0" strings, discarding the seconds computed above.
        if (endTime < 0) {
            strTimes[0] = "0";
            strTimes[1] = "0";
            strTimes[2] = "0";
            strTimes[3] = "0";
            return strTimes;
        } else {
            // Whole minutes only: below 60000 ms, day, hour and minute are all 0 and only the
            // seconds show.
            min = (int) (endTime / 1000 / 60);


            if (min > 0) {
                hour = min / 60;
                min = min % 60;
                if (hour > 0) {
                    day = hour / 24;
                    hour = hour % 24;

                    if (day <= 0) {
                        day = 0;
                    }

                } else {
                    day = 0;
                    hour = 0;
                }
            } else {
                day = 0;
                hour = 0;
                min = 0;

            }

            strTimes[0] = day + "";
            strTimes[1] = hour + "";
            strTimes[2] = min + "";
            strTimes[3] = second + "";
            return strTimes;

        }

    }

    /**
     * function : 获取剩余的酒店时间（天、时、分、秒）
     * param:endTime //剩余时间
     */
    public static String[] getHotelStrTime(int endTime) {
        // Same split as getStrTime, but endTime is already in seconds. For example, 3725 gives
        // second 5 and 62 minutes, so minute 2, hour 1 and day 0.
        String[] strTimes = new String[4];
        int day, hour, min, second;
        second = endTime % 60;


        if (endTime < 0) {
            strTimes[0] = "0";
            strTimes[1] = "0";
            strTimes[2] = "0";
            strTimes[3] = "0";
            return strTimes;
        } else {
            min = (endTime / 60);

            if (min > 0) {
                hour = min / 60;
                min = min % 60;

                if (hour > 0) {
                    day = hour / 24;
                    hour = hour % 24;

                    if (day <= 0) {
                        day = 0;
                    }

                } else {
                    day = 0;
                    hour = 0;
                }

            } else {
                day = 0;
                hour = 0;
                min = 0;
            }

            strTimes[0] = day + "";
            strTimes[1] = hour + "";
            strTimes[2] = min + "";
            strTimes[3] = second + "";

            return strTimes;
        }
    }


    /**
     * 判断字符串是否包含中文
     *
     * @param str String|null 要判断的字符串
     * @return boolean true 包含中文
     */
    public static boolean isChinese(String str) {
        if (str == null) {
            return false;
        }
        char[] chars = str.toCharArray();
        for (char c : chars) {
            if (isChinese(c)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断字符是否为中文
     *
     * @param c char 要判断的字符
     * @return boolean
     **/
    public static boolean isChinese(char c) {
        // Covers only the basic CJK Unified Ideographs block U+4E00 to U+9FA5; extension
        // characters and Chinese punctuation return false.
        return c >= 0x4E00 && c <= 0x9FA5;// 根据 Unicode 范围判断
    }


    /***
     * 根据逗号拼接字符串
     * @param s
     * @param name
     * @return
     */
    public static String weldingStrByComma(String s, String name) {
        // Does not check for duplicates: joining "A" onto "A" gives "A,A".
        if (TextUtils.isEmpty(s)) {
            return name;
        }
        return s + "," + name;
    }

    /***
     * 根据名字截取字符串
     * @param s
     * @param name
     * @return
     */
    public static String subStrByComma(String s, String name) {
        if (TextUtils.isEmpty(s)) {
            return s;
        }
        // Only whole names match, every occurrence, and each goes with its comma: "A,AB,A" minus
        // "A" becomes "AB", and "A,B,C" minus "C" becomes "A,B".
        List<String> names = new ArrayList<>(splitByComma(s));
        names.removeAll(Collections.singleton(name));
        // Removing every name leaves an empty list, so "A" minus "A" gives an empty string.
        return TextUtils.join(",", names);
    }

    /**
     * 根据逗号切分名字，并存到集合中
     *
     * @param s
     * @return
     */
    public static List<String> splitByComma(String s) {
        List<String> names = new ArrayList<>();
        if (TextUtils.isEmpty(s)) {
            return names;
        } else {
            if (s.contains(",")) {
                // String.split drops trailing empty entries but keeps leading ones: "A,B," gives
                // [A, B] and ",A" gives ["", A]. This list is fixed-size, unlike the ArrayList of
                // the other branches.
                names = Arrays.asList(s.split(","));
            } else {
                names.add(s);
            }
        }
        return names;
    }

    /***
     * 根据指定长度截取字符串
     * @param s
     * @param length
     * @return
     */
    public static String subStrByIndexRitht(String s, int length) {
        // Keeps the first length characters and appends "...", so ("abcdef", 3) gives "abc...".
        // Null, empty or short strings come back unchanged, and a negative length makes substring
        // throw.
        if (!TextUtils.isEmpty(s) && s.length() > length) {
            s = s.substring(0, length) + "...";
        }
        return s;
    }

    /***
     * 截取字符串
     * @param s
     * @param length
     * @return
     */
    public static String subStrByIndexLeft(String s, int length) {
        if (!TextUtils.isEmpty(s) && s.length() > length) {
            // Keeps the last length characters without an ellipsis: ("abcdef", 3) gives "def".
            s = s.substring(s.length()-length);
        }
        return s;
    }

    /***
     * 根据类型Id获取类型Name
     * @param typeId
     * @return
     */
    public static String getArticleTypeName(String typeId) {
        // A switch on a null String throws NullPointerException; "3" and unknown ids give an empty
        // string.
        switch (typeId) {
            case "1":
                return "跟团游";
            case "2":
                return "邮轮";
            case "3":
                return "";
            case "4":
                return "自由行";
            case "5":
                return "定制游";
            case "6":
                return "周边游";
            case "7":
                return "签证";
            case "8":
                return "农特优";

        }
        return "";

    }


    /***
     * 根据星级Id获取星级Name
     * @param lv
     * @return
     */
    public static String getHotelLvStr(String lv) {
        // Same null rule as getArticleTypeName; levels outside "1" to "5" give an empty string.
        switch (lv) {
            case "1":
                return "一星级";
            case "2":
                return "二星级";
            case "3":
                return "三星级";
            case "4":
                return "四星级";
            case "5":
                return "五星级";
        }
        return "";
    }

}
