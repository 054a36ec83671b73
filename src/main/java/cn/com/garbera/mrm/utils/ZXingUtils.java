/*
 * Encodes a string as a UTF-8 QR code with MyQRCodeWriter and turns the module matrix into an
 * opaque black-and-white ARGB bitmap of the requested size.
 */
package cn.com.garbera.mrm.utils;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.Hashtable;

/**
 * description	二维码图案参数可以自定义,基于zxing扩展;
 */
public class ZXingUtils {

	/**
	 * 根据内容生成二维码图片
	 * @param codeString	二维码内容
	 * @param width		二维码图片宽度（像素）
	 * @param height	二维码图片的高度（像素）
	 * @return 二维码图片bitmap
	 */
	public static Bitmap createQRImage(String codeString, int width, int height) {
		try {
			// Null or empty content gives a null bitmap instead of an encoding attempt.
			if (codeString == null || "".equals(codeString) || codeString.length() < 1) {
				return null;
			}
			Hashtable<EncodeHintType, String> hints = new Hashtable<EncodeHintType, String>();
			hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
			
			MyQRCodeWriter writer = new MyQRCodeWriter();
			BitMatrix matrix = writer.encode(codeString, BarcodeFormat.QR_CODE, width, height, hints);
			// One int per pixel, in rows. For example, with width 200 the pixel in row 3, column 5
			// sits at index 605.
			int[] pixels = new int[width * height];
			for (int i = 0; i < height; i++) {
				for (int j = 0; j < width; j++) {
					// BitMatrix.get takes (x, y), so the column j comes first. Set modules are
					// painted opaque black and the rest opaque white.
					if (matrix.get(j, i)) {
						pixels[i * width + j] = 0xff000000;
					} else {
						pixels[i * width + j] = 0xffffffff;
					}
				}
			}
			Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
			return bitmap;
		} catch (WriterException e) {
			e.printStackTrace();
			// An encoding failure is printed and reported to the caller as null.
			return null;
		}
	}
	
	
	
}
