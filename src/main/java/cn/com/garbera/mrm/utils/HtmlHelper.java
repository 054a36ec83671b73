/*
 * Wraps an HTML fragment in a full page whose viewport tag and style fit text and images to the
 * screen width; a null fragment gives an empty body.
 */
package cn.com.garbera.mrm.utils;

/**
 * 商品详情 HTML 片段在 WebView 中的显示：按屏宽排版，图片不超出屏宽
 */
public class HtmlHelper {

    public static String getNewContent(String htmlText) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<style>img{max-width:100%;height:auto;}body{margin:0;word-wrap:break-word;}</style></head><body>"
                + (htmlText == null ? "" : htmlText) + "</body></html>";
    }
}
