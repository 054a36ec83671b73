/*
 * A vertical strip that draws its index strings in equal-height rows and maps touches to those
 * rows. onTouchEvent uses indexAt to find the row under the finger and records it as highlighted.
 * It notifies the listener only when that row differs from the last one, and lifting the finger
 * clears the highlight.
 */
package cn.com.garbera.mrm.mvp.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Arrays;
import java.util.List;

/**
 * 列表右侧的字母索引条：按下或滑过某个索引时，回调该索引文字和它在索引中的位置
 */
public class SideBar extends View {

    public interface OnIndexChangeListener {
        void indexChange(String currentStr, int position);
    }

    private List<String> mIndexStrs = Arrays.asList("A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z");
    private int mCurrentIndex = -1;
    private OnIndexChangeListener mListener;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(11 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setIndexStrs(List<String> indexStrs) {
        mIndexStrs = indexStrs;
        invalidate();
    }

    public void setIndexStrs(String[] indexStrs) {
        setIndexStrs(Arrays.asList(indexStrs));
    }

    public void setOnIndexChangeListener(OnIndexChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mIndexStrs == null || mIndexStrs.isEmpty()) {
            return;
        }
        float itemHeight = (float) getHeight() / mIndexStrs.size();
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        for (int i = 0; i < mIndexStrs.size(); i++) {
            mPaint.setColor(i == mCurrentIndex ? 0xFFE42CBD : 0xFF666666);
            // Centers text in its row: ascent is negative, so subtracting the average of ascent
            // and descent lowers the baseline by half the glyph height. With height 520 and 26
            // letters, each row is 20 px and row 2 centers at 50.
            float y = itemHeight * i + itemHeight / 2 - (fm.ascent + fm.descent) / 2;
            canvas.drawText(mIndexStrs.get(i), getWidth() / 2f, y, mPaint);
        }
    }

    /**
     * 纵坐标 y 落在第几个索引上(超出上下边界时取首尾)
     */
    int indexAt(float y) {
        // Example with height 520 and 26 entries: y = 55 gives 55/520×26 = 2.75, truncated to 2. A
        // y beyond the bottom clamps to 25.
        int index = (int) (y / getHeight() * mIndexStrs.size());
        return Math.max(0, Math.min(mIndexStrs.size() - 1, index));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mIndexStrs == null || mIndexStrs.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                int index = indexAt(event.getY());
                // Moving within the same row sends no repeated callback.
                if (index != mCurrentIndex) {
                    mCurrentIndex = index;
                    if (mListener != null) {
                        mListener.indexChange(mIndexStrs.get(index), index);
                    }
                    invalidate();
                }
                // Consuming the DOWN event keeps the later MOVE and UP events coming to this view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Resets the highlight without any callback, so listeners get no end-of-touch
                // event.
                mCurrentIndex = -1;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }
}
