/*
 * Lays children out left to right and wraps them into rows. onMeasure and onLayout walk the
 * visible children with the same wrap rule: start a new row when the next child would pass the
 * right edge, and keep a fixed gap between items and between rows. The two passes must stay in
 * step, because the height measured in onMeasure only fits if onLayout breaks rows at the same
 * children. Children that are GONE take no space.
 */
package com.galnovex.ykly.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 流式布局：子 View 从左到右排列，一行放不下时换行
 */
public class FlowViewGroup extends ViewGroup {

    private int mSpace;

    public FlowViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The gap is 6dp truncated to pixels. For example, density 2.75 gives 16.5, which becomes
        // 16.
        mSpace = (int) (6 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int height = 0;
        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // The lineWidth > 0 test keeps a child wider than the row on a row of its own instead
            // of first closing an empty row. With maxWidth 300, gap 10 and three 120px children,
            // lineWidth reaches 130, then 260, and 260 + 120 > 300 moves the third child to a new
            // row.
            if (lineWidth > 0 && lineWidth + w > maxWidth) {
                height += lineHeight + mSpace;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += w + mSpace;
            lineHeight = Math.max(lineHeight, h);
            // lineWidth includes a trailing gap, so mSpace is subtracted to get the row's real
            // width.
            usedWidth = Math.max(usedWidth, lineWidth - mSpace);
        }
        // Adds the last row's height. Earlier rows were added together with their gaps when each
        // row closed.
        height += lineHeight;
        // An exact width is kept as given. Otherwise the width is the widest row plus horizontal
        // padding.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(widthMeasureSpec) : usedWidth + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Matches the wrap test in onMeasure: x - paddingLeft plays the role of lineWidth, and
            // maxRight - paddingLeft equals maxWidth when the laid-out width equals the measure
            // spec's size.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + mSpace;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + mSpace;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
