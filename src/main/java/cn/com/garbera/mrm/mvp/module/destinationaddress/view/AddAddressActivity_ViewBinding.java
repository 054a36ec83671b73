/*
 * Binds the add-address screen's views to the activity's fields. Clicks on the region text,
 * confirm button, delete text and back icon go to onViewClicked through debouncing listeners. The
 * two-argument constructor looks up each required view under source and fails with the given field
 * description if it is missing or of the wrong type. The one-argument form uses the activity's
 * decor view as source. unbind clears the fields and listeners and throws IllegalStateException if
 * called a second time.
 */
package cn.com.garbera.mrm.mvp.module.destinationaddress.view;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as already released.
   */
  private AddAddressActivity target;

  /**
   * Views carrying click listeners, kept so unbind can detach them.
   */
  private View view2131299609;

  private View view2131299610;

  private View view2131300689;

  private View view2131297743;

  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    target.mName = Utils.findRequiredViewAsType(source, R.id.et_add_address_name, "field 'mName'", EditText.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.et_add_address_phome, "field 'mPhone'", EditText.class);
    // Looking up once and then casting lets the same view serve as a field and a click source; the
    // description names both for the error message.
    view = Utils.findRequiredView(source, R.id.tv_add_address_address, "field 'mProbablyAddress' and method 'onViewClicked'");
    target.mProbablyAddress = Utils.castView(view, R.id.tv_add_address_address, "field 'mProbablyAddress'", TextView.class);
    view2131299609 = view;
    // The debouncing listener suppresses repeated clicks arriving in quick succession before
    // forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mDetailedAddress = Utils.findRequiredViewAsType(source, R.id.et_add_address_address_detail, "field 'mDetailedAddress'", EditText.class);
    target.mSwitchView = Utils.findRequiredViewAsType(source, R.id.is_default_address, "field 'mSwitchView'", Switch.class);
    view = Utils.findRequiredView(source, R.id.tv_add_address_confirm, "field 'mConfirm' and method 'onViewClicked'");
    target.mConfirm = Utils.castView(view, R.id.tv_add_address_confirm, "field 'mConfirm'", TextView.class);
    view2131299610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title-bar ids come from com.garbera.pay.R, and onViewClicked matches them against the
    // same class.
    view = Utils.findRequiredView(source, com.garbera.pay.R.id.tv_title_second, "field 'mDelectInfo' and method 'onViewClicked'");
    target.mDelectInfo = Utils.castView(view, com.garbera.pay.R.id.tv_title_second, "field 'mDelectInfo'", TextView.class);
    view2131300689 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title only receives text, so it gets no listener.
    target.mTitle = Utils.findRequiredViewAsType(source, com.garbera.pay.R.id.tv_title, "field 'mTitle'", TextView.class);
    // The back icon has no field and is stored only so its listener can be removed.
    view = Utils.findRequiredView(source, com.garbera.pay.R.id.iv_title_back, "method 'onViewClicked'");
    view2131297743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target to a local first, so its fields can still be cleared after this.target is
    // set to null.
    AddAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mPhone = null;
    target.mProbablyAddress = null;
    target.mDetailedAddress = null;
    target.mSwitchView = null;
    target.mConfirm = null;
    target.mDelectInfo = null;
    target.mTitle = null;

    // Removing the listeners stops clicks from reaching the activity after release.
    view2131299609.setOnClickListener(null);
    view2131299609 = null;
    view2131299610.setOnClickListener(null);
    view2131299610 = null;
    view2131300689.setOnClickListener(null);
    view2131300689 = null;
    view2131297743.setOnClickListener(null);
    view2131297743 = null;
  }
}
