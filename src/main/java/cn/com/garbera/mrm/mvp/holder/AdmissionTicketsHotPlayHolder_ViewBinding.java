/*
 * Fills the view fields of an AdmissionTicketsHotPlayHolder from its row view and later clears
 * them. The constructor, run through ButterKnife.bind, looks up each id under source and checks
 * its type. unbind releases the fields and may run only once.
 */
package cn.com.garbera.mrm.mvp.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;
import com.galnovex.ykly.view.MoneyView;

public class AdmissionTicketsHotPlayHolder_ViewBinding implements Unbinder {
    private AdmissionTicketsHotPlayHolder target;

    /**
     * Every lookup is required: a missing id, or a view of another type, throws. The row layout
     * must therefore contain all eight ids.
     */
    public AdmissionTicketsHotPlayHolder_ViewBinding(AdmissionTicketsHotPlayHolder target, View source) {
        this.target = target;

        target.tv_hotlabel = Utils.findRequiredViewAsType(source, R.id.tv_hotlabel, "field 'tv_hotlabel'", TextView.class);
        target.uriv_hotplayimg = Utils.findRequiredViewAsType(source, R.id.uriv_hotplayimg, "field 'uriv_hotplayimg'", ImageView.class);
        target.tv_hotname = Utils.findRequiredViewAsType(source, R.id.tv_hotname, "field 'tv_hotname'", TextView.class);
        target.tv_hotgrade = Utils.findRequiredViewAsType(source, R.id.tv_hotgrade, "field 'tv_hotgrade'", TextView.class);
        target.tv_hotcity = Utils.findRequiredViewAsType(source, R.id.tv_hotcity, "field 'tv_hotcity'", TextView.class);
        target.tv_hottip = Utils.findRequiredViewAsType(source, R.id.tv_hottip, "field 'tv_hottip'", TextView.class);
        target.mv_hotmoney = Utils.findRequiredViewAsType(source, R.id.mv_hotmoney, "field 'mv_hotmoney'", MoneyView.class);
        // v_view1 is declared as a plain View, so no type check is made.
        target.v_view1 = Utils.findRequiredView(source, R.id.v_view1, "field 'v_view1'");
    }

    @Override
    public void unbind() {
        // The target is cleared before the fields, so a second unbind hits the null check and
        // throws.
        AdmissionTicketsHotPlayHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_hotlabel = null;
        target.uriv_hotplayimg = null;
        target.tv_hotname = null;
        target.tv_hotgrade = null;
        target.tv_hotcity = null;
        target.tv_hottip = null;
        target.mv_hotmoney = null;
        target.v_view1 = null;
    }
}
