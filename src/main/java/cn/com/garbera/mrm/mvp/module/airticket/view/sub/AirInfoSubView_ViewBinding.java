/*
 * Binds AirInfoSubView's list, its three text views and its two click targets by id, routing
 * debounced taps on tv_refund_change_role and tv_share to the sub view's handlers. unbind clears
 * the fields and detaches both listeners, and can be called only once.
 */
package cn.com.garbera.mrm.mvp.module.airticket.view.sub;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class AirInfoSubView_ViewBinding implements Unbinder {
    private AirInfoSubView target;

    /**
     * Kept only so unbind can detach the listeners; tv_share has no field on the target.
     */
    private View refundChangeRoleView;
    private View shareView;

    public AirInfoSubView_ViewBinding(AirInfoSubView target, View source) {
        this.target = target;

        // Each required lookup throws when the id is missing or the view has the wrong type, so
        // the layout must provide all of them.
        target.rvAirInfoList = Utils.findRequiredViewAsType(source, R.id.rv_air_info, "field 'rvAirInfoList'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.tv_refund_change_role, "field 'tv_refund_change_role' and method 'onRefundChangeRoleClick'");
        target.tv_refund_change_role = Utils.castView(view, R.id.tv_refund_change_role, "field 'tv_refund_change_role'", TextView.class);
        refundChangeRoleView = view;
        // The debouncing listener filters out quick repeated taps before calling the handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRefundChangeRoleClick();
            }
        });
        target.tv_emergency_call = Utils.findRequiredViewAsType(source, R.id.tv_emergency_call, "field 'tv_emergency_call'", TextView.class);
        target.tv_order_break_out = Utils.findRequiredViewAsType(source, R.id.tv_order_break_out, "field 'tv_order_break_out'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_share, "method 'onShareClick'");
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onShareClick();
            }
        });
    }

    @Override
    public void unbind() {
        AirInfoSubView target = this.target;
        // A second call throws, since target was already nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvAirInfoList = null;
        target.tv_refund_change_role = null;
        target.tv_emergency_call = null;
        target.tv_order_break_out = null;

        // Detaching the listeners releases the anonymous handlers that still reference the target.
        refundChangeRoleView.setOnClickListener(null);
        refundChangeRoleView = null;
        shareView.setOnClickListener(null);
        shareView = null;
    }
}
