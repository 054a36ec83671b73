/*
 * Fills the single tip TextView of an AdmissionTicketsNoSearchResultHolder from its row view, and
 * clears it again on unbind. The holder's field stays null until this constructor has run.
 */
package cn.com.garbera.mrm.mvp.holder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class AdmissionTicketsNoSearchResultHolder_ViewBinding implements Unbinder {
    private AdmissionTicketsNoSearchResultHolder target;

    @UiThread
    public AdmissionTicketsNoSearchResultHolder_ViewBinding(AdmissionTicketsNoSearchResultHolder target, View source) {
        this.target = target;

        target.tv_no_result_tip = Utils.findRequiredViewAsType(source, R.id.tv_no_result_tip, "field 'tv_no_result_tip'", TextView.class);
    }

    @Override
    public void unbind() {
        AdmissionTicketsNoSearchResultHolder target = this.target;
        // Only the first call gets past this check. It nulls target, so a second unbind ends up
        // here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_no_result_tip = null;
    }
}
