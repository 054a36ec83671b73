/*
 * Connects the refund activity's view fields to views found by id under a source view. It also
 * wires the back button and the submit view to the activity's onViewClicked through debouncing
 * listeners. Each lookup requires the view to exist with the expected type, so a layout missing
 * any of these ids fails binding. unbind reverses the work by nulling every bound field and
 * detaching both listeners, and it succeeds only once per binding.
 */
package cn.com.garbera.mrm.mvp.module.admission_ticket.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garbera.pay.R;

public class AdmissionTicketRefundActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, and a null value marks the binding as already released.
     */
    private AdmissionTicketRefundActivity target;

    /**
     * Kept only so unbind can remove the click listeners set on these views.
     */
    private View ivTitleBackView;
    private View tvSubmitView;

    public AdmissionTicketRefundActivity_ViewBinding(AdmissionTicketRefundActivity target) {
        // Uses the window's decor view as the search root, so the content layout must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public AdmissionTicketRefundActivity_ViewBinding(final AdmissionTicketRefundActivity target, View source) {
        this.target = target;

        View view;
        // If the id is absent, the lookup fails with an exception naming the field and method
        // rather than leaving the field null.
        view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
        target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
        ivTitleBackView = view;
        // The debouncing listener ignores further clicks on any such listener until the main
        // thread re-enables them, so a double tap reaches onViewClicked once. Submit also has its
        // own 1000 ms guard in the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTitleSecond = Utils.findRequiredViewAsType(source, R.id.tv_title_second, "field 'tvTitleSecond'", TextView.class);
        target.ivTitleSecond = Utils.findRequiredViewAsType(source, R.id.iv_title_second, "field 'ivTitleSecond'", ImageView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        // Ids come from two R classes, com.garbera.pay.R and com.galnovex.ykly.R. Each id must be the
        // one actually present in activity_tickets_refund.
        target.tvTicketName = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.tv_ticket_name, "field 'tvTicketName'", TextView.class);
        target.etRemarkContent = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.et_remark_content, "field 'etRemarkContent'", EditText.class);
        target.tvRemarkLength = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.tv_remark_length, "field 'tvRemarkLength'", TextView.class);
        target.rlRemarkContent = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.rl_remark_content, "field 'rlRemarkContent'", RelativeLayout.class);
        // Follows the same pattern as the back button: the raw view is kept for unbind, and clicks
        // go to the shared onViewClicked, which tells the two apart by id.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvReason = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.rv_reason, "field 'rvReason'", RecyclerView.class);
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
        target.tv_sales_amount = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.tv_sales_amount, "field 'tv_sales_amount'", TextView.class);
        target.tv_total_amount = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.tv_total_amount, "field 'tv_total_amount'", TextView.class);
        target.tvCoupon = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
        target.rlCoupon = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.rl_coupon, "field 'rlCoupon'", RelativeLayout.class);
        target.tv_real_refund_amount = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.tv_real_refund_amount, "field 'tv_real_refund_amount'", TextView.class);
        target.tv_refund_ruler = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.tv_refund_ruler, "field 'tv_refund_ruler'", TextView.class);
        target.tv_refund_coupon = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.tv_refund_coupon, "field 'tv_refund_coupon'", TextView.class);
    }

    @Override
    public void unbind() {
        AdmissionTicketRefundActivity target = this.target;
        // Reading target first and then nulling it makes a second unbind fail fast instead of
        // clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTitleBack = null;
        target.tvTitle = null;
        target.tvTitleSecond = null;
        target.ivTitleSecond = null;
        target.rlTitle = null;
        target.tvTicketName = null;
        target.etRemarkContent = null;
        target.tvRemarkLength = null;
        target.rlRemarkContent = null;
        target.tvSubmit = null;
        target.rvReason = null;
        target.rlBottom = null;
        target.tv_sales_amount = null;
        target.tv_total_amount = null;
        target.tvCoupon = null;
        target.rlCoupon = null;
        target.tv_real_refund_amount = null;
        target.tv_refund_ruler = null;
        target.tv_refund_coupon = null;

        // Listeners are detached after the fields are nulled, and the views are still reachable
        // through these saved references, not through the activity.
        ivTitleBackView.setOnClickListener(null);
        ivTitleBackView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
    }
}
