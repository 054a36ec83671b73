/*
 * Looks up the fragment's add button, recycler, list container and empty-state view under the
 * given root, and routes add-button clicks to the fragment's onViewClicked. unbind nulls the
 * fields and detaches the listener, and may run only once.
 */
package cn.com.garbera.mrm.mvp.module.destinationaddress.view;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class AddressCommonFragment_ViewBinding implements Unbinder {
  private AddressCommonFragment target;

  private View addAddressView;

  public AddressCommonFragment_ViewBinding(final AddressCommonFragment target, View source) {
    this.target = target;

    View view;
    // add_address_linear is both a field and a click target, so it is found once and then cast,
    // and the same view keeps the listener.
    view = Utils.findRequiredView(source, R.id.add_address_linear, "field 'mAddAddress' and method 'onViewClicked'");
    target.mAddAddress = Utils.castView(view, R.id.add_address_linear, "field 'mAddAddress'", LinearLayout.class);
    addAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each required lookup throws if the id is missing or the view has the wrong type, so the
    // layout must contain all four ids.
    target.mAddressRecycler = Utils.findRequiredViewAsType(source, R.id.address_recycler, "field 'mAddressRecycler'", RecyclerView.class);
    target.mAddressListView = Utils.findRequiredViewAsType(source, R.id.address_list_view, "field 'mAddressListView'", ConstraintLayout.class);
    target.mNotAddressView = Utils.findRequiredViewAsType(source, R.id.not_address_view, "field 'mNotAddressView'", NotAddressView.class);
  }

  @Override
  public void unbind() {
    AddressCommonFragment target = this.target;
    // A null target marks a binding that has already been cleared, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddAddress = null;
    target.mAddressRecycler = null;
    target.mAddressListView = null;
    target.mNotAddressView = null;

    // Only the add button had a listener set, so it is the only view that needs one removed.
    addAddressView.setOnClickListener(null);
    addAddressView = null;
  }
}
