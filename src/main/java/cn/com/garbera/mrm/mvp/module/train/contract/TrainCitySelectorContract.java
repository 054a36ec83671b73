package cn.com.garbera.mrm.mvp.module.train.contract;

import android.support.v7.widget.RecyclerView;

import cn.com.garbera.basecoremodel.base.IView;

/**
 * Declares the view callbacks of a city picker: one adapter for search results, one for the full
 * list, and a no-data toggle.
 */
public interface TrainCitySelectorContract {
    interface View extends IView {
        void setSearchList(RecyclerView.Adapter adapter);
        void setList(RecyclerView.Adapter adapter);
        void showNoDataView(boolean isShow);
    }
}
