/*
 * Sets one offset per item view; the side is chosen from whether the layout manager can scroll
 * horizontally, not from its type.
 */
package com.galnovex.ykly.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表项之间留 space 的间距，横向列表留在左边，纵向列表留在上边；
 * includeFirst 为 true 时第一项之前也留
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int space;
    private boolean includeFirst;

    public SpaceItemDecoration(int space, boolean includeFirst) {
        this.space = space;
        this.includeFirst = includeFirst;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // getChildAdapterPosition gives -1 for a view without an adapter position, so such views
        // are treated like the first item.
        if (parent.getChildAdapterPosition(view) <= 0 && !includeFirst) {
            return;
        }
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm != null && lm.canScrollHorizontally()) {
            outRect.left = space;
        } else {
            outRect.top = space;
        }
    }
}
