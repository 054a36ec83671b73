/*
 * Single callback letting a presenter set the tab state from a count.
 */
package cn.com.garbera.mrm.mvp.module.order.contract;

import cn.com.garbera.basecoremodel.base.IView;

public interface AgriculturalProductOrderListContract {
    interface View extends IView {

        void setTab(int selectCount);
    }
}
