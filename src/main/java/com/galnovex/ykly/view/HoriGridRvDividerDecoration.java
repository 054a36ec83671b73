/*
 * Leaves mSpace of empty space to the right of and below every item, including items in the last
 * column and last row. Nothing is drawn.
 */
package com.galnovex.ykly.view;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格列表的分割：项之间在横向和纵向各留 8dp 的空白，不画线
 */
public class HoriGridRvDividerDecoration extends RecyclerView.ItemDecoration {

    private int mSpace;

    public HoriGridRvDividerDecoration(Context context) {
        // 8dp rounded to the nearest pixel. For example, density 3.0 gives 24.
        mSpace = (int) (8 * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, mSpace, mSpace);
    }
}
