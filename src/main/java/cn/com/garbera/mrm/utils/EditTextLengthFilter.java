/*
 * Limits an EditText by weighted length. A character whose default-charset encoding takes more
 * than two bytes counts 2, and any other character counts 1, so under UTF-8 Chinese characters
 * count double.
 */
package cn.com.garbera.mrm.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

public class EditTextLengthFilter implements InputFilter {
    //定义EdittText能输入的最大英文长度
    private int MAX_EN;

    /**
     *
     * @param maxEN   指定edittext最多可以输入的英文长度,汉字算两个英文长度。
     */
    public EditTextLengthFilter(int maxEN) {
        this.MAX_EN = maxEN;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                               int dstart, int dend) {
        // An empty source means a deletion, so returning "" passes it through unchanged.
        if (TextUtils.isEmpty(source)) {
            return "";
        }
        // Text as it would be with the replaced range removed, so replacing a selection does not
        // count the selected characters.
        String oldText = dest.toString().substring(0, dstart) + dest.toString().substring(dend);
        int oldcount = getCount(oldText);
        int cout = MAX_EN - oldcount;
        if (oldcount >= MAX_EN) {
            return "";
        }
        int newCount = getCount(source.toString());
        if (oldcount + newCount > MAX_EN) {
            // Keeps as much of the input as fits. With MAX_EN 10 and "abcd" already entered (4),
            // the space left is 6, so pasting "你好吗呀" (8) keeps "你好吗" (6).
            return getByCount(source.toString(), cout);
        }
        return source;
    }

    //截取新输入字符串的部分字符
    private String getByCount(String s, int cout) {
        char[] chars = s.toCharArray();
        String newStr = "";
        int count = 0;
        for (char aChar : chars) {
            count += getCount(aChar);
            if (count > cout) {
                break;
            }
            newStr += aChar;
        }
        return newStr;
    }

    //获得EditText中文本的长度(一个汉字占两位)
    private int getCount(String s) {
        if (TextUtils.isEmpty(s)) {
            return 0;
        }
        char[] chars = s.toCharArray();
        int count = 0;

        for (char aChar : chars) {
            count += getCount(aChar);
        }
        return count;
    }

    //获得输入的每个汉字的字节数
    private int getCount(char ch) {
        if (String.valueOf(ch).getBytes().length <= 2) {
            return 1;
        }
        return 2;
    }
}
