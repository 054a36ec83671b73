/*
 * Binds the customer row holder's picture and name fields to their child views by id when
 * constructed, and nulls both in unbind. A second unbind finds the target cleared and throws.
 */
package com.galnovex.ykly.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class CustomerAdapter$MyCustomHolder_ViewBinding implements Unbinder {
  private CustomerAdapter.MyCustomHolder target;

  public CustomerAdapter$MyCustomHolder_ViewBinding(CustomerAdapter.MyCustomHolder target,
      View source) {
    this.target = target;

    // Throws if either id is missing from source or the view found is not of the requested class.
    target.itemCuntomerPic = Utils.findRequiredViewAsType(source, R.id.item_cuntomer_pic, "field 'itemCuntomerPic'", ImageView.class);
    target.itemCuntomerName = Utils.findRequiredViewAsType(source, R.id.item_cuntomer_name, "field 'itemCuntomerName'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomerAdapter.MyCustomHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemCuntomerPic = null;
    target.itemCuntomerName = null;
  }
}
