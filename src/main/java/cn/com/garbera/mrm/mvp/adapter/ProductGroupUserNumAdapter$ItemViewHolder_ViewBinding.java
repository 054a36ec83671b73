/*
 * Binds the view fields of a ProductGroupUserNumAdapter item holder and releases them again. The
 * constructor finds each required child in the item view and stores it on the holder. unbind then
 * sets each of those fields back to null.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garbera.pay.R;

public class ProductGroupUserNumAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ProductGroupUserNumAdapter.ItemViewHolder target;

  public ProductGroupUserNumAdapter$ItemViewHolder_ViewBinding(
      ProductGroupUserNumAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is absent from source or the view is not of
    // the given class, so the layout must contain every one of these ids.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_add = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.iv_add, "field 'iv_add'", ImageView.class);
    target.iv_sub = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.iv_sub, "field 'iv_sub'", ImageView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.tv_info, "field 'tv_info'", TextView.class);
    // rl_bg and tv_type are looked up as plain View with no type cast.
    target.rl_bg = Utils.findRequiredView(source, com.galnovex.ykly.R.id.rl_bg, "field 'rl_bg'");
    target.tv_type = Utils.findRequiredView(source, com.galnovex.ykly.R.id.tv_type, "field 'tv_type'");
  }

  @Override
  public void unbind() {
    ProductGroupUserNumAdapter.ItemViewHolder target = this.target;
    // A second unbind call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.iv_add = null;
    target.iv_sub = null;
    target.tv_num = null;
    target.tv_info = null;
    target.rl_bg = null;
    target.tv_type = null;
  }
}
