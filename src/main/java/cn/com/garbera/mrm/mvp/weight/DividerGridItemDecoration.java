/*
 * Leaves a 1px gap to the right of and below each grid item and fills those gaps with a solid
 * color, forming separator lines.
 */
package cn.com.garbera.mrm.mvp.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格分割线：每项右边和下边画 1px 灰线；color 为 0 时用默认灰色
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

    protected final Paint mPaint = new Paint();
    protected final int mSize = 1;

    public DividerGridItemDecoration(Context context, int color) {
        // An argument of 0 selects the default light gray, so fully transparent black cannot be
        // requested.
        mPaint.setColor(color == 0 ? 0xFFEEEEEE : color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, mSize, mSize);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The right strip extends mSize below the child's bottom, so it meets the bottom strip
            // and fills the corner square.
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + mSize, child.getBottom() + mSize, mPaint);
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + mSize, mPaint);
        }
    }
}
