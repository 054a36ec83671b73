/*
 * Binds the activity's annotated fields to the views in the given root and wires the four
 * clickable views to onViewClicked through debounced listeners. The single-argument constructor
 * uses the window's decor view as the root. unbind then clears every field and listener, and a
 * second call fails because target is already null.
 */
package cn.com.garbera.mrm.mvp.module.airticket.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class AirChangeConfirmAbroadActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the binding as cleared.
     */
    private AirChangeConfirmAbroadActivity target;

    /**
     * Keeps the four clickable views so unbind can remove their listeners after the activity's
     * fields are cleared.
     */
    private View view2131297509;
    private View view2131300528;
    private View view2131300613;
    private View view2131298921;

    @UiThread
    public AirChangeConfirmAbroadActivity_ViewBinding(AirChangeConfirmAbroadActivity target) {
        // The decor view holds the whole window, so every id in the activity's layout can be found
        // from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AirChangeConfirmAbroadActivity_ViewBinding(final AirChangeConfirmAbroadActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with a message built from this description if the id is absent,
        // naming both the field and the click method.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131297509 = view;
        // The debouncing listener drops a repeated click that arrives before the previous one has
        // been handled, so onViewClicked is not run twice for a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Fields with no click handler are looked up and cast in one step.
        target.tvAirlineAirports = Utils.findRequiredViewAsType(source, R.id.tv_airline_airports, "field 'tvAirlineAirports'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_select_airline, "field 'tvSelectAirline' and method 'onViewClicked'");
        target.tvSelectAirline = Utils.castView(view, R.id.tv_select_airline, "field 'tvSelectAirline'", TextView.class);
        view2131300528 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.tvMoreDay = Utils.findRequiredViewAsType(source, R.id.tv_more_day, "field 'tvMoreDay'", TextView.class);
        target.tvStartAirport = Utils.findRequiredViewAsType(source, R.id.tv_start_airport, "field 'tvStartAirport'", TextView.class);
        target.tvJingting = Utils.findRequiredViewAsType(source, R.id.tv_jingting, "field 'tvJingting'", TextView.class);
        target.tvStopAirport = Utils.findRequiredViewAsType(source, R.id.tv_stop_airport, "field 'tvStopAirport'", TextView.class);
        target.tvEndAirport = Utils.findRequiredViewAsType(source, R.id.tv_end_airport, "field 'tvEndAirport'", TextView.class);
        target.rvPassengers = Utils.findRequiredViewAsType(source, R.id.rv_passengers, "field 'rvPassengers'", RecyclerView.class);
        // This id and its layout entry come from com.garbera.pay.R, not this module's R.
        view = Utils.findRequiredView(source, com.garbera.pay.R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, com.garbera.pay.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        view2131300613 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvFlights = Utils.findRequiredViewAsType(source, R.id.tv_flights, "field 'tvFlights'", TextView.class);
        target.tvSelectSpace = Utils.findRequiredViewAsType(source, R.id.tv_select_space, "field 'tvSelectSpace'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_select_space, "field 'rlSelectSpace' and method 'onViewClicked'");
        target.rlSelectSpace = Utils.castView(view, R.id.rl_select_space, "field 'rlSelectSpace'", RelativeLayout.class);
        view2131298921 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AirChangeConfirmAbroadActivity target = this.target;
        // A second unbind throws rather than silently nulling fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point the activity's view fields are null, so any code still using them must
        // run before unbind.
        target.ivBack = null;
        target.tvAirlineAirports = null;
        target.tvSelectAirline = null;
        target.tvStartTime = null;
        target.ivArrow = null;
        target.tvEndTime = null;
        target.tvMoreDay = null;
        target.tvStartAirport = null;
        target.tvJingting = null;
        target.tvStopAirport = null;
        target.tvEndAirport = null;
        target.rvPassengers = null;
        target.tvSubmit = null;
        target.tvFlights = null;
        target.tvSelectSpace = null;
        target.rlSelectSpace = null;

        // Removing the listeners drops their reference to the activity, so the views no longer
        // keep it reachable.
        view2131297509.setOnClickListener(null);
        view2131297509 = null;
        view2131300528.setOnClickListener(null);
        view2131300528 = null;
        view2131300613.setOnClickListener(null);
        view2131300613 = null;
        view2131298921.setOnClickListener(null);
        view2131298921 = null;
    }
}
