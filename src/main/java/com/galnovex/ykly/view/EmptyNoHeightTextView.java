/*
 * Behaves as a plain TextView except when measuring: the normal pass runs first, and then null or
 * empty text replaces the result with zero width and height, discarding padding, compound
 * drawables and minimum sizes.
 */
package com.galnovex.ykly.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 描述：文本为空时宽高为零，不会占用屏幕空间
 */

public class EmptyNoHeightTextView extends TextView {
    public EmptyNoHeightTextView(Context context) {
        super(context);
    }

    public EmptyNoHeightTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        CharSequence text = getText();
        if (TextUtils.isEmpty(text)) {
            setMeasuredDimension(0, 0);
        }
    }
}
