/*
 * Connects ProductBookInfoSubView to its layout. It finds the four RelativeLayout rows by id,
 * stores them in the sub-view's fields, and routes a click on any of them to onBookInfoListener,
 * which tells the rows apart by view id. Each row is also kept in its own field here so unbind can
 * detach its listener. unbind clears the fields and listeners and may run only once.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.view.sub;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class ProductBookInfoSubView_ViewBinding implements Unbinder {
  private ProductBookInfoSubView target;

  private View destineView;

  private View shoppingView;

  private View recommendView;

  private View visaView;

  public ProductBookInfoSubView_ViewBinding(final ProductBookInfoSubView target, View source) {
    this.target = target;

    // One local is reused for each lookup. findRequiredView throws if an id is missing, and
    // castView throws if the view is not a RelativeLayout.
    View view;
    view = Utils.findRequiredView(source, R.id.rl_product_detail_destine, "field 'rlDestine' and method 'onBookInfoListener'");
    target.rlDestine = Utils.castView(view, R.id.rl_product_detail_destine, "field 'rlDestine'", RelativeLayout.class);
    destineView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap does not start the
    // same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBookInfoListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_product_detail_shopping, "field 'rlShpping' and method 'onBookInfoListener'");
    target.rlShpping = Utils.castView(view, R.id.rl_product_detail_shopping, "field 'rlShpping'", RelativeLayout.class);
    shoppingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBookInfoListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_product_detail_recommend, "field 'rlRecommend' and method 'onBookInfoListener'");
    target.rlRecommend = Utils.castView(view, R.id.rl_product_detail_recommend, "field 'rlRecommend'", RelativeLayout.class);
    recommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBookInfoListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_product_detail_visa, "field 'rlVisa' and method 'onBookInfoListener'");
    target.rlVisa = Utils.castView(view, R.id.rl_product_detail_visa, "field 'rlVisa'", RelativeLayout.class);
    visaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBookInfoListener(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProductBookInfoSubView target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlDestine = null;
    target.rlShpping = null;
    target.rlRecommend = null;
    target.rlVisa = null;

    // Listeners are removed so the rows no longer call into the sub-view after unbind.
    destineView.setOnClickListener(null);
    destineView = null;
    shoppingView.setOnClickListener(null);
    shoppingView = null;
    recommendView.setOnClickListener(null);
    recommendView = null;
    visaView.setOnClickListener(null);
    visaView = null;
  }
}
