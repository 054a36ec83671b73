package cn.com.garbera.mrm.mvp.module.hotel.contract;

import android.support.v7.widget.RecyclerView;

import cn.com.garbera.basecoremodel.base.IView;
import cn.com.garbera.mrm.mvp.bean.HotelBean;

/**
 * The view gets prebuilt adapters for the content list and the search list; setCityResult passes
 * the chosen city and area together with the area's type, position and coordinates.
 */
public interface AreaSelectorContract {
    interface View extends IView{
        void setContentList(RecyclerView.Adapter adapter);

        void setSearchList(RecyclerView.Adapter adapter);

        void showNoDataView(boolean isShow);

        void setCityResult(String city, String area, String areaCode, int position, HotelBean hotelBean, int type, String lat, String lng);
    }
}
