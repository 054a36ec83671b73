/*
 * Converts price strings from the smaller currency units (fen, hundredths, and li, thousandths)
 * into yuan text, dropping a trailing ".0" from whole amounts.
 */
package cn.com.garbera.mrm.utils;

import android.text.TextUtils;

/**
 * Description: 价格单位换算
 * @ClassName: ValueChangUtils
 */
public class ValueChangUtils {


    /**
     * description：分转为元
     */
    public static String getPriceFenToYuan(String fen){

        // Null or empty input gives an empty string.
        if (TextUtils.isEmpty(fen)){
            return "";
        }else {
            double data = 0;
            try {
                // Text that cannot be parsed leaves data at 0, so the result is "0.0". For
                // example, "1250" gives "12.5" and "1200" gives 12.0, which becomes "12".
                data = Double.parseDouble(fen) / 100;
            }catch (Exception e){
            }
            String yuan = String.valueOf(data);
            if (data != 0 && yuan.endsWith(".0")){
                return  yuan.replace(".0","");
            }
            return yuan;
        }
    }

    /**
     * description：厘转为元
     */
    public static String getPriceLiToYuan(String li){

        // Null or empty input gives an empty string.
        if (TextUtils.isEmpty(li)){
            return "";
        }else {
            double data = 0;
            try {
                // Divides by 1000. For example, "1500" gives "1.5" and "2000" gives "2". Bad text
                // gives "0.0", because a zero is not trimmed.
                data = Double.parseDouble(li) / 1000;
            }catch (Exception e){
            }
            String yuan = String.valueOf(data);
            if (data != 0 && yuan.endsWith(".0")){
                return  yuan.replace(".0","");
            }
            return yuan;
        }
    }
}
