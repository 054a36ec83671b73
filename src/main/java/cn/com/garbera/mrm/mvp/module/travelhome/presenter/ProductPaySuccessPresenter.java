/*
 * Ties the pay-success screen to a new ProductPaySuccessModel. It makes no requests of its own,
 * and httpError returns false for every error.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.presenter;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.mrm.mvp.module.travelhome.contract.ProductPaySuccessContract;
import cn.com.garbera.mrm.mvp.module.travelhome.model.ProductPaySuccessModel;

public class ProductPaySuccessPresenter extends BasePresenter<ProductPaySuccessModel, ProductPaySuccessContract.View> {
    @Override
    protected ProductPaySuccessModel setModel() {
        return new ProductPaySuccessModel();
    }

    @Override
    public boolean httpError(int errorType, String errorMsg, int requestTag) {
        return false;
    }
}
