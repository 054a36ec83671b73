/*
 * Declares, as a public interface nested in a class, the hotel list view callbacks: receiving one
 * page of hotel list data, scrolling back to the top and starting a pull-to-refresh.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.home.contract;

import cn.com.garbera.basecoremodel.base.IView;
import cn.com.garbera.mrm.mvp.bean.HotelListNewBean;

public class HomeHotelListContract {

    public interface View extends IView {

        /**
         * 设置全部的条目
         *
         * @param homeList
         */
        void setPageList(HotelListNewBean.DataBean homeList);

        /**
         * 回到顶部
         */
        void goTop();

        /**
         * 下拉刷新
         */
        void doRefreshPage();
    }

}
