/*
 * Binds the TrainOrderDetailsNewActivity layout into activity fields and attaches thirteen click
 * listeners to its handlers. tv_cancel is the only view that gets both a field and a listener. The
 * other twelve click targets get a listener only, kept in a private View field so unbind() can
 * detach it later. Several views share a handler: both pay rows call goPay with the clicked view,
 * three views call close(), and four rule rows call onRoleClick with the view. The one-argument
 * constructor needs the content view already set. unbind() works once and throws on a second call.
 */
package cn.com.garbera.mrm.mvp.module.train.view;

import android.support.v4.widget.SwipeRefreshLayout;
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

public class TrainOrderDetailsNewActivity_ViewBinding implements Unbinder {

    /**
     * Activity being bound; set to null by unbind() to mark the bindings as cleared.
     */
    private TrainOrderDetailsNewActivity target;

    /**
     * Kept so unbind() can remove the cancelOrder listener. The same view is also stored in the
     * activity as mTvCancel.
     */
    private View tvCancelView;

    private View btnCommitView;

    /**
     * llAliPayView and llWechatPayView both route to goPay. The handler receives the clicked view
     * to choose between them.
     */
    private View llAliPayView;

    private View llWechatPayView;

    /**
     * ivCloseView, viewPayView and tvPayCancelView all call the same close() handler, so any of
     * the three dismisses through one path.
     */
    private View ivCloseView;

    private View viewPayView;

    private View tvPayCancelView;

    private View rlBottomLeftView;

    /**
     * The four rule rows below share onRoleClick(View). Each is kept separately so each listener
     * can be removed.
     */
    private View llGetTicketRuleView;

    private View llRefundTicketRuleView;

    private View llChangeTicketRuleView;

    private View llRefundChangeRuleView;

    private View ivChatView;

    public TrainOrderDetailsNewActivity_ViewBinding(TrainOrderDetailsNewActivity target) {
        // Uses the window's decor view as the lookup root. It only contains the layout's views
        // once the activity has set its content view.
        this(target, target.getWindow().getDecorView());
    }

    public TrainOrderDetailsNewActivity_ViewBinding(final TrainOrderDetailsNewActivity target,
      View source) {
        this.target = target;

        View view;
        // Several ids map to differently named fields, for example tv_train_share to tv_share and
        // tv_coupon_price to tvCouponPrice. Rename either side only together with this mapping.
        target.tvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tvCouponPrice'", TextView.class);
        target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
        target.tv_share = Utils.findRequiredViewAsType(source, R.id.tv_train_share, "field 'tv_share'", TextView.class);
        target.mRvTicketList = Utils.findRequiredViewAsType(source, R.id.rv_ticket_list, "field 'mRvTicketList'", RecyclerView.class);
        target.mTvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'mTvOrderStatus'", TextView.class);
        target.mTvOrderStatusInfo = Utils.findRequiredViewAsType(source, R.id.tv_order_status_info, "field 'mTvOrderStatusInfo'", TextView.class);
        target.mTvGetNo = Utils.findRequiredViewAsType(source, R.id.tv_get_no, "field 'mTvGetNo'", TextView.class);
        target.mTvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'mTvStartDate'", TextView.class);
        target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
        target.mTvStartCity = Utils.findRequiredViewAsType(source, R.id.tv_start_city, "field 'mTvStartCity'", TextView.class);
        target.mTvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'mTvEndDate'", TextView.class);
        target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
        target.mTvEndCity = Utils.findRequiredViewAsType(source, R.id.tv_end_city, "field 'mTvEndCity'", TextView.class);
        target.mTvDTime = Utils.findRequiredViewAsType(source, R.id.tv_d_time, "field 'mTvDTime'", TextView.class);
        target.mTvTrainNo = Utils.findRequiredViewAsType(source, R.id.tv_train_no, "field 'mTvTrainNo'", TextView.class);
        target.mLlTimeLine = Utils.findRequiredViewAsType(source, R.id.ll_time_line, "field 'mLlTimeLine'", LinearLayout.class);
        target.mIvTimeLine = Utils.findRequiredViewAsType(source, R.id.iv_time_line, "field 'mIvTimeLine'", ImageView.class);
        // tv_cancel and btn_commit come from com.garbera.pay.R rather than this module's R. They
        // still have to be present in the layout inflated for this activity.
        view = Utils.findRequiredView(source, com.garbera.pay.R.id.tv_cancel, "field 'mTvCancel' and method 'cancelOrder'");
        // The view is cast to TextView, so a tv_cancel of another type throws here rather than
        // later.
        target.mTvCancel = Utils.castView(view, com.garbera.pay.R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // cancelOrder takes no argument, so the clicked view is dropped.
                target.cancelOrder();
            }
        });
        // Looked up without a type cast, so whatever view has id ll_down is accepted as it is.
        target.mRlDownView = Utils.findRequiredView(source, R.id.ll_down, "field 'mRlDownView'");
        target.mLlTrainTicketEx = Utils.findRequiredViewAsType(source, R.id.ll_train_ticket_ex, "field 'mLlTrainTicketEx'", LinearLayout.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mTvTicketPrice = Utils.findRequiredViewAsType(source, R.id.tv_ticket_price, "field 'mTvTicketPrice'", TextView.class);
        target.mLlPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'mLlPay'", LinearLayout.class);
        target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
        target.ll_card = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'll_card'", LinearLayout.class);
        target.tv_emergency_call = Utils.findRequiredViewAsType(source, R.id.tv_emergency_call, "field 'tv_emergency_call'", TextView.class);
        target.tv_order_break_out = Utils.findRequiredViewAsType(source, R.id.tv_order_break_out, "field 'tv_order_break_out'", TextView.class);
        // btn_commit comes from the pay module's R, like tv_cancel. It has no field in the
        // activity, so its stored View is the only reference to it.
        view = Utils.findRequiredView(source, com.garbera.pay.R.id.btn_commit, "method 'commitBook'");
        btnCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // commitBook takes no argument, so which view was clicked is not passed on.
                target.commitBook();
            }
        });
        // Both pay rows use goPay; p0 is the only way for goPay to tell AliPay from WeChat.
        view = Utils.findRequiredView(source, R.id.llAliPay, "method 'goPay'");
        llAliPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // This passes the AliPay row itself as the argument.
                target.goPay(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llWechatPay, "method 'goPay'");
        llWechatPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goPay(p0);
            }
        });
        // The first of three views bound to close(). Removing any of these views from the layout
        // makes this constructor throw.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'close'");
        ivCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close();
            }
        });
        // view_pay is the second target for close() and needs its own listener field.
        view = Utils.findRequiredView(source, R.id.view_pay, "method 'close'");
        viewPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close();
            }
        });
        // tv_pay_cancel is the third target for close().
        view = Utils.findRequiredView(source, R.id.tv_pay_cancel, "method 'close'");
        tvPayCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close();
            }
        });
        // rl_bottom_left gets a listener only. showPriceList receives no view.
        view = Utils.findRequiredView(source, R.id.rl_bottom_left, "method 'showPriceList'");
        rlBottomLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showPriceList();
            }
        });
        // The four rule rows call onRoleClick(p0), so the handler branches on the view or its id.
        view = Utils.findRequiredView(source, R.id.ll_get_ticket_rule, "method 'onRoleClick'");
        llGetTicketRuleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the ll_get_ticket_rule row.
                target.onRoleClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_refund_ticket_rule, "method 'onRoleClick'");
        llRefundTicketRuleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the ll_refund_ticket_rule row.
                target.onRoleClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_change_ticket_rule, "method 'onRoleClick'");
        llChangeTicketRuleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the ll_change_ticket_rule row.
                target.onRoleClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_refund_change_rule, "method 'onRoleClick'");
        llRefundChangeRuleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the ll_refund_change_rule row.
                target.onRoleClick(p0);
            }
        });
        // iv_chat is the last listener. Its stored view is released at the end of unbind().
        view = Utils.findRequiredView(source, R.id.iv_chat, "method 'goChat'");
        ivChatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // goChat takes no argument.
                target.goChat();
            }
        });
    }

    @Override
    public void unbind() {
        TrainOrderDetailsNewActivity target = this.target;
        // A second unbind() fails here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every activity field set in the constructor, including mTvCancel, so the activity
        // no longer holds these views.
        target.tvCouponPrice = null;
        target.rlMain = null;
        target.tv_share = null;
        target.mRvTicketList = null;
        target.mTvOrderStatus = null;
        target.mTvOrderStatusInfo = null;
        target.mTvGetNo = null;
        target.mTvStartDate = null;
        target.mTvStartTime = null;
        target.mTvStartCity = null;
        target.mTvEndDate = null;
        target.mTvEndTime = null;
        target.mTvEndCity = null;
        target.mTvDTime = null;
        target.mTvTrainNo = null;
        target.mLlTimeLine = null;
        target.mIvTimeLine = null;
        target.mTvCancel = null;
        target.mRlDownView = null;
        target.mLlTrainTicketEx = null;
        target.mRefreshLayout = null;
        target.mTvTicketPrice = null;
        target.mLlPay = null;
        target.tv_tag = null;
        target.ll_card = null;
        target.tv_emergency_call = null;
        target.tv_order_break_out = null;

        // Each of the thirteen stored views has its listener removed and is then dropped,
        // releasing the anonymous listeners that capture the activity.
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        btnCommitView.setOnClickListener(null);
        btnCommitView = null;
        llAliPayView.setOnClickListener(null);
        llAliPayView = null;
        llWechatPayView.setOnClickListener(null);
        llWechatPayView = null;
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        viewPayView.setOnClickListener(null);
        viewPayView = null;
        tvPayCancelView.setOnClickListener(null);
        tvPayCancelView = null;
        rlBottomLeftView.setOnClickListener(null);
        rlBottomLeftView = null;
        llGetTicketRuleView.setOnClickListener(null);
        llGetTicketRuleView = null;
        llRefundTicketRuleView.setOnClickListener(null);
        llRefundTicketRuleView = null;
        llChangeTicketRuleView.setOnClickListener(null);
        llChangeTicketRuleView = null;
        llRefundChangeRuleView.setOnClickListener(null);
        llRefundChangeRuleView = null;
        ivChatView.setOnClickListener(null);
        ivChatView = null;
    }
}
