/*
 * Declares an IView contract with two list channels: a BaseAdapter for filtered search results and
 * a RecyclerView.Adapter for the city list, plus an empty-state flag.
 */
package cn.com.garbera.mrm.mvp.module.airticket.cotract;

import android.support.v7.widget.RecyclerView;
import android.widget.BaseAdapter;

import cn.com.garbera.basecoremodel.base.IView;

public interface AirticketCitySelectorContract {

    interface View extends IView {

        /**
         * 展示筛选后的城市列表
         */
        public void setSearchList(BaseAdapter adapter);

        /**
         * 设置城市列表
         */
        public void setList(RecyclerView.Adapter adapter);

        /**
         * 是否展示空数据
         */
        public void showNoDataView(boolean show);

    }
}
