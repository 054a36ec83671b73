/*
 * Replaces each ASCII lowercase letter with the uppercase letter at the same index of the second
 * array. This changes only what is displayed, not the stored text.
 */
package cn.com.garbera.mrm.utils;

import android.text.method.ReplacementTransformationMethod;

/**
 * 输入框显示时把小写字母显示为大写(英文姓名)
 */
public class TransInformationn extends ReplacementTransformationMethod {

    @Override
    protected char[] getOriginal() {
        return "abcdefghijklmnopqrstuvwxyz".toCharArray();
    }

    @Override
    protected char[] getReplacement() {
        return "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
    }
}
