package cn.com.garbera.mrm.mvp.module.hotel.contract;

import android.support.v7.widget.RecyclerView;

import cn.com.garbera.basecoremodel.base.IView;
import cn.com.garbera.basenetmodel.bean.BaseBean;
import cn.com.garbera.mrm.mvp.bean.CouponBean;
import cn.com.garbera.mrm.mvp.bean.HotelBookPriceInfoBean;
import cn.com.garbera.mrm.mvp.module.hotel.adapter.HotelRoomPeopleAdapter;

import java.util.List;

/**
 * Booking screen view. getLinkPhone and getRemark read user input back from the view rather than
 * pushing data to it.
 */
public interface HotelBookContract {
    interface View extends IView {
        void setTopViewData(String title, String start, String end);
        void setBookBtnState(int state);
        void updateCouponAvailableInfo(CouponBean couponBean, List<CouponBean> couponBeans);
        void getPriceInfoFail(int code, String message);
        void showErrorDialog(String title, String content, String left, String right);
        void setPriceDetailData(String price, String travelDatePrice, RecyclerView.Adapter adapter, CouponBean couponBeans);
        void setTotalPrice(String price, int couponPrice, CouponBean couponBeans);
        void setCancelRule(String rule);
        void setLinkData(String linkName, String linkPhone);
        String getLinkPhone();
        String getRemark();
        void setPagerViewData(String day, String guestRooms, String roomName, String pic);
        void createOrderFail(BaseBean baseBean);
        void showReminderView(HotelBookPriceInfoBean.DataBean.BookingRulesBean bookingRule, String hotelName, String sell);

        void showInvoiceNotice();
        void setInvoiceData(String googleOrFaPiao, String invoiceType);
        /**
         * Takes the concrete room-people adapter type, unlike the other list setters, which take
         * any RecyclerView.Adapter.
         */
        void setRecyclerViewAdapter(HotelRoomPeopleAdapter adapter);
        void initRecycleviewHotelNum(RecyclerView.Adapter adapter);
        void showHotelRoomNum(boolean isShow);
        void setHotelRoomNum(String hotelNum, int roomType);

        void changeCostDetailState(int state);
    }
}
