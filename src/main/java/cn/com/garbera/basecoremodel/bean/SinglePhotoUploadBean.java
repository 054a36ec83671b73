/*
 * Read-only result of one image upload, holding only the returned url.
 */
package cn.com.garbera.basecoremodel.bean;

/**
 * 单张图片上传结果
 */
public class SinglePhotoUploadBean {

    private String url;

    public String getUrl() {
        return url;
    }
}
