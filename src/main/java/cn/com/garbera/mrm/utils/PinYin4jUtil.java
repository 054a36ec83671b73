/*
 * Turns a string into uppercase initials. pinyin4j is asked for each char's toneless uppercase
 * readings, and the first letter of the first reading is taken; chars without a reading are
 * upper-cased as they are.
 */
package cn.com.garbera.mrm.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字转拼音(pinyin4j)
 */
public class PinYin4jUtil {

    /**
     * 每个汉字取拼音首字母(大写)，其他字符中的字母转大写、其余原样保留；如 "中国abc" -> "ZGABC"
     */
    public String toPinYinUppercaseInitials(String text) throws BadHanyuPinyinOutputFormatCombination {
        if (text == null) {
            return "";
        }
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) {
            // For a character with several readings, only the first reading returned is used.
            String[] pinyins = null;
            try {
                pinyins = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                e.printStackTrace();
            }
            if (pinyins != null && pinyins.length > 0 && pinyins[0].length() > 0) {
                sb.append(pinyins[0].charAt(0));
            } else {
                // Digits and punctuation come through unchanged, since toUpperCase leaves them
                // alone.
                sb.append(Character.toUpperCase(c));
            }
        }
        return sb.toString();
    }
}
