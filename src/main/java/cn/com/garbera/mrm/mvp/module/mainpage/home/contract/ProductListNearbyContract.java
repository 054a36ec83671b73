/*
 * Declares the nearby product list view callbacks: installing the list adapter, and switching
 * between the empty view and the data view.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.home.contract;

import android.support.v7.widget.RecyclerView;

import cn.com.garbera.basecoremodel.base.IView;

public interface ProductListNearbyContract {

    interface View extends IView {

        /**
         * 设置适配器
         *
         * @param mAdapter
         */
        void setList(RecyclerView.Adapter mAdapter);


        /**
         * 设置空视图
         */
        void setEmpty();

        /**
         * 展示数据
         */
        void showData();

    }

}
