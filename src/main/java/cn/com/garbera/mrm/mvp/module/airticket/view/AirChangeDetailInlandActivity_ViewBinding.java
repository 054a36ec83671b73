/*
 * Binds AirChangeDetailInlandActivity's view fields to the views of its layout, sends clicks on
 * three of them to onViewClicked, and undoes all of it in unbind. Each field is found by id under
 * the source view and cast to its declared type. A missing view or a wrong type stops binding with
 * an error that names the field. The three clickable views are also kept in this object, because
 * unbind removes their listeners after the activity's fields are nulled. unbind may run only once.
 */
package cn.com.garbera.mrm.mvp.module.airticket.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class AirChangeDetailInlandActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity while bound. Once unbind sets it to null, that is how a second unbind is
     * detected.
     */
    private AirChangeDetailInlandActivity target;

    /**
     * The back arrow, tv_button1 and tvButton2, in that order, kept here so unbind can remove
     * their click listeners.
     */
    private View view2131297509;
    private View view2131299732;
    private View view2131299733;

    @UiThread
    public AirChangeDetailInlandActivity_ViewBinding(AirChangeDetailInlandActivity target) {
        // Searches from the window's decor view, so the content view must already be set, or the
        // required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AirChangeDetailInlandActivity_ViewBinding(final AirChangeDetailInlandActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: it is found untyped, cast for the field, stored for
        // unbind, and then given a listener.
        View view;
        target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131297509 = view;
        // DebouncingOnClickListener drops a click that arrives while the previous one is still
        // being handled on the main thread. A fast double tap therefore runs the action once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three listeners pass the clicked view along, so onViewClicked can tell them
                // apart by id.
                target.onViewClicked(p0);
            }
        });
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rlTitle, "field 'rlTitle'", RelativeLayout.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.ivClock = Utils.findRequiredViewAsType(source, R.id.iv_clock, "field 'ivClock'", ImageView.class);
        target.tvCountTime = Utils.findRequiredViewAsType(source, R.id.tv_count_time, "field 'tvCountTime'", TextView.class);
        target.tvPriceFlag = Utils.findRequiredViewAsType(source, R.id.tv_price_flag, "field 'tvPriceFlag'", TextView.class);
        target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
        target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_button1, "field 'tv_button1' and method 'onViewClicked'");
        target.tv_button1 = Utils.castView(view, R.id.tv_button1, "field 'tv_button1'", TextView.class);
        view2131299732 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_button2, "field 'tvButton2' and method 'onViewClicked'");
        target.tvButton2 = Utils.castView(view, R.id.tv_button2, "field 'tvButton2'", TextView.class);
        view2131299733 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvProgress = Utils.findRequiredViewAsType(source, R.id.rv_progress, "field 'rvProgress'", RecyclerView.class);
        target.tvOldDate = Utils.findRequiredViewAsType(source, R.id.tv_old_date, "field 'tvOldDate'", TextView.class);
        target.tvOldCompany = Utils.findRequiredViewAsType(source, R.id.tv_old_company, "field 'tvOldCompany'", TextView.class);
        target.tvOldCabin = Utils.findRequiredViewAsType(source, R.id.tv_old_cabin, "field 'tvOldCabin'", TextView.class);
        target.tvNewDate = Utils.findRequiredViewAsType(source, R.id.tv_new_date, "field 'tvNewDate'", TextView.class);
        target.tvNewCompany = Utils.findRequiredViewAsType(source, R.id.tv_new_company, "field 'tvNewCompany'", TextView.class);
        target.tvNewCabin = Utils.findRequiredViewAsType(source, R.id.tv_new_cabin, "field 'tvNewCabin'", TextView.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.tvMoreDay = Utils.findRequiredViewAsType(source, R.id.tv_more_day, "field 'tvMoreDay'", TextView.class);
        target.tvStartAirport = Utils.findRequiredViewAsType(source, R.id.tv_start_airport, "field 'tvStartAirport'", TextView.class);
        target.tvJingting = Utils.findRequiredViewAsType(source, R.id.tv_jingting, "field 'tvJingting'", TextView.class);
        target.tvStopAirport = Utils.findRequiredViewAsType(source, R.id.tv_stop_airport, "field 'tvStopAirport'", TextView.class);
        target.tvEndAirport = Utils.findRequiredViewAsType(source, R.id.tv_end_airport, "field 'tvEndAirport'", TextView.class);
        target.rvPassengers = Utils.findRequiredViewAsType(source, R.id.rv_passengers, "field 'rvPassengers'", RecyclerView.class);
        target.tvContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone, "field 'tvContactPhone'", TextView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AirChangeDetailInlandActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlRoot = null;
        target.ivBack = null;
        target.rlTitle = null;
        target.tvStatus = null;
        target.ivClock = null;
        target.tvCountTime = null;
        target.tvPriceFlag = null;
        target.tv_money = null;
        target.tvOrderNo = null;
        target.tv_button1 = null;
        target.tvButton2 = null;
        target.rvProgress = null;
        target.tvOldDate = null;
        target.tvOldCompany = null;
        target.tvOldCabin = null;
        target.tvNewDate = null;
        target.tvNewCompany = null;
        target.tvNewCabin = null;
        target.tvStartTime = null;
        target.ivArrow = null;
        target.tvEndTime = null;
        target.tvMoreDay = null;
        target.tvStartAirport = null;
        target.tvJingting = null;
        target.tvStopAirport = null;
        target.tvEndAirport = null;
        target.rvPassengers = null;
        target.tvContactPhone = null;
        target.swipeRefreshLayout = null;

        // Listeners are removed through the views stored here, because the activity's own fields
        // were already cleared above.
        view2131297509.setOnClickListener(null);
        view2131297509 = null;
        view2131299732.setOnClickListener(null);
        view2131299732 = null;
        view2131299733.setOnClickListener(null);
        view2131299733 = null;
    }
}
