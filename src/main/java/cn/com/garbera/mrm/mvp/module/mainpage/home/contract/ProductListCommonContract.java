/*
 * Declares the shared product list view callbacks: setting the title, installing the list adapter,
 * switching between the empty view and the list, and ending the refresh and load-more state for a
 * given page number.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.home.contract;

import android.support.v7.widget.RecyclerView;

import cn.com.garbera.basecoremodel.base.IView;

public interface ProductListCommonContract {

    interface View extends IView {

        /**
         * 设置appbarlayout
         *
         * @param activityTitle
         */
        void setActivityTitle(String activityTitle);

        /**
         * 设置适配器
         *
         * @param adapter
         */
        void setList(RecyclerView.Adapter adapter);

        /**
         * 设置空视图
         */
        void setEmptyView();

        /**
         * 结束刷新状态,和加载状态
         *
         * @param page
         */
        void finishRefresh(int page);

        /**
         * 显示recycleview
         */
        void showListView();
    }

}
