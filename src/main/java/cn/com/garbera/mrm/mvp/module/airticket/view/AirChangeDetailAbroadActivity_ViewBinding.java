/*
 * Connects AirChangeDetailAbroadActivity to its layout. The constructor finds each annotated view
 * by id in a source view, checks its class and stores it in the activity's field. It also attaches
 * click listeners to iv_back, tv_button1 and tv_button2 that forward to onViewClicked. unbind
 * undoes this by clearing the target, every field and the three listeners, and it works only once
 * per instance.
 */
package cn.com.garbera.mrm.mvp.module.airticket.view;

import android.support.annotation.UiThread;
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

public class AirChangeDetailAbroadActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind call detects this and fails.
     */
    private AirChangeDetailAbroadActivity target;

    /**
     * These three views are kept only so that unbind can remove the click listeners set on them.
     */
    private View ivBackView;
    private View tvButton1View;
    private View tvButton2View;

    @UiThread
    public AirChangeDetailAbroadActivity_ViewBinding(AirChangeDetailAbroadActivity target) {
        // Searches the window's decor view, so the activity's layout must already be set, or the
        // required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AirChangeDetailAbroadActivity_ViewBinding(final AirChangeDetailAbroadActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from source. The description string names
        // the field and method for that error message.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // DebouncingOnClickListener shares one debounce flag across all its instances, so a burst
        // of taps on any of the three views reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Each remaining field is found and cast in one step. A missing id or a view of the wrong
        // class makes the constructor throw, so the layout and the field types must agree.
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.ivClock = Utils.findRequiredViewAsType(source, R.id.iv_clock, "field 'ivClock'", ImageView.class);
        target.tvCountTime = Utils.findRequiredViewAsType(source, R.id.tv_count_time, "field 'tvCountTime'", TextView.class);
        target.tvPriceFlag = Utils.findRequiredViewAsType(source, R.id.tv_price_flag, "field 'tvPriceFlag'", TextView.class);
        target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
        // Clickable views are found as plain View and then cast, because the same View is also
        // kept for removing its listener.
        view = Utils.findRequiredView(source, R.id.tv_button1, "field 'tv_button1' and method 'onViewClicked'");
        target.tv_button1 = Utils.castView(view, R.id.tv_button1, "field 'tv_button1'", TextView.class);
        tvButton1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_button2, "field 'tvButton2' and method 'onViewClicked'");
        target.tvButton2 = Utils.castView(view, R.id.tv_button2, "field 'tvButton2'", TextView.class);
        tvButton2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvProgress = Utils.findRequiredViewAsType(source, R.id.rv_progress, "field 'rvProgress'", RecyclerView.class);
        target.tvFirstOldDate = Utils.findRequiredViewAsType(source, R.id.tv_first_old_date, "field 'tvFirstOldDate'", TextView.class);
        target.tvFirstOldCompany = Utils.findRequiredViewAsType(source, R.id.tv_first_old_company, "field 'tvFirstOldCompany'", TextView.class);
        target.tvFirstOldCabin = Utils.findRequiredViewAsType(source, R.id.tv_first_old_cabin, "field 'tvFirstOldCabin'", TextView.class);
        target.llFirstFlight = Utils.findRequiredViewAsType(source, R.id.ll_first_flight, "field 'llFirstFlight'", LinearLayout.class);
        target.tvSecondOldDate = Utils.findRequiredViewAsType(source, R.id.tv_second_old_date, "field 'tvSecondOldDate'", TextView.class);
        target.tvSecondOldCompany = Utils.findRequiredViewAsType(source, R.id.tv_second_old_company, "field 'tvSecondOldCompany'", TextView.class);
        target.tvSecondOldCabin = Utils.findRequiredViewAsType(source, R.id.tv_second_old_cabin, "field 'tvSecondOldCabin'", TextView.class);
        target.llSecondFlight = Utils.findRequiredViewAsType(source, R.id.ll_second_flight, "field 'llSecondFlight'", LinearLayout.class);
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
        target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    }

    /**
     * Throws IllegalStateException on a second call, since the first call cleared target.
     */
    @Override
    public void unbind() {
        AirChangeDetailAbroadActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments, any call to the activity's setters meets null fields.
        target.ivBack = null;
        target.tvStatus = null;
        target.ivClock = null;
        target.tvCountTime = null;
        target.tvPriceFlag = null;
        target.tvOrderNo = null;
        target.tv_button1 = null;
        target.tvButton2 = null;
        target.rvProgress = null;
        target.tvFirstOldDate = null;
        target.tvFirstOldCompany = null;
        target.tvFirstOldCabin = null;
        target.llFirstFlight = null;
        target.tvSecondOldDate = null;
        target.tvSecondOldCompany = null;
        target.tvSecondOldCabin = null;
        target.llSecondFlight = null;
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
        target.rlRoot = null;
        target.swipeRefreshLayout = null;
        target.tv_money = null;

        // Removing the listeners stops clicks from reaching the activity once it has been unbound.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvButton1View.setOnClickListener(null);
        tvButton1View = null;
        tvButton2View.setOnClickListener(null);
        tvButton2View = null;
    }
}
