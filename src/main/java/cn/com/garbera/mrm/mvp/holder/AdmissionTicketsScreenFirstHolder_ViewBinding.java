/*
 * Looks up the spot name TextView and the item LinearLayout inside a given view by resource id and
 * stores them in an AdmissionTicketsScreenFirstHolder. Unbind later nulls both fields and detaches
 * the binding from its holder.
 */
package cn.com.garbera.mrm.mvp.holder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class AdmissionTicketsScreenFirstHolder_ViewBinding implements Unbinder {
    private AdmissionTicketsScreenFirstHolder target;

    @UiThread
    public AdmissionTicketsScreenFirstHolder_ViewBinding(AdmissionTicketsScreenFirstHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException that names the field when the id is
        // missing from source or the view is of another class. The layout must therefore carry
        // both ids.
        target.tv_spot_name = Utils.findRequiredViewAsType(source, R.id.tv_spot_name, "field 'tv_spot_name'", TextView.class);
        target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AdmissionTicketsScreenFirstHolder target = this.target;
        // Guards against a double unbind. target is nulled on the first call, so any later call
        // throws instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_spot_name = null;
        target.ll_item = null;
    }
}
