/*
 * Binds the four views of one calendar cell (background layout, weekday, date and price) into an
 * AirListCalendarAdapter.CalendarHolder, and clears them again on unbind. ButterKnife.bind in the
 * holder's constructor finds this class by its name and calls the constructor, so the view ids
 * here must exist in the cell layout.
 */
package cn.com.garbera.mrm.mvp.module.airticket.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class AirListCalendarAdapter$CalendarHolder_ViewBinding implements Unbinder {
  private AirListCalendarAdapter.CalendarHolder target;

  public AirListCalendarAdapter$CalendarHolder_ViewBinding(AirListCalendarAdapter.CalendarHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, and the quoted field
    // name goes into that error message.
    target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    AirListCalendarAdapter.CalendarHolder target = this.target;
    // A second unbind call fails here instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBg = null;
    target.tvWeek = null;
    target.tvDate = null;
    target.tvPrice = null;
  }
}
