/*
 * Holds no network calls and no state; it only meets IModel with an empty onDestroy.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.model;

import cn.com.garbera.basecoremodel.base.IModel;

/**
 * 支付结果页面
 */

public class ProductPaySuccessModel implements IModel {

    @Override
    public void onDestroy() {}
}
