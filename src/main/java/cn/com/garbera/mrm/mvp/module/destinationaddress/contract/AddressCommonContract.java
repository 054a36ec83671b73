/*
 * Callbacks through which a screen gets a non-empty list of common addresses, or notAddress when
 * there are none or loading fails.
 */
package cn.com.garbera.mrm.mvp.module.destinationaddress.contract;

import cn.com.garbera.basecoremodel.base.IView;
import cn.com.garbera.basecoremodel.bean.AddressCommonBean;

import java.util.List;

public interface AddressCommonContract {
    interface View extends IView {

        void showAddressCommon(List<AddressCommonBean> list);

        void notAddress();
    }
}
