/*
 * Fills and later clears the two view fields of an AdmissionTicketsModuleHolder. The constructor
 * runs via ButterKnife.bind and throws if either required view is missing or of the wrong type.
 */
package cn.com.garbera.mrm.mvp.holder;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class AdmissionTicketsModuleHolder_ViewBinding implements Unbinder {
    private AdmissionTicketsModuleHolder target;

    public AdmissionTicketsModuleHolder_ViewBinding(AdmissionTicketsModuleHolder target, View source) {
        this.target = target;

        target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
        // tv_name comes from com.garbera.pay.R and must be an AppCompatTextView, or binding throws.
        target.tv_name = Utils.findRequiredViewAsType(source, com.garbera.pay.R.id.tv_name, "field 'tv_name'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        // Clearing target before the fields makes a second unbind throw instead of repeating.
        AdmissionTicketsModuleHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_img = null;
        target.tv_name = null;
    }
}
