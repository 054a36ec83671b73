/*
 * A FrameLayout that extends itself behind the status bar. Whenever new layout params arrive with
 * a height it did not produce itself, it adds the status bar height to a fixed height, and once
 * per instance to the top padding, then records the resulting height in a keyed tag.
 */
package cn.com.garbera.basecoremodel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.com.garbera.basecoremodel.widget.qmui.QMUIStatusBarHelper;

public class StatusBarFrameLayout extends FrameLayout {

    private  static   final int  statusbarHeight_tag = -1918762;

    /**
     * Set after the first adjustment, so the top padding grows only once even when the height is
     * adjusted again.
     */
    private boolean statusbarPaddingAdded;

    public StatusBarFrameLayout(Context context) {
        super(context);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        Log.d("setLayoutParams", "setLayoutParams() called with: layoutParams = [" + params.height + "]"+getTag(statusbarHeight_tag));
        // 已加过状态栏高度的高度记录在tag中,避免重复累加
        if(!String.valueOf(params.height).equals(String.valueOf(getTag(statusbarHeight_tag)))){
            int statusbarHeight = QMUIStatusBarHelper.getStatusbarHeight(getContext());
            int paddingLeft = getPaddingLeft();
            // The top padding grows once by the status bar height, so content starts below the status bar.
            int paddingTop = getPaddingTop() + (statusbarPaddingAdded ? 0 : statusbarHeight);
            statusbarPaddingAdded = true;
            int paddingRight = getPaddingRight();
            int paddingBottom = getPaddingBottom();
            // MATCH_PARENT and WRAP_CONTENT are negative and stay as they are; a 200 px height
            // with a 60 px status bar becomes 260, and a later call carrying 260 matches the tag
            // and is left alone.
            if (params.height >= 0) {
                params.height +=statusbarHeight;
            }
            setTag(statusbarHeight_tag,String.valueOf(params.height));
            setPadding(paddingLeft,paddingTop,paddingRight,paddingBottom);
        }
        super.setLayoutParams(params);
    }

    public StatusBarFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatusBarFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
