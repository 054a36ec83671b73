/*
 * Declares, as a public interface nested in a class, the shop list view callbacks: receiving a
 * whole HomeNewShopListBean page, scrolling back to the top and starting a pull-to-refresh.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.home.contract;

import cn.com.garbera.basecoremodel.base.IView;
import cn.com.garbera.mrm.mvp.bean.HomeNewShopListBean;

public class HomeShopListContract {

    public interface View extends IView {

        /**
         * 设置全部的条目
         *
         * @param shopListBean
         */
        void setPageList(HomeNewShopListBean shopListBean);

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
