/*
 * A TextView whose marquee scrolling is switched on and off through setMarqueeEnable. Enabling
 * sets MARQUEE ellipsizing and disabling sets END. The focus methods report the flag instead of
 * the real focus state, so scrolling follows the flag.
 */
package cn.com.garbera.mrm.mvp.weight;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;

/**
 * 走马灯的textview
 */
public class MarqueeTextView extends AppCompatTextView {
    private boolean isMarqueeEnable = false;


    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMarqueeEnable(boolean enable){
        if(isMarqueeEnable != enable){
            isMarqueeEnable = enable;
            if(isMarqueeEnable){
                this.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            }else{
                this.setEllipsize(TextUtils.TruncateAt.END);
            }
            // This calls the override, which passes the new flag to TextView without waiting for a
            // real window focus change.
            this.onWindowFocusChanged(isMarqueeEnable);
        }
    }

    public boolean isMarqueeEnable(){
        return isMarqueeEnable;
    }

    @Override
    public boolean isFocused() {
        // Makes the view appear focused whenever marquee is enabled, whatever its actual focus.
        return isMarqueeEnable;
    }

    @Override
    protected void onFocusChanged(boolean hasFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(isMarqueeEnable, direction, previouslyFocusedRect);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(isMarqueeEnable);
    }
}
