/*
 * Connects the seat-selection activity's fields to its layout and routes five tappable views to
 * its single onViewClicked(View) handler, which switches on the clicked view's id. Views that are
 * both a field and a click target are found once with findRequiredView and then type-checked with
 * castView, while ll_current_date only gets a listener. The clicked views are also kept in member
 * fields so that unbind can remove their listeners, and unbind clears every activity field this
 * class set.
 */
package cn.com.garbera.mrm.mvp.module.train.view;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galnovex.ykly.R;

public class TrainSelectSeatActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind.
   */
  private TrainSelectSeatActivity target;

  private View view2131296586;

  private View view2131299586;

  private View view2131300365;

  private View view2131300266;

  private View view2131297983;

  public TrainSelectSeatActivity_ViewBinding(TrainSelectSeatActivity target) {
    // Looks views up from the activity's decor view, which only works after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public TrainSelectSeatActivity_ViewBinding(final TrainSelectSeatActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The description names both the field and the method, so a missing close view produces a
    // clear exception message.
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    view2131296586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets the activity's switch tell which view was tapped.
        target.onViewClicked(p0);
      }
    });
    target.tvStartCity = Utils.findRequiredViewAsType(source, R.id.tvStartCity, "field 'tvStartCity'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tvStartDate, "field 'tvStartDate'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tvDuration, "field 'tvDuration'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvTimeTable, "field 'tvTimeTable' and method 'onViewClicked'");
    target.tvTimeTable = Utils.castView(view, R.id.tvTimeTable, "field 'tvTimeTable'", TextView.class);
    view2131299586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEndCity = Utils.findRequiredViewAsType(source, R.id.tvEndCity, "field 'tvEndCity'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tvEndDate, "field 'tvEndDate'", TextView.class);
    target.rvSeats = Utils.findRequiredViewAsType(source, R.id.rvSeats, "field 'rvSeats'", RecyclerView.class);
    // The field and layout id names differ here and for smartRefreshLayout (srl), so renaming
    // either side means changing this line too.
    target.tvNoTicket = Utils.findRequiredViewAsType(source, R.id.tv_noticket, "field 'tvNoTicket'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tvTrainNo = Utils.findRequiredViewAsType(source, R.id.tvTrainNo, "field 'tvTrainNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pre_day, "field 'tvPreDay' and method 'onViewClicked'");
    target.tvPreDay = Utils.castView(view, R.id.tv_pre_day, "field 'tvPreDay'", TextView.class);
    view2131300365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next_day, "field 'tvNextDay' and method 'onViewClicked'");
    target.tvNextDay = Utils.castView(view, R.id.tv_next_day, "field 'tvNextDay'", TextView.class);
    view2131300266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCurrentDate = Utils.findRequiredViewAsType(source, R.id.tv_current_date, "field 'tvCurrentDate'", TextView.class);
    target.clTrainInfo = Utils.findRequiredViewAsType(source, R.id.clTrainInfo, "field 'clTrainInfo'", ConstraintLayout.class);
    // These two tips views and change_station_tips must exist in the layout even while hidden,
    // because findRequiredViewAsType throws when an id is absent.
    target.airTipsBox = Utils.findRequiredViewAsType(source, R.id.air_tips_box, "field 'airTipsBox'", RelativeLayout.class);
    target.airTicketTipsTv = Utils.findRequiredViewAsType(source, R.id.air_ticket_tips_tv, "field 'airTicketTipsTv'", TextView.class);
    target.change_station_tips = Utils.findRequiredViewAsType(source, R.id.change_station_tips, "field 'change_station_tips'", TextView.class);
    // No field is set for ll_current_date; only the view is stored, so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_current_date, "method 'onViewClicked'");
    view2131297983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TrainSelectSeatActivity target = this.target;
    // Clearing target first makes a second unbind throw here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer holds its views after unbind, and its methods
    // must not touch them afterwards.
    target.tvTitle = null;
    target.close = null;
    target.tvStartCity = null;
    target.tvStartTime = null;
    target.tvStartDate = null;
    target.tvDuration = null;
    target.tvTimeTable = null;
    target.tvEndCity = null;
    target.tvEndTime = null;
    target.tvEndDate = null;
    target.rvSeats = null;
    target.tvNoTicket = null;
    target.smartRefreshLayout = null;
    target.tvTrainNo = null;
    target.tvPreDay = null;
    target.tvNextDay = null;
    target.tvCurrentDate = null;
    target.clTrainInfo = null;
    target.airTipsBox = null;
    target.airTicketTipsTv = null;
    target.change_station_tips = null;

    // Each listener captured target, so removing them breaks the link from the views back to the
    // activity.
    view2131296586.setOnClickListener(null);
    view2131296586 = null;
    view2131299586.setOnClickListener(null);
    view2131299586 = null;
    view2131300365.setOnClickListener(null);
    view2131300365 = null;
    view2131300266.setOnClickListener(null);
    view2131300266 = null;
    view2131297983.setOnClickListener(null);
    view2131297983 = null;
  }
}
