/*
 * Fills an AdmissionTicketsSpotHolder with the check ImageView, name TextView and divider View
 * found in a row view, and clears them again on unbind. The constructor has to run before the
 * holder's fields are used.
 */
package cn.com.garbera.mrm.mvp.holder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class AdmissionTicketsSpotHolder_ViewBinding implements Unbinder {
    private AdmissionTicketsSpotHolder target;

    @UiThread
    public AdmissionTicketsSpotHolder_ViewBinding(AdmissionTicketsSpotHolder target, View source) {
        this.target = target;

        target.iv_ischeck = Utils.findRequiredViewAsType(source, R.id.iv_ischeck, "field 'iv_ischeck'", ImageView.class);
        target.tv_sort_name = Utils.findRequiredViewAsType(source, R.id.tv_sort_name, "field 'tv_sort_name'", TextView.class);
        // findRequiredView checks only that the id exists and does no type cast, so any view class
        // works for the divider.
        target.v_line = Utils.findRequiredView(source, R.id.v_line, "field 'v_line'");
    }

    @Override
    public void unbind() {
        AdmissionTicketsSpotHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The holder reference is dropped before its fields are nulled. Calling unbind a second
        // time throws because target is already null.
        this.target = null;

        target.iv_ischeck = null;
        target.tv_sort_name = null;
        target.v_line = null;
    }
}
