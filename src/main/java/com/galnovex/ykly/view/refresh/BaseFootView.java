/*
 * Abstract FrameLayout for a pull-up footer. Subclasses supply one hook per loading stage plus
 * reSet, and the three constructors match FrameLayout's so a subclass can be built in code or
 * inflated from XML.
 */
package com.galnovex.ykly.view.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * ZTRefreshLayout 的上拉加载底部
 */
public abstract class BaseFootView extends FrameLayout {

    public BaseFootView(Context context) {
        super(context);
    }

    public BaseFootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseFootView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void onBegin();

    public abstract void onPull(float scale);

    public abstract void onRefreshing(ViewGroup parent);

    public abstract void complete();

    /** 回到初始状态 */
    public abstract void reSet();
}
