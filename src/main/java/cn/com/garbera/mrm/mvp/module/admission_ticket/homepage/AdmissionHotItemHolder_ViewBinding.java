/*
 * Looks up each view of a hot item row by id and stores it in the holder's public fields, failing
 * at once if a required view is missing or has the wrong type. unbind clears those fields and may
 * be called only once.
 */
package cn.com.garbera.mrm.mvp.module.admission_ticket.homepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;
import com.galnovex.ykly.view.MoneyView;

public class AdmissionHotItemHolder_ViewBinding implements Unbinder {
    private AdmissionHotItemHolder target;

    @UiThread
    public AdmissionHotItemHolder_ViewBinding(AdmissionHotItemHolder target, View source) {
        this.target = target;

        // Each lookup throws with the field name in its message when the id is absent from the row
        // layout.
        target.tv_hotlabel = Utils.findRequiredViewAsType(source, R.id.tv_hotlabel, "field 'tv_hotlabel'", TextView.class);
        target.uriv_hotplayimg = Utils.findRequiredViewAsType(source, R.id.uriv_hotplayimg, "field 'uriv_hotplayimg'", ImageView.class);
        target.tv_hotname = Utils.findRequiredViewAsType(source, R.id.tv_hotname, "field 'tv_hotname'", TextView.class);
        target.tv_hotgrade = Utils.findRequiredViewAsType(source, R.id.tv_hotgrade, "field 'tv_hotgrade'", TextView.class);
        target.tv_hotcity = Utils.findRequiredViewAsType(source, R.id.tv_hotcity, "field 'tv_hotcity'", TextView.class);
        target.tv_hottip = Utils.findRequiredViewAsType(source, R.id.tv_hottip, "field 'tv_hottip'", TextView.class);
        target.mv_hotmoney = Utils.findRequiredViewAsType(source, R.id.mv_hotmoney, "field 'mv_hotmoney'", MoneyView.class);
        // v_view1 is fetched as a plain View, with no type check.
        target.v_view1 = Utils.findRequiredView(source, R.id.v_view1, "field 'v_view1'");
    }

    @Override
    @CallSuper
    public void unbind() {
        AdmissionHotItemHolder target = this.target;
        // A second call throws, because the first call drops the target reference.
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
