/*
 * Wires one product-detail action row into an ActionHolder by looking up its twelve views by id in
 * the row view: four label/value TextView pairs, each inside its own LinearLayout. Clearing the
 * bindings later sets every one of those fields back to null. Each lookup uses ButterKnife's
 * required-view helper, which throws when an id is absent or its view has another type. The string
 * passed with each lookup names the field in that error message.
 */
package com.galnovex.ykly.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class ProductDetailActionAdapter$ActionHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It stays non-null until unbind runs, so a null here marks bindings that
   * were already cleared.
   */
  private ProductDetailActionAdapter.ActionHolder target;

  @UiThread
  public ProductDetailActionAdapter$ActionHolder_ViewBinding(ProductDetailActionAdapter.ActionHolder target,
      View source) {
    this.target = target;

    target.mTvItemAction1Left = Utils.findRequiredViewAsType(source, R.id.tv_item_action_1_left, "field 'mTvItemAction1Left'", TextView.class);
    target.mTvItemAction1Right = Utils.findRequiredViewAsType(source, R.id.tv_item_action_1_right, "field 'mTvItemAction1Right'", TextView.class);
    target.mLlItemAction1 = Utils.findRequiredViewAsType(source, R.id.ll_item_action_1, "field 'mLlItemAction1'", LinearLayout.class);
    target.mTvItemAction2Left = Utils.findRequiredViewAsType(source, R.id.tv_item_action_2_left, "field 'mTvItemAction2Left'", TextView.class);
    target.mTvItemAction2Right = Utils.findRequiredViewAsType(source, R.id.tv_item_action_2_right, "field 'mTvItemAction2Right'", TextView.class);
    target.mLlItemAction2 = Utils.findRequiredViewAsType(source, R.id.ll_item_action_2, "field 'mLlItemAction2'", LinearLayout.class);
    target.mTvItemAction3Left = Utils.findRequiredViewAsType(source, R.id.tv_item_action_3_left, "field 'mTvItemAction3Left'", TextView.class);
    target.mTvItemAction3Right = Utils.findRequiredViewAsType(source, R.id.tv_item_action_3_right, "field 'mTvItemAction3Right'", TextView.class);
    target.mLlItemAction3 = Utils.findRequiredViewAsType(source, R.id.ll_item_action_3, "field 'mLlItemAction3'", LinearLayout.class);
    target.mTvItemAction4Left = Utils.findRequiredViewAsType(source, R.id.tv_item_action_4_left, "field 'mTvItemAction4Left'", TextView.class);
    target.mTvItemAction4Right = Utils.findRequiredViewAsType(source, R.id.tv_item_action_4_right, "field 'mTvItemAction4Right'", TextView.class);
    target.mLlItemAction4 = Utils.findRequiredViewAsType(source, R.id.ll_item_action_4, "field 'mLlItemAction4'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailActionAdapter.ActionHolder target = this.target;
    // A second call to unbind fails here instead of silently nulling fields on a holder that was
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later unbind call hits the
    // guard above.
    this.target = null;

    target.mTvItemAction1Left = null;
    target.mTvItemAction1Right = null;
    target.mLlItemAction1 = null;
    target.mTvItemAction2Left = null;
    target.mTvItemAction2Right = null;
    target.mLlItemAction2 = null;
    target.mTvItemAction3Left = null;
    target.mTvItemAction3Right = null;
    target.mLlItemAction3 = null;
    target.mTvItemAction4Left = null;
    target.mTvItemAction4Right = null;
    target.mLlItemAction4 = null;
  }
}
