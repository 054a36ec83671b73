/*
 * Connects the cart activity's fields to views in its layout and sends taps on four views to the
 * activity's setViewOnclick, following ButterKnife's Unbinder pattern. The constructor looks up
 * each required view and casts it to the field's type. It also keeps its own references to the
 * clickable views, so that unbind can later detach their listeners and null every bound field. A
 * binding instance can be unbound only once.
 */
package cn.com.garbera.mrm.mvp.module.destinationshop.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galnovex.ykly.R;

public class DesMallProductCartActivity_ViewBinding implements Unbinder {
  private DesMallProductCartActivity target;

  /**
   * Kept so that unbind can remove the click listeners; the back button has no activity field, so
   * ivTitleBackView is its only reference.
   */
  private View tvTitleSecondView;
  private View tvDesshopCartAllSelectView;
  private View btnDesshopCartGosureView;
  private View ivTitleBackView;

  public DesMallProductCartActivity_ViewBinding(DesMallProductCartActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up within the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  public DesMallProductCartActivity_ViewBinding(final DesMallProductCartActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description when the id is missing or the view
    // has another type, so layout edits must keep these ids and types.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.garbera.pay.R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.garbera.pay.R.id.tv_title_second, "field 'tvTitleSecond' and method 'setViewOnclick'");
    target.tvTitleSecond = Utils.castView(view, com.garbera.pay.R.id.tv_title_second, "field 'tvTitleSecond'", TextView.class);
    tvTitleSecondView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // does not run setViewOnclick twice, for example deleting or settling twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setViewOnclick(clicked);
      }
    });
    target.rvDesshopCartEffective = Utils.findRequiredViewAsType(source, R.id.rv_desshop_cart_effective, "field 'rvDesshopCartEffective'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_desshop_cart_all_select, "field 'tvDesshopCartAllSelect' and method 'setViewOnclick'");
    target.tvDesshopCartAllSelect = Utils.castView(view, R.id.tv_desshop_cart_all_select, "field 'tvDesshopCartAllSelect'", TextView.class);
    tvDesshopCartAllSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setViewOnclick(clicked);
      }
    });
    target.tvDesshopTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_desshop_total_price, "field 'tvDesshopTotalPrice'", TextView.class);
    target.llDesshopCartBottom = Utils.findRequiredViewAsType(source, R.id.ll_desshop_cart_bottom, "field 'llDesshopCartBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_desshop_cart_gosure, "field 'btnDesshopCartGosure' and method 'setViewOnclick'");
    target.btnDesshopCartGosure = Utils.castView(view, R.id.btn_desshop_cart_gosure, "field 'btnDesshopCartGosure'", Button.class);
    btnDesshopCartGosureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setViewOnclick(clicked);
      }
    });
    // The back button is looked up only for its click handler; setViewOnclick tells it apart from
    // the other views by its view id.
    view = Utils.findRequiredView(source, com.garbera.pay.R.id.iv_title_back, "method 'setViewOnclick'");
    ivTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setViewOnclick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DesMallProductCartActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.tvTitle = null;
    target.tvTitleSecond = null;
    target.rvDesshopCartEffective = null;
    target.tvDesshopCartAllSelect = null;
    target.tvDesshopTotalPrice = null;
    target.llDesshopCartBottom = null;
    target.btnDesshopCartGosure = null;

    // Removing the listeners stops these views from holding the anonymous listener classes, which
    // reference the activity.
    tvTitleSecondView.setOnClickListener(null);
    tvTitleSecondView = null;
    tvDesshopCartAllSelectView.setOnClickListener(null);
    tvDesshopCartAllSelectView = null;
    btnDesshopCartGosureView.setOnClickListener(null);
    btnDesshopCartGosureView = null;
    ivTitleBackView.setOnClickListener(null);
    ivTitleBackView = null;
  }
}
