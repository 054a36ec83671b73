/*
 * An EditText that shows a clear icon at its right edge while it has focus and text, and clears
 * the text when that icon is tapped. Every text change is passed to an optional InputDataClick.
 * The icon is set in three places: hidden at construction, then updated on focus changes and on
 * text changes. Only the right compound drawable is replaced, so left, top and bottom drawables
 * from XML are kept.
 */
package com.galnovex.ykly.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 带清除按钮的输入框，输入内容变化时回调 InputDataClick
 */
public class ClearEditText extends AppCompatEditText implements TextWatcher {

    private Drawable mClearDrawable;
    private InputDataClick mInputDataClick;

    public ClearEditText(Context context, AttributeSet attrs) {
        // Passing editTextStyle keeps the platform EditText look when the view is inflated from
        // XML.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mClearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        // The icon is 1.2 times the text size, truncated. For example, 16px text gives a 19px
        // icon.
        int size = (int) (getTextSize() * 1.2f);
        mClearDrawable.setBounds(0, 0, size, size);
        setClearIconVisible(false);
        addTextChangedListener(this);
        // This takes the view's single focus-listener slot, so a later setOnFocusChangeListener
        // call by a caller replaces it.
        setOnFocusChangeListener((v, hasFocus) -> setClearIconVisible(hasFocus && length() > 0));
    }

    public void setOnInputDataClick(InputDataClick inputDataClick) {
        mInputDataClick = inputDataClick;
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] d = getCompoundDrawables();
        // Indexes are 0 left, 1 top, 2 right and 3 bottom. Only the right drawable changes.
        setCompoundDrawables(d[0], d[1], visible ? mClearDrawable : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The icon's area lies between width - totalPaddingRight and width - paddingRight.
        // Checking slot 2 for null means taps clear the text only while the icon is shown.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getTotalPaddingRight()
                && event.getX() < getWidth() - getPaddingRight()) {
            setText("");
        }
        // The event still goes to super, so normal cursor and focus handling runs.
        return super.onTouchEvent(event);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Clearing through the icon also passes through here, which hides the icon and reports an
        // empty string.
        setClearIconVisible(hasFocus() && s.length() > 0);
        if (mInputDataClick != null) {
            mInputDataClick.inputData(s.toString());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    public interface InputDataClick {
        void inputData(String str);
    }
}
