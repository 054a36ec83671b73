/*
 * Hotel home screen callbacks: banners, two recommended hotel lists, the hot area text, the
 * current address, and the selected stay dates with their weekdays and the number of days.
 */
package cn.com.garbera.mrm.mvp.module.hotel.contract;

import cn.com.garbera.basecoremodel.base.IView;
import cn.com.garbera.basecoremodel.bean.AllBannerBean;
import cn.com.garbera.mrm.mvp.bean.HotelBean;

import java.util.List;

public interface HotelHomeContract {
    interface View extends IView {
        void showBanner(List<AllBannerBean> list);
        void setRecomChoiceList(List<HotelBean> list);
        void setRecomHotelList(List<HotelBean> list);
        void setHotArea(String hotArea);

        void setSelectedDate(String startDate, String startWeek, String endDate, String endWeek, int days);
        void setAddress(String address);
    }
}
