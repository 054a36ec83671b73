/*
 * Binds ScenicAreaLocationActivity's map view and chooser views to its fields and sends clicks on
 * five views, among them a back button that has no field, to the activity's onClick. Each
 * clickable view is also kept in a view-prefixed field so unbind can remove its listener. unbind
 * nulls target first, so a second call throws IllegalStateException.
 */
package cn.com.garbera.mrm.mvp.module.admission_ticket.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.galnovex.ykly.R;

public class ScenicAreaLocationActivity_ViewBinding implements Unbinder {
  private ScenicAreaLocationActivity target;

  private View view2131298767;

  private View view2131299510;

  private View view2131299488;

  private View view2131299491;

  private View view2131297509;

  public ScenicAreaLocationActivity_ViewBinding(ScenicAreaLocationActivity target) {
    // Searches from the decor view, so this must run after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public ScenicAreaLocationActivity_ViewBinding(final ScenicAreaLocationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if bmapView is missing or is not a MapView, so a layout
    // mismatch fails at bind time.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.rlSelectWrap, "field 'rlSelectWrap' and method 'onClick'");
    // rlSelectWrap is stored as a plain View, matching the activity's field, so it needs no cast;
    // onClick treats a click on it like cancel.
    target.rlSelectWrap = view;
    view2131298767 = view;
    // Each debouncing listener forwards the clicked view to the one target.onClick, which tells
    // the views apart by ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGaoDe, "field 'tvGaoDe' and method 'onClick'");
    target.tvGaoDe = Utils.castView(view, R.id.tvGaoDe, "field 'tvGaoDe'", TextView.class);
    view2131299510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBaiDu, "field 'tvBaiDu' and method 'onClick'");
    target.tvBaiDu = Utils.castView(view, R.id.tvBaiDu, "field 'tvBaiDu'", TextView.class);
    view2131299488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    view2131299491 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_back is looked up only to attach the click handler, which makes the activity finish.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131297509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clears target first so a repeated call throws. It then nulls the five fields and removes
    // each listener, dropping the listeners' hold on the activity.
    ScenicAreaLocationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.rlSelectWrap = null;
    target.tvGaoDe = null;
    target.tvBaiDu = null;
    target.tvCancel = null;

    view2131298767.setOnClickListener(null);
    view2131298767 = null;
    view2131299510.setOnClickListener(null);
    view2131299510 = null;
    view2131299488.setOnClickListener(null);
    view2131299488 = null;
    view2131299491.setOnClickListener(null);
    view2131299491 = null;
    view2131297509.setOnClickListener(null);
    view2131297509 = null;
  }
}
