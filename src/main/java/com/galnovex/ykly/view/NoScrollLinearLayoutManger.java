/*
 * A vertical-list layout manager whose RecyclerView never scrolls itself vertically, which leaves
 * vertical drags to any scrolling parent around it.
 */
package com.galnovex.ykly.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * 不能纵向滚动的线性列表，用于嵌在外层滚动页面中
 */
public class NoScrollLinearLayoutManger extends LinearLayoutManager {

    public NoScrollLinearLayoutManger(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
