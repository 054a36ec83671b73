/*
 * Connects the activity's layout views to its fields and routes clicks on the back and
 * customer-service icons to OnClick. The views are looked up once in the constructor, with
 * required lookups, and unbind releases every reference and listener.
 */
package cn.com.garbera.mrm.mvp.module.airticket.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galnovex.ykly.R;

/**
 * Holds the target and both clickable views so unbind can detach their listeners.
 */
public class AirOrderDetailGJActivity_ViewBinding implements Unbinder {
  private AirOrderDetailGJActivity target;

  private View viewIvBack;

  private View viewIvAirKefu;

  /**
   * Uses the window's decor view as the lookup root.
   */
  public AirOrderDetailGJActivity_ViewBinding(AirOrderDetailGJActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required, so a missing id in the layout fails here at bind time instead of
   * later at use.
   */
  public AirOrderDetailGJActivity_ViewBinding(final AirOrderDetailGJActivity target, View source) {
    this.target = target;

    View view;
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'mRlMain'", RelativeLayout.class);
    target.mScrollvievShare = Utils.findRequiredViewAsType(source, R.id.scrollview_share, "field 'mScrollvievShare'", ScrollView.class);
    target.mFlShare = Utils.findRequiredViewAsType(source, R.id.fl_share, "field 'mFlShare'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'OnClick'");
    viewIvBack = view;
    // DebouncingOnClickListener drops rapid repeat taps before calling OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_air_kefu, "method 'OnClick'");
    viewIvAirKefu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  /**
   * May be called only once; a second call throws IllegalStateException because target is already
   * null.
   */
  @Override
  public void unbind() {
    AirOrderDetailGJActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvContent = null;
    target.mRefreshLayout = null;
    target.mRlMain = null;
    target.mScrollvievShare = null;
    target.mFlShare = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvAirKefu.setOnClickListener(null);
    viewIvAirKefu = null;
  }
}
