/*
 * Butter Knife binding for the adapter's row holder. The constructor looks up each required child
 * of the row view by id and stores it in the matching holder field, and unbind() clears those
 * fields again. One instance serves one holder, and unbind() works only once: a second call finds
 * no target and throws.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;
import com.galnovex.ykly.view.MoneyView;

public class HomeTraveldaysAdapter$StarViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind() sets this to null so that a repeated unbind can be detected.
   */
  private HomeTraveldaysAdapter.StarViewHolder target;

  public HomeTraveldaysAdapter$StarViewHolder_ViewBinding(HomeTraveldaysAdapter.StarViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with a message naming the field when the id is missing or the view has
    // another type, so every row layout used with this holder must contain all of these ids.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.rl_lay = Utils.findRequiredViewAsType(source, R.id.rl_lay, "field 'rl_lay'", RelativeLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_product_type, "field 'tvType'", TextView.class);
    target.mvPrice = Utils.findRequiredViewAsType(source, R.id.mv_price, "field 'mvPrice'", MoneyView.class);
    target.tv_Tap = Utils.findRequiredViewAsType(source, R.id.tv_Tap, "field 'tv_Tap'", TextView.class);
    target.rl_img = Utils.findRequiredViewAsType(source, R.id.rl_img, "field 'rl_img'", RelativeLayout.class);
    // This id comes from a different R class than the others, the same one the adapter reads the
    // title from when measuring.
    target.tv_title = Utils.findRequiredViewAsType(source, com.garbera.pay.R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_sold = Utils.findRequiredViewAsType(source, R.id.tv_sold, "field 'tv_sold'", TextView.class);
    target.tv_fix_date = Utils.findRequiredViewAsType(source, R.id.tv_fix_date, "field 'tv_fix_date'", TextView.class);
    target.tv_set_out = Utils.findRequiredViewAsType(source, R.id.tv_set_out, "field 'tv_set_out'", TextView.class);
    target.tv_starts = Utils.findRequiredViewAsType(source, R.id.tv_starts, "field 'tv_starts'", TextView.class);
    // The divider is kept as a plain View, so no type check is made for it.
    target.v_line = Utils.findRequiredView(source, R.id.v_line, "field 'v_line'");
  }

  @Override
  public void unbind() {
    HomeTraveldaysAdapter.StarViewHolder target = this.target;
    // The target is read into a local and the field is cleared first, so the holder fields can
    // then be nulled one by one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.rl_lay = null;
    target.tvType = null;
    target.mvPrice = null;
    target.tv_Tap = null;
    target.rl_img = null;
    target.tv_title = null;
    target.tv_sold = null;
    target.tv_fix_date = null;
    target.tv_set_out = null;
    target.tv_starts = null;
    target.v_line = null;
  }
}
