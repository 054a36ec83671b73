/*
 * Connects LineProductSelectDateActivity to its layout. It looks up four views by id under the
 * given root, which is the window's decor view in the one-argument constructor, and stores them in
 * the activity's fields. It attaches debouncing click listeners to the back, price-list and book
 * views, and each listener forwards to target.onClick. unbind reverses all of this, and a second
 * call throws IllegalStateException.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class LineProductSelectDateActivity_ViewBinding implements Unbinder {
  private LineProductSelectDateActivity target;

  /**
   * The clicked views are kept only so that unbind can remove their listeners.
   */
  private View view2131296585;

  private View view2131297300;

  private View view2131296595;

  public LineProductSelectDateActivity_ViewBinding(LineProductSelectDateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LineProductSelectDateActivity_ViewBinding(final LineProductSelectDateActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view has a different
    // type.
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_product_select_group_content, "field 'rlContent'", RelativeLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.iv_price_list_arrow = Utils.findRequiredViewAsType(source, R.id.iv_price_list_arrow, "field 'iv_price_list_arrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131296585 = view;
    // DebouncingOnClickListener drops clicks that follow one another too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price_list, "method 'onClick'");
    view2131297300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn, "method 'onClick'");
    view2131296595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LineProductSelectDateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later unbind fails the null check above.
    this.target = null;

    target.rlContent = null;
    target.rvContent = null;
    target.tvPrice = null;
    target.iv_price_list_arrow = null;

    view2131296585.setOnClickListener(null);
    view2131296585 = null;
    view2131297300.setOnClickListener(null);
    view2131297300 = null;
    view2131296595.setOnClickListener(null);
    view2131296595 = null;
  }
}
