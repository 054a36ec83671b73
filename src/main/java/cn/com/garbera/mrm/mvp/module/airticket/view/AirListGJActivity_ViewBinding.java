/*
 * Connects AirListGJActivity to its layout: it looks up each view by resource id, stores it in the
 * activity's fields, and attaches click handlers to seven of those views, all of which forward to
 * the activity's single onClick method. The constructors do all lookups at once, so the layout
 * must already be attached before binding. unbind reverses the work by clearing every field and
 * listener, and it can run only once per binding. The private view fields exist only so that
 * unbind can reach the clickable views again.
 */
package cn.com.garbera.mrm.mvp.module.airticket.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galnovex.ykly.R;

public class AirListGJActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity; it is set to null in unbind, which also marks this binding as spent.
   */
  private AirListGJActivity target;

  /**
   * Clickable views are kept here because some, like the back button and the filter rows, have no
   * field on the activity through which unbind could detach their listeners.
   */
  private View viewCalendarImg;

  private View viewChangeFilter;

  private View viewBack;

  private View viewGoTop;

  private View viewFilterTime;

  private View viewFilterPrice;

  private View viewFilterMore;

  public AirListGJActivity_ViewBinding(AirListGJActivity target) {
    // Searches the window's decor view, so this works only once the activity has set its content
    // view; otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public AirListGJActivity_ViewBinding(final AirListGJActivity target, View source) {
    this.target = target;

    // One local variable is reused for each view that needs a listener, and each one is copied
    // into its own field before the variable is overwritten.
    View view;
    target.mRvCalendar = Utils.findRequiredViewAsType(source, R.id.rv_calendar, "field 'mRvCalendar'", RecyclerView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mLlNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLlNoData'", LinearLayout.class);
    // Stored as a plain View with no type check, unlike the neighbouring lookups that cast to a
    // concrete widget class.
    target.mFlList = Utils.findRequiredView(source, R.id.fl_list, "field 'mFlList'");
    // A single lookup serves both the mIvGoTop field and the click handler; castView then checks
    // that the view is really an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_go_top, "field 'mIvGoTop' and method 'onClick'");
    target.mIvGoTop = Utils.castView(view, R.id.iv_go_top, "field 'mIvGoTop'", ImageView.class);
    viewGoTop = view;
    // The debouncing listener drops rapid repeat clicks, then passes the view itself, so
    // target.onClick must tell sources apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvStartCity = Utils.findRequiredViewAsType(source, R.id.tv_start_city, "field 'tvStartCity'", TextView.class);
    target.tvEndCity = Utils.findRequiredViewAsType(source, R.id.tv_end_city, "field 'tvEndCity'", TextView.class);
    target.mIvFilterMore = Utils.findRequiredViewAsType(source, R.id.iv_filter_more, "field 'mIvFilterMore'", ImageView.class);
    target.mTvFilterMore = Utils.findRequiredViewAsType(source, R.id.tv_filter_more, "field 'mTvFilterMore'", TextView.class);
    target.mTvFilterMoreNum = Utils.findRequiredViewAsType(source, R.id.tv_filter_more_num, "field 'mTvFilterMoreNum'", TextView.class);
    target.mIvFilterTime = Utils.findRequiredViewAsType(source, R.id.iv_filter_time, "field 'mIvFilterTime'", ImageView.class);
    target.mTvFilterTime = Utils.findRequiredViewAsType(source, R.id.tv_filter_time, "field 'mTvFilterTime'", TextView.class);
    target.mIvFilterPrice = Utils.findRequiredViewAsType(source, R.id.iv_filter_price, "field 'mIvFilterPrice'", ImageView.class);
    target.mTvFilterPrice = Utils.findRequiredViewAsType(source, R.id.tv_filter_price, "field 'mTvFilterPrice'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
    // mRlImg is assigned before its listener is set, so the field and viewCalendarImg refer to the
    // same view.
    view = Utils.findRequiredView(source, R.id.rl_calendar_img, "field 'mRlImg' and method 'onClick'");
    target.mRlImg = view;
    viewCalendarImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mLLDate = Utils.findRequiredView(source, R.id.ll_date, "field 'mLLDate'");
    target.mTvGoDate = Utils.findRequiredViewAsType(source, R.id.tv_air_date_go, "field 'mTvGoDate'", TextView.class);
    target.mTvReturnDate = Utils.findRequiredViewAsType(source, R.id.tv_air_date_return, "field 'mTvReturnDate'", TextView.class);
    target.airTipsBox = Utils.findRequiredViewAsType(source, R.id.air_tips_box, "field 'airTipsBox'", RelativeLayout.class);
    target.airTicketTipsTv = Utils.findRequiredViewAsType(source, R.id.air_ticket_tips_tv, "field 'airTicketTipsTv'", TextView.class);
    // The back button is bound only for its click; the activity gets no field for it, so viewBack
    // is the only reference kept.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change_filter, "method 'onClick'");
    viewChangeFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The time, price and more-filter rows are clickable containers, separate from the icon and
    // label views bound above.
    view = Utils.findRequiredView(source, R.id.ll_filter_time, "method 'onClick'");
    viewFilterTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filter_price, "method 'onClick'");
    viewFilterPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_filter_more, "method 'onClick'");
    viewFilterMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AirListGJActivity target = this.target;
    // A second call to unbind fails here instead of silently doing nothing, because target was
    // already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before any fields so that the binding holds no reference to the
    // activity once this method finishes.
    this.target = null;

    // Each view field on the activity is nulled so the activity stops pointing at views from a
    // layout that is going away.
    target.mRvCalendar = null;
    target.mRvList = null;
    target.mLlNoData = null;
    target.mFlList = null;
    target.mIvGoTop = null;
    target.tvStartCity = null;
    target.tvEndCity = null;
    target.mIvFilterMore = null;
    target.mTvFilterMore = null;
    target.mTvFilterMoreNum = null;
    target.mIvFilterTime = null;
    target.mTvFilterTime = null;
    target.mIvFilterPrice = null;
    target.mTvFilterPrice = null;
    target.mRefreshLayout = null;
    target.tvNotice = null;
    target.iv_arrow = null;
    target.mRlImg = null;
    target.mLLDate = null;
    target.mTvGoDate = null;
    target.mTvReturnDate = null;
    target.airTipsBox = null;
    target.airTicketTipsTv = null;

    // Listeners are removed as well, because each anonymous listener captures target, and a view
    // kept alive elsewhere would otherwise keep the activity reachable.
    viewGoTop.setOnClickListener(null);
    viewGoTop = null;
    viewCalendarImg.setOnClickListener(null);
    viewCalendarImg = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewChangeFilter.setOnClickListener(null);
    viewChangeFilter = null;
    viewFilterTime.setOnClickListener(null);
    viewFilterTime = null;
    viewFilterPrice.setOnClickListener(null);
    viewFilterPrice = null;
    viewFilterMore.setOnClickListener(null);
    viewFilterMore = null;
  }
}
