/*
 * Fills the hotel info page: check-in and check-out times, the address, facility tags as a list,
 * and an intro built from opening and refurbishment times, phone, fax and a brief text.
 */
package cn.com.garbera.mrm.mvp.module.hotel.contract;

import cn.com.garbera.basecoremodel.base.IView;
import cn.com.garbera.mrm.mvp.bean.HotelDetailBean;

import java.util.List;

public interface HotelDetailInfoContract {
    interface View extends IView {
        void setCheckInOutTime(String startCheckTime,String endCheckTime);

        void setAddress(String address);

        void setTagsRecycleView(List<HotelDetailBean.DataBean.HotelDetailInfoBean.HotelInfoBean.FacilitiesBean> facilities);

        void setIntro(String openingTime, String latestRefurbishTime, String phoneNum, String faxNumber, String brief);
    }
}
