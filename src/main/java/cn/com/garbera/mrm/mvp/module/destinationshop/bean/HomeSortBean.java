/*
 * Describes one category entry by id, name and image URL, and takes part in a multi-type list
 * through getItemType.
 */
package cn.com.garbera.mrm.mvp.module.destinationshop.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 目的地商城首页的一个分类入口。类型 0 选布局，HomeSortAdapter 按类区分。
 */
public class HomeSortBean implements MultiItemEntity {

    private String id;
    private String name;
    private String img_url;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImg_url() {
        return img_url;
    }

    /**
     * Returns 0 for every instance, so all entries map to one view type.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
