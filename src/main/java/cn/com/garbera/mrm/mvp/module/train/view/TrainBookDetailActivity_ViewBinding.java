/*
 * Connects the views of a train booking detail screen to fields of TrainBookDetailActivity and
 * sends their clicks back to that activity. The two-argument constructor looks up each required id
 * under a source view, casts the result to the field's type and assigns it to the activity. For
 * clickable views it also keeps the view in a field of this class and installs a debouncing
 * listener that calls onViewClicked, noSeatClick or both. unbind undoes this in two passes: it
 * nulls the activity fields, then detaches each stored listener and drops the stored view. The
 * binding holds the activity from construction until unbind, which may run only once.
 */
package cn.com.garbera.mrm.mvp.module.train.view;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garbera.pay.R;
import com.galnovex.ykly.view.MoneyView;

/**
 * Implements Unbinder so the owner can release every binding made here with the single call
 * unbind.
 */
public class TrainBookDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, and that null is what marks the
   * bindings as already cleared.
   */
  private TrainBookDetailActivity target;

  /**
   * This field and the other View fields below keep the clickable views found in the constructor.
   * They exist only so unbind can remove each listener; the activity never sees them.
   */
  private View ivTitleBackView;

  private View ivLinkManView;

  private View ivSeatAView;

  private View ivSeatBView;

  private View ivSeatCView;

  private View ivSeatDView;

  private View ivSeatFView;

  private View editTrainPitchView;

  private View editTrainDetailView;

  private View editTrainGoPayView;

  private View ivSeatAaView;

  private View ivSeatBbView;

  private View ivSeatCcView;

  private View ivSeatDdView;

  private View ivSeatFfView;

  private View tvNoticeView;

  private View llNoSeatView;

  private View ivTrainTimeTableView;

  private View ivTrainChatView;

  private View llPhoneView;

  private View llAddPeopleView;

  private View llNoSeatSubView;

  private View rlOrderCouponInfoView;

  public TrainBookDetailActivity_ViewBinding(TrainBookDetailActivity target) {
    // Uses the window's decor view as the search root, so every id must already be in the
    // activity's content hierarchy. Calling this before the content view is set makes the first
    // lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. A missing id makes Utils.findRequiredView throw
   * IllegalStateException, with the description string in its message. A view of the wrong class
   * makes Utils.castView throw. Either failure stops construction partway, and fields assigned
   * before it stay set.
   */
  public TrainBookDetailActivity_ViewBinding(final TrainBookDetailActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, held only long enough to cast it, store it
    // in a field and attach its listener.
    View view;
    // These first two ids come from com.garbera.pay.R while the rest use com.galnovex.ykly.R. Both
    // sets must resolve to views inside the same inflated hierarchy.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
    // Cast to ImageView, so the view with this id in the layout must be an ImageView or a
    // subclass, or castView throws.
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    ivTitleBackView = view;
    // The Butter Knife DebouncingOnClickListener drops a click that arrives while an earlier
    // debounced click is still being handled. The listener captures the final target parameter, so
    // the view keeps a reference to the activity until unbind clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Most clickable views here share onViewClicked. The clicked view is passed in, and that
        // argument is the only thing that tells the sources apart.
        target.onViewClicked(p0);
      }
    });
    // Views that need only a field use findRequiredViewAsType, which does the lookup and the cast
    // in one call. Views that also take a click go through findRequiredView and then castView, so
    // the raw View can be kept for unbind.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvStartCity = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.tvStartCity, "field 'tvStartCity'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.tvStartDate, "field 'tvStartDate'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.tvDuration, "field 'tvDuration'", TextView.class);
    target.tvEndCity = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.tvEndCity, "field 'tvEndCity'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.tvEndDate, "field 'tvEndDate'", TextView.class);
    // Only the reference is bound. No adapter or layout manager is attached here.
    target.rvPeople = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.rv_people, "field 'rvPeople'", RecyclerView.class);
    target.editTrainPhone = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.edit_train_phone, "field 'editTrainPhone'", EditText.class);
    view = Utils.findRequiredView(source, com.galnovex.ykly.R.id.iv_link_man, "field 'ivLinkMan' and method 'onViewClicked'");
    target.ivLinkMan = Utils.castView(view, com.galnovex.ykly.R.id.iv_link_man, "field 'ivLinkMan'", ImageView.class);
    ivLinkManView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as TextView, not EditText, so any TextView subclass in the layout satisfies the cast.
    target.editTrainKid = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.edit_train_kid, "field 'editTrainKid'", TextView.class);
    // First row of seat views, with ids for a, b, c, d and f. Each one is cast to TextView and
    // forwards its click to onViewClicked.
    view = Utils.findRequiredView(source, com.galnovex.ykly.R.id.iv_seat_a, "field 'ivSeatA' and method 'onViewClicked'");
    target.ivSeatA = Utils.castView(view, com.galnovex.ykly.R.id.iv_seat_a, "field 'ivSeatA'", TextView.class);
    ivSeatAView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galnovex.ykly.R.id.iv_seat_b, "field 'ivSeatB' and method 'onViewClicked'");
    target.ivSeatB = Utils.castView(view, com.galnovex.ykly.R.id.iv_seat_b, "field 'ivSeatB'", TextView.class);
    ivSeatBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galnovex.ykly.R.id.iv_seat_c, "field 'ivSeatC' and method 'onViewClicked'");
    target.ivSeatC = Utils.castView(view, com.galnovex.ykly.R.id.iv_seat_c, "field 'ivSeatC'", TextView.class);
    ivSeatCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galnovex.ykly.R.id.iv_seat_d, "field 'ivSeatD' and method 'onViewClicked'");
    target.ivSeatD = Utils.castView(view, com.galnovex.ykly.R.id.iv_seat_d, "field 'ivSeatD'", TextView.class);
    ivSeatDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galnovex.ykly.R.id.iv_seat_f, "field 'ivSeatF' and method 'onViewClicked'");
    target.ivSeatF = Utils.castView(view, com.galnovex.ykly.R.id.iv_seat_f, "field 'ivSeatF'", TextView.class);
    ivSeatFView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galnovex.ykly.R.id.edit_train_pitch, "field 'editTrainPitch' and method 'onViewClicked'");
    // Cast to ImageView, unlike the surrounding text views. A layout change to another widget type
    // would make castView throw here.
    target.editTrainPitch = Utils.castView(view, com.galnovex.ykly.R.id.edit_train_pitch, "field 'editTrainPitch'", ImageView.class);
    editTrainPitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llEditTrainPitch = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.ll_edit_train_pitch, "field 'llEditTrainPitch'", LinearLayout.class);
    // Bound as the support-library NestedScrollView, so a plain ScrollView under this id would
    // fail the cast.
    target.editOrderScrollView = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.edit_order_scrollView, "field 'editOrderScrollView'", NestedScrollView.class);
    target.editTrainPrice = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.edit_train_price, "field 'editTrainPrice'", TextView.class);
    view = Utils.findRequiredView(source, com.galnovex.ykly.R.id.edit_train_detail, "field 'editTrainDetail' and method 'onViewClicked'");
    target.editTrainDetail = Utils.castView(view, com.galnovex.ykly.R.id.edit_train_detail, "field 'editTrainDetail'", TextView.class);
    editTrainDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galnovex.ykly.R.id.edit_train_go_pay, "field 'editTrainGoPay' and method 'onViewClicked'");
    // Bound like the other clickable views. Whatever the click starts is decided inside
    // onViewClicked from the view passed in.
    target.editTrainGoPay = Utils.castView(view, com.galnovex.ykly.R.id.edit_train_go_pay, "field 'editTrainGoPay'", TextView.class);
    editTrainGoPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlDown = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.rl_down, "field 'rlDown'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    target.tvSeatType = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.tv_seat_type, "field 'tvSeatType'", TextView.class);
    target.llSeat = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.ll_seat, "field 'llSeat'", LinearLayout.class);
    // MoneyView is the class from com.galnovex.ykly.view. The cast requires that exact class or a
    // subclass.
    target.mvPrice = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.mv_price, "field 'mvPrice'", MoneyView.class);
    target.rlSeat = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.rl_seat, "field 'rlSeat'", RelativeLayout.class);
    // Despite its tv prefix, this field is cast to MoneyView, so a plain TextView under tv_price
    // would fail the cast.
    target.tvPrice = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.tv_price, "field 'tvPrice'", MoneyView.class);
    target.tvSeat = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.tv_seat, "field 'tvSeat'", TextView.class);
    // The checkbox is bound as a field only and gets no listener here. Clicks on the no-seat row
    // reach noSeatClick through llNoSeat instead.
    target.cbNoSeat = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.cb_no_seat, "field 'cbNoSeat'", CheckBox.class);
    target.tvSeatNum = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.tv_seat_num, "field 'tvSeatNum'", TextView.class);
    // Second row of seat views, aa through ff. It has its own ids and fields, separate from the
    // first row, but shares the same onViewClicked handler.
    view = Utils.findRequiredView(source, com.galnovex.ykly.R.id.iv_seat_aa, "field 'ivSeatAa' and method 'onViewClicked'");
    target.ivSeatAa = Utils.castView(view, com.galnovex.ykly.R.id.iv_seat_aa, "field 'ivSeatAa'", TextView.class);
    ivSeatAaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galnovex.ykly.R.id.iv_seat_bb, "field 'ivSeatBb' and method 'onViewClicked'");
    target.ivSeatBb = Utils.castView(view, com.galnovex.ykly.R.id.iv_seat_bb, "field 'ivSeatBb'", TextView.class);
    ivSeatBbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galnovex.ykly.R.id.iv_seat_cc, "field 'ivSeatCc' and method 'onViewClicked'");
    target.ivSeatCc = Utils.castView(view, com.galnovex.ykly.R.id.iv_seat_cc, "field 'ivSeatCc'", TextView.class);
    ivSeatCcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galnovex.ykly.R.id.iv_seat_dd, "field 'ivSeatDd' and method 'onViewClicked'");
    target.ivSeatDd = Utils.castView(view, com.galnovex.ykly.R.id.iv_seat_dd, "field 'ivSeatDd'", TextView.class);
    ivSeatDdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galnovex.ykly.R.id.iv_seat_ff, "field 'ivSeatFf' and method 'onViewClicked'");
    target.ivSeatFf = Utils.castView(view, com.galnovex.ykly.R.id.iv_seat_ff, "field 'ivSeatFf'", TextView.class);
    ivSeatFfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSeat2 = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.ll_seat_2, "field 'llSeat2'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.galnovex.ykly.R.id.tv_notice, "field 'tvNotice' and method 'onViewClicked'");
    target.tvNotice = Utils.castView(view, com.galnovex.ykly.R.id.tv_notice, "field 'tvNotice'", TextView.class);
    tvNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This row calls noSeatClick with no argument, so that handler cannot learn which view was
    // clicked.
    view = Utils.findRequiredView(source, com.galnovex.ykly.R.id.ll_no_seat, "field 'llNoSeat' and method 'noSeatClick'");
    target.llNoSeat = Utils.castView(view, com.galnovex.ykly.R.id.ll_no_seat, "field 'llNoSeat'", LinearLayout.class);
    llNoSeatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.noSeatClick();
      }
    });
    // The layout id ivArrow is bound to the field ivTrainTimeTable and cast to TextView. The
    // description string names the field, so a lookup failure message mentions ivTrainTimeTable,
    // not ivArrow.
    view = Utils.findRequiredView(source, com.galnovex.ykly.R.id.ivArrow, "field 'ivTrainTimeTable' and method 'onViewClicked'");
    target.ivTrainTimeTable = Utils.castView(view, com.galnovex.ykly.R.id.ivArrow, "field 'ivTrainTimeTable'", TextView.class);
    ivTrainTimeTableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galnovex.ykly.R.id.iv_train_chat, "field 'ivTrainChat' and method 'onViewClicked'");
    target.ivTrainChat = Utils.castView(view, com.galnovex.ykly.R.id.iv_train_chat, "field 'ivTrainChat'", ImageView.class);
    ivTrainChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain field binding with no listener. The lookup uses the ykly R class like most ids after
    // the first two.
    target.tvCheci = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.tvCheci, "field 'tvCheci'", TextView.class);
    view = Utils.findRequiredView(source, com.galnovex.ykly.R.id.ll_phone, "field 'llPhone' and method 'onViewClicked'");
    target.llPhone = Utils.castView(view, com.galnovex.ykly.R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    llPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSeatRule = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.tv_seat_rule, "field 'tvSeatRule'", TextView.class);
    target.ivLine = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.iv_line, "field 'ivLine'", ImageView.class);
    target.tvLine = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.tv_line, "field 'tvLine'", TextView.class);
    // Despite the ll prefix, this field is cast to TextView, while llAddPeople just below is the
    // clickable LinearLayout.
    target.llAddPeopleTv = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.ll_add_people_tv, "field 'llAddPeopleTv'", TextView.class);
    view = Utils.findRequiredView(source, com.galnovex.ykly.R.id.ll_add_people, "field 'llAddPeople' and method 'onViewClicked'");
    target.llAddPeople = Utils.castView(view, com.galnovex.ykly.R.id.ll_add_people, "field 'llAddPeople'", LinearLayout.class);
    llAddPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbNoSeatSub = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.cb_no_seat_sub, "field 'cbNoSeatSub'", CheckBox.class);
    // This single view is bound to two handlers. Its one listener runs both, so its description
    // string names both methods.
    view = Utils.findRequiredView(source, com.galnovex.ykly.R.id.ll_no_seat_sub, "field 'llNoSeatSub', method 'noSeatClick', and method 'onViewClicked'");
    target.llNoSeatSub = Utils.castView(view, com.galnovex.ykly.R.id.ll_no_seat_sub, "field 'llNoSeatSub'", LinearLayout.class);
    llNoSeatSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // noSeatClick runs first, so any state it changes is already in place when onViewClicked
        // runs. Swapping the two calls would change what onViewClicked observes.
        target.noSeatClick();
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galnovex.ykly.R.id.rl_order_coupon_info, "field 'rlOrderCouponInfo' and method 'onViewClicked'");
    // The coupon info row is clickable as a whole; the text views inside it are bound below as
    // plain fields.
    target.rlOrderCouponInfo = Utils.castView(view, com.galnovex.ykly.R.id.rl_order_coupon_info, "field 'rlOrderCouponInfo'", RelativeLayout.class);
    rlOrderCouponInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCoupon = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
    target.tvSleepRule = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.tv_sleep_rule, "field 'tvSleepRule'", TextView.class);
    // Last lookup. Once this returns, every field named above is non-null on the activity.
    target.tvCouponInfo = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.tv_coupon_info, "field 'tvCouponInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    // A local copy keeps the activity reachable for the nulling below after the field itself has
    // been cleared.
    TrainBookDetailActivity target = this.target;
    // A second unbind, or an unbind after the target was cleared, fails fast instead of nulling
    // fields twice or dereferencing null stored views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so even if a later step throws, the binding already counts as
    // released and a retry hits the check above.
    this.target = null;

    // After this block, code in the activity that reads these fields gets null, so view access
    // must not outlive unbind.
    target.ivTitleBack = null;
    target.tvTitle = null;
    target.tvStartCity = null;
    target.tvStartTime = null;
    target.tvStartDate = null;
    target.tvDuration = null;
    target.tvEndCity = null;
    target.tvEndTime = null;
    target.tvEndDate = null;
    target.rvPeople = null;
    target.editTrainPhone = null;
    target.ivLinkMan = null;
    target.editTrainKid = null;
    target.ivSeatA = null;
    target.ivSeatB = null;
    target.ivSeatC = null;
    target.ivSeatD = null;
    target.ivSeatF = null;
    target.editTrainPitch = null;
    target.llEditTrainPitch = null;
    target.editOrderScrollView = null;
    target.editTrainPrice = null;
    target.editTrainDetail = null;
    target.editTrainGoPay = null;
    target.rlDown = null;
    target.rlMain = null;
    target.tvSeatType = null;
    target.llSeat = null;
    target.mvPrice = null;
    target.rlSeat = null;
    target.tvPrice = null;
    target.tvSeat = null;
    target.cbNoSeat = null;
    target.tvSeatNum = null;
    target.ivSeatAa = null;
    target.ivSeatBb = null;
    target.ivSeatCc = null;
    target.ivSeatDd = null;
    target.ivSeatFf = null;
    target.llSeat2 = null;
    target.tvNotice = null;
    target.llNoSeat = null;
    target.ivTrainTimeTable = null;
    target.ivTrainChat = null;
    target.tvCheci = null;
    target.llPhone = null;
    target.tvSeatRule = null;
    target.ivLine = null;
    target.tvLine = null;
    target.llAddPeopleTv = null;
    target.llAddPeople = null;
    target.cbNoSeatSub = null;
    target.llNoSeatSub = null;
    target.rlOrderCouponInfo = null;
    target.llCoupon = null;
    target.tvSleepRule = null;
    target.tvCouponInfo = null;

    // Removing each listener breaks the view-to-activity reference held by the anonymous listener.
    // Nulling the stored view then releases this object's own reference to it. Each stored field
    // was set in the constructor, so these calls assume construction finished.
    ivTitleBackView.setOnClickListener(null);
    ivTitleBackView = null;
    ivLinkManView.setOnClickListener(null);
    ivLinkManView = null;
    ivSeatAView.setOnClickListener(null);
    ivSeatAView = null;
    ivSeatBView.setOnClickListener(null);
    ivSeatBView = null;
    ivSeatCView.setOnClickListener(null);
    ivSeatCView = null;
    ivSeatDView.setOnClickListener(null);
    ivSeatDView = null;
    ivSeatFView.setOnClickListener(null);
    ivSeatFView = null;
    editTrainPitchView.setOnClickListener(null);
    editTrainPitchView = null;
    editTrainDetailView.setOnClickListener(null);
    editTrainDetailView = null;
    editTrainGoPayView.setOnClickListener(null);
    editTrainGoPayView = null;
    ivSeatAaView.setOnClickListener(null);
    ivSeatAaView = null;
    ivSeatBbView.setOnClickListener(null);
    ivSeatBbView = null;
    ivSeatCcView.setOnClickListener(null);
    ivSeatCcView = null;
    ivSeatDdView.setOnClickListener(null);
    ivSeatDdView = null;
    ivSeatFfView.setOnClickListener(null);
    ivSeatFfView = null;
    tvNoticeView.setOnClickListener(null);
    tvNoticeView = null;
    // The no-seat row's listener is removed like the others, even though it calls noSeatClick
    // rather than onViewClicked.
    llNoSeatView.setOnClickListener(null);
    llNoSeatView = null;
    ivTrainTimeTableView.setOnClickListener(null);
    ivTrainTimeTableView = null;
    ivTrainChatView.setOnClickListener(null);
    ivTrainChatView = null;
    llPhoneView.setOnClickListener(null);
    llPhoneView = null;
    llAddPeopleView.setOnClickListener(null);
    llAddPeopleView = null;
    // The dual-handler listener on the sub no-seat row is removed in one call, because a single
    // listener carries both handlers.
    llNoSeatSubView.setOnClickListener(null);
    llNoSeatSubView = null;
    rlOrderCouponInfoView.setOnClickListener(null);
    // Last stored view released. After this, the binding holds no views and no activity.
    rlOrderCouponInfoView = null;
  }
}
