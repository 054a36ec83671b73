/*
 * Holds the image, title, littleTitle and content strings of one goods entry. The class has
 * getters only, so values are set from outside it.
 */
package cn.com.garbera.mrm.mvp.bean;

public class GoodsCommonBean {

    private String image;
    private String title;
    private String littleTitle;
    private String content;

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getLittleTitle() {
        return littleTitle;
    }

    public String getContent() {
        return content;
    }
}
