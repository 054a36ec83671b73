/*
 * Wires the views of one recommended-activity row into RecommendedActivitiesAdapter.ItemViewHolder
 * and later releases them. ButterKnife.bind in the holder's constructor finds this class by the
 * holder's binary class name plus "_ViewBinding" and runs its constructor. The constructor looks
 * up each id under the row's root view and assigns the holder's package-private fields. unbind is
 * the reverse step and may run only once per instance.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class RecommendedActivitiesAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, which is how a second unbind call is detected.
   */
  private RecommendedActivitiesAdapter.ItemViewHolder target;

  @UiThread
  public RecommendedActivitiesAdapter$ItemViewHolder_ViewBinding(
      RecommendedActivitiesAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the row layout or the view
    // is not a TextView, so the layout and these ids must stay in step.
    target.tvRecommendedActivitiesDate = Utils.findRequiredViewAsType(source, R.id.tv_recommended_activities_date, "field 'tvRecommendedActivitiesDate'", TextView.class);
    target.tvRecommendedActivitiesDuration = Utils.findRequiredViewAsType(source, R.id.tv_recommended_activities_duration, "field 'tvRecommendedActivitiesDuration'", TextView.class);
    target.tvRecommendedActivitiesPrice = Utils.findRequiredViewAsType(source, R.id.tv_recommended_activities_price, "field 'tvRecommendedActivitiesPrice'", TextView.class);
    target.tvRecommendedActivitiesLocation = Utils.findRequiredViewAsType(source, R.id.tv_recommended_activities_location, "field 'tvRecommendedActivitiesLocation'", TextView.class);
    target.tvRecommendedActivitiesContent = Utils.findRequiredViewAsType(source, R.id.tv_recommended_activities_content, "field 'tvRecommendedActivitiesContent'", TextView.class);
    target.tvRecommendedActivitiesOther = Utils.findRequiredViewAsType(source, R.id.tv_recommended_activities_other, "field 'tvRecommendedActivitiesOther'", TextView.class);
    // The divider is bound as a plain View, so any view type is accepted for this id.
    target.viewLine = Utils.findRequiredView(source, R.id.line_recommended_activities, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendedActivitiesAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated call hits the throw above instead of
    // nulling the fields twice.
    this.target = null;

    target.tvRecommendedActivitiesDate = null;
    target.tvRecommendedActivitiesDuration = null;
    target.tvRecommendedActivitiesPrice = null;
    target.tvRecommendedActivitiesLocation = null;
    target.tvRecommendedActivitiesContent = null;
    target.tvRecommendedActivitiesOther = null;
    target.viewLine = null;
  }
}
