package cn.com.garbera.mrm.mvp.module.mine.model;

import cn.com.garbera.basecoremodel.base.IModel;

/**
 * A model with no requests and no state, so onDestroy has nothing to do.
 */
public class PreferenceChooseRepository implements IModel {
    @Override
    public void onDestroy() {

    }
}
