/*
 * Item for one picked image in AddImageAdapter; type 0 selects the image layout, and getImageUrl
 * gives an empty string instead of null.
 */
package cn.com.garbera.mrm.mvp.module.destinationshop.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ShowImageBean implements MultiItemEntity {
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl == null ? "" : imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
