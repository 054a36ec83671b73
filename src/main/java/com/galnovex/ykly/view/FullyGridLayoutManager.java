/*
 * A GridLayoutManager that auto-measures, so the RecyclerView's height wraps all its rows, and
 * that refuses vertical scrolling, so an outer scroll container does the scrolling.
 */
package com.galnovex.ykly.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * 嵌在滚动容器中的网格：高度按全部内容测量，自身不滚动
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
        setAutoMeasureEnabled(true);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
