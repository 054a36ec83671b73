/*
 * Defines the view callbacks for a logistics detail screen. One callback delivers the
 * LogisticsDetailBean and the other delivers a prebuilt RecyclerView adapter.
 */
package cn.com.garbera.mrm.mvp.module.destinationshop.contract;

import android.support.v7.widget.RecyclerView;

import cn.com.garbera.basecoremodel.base.IView;
import cn.com.garbera.mrm.mvp.module.destinationshop.bean.LogisticsDetailBean;

public interface LogisticsInfoDetailtContact {

    interface View extends IView {

        void bindData(LogisticsDetailBean logisticsDetailBean);

        void initRecyclerview(RecyclerView.Adapter adapter);

    }
}
