/*
 * Finds the address TextView, check ImageView and spot count TextView in a view by id and assigns
 * them to an AdmissionTicketsScreenSecondHolder. unbind reverses this once by nulling the three
 * fields and dropping the holder reference.
 */
package cn.com.garbera.mrm.mvp.holder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class AdmissionTicketsScreenSecondHolder_ViewBinding implements Unbinder {
    private AdmissionTicketsScreenSecondHolder target;

    @UiThread
    public AdmissionTicketsScreenSecondHolder_ViewBinding(AdmissionTicketsScreenSecondHolder target, View source) {
        this.target = target;

        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.iv_check = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'iv_check'", ImageView.class);
        // Each lookup searches only inside source. A missing id or a view of the wrong class
        // throws at construction, before any field can be read.
        target.tv_spots_num = Utils.findRequiredViewAsType(source, R.id.tv_spots_num, "field 'tv_spots_num'", TextView.class);
    }

    @Override
    public void unbind() {
        AdmissionTicketsScreenSecondHolder target = this.target;
        // Reading target into a local first lets the binding clear its own reference before the
        // holder's fields are nulled. A second call sees null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_address = null;
        target.iv_check = null;
        target.tv_spots_num = null;
    }
}
