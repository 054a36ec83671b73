/*
 * Turns a list of strings into clickable TextView tags that FlowViewGroup lays out in wrapping
 * rows. addTags appends after the existing children, so reloading means calling removeAllTags
 * first. setViewBackGround restyles all children afterwards to mark one tag as selected. A click
 * reports the tag's current child index and its text.
 */
package com.galnovex.ykly.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import java.util.List;

/**
 * 标签流式布局：每个字符串一个标签，点击回调标签位置和文字
 */
public class FlowTagLayout extends FlowViewGroup {

    private OnTagClickListener mTagClickListener;

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addTags(List<String> tags) {
        // A null list does nothing, and an empty list adds no tags.
        if (tags == null) {
            return;
        }
        // Padding is converted from dp once per call. At density 2.0, dp(12) = 24 and dp(5) = 10.
        int padH = dp(12);
        int padV = dp(5);
        for (final String tag : tags) {
            final TextView tv = new TextView(getContext());
            tv.setText(tag);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(padH, padV, padH, padV);
            tv.setBackgroundColor(0xFFF5F5F7);
            tv.setOnClickListener(v -> {
                if (mTagClickListener != null) {
                    // The index is read at click time from the current children, not from the
                    // position in the list passed in, so it includes any tags added by earlier
                    // calls.
                    mTagClickListener.tagClick(indexOfChild(v), tag);
                }
            });
            addView(tv);
        }
    }

    public void removeAllTags() {
        removeAllViews();
    }

    /**
     * 把 position 处的标签设为选中样式，其余为普通样式
     *
     * @param selectedBg        选中背景 drawable
     * @param normalBg          普通背景 drawable
     * @param selectedTextColor 选中文字颜色资源
     * @param normalTextColor   普通文字颜色资源
     * @param selectedIcon      选中标签文字右侧的图标，可为 null
     */
    public void setViewBackGround(int position, int selectedBg, int normalBg, int selectedTextColor,
                                  int normalTextColor, Drawable selectedIcon) {
        for (int i = 0; i < getChildCount(); i++) {
            // Every child is cast to TextView. A position outside 0 to childCount - 1 leaves all
            // tags in the normal style.
            TextView tv = (TextView) getChildAt(i);
            boolean selected = i == position;
            tv.setBackgroundResource(selected ? selectedBg : normalBg);
            // The colour arguments are colour resource IDs resolved through ContextCompat, and the
            // backgrounds are drawable resource IDs.
            tv.setTextColor(ContextCompat.getColor(getContext(), selected ? selectedTextColor : normalTextColor));
            tv.setCompoundDrawablesWithIntrinsicBounds(null, null, selected ? selectedIcon : null, null);
        }
    }

    public void setTagClickListener(OnTagClickListener listener) {
        mTagClickListener = listener;
    }

    private int dp(float dp) {
        // Rounds to the nearest pixel. At density 1.5, dp(5) gives 7.5 + 0.5, which becomes 8.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public interface OnTagClickListener {
        void tagClick(int position, String tag);
    }
}
