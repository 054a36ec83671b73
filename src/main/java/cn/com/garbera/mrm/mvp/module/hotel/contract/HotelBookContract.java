/*
 * Callbacks a hotel booking presenter uses to drive its screen. They carry the room and package
 * summary, price details and the total with the chosen coupon, cancel and booking rules, contact
 * and invoice data, and the guest name rows. The view also reports failures to fetch price info
 * and to create the order. Guest names arrive through a HotelRoomPeopleAdapter, whose edits call
 * back into the presenter.
 */
package cn.com.garbera.mrm.mvp.module.hotel.contract;

import android.support.v7.widget.RecyclerView;

import cn.com.garbera.basecoremodel.base.IView;
import cn.com.garbera.basenetmodel.bean.BaseBean;
import cn.com.garbera.mrm.mvp.bean.CouponBean;
import cn.com.garbera.mrm.mvp.bean.HotelBookPriceInfoBean;
import cn.com.garbera.mrm.mvp.module.hotel.adapter.HotelRoomPeopleAdapter;

import java.util.List;

public interface HotelBookContract {
    interface View extends IView {
        void setTopViewData(String hotelRoomType, String hotelRoomTypeDetail, String packageDesc);
        void setBookBtnState(int resId);
        void updateCouponAvailableInfo(CouponBean couponBean, List<CouponBean> couponBeans);
        void getPriceInfoFail(int code, String message);
        void showErrorDialog(String msg, String hotelId, String date1, String date2);
        void setPriceDetailData(String priceTitle, String finalPrice, RecyclerView.Adapter priceDetailAdapter, CouponBean couponBean);
        void setTotalPrice(String price, int bookRoomNum, CouponBean couponBean);
        void setCancelRule(String rule);
        void setLinkData(String linkPhone, String linkName);
        /**
         * These two getters read the values back from the view, so the presenter takes the contact
         * phone and remark from the user's input.
         */
        String getLinkPhone();
        String getRemark();
        void setPagerViewData(String hotelName, String dateIn, String dateOut, String numRoom);
        void createOrderFail(BaseBean baseBean);
        void showReminderView(HotelBookPriceInfoBean.DataBean.BookingRulesBean bookingRule, String explain, String remind);

        void showInvoiceNotice();
        void setInvoiceData(String invoiceType, String invoice);
        void setRecyclerViewAdapter(HotelRoomPeopleAdapter adapter);
        void initRecycleviewHotelNum(RecyclerView.Adapter adapter);
        void showHotelRoomNum(boolean isShow);
        void setHotelRoomNum(String num, int limitAdults);

        void changeCostDetailState(int drawable);
    }
}
