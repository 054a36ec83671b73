/*
 * ButterKnife view binding for the recommended-product row holder. The constructor finds seven
 * required views by id and assigns them to the holder's fields. unbind nulls each field and the
 * target, so the holder cannot be unbound twice.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;
import com.galnovex.ykly.view.MoneyView;

public class AgriculturalProductRecommendAdapter$RecommendViewHolder_ViewBinding implements Unbinder {
  private AgriculturalProductRecommendAdapter.RecommendViewHolder target;

  @UiThread
  public AgriculturalProductRecommendAdapter$RecommendViewHolder_ViewBinding(AgriculturalProductRecommendAdapter.RecommendViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type makes the constructor throw
    // with the quoted field name in the message, instead of leaving the field null.
    target.mIvSales = Utils.findRequiredViewAsType(source, R.id.iv_sales, "field 'mIvSales'", ImageView.class);
    target.mTvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'mTvProductName'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mTvProductAddress = Utils.findRequiredViewAsType(source, R.id.tv_product_address, "field 'mTvProductAddress'", TextView.class);
    target.mTvSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'mTvSales'", TextView.class);
    target.mMvPrice = Utils.findRequiredViewAsType(source, R.id.mv_price, "field 'mMvPrice'", MoneyView.class);
    target.mIvCart = Utils.findRequiredViewAsType(source, R.id.iv_cart, "field 'mIvCart'", ImageView.class);
  }

  @Override
  public void unbind() {
    AgriculturalProductRecommendAdapter.RecommendViewHolder target = this.target;
    // A repeated unbind throws because target was already cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so after the first call any later unbind fails at
    // the check above.
    this.target = null;

    target.mIvSales = null;
    target.mTvProductName = null;
    target.mTvNum = null;
    target.mTvProductAddress = null;
    target.mTvSales = null;
    target.mMvPrice = null;
    target.mIvCart = null;
  }
}
