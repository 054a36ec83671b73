/*
 * Binds the seven view fields of a ShoppingPlanAdapter item holder to the views in its row, and
 * clears them again on unbind. The constructor looks each view up by id in the given source view.
 * Utils.findRequiredViewAsType fails with the quoted field description if the id is missing or the
 * view has the wrong type. unbind nulls the same fields and may run only once per binding.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class ShoppingPlanAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards marks the bindings as cleared.
   */
  private ShoppingPlanAdapter.ItemViewHolder target;

  public ShoppingPlanAdapter$ItemViewHolder_ViewBinding(ShoppingPlanAdapter.ItemViewHolder target,
                                                        View source) {
    this.target = target;

    target.tvRecommendedActivitiesDate = Utils.findRequiredViewAsType(source, R.id.tv_recommended_activities_date, "field 'tvRecommendedActivitiesDate'", TextView.class);
    target.tvRecommendedActivitiesDuration = Utils.findRequiredViewAsType(source, R.id.tv_recommended_activities_duration, "field 'tvRecommendedActivitiesDuration'", TextView.class);
    target.tvRecommendedActivitiesPrice = Utils.findRequiredViewAsType(source, R.id.tv_recommended_activities_price, "field 'tvRecommendedActivitiesPrice'", TextView.class);
    target.tvRecommendedActivitiesLocation = Utils.findRequiredViewAsType(source, R.id.tv_recommended_activities_location, "field 'tvRecommendedActivitiesLocation'", TextView.class);
    target.tvRecommendedActivitiesContent = Utils.findRequiredViewAsType(source, R.id.tv_recommended_activities_content, "field 'tvRecommendedActivitiesContent'", TextView.class);
    target.tvRecommendedActivitiesOther = Utils.findRequiredViewAsType(source, R.id.tv_recommended_activities_other, "field 'tvRecommendedActivitiesOther'", TextView.class);
    // The divider is bound as a plain View, so no type check is made for it.
    target.viewLine = Utils.findRequiredView(source, R.id.line_recommended_activities, "field 'viewLine'");
  }

  @Override
  public void unbind() {
    ShoppingPlanAdapter.ItemViewHolder target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so this binding no longer keeps the
    // holder reachable.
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
