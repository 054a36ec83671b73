// Stand-in for SmartRefreshLayout 1.x (not served): only the members this app calls.
package com.scwang.smartrefresh.layout.api;

/**
 * The layout as its header, footer and listeners see it.
 */
public interface RefreshLayout {
    RefreshLayout setEnableAutoLoadMore(boolean enabled);
}
