/*
 * Picture preview view; it adds nothing beyond the base IView methods.
 */
package cn.com.garbera.mrm.mvp.module.hotel.contract;

import cn.com.garbera.basecoremodel.base.IView;

public interface PreviewPictureContract {
    interface View extends IView {

    }
}
