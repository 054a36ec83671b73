/*
 * A two-thumb range selector over 0 to mMaxNumber that snaps to multiples of STEP. valueOf
 * converts touch positions to values and xOf converts values back to pixels. The thumb nearest the
 * press is chosen on DOWN and updated on MOVE and UP. During drags the thumbs stay at least one
 * STEP apart, and an end value at the maximum is reported as UNLIMITED.
 */
package cn.com.garbera.mrm.mvp.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 价格区间双滑块：0 ~ maxNumber，步长 50；右端拖到最大值时为“不限”。
 * 拖动后回调改变的那一端；setValue 先后回调两端
 */
public class SlideProgressView extends View {

    public static final String UNLIMITED = "不限";
    private static final int STEP = 50;

    public interface OnChangeListener {
        void onStartChange(String startValue);

        void onEndChange(String endValue);
    }

    private int mMaxNumber = 1000;
    private int mStart = 0;
    private int mEnd = 1000;
    private boolean mDraggingStart;
    private OnChangeListener mListener;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;

    public SlideProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRadius = 12 * context.getResources().getDisplayMetrics().density;
    }

    public void setMaxNumber(int maxNumber) {
        mMaxNumber = maxNumber;
        mEnd = maxNumber;
        invalidate();
    }

    public void setValue(String start, String end) {
        mStart = parse(start, 0);
        // Unparseable or null strings fall back to the default, and parsed numbers are clamped
        // into 0..mMaxNumber. Unlike a drag, this path applies no step rounding or minimum gap.
        mEnd = UNLIMITED.equals(end) ? mMaxNumber : parse(end, mMaxNumber);
        if (mListener != null) {
            mListener.onStartChange(String.valueOf(mStart));
            mListener.onEndChange(mEnd >= mMaxNumber ? UNLIMITED : String.valueOf(mEnd));
        }
        invalidate();
    }

    private int parse(String value, int def) {
        try {
            return Math.max(0, Math.min(mMaxNumber, Integer.parseInt(value)));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public void setOnChangeListener(OnChangeListener listener) {
        mListener = listener;
    }

    private float xOf(int value) {
        // Maps a value linearly onto the track between the two radius-wide insets, so 0 and
        // mMaxNumber fall exactly at the outermost thumb centers.
        return mRadius + (getWidth() - 2 * mRadius) * value / mMaxNumber;
    }

    private int valueOf(float x) {
        float ratio = (x - mRadius) / (getWidth() - 2 * mRadius);
        // Snaps to the nearest STEP. With a 412 px view and a 12 px radius, x = 206 gives ratio
        // 0.5, then 0.5×1000/50 = 10, so the value is 500.
        int v = Math.round(ratio * mMaxNumber / STEP) * STEP;
        return Math.max(0, Math.min(mMaxNumber, v));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width takes whatever the parent offers. Height defaults to three radii so the thumbs fit
        // with some margin.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize((int) (mRadius * 3), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        mPaint.setStrokeWidth(mRadius / 3);
        mPaint.setColor(0xFFDDDDDD);
        canvas.drawLine(mRadius, cy, getWidth() - mRadius, cy, mPaint);
        mPaint.setColor(0xFFE42CBD);
        canvas.drawLine(xOf(mStart), cy, xOf(mEnd), cy, mPaint);
        canvas.drawCircle(xOf(mStart), cy, mRadius, mPaint);
        canvas.drawCircle(xOf(mEnd), cy, mRadius, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int value = valueOf(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Picks the thumb closer to the press. On a tie, including when both thumbs
                // overlap, the end thumb is chosen.
                mDraggingStart = Math.abs(event.getX() - xOf(mStart)) < Math.abs(event.getX() - xOf(mEnd));
                // Stops an enclosing scroll container from taking over the gesture while a thumb
                // is dragged.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (mDraggingStart) {
                    // Keeps the start at least one STEP below the end. The callback fires only
                    // when the snapped value actually changes.
                    value = Math.min(value, mEnd - STEP);
                    if (value != mStart && value >= 0) {
                        mStart = value;
                        if (mListener != null) {
                            mListener.onStartChange(String.valueOf(mStart));
                        }
                    }
                } else {
                    value = Math.max(value, mStart + STEP);
                    if (value != mEnd && value <= mMaxNumber) {
                        mEnd = value;
                        if (mListener != null) {
                            mListener.onEndChange(mEnd >= mMaxNumber ? UNLIMITED : String.valueOf(mEnd));
                        }
                    }
                }
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }
}
