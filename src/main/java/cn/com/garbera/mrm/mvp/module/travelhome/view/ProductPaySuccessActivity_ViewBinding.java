/*
 * Binds three clickable views of ProductPaySuccessActivity (back, go-home and go-detail) to the
 * activity's one onClick method, and undoes that binding. The one-argument constructor searches
 * the window's decor view. unbind clears the target and detaches each listener, and a second
 * unbind call throws because target is already null.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class ProductPaySuccessActivity_ViewBinding implements Unbinder {
  private ProductPaySuccessActivity target;

  private View ivBackView;

  private View tvGoHomeView;

  private View tvGoDetailView;

  public ProductPaySuccessActivity_ViewBinding(ProductPaySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProductPaySuccessActivity_ViewBinding(final ProductPaySuccessActivity target,
      View source) {
    this.target = target;

    // findRequiredView fails when the id is missing from source, so the layout must contain all
    // three ids; the quoted text only labels that failure.
    ivBackView = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    // Each listener passes the clicked view through, so onClick must tell the three apart by id.
    ivBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    tvGoHomeView = Utils.findRequiredView(source, R.id.tv_go_home, "method 'onClick'");
    tvGoHomeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    tvGoDetailView = Utils.findRequiredView(source, R.id.tv_go_detail, "method 'onClick'");
    tvGoDetailView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvGoHomeView.setOnClickListener(null);
    tvGoHomeView = null;
    tvGoDetailView.setOnClickListener(null);
    tvGoDetailView = null;
  }
}
