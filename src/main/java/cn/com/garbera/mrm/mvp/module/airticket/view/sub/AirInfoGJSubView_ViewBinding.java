/*
 * Connects AirInfoGJSubView to its inflated views. The constructor looks up every required view by
 * id, stores each one in the sub view's fields, and attaches debounced click handlers that call
 * onRefundChangeRoleClick and onShareClick. unbind reverses all of this, nulling the fields and
 * detaching both listeners, and may run only once.
 */
package cn.com.garbera.mrm.mvp.module.airticket.view.sub;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class AirInfoGJSubView_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null state is what marks the bindings as cleared.
     */
    private AirInfoGJSubView target;

    /**
     * Kept only so unbind can detach the click listeners; the share view has no matching field on
     * the target.
     */
    private View refundChangeRoleView;
    private View shareView;

    public AirInfoGJSubView_ViewBinding(AirInfoGJSubView target, View source) {
        this.target = target;

        // Each required lookup throws, naming the field, when the id is missing or the view has a
        // different type, so the layout must contain every one of these ids.
        target.tv_air_tag = Utils.findRequiredViewAsType(source, R.id.tv_air_tag, "field 'tv_air_tag'", TextView.class);
        target.iv_tag_go = Utils.findRequiredViewAsType(source, R.id.iv_tag_go, "field 'iv_tag_go'", ImageView.class);
        target.iv_tag_back = Utils.findRequiredViewAsType(source, R.id.iv_tag_back, "field 'iv_tag_back'", ImageView.class);
        target.rvGoList = Utils.findRequiredViewAsType(source, R.id.rv_go, "field 'rvGoList'", RecyclerView.class);
        target.rvBackList = Utils.findRequiredViewAsType(source, R.id.rv_back, "field 'rvBackList'", RecyclerView.class);
        target.backView = Utils.findRequiredView(source, R.id.rl_back, "field 'backView'");
        target.tv_title_info_go = Utils.findRequiredViewAsType(source, R.id.tv_title_info_go, "field 'tv_title_info_go'", TextView.class);
        target.tv_emergency_call = Utils.findRequiredViewAsType(source, R.id.tv_emergency_call, "field 'tv_emergency_call'", TextView.class);
        target.tv_order_break_out = Utils.findRequiredViewAsType(source, R.id.tv_order_break_out, "field 'tv_order_break_out'", TextView.class);
        target.tv_title_info_back = Utils.findRequiredViewAsType(source, R.id.tv_title_info_back, "field 'tv_title_info_back'", TextView.class);
        // One lookup serves both the field assignment and the click handler for this view.
        View view = Utils.findRequiredView(source, R.id.tv_refund_change_role, "field 'tv_refund_change_role' and method 'onRefundChangeRoleClick'");
        target.tv_refund_change_role = Utils.castView(view, R.id.tv_refund_change_role, "field 'tv_refund_change_role'", TextView.class);
        refundChangeRoleView = view;
        // The debouncing listener filters out rapid repeated taps before calling the target's
        // handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRefundChangeRoleClick();
            }
        });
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
        AirInfoGJSubView target = this.target;
        // A second unbind throws, because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the sub view drop its references to the view hierarchy.
        target.tv_air_tag = null;
        target.iv_tag_go = null;
        target.iv_tag_back = null;
        target.rvGoList = null;
        target.rvBackList = null;
        target.backView = null;
        target.tv_title_info_go = null;
        target.tv_emergency_call = null;
        target.tv_order_break_out = null;
        target.tv_title_info_back = null;
        target.tv_refund_change_role = null;

        // Removing the listeners drops the anonymous handlers, which still hold the target.
        refundChangeRoleView.setOnClickListener(null);
        refundChangeRoleView = null;
        shareView.setOnClickListener(null);
        shareView = null;
    }
}
