/*
 * Declares the search view callbacks. They deliver history and hot keyword strings, hot spot
 * beans, and an adapter for the keyword list. Two more clear all history records and jump to
 * search results with a keyword, city name and city id.
 */
package cn.com.garbera.mrm.mvp.module.admission_ticket.contract;

import android.support.v7.widget.RecyclerView;

import cn.com.garbera.basecoremodel.base.IView;
import cn.com.garbera.mrm.mvp.bean.AdmissionTicketsHotSpotsBean;

import java.util.List;

/**
 * @desc:搜索
 */
public interface AdmissionTicketsSearchContract {

    interface View extends IView {
        void initHistoryData(List<String> list);
        void initHotData(List<String> list);
        void getHotData(List<AdmissionTicketsHotSpotsBean> cityListBeanList);
        void keywordList(RecyclerView.Adapter adapter);
        void deleteAllRecord();
        void jumpSearchList(String keyword,String cityName,String cityId);
    }
}
