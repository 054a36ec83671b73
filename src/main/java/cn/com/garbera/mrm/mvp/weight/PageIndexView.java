/*
 * Draws a centered row of dots, one per page, with the current page opaque white and the others
 * half-transparent. The host sets the count first and then passes page positions through setIndex.
 */
package cn.com.garbera.mrm.mvp.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 轮播图页码圆点：当前页为实心亮色，其余为浅色
 */
public class PageIndexView extends View {

    private int mPointCount;
    private int mIndex;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private final float mGap;

    public PageIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mRadius = 3 * density;
        mGap = 6 * density;
    }

    public void setPointCount(int count) {
        mPointCount = count;
        requestLayout();
        invalidate();
    }

    public void setIndex(int index) {
        // Wraps the position by the dot count, so with 5 dots an index of 7 highlights dot 2. With
        // no dots the index stays 0.
        mIndex = mPointCount > 0 ? index % mPointCount : 0;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is the sum of all diameters plus the gaps between dots: 5 dots at density 2 give
        // 5×12 + 4×12 = 108 px.
        int w = (int) (mPointCount * 2 * mRadius + Math.max(0, mPointCount - 1) * mGap);
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize((int) (2 * mRadius), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float total = mPointCount * 2 * mRadius + Math.max(0, mPointCount - 1) * mGap;
        // Starts at the left edge of the centered row, then moves in by one radius to reach the
        // first dot's center.
        float x = (getWidth() - total) / 2 + mRadius;
        for (int i = 0; i < mPointCount; i++) {
            mPaint.setColor(i == mIndex ? 0xFFFFFFFF : 0x80FFFFFF);
            canvas.drawCircle(x, getHeight() / 2f, mRadius, mPaint);
            x += 2 * mRadius + mGap;
        }
    }
}
