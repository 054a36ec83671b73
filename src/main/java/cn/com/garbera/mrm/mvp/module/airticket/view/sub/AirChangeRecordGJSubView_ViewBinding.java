/*
 * Connects AirChangeRecordGJSubView to its layout. The constructor finds the record list by id and
 * stores it in rvRecord, and unbind clears that field again.
 */
package cn.com.garbera.mrm.mvp.module.airticket.view.sub;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class AirChangeRecordGJSubView_ViewBinding implements Unbinder {
  private AirChangeRecordGJSubView target;

  public AirChangeRecordGJSubView_ViewBinding(AirChangeRecordGJSubView target, View source) {
    this.target = target;

    // The lookup fails at once if the layout has no view with this id or it is not a RecyclerView.
    target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_change_record, "field 'rvRecord'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AirChangeRecordGJSubView target = this.target;
    // Clearing target first makes a second unbind call throw here rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecord = null;
  }
}
