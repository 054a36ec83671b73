/*
 * Binds and releases the four views of a TrainContactAdapter.ContactsHolder: the constructor looks
 * each one up in the row view by resource id and stores it in the holder's fields, and unbind
 * clears them again, which may happen only once per binding.
 */
package cn.com.garbera.mrm.mvp.module.train.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class TrainContactAdapter$ContactsHolder_ViewBinding implements Unbinder {
  private TrainContactAdapter.ContactsHolder target;

  @UiThread
  public TrainContactAdapter$ContactsHolder_ViewBinding(TrainContactAdapter.ContactsHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws when the id is missing from source, or, for the typed calls,
    // when the view has another class; the quoted field name is only used in that error.
    target.itemContactsDel = Utils.findRequiredViewAsType(source, R.id.item_contacts_del, "field 'itemContactsDel'", ImageView.class);
    target.itemContactsName = Utils.findRequiredViewAsType(source, R.id.item_contacts_name, "field 'itemContactsName'", TextView.class);
    target.itemContactsPhone = Utils.findRequiredViewAsType(source, R.id.item_contacts_phone, "field 'itemContactsPhone'", TextView.class);
    target.view_line = Utils.findRequiredView(source, R.id.view_line_bottom, "field 'view_line'");
  }

  @Override
  public void unbind() {
    TrainContactAdapter.ContactsHolder target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemContactsDel = null;
    target.itemContactsName = null;
    target.itemContactsPhone = null;
    target.view_line = null;
  }
}
