/*
 * Fills and later clears the three view fields of an AdmissionTicketsKeyword2Holder. The
 * constructor runs through ButterKnife.bind, and unbind undoes its assignments exactly once.
 */
package cn.com.garbera.mrm.mvp.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class AdmissionTicketsKeyword2Holder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; null here means the bindings were already
     * cleared.
     */
    private AdmissionTicketsKeyword2Holder target;

    /**
     * All three ids come from com.galnovex.ykly.R and are required. A missing view or wrong type
     * throws.
     */
    public AdmissionTicketsKeyword2Holder_ViewBinding(AdmissionTicketsKeyword2Holder target, View source) {
        this.target = target;

        target.iv_search = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'iv_search'", ImageView.class);
        target.tv_show_name = Utils.findRequiredViewAsType(source, R.id.tv_show_name, "field 'tv_show_name'", TextView.class);
        target.rl_lay = Utils.findRequiredViewAsType(source, R.id.rl_lay, "field 'rl_lay'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        AdmissionTicketsKeyword2Holder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a repeat call fails at the check above rather than nulling
        // the fields again.
        this.target = null;

        target.iv_search = null;
        target.tv_show_name = null;
        target.rl_lay = null;
    }
}
