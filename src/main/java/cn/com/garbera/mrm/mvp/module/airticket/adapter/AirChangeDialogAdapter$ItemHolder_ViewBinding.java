/*
 * Wires the six views of one change-dialog row into an AirChangeDialogAdapter.ItemHolder and later
 * releases them. The constructor looks up each view by id under the row's source view and assigns
 * it to the holder's matching field. unbind drops the holder reference and nulls those fields, and
 * it may run only once.
 */
package cn.com.garbera.mrm.mvp.module.airticket.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class AirChangeDialogAdapter$ItemHolder_ViewBinding implements Unbinder {
  private AirChangeDialogAdapter.ItemHolder target;

  @UiThread
  public AirChangeDialogAdapter$ItemHolder_ViewBinding(AirChangeDialogAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class; the quoted
    // name only labels that error.
    target.iv_check = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'iv_check'", ImageView.class);
    target.iv_tag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'iv_tag'", ImageView.class);
    target.tv_station = Utils.findRequiredViewAsType(source, R.id.tv_station, "field 'tv_station'", TextView.class);
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    AirChangeDialogAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields is what makes a repeated unbind fail at the check
    // above.
    this.target = null;

    target.iv_check = null;
    target.iv_tag = null;
    target.tv_station = null;
    target.tv_company = null;
    target.tv_date = null;
    target.tvStatus = null;
  }
}
