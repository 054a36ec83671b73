/*
 * Presenter for the picture preview screen that only supplies a new PreviewPictureModel to the
 * base presenter and returns false from httpError, leaving HTTP errors unhandled here.
 */
package cn.com.garbera.mrm.mvp.module.hotel.presenter;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.mrm.mvp.module.hotel.contract.PreviewPictureContract;
import cn.com.garbera.mrm.mvp.module.hotel.model.PreviewPictureModel;

public class PreviewPicturePresenter extends BasePresenter<PreviewPictureModel, PreviewPictureContract.View> {

    @Override
    protected PreviewPictureModel setModel() {
        return new PreviewPictureModel();
    }

    @Override
    public boolean httpError(int status, String error, int type) {
        return false;
    }

}
