/*
 * Contract a BaseFragment subclass fulfills: build and return the root view, load data after
 * binding, and supply its presenter or null.
 */
package cn.com.garbera.basecoremodel.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * fragment 基础接口
 */

public interface IFragment<P extends IPresenter> {
    View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    void initData(Bundle savedInstanceState);

    P obtainPresenter();
}
