/*
 * Declares the destination list view callbacks, which receive from the presenter one adapter for
 * the header city list and another for the hot-destination product list.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.home.contract;

import android.support.v7.widget.RecyclerView;

import cn.com.garbera.basecoremodel.base.IView;

public interface HomeDestionListContract {

    interface View extends IView {

        /**
         * 设置头部城市列表数据
         *
         * @param allItems
         */
        void initCityRecycleView(RecyclerView.Adapter allItems);


        /**
         * 热门目的地商品列表数据
         *
         * @param allItems
         */
        void initProductRecycleView(RecyclerView.Adapter allItems);
    }

}
