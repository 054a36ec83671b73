/*
 * Binds the order card holder of TailoredListAdapter to its layout: the constructor looks up
 * twelve views by id, each cast to its declared TextView or ImageView type, and assigns them to
 * the holder's fields; unbind clears the same twelve fields and may run only once.
 */
package com.galnovex.ykly.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class TailoredListAdapter$MyCustomHolder_ViewBinding implements Unbinder {
  private TailoredListAdapter.MyCustomHolder target;

  public TailoredListAdapter$MyCustomHolder_ViewBinding(TailoredListAdapter.MyCustomHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup fail at construction, naming the
    // field in the message.
    target.mTvItemCustomOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_item_custom_order_status, "field 'mTvItemCustomOrderStatus'", TextView.class);
    target.mTvItemCustomOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_item_custom_order_number, "field 'mTvItemCustomOrderNumber'", TextView.class);
    target.mTvItemCustomCity = Utils.findRequiredViewAsType(source, R.id.tv_item_custom_city, "field 'mTvItemCustomCity'", TextView.class);
    target.mTvItemCustomStartData = Utils.findRequiredViewAsType(source, R.id.tv_item_custom_start_data, "field 'mTvItemCustomStartData'", TextView.class);
    target.mTvItemCustomTravelData = Utils.findRequiredViewAsType(source, R.id.tv_item_custom_travel_data, "field 'mTvItemCustomTravelData'", TextView.class);
    target.mTvItemCustomTravelNumber = Utils.findRequiredViewAsType(source, R.id.tv_item_custom_travel_number, "field 'mTvItemCustomTravelNumber'", TextView.class);
    target.mTvItemCustomMoney = Utils.findRequiredViewAsType(source, R.id.tv_item_custom_money, "field 'mTvItemCustomMoney'", TextView.class);
    target.mTvItemCustomDetail = Utils.findRequiredViewAsType(source, R.id.tv_item_custom_detail, "field 'mTvItemCustomDetail'", TextView.class);
    target.mIvItemCustomOrderWhich = Utils.findRequiredViewAsType(source, R.id.iv_item_custom_order_which, "field 'mIvItemCustomOrderWhich'", ImageView.class);
    // Names and ids cross here: mTvItemCustomMake takes tv_item_custom_type while
    // mTvItemCustomMakeBig takes tv_item_custom_make, so each of the adapter's two travel-type
    // labels lands in the other-named view.
    target.mTvItemCustomMake = Utils.findRequiredViewAsType(source, R.id.tv_item_custom_type, "field 'mTvItemCustomMake'", TextView.class);
    target.mTvItemCustomMakeBig = Utils.findRequiredViewAsType(source, R.id.tv_item_custom_make, "field 'mTvItemCustomMakeBig'", TextView.class);
    target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
  }

  @Override
  public void unbind() {
    TailoredListAdapter.MyCustomHolder target = this.target;
    // A second call fails here because the first already dropped target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the holder let go of its views once the binding is released.
    target.mTvItemCustomOrderStatus = null;
    target.mTvItemCustomOrderNumber = null;
    target.mTvItemCustomCity = null;
    target.mTvItemCustomStartData = null;
    target.mTvItemCustomTravelData = null;
    target.mTvItemCustomTravelNumber = null;
    target.mTvItemCustomMoney = null;
    target.mTvItemCustomDetail = null;
    target.mIvItemCustomOrderWhich = null;
    target.mTvItemCustomMake = null;
    target.mTvItemCustomMakeBig = null;
    target.tvCancle = null;
  }
}
