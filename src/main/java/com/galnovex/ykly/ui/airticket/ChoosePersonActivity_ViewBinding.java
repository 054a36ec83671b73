/*
 * Binds ChoosePersonActivity's three view fields from a root view, and routes clicks on the cancel
 * and address-list views to onViewClicked through debounced listeners. The one-argument
 * constructor uses the window's decor view as the root. unbind clears the target's fields and the
 * listeners, and it can run only once: a second call throws IllegalStateException.
 */
package com.galnovex.ykly.ui.airticket;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class ChoosePersonActivity_ViewBinding implements Unbinder {
  private ChoosePersonActivity target;

  private View tvCancelView;
  private View tvAddresslistView;

  public ChoosePersonActivity_ViewBinding(ChoosePersonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChoosePersonActivity_ViewBinding(final ChoosePersonActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when an id is missing from the layout, so
    // the layout must contain all three ids.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_addresslist, "field 'mTvAddresslist' and method 'onViewClicked'");
    target.mTvAddresslist = Utils.castView(view, R.id.tv_addresslist, "field 'mTvAddresslist'", TextView.class);
    tvAddresslistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvChoosePerson = Utils.findRequiredViewAsType(source, R.id.rv_choose_person, "field 'mRvChoosePerson'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChoosePersonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCancel = null;
    target.mTvAddresslist = null;
    target.mRvChoosePerson = null;

    // Detaching the listeners stops the held views from calling into an activity whose bindings
    // are gone.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvAddresslistView.setOnClickListener(null);
    tvAddresslistView = null;
  }
}
