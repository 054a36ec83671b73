/*
 * View calls for an area list screen: a title and a prebuilt adapter for its list.
 */
package cn.com.garbera.mrm.mvp.module.hotel.contract;

import android.support.v7.widget.RecyclerView;

import cn.com.garbera.basecoremodel.base.IView;

public interface AreaListContract {
    interface View extends IView{
        void setTitle(String title);

        void setList(RecyclerView.Adapter adapter);
    }
}
