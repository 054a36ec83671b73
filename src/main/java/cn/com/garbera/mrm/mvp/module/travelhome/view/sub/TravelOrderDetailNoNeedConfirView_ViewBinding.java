/*
 * Binds the view fields of a TravelOrderDetailNoNeedConfirView to views found under a root view,
 * and sends clicks on six of those views to the target's single onViewClicked method. The
 * constructor does every lookup at once and fails on the first id that is missing or of the wrong
 * type. It keeps each clickable view in its own field so that unbind can later detach the
 * listeners. unbind then clears the target's fields and those listeners, and it may run only once
 * per binding.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.view.sub;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

/**
 * The owner keeps this object as an Unbinder and calls unbind when its views go away, which
 * releases both directions of reference between the target and its views.
 */
public class TravelOrderDetailNoNeedConfirView_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and null afterwards; unbind uses this to detect a
     * second call.
     */
    private TravelOrderDetailNoNeedConfirView target;

    /**
     * These six fields hold the clickable views only so unbind can reach them; iv_copy has no
     * field on the target, so this is the only place its view is kept.
     */
    private View view7f090516;
    private View view7f090ef0;
    private View view7f09013d;
    private View view7f091017;
    private View view7f09074f;
    private View view7f090fef;

    /**
     * Uses the target itself as the root to search, so this constructor only works when every
     * bound id lies inside the target's own view tree.
     */
    public TravelOrderDetailNoNeedConfirView_ViewBinding(TravelOrderDetailNoNeedConfirView target) {
        this(target, target);
    }

    /**
     * The target is final because each anonymous click listener below captures it; every lookup
     * searches the source tree.
     */
    public TravelOrderDetailNoNeedConfirView_ViewBinding(final TravelOrderDetailNoNeedConfirView target, View source) {
        this.target = target;

        // Reused for each clickable view: it is found untyped first so the same object can be both
        // cast into a field and stored for unbinding.
        View view;
        // findRequiredViewAsType throws when the id is absent or the view is not an ImageView; the
        // quoted text names the field in that error message.
        target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.tvStateDesc = Utils.findRequiredViewAsType(source, R.id.tv_state_desc, "field 'tvStateDesc'", TextView.class);
        target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
        target.tvTourName = Utils.findRequiredViewAsType(source, R.id.tv_tour_name, "field 'tvTourName'", TextView.class);
        target.tvTourTypeFlag = Utils.findRequiredViewAsType(source, R.id.tv_tour_type_flag, "field 'tvTourTypeFlag'", TextView.class);
        target.tvTourType = Utils.findRequiredViewAsType(source, R.id.tv_tour_type, "field 'tvTourType'", TextView.class);
        target.tvTripDaysFlag = Utils.findRequiredViewAsType(source, R.id.tv_trip_days_flag, "field 'tvTripDaysFlag'", TextView.class);
        target.tvTripDays = Utils.findRequiredViewAsType(source, R.id.tv_trip_days, "field 'tvTripDays'", TextView.class);
        target.tvTripPeopleFlag = Utils.findRequiredViewAsType(source, R.id.tv_trip_people_flag, "field 'tvTripPeopleFlag'", TextView.class);
        target.tvTripPeople = Utils.findRequiredViewAsType(source, R.id.tv_trip_people, "field 'tvTripPeople'", TextView.class);
        target.tvTripDateFlag = Utils.findRequiredViewAsType(source, R.id.tv_trip_date_flag, "field 'tvTripDateFlag'", TextView.class);
        target.tvTripDate = Utils.findRequiredViewAsType(source, R.id.tv_trip_date, "field 'tvTripDate'", TextView.class);
        // The description names both the field and the handler, so a missing cl_trip_info reports
        // that both bindings failed.
        view = Utils.findRequiredView(source, R.id.cl_trip_info, "field 'clTripInfo' and method 'onViewClicked'");
        target.clTripInfo = Utils.castView(view, R.id.cl_trip_info, "field 'clTripInfo'", ConstraintLayout.class);
        view7f09013d = view;
        // DebouncingOnClickListener filters out rapid repeated taps before calling doClick, so a
        // double tap on a button such as pay does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener calls the same method with the clicked view, so onViewClicked
                // must tell the sources apart, for example by the id of v.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_price_detail_top, "field 'tvPriceDetailTop' and method 'onViewClicked'");
        target.tvPriceDetailTop = Utils.castView(view, R.id.tv_price_detail_top, "field 'tvPriceDetailTop'", TextView.class);
        view7f091017 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Plain lookups like this one attach no listener, so their views need no saved field and
        // unbind does nothing to them except clear the target's reference.
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
        target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
        target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
        target.rvMidButtons = Utils.findRequiredViewAsType(source, R.id.rv_mid_buttons, "field 'rvMidButtons'", RecyclerView.class);
        target.rvTourist = Utils.findRequiredViewAsType(source, R.id.rv_tourist, "field 'rvTourist'", RecyclerView.class);
        target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'tvContactName'", TextView.class);
        target.tvContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone, "field 'tvContactPhone'", TextView.class);
        target.tvContactEmail = Utils.findRequiredViewAsType(source, R.id.tv_contact_email, "field 'tvContactEmail'", TextView.class);
        target.llEmail = Utils.findRequiredViewAsType(source, R.id.ll_email, "field 'llEmail'", LinearLayout.class);
        target.rvBottomButtons = Utils.findRequiredViewAsType(source, R.id.rv_bottom_buttons, "field 'rvBottomButtons'", RecyclerView.class);
        target.tvCountPrice = Utils.findRequiredViewAsType(source, R.id.tv_count_price, "field 'tvCountPrice'", TextView.class);
        target.ivPriceArrow = Utils.findRequiredViewAsType(source, R.id.iv_price_arrow, "field 'ivPriceArrow'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_price_detail, "field 'llPriceDetail' and method 'onViewClicked'");
        target.llPriceDetail = Utils.castView(view, R.id.ll_price_detail, "field 'llPriceDetail'", LinearLayout.class);
        view7f09074f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
        target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
        view7f090fef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
        // Lookups are the same whatever the field naming style, so the mixed names here simply
        // follow the target's field names.
        target.tv_tour_set_out = Utils.findRequiredViewAsType(source, R.id.tv_tour_set_out, "field 'tv_tour_set_out'", TextView.class);
        target.ll_is_show = Utils.findRequiredViewAsType(source, R.id.ll_is_show, "field 'll_is_show'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_is_show, "field 'tv_is_show' and method 'onViewClicked'");
        target.tv_is_show = Utils.castView(view, R.id.tv_is_show, "field 'tv_is_show'", TextView.class);
        view7f090ef0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_order_break_out = Utils.findRequiredViewAsType(source, R.id.tv_order_break_out, "field 'tv_order_break_out'", TextView.class);
        // The description mentions only the method, because iv_copy is bound for clicks but never
        // stored on the target.
        view = Utils.findRequiredView(source, R.id.iv_copy, "method 'onViewClicked'");
        view7f090516 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads the field into a local so it can be set to null before the clearing starts; the
        // null check turns a second unbind into an IllegalStateException instead of a silent
        // repeat.
        TravelOrderDetailNoNeedConfirView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing each field stops the target from holding views that may belong to a discarded
        // layout; any later use of these fields in the target will see null.
        target.ivState = null;
        target.tvState = null;
        target.tvStateDesc = null;
        target.tvPayTime = null;
        target.tvTourName = null;
        target.tvTourTypeFlag = null;
        target.tvTourType = null;
        target.tvTripDaysFlag = null;
        target.tvTripDays = null;
        target.tvTripPeopleFlag = null;
        target.tvTripPeople = null;
        target.tvTripDateFlag = null;
        target.tvTripDate = null;
        target.clTripInfo = null;
        target.tvPriceDetailTop = null;
        target.tvPrice = null;
        target.tvOrderNo = null;
        target.tvOrderDate = null;
        target.tvOrderStatus = null;
        target.rvMidButtons = null;
        target.rvTourist = null;
        target.tvContactName = null;
        target.tvContactPhone = null;
        target.tvContactEmail = null;
        target.llEmail = null;
        target.rvBottomButtons = null;
        target.tvCountPrice = null;
        target.ivPriceArrow = null;
        target.llPriceDetail = null;
        target.tvPay = null;
        target.llBottom = null;
        target.rlRoot = null;
        target.tv_tour_set_out = null;
        target.ll_is_show = null;
        target.tv_is_show = null;
        target.tv_order_break_out = null;

        // Each listener captures the target, so leaving it attached would let a surviving view
        // keep the target reachable; removing it and dropping the saved view breaks that link for
        // all six click bindings.
        view7f09013d.setOnClickListener(null);
        view7f09013d = null;
        view7f091017.setOnClickListener(null);
        view7f091017 = null;
        view7f09074f.setOnClickListener(null);
        view7f09074f = null;
        view7f090fef.setOnClickListener(null);
        view7f090fef = null;
        view7f090ef0.setOnClickListener(null);
        view7f090ef0 = null;
        view7f090516.setOnClickListener(null);
        view7f090516 = null;
    }
}
