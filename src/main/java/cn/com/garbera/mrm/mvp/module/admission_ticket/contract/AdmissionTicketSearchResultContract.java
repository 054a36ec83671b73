/*
 * Declares the callbacks of a ticket search-result screen: opening a goods list for a keyword,
 * showing or hiding an empty layout, and receiving a city name.
 */
package cn.com.garbera.mrm.mvp.module.admission_ticket.contract;

import cn.com.garbera.basecoremodel.base.IView;

/**
 * @desc:搜索结果
 */
public interface AdmissionTicketSearchResultContract {

    interface View extends IView {
        void setGoodListJump(String keyword);
        void isShowEmptyLay(boolean isShow);
        void handleCity(String city);
    }
}
