/*
 * Draws a list of strings as a vertical wheel centred on the selected index, and a drag moves the
 * selection one row at a time. Touch moves build up a pixel offset that onDraw adds to every row.
 * When the offset passes half a row, the index shifts and the offset is rebased. Lifting or
 * cancelling the touch snaps the offset back to zero and reports the current string.
 */
package com.galnovex.ykly.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器：上下拖动选择一项，选中项居中放大显示，停下时回调选中的文字
 */
public class PickerView extends View {

    private List<String> mDataList = new ArrayList<>();
    private int mCurrentSelected;
    private Paint mPaint;
    private float mItemHeight;
    private float mLastDownY;
    /**
     * Pixel offset of the wheel from rest. It stays within half a row except at either end of the
     * list, where the index can no longer move.
     */
    private float mMoveLen;
    private OnSelectListener mSelectListener;

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // Each row is 40 dp, e.g. 120 px at density 3.
        mItemHeight = 40 * density;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<String> datas) {
        mDataList = datas == null ? new ArrayList<>() : datas;
        // Starts at the middle item: 5 items give index 2, 4 items give 2, and an empty list gives
        // 0.
        mCurrentSelected = mDataList.size() / 2;
        mMoveLen = 0;
        invalidate();
    }

    public void setSelected(int selected) {
        if (selected >= 0 && selected < mDataList.size()) {
            mCurrentSelected = selected;
            invalidate();
        }
    }

    public void setSelected(String text) {
        // indexOf returns -1 for a string not in the list, and the range check in setSelected
        // ignores it.
        setSelected(mDataList.indexOf(text));
    }

    public void setOnSelectListener(OnSelectListener listener) {
        mSelectListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for five rows of height, e.g. 600 px at 120 px per row; resolveSize lets an exact
        // or smaller parent limit win.
        int h = resolveSize((int) (mItemHeight * 5), heightMeasureSpec);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f + mMoveLen;
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < mDataList.size(); i++) {
            float y = centerY + (i - mCurrentSelected) * mItemHeight;
            if (y < -mItemHeight || y > getHeight() + mItemHeight) {
                continue;
            }
            boolean selected = i == mCurrentSelected;
            mPaint.setTextSize((selected ? 18 : 14) * density);
            mPaint.setColor(selected ? 0xFF333333 : 0xFF999999);
            Paint.FontMetrics fm = mPaint.getFontMetrics();
            // Subtracting the mean of ascent and descent centres the glyphs on y instead of
            // putting the baseline there.
            canvas.drawText(mDataList.get(i), getWidth() / 2f, y - (fm.ascent + fm.descent) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastDownY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                mMoveLen += event.getY() - mLastDownY;
                mLastDownY = event.getY();
                // Example with 120 px rows: a 70 px drag down makes the offset 70, which is above
                // 60, so the index drops by one and the offset becomes -50. This keeps the same
                // text under the finger.
                while (mMoveLen > mItemHeight / 2 && mCurrentSelected > 0) {
                    mCurrentSelected--;
                    mMoveLen -= mItemHeight;
                }
                while (mMoveLen < -mItemHeight / 2 && mCurrentSelected < mDataList.size() - 1) {
                    mCurrentSelected++;
                    mMoveLen += mItemHeight;
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mMoveLen = 0;
                invalidate();
                if (mSelectListener != null && !mDataList.isEmpty()) {
                    mSelectListener.onSelect(mDataList.get(mCurrentSelected));
                }
                break;
        }
        return true;
    }

    public interface OnSelectListener {
        void onSelect(String text);
    }
}
