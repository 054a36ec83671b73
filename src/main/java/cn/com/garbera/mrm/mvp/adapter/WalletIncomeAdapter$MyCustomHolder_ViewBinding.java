package cn.com.garbera.mrm.mvp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class WalletIncomeAdapter$MyCustomHolder_ViewBinding implements Unbinder {
  private WalletIncomeAdapter.MyCustomHolder target;

  @UiThread
  public WalletIncomeAdapter$MyCustomHolder_ViewBinding(WalletIncomeAdapter.MyCustomHolder target,
      View source) {
    // Wires up the address, date and amount text views of a wallet-income row holder and releases
    // them again. The constructor finds each view by id in the row's root view and assigns it to
    // the holder. unbind nulls those holder fields.
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the quoted field.
    target.itemIncomeAdr = Utils.findRequiredViewAsType(source, R.id.item_income_adr, "field 'itemIncomeAdr'", TextView.class);
    target.itemIncomeDates = Utils.findRequiredViewAsType(source, R.id.item_income_dates, "field 'itemIncomeDates'", TextView.class);
    target.itemIncomeMoney = Utils.findRequiredViewAsType(source, R.id.item_income_money, "field 'itemIncomeMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletIncomeAdapter.MyCustomHolder target = this.target;
    // target is cleared before the fields are, so calling unbind twice throws rather than running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemIncomeAdr = null;
    target.itemIncomeDates = null;
    target.itemIncomeMoney = null;
  }
}
