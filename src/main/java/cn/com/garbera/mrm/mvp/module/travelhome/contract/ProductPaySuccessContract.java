/*
 * A view contract for the pay-success screen with no callbacks beyond IView.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.contract;

import cn.com.garbera.basecoremodel.base.IView;

public class ProductPaySuccessContract {

    public interface View extends IView {

    }
}
