/*
 * Binds six TextViews of OrderDetailsAdapter.AvatarViewHolder to their view ids and clears them on
 * unbind. The constructor fills the holder's fields from the source view. unbind nulls them and
 * can run only once.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class OrderDetailsAdapter$AvatarViewHolder_ViewBinding implements Unbinder {
  private OrderDetailsAdapter.AvatarViewHolder target;

  @UiThread
  public OrderDetailsAdapter$AvatarViewHolder_ViewBinding(
      OrderDetailsAdapter.AvatarViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView. The quoted
    // field name is used in that error message.
    target.itemTrainOrderName = Utils.findRequiredViewAsType(source, R.id.item_train_order_name, "field 'itemTrainOrderName'", TextView.class);
    target.itemTrainPeopleType = Utils.findRequiredViewAsType(source, R.id.item_train_people_type, "field 'itemTrainPeopleType'", TextView.class);
    target.itemTrainNumber = Utils.findRequiredViewAsType(source, R.id.item_train_number, "field 'itemTrainNumber'", TextView.class);
    target.itemTrainSeatType = Utils.findRequiredViewAsType(source, R.id.item_train_seat_type, "field 'itemTrainSeatType'", TextView.class);
    target.itemTrainPrice = Utils.findRequiredViewAsType(source, R.id.item_train_price, "field 'itemTrainPrice'", TextView.class);
    target.itemTrainId = Utils.findRequiredViewAsType(source, R.id.item_train_id, "field 'itemTrainId'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDetailsAdapter.AvatarViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before its fields, so any later unbind call hits the check above.
    this.target = null;

    target.itemTrainOrderName = null;
    target.itemTrainPeopleType = null;
    target.itemTrainNumber = null;
    target.itemTrainSeatType = null;
    target.itemTrainPrice = null;
    target.itemTrainId = null;
  }
}
