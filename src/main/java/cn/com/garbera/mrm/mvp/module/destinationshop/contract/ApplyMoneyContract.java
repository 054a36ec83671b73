/*
 * Defines the view callbacks for a refund request screen. One callback signals that the refund
 * apply succeeded and takes no data. The other delivers the selectable reasons as a list of
 * ReasonListBean.
 */
package cn.com.garbera.mrm.mvp.module.destinationshop.contract;

import cn.com.garbera.basecoremodel.base.IView;
import cn.com.garbera.mrm.mvp.module.destinationshop.bean.ReasonListBean;

import java.util.List;

public interface ApplyMoneyContract {

    interface View extends IView {

        void refundApplySuccess();

        void showReasonList(List<ReasonListBean> reasonList);
    }
}
