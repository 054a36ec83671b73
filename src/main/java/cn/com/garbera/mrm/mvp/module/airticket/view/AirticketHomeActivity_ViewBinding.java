/*
 * Looks up the air-ticket home screen's views under a root view, checks each one's type and stores
 * it in a field of the target activity. Nineteen of those views also get a debounced click
 * listener that forwards to the activity's single onViewClicked method, and each of these views is
 * kept in a private field of this binder. The constructor does all the binding in one pass, and
 * unbind undoes it once: it nulls every bound field on the activity, then detaches and forgets
 * every listener it attached. Call unbind at most once per binder.
 */
package cn.com.garbera.mrm.mvp.module.airticket.view;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garbera.mrm.mvp.weight.NoScrollRecyclerView;

import com.galnovex.ykly.R;
import com.youth.banner.Banner;

/**
 * Holds the link between one activity instance and its views. The activity fields are assigned
 * directly, so they must be visible to this class (not private) and must have types compatible
 * with the classes passed to the casts below.
 */
public class AirticketHomeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which nulls it. unbind relies on that null to reject
   * a second call.
   */
  private AirticketHomeActivity target;

  /**
   * This field and the eighteen like it hold only the views that were given a click listener. They
   * exist so unbind can remove those listeners, because the activity fields they mirror are nulled
   * first.
   */
  private View view2131300300;

  private View view2131300765;

  private View view2131299654;

  private View view2131297490;

  private View view2131299632;

  private View view2131299625;

  private View view2131299626;

  private View view2131300517;

  private View view2131296513;

  private View view2131297846;

  private View view2131299651;

  private View view2131300230;

  private View view2131300229;

  private View view2131300282;

  private View view2131299979;

  private View view2131297511;

  private View view2131297645;

  private View view2131297512;

  private View view2131297646;

  /**
   * Uses the window's decor view as the search root, so any view in the window can be found. The
   * content layout must already be set, or the first required lookup fails.
   */
  public AirticketHomeActivity_ViewBinding(AirticketHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup searches under source. A missing id or a view of the wrong class throws at once,
   * with the quoted field description in the message. In that case the constructor never returns,
   * and the fields already assigned on target stay set.
   */
  public AirticketHomeActivity_ViewBinding(final AirticketHomeActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view follows the same four steps: find it as a plain View, cast it into the
    // typed activity field, remember the raw view for unbind, then attach the listener.
    view = Utils.findRequiredView(source, R.id.tv_one_way, "field 'tvOneWay' and method 'onViewClicked'");
    target.tvOneWay = Utils.castView(view, R.id.tv_one_way, "field 'tvOneWay'", TextView.class);
    view2131300300 = view;
    // ButterKnife's debouncing listener drops a tap that arrives while an earlier one is still
    // being handled, so a fast double tap triggers doClick once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every handler in this constructor calls the same method with the tapped view.
        // onViewClicked must therefore branch on that view's id to tell the nineteen sources
        // apart.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_two_way, "field 'tvTwoWay' and method 'onViewClicked'");
    target.tvTwoWay = Utils.castView(view, R.id.tv_two_way, "field 'tvTwoWay'", TextView.class);
    view2131300765 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_air_start, "field 'tvAirStart' and method 'onViewClicked'");
    target.tvAirStart = Utils.castView(view, R.id.tv_air_start, "field 'tvAirStart'", TextView.class);
    view2131299654 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Cast to ImageView rather than TextView. If the layout's class at this id changes, castView
    // throws here during binding instead of failing later in the activity.
    view = Utils.findRequiredView(source, R.id.iv_air_change, "field 'ivAirChange' and method 'onViewClicked'");
    target.ivAirChange = Utils.castView(view, R.id.iv_air_change, "field 'ivAirChange'", ImageView.class);
    view2131297490 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_air_destination, "field 'tvAirDestination' and method 'onViewClicked'");
    target.tvAirDestination = Utils.castView(view, R.id.tv_air_destination, "field 'tvAirDestination'", TextView.class);
    view2131299632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_air_calendar1, "field 'tvAirCalendar1' and method 'onViewClicked'");
    target.tvAirCalendar1 = Utils.castView(view, R.id.tv_air_calendar1, "field 'tvAirCalendar1'", TextView.class);
    view2131299625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_air_calendar2, "field 'tvAirCalendar2' and method 'onViewClicked'");
    target.tvAirCalendar2 = Utils.castView(view, R.id.tv_air_calendar2, "field 'tvAirCalendar2'", TextView.class);
    view2131299626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views bound only as fields go through findRequiredViewAsType in one step. They get no
    // listener and no private field, so unbind only nulls them on the activity.
    target.llDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_seat, "field 'tvSeat' and method 'onViewClicked'");
    target.tvSeat = Utils.castView(view, R.id.tv_seat, "field 'tvSeat'", TextView.class);
    view2131300517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // cbAir is cast to ImageView, not a checkbox class. Any checked state must come from the
    // activity's own handling in onViewClicked.
    view = Utils.findRequiredView(source, R.id.cb_air, "field 'cbAir' and method 'onViewClicked'");
    target.cbAir = Utils.castView(view, R.id.cb_air, "field 'cbAir'", ImageView.class);
    view2131296513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The whole LinearLayout is clickable, so taps anywhere inside it that child views do not
    // consume reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.linear, "field 'linear' and method 'onViewClicked'");
    target.linear = Utils.castView(view, R.id.linear, "field 'linear'", LinearLayout.class);
    view2131297846 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlIsInlandChild = Utils.findRequiredViewAsType(source, R.id.rl_isInland_child, "field 'rlIsInlandChild'", RelativeLayout.class);
    target.rlWorldPeople = Utils.findRequiredViewAsType(source, R.id.rl_world_people, "field 'rlWorldPeople'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_air_search, "field 'tvAirSearch' and method 'onViewClicked'");
    target.tvAirSearch = Utils.castView(view, R.id.tv_air_search, "field 'tvAirSearch'", TextView.class);
    view2131299651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_hotel, "field 'tvMoreHotel' and method 'onViewClicked'");
    target.tvMoreHotel = Utils.castView(view, R.id.tv_more_hotel, "field 'tvMoreHotel'", TextView.class);
    view2131300230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The cast is to NoScrollRecyclerView, while rlTwo below is a plain RecyclerView. The two
    // lists are not interchangeable in the layout.
    target.rlOne = Utils.findRequiredViewAsType(source, R.id.rl_one, "field 'rlOne'", NoScrollRecyclerView.class);
    target.llHotelLayout = Utils.findRequiredViewAsType(source, R.id.ll_hotel_layout, "field 'llHotelLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_more_entranceticket, "field 'tvMoreEntranceticket' and method 'onViewClicked'");
    target.tvMoreEntranceticket = Utils.castView(view, R.id.tv_more_entranceticket, "field 'tvMoreEntranceticket'", TextView.class);
    view2131300229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlTwo = Utils.findRequiredViewAsType(source, R.id.rl_two, "field 'rlTwo'", RecyclerView.class);
    target.llTicketLayout = Utils.findRequiredViewAsType(source, R.id.ll_ticket_layout, "field 'llTicketLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_notice, "field 'tvNotice' and method 'onViewClicked'");
    target.tvNotice = Utils.castView(view, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    view2131300282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Banner comes from the com.youth.banner library. The field only holds the reference; setup
    // and starting are left to the activity.
    target.baAirTicket = Utils.findRequiredViewAsType(source, R.id.ba_air_ticket, "field 'baAirTicket'", Banner.class);
    target.fm = Utils.findRequiredViewAsType(source, R.id.fm, "field 'fm'", RelativeLayout.class);
    target.textview2 = Utils.findRequiredViewAsType(source, R.id.textview2, "field 'textview2'", TextView.class);
    target.textview3 = Utils.findRequiredViewAsType(source, R.id.textview3, "field 'textview3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_gj_people, "field 'tvGjPeople' and method 'onViewClicked'");
    target.tvGjPeople = Utils.castView(view, R.id.tv_gj_people, "field 'tvGjPeople'", TextView.class);
    view2131299979 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Casting accepts subclasses, so a NestedScrollView subclass placed at this id (such as a
    // height-limited one) still binds to this field.
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
    // The title bar is bound twice, as an "alpha" set and a "black" set, and each back and order
    // icon has its own listener. Both sets route through the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_back_alpha, "field 'ivBackAlpha' and method 'onViewClicked'");
    target.ivBackAlpha = Utils.castView(view, R.id.iv_back_alpha, "field 'ivBackAlpha'", ImageView.class);
    view2131297511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_order_alpha, "field 'ivOrderAlpha' and method 'onViewClicked'");
    target.ivOrderAlpha = Utils.castView(view, R.id.iv_order_alpha, "field 'ivOrderAlpha'", ImageView.class);
    view2131297645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlTitleAlpha = Utils.findRequiredViewAsType(source, R.id.rl_title_alpha, "field 'rlTitleAlpha'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back_black, "field 'ivBackBlack' and method 'onViewClicked'");
    target.ivBackBlack = Utils.castView(view, R.id.iv_back_black, "field 'ivBackBlack'", ImageView.class);
    view2131297512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_order_black, "field 'ivOrderBlack' and method 'onViewClicked'");
    target.ivOrderBlack = Utils.castView(view, R.id.iv_order_black, "field 'ivOrderBlack'", ImageView.class);
    view2131297646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This is the last required lookup. Once it passes, every field listed in unbind has been
    // assigned.
    target.rlTitleStyleWhiteBlack = Utils.findRequiredViewAsType(source, R.id.rl_title_style_white_black, "field 'rlTitleStyleWhiteBlack'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the reference into a local first, so the guard and the field clearing below work on
    // the same instance after this.target is nulled.
    AirticketHomeActivity target = this.target;
    // A second unbind, or one after the constructor failed, hits this guard and throws, because
    // target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so the binder keeps no reference to the activity even
    // if a later step throws.
    this.target = null;

    // Any activity code that runs after this point sees these views as null, so it must not use
    // them once unbinding has happened.
    target.tvOneWay = null;
    target.tvTwoWay = null;
    target.tvAirStart = null;
    target.ivAirChange = null;
    target.tvAirDestination = null;
    target.tvAirCalendar1 = null;
    target.tvAirCalendar2 = null;
    target.llDate = null;
    target.tvSeat = null;
    target.cbAir = null;
    target.linear = null;
    target.rlIsInlandChild = null;
    target.rlWorldPeople = null;
    target.tvAirSearch = null;
    target.tvMoreHotel = null;
    target.rlOne = null;
    target.llHotelLayout = null;
    target.tvMoreEntranceticket = null;
    target.rlTwo = null;
    target.llTicketLayout = null;
    target.tvNotice = null;
    target.baAirTicket = null;
    target.fm = null;
    target.textview2 = null;
    target.textview3 = null;
    target.tvGjPeople = null;
    target.scrollview = null;
    target.ivBackAlpha = null;
    target.ivOrderAlpha = null;
    target.rlTitleAlpha = null;
    target.ivBackBlack = null;
    target.ivOrderBlack = null;
    target.rlTitleStyleWhiteBlack = null;

    // Removing each listener matters because the anonymous listeners capture target. Left
    // attached, they would keep the activity reachable through its views. Each private field is
    // dropped right after its listener is removed.
    view2131300300.setOnClickListener(null);
    view2131300300 = null;
    view2131300765.setOnClickListener(null);
    view2131300765 = null;
    view2131299654.setOnClickListener(null);
    view2131299654 = null;
    view2131297490.setOnClickListener(null);
    view2131297490 = null;
    view2131299632.setOnClickListener(null);
    view2131299632 = null;
    view2131299625.setOnClickListener(null);
    view2131299625 = null;
    view2131299626.setOnClickListener(null);
    view2131299626 = null;
    view2131300517.setOnClickListener(null);
    view2131300517 = null;
    view2131296513.setOnClickListener(null);
    view2131296513 = null;
    view2131297846.setOnClickListener(null);
    view2131297846 = null;
    view2131299651.setOnClickListener(null);
    view2131299651 = null;
    view2131300230.setOnClickListener(null);
    view2131300230 = null;
    view2131300229.setOnClickListener(null);
    view2131300229 = null;
    view2131300282.setOnClickListener(null);
    view2131300282 = null;
    view2131299979.setOnClickListener(null);
    view2131299979 = null;
    view2131297511.setOnClickListener(null);
    view2131297511 = null;
    view2131297645.setOnClickListener(null);
    view2131297645 = null;
    view2131297512.setOnClickListener(null);
    view2131297512 = null;
    view2131297646.setOnClickListener(null);
    view2131297646 = null;
  }
}
