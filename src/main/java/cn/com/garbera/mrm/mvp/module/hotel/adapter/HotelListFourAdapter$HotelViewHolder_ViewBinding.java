/*
 * Looks up the image, name and price views of a product-style hotel row and assigns them to the
 * holder, then nulls them on unbind. The binding is single-use: a second unbind throws
 * IllegalStateException.
 */
package cn.com.garbera.mrm.mvp.module.hotel.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;
import com.galnovex.ykly.view.MoneyView;
import com.galnovex.ykly.view.UpRoundImageView;

public class HotelListFourAdapter$HotelViewHolder_ViewBinding implements Unbinder {
  private HotelListFourAdapter.HotelViewHolder target;

  public HotelListFourAdapter$HotelViewHolder_ViewBinding(HotelListFourAdapter.HotelViewHolder target,
      View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", UpRoundImageView.class);
    // This id comes from the pay module's R class, not the app's, so the item layout must use that
    // module's tv_name id.
    target.tvName = Utils.findRequiredViewAsType(source, com.garbera.pay.R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", MoneyView.class);
  }

  @Override
  public void unbind() {
    HotelListFourAdapter.HotelViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns any repeated unbind into the exception above.
    this.target = null;

    target.ivImage = null;
    target.tvName = null;
    target.tvPrice = null;
  }
}
