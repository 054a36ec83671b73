/*
 * Callbacks a presenter uses to drive a tabbed, paged order list: building tabs from labels,
 * installing the adapter, toggling load-more, moving the tab selection, and showing no-data,
 * no-network and refund dialog states.
 */
package cn.com.garbera.mrm.mvp.module.order.contract;

import android.support.v7.widget.RecyclerView;

import cn.com.garbera.basecoremodel.base.IView;

public interface OrderListContract {
    interface View extends IView {
        void initTabSelectView(String[] list);

        void initRecyclerView(RecyclerView.Adapter adapter);
        void setLoadMoreEnabel(boolean mIsCanLoadMore);

        void setTableSelectIndex(int selectIndex);

        void showNoData(int visibility,String message);

        void hideNoNet();

        void showNoNet();

        void orderDetails(String orderNo);

        void refreshData(int clearData, int mPage);

        void refreshHttpError(int clearData, int mPage);

        void finishRefreshOrLoadMore(int type);

        void showRefundDialog();
    }
}
