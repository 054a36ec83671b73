/*
 * Model with no requests; its onDestroy has nothing to release.
 */
package cn.com.garbera.mrm.mvp.module.order.model;

import cn.com.garbera.basecoremodel.base.IModel;

public class AgriculturalProductOrderListModel implements IModel {

    @Override
    public void onDestroy() {

    }
}
