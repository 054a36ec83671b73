// Stand-in for SmartRefreshLayout 1.x (not served): only the members this app calls.
package com.scwang.smartrefresh.layout.api;

/**
 * Handed to a header or footer when it is attached, giving it the layout it belongs to.
 */
public interface RefreshKernel {
    RefreshLayout getRefreshLayout();
}
