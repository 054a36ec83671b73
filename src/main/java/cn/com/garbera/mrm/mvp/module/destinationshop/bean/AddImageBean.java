/*
 * Marker item for the add-image tile; its type 1 makes AddImageAdapter bind the add_image layout.
 */
package cn.com.garbera.mrm.mvp.module.destinationshop.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AddImageBean implements MultiItemEntity {

    @Override
    public int getItemType() {
        return 1;
    }
}
