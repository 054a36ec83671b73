/*
 * Binds SubwayListActivity's back button and its two RecyclerViews, and routes back-button taps to
 * the activity's onViewClicked(). The constructor fills the three fields and keeps the back button
 * so unbind() can later clear its listener. unbind() nulls the fields, detaches the listener, and
 * throws if it is called a second time.
 */
package cn.com.garbera.mrm.mvp.module.hotel.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class SubwayListActivity_ViewBinding implements Unbinder {
  private SubwayListActivity target;

  private View ivBackClick;

  public SubwayListActivity_ViewBinding(SubwayListActivity target) {
    // The decor view is the search root, so binding must follow setContentView or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public SubwayListActivity_ViewBinding(final SubwayListActivity target, View source) {
    this.target = target;

    View view;
    // The back button is looked up untyped, then cast, so one instance serves as both the field
    // and the click source.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rvLines = Utils.findRequiredViewAsType(source, R.id.rvLines, "field 'rvLines'", RecyclerView.class);
    target.rvStations = Utils.findRequiredViewAsType(source, R.id.rvStations, "field 'rvStations'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SubwayListActivity target = this.target;
    // target is null only after an earlier unbind(), so a repeat call throws instead of nulling
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rvLines = null;
    target.rvStations = null;

    // Removing the listener frees the activity captured by the anonymous click handler.
    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
  }
}
