/*
 * Declares the view callbacks through which a presenter hands ready-built RecyclerView adapters to
 * the all-category screen: one for hot destinations, one for all destinations and one for the top
 * search list, so the presenter owns the list contents.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.home.contract;

import android.support.v7.widget.RecyclerView;

import cn.com.garbera.basecoremodel.base.IView;

public interface AllCategoryContract {

    interface View extends IView{

        /**
         * 热门目的地
         *
         * @param mAdapter
         */
        void initHotRecycleView(RecyclerView.Adapter mAdapter);

        /**
         * 全部目的地
         *
         * @param mAdapter
         */
        void initAllRecycleView(RecyclerView.Adapter mAdapter);


        /**
         * 顶部app搜索的适配器
         * @param adapter
         */
        void initRecycleView(RecyclerView.Adapter adapter);
    }
}
