/*
 * Pairs the scenic-area detail view with its presenter: the presenter fetches details for a
 * ScenicAreaDetailRequest, and the view binds the resulting ScenicAreaDetailBean.
 */
package cn.com.garbera.mrm.mvp.module.admission_ticket.contract;

import cn.com.garbera.basecoremodel.base.IPresenter;
import cn.com.garbera.basecoremodel.base.IView;
import cn.com.garbera.basecoremodel.bean.ScenicAreaDetailRequest;
import cn.com.garbera.mrm.mvp.bean.ScenicAreaDetailBean;

/**
 * @desc:景区详情
 */
public interface ScenicAreaDetailContract {

    interface View extends IView {
        void bindScenicAreaDetailInfo(ScenicAreaDetailBean detailBean);
    }

    interface Present extends IPresenter<View> {
        void getScenicAreaDetailInfo(ScenicAreaDetailRequest request);
    }
}
