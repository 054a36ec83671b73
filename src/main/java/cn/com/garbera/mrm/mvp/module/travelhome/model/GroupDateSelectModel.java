/*
 * Holds no network calls and no state; it only meets IModel with an empty onDestroy.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.model;

import cn.com.garbera.basecoremodel.base.IModel;

/**
 * 跟团-选择单日行程Model
 */

public class GroupDateSelectModel implements IModel {

    @Override
    public void onDestroy() {}
}
