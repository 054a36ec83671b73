/*
 * Reserves the same padding on all four sides of every grid item and draws a gray outline along
 * each visible child's bounds.
 */
package cn.com.garbera.mrm.mvp.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格分隔线：每个格子四周都画 1px 的线，表格外框也画出来（用于退改规则表）。
 * space 是格子之间额外留出的间距（px）。
 */
public class DividerGridItemAllRoundDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    /**
     * Padding in pixels added on each side of an item, so two neighbours end up 2 × space apart;
     * e.g. space 4 leaves an 8px gap.
     */
    private final int space;

    public DividerGridItemAllRoundDecoration(Context context, int space) {
        this.space = space;
        paint.setColor(Color.parseColor("#dedede"));
        // Stroke width 1 is in pixels, not scaled by screen density.
        paint.setStrokeWidth(1);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(space, space, space, space);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Visits only attached children, so the work scales with visible items rather than with
        // the adapter size.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int left = child.getLeft();
            int top = child.getTop();
            int right = child.getRight();
            int bottom = child.getBottom();
            // Draws the top, bottom, left and right edges in that order, on the child's own bounds
            // rather than inside the padding gap.
            c.drawLine(left, top, right, top, paint);
            c.drawLine(left, bottom, right, bottom, paint);
            c.drawLine(left, top, left, bottom, paint);
            c.drawLine(right, top, right, bottom, paint);
        }
    }
}
