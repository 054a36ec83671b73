/*
 * Connects each of TicketsShareSubView's eight view fields to its view in a root by id. On unbind
 * it nulls all of them, so the sub view no longer holds those views.
 */
package cn.com.garbera.mrm.mvp.module.airticket.view.sub;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;
import com.galnovex.ykly.view.MoneyView;

public class TicketsShareSubView_ViewBinding implements Unbinder {
  private TicketsShareSubView target;

  public TicketsShareSubView_ViewBinding(TicketsShareSubView target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is absent or the view has another
    // type. tv_name comes from the com.garbera.pay resource class; the rest come from
    // com.galnovex.ykly.
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, com.garbera.pay.R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPalyTime = Utils.findRequiredViewAsType(source, R.id.tv_paly_time, "field 'tvPalyTime'", TextView.class);
    target.mvPrice = Utils.findRequiredViewAsType(source, R.id.mv_price, "field 'mvPrice'", MoneyView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", RelativeLayout.class);
    target.tvShareInfo = Utils.findRequiredViewAsType(source, R.id.tv_share_info, "field 'tvShareInfo'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    TicketsShareSubView target = this.target;
    // Only the first unbind works. The target reference is cleared before its fields, so a repeat
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv1 = null;
    target.tvName = null;
    target.tvPalyTime = null;
    target.mvPrice = null;
    target.llTop = null;
    target.tvShareInfo = null;
    target.llBottom = null;
    target.tvTime = null;
  }
}
