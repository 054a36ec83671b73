/*
 * Looks up the five views of a product row in the fill-order screen by resource id and stores them
 * in the holder's fields; unbind releases them. Each lookup requires the view to be present with
 * the given type. A second unbind throws because the target has already been cleared.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;
import com.galnovex.ykly.view.MoneyView;

/**
 * 填写订单商品信息
 */
public class AgriculturalProductsFillOrderInfoProductAdapter$ProductViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeated unbind is detected.
   */
  private AgriculturalProductsFillOrderInfoProductAdapter.ProductViewHolder target;

  public AgriculturalProductsFillOrderInfoProductAdapter$ProductViewHolder_ViewBinding(
      AgriculturalProductsFillOrderInfoProductAdapter.ProductViewHolder target, View source) {
    this.target = target;

    target.mIvProductPic = Utils.findRequiredViewAsType(source, R.id.iv_product_pic, "field 'mIvProductPic'", ImageView.class);
    target.mTvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'mTvProductName'", TextView.class);
    target.mTvProductScale = Utils.findRequiredViewAsType(source, R.id.tv_product_scale, "field 'mTvProductScale'", TextView.class);
    target.mTvProductNum = Utils.findRequiredViewAsType(source, R.id.tv_product_num, "field 'mTvProductNum'", TextView.class);
    // The price view is a MoneyView, so the lookup checks for that type rather than a plain
    // TextView.
    target.mMvPrice = Utils.findRequiredViewAsType(source, R.id.mv_price, "field 'mMvPrice'", MoneyView.class);
  }

  @Override
  public void unbind() {
    AgriculturalProductsFillOrderInfoProductAdapter.ProductViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvProductPic = null;
    target.mTvProductName = null;
    target.mTvProductScale = null;
    target.mTvProductNum = null;
    target.mMvPrice = null;
  }
}
