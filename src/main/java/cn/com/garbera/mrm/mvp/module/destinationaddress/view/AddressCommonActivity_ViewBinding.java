/*
 * Wires the activity's title text and back button to views found under a given root, sending
 * back-button clicks to the activity's onViewClicked, and undoes that wiring once in unbind.
 */
package cn.com.garbera.mrm.mvp.module.destinationaddress.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garbera.pay.R;

/**
 * Binds tv_title and iv_title_back from com.garbera.pay.R. Construction throws if the layout lacks
 * either id.
 */
public class AddressCommonActivity_ViewBinding implements Unbinder {
  private AddressCommonActivity target;

  private View titleBackView;

  public AddressCommonActivity_ViewBinding(AddressCommonActivity target) {
    // The one-argument form searches from the window's decor view, so it can only find the ids
    // after the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public AddressCommonActivity_ViewBinding(final AddressCommonActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onViewClicked'");
    titleBackView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap on back reaches
    // onViewClicked, and closePage, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddressCommonActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
