/*
 * Returns the text as a SpannableString with a separate ForegroundColorSpan on each match of the
 * quoted keyword. Null text becomes empty, and an empty keyword leaves the text unstyled.
 */
package cn.com.garbera.mrm.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 搜索结果中的关键字高亮
 */
public class KeywordUtil {

    /**
     * 把 text 中每一处 keyword(按字面匹配，区分大小写)标成 color 色
     */
    public static SpannableString matcherSearchTitle(int color, String text, String keyword) {
        // Null text becomes an empty string, so the early return still gives a usable span object.
        SpannableString s = new SpannableString(text == null ? "" : text);
        if (TextUtils.isEmpty(keyword) || TextUtils.isEmpty(text)) {
            return s;
        }
        // Pattern.quote makes characters such as '.' or '+' in the keyword match literally.
        // Matches do not overlap, so "aa" in "aaa" is coloured once.
        Matcher m = Pattern.compile(Pattern.quote(keyword)).matcher(s);
        while (m.find()) {
            s.setSpan(new ForegroundColorSpan(color), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return s;
    }
}
