/*
 * Wires one station row into a SearchTrainOtherListAdapter.ViewHolder: a selection container, a
 * name text and a description text. Clearing the bindings later sets those fields back to null.
 */
package com.galnovex.ykly.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class SearchTrainOtherListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchTrainOtherListAdapter.ViewHolder target;

  @UiThread
  public SearchTrainOtherListAdapter$ViewHolder_ViewBinding(
      SearchTrainOtherListAdapter.ViewHolder target, View source) {
    this.target = target;

    // The container is needed only for its background, so it is bound as a plain View without a
    // type check.
    target.ll_select = Utils.findRequiredView(source, R.id.ll_select, "field 'll_select'");
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_description'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchTrainOtherListAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_select = null;
    target.tvName = null;
    target.tv_description = null;
  }
}
