/*
 * Supplies a SmartRefreshLayout and wires its pull-to-refresh and load-more listeners.
 */
package cn.com.garbera.mrm.mvp.base;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 页面加载刷新布局
 */

public interface RefreshInterface {
    SmartRefreshLayout setRefreshLayout();
    void setOnRefreshListener();
    void setOnLoadMoreListener();
}
