/*
 * Refund screen callbacks: show a start date, read the typed refund remark, and show a submit
 * dialog by type.
 */
package cn.com.garbera.mrm.mvp.module.hotel.contract;

import cn.com.garbera.basecoremodel.base.IView;

public interface HotelRefundContract {
    interface View extends IView{
        void setViewData(String startDate);

        String getRefundRemark();

        void showSubmitDialog(int type);
    }
}
