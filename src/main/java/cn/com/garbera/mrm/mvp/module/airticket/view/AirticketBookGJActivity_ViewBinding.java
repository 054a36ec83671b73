/*
 * Binds the views of the booking screen from a root view into the fields of
 * AirticketBookGJActivity, and routes clicks on nine of them to the target's single onViewCliced
 * handler. The constructor looks up each id with findRequiredView or findRequiredViewAsType. Each
 * clickable view is also kept in one of the view7f… fields, so unbind can later detach its
 * listener. Construct the binding once, after the layout exists, and call unbind at most once:
 * unbind nulls every field it set, and a second call throws.
 */
package cn.com.garbera.mrm.mvp.module.airticket.view;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;
import com.galnovex.ykly.view.MoneyView;

public class AirticketBookGJActivity_ViewBinding implements Unbinder {
    /**
     * Stays non-null from construction until unbind. Unbind uses null here to detect that the
     * bindings were already cleared.
     */
    private AirticketBookGJActivity target;

    /**
     * These nine fields hold only the views that get a click listener. Plain field bindings need
     * no cleanup beyond nulling, so they are not kept here.
     */
    private View view7f08041d;
    private View view7f0802f0;
    private View view7f0804d5;
    private View view7f0803d2;
    private View view7f0802fd;
    private View view7f08064c;
    private View view7f08066a;
    private View view7f08067a;
    private View view7f080495;

    /**
     * Uses the window's decor view as the lookup root. The activity's content must already be
     * inflated, or the first required lookup fails.
     */
    public AirticketBookGJActivity_ViewBinding(AirticketBookGJActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source can be any view whose subtree contains all the ids below. The target is final because
     * the anonymous click listeners capture it.
     */
    public AirticketBookGJActivity_ViewBinding(final AirticketBookGJActivity target, View source) {
        this.target = target;

        View view;
        // The description string only feeds the exception message when the id is missing or the
        // view has the wrong type. It names both the field and the method, because this view
        // serves both.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewCliced'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f08041d = view;
        // The debouncing listener drops a click that arrives before its re-enable runs on the main
        // thread, so a fast double tap calls the handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view shares this one handler, so onViewCliced must branch on
                // p0's id. A new clickable view also needs a case there.
                target.onViewCliced(p0);
            }
        });
        target.tvStartCity = Utils.findRequiredViewAsType(source, R.id.tv_start_city, "field 'tvStartCity'", TextView.class);
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
        target.tvEndCity = Utils.findRequiredViewAsType(source, R.id.tv_end_city, "field 'tvEndCity'", TextView.class);
        // This id is taken from the pay module's R class rather than the app's R, but it is still
        // searched for in the same source tree.
        target.rlTitle = Utils.findRequiredViewAsType(source, com.garbera.pay.R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.tvQuTag = Utils.findRequiredViewAsType(source, R.id.tv_qu_tag, "field 'tvQuTag'", TextView.class);
        target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
        target.rlInfo = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'rlInfo'", RelativeLayout.class);
        target.tvFanTag = Utils.findRequiredViewAsType(source, R.id.tv_fan_tag, "field 'tvFanTag'", TextView.class);
        target.tvStartDateFan = Utils.findRequiredViewAsType(source, R.id.tv_start_date_fan, "field 'tvStartDateFan'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_flight_info_fan, "field 'ivFlightInfoFan' and method 'onViewCliced'");
        target.ivFlightInfoFan = Utils.castView(view, R.id.iv_flight_info_fan, "field 'ivFlightInfoFan'", ImageView.class);
        view7f0802f0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewCliced(p0);
            }
        });
        target.ivLine1 = Utils.findRequiredViewAsType(source, R.id.iv_line1, "field 'ivLine1'", ImageView.class);
        // castView and findRequiredViewAsType check the type. If the layout uses something other
        // than a MoneyView for this id, binding throws instead of failing later.
        target.mvPriceAdult = Utils.findRequiredViewAsType(source, R.id.mv_price_adult, "field 'mvPriceAdult'", MoneyView.class);
        target.mvPriceChildren = Utils.findRequiredViewAsType(source, R.id.mv_price_children, "field 'mvPriceChildren'", MoneyView.class);
        view = Utils.findRequiredView(source, R.id.tv_backservice, "field 'tvBackservice' and method 'onViewCliced'");
        target.tvBackservice = Utils.castView(view, R.id.tv_backservice, "field 'tvBackservice'", TextView.class);
        view7f0804d5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewCliced(p0);
            }
        });
        target.tvTicketNotice = Utils.findRequiredViewAsType(source, R.id.tv_ticket_notice, "field 'tvTicketNotice'", TextView.class);
        // Bound like the others; losing this id from the layout makes construction throw.
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_add_people, "field 'tvAddPeople' and method 'onViewCliced'");
        target.tvAddPeople = Utils.castView(view, R.id.tv_add_people, "field 'tvAddPeople'", TextView.class);
        view7f0803d2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewCliced(p0);
            }
        });
        target.rvPreson = Utils.findRequiredViewAsType(source, R.id.rv_preson, "field 'rvPreson'", RecyclerView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_add_contact, "field 'ivAddContact' and method 'onViewCliced'");
        target.ivAddContact = Utils.castView(view, R.id.iv_add_contact, "field 'ivAddContact'", ImageView.class);
        view7f0802fd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewCliced(p0);
            }
        });
        target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
        target.tvNotice2 = Utils.findRequiredViewAsType(source, R.id.tv_notice2, "field 'tvNotice2'", TextView.class);
        target.mvPriceTotal = Utils.findRequiredViewAsType(source, R.id.mv_price_total, "field 'mvPriceTotal'", MoneyView.class);
        view = Utils.findRequiredView(source, R.id.tv_money_detail, "field 'tvMoneyDetail' and method 'onViewCliced'");
        target.tvMoneyDetail = Utils.castView(view, R.id.tv_money_detail, "field 'tvMoneyDetail'", TextView.class);
        view7f08064c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewCliced(p0);
            }
        });
        // The submit button's id also comes from the pay module's R class. Its listener field is
        // assigned here, ahead of rlArrow and llCoupon, while unbind clears them in a different
        // order, which does not matter.
        view = Utils.findRequiredView(source, com.garbera.pay.R.id.tv_submit, "field 'tvSubmit' and method 'onViewCliced'");
        target.tvSubmit = Utils.castView(view, com.garbera.pay.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        view7f080495 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewCliced(p0);
            }
        });
        target.rlBookbtn = Utils.findRequiredViewAsType(source, R.id.rl_bookbtn, "field 'rlBookbtn'", RelativeLayout.class);
        target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
        target.tvMaxPeople = Utils.findRequiredViewAsType(source, R.id.tv_max_people, "field 'tvMaxPeople'", TextView.class);
        target.tvChildRule = Utils.findRequiredViewAsType(source, R.id.tv_child_rule, "field 'tvChildRule'", TextView.class);
        target.rlFan = Utils.findRequiredViewAsType(source, R.id.rl_fan, "field 'rlFan'", RelativeLayout.class);
        // The rl_arrow container is the click target here, not the ivArrow image bound earlier.
        view = Utils.findRequiredView(source, R.id.rl_arrow, "field 'rlArrow' and method 'onViewCliced'");
        target.rlArrow = Utils.castView(view, R.id.rl_arrow, "field 'rlArrow'", RelativeLayout.class);
        view7f08066a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewCliced(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_coupon, "field 'llCoupon' and method 'onViewCliced'");
        target.llCoupon = Utils.castView(view, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
        view7f08067a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewCliced(p0);
            }
        });
        target.tvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tvCouponPrice'", TextView.class);
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
        // The last lookup. Once this is reached, every field in the list is non-null.
        target.nslScroll = Utils.findRequiredViewAsType(source, R.id.nsl_scroll, "field 'nslScroll'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        AirticketBookGJActivity target = this.target;
        // A second unbind lands here, because the target is cleared below on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so even a partly completed unbind counts as
        // done.
        this.target = null;

        // Nulling the fields lets the activity drop its references to the view hierarchy after
        // teardown.
        target.ivBack = null;
        target.tvStartCity = null;
        target.ivArrow = null;
        target.tvEndCity = null;
        target.rlTitle = null;
        target.tvQuTag = null;
        target.tvStartDate = null;
        target.rlInfo = null;
        target.tvFanTag = null;
        target.tvStartDateFan = null;
        target.ivFlightInfoFan = null;
        target.ivLine1 = null;
        target.mvPriceAdult = null;
        target.mvPriceChildren = null;
        target.tvBackservice = null;
        target.tvTicketNotice = null;
        target.tv = null;
        target.tvAddPeople = null;
        target.rvPreson = null;
        target.tv1 = null;
        target.etPhone = null;
        target.ivAddContact = null;
        target.tvNotice = null;
        target.tvNotice2 = null;
        target.mvPriceTotal = null;
        target.tvMoneyDetail = null;
        target.tvSubmit = null;
        target.rlBookbtn = null;
        target.rlMain = null;
        target.tvMaxPeople = null;
        target.tvChildRule = null;
        target.rlFan = null;
        target.rlArrow = null;
        target.llCoupon = null;
        target.tvCouponPrice = null;
        target.etEmail = null;
        target.nslScroll = null;

        // Each removed listener captured the target. Detaching it stops the views from keeping the
        // activity reachable, and nulling the field releases the view.
        view7f08041d.setOnClickListener(null);
        view7f08041d = null;
        view7f0802f0.setOnClickListener(null);
        view7f0802f0 = null;
        view7f0804d5.setOnClickListener(null);
        view7f0804d5 = null;
        view7f0803d2.setOnClickListener(null);
        view7f0803d2 = null;
        view7f0802fd.setOnClickListener(null);
        view7f0802fd = null;
        view7f08064c.setOnClickListener(null);
        view7f08064c = null;
        view7f080495.setOnClickListener(null);
        view7f080495 = null;
        view7f08066a.setOnClickListener(null);
        view7f08066a = null;
        view7f08067a.setOnClickListener(null);
        view7f08067a = null;

    }
}
