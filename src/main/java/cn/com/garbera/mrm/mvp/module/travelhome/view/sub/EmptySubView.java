/*
 * A placeholder sub-view that inflates R.layout.subview_empty and accepts any object, doing
 * nothing on creation or binding, so a slot can hold an empty block.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.view.sub;

import android.content.Context;
import android.view.View;

import cn.com.garbera.mrm.mvp.adapter.sub.SubView;

import com.galnovex.ykly.R;

public class EmptySubView extends SubView<Object>{
    public EmptySubView(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.subview_empty;
    }

    @Override
    protected void initView(View rootView) {

    }

    @Override
    protected void onBindData(Object obj) {

    }
}
