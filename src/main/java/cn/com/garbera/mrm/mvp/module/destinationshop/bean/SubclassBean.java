/*
 * Describes one product subcategory by id, name and image URL, all strings with read-only getters.
 */
package cn.com.garbera.mrm.mvp.module.destinationshop.bean;

/**
 * 商品子分类
 */
public class SubclassBean {

    private String id;
    private String name;
    private String photo_url;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhoto_url() {
        return photo_url;
    }
}
