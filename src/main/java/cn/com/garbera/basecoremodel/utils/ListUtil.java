/*
 * Helpers for collections and string lists that accept null: a null or empty list counts as empty,
 * and the string helpers then return at once. String equality goes through TextUtils.equals, so a
 * null element matches a null value.
 */
package cn.com.garbera.basecoremodel.utils;

import android.text.TextUtils;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * 集合判断工具
 */
public class ListUtil {

    /**
     * null 或没有元素
     */
    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> list) {
        return !isEmpty(list);
    }

    /**
     * 列表中是否有与 value 相同的字符串
     */
    public static boolean existString(List<String> list, String value) {
        if (isEmpty(list)) {
            return false;
        }
        for (String s : list) {
            if (TextUtils.equals(s, value)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 删除列表中所有与 value 相同的字符串
     */
    public static void removeString(List<String> list, String value) {
        if (isEmpty(list)) {
            return;
        }
        // Removal goes through the iterator, because removing inside a for-each loop would throw
        // ConcurrentModificationException. The list must support remove.
        Iterator<String> iterator = list.iterator();
        while (iterator.hasNext()) {
            if (TextUtils.equals(iterator.next(), value)) {
                iterator.remove();
            }
        }
    }

    /**
     * 列表中与 value 相同的字符串个数，如 statisticsCounts(tags, "") 为空标签的个数
     */
    public static int statisticsCounts(List<String> list, String value) {
        int count = 0;
        if (isEmpty(list)) {
            return count;
        }
        for (String s : list) {
            if (TextUtils.equals(s, value)) {
                count++;
            }
        }
        return count;
    }
}
