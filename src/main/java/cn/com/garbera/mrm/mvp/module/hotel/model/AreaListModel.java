/*
 * Model with no requests; onDestroy has nothing to release.
 */
package cn.com.garbera.mrm.mvp.module.hotel.model;

import cn.com.garbera.basecoremodel.base.IModel;

public class AreaListModel implements IModel {

    @Override
    public void onDestroy() {

    }
}
