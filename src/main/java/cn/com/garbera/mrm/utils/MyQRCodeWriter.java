/*
 * Delegates to zxing's QRCodeWriter after copying the caller's hints into a new map and forcing
 * the quiet-zone margin to 1 module.
 */
package cn.com.garbera.mrm.utils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * 二维码生成：与 zxing 的 QRCodeWriter 相同，但四周空白只留 1 个模块宽，码图更大
 */
public class MyQRCodeWriter {

    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height,
                            Map<EncodeHintType, ?> hints) throws WriterException {
        // A fresh map leaves the caller's hint map unmodified, and the later put replaces any
        // MARGIN the caller supplied.
        Map<EncodeHintType, Object> allHints = new HashMap<>();
        if (hints != null) {
            allHints.putAll(hints);
        }
        allHints.put(EncodeHintType.MARGIN, 1);
        return new QRCodeWriter().encode(contents, format, width, height, allHints);
    }
}
