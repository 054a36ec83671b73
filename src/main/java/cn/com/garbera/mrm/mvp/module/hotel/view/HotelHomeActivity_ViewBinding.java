/*
 * Looks up the home page's RecyclerView and its two title bars by id and stores them on a
 * HotelHomeActivity. It then routes clicks on the more and back icons to the activity's
 * onViewClicked through debounced listeners. unbind, which is allowed only once, clears those
 * fields and detaches both listeners.
 */
package cn.com.garbera.mrm.mvp.module.hotel.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class HotelHomeActivity_ViewBinding implements Unbinder {
  private HotelHomeActivity target;

  private View view2131297638;

  private View view2131297512;

  public HotelHomeActivity_ViewBinding(HotelHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HotelHomeActivity_ViewBinding(final HotelHomeActivity target, View source) {
    this.target = target;

    View view;
    // Lookups throw IllegalStateException, naming the quoted field, when an id is absent, so the
    // layout must contain all five ids used here.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rvContent, "field 'rvContent'", RecyclerView.class);
    // The title bars are only faded, so the untyped View lookup is enough for them.
    target.rl_title_alpha = Utils.findRequiredView(source, R.id.rl_title_alpha, "field 'rl_title_alpha'");
    target.rl_title_style_white_black = Utils.findRequiredView(source, R.id.rl_title_style_white_black, "field 'rl_title_style_white_black'");
    // The icons have no fields on the activity; their views are held only so that unbind can
    // remove the listeners.
    view = Utils.findRequiredView(source, R.id.iv_more_black, "method 'onViewClicked'");
    view2131297638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back_black, "method 'onViewClicked'");
    view2131297512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HotelHomeActivity target = this.target;
    // A second unbind fails here because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.rl_title_alpha = null;
    target.rl_title_style_white_black = null;

    view2131297638.setOnClickListener(null);
    view2131297638 = null;
    view2131297512.setOnClickListener(null);
    view2131297512 = null;
  }
}
