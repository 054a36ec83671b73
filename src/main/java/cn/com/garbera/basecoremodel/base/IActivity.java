package cn.com.garbera.basecoremodel.base;

import android.os.Bundle;

/**
 * Activity 基础接口
 */

public interface IActivity<P extends IPresenter> {
    /**
     * 用来加载布局
     * @param savedInstanceState
     * @return view的布局layoutId ,如果返回 0,框架则不会调用 setContentView
     */
    int initView(Bundle savedInstanceState);

    /**
     * Called after the presenter is attached, with the same bundle passed to onCreate.
     */
    void initData(Bundle savedInstanceState);

    /**
     * May return null. A non-null presenter must also be a LifecycleObserver.
     */
    P obtainPresenter();

}
