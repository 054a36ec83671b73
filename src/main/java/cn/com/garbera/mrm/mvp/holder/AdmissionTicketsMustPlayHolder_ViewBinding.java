/*
 * Fills and later clears the view fields of an AdmissionTicketsMustPlayHolder. The constructor,
 * reached through ButterKnife.bind, requires all four ids under source and throws if one is
 * missing or mistyped.
 */
package cn.com.garbera.mrm.mvp.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;
import com.galnovex.ykly.view.MoneyView;

public class AdmissionTicketsMustPlayHolder_ViewBinding implements Unbinder {
    private AdmissionTicketsMustPlayHolder target;

    public AdmissionTicketsMustPlayHolder_ViewBinding(AdmissionTicketsMustPlayHolder target, View source) {
        this.target = target;

        target.uriv_mustplayimg = Utils.findRequiredViewAsType(source, R.id.uriv_mustplayimg, "field 'uriv_mustplayimg'", ImageView.class);
        target.tv_mustplayname = Utils.findRequiredViewAsType(source, R.id.tv_mustplayname, "field 'tv_mustplayname'", TextView.class);
        target.mv_mustplaymoney = Utils.findRequiredViewAsType(source, R.id.mv_mustplaymoney, "field 'mv_mustplaymoney'", MoneyView.class);
        // v_line is a plain View, so only its presence is checked, not its type.
        target.v_line = Utils.findRequiredView(source, R.id.v_line, "field 'v_line'");
    }

    @Override
    public void unbind() {
        // target is nulled before the fields, so only the first unbind succeeds and any later call
        // throws.
        AdmissionTicketsMustPlayHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.uriv_mustplayimg = null;
        target.tv_mustplayname = null;
        target.mv_mustplaymoney = null;
        target.v_line = null;
    }
}
