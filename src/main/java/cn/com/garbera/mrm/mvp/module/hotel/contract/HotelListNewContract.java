/*
 * Hotel list screen callbacks: dates, search keyword and selected positions, plus adapters for
 * results and recommendations. The view also handles paging through setEnableLoadMore and
 * finishRefreshLoadMore, the empty and no-more views, scrolling to the top and a background
 * switch.
 */
package cn.com.garbera.mrm.mvp.module.hotel.contract;

import android.support.v7.widget.RecyclerView;

import cn.com.garbera.basecoremodel.base.IView;

import java.util.List;

public interface HotelListNewContract {
    interface View extends IView {
        void setDates(String startDate, String endDate);

        void setSearchKeyword(String keyword);

        void setSelectedPosition(List<Integer> positionList);

        void setEnableLoadMore(boolean enableLoadMore);

        void setContentList(RecyclerView.Adapter adapter);

        void setRecomList(RecyclerView.Adapter adapter);

        void finishRefreshLoadMore(int refreshType);

        void showNoDataView(boolean show);

        void showNoMoreView(boolean isShow, RecyclerView.Adapter adapter);

        void scrollToTop();

        void showBg(boolean isShow);
    }
}
