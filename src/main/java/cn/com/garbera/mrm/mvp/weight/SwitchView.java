/*
 * A drawn on/off toggle. A click either flips mOpened itself or, when a listener is set, only
 * reports the requested direction and leaves the state change to whoever calls toggleSwitch or
 * setOpened. Drawing reads only mOpened, so every state change repaints through invalidate.
 */
package cn.com.garbera.mrm.mvp.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 开关。设了 OnStateChangedListener 时，点击只通知监听(由监听调用 toggleSwitch 改变状态)；
 * 没有监听时点击直接切换
 */
public class SwitchView extends View {

    public interface OnStateChangedListener {
        void toggleToOn(SwitchView view);

        void toggleToOff(SwitchView view);
    }

    private boolean mOpened;
    private OnStateChangedListener mListener;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (mListener == null) {
                // Without a listener, a click flips the state directly and nothing is notified.
                toggleSwitch(!mOpened);
            } else if (mOpened) {
                // The state does not change here; a listener that never calls toggleSwitch leaves
                // the switch where it was.
                mListener.toggleToOff(this);
            } else {
                mListener.toggleToOn(this);
            }
        });
    }

    public boolean isOpened() {
        return mOpened;
    }

    public void setOpened(boolean opened) {
        mOpened = opened;
        invalidate();
    }

    public void toggleSwitch(boolean opened) {
        setOpened(opened);
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // The default size is 48 by 28 dp, used when the parent leaves the size open.
        setMeasuredDimension(resolveSize((int) (48 * density), widthMeasureSpec), resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        mRect.set(0, 0, getWidth(), h);
        mPaint.setColor(mOpened ? 0xFF4CD964 : 0xFFDDDDDD);
        canvas.drawRoundRect(mRect, h / 2, h / 2, mPaint);
        mPaint.setColor(0xFFFFFFFF);
        // When on, the knob's center sits one half-height in from the right edge; when off, from
        // the left edge. Its radius is 2 px short of that, leaving a rim of track visible.
        float cx = mOpened ? getWidth() - h / 2 : h / 2;
        canvas.drawCircle(cx, h / 2, h / 2 - 2, mPaint);
    }
}
