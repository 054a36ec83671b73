/*
 * Binds and unbinds the three views of a trip-row holder: the constructor looks each view up by
 * resource id in the inflated row and stores it on the holder, and unbind later sets those fields
 * back to null.
 */
package com.galnovex.ykly.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class GroupDetailTripsRecyclevewiAdapter$DateViewHoler_ViewBinding implements Unbinder {
  private GroupDetailTripsRecyclevewiAdapter.DateViewHoler target;

  @UiThread
  public GroupDetailTripsRecyclevewiAdapter$DateViewHoler_ViewBinding(
      GroupDetailTripsRecyclevewiAdapter.DateViewHoler target, View source) {
    this.target = target;

    // findRequiredViewAsType throws at construction if the row layout lacks the id, so a broken
    // layout fails when the holder is built rather than when a row is bound.
    target.detail_recy_date = Utils.findRequiredViewAsType(source, R.id.detail_recy_date, "field 'detail_recy_date'", TextView.class);
    target.detail_recy_price = Utils.findRequiredViewAsType(source, R.id.detail_recy_price, "field 'detail_recy_price'", TextView.class);
    target.detail_trips_select = Utils.findRequiredViewAsType(source, R.id.detail_trips_select, "field 'detail_trips_select'", ImageView.class);
  }

  @Override
  public void unbind() {
    GroupDetailTripsRecyclevewiAdapter.DateViewHoler target = this.target;
    // A second unbind finds target already null and throws, so each binding may be cleared once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detail_recy_date = null;
    target.detail_recy_price = null;
    target.detail_trips_select = null;
  }
}
