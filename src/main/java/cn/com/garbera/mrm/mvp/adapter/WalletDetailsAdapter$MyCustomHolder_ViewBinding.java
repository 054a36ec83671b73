/*
 * Wires up the three text views of a wallet-details row holder and later releases them. The
 * constructor finds each view by id in the row's root view and stores it on the holder. unbind
 * sets those holder fields back to null.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class WalletDetailsAdapter$MyCustomHolder_ViewBinding implements Unbinder {
  private WalletDetailsAdapter.MyCustomHolder target;

  @UiThread
  public WalletDetailsAdapter$MyCustomHolder_ViewBinding(WalletDetailsAdapter.MyCustomHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another type, and the quoted field
    // name appears in the message.
    target.itemDate = Utils.findRequiredViewAsType(source, R.id.item_date, "field 'itemDate'", TextView.class);
    target.itemMoney = Utils.findRequiredViewAsType(source, R.id.item_money, "field 'itemMoney'", TextView.class);
    target.itemState = Utils.findRequiredViewAsType(source, R.id.item_state, "field 'itemState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletDetailsAdapter.MyCustomHolder target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemDate = null;
    target.itemMoney = null;
    target.itemState = null;
  }
}
