/*
 * Binds the views of the air-ticket booking screen's layout to fields on AirticketBookActivity and
 * routes nine of them to the activity's single click handler. The constructor looks up each id
 * under a given root view, casts it to the declared type and stores it on the activity. Clickable
 * views also get a debouncing listener that forwards to onViewCliced, and are kept in this class's
 * own fields. unbind must be called at most once: it clears every activity field, then detaches
 * those listeners.
 */
package cn.com.garbera.mrm.mvp.module.airticket.view;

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

public class AirticketBookActivity_ViewBinding implements Unbinder {
	/**
	 * Activity being bound; it is set to null by unbind, so a null value means the bindings are
	 * already cleared.
	 */
	private AirticketBookActivity target;

	/**
	 * Each ...ClickView field keeps a clickable view so unbind can still reach it and remove its
	 * listener after the activity's own field has been nulled.
	 */
	private View ivBackClickView;
	private View tvSubmitClickView;
	private View tvBackserviceClickView;
	private View tvAddPeopleClickView;
	private View tvMoneyDetailClickView;
	private View ivFlightInfoClickView;
	private View ivAddContactClickView;
	private View rlArrowClickView;
	private View llCouponClickView;

	/**
	 * Uses the window's decor view as the lookup root, so the content view must already be set
	 * before this constructor runs or the required lookups will fail.
	 */
	public AirticketBookActivity_ViewBinding(AirticketBookActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	/**
	 * Fields are assigned in layout order. If any lookup or cast throws partway through, the
	 * fields and listeners set before that point stay on the activity.
	 */
	public AirticketBookActivity_ViewBinding(final AirticketBookActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredView throws when the id is absent under source. The description string names
		// the field and method so the error message points at what was expected.
		view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewCliced'");
		// castView throws if the found view is not an ImageView, which catches a layout that
		// reuses the id for a different widget.
		target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
		ivBackClickView = view;
		// Every click listener here calls the same onViewCliced(v), so the activity must tell the
		// nine views apart by v's id. The debouncing base class drops a tap that comes too soon
		// after one it has just accepted.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewCliced(v);
			}
		});
		// Views bound without a listener use findRequiredViewAsType, which does the lookup and the
		// cast in a single call.
		target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
		// This id comes from the com.garbera.pay resource class rather than this app's R, so the
		// layout must use that exact id for the title bar.
		target.rlTitle = Utils.findRequiredViewAsType(source, com.garbera.pay.R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
		target.tvStop = Utils.findRequiredViewAsType(source, R.id.tv_stop, "field 'tvStop'", TextView.class);
		target.ivLine1 = Utils.findRequiredViewAsType(source, R.id.iv_line1, "field 'ivLine1'", ImageView.class);
		// Both price fields and the total must be MoneyView instances in the layout; a plain
		// TextView under these ids makes the cast throw.
		target.mvPriceAdult = Utils.findRequiredViewAsType(source, R.id.mv_price_adult, "field 'mvPriceAdult'", MoneyView.class);
		target.mvPriceChildren = Utils.findRequiredViewAsType(source, R.id.mv_price_children, "field 'mvPriceChildren'", MoneyView.class);
		target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
		// Only the reference is stored here; no adapter or layout manager is attached to this
		// RecyclerView.
		target.rvPreson = Utils.findRequiredViewAsType(source, R.id.rv_preson, "field 'rvPreson'", RecyclerView.class);
		target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
		target.mvPriceTotal = Utils.findRequiredViewAsType(source, R.id.mv_price_total, "field 'mvPriceTotal'", MoneyView.class);
		// The submit button also takes its id from com.garbera.pay.R; changing it in the layout to
		// this app's R id would make binding throw.
		view = Utils.findRequiredView(source, com.garbera.pay.R.id.tv_submit, "field 'tvSubmit' and method 'onViewCliced'");
		target.tvSubmit = Utils.castView(view, com.garbera.pay.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
		tvSubmitClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewCliced(v);
			}
		});
		// From here on, each clickable view follows the same three steps: find and cast it, store
		// it in its ClickView field, and attach a forwarding listener.
		view = Utils.findRequiredView(source, R.id.tv_backservice, "field 'tvBackservice' and method 'onViewCliced'");
		target.tvBackservice = Utils.castView(view, R.id.tv_backservice, "field 'tvBackservice'", TextView.class);
		tvBackserviceClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewCliced(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_add_people, "field 'tvAddPeople' and method 'onViewCliced'");
		target.tvAddPeople = Utils.castView(view, R.id.tv_add_people, "field 'tvAddPeople'", TextView.class);
		tvAddPeopleClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewCliced(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_money_detail, "field 'tvMoneyDetail' and method 'onViewCliced'");
		target.tvMoneyDetail = Utils.castView(view, R.id.tv_money_detail, "field 'tvMoneyDetail'", TextView.class);
		tvMoneyDetailClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewCliced(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_flight_info, "field 'ivFlightInfo' and method 'onViewCliced'");
		target.ivFlightInfo = Utils.castView(view, R.id.iv_flight_info, "field 'ivFlightInfo'", ImageView.class);
		ivFlightInfoClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewCliced(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_add_contact, "field 'ivAddContact' and method 'onViewCliced'");
		target.ivAddContact = Utils.castView(view, R.id.iv_add_contact, "field 'ivAddContact'", ImageView.class);
		ivAddContactClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewCliced(v);
			}
		});
		target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
		// The phone EditText is only bound; reading or checking its text is left to the activity.
		target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
		target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
		target.tvNotice2 = Utils.findRequiredViewAsType(source, R.id.tv_notice2, "field 'tvNotice2'", TextView.class);
		target.tvMaxPeople = Utils.findRequiredViewAsType(source, R.id.tv_max_people, "field 'tvMaxPeople'", TextView.class);
		target.tvFlightInfo = Utils.findRequiredViewAsType(source, R.id.tv_flight_info, "field 'tvFlightInfo'", TextView.class);
		target.rlBookbtn = Utils.findRequiredViewAsType(source, R.id.rl_bookbtn, "field 'rlBookbtn'", RelativeLayout.class);
		target.tvCitys = Utils.findRequiredViewAsType(source, R.id.tv_citys, "field 'tvCitys'", TextView.class);
		target.tvStopCity = Utils.findRequiredViewAsType(source, R.id.tv_stop_city, "field 'tvStopCity'", TextView.class);
		target.tvStartCity = Utils.findRequiredViewAsType(source, R.id.tv_start_city, "field 'tvStartCity'", TextView.class);
		target.tvEndCity = Utils.findRequiredViewAsType(source, R.id.tv_end_city, "field 'tvEndCity'", TextView.class);
		// rlArrow is clickable, while ivArrow, bound earlier, gets no listener of its own.
		view = Utils.findRequiredView(source, R.id.rl_arrow, "field 'rlArrow' and method 'onViewCliced'");
		target.rlArrow = Utils.castView(view, R.id.rl_arrow, "field 'rlArrow'", RelativeLayout.class);
		rlArrowClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewCliced(v);
			}
		});
		target.tvChildRule = Utils.findRequiredViewAsType(source, R.id.tv_child_rule, "field 'tvChildRule'", TextView.class);
		// Tapping the coupon row also goes to onViewCliced; tvCouponPrice, bound next, is only a
		// display field.
		view = Utils.findRequiredView(source, R.id.ll_coupon, "field 'llCoupon' and method 'onViewCliced'");
		target.llCoupon = Utils.castView(view, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
		llCouponClickView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewCliced(v);
			}
		});
		target.tvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tvCouponPrice'", TextView.class);
	}

	@Override
	public void unbind() {
		// The target is copied to a local and the field is cleared before any other work, so a
		// second call hits the check and throws IllegalStateException.
		AirticketBookActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling each view field stops the activity from holding views after unbind. Touching
		// them afterwards gives a NullPointerException instead of acting on a detached view.
		target.ivBack = null;
		target.ivArrow = null;
		target.rlTitle = null;
		target.tvStop = null;
		target.ivLine1 = null;
		target.mvPriceAdult = null;
		target.mvPriceChildren = null;
		target.tv = null;
		target.rvPreson = null;
		target.tv1 = null;
		target.mvPriceTotal = null;
		target.tvSubmit = null;
		target.tvBackservice = null;
		target.tvAddPeople = null;
		target.tvMoneyDetail = null;
		target.ivFlightInfo = null;
		target.ivAddContact = null;
		target.rlMain = null;
		target.etPhone = null;
		target.tvNotice = null;
		target.tvNotice2 = null;
		target.tvMaxPeople = null;
		target.tvFlightInfo = null;
		target.rlBookbtn = null;
		target.tvCitys = null;
		target.tvStopCity = null;
		target.tvStartCity = null;
		target.tvEndCity = null;
		target.rlArrow = null;
		target.tvChildRule = null;
		target.llCoupon = null;
		target.tvCouponPrice = null;

		// Removing the listeners matters because each anonymous listener holds the final target
		// and would keep calling onViewCliced on an unbound activity. Each holder field is nulled
		// once its listener is removed.
		ivBackClickView.setOnClickListener(null);
		ivBackClickView = null;
		tvSubmitClickView.setOnClickListener(null);
		tvSubmitClickView = null;
		tvBackserviceClickView.setOnClickListener(null);
		tvBackserviceClickView = null;
		tvAddPeopleClickView.setOnClickListener(null);
		tvAddPeopleClickView = null;
		tvMoneyDetailClickView.setOnClickListener(null);
		tvMoneyDetailClickView = null;
		ivFlightInfoClickView.setOnClickListener(null);
		ivFlightInfoClickView = null;
		ivAddContactClickView.setOnClickListener(null);
		ivAddContactClickView = null;
		rlArrowClickView.setOnClickListener(null);
		rlArrowClickView = null;
		llCouponClickView.setOnClickListener(null);
		llCouponClickView = null;
	}
}
