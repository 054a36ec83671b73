/*
 * Binds the fragment's RecyclerView with id rv_list to its mRvList field from the given source
 * view, failing if that view is missing or is not a RecyclerView, and clears the field again on
 * unbind.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.home.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class HomeShoplListFragment_ViewBinding implements Unbinder {
    private HomeShoplListFragment target;

    public HomeShoplListFragment_ViewBinding(HomeShoplListFragment target, View source) {
        this.target = target;
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'",
                RecyclerView.class);
    }

    @Override
    public void unbind() {
        HomeShoplListFragment target = this.target;
        // unbind may run only once; a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvList = null;
    }
}
