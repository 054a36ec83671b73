/*
 * Binds the order list activity's title, tab strip and pager from its window and routes taps on
 * the back arrow to onClickView. unbind clears the three fields and removes that listener, and may
 * run only once per binding.
 */
package cn.com.garbera.mrm.mvp.module.order.view;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garbera.basecoremodel.widget.tablayout.SlidingTabLayout;

import com.garbera.pay.R;

public class DestinationProductOrderListActivity_ViewBinding implements Unbinder {
  private DestinationProductOrderListActivity target;

  private View titleBackView;

  public DestinationProductOrderListActivity_ViewBinding(
      DestinationProductOrderListActivity target) {
    // The decor view is the lookup root, so the content layout must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public DestinationProductOrderListActivity_ViewBinding(
      final DestinationProductOrderListActivity target, View source) {
    this.target = target;

    // R here is com.garbera.pay.R, so the tab and pager ids are fully qualified with
    // com.galnovex.ykly.R.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.mTabOrdertype = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.tab_ordertype, "field 'mTabOrdertype'", SlidingTabLayout.class);
    target.mVpOrderlist = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.vp_orderlist, "field 'mVpOrderlist'", ViewPager.class);
    View view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onClickView'");
    titleBackView = view;
    // Debounced, so a rapid second tap on back is dropped before it reaches onClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DestinationProductOrderListActivity target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.mTabOrdertype = null;
    target.mVpOrderlist = null;

    // The back view has no field on the activity, so this stored reference is the only way to
    // detach its listener.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
