/*
 * Binds the views of one hot-destination row to the fields of
 * HomeCityListAdapter.HomeItemCityViewHolder, and clears them again on unbind. ButterKnife.bind in
 * that holder's constructor finds this class by its name and calls this constructor with the
 * holder and its row view.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class HomeCityListAdapter$HomeItemCityViewHolder_ViewBinding implements Unbinder {
  private HomeCityListAdapter.HomeItemCityViewHolder target;

  public HomeCityListAdapter$HomeItemCityViewHolder_ViewBinding(
      HomeCityListAdapter.HomeItemCityViewHolder target, View source) {
    this.target = target;

    // Every lookup is required: ButterKnife's Utils throws, naming the quoted field, if the id is
    // absent from the row layout or, for the typed lookups, if the view is not of the given class.
    target.rl_content = Utils.findRequiredView(source, R.id.rl_content, "field 'rl_content'");
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'imageView'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    // The id for tvTitle comes from com.garbera.pay.R, unlike the ids for the other fields.
    target.tvTitle = Utils.findRequiredViewAsType(source, com.garbera.pay.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_product_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_tag, "field 'tv_product_tag'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeCityListAdapter.HomeItemCityViewHolder target = this.target;
    // unbind may run only once; the target is cleared first, so a second call fails here instead
    // of touching a stale holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_content = null;
    target.imageView = null;
    target.tvTag = null;
    target.tvTitle = null;
    target.tv_product_tag = null;
    target.tvSubTitle = null;
    target.tvPrice = null;
  }
}
