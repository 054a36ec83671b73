/*
 * Accepts an ID only if it has 18 characters, its first 17 are digits, indexes 6 to 13 form a real
 * birth date, and the last character equals the check code computed from the 17 digits. The checks
 * run in that order and stop at the first failure. getSexByID validates nothing beyond the parity
 * of the 17th digit.
 */
package com.galnovex.ykly.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 18 位居民身份证号校验：前 17 位为数字，第 7~14 位为真实的出生日期(不晚于今天)，
 * 第 18 位为按 GB 11643 加权求和模 11 得到的校验码(0~9 或 X)
 */
public class Validate18IdcardUtils {

    /**
     * Holds one weight per leading digit, in order. CHECK_CODES is indexed by the weighted sum
     * modulo 11.
     */
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    public static boolean isValidate18Idcard(String idcard) {
        if (idcard == null || idcard.length() != 18) {
            return false;
        }
        String body = idcard.substring(0, 17);
        if (!body.matches("\\d{17}")) {
            return false;
        }
        if (!isValidBirthday(idcard.substring(6, 14))) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (body.charAt(i) - '0') * WEIGHTS[i];
        }
        // A weighted sum of 189 gives 189 % 11 = 2, so the code is 'X'. toUpperCase also accepts a
        // lowercase x.
        return Character.toUpperCase(idcard.charAt(17)) == CHECK_CODES[sum % 11];
    }

    private static boolean isValidBirthday(String yyyyMMdd) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        // Non-lenient parsing rejects a date such as 20230230 instead of rolling it into March.
        format.setLenient(false);
        try {
            Date birthday = format.parse(yyyyMMdd);
            // Also rejects birth dates later than now and years before 1900.
            return !birthday.after(new Date()) && Integer.parseInt(yyyyMMdd.substring(0, 4)) >= 1900;
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * 第 17 位奇数为男，偶数为女；号码不足 17 位或该位不是数字时返回 null
     */
    public static String getSexByID(String idcard) {
        if (idcard == null || idcard.length() < 17 || !Character.isDigit(idcard.charAt(16))) {
            return null;
        }
        // charAt(16) is the 17th character, so an odd digit gives male.
        return (idcard.charAt(16) - '0') % 2 == 1 ? "男" : "女";
    }
}
