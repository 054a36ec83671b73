/*
 * Connects PriceDateSubView to its layout: it finds the RecyclerView and the all-groups TextView
 * by id, stores them in the sub-view's fields, and routes clicks on the TextView to the sub-view's
 * onClick. unbind undoes all of this and may run only once.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.view.sub;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class PriceDateSubView_ViewBinding implements Unbinder {
  private PriceDateSubView target;

  private View tvAllGroupClickView;

  public PriceDateSubView_ViewBinding(final PriceDateSubView target, View source) {
    this.target = target;

    target.rv_date_price = Utils.findRequiredViewAsType(source, R.id.rv_date_price, "field 'rv_date_price'", RecyclerView.class);
    // findRequiredView throws if the layout lacks this id; the view is also kept in its own field
    // so unbind can remove its click listener.
    View view = Utils.findRequiredView(source, R.id.tv_all_group, "field 'tv_all_group' and method 'onClick'");
    target.tv_all_group = Utils.castView(view, R.id.tv_all_group, "field 'tv_all_group'", TextView.class);
    tvAllGroupClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PriceDateSubView target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_date_price = null;
    target.tv_all_group = null;

    tvAllGroupClickView.setOnClickListener(null);
    tvAllGroupClickView = null;
  }
}
