/*
 * Declares the city list view callbacks a presenter drives: delivering one DataBean of destination
 * list items, ending a failed load-more, scrolling back to the top and starting a pull-to-refresh.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.home.contract;

import cn.com.garbera.basecoremodel.base.IView;
import cn.com.garbera.mrm.mvp.bean.DestinationListBean;

public interface HomeCityListContract {

    interface View extends IView {
        /**
         * 设置全部的条目
         *
         * @param allItems
         */
        void setPageList(DestinationListBean.DataBean allItems);

        /**
         * 完成上拉加载,错误
         */
        void finishLoadMoreError();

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
