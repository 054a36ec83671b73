/*
 * Wires a SearchTrainStationListAdapter row holder to its layout: the constructor finds the
 * selectable container and both text views by id inside the row view and stores them on the
 * holder, and unbind later clears those references; unbind may run only once per instance.
 */
package com.galnovex.ykly.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class SearchTrainStationListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchTrainStationListAdapter.ViewHolder target;

  public SearchTrainStationListAdapter$ViewHolder_ViewBinding(
      SearchTrainStationListAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name only feeds the error raised when the id is absent from the row layout.
    target.ll_select = Utils.findRequiredView(source, R.id.ll_select, "field 'll_select'");
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_description'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchTrainStationListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_select = null;
    target.tvName = null;
    target.tv_description = null;
  }
}
