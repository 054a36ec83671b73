/*
 * Declares an empty view contract; implementers need only satisfy IView.
 */
package cn.com.garbera.mrm.mvp.module.airticket.cotract;

import cn.com.garbera.basecoremodel.base.IView;

public interface AirOrderPaySuccessContract {

    interface View extends IView {

    }

}
