/*
 * Connects ProductBannerSubView to its layout: it finds the banner, the two tag views and the
 * image counter by id and stores them in the sub-view's fields. unbind clears these fields and may
 * run only once. No click handlers are attached.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.view.sub;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;
import com.youth.banner.Banner;

public class ProductBannerSubView_ViewBinding implements Unbinder {
  private ProductBannerSubView target;

  public ProductBannerSubView_ViewBinding(ProductBannerSubView target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view found has a different type.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mTvTagLeft = Utils.findRequiredViewAsType(source, R.id.tv_tag_left, "field 'mTvTagLeft'", TextView.class);
    target.mTvTagRight = Utils.findRequiredViewAsType(source, R.id.tv_tag_right, "field 'mTvTagRight'", TextView.class);
    // The counter id is taken from com.garbera.pay.R, not com.galnovex.ykly.R.
    target.mTvImgNum = Utils.findRequiredViewAsType(source, com.garbera.pay.R.id.tv_img_num, "field 'mTvImgNum'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductBannerSubView target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
    target.mTvTagLeft = null;
    target.mTvTagRight = null;
    target.mTvImgNum = null;
  }
}
