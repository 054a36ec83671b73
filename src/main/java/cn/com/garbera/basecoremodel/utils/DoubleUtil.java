/*
 * Decimal arithmetic on doubles and numeric strings: the arithmetic helpers convert operands to
 * BigDecimal, compute there and return a double, so add(0.1, 0.2) gives 0.3 rather than
 * 0.30000000000000004. Division and rounding use HALF_UP at a given scale, and two string helpers
 * trim trailing zeros and compare prices.
 */
package cn.com.garbera.basecoremodel.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class DoubleUtil {
    private static final long serialVersionUID = -3345205828566485102L;

    /**
     * Two decimal places: divide(2.0, 3.0) gives 0.67.
     */
    private static final Integer DEF_DIV_SCALE = 2; //默认除法运算精度

    /**
     * 两个Double数相加
     *
     * @param d1
     * @param d2
     * @return Double
     */
    public static double add(Double d1, Double d2) {
        // Double.toString gives the shortest decimal text for the value instead of its full binary
        // expansion; a null Double throws NullPointerException when unboxed.
        BigDecimal bd1 = new BigDecimal(Double.toString(d1));
        BigDecimal bd2 = new BigDecimal(Double.toString(d2));
        return bd1.add(bd2).doubleValue();
    }

    /**
     * 两个数字相加
     *
     * @param d1
     * @param d2
     * @return double
     */
    public static double add(String d1, String d2) {
        // Text that is not a plain decimal number makes the BigDecimal constructor throw
        // NumberFormatException.
        BigDecimal bd1 = new BigDecimal(d1);
        BigDecimal bd2 = new BigDecimal(d2);
        return bd1.add(bd2).doubleValue();
    }

    /**
     * 两个Double数相减
     *
     * @param d1
     * @param d2
     * @return Double
     */
    public static double sub(Double d1, Double d2) {
        BigDecimal bd1 = new BigDecimal(Double.toString(d1));
        BigDecimal bd2 = new BigDecimal(Double.toString(d2));
        return bd1.subtract(bd2).doubleValue();
    }

    /**
     * 两个数字相减
     *
     * @param d1
     * @param d2
     * @return double
     */
    public static double sub(String d1, String d2) {
        BigDecimal bd1 = new BigDecimal(d1);
        BigDecimal bd2 = new BigDecimal(d2);
        return bd1.subtract(bd2).doubleValue();
    }

    /**
     * 两个Double数相乘
     *
     * @param d1
     * @param d2
     * @return Double
     */
    public static double mul(Double d1, Double d2) {
        BigDecimal bd1 = new BigDecimal(Double.toString(d1));
        BigDecimal bd2 = new BigDecimal(Double.toString(d2));
        return bd1.multiply(bd2).doubleValue();
    }

    /**
     * 两个数字相乘
     *
     * @param d1
     * @param d2
     * @return double
     */
    public static double mul(String d1, String d2) {
        BigDecimal bd1 = new BigDecimal(d1);
        BigDecimal bd2 = new BigDecimal(d2);
        return bd1.multiply(bd2).doubleValue();
    }

    /**
     * 两个Double数相除
     *
     * @param d1
     * @param d2
     * @return Double
     */
    public static double divide(Double d1, Double d2) {
        return divide(d1, d2, DEF_DIV_SCALE);
    }

    /**
     * 两个Double数相除，并保留scale位小数
     *
     * @param d1
     * @param d2
     * @param scale
     * @return Double
     */
    public static double divide(Double d1, Double d2, Integer scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal bd1 = new BigDecimal(Double.toString(d1));
        BigDecimal bd2 = new BigDecimal(Double.toString(d2));
        // A zero divisor makes BigDecimal.divide throw ArithmeticException.
        return bd1.divide(bd2, scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * 四舍五入
     *
     * @param v
     * @param scale
     * @return Double
     */
    public static double round(double v, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal bd1 = new BigDecimal(Double.toString(v));
        BigDecimal bd2 = new BigDecimal("1");
        // Dividing by one at the given scale rounds HALF_UP: round(2.345, 2) gives 2.35 because
        // the decimal text 2.345 is rounded, not the double's binary expansion.
        return bd1.divide(bd2, scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * 去掉小数点的多余0
     */
    public static String formatNumberStr(String str) {

        if(TextUtils.isEmpty(str))
        {
            return str;
        }

        // Only strings with a dot after the first character are trimmed, so 100 keeps its zeros;
        // 1.500 becomes 1.5, and 2.00 becomes 2. then 2.
        if (str.indexOf(".") > 0) {
            str = str.replaceAll("0+?$", "");// 去掉多余的0
            str = str.replaceAll("[.]$", "");// 如最后一位是.则去掉
        }

        return str;
    }

    public static boolean showSecondPrice(String price1, String price2) {

        if (TextUtils.isEmpty(price1) || TextUtils.isEmpty(price2)) {
            return false;
        }

        // True only when price2 is strictly greater than price1; non-numeric text throws
        // NumberFormatException.
        if (sub(price2, price1) > 0) {
            return true;
        }


        return false;
    }

}
