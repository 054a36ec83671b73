/*
 * Declares the ticket home page callbacks. They deliver the module list, the must-play list and
 * the hot-play data, and flags for showing the hot section and its "more" tip. Other callbacks
 * pass a keyword for opening the goods list, the located city name, and a changed city given as
 * code, name and gkey.
 */
package cn.com.garbera.mrm.mvp.module.admission_ticket.contract;

import cn.com.garbera.basecoremodel.base.IView;
import cn.com.garbera.mrm.mvp.bean.AdmissionTicketHomeModuleBean;
import cn.com.garbera.mrm.mvp.bean.AdmissionTicketHotPlayListBean;
import cn.com.garbera.mrm.mvp.bean.AdmissionTicketsMustPlayListBean;

import java.util.List;

/**
 * @desc:门票首页
 */
public interface AdmissionTicketsHomePageContract {

    interface View extends IView {
        void handleModule(List<AdmissionTicketHomeModuleBean> beanList);
        void mustPaly(List<AdmissionTicketsMustPlayListBean> moduleList);
        void hotPlay(AdmissionTicketHotPlayListBean hotPlayBean);
        void isMoreHotTip(boolean isMore);
        void isShowHot(boolean isShow);
        void setGoodListJump(String keyword);
        void locationCity(String cityName);
        void handleChangeCity(String cityCode,String cityName,String gkey);
    }
}
