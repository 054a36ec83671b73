/*
 * Fills and later clears the view fields of an AdmissionTicketsKeyword1Holder. The constructor,
 * run through ButterKnife.bind, requires each id to be present under source with the stated type,
 * or it throws.
 */
package cn.com.garbera.mrm.mvp.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class AdmissionTicketsKeyword1Holder_ViewBinding implements Unbinder {
    private AdmissionTicketsKeyword1Holder target;

    public AdmissionTicketsKeyword1Holder_ViewBinding(AdmissionTicketsKeyword1Holder target, View source) {
        this.target = target;

        target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
        // tv_title is resolved from the com.garbera.pay R class. The other ids come from
        // com.galnovex.ykly.R.
        target.tv_title = Utils.findRequiredViewAsType(source, com.garbera.pay.R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_scenic_spots_ticket = Utils.findRequiredViewAsType(source, R.id.tv_scenic_spots_ticket, "field 'tv_scenic_spots_ticket'", TextView.class);
    }

    @Override
    public void unbind() {
        // this.target is set to null first, so any second unbind throws instead of running twice.
        // Each field is then nulled so the holder no longer points at the row's views.
        AdmissionTicketsKeyword1Holder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_image = null;
        target.tv_title = null;
        target.tv_scenic_spots_ticket = null;
    }
}
