/*
 * Binds and releases the views of one hotel-list row holder. The constructor finds each required
 * view in the inflated row by id and stores it in the holder's fields, keeping the holder as its
 * target. unbind later sets those same fields back to null and drops the target, so a binding can
 * be released only once.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class HomeHotelListAdapter$HomeIteViewHolder_ViewBinding implements Unbinder {
  private HomeHotelListAdapter.HomeIteViewHolder target;

  @UiThread
  public HomeHotelListAdapter$HomeIteViewHolder_ViewBinding(HomeHotelListAdapter.HomeIteViewHolder target,
      View source) {
    this.target = target;

    // findRequiredView throws when the row layout lacks this id instead of leaving the field null,
    // and the text names the field for that error.
    target.rl_content = Utils.findRequiredView(source, R.id.rl_content, "field 'rl_content'");
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'imageView'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    // This id comes from com.garbera.pay.R, not the app's own R.
    target.tvTitle = Utils.findRequiredViewAsType(source, com.garbera.pay.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeHotelListAdapter.HomeIteViewHolder target = this.target;
    // The target is cleared before the fields are, so a second unbind finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set is cleared, so the holder keeps no views after unbinding.
    target.rl_content = null;
    target.imageView = null;
    target.tvTag = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.tvPrice = null;
  }
}
