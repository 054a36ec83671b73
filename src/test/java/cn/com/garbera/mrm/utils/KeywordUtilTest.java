package cn.com.garbera.mrm.utils;

import static org.junit.Assert.assertEquals;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * 城市/景点搜索结果中关键字高亮。
 */
@RunWith(RobolectricTestRunner.class)
public class KeywordUtilTest {

    @Test
    public void everyOccurrenceOfTheKeywordIsColoured() {
        SpannableString s = KeywordUtil.matcherSearchTitle(0xFFFF0000, "上海 上海浦东 SHA", "上海");

        ForegroundColorSpan[] spans = s.getSpans(0, s.length(), ForegroundColorSpan.class);
        assertEquals(2, spans.length);
        assertEquals(0, s.getSpanStart(spans[0]));
        assertEquals(2, s.getSpanEnd(spans[0]));
        assertEquals(3, s.getSpanStart(spans[1]));
        assertEquals(0xFFFF0000, spans[0].getForegroundColor());
    }

    @Test
    public void regexCharactersInTheKeywordAreMatchedLiterally() {
        SpannableString s = KeywordUtil.matcherSearchTitle(0xFFFF0000, "A(B) AB", "(B)");

        ForegroundColorSpan[] spans = s.getSpans(0, s.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        assertEquals(1, s.getSpanStart(spans[0]));
    }

    @Test
    public void emptyKeywordLeavesTextPlain() {
        SpannableString s = KeywordUtil.matcherSearchTitle(0xFFFF0000, "北京", "");

        assertEquals("北京", s.toString());
        assertEquals(0, s.getSpans(0, s.length(), Object.class).length);
    }
}
