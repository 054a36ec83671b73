/*
 * Empty model with no calls or state; onDestroy does nothing.
 */
package cn.com.garbera.mrm.mvp.module.train.model;

import cn.com.garbera.basecoremodel.base.IModel;

public class TrainModifyPayModel implements IModel {
    @Override
    public void onDestroy() {

    }
}
