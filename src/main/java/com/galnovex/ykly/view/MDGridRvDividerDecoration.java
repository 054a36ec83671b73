/*
 * Reserves mDividerSize pixels on the right and bottom of each item in getItemOffsets. onDraw then
 * fills those strips in the divider colour for each attached child, so the lines sit in the
 * reserved space. mPaint and mDividerSize are protected, so subclasses can change the colour or
 * thickness, and both methods pick up the new size.
 */
package com.galnovex.ykly.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格列表的分割线：每项右边和下边各画一条 1px 的灰线
 */
public class MDGridRvDividerDecoration extends RecyclerView.ItemDecoration {

    protected Paint mPaint;
    protected int mDividerSize = 1;

    public MDGridRvDividerDecoration(Context context) {
        mPaint = new Paint();
        mPaint.setColor(ContextCompat.getColor(context, com.galnovex.ykly.R.color.shared_ui_divider));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, mDividerSize, mDividerSize);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The right strip runs down to bottom + mDividerSize, so it also fills the corner
            // where the two strips meet.
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + mDividerSize, child.getBottom() + mDividerSize, mPaint);
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + mDividerSize, mPaint);
        }
    }
}
