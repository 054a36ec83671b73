/*
 * Declares the cruise product list view callbacks: installing the list adapter, and showing or
 * hiding the message that no cruise information is available.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.home.contract;

import android.support.v7.widget.RecyclerView;

import cn.com.garbera.basecoremodel.base.IView;

public interface ProductListCruiseContract {

    interface View extends IView{
        /**
         * 设置产品类别
         *
         * @param adapter
         */
        void setList(RecyclerView.Adapter adapter);

        /**
         * 显示暂无相关邮轮信息
         */
        void showNoData();


        /**
         * 隐藏暂无相关邮轮信息
         */
        void hideNoData();
    }

}
