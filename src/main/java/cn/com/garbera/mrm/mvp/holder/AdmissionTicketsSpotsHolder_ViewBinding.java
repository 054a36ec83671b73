/*
 * Resolves the seven child views of a spot card row by resource id and assigns them to an
 * AdmissionTicketsSpotsHolder. It uses the app's own UpRoundImageView and MoneyView types for the
 * image and price. unbind clears all seven fields and releases the holder, and it may run only
 * once.
 */
package cn.com.garbera.mrm.mvp.holder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;
import com.galnovex.ykly.view.MoneyView;
import com.galnovex.ykly.view.UpRoundImageView;

public class AdmissionTicketsSpotsHolder_ViewBinding implements Unbinder {
    private AdmissionTicketsSpotsHolder target;

    @UiThread
    public AdmissionTicketsSpotsHolder_ViewBinding(AdmissionTicketsSpotsHolder target, View source) {
        this.target = target;

        // The view found under this id must be an UpRoundImageView. Otherwise
        // findRequiredViewAsType throws IllegalStateException naming field 'uriv_hotplayimg'.
        target.uriv_hotplayimg = Utils.findRequiredViewAsType(source, R.id.uriv_hotplayimg, "field 'uriv_hotplayimg'", UpRoundImageView.class);
        target.tv_hotname = Utils.findRequiredViewAsType(source, R.id.tv_hotname, "field 'tv_hotname'", TextView.class);
        target.tv_hotlabel = Utils.findRequiredViewAsType(source, R.id.tv_hotlabel, "field 'tv_hotlabel'", TextView.class);
        target.tv_hotcity = Utils.findRequiredViewAsType(source, R.id.tv_hotcity, "field 'tv_hotcity'", TextView.class);
        target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
        // The price view is cast to MoneyView, so the row layout has to use that custom view under
        // mv_hotmoney.
        target.mv_hotmoney = Utils.findRequiredViewAsType(source, R.id.mv_hotmoney, "field 'mv_hotmoney'", MoneyView.class);
        target.tv_hottip = Utils.findRequiredViewAsType(source, R.id.tv_hottip, "field 'tv_hottip'", TextView.class);
    }

    @Override
    public void unbind() {
        AdmissionTicketsSpotsHolder target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the holder's references to this row's views once the binding is
        // released.
        target.uriv_hotplayimg = null;
        target.tv_hotname = null;
        target.tv_hotlabel = null;
        target.tv_hotcity = null;
        target.tv_distance = null;
        target.mv_hotmoney = null;
        target.tv_hottip = null;
    }
}
