/*
 * Abstract FrameLayout for a pull-down header whose subclasses supply one hook per refresh stage.
 * Unlike BaseFootView it declares no reset hook; its three constructors match FrameLayout's for
 * creation in code or from XML.
 */
package com.galnovex.ykly.view.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * ZTRefreshLayout 的下拉头部
 */
public abstract class BaseHeadView extends FrameLayout {

    public BaseHeadView(Context context) {
        super(context);
    }

    public BaseHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** 开始下拉 */
    public abstract void onBegin();

    /** 下拉中，scale 为已拉距离与刷新距离之比 */
    public abstract void onPull(float scale);

    /** 松手后开始刷新 */
    public abstract void onRefreshing(ViewGroup parent);

    /** 刷新完成 */
    public abstract void complete();
}
