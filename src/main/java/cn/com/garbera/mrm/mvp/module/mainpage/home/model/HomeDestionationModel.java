/*
 * Model for the destination screen; it holds no state, and onDestroy releases nothing.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.home.model;

import cn.com.garbera.basecoremodel.base.IModel;

public class HomeDestionationModel implements IModel {

    @Override
    public void onDestroy() {

    }
}
