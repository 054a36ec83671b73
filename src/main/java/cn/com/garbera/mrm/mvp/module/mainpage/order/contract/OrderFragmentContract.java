package cn.com.garbera.mrm.mvp.module.mainpage.order.contract;

import android.support.v7.widget.RecyclerView;

import cn.com.garbera.basecoremodel.base.IView;

/**
 * 订单列表契约类
 */

public interface OrderFragmentContract {

    /**
     * View side of the order list. The presenter drives the tabs, the list, and the empty,
     * no-network and not-logged-in states through these calls.
     */
    interface View extends IView {
        /**
         * 初始化tab
         * @param tabTitles tab名称s
         */
        void setTabView(String[] tabTitles);

        /**
         * 初始化RecyclerView
         */
        void initRecyclerView(RecyclerView.Adapter adapter);

        /**
         * 设置tab选中选项
         * @param index 选中的位置
         */
        void setTableSelectIndex(int index);

        /**
         * 是否显示无网络布局
         * @param show 是
         */
        void showNoNet (boolean show);

        /**
         * 是否显示无数据布局
         * @param visible 是否显示
         * @param tabName tab名称
         */
        void showNoData(int visible, String tabName);

        /**
         * 是否显示没登陆布局
         * @param show 是否显示
         */
        void showNologin(boolean show);

        /**
         * 结束刷新或加载
         * @param refreshOrLoadMore 0 刷新 1 加载更多
         */
        void finishRefreshOrLoadMore(int refreshOrLoadMore);

        /**
         * OrderFragment.showNoData also turns load-more off, so a later page with data needs this
         * to turn it back on.
         */
        void setEnableLoadMore(boolean enableLoadMore);
    }
}
