/*
 * Turns Chinese text into pinyin with the pinyin4j library. getPingYin writes each Chinese
 * character as its full lowercase reading without tones, while converterToFirstSpell keeps only
 * the uppercase first letter of each reading. Both use the first reading pinyin4j returns, copy
 * other characters unchanged, and share no state.
 */
package com.galnovex.ykly.city;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class PingYinUtil {

	// 这个将汉字拼接为一个拼音
	public static String getPingYin(String inputString) {
		HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
		format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
		format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
		// WITH_V writes ü as v, so "旅" becomes "lv".
		format.setVCharType(HanyuPinyinVCharType.WITH_V);
		String regex = "^[\u4e00-\u9fa5A-Za-z_]+$";
		String pinyin = "";

		boolean isFirstWord = false;
		Pattern pattern = Pattern.compile(regex); // 判断首字符是否是汉字、字母或下划线
		// Only the first character of the untrimmed input is tested, so input such as " 北京" or
		// "1号" returns an empty string, and an empty input throws StringIndexOutOfBoundsException
		// here.
		Matcher m = pattern.matcher(inputString.substring(0, 1));
		isFirstWord = m.find();

		if (isFirstWord) {
			char[] input = inputString.trim().toCharArray();

			try {

				for (int i = 0; i < input.length; i++) {
					if (java.lang.Character.toString(input[i]).matches("[\\u4E00-\\u9FA5]+"))// 如果字符是中文,则将中文转为汉语拼音
					{
						String[] temp = PinyinHelper.toHanyuPinyinStringArray(
								input[i], format);
						// Only the first reading is taken, so a character with several readings
						// may not match its sound in context; "北京" gives "beijing".
						pinyin += temp[0];
					} else {
						pinyin += java.lang.Character.toString(input[i]);
					}
				}
			} catch (BadHanyuPinyinOutputFormatCombination e) {
				// A format error ends the loop, and the pinyin built up to that point is returned.
				e.printStackTrace();
			}
			return pinyin;
		} else {
			return "";
		}
	}

	// 这个返回一个拼音的首字母
	public static String converterToFirstSpell(String chines) {
		String pinyinName = "";
		char[] nameChar = chines.toCharArray();
		HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
		defaultFormat.setCaseType(HanyuPinyinCaseType.UPPERCASE);
		defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
		for (int i = 0; i < nameChar.length; i++) {
			// Characters above 128 are looked up and reduced to the first letter of their first
			// reading, in uppercase, or copied if they have no reading. Code 128 and below is
			// copied, so "北京" gives "BJ".
			if (nameChar[i] > 128) {
				try {
					String[] temp = PinyinHelper.toHanyuPinyinStringArray(
							nameChar[i], defaultFormat);
					if (temp != null) {
						pinyinName += temp[0].charAt(0);
					} else {
						pinyinName += nameChar[i];
					}
				} catch (BadHanyuPinyinOutputFormatCombination e) {
					// If the lookup fails, that character is dropped from the result.
					e.printStackTrace();
				}
			} else {
				pinyinName += nameChar[i];
			}
		}
		return pinyinName;
	}
}
