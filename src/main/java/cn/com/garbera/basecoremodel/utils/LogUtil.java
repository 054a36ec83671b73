/*
 * Android logging wrappers that write under one fixed tag, and only while is_print is true. loge
 * splits long messages into 3072-character pieces and i2 into trimmed 1000-character pieces, so
 * each logcat entry stays short.
 */
package cn.com.garbera.basecoremodel.utils;

import android.util.Log;

/**
 * LOG输出工具类
 */
public class LogUtil {

	private final static String TAG = "yingkeApp";

	/**
	 * Starts false, so nothing is logged until it is set true.
	 */
	public static boolean is_print;// 测试版打印程序日志，发布版时不打印日志

	/**
	 * 调用系统方法输出调试信息
	 * 
	 * @param title
	 *            调试信息类型
	 * @param msg
	 *            调试信息主题
	 */
	public static void loge(String title, String msg) {

		if(title ==null || title.length() ==0){
			return;
		}
		if(msg==null || msg.length() ==0){
			return;
		}

		if (!is_print)
			return;

		// A 7000-character message goes out as 3072, 3072 and 856 characters, each after a dash
		// prefix; title only gates the call and is never written.
		if (msg.length() <= 3072) {
			Log.e(TAG, msg);
		}
		// 超过3072长度分段输出
		else {
			while (msg.length() > 3072) {
				String logContent = msg.substring(0, 3072);
				msg = msg.substring(3072);

				Log.e(TAG, "-------------------" + logContent);
			}
			Log.e(TAG, "-------------------" + msg);
		}
	}

	/**
	 * 调用系统方法输出调试信息
	 * 
	 * @param type
	 *            调试信息类型
	 * @param msg
	 *            调试信息主题
	 */
	public static void i(String type, String msg) {
		if (is_print)
			Log.i(TAG, type + " / " + msg);
	}

	public static void d(String type, String msg) {
		if (is_print)
			Log.d(TAG, type + " / " + msg);
	}

	public static void e(String type, String msg) {
		if (is_print)
			Log.e(TAG, type + " / " + msg);
	}

	// 按1000字符分段输出
	public static void i2(String type, String msg) {
		if (is_print) {
			// Trimming first means a null msg throws NullPointerException while logging is on.
			msg = msg.trim();
			int index = 0;
			int maxLength = 1000;
			String sub;
			while (index < msg.length()) {
				if (msg.length() <= index + maxLength) {
					sub = msg.substring(index);
				} else {
					sub = msg.substring(index, index + maxLength);
				}

				index += maxLength;
				i(type, sub.trim());
			}
		}
	}

}
