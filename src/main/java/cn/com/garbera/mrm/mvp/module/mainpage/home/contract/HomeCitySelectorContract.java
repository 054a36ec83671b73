/*
 * Declares the city selector view callbacks: the presenter passes one adapter for the main city
 * list and a separate adapter for search results, gives the list of index letters for the A-Z
 * index, and toggles the no-data view with a boolean.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.home.contract;

import android.support.v7.widget.RecyclerView;

import cn.com.garbera.basecoremodel.base.IView;

import java.util.List;

public interface HomeCitySelectorContract {

    interface View extends IView {

        /**
         * 设置适配器
         *
         * @param mAdapter
         */
        void setList(RecyclerView.Adapter mAdapter);

        /**
         * 设置A-Z集合
         *
         * @param allCharList
         */
        void handleCityIndex(List<String> allCharList);

        /**
         * 设置搜索结果集合
         *
         * @param mSearchAdapter
         */
        void setSearchList(RecyclerView.Adapter mSearchAdapter);

        /**
         * 显示列表数据
         *
         * @param showOut
         */
        void showNoDataView(boolean showOut);
    }

}
