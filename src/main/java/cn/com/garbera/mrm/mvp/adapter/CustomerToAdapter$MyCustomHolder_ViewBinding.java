/*
 * Looks up the holder's three views by id on construction and assigns them to its fields, failing
 * if any view is missing or of the wrong type. unbind clears those fields again and may run only
 * once.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class CustomerToAdapter$MyCustomHolder_ViewBinding implements Unbinder {
  private CustomerToAdapter.MyCustomHolder target;

  public CustomerToAdapter$MyCustomHolder_ViewBinding(CustomerToAdapter.MyCustomHolder target,
      View source) {
    this.target = target;

    target.itemCustomerPic = Utils.findRequiredViewAsType(source, R.id.item_customer_pic, "field 'itemCustomerPic'", ImageView.class);
    target.itemCustomerName = Utils.findRequiredViewAsType(source, R.id.item_customer_name, "field 'itemCustomerName'", TextView.class);
    target.itemCustomerContent = Utils.findRequiredViewAsType(source, R.id.item_customer_content, "field 'itemCustomerContent'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomerToAdapter.MyCustomHolder target = this.target;
    // A second unbind finds the target already null and throws rather than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemCustomerPic = null;
    target.itemCustomerName = null;
    target.itemCustomerContent = null;
  }
}
