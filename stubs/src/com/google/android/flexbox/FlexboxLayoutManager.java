// Stand-in for flexbox-layout 1.x (com.google.android.flexbox, not served): only the members this app calls.
package com.google.android.flexbox;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays the items out left to right in rows, starting a new row when the next item no longer fits,
 * and scrolls vertically. It always works as FlexDirection.ROW with FlexWrap.WRAP. Every item is
 * laid out (no recycling while scrolling), which suits the short tag lists it is used for.
 */
public class FlexboxLayoutManager extends RecyclerView.LayoutManager {

    private int mAlignItems = AlignItems.STRETCH;
    private int mJustifyContent = JustifyContent.FLEX_START;
    private int mContentHeight;
    private int mScrollOffset;

    public FlexboxLayoutManager(Context context) {
    }

    public FlexboxLayoutManager(Context context, int flexDirection) {
    }

    public FlexboxLayoutManager(Context context, int flexDirection, int flexWrap) {
    }

    /** Only ROW is supported, which is what every caller asks for. */
    public void setFlexDirection(int flexDirection) {
    }

    /** Only WRAP is supported, which is what every caller asks for. */
    public void setFlexWrap(int flexWrap) {
    }

    /** CENTER centres each item across its row; anything else puts it at the row's top. */
    public void setAlignItems(int alignItems) {
        mAlignItems = alignItems;
        requestLayout();
    }

    /** CENTER centres each row; anything else starts it at the left. */
    public void setJustifyContent(int justifyContent) {
        mJustifyContent = justifyContent;
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int top = getPaddingTop();
        List<View> row = new ArrayList<>();
        int rowWidth = 0;
        int rowHeight = 0;
        for (int i = 0; i < state.getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int w = itemWidth(child);
            if (!row.isEmpty() && rowWidth + w > width) {
                layoutRow(row, top, rowWidth, rowHeight, width);
                top += rowHeight;
                row.clear();
                rowWidth = 0;
                rowHeight = 0;
            }
            row.add(child);
            rowWidth += w;
            rowHeight = Math.max(rowHeight, itemHeight(child));
        }
        layoutRow(row, top, rowWidth, rowHeight, width);
        mContentHeight = top + rowHeight + getPaddingBottom();
        mScrollOffset = Math.max(0, Math.min(mScrollOffset, mContentHeight - getHeight()));
        offsetChildrenVertical(-mScrollOffset);
    }

    private int itemWidth(View child) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        return getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
    }

    private int itemHeight(View child) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        return getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
    }

    private void layoutRow(List<View> row, int top, int rowWidth, int rowHeight, int width) {
        int left = getPaddingLeft();
        if (mJustifyContent == JustifyContent.CENTER) {
            left += Math.max(0, (width - rowWidth) / 2);
        }
        for (View child : row) {
            int w = itemWidth(child);
            int h = itemHeight(child);
            int childTop = mAlignItems == AlignItems.CENTER ? top + (rowHeight - h) / 2 : top;
            layoutDecoratedWithMargins(child, left, childTop, left + w, childTop + h);
            left += w;
        }
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int offset = Math.max(0, Math.min(mScrollOffset + dy, mContentHeight - getHeight()));
        int consumed = offset - mScrollOffset;
        mScrollOffset = offset;
        offsetChildrenVertical(-consumed);
        return consumed;
    }
}
