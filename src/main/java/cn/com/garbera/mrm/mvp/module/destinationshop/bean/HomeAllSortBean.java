/*
 * Item for the show-all tile; HomeSortAdapter recognises it by class and gives it a fixed label
 * and icon.
 */
package cn.com.garbera.mrm.mvp.module.destinationshop.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HomeAllSortBean implements MultiItemEntity {
    @Override
    public int getItemType() {
        return 1;
    }
}
