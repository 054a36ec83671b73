/*
 * Produces URI component encoding by rewriting the output of URLEncoder's form encoding.
 */
package cn.com.garbera.basecoremodel.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 与 JavaScript encodeURIComponent 相同的 URL 组件编码(UTF-8)：
 * 字母、数字和 - _ . ! ~ * ' ( ) 不编码，空格编为 %20
 */
public class URIEncoder {

    public static String encodeURIComponent(String s) {
        if (s == null) {
            return null;
        }
        try {
            // URLEncoder writes a space as + and escapes ! ' ( ) ~, so each is mapped back. A real
            // plus is already %2B, so "a+b c" becomes "a%2Bb%20c".
            return URLEncoder.encode(s, "UTF-8")
                    .replace("+", "%20")
                    .replace("%21", "!")
                    .replace("%27", "'")
                    .replace("%28", "(")
                    .replace("%29", ")")
                    .replace("%7E", "~");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }
}
