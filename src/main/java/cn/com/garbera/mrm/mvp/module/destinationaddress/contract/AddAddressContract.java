/*
 * Declares the callbacks an address edit screen implements, so its presenter can report an added
 * address's id, the full address list, a deletion and a change.
 */
package cn.com.garbera.mrm.mvp.module.destinationaddress.contract;

import cn.com.garbera.basecoremodel.base.IView;
import cn.com.garbera.mrm.mvp.module.destinationaddress.bean.NewAllAddressInfoBean;

import java.util.List;

public interface AddAddressContract {
    interface View extends IView {

        void addSuccess(String id);

        void showAllAddress(List<NewAllAddressInfoBean> list);

        void delectSuccess();

        void changeSuccess(String adrID);
    }
}
