/*
 * Connects an AirRefundApplyAbroadActivity to the views of its layout and sends clicks on twelve
 * of those views to the activity's single onViewClicked method. The constructor finds each view by
 * id under a root view and casts it to the type of the activity's field. For each clickable view
 * it keeps the View in a private field, so that unbind can later remove the listener. unbind
 * clears the activity's fields and those listeners, and it must run at most once, because a second
 * call throws.
 */
package cn.com.garbera.mrm.mvp.module.airticket.view;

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
 * The target reference is held only between construction and unbind, and a null target is what
 * marks the bindings as already cleared.
 */
public class AirRefundApplyAbroadActivity_ViewBinding implements Unbinder {
    /**
     * Nulled in unbind, so that this object stops keeping the activity reachable once unbinding is
     * done.
     */
    private AirRefundApplyAbroadActivity target;

    /**
     * Each of the twelve fields below holds one clickable view, set once in the constructor, so
     * that unbind can detach its listener even after the activity's own fields are nulled.
     */
    private View view2131297509;
    private View view2131298156;
    private View view2131299585;
    private View view2131297485;
    private View view2131297486;
    private View view2131297487;
    private View view2131297653;
    private View view2131297654;
    private View view2131297655;
    private View view2131301230;
    private View view2131298909;
    private View view2131297688;

    public AirRefundApplyAbroadActivity_ViewBinding(AirRefundApplyAbroadActivity target) {
        // Uses the window's decor view as the root for the lookups, so the activity's content view
        // must already be set, or the required-view lookups below will fail.
        this(target, target.getWindow().getDecorView());
    }

    public AirRefundApplyAbroadActivity_ViewBinding(final AirRefundApplyAbroadActivity target, View source) {
        this.target = target;

        View view;
        // Clickable views are found as a plain View first and then cast, because the uncast
        // reference is also needed for the listener and the field that stores it; the description
        // string is what a failed lookup reports.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131297509 = view;
        // The debouncing listener drops further clicks until the main thread runs its posted
        // reset, so a quick double tap does not call the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener calls the same method with the clicked view, so the activity has
                // to tell the cases apart by the view's id.
                target.onViewClicked(p0);
            }
        });
        // Views that are not clicked are looked up and cast in one call, and no reference to them
        // is kept here, because they have no listener to detach.
        target.rvFlights = Utils.findRequiredViewAsType(source, R.id.rv_flights, "field 'rvFlights'", RecyclerView.class);
        target.rvPassengers = Utils.findRequiredViewAsType(source, R.id.rv_passengers, "field 'rvPassengers'", RecyclerView.class);
        target.tvRefundReason = Utils.findRequiredViewAsType(source, R.id.tv_refund_reason, "field 'tvRefundReason'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_refund_reason, "field 'llRefundReason' and method 'onViewClicked'");
        target.llRefundReason = Utils.castView(view, R.id.ll_refund_reason, "field 'llRefundReason'", LinearLayout.class);
        view2131298156 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'tvRefundMoney'", TextView.class);
        // The submit button gets the same handler as every other clickable view, so the activity's
        // switch decides what a tap on it does.
        view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
        view2131299585 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llUploadFlag = Utils.findRequiredViewAsType(source, R.id.ll_upload_flag, "field 'llUploadFlag'", LinearLayout.class);
        target.tvUploadRequire = Utils.findRequiredViewAsType(source, R.id.tv_upload_require, "field 'tvUploadRequire'", TextView.class);
        // The three add-picture slots and the three close icons below follow the same pattern, one
        // listener per view.
        view = Utils.findRequiredView(source, R.id.iv_add_pic1, "field 'ivAddPic1' and method 'onViewClicked'");
        target.ivAddPic1 = Utils.castView(view, R.id.iv_add_pic1, "field 'ivAddPic1'", ImageView.class);
        view2131297485 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_add_pic2, "field 'ivAddPic2' and method 'onViewClicked'");
        target.ivAddPic2 = Utils.castView(view, R.id.iv_add_pic2, "field 'ivAddPic2'", ImageView.class);
        view2131297486 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_add_pic3, "field 'ivAddPic3' and method 'onViewClicked'");
        target.ivAddPic3 = Utils.castView(view, R.id.iv_add_pic3, "field 'ivAddPic3'", ImageView.class);
        view2131297487 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_pic_close1, "field 'ivPicClose1' and method 'onViewClicked'");
        target.ivPicClose1 = Utils.castView(view, R.id.iv_pic_close1, "field 'ivPicClose1'", ImageView.class);
        view2131297653 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_pic_close2, "field 'ivPicClose2' and method 'onViewClicked'");
        target.ivPicClose2 = Utils.castView(view, R.id.iv_pic_close2, "field 'ivPicClose2'", ImageView.class);
        view2131297654 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_pic_close3, "field 'ivPicClose3' and method 'onViewClicked'");
        target.ivPicClose3 = Utils.castView(view, R.id.iv_pic_close3, "field 'ivPicClose3'", ImageView.class);
        view2131297655 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvPicText1 = Utils.findRequiredViewAsType(source, R.id.tv_upload_text1, "field 'tvPicText1'", TextView.class);
        target.tvPicText2 = Utils.findRequiredViewAsType(source, R.id.tv_upload_text2, "field 'tvPicText2'", TextView.class);
        target.tvPicText3 = Utils.findRequiredViewAsType(source, R.id.tv_upload_text3, "field 'tvPicText3'", TextView.class);
        view = Utils.findRequiredView(source, R.id.view_translate, "field 'viewTranslate' and method 'onViewClicked'");
        // This field is typed as a plain View, so no cast is needed and the found view is assigned
        // directly.
        target.viewTranslate = view;
        view2131301230 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The wrapper of the reason panel gets a listener too, so taps inside the panel reach the
        // handler and do not fall through to the view behind it.
        view = Utils.findRequiredView(source, R.id.rl_refund_reason_wrap, "field 'rlReasonViewWrap' and method 'onViewClicked'");
        target.rlReasonViewWrap = Utils.castView(view, R.id.rl_refund_reason_wrap, "field 'rlReasonViewWrap'", RelativeLayout.class);
        view2131298909 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_refund_reason_close, "field 'ivReasonViewClose' and method 'onViewClicked'");
        target.ivReasonViewClose = Utils.castView(view, R.id.iv_refund_reason_close, "field 'ivReasonViewClose'", ImageView.class);
        view2131297688 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvReasons = Utils.findRequiredViewAsType(source, R.id.rv_refund_reason, "field 'rvReasons'", RecyclerView.class);
        // The last lookups have no listeners, so none of the twelve listener fields is touched for
        // them.
        target.clUploadPicWrap = Utils.findRequiredViewAsType(source, R.id.cl_upload_pic_wrap, "field 'clUploadPicWrap'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        // Copies the target into a local first, so the activity's fields can still be cleared
        // after this.target has been set to null.
        AirRefundApplyAbroadActivity target = this.target;
        // A repeated unbind fails fast here and does not touch views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields lets the views be collected, even if the activity object
        // outlives its layout.
        target.ivBack = null;
        target.rvFlights = null;
        target.rvPassengers = null;
        target.tvRefundReason = null;
        target.llRefundReason = null;
        target.tvRefundMoney = null;
        target.tvSubmit = null;
        target.llUploadFlag = null;
        target.tvUploadRequire = null;
        target.ivAddPic1 = null;
        target.ivAddPic2 = null;
        target.ivAddPic3 = null;
        target.ivPicClose1 = null;
        target.ivPicClose2 = null;
        target.ivPicClose3 = null;
        target.tvPicText1 = null;
        target.tvPicText2 = null;
        target.tvPicText3 = null;
        target.viewTranslate = null;
        target.rlReasonViewWrap = null;
        target.ivReasonViewClose = null;
        target.rvReasons = null;
        target.clUploadPicWrap = null;

        // The anonymous listeners capture the final target, so removing them stops the views from
        // keeping the activity reachable; each stored view is then dropped as well.
        view2131297509.setOnClickListener(null);
        view2131297509 = null;
        view2131298156.setOnClickListener(null);
        view2131298156 = null;
        view2131299585.setOnClickListener(null);
        view2131299585 = null;
        view2131297485.setOnClickListener(null);
        view2131297485 = null;
        view2131297486.setOnClickListener(null);
        view2131297486 = null;
        view2131297487.setOnClickListener(null);
        view2131297487 = null;
        view2131297653.setOnClickListener(null);
        view2131297653 = null;
        view2131297654.setOnClickListener(null);
        view2131297654 = null;
        view2131297655.setOnClickListener(null);
        view2131297655 = null;
        view2131301230.setOnClickListener(null);
        view2131301230 = null;
        view2131298909.setOnClickListener(null);
        view2131298909 = null;
        view2131297688.setOnClickListener(null);
        view2131297688 = null;
    }
}
