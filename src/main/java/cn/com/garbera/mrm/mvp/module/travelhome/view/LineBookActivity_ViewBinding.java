/*
 * Wires a booking screen's layout to a LineBookActivity. The two-argument constructor finds each
 * required view under a source view, casts it, and stores it in the activity's fields. It also
 * attaches a debounced click listener to eleven of those views, and every one of those listeners
 * calls the activity's single onViewClicked(View). Each clickable view is also kept in a field of
 * this object so that unbind() can later remove its listener. unbind() may run only once;
 * afterwards the activity's view fields are null and the listeners that held the activity are
 * detached.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.view;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class LineBookActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind() sets it to null, and a second unbind() call detects that null
     * and throws.
     */
    private LineBookActivity target;

    /**
     * These views carry click listeners and are kept only so unbind() can clear those listeners.
     * Two of them, the coupon row and the email clear icon, have no matching activity field.
     */
    private View view2131299744;
    private View view2131299613;
    private View view2131300282;
    private View view2131300223;
    private View view2131300613;
    private View view2131297509;
    private View view2131297639;
    private View view2131297650;
    private View view2131297690;
    private View view2131298875;
    private View view2131297569;

    /**
     * Binds against the window's decor view, so the activity's content view must already be set;
     * otherwise the required lookups below find nothing and throw.
     */
    public LineBookActivity_ViewBinding(LineBookActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequiredView call throws IllegalStateException naming the quoted field or method
     * when the id is absent from source. castView and findRequiredViewAsType throw when the view
     * has another type. So a layout change that drops or retypes any of these ids fails here at
     * bind time, not later as a null.
     */
    public LineBookActivity_ViewBinding(final LineBookActivity target, View source) {
        this.target = target;

        View view;
        target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
        // tv_name, and tv_submit further down, are resolved through a second R class rather than
        // the app's own, so this layout has to carry ids from that module too.
        target.tvName = Utils.findRequiredViewAsType(source, com.garbera.pay.R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPackageName = Utils.findRequiredViewAsType(source, R.id.tv_package_name, "field 'tvPackageName'", TextView.class);
        target.tvPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_people_num, "field 'tvPeopleNum'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
        target.tvStartCity = Utils.findRequiredViewAsType(source, R.id.tv_start_city, "field 'tvStartCity'", TextView.class);
        target.tvTravelDays = Utils.findRequiredViewAsType(source, R.id.tv_travel_days, "field 'tvTravelDays'", TextView.class);
        // A clickable view is first fetched untyped, so the same View can be cast into the
        // activity field and also stored here for listener removal.
        view = Utils.findRequiredView(source, R.id.tv_can_add_num, "field 'tvCanAddNum' and method 'onViewClicked'");
        target.tvCanAddNum = Utils.castView(view, R.id.tv_can_add_num, "field 'tvCanAddNum'", TextView.class);
        view2131299744 = view;
        // Every listener in this class forwards to the same onViewClicked, so the activity must
        // branch on v.getId(). DebouncingOnClickListener disables itself on a click and posts a
        // re-enable back to the view. Its enable flag is shared by all debounced listeners, so a
        // second tap on any bound view before that post runs is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_tourer, "field 'tvAddTourer' and method 'onViewClicked'");
        target.tvAddTourer = Utils.castView(view, R.id.tv_add_tourer, "field 'tvAddTourer'", TextView.class);
        view2131299613 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rvTourList = Utils.findRequiredViewAsType(source, R.id.rv_tourList, "field 'rvTourList'", RecyclerView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
        target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
        view = Utils.findRequiredView(source, R.id.tv_notice, "field 'tvNotice' and method 'onViewClicked'");
        target.tvNotice = Utils.castView(view, R.id.tv_notice, "field 'tvNotice'", TextView.class);
        view2131300282 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_moneydetail, "field 'tvMoneydetail' and method 'onViewClicked'");
        target.tvMoneydetail = Utils.castView(view, R.id.tv_moneydetail, "field 'tvMoneydetail'", TextView.class);
        view2131300223 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.garbera.pay.R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, com.garbera.pay.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        view2131300613 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // llSubmit is looked up as a RelativeLayout, so the layout must declare ll_submit with
        // that type or the cast check throws.
        target.llSubmit = Utils.findRequiredViewAsType(source, R.id.ll_submit, "field 'llSubmit'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131297509 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_name_clear, "field 'ivNameClear' and method 'onViewClicked'");
        target.ivNameClear = Utils.castView(view, R.id.iv_name_clear, "field 'ivNameClear'", ImageView.class);
        view2131297639 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_phone_clear, "field 'ivPhoneClear' and method 'onViewClicked'");
        target.ivPhoneClear = Utils.castView(view, R.id.iv_phone_clear, "field 'ivPhoneClear'", ImageView.class);
        view2131297650 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_remark_clear, "field 'ivRemarkClear' and method 'onViewClicked'");
        target.ivRemarkClear = Utils.castView(view, R.id.iv_remark_clear, "field 'ivRemarkClear'", ImageView.class);
        view2131297690 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvDivideTop = Utils.findRequiredViewAsType(source, R.id.tv_divide_top, "field 'tvDivideTop'", TextView.class);
        target.tvDivideBottom = Utils.findRequiredViewAsType(source, R.id.tv_divide_bottom, "field 'tvDivideBottom'", TextView.class);
        target.tvCouponInfo = Utils.findRequiredViewAsType(source, R.id.tv_coupon_info, "field 'tvCouponInfo'", TextView.class);

        // This row and the email clear icon below are bound only for clicks. The activity gets no
        // field for them, so this object holds their only reference from the binding.
        view = Utils.findRequiredView(source, R.id.rl_order_coupon_info, "method 'onViewClicked'");
        view2131298875 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_email_clear, "method 'onViewClicked'");
        view2131297569 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Reads target and clears it before doing any other work, so a repeated call hits the null
     * check and throws instead of running again.
     */
    @Override
    public void unbind() {
        LineBookActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields lets it drop its references into the view hierarchy. Any
        // activity code that touches these fields after unbind() gets a NullPointerException.
        target.rlLayout = null;
        target.tvName = null;
        target.tvPackageName = null;
        target.tvPeopleNum = null;
        target.tvDate = null;
        target.tv = null;
        target.tvStartCity = null;
        target.tvTravelDays = null;
        target.tvCanAddNum = null;
        target.tvAddTourer = null;
        target.rvTourList = null;
        target.etName = null;
        target.etPhone = null;
        target.etRemark = null;
        target.scrollview = null;
        target.tvNotice = null;
        target.tvTotalPrice = null;
        target.tvMoneydetail = null;
        target.tvSubmit = null;
        target.llSubmit = null;
        target.ivBack = null;
        target.rlMain = null;
        target.ivNameClear = null;
        target.ivPhoneClear = null;
        target.ivRemarkClear = null;
        target.tvDivideTop = null;
        target.tvDivideBottom = null;
        target.tvCouponInfo = null;

        // Removing each listener breaks the chain from the view to the anonymous listener to the
        // activity. The order mirrors the constructor, but nothing here depends on it.
        view2131299744.setOnClickListener(null);
        view2131299744 = null;
        view2131299613.setOnClickListener(null);
        view2131299613 = null;
        view2131300282.setOnClickListener(null);
        view2131300282 = null;
        view2131300223.setOnClickListener(null);
        view2131300223 = null;
        view2131300613.setOnClickListener(null);
        view2131300613 = null;
        view2131297509.setOnClickListener(null);
        view2131297509 = null;
        view2131297639.setOnClickListener(null);
        view2131297639 = null;
        view2131297650.setOnClickListener(null);
        view2131297650 = null;
        view2131297690.setOnClickListener(null);
        view2131297690 = null;
        view2131298875.setOnClickListener(null);
        view2131298875 = null;
        view2131297569.setOnClickListener(null);
        view2131297569 = null;
    }
}
