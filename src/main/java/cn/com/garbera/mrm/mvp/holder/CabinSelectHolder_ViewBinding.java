/*
 * Finds a cabin row's name TextView, selection ImageView and divider View by id and stores them in
 * a CabinSelectHolder. unbind nulls all three exactly once.
 */
package cn.com.garbera.mrm.mvp.holder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class CabinSelectHolder_ViewBinding implements Unbinder {
    private CabinSelectHolder target;

    @UiThread
    public CabinSelectHolder_ViewBinding(CabinSelectHolder target, View source) {
        this.target = target;

        target.tv_cabin_name = Utils.findRequiredViewAsType(source, R.id.tv_cabin_name, "field 'tv_cabin_name'", TextView.class);
        target.iv_cabin_select = Utils.findRequiredViewAsType(source, R.id.iv_cabin_select, "field 'iv_cabin_select'", ImageView.class);
        // The divider is looked up untyped, so it can be any View subclass in the layout.
        target.v_line = Utils.findRequiredView(source, R.id.v_line, "field 'v_line'");
    }

    @Override
    public void unbind() {
        CabinSelectHolder target = this.target;
        // target is cleared first, so this check makes a repeated unbind throw rather than touch a
        // released holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_cabin_name = null;
        target.iv_cabin_select = null;
        target.v_line = null;
    }
}
