/*
 * Fills RecommendedActivitiesActivity's ivBack and rvRecommendedActivities fields from the given
 * root view and routes back-icon clicks to onViewClicked. unbind nulls both activity fields and
 * the listener so the activity no longer holds these views. It throws if the bindings were already
 * cleared.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class RecommendedActivitiesActivity_ViewBinding implements Unbinder {
  private RecommendedActivitiesActivity target;

  private View ivBackView;

  public RecommendedActivitiesActivity_ViewBinding(RecommendedActivitiesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecommendedActivitiesActivity_ViewBinding(final RecommendedActivitiesActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks that the view found under iv_back is an ImageView, so a different widget
    // fails here rather than later.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvRecommendedActivities = Utils.findRequiredViewAsType(source, R.id.rv_recommended_activities, "field 'rvRecommendedActivities'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the activity reachable so its fields can still be nulled after
    // this.target is cleared.
    RecommendedActivitiesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rvRecommendedActivities = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
