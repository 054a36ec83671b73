/*
 * Declares the visa list view callbacks: installing the list adapter, showing or hiding the
 * message that no visa information is available, and ending refresh or load-more for a given page
 * number.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.home.contract;

import android.support.v7.widget.RecyclerView;

import cn.com.garbera.basecoremodel.base.IView;

public interface ProductListVisaContract {

    interface View extends IView {
        /**
         * 设置签证列表
         *
         * @param adapter
         */
        void setList(RecyclerView.Adapter adapter);

        /**
         * 显示暂无相关签证信息
         */
        void showNoData();

        /**
         * 隐藏暂无相关签证信息
         */
        void hideNoData();

        /**
         * 结束上拉加载
         *
         * @param page
         */
        void finishRefreshOrLoadMore(int page);
    }

}
