/*
 * Screen callbacks for hotel details. The presenter pushes hotel info, the room list, favourite
 * state, check-in and check-out month models, share and mini-program links, estimated share
 * earnings and plain messages. showRoomLoading and showCheckError, which takes an int, also signal
 * the room-loading and check states.
 */
package cn.com.garbera.mrm.mvp.module.hotel.contract;

import cn.com.garbera.basecoremodel.base.IView;
import cn.com.garbera.basecoremodel.bean.MonthViewModel;
import cn.com.garbera.mrm.mvp.bean.HotelDetailInfoBean;
import cn.com.garbera.mrm.mvp.bean.HotelDetailItemBean;

import java.util.List;

public interface HotelDetailContract {
    interface  View extends IView {

        /**
         * 酒店详情数据
         * @param dataBean
         */
        void showData(HotelDetailInfoBean.DataBean dataBean);

        /**
         * 房型列表字段
         * @param list
         */
        void showRoomListData(List<HotelDetailItemBean.DataBean.HotelRoomListBean> list);

        /**
         * 收藏状态
         * @param isCollect
         */
        void showCollect(boolean isCollect);
        /**
         * 设置日期视图
         */
        void setDateView(MonthViewModel startMvm,MonthViewModel endMvm);

        /**
         * 分享链接
         * @param url 链接
         * @param miniUrl 小程序链接
         */
        void setShareUrl(String url, String miniUrl);
        /**
         * 显示提示信息
         */
        void showMessage(String message);

        /**
         * 更新预估分享收益
         * @param expEarningBean
         */
        void updateShareEarning(HotelDetailItemBean.DataBean.ExpEarningBean expEarningBean);

        void showCheckError(int num);

        void showRoomLoading();
    }
}
