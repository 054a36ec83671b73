/*
 * Attaches the eleven views of one custom-order row to the matching fields of a
 * MyCustomAdapter.MyCustomHolder, and later detaches them. The constructor finds each view in
 * source by resource id, checks its type and stores it on the holder. unbind then sets every field
 * back to null and drops the holder reference. ButterKnife.bind in the holder's constructor finds
 * this class by the holder's class name plus _ViewBinding. Its lookups must therefore match the
 * holder's @BindView fields in id and type.
 */
package com.galnovex.ykly.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class MyCustomAdapter$MyCustomHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. It becomes null once unbind has run, which is how a
   * second unbind is detected.
   */
  private MyCustomAdapter.MyCustomHolder target;

  /**
   * Runs on the main thread because it reads views from source. Each lookup throws if the id is
   * absent from source or the view is not of the given class. The quoted field name goes into that
   * error. For example, a layout without tv_cancle fails only at the last lookup, after the first
   * ten fields are already set.
   */
  @UiThread
  public MyCustomAdapter$MyCustomHolder_ViewBinding(MyCustomAdapter.MyCustomHolder target, View source) {
    this.target = target;

    target.mTvItemCustomOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_item_custom_order_status, "field 'mTvItemCustomOrderStatus'", TextView.class);
    target.mTvItemCustomOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_item_custom_order_number, "field 'mTvItemCustomOrderNumber'", TextView.class);
    target.mTvItemCustomCity = Utils.findRequiredViewAsType(source, R.id.tv_item_custom_city, "field 'mTvItemCustomCity'", TextView.class);
    target.mTvItemCustomStartData = Utils.findRequiredViewAsType(source, R.id.tv_item_custom_start_data, "field 'mTvItemCustomStartData'", TextView.class);
    target.mTvItemCustomTravelData = Utils.findRequiredViewAsType(source, R.id.tv_item_custom_travel_data, "field 'mTvItemCustomTravelData'", TextView.class);
    target.mTvItemCustomTravelNumber = Utils.findRequiredViewAsType(source, R.id.tv_item_custom_travel_number, "field 'mTvItemCustomTravelNumber'", TextView.class);
    target.mTvItemCustomMoney = Utils.findRequiredViewAsType(source, R.id.tv_item_custom_money, "field 'mTvItemCustomMoney'", TextView.class);
    target.mTvItemCustomDetail = Utils.findRequiredViewAsType(source, R.id.tv_item_custom_detail, "field 'mTvItemCustomDetail'", TextView.class);
    target.mIvItemCustomOrderWhich = Utils.findRequiredViewAsType(source, R.id.iv_item_custom_order_which, "field 'mIvItemCustomOrderWhich'", ImageView.class);
    target.mTvItemCustomMake = Utils.findRequiredViewAsType(source, R.id.tv_item_custom_make, "field 'mTvItemCustomMake'", TextView.class);
    target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The reference is read and cleared before any field is touched, so a repeat call throws
    // instead of clearing a holder twice.
    MyCustomAdapter.MyCustomHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block, code that still reads these holder fields gets null rather than the old
    // views.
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
    target.tvCancle = null;
  }
}
