/*
 * Binds the order-confirmation layout to DesMallProductBookActivity. The constructor looks up each
 * required id under the given root, casts it to the field's widget type and assigns it. It also
 * attaches a listener that forwards clicks to viewListen for both address rows, the title back
 * arrow and the confirm button. Those four clickable views are kept here so unbind can remove
 * their listeners. unbind clears the target, nulls every bound field and detaches the listeners; a
 * second call throws because the target is already gone.
 */
package cn.com.garbera.mrm.mvp.module.destinationshop.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garbera.pay.R;

public class DesMallProductBookActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null here is how a repeated unbind is detected.
   */
  private DesMallProductBookActivity target;

  /**
   * The four clickable views, held only so unbind can clear their listeners.
   */
  private View view2131297743;

  private View view2131298813;

  private View view2131298814;

  private View view2131296478;

  public DesMallProductBookActivity_ViewBinding(DesMallProductBookActivity target) {
    // Searches from the window's decor view, which holds the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public DesMallProductBookActivity_ViewBinding(final DesMallProductBookActivity target,
      View source) {
    this.target = target;

    View view;
    // tvTitle and iv_title_back come from the pay module's R (the imported one). The other ids
    // come from com.galnovex.ykly.R, so viewListen has to match each id against the same class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesshopPlaceOrderUrbanDistrict = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.tv_desshop_place_order_urban_district, "field 'tvDesshopPlaceOrderUrbanDistrict'", TextView.class);
    target.tvDesshopPiaceOrderAdress = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.tv_desshop_piace_order_adress, "field 'tvDesshopPiaceOrderAdress'", TextView.class);
    target.tvDesshopPlaceOrderNamePhone = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.tv_desshop_place_order_name_phone, "field 'tvDesshopPlaceOrderNamePhone'", TextView.class);
    // The address row is both a field and a click source, so it is looked up once as a plain View,
    // then cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, com.galnovex.ykly.R.id.rl_desshop_place_order_adress, "field 'rlDesshopPlaceOrderAdress' and method 'viewListen'");
    target.rlDesshopPlaceOrderAdress = Utils.castView(view, com.galnovex.ykly.R.id.rl_desshop_place_order_adress, "field 'rlDesshopPlaceOrderAdress'", RelativeLayout.class);
    view2131298813 = view;
    // DebouncingOnClickListener filters rapid repeat taps before doClick hands the view to
    // viewListen, which then switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewListen(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galnovex.ykly.R.id.rl_desshop_place_order_go_adress, "field 'rlDesshopPlaceOrderGoAdress' and method 'viewListen'");
    target.rlDesshopPlaceOrderGoAdress = Utils.castView(view, com.galnovex.ykly.R.id.rl_desshop_place_order_go_adress, "field 'rlDesshopPlaceOrderGoAdress'", RelativeLayout.class);
    view2131298814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewListen(p0);
      }
    });
    target.rvDesshopPiaceOrderPro = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.rv_desshop_piace_order_pro, "field 'rvDesshopPiaceOrderPro'", RecyclerView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.tvDesshopPlaceOrderProPrice = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.tv_desshop_place_order_pro_price, "field 'tvDesshopPlaceOrderProPrice'", TextView.class);
    target.tvDesshopPlaceOrderProFreight = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.tv_desshop_place_order_pro_freight, "field 'tvDesshopPlaceOrderProFreight'", TextView.class);
    target.tvDesshopPlaceOrderProCopewith = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.tv_desshop_place_order_pro_copewith, "field 'tvDesshopPlaceOrderProCopewith'", TextView.class);
    target.tvDesshopPlaceOrderTip = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.tv_desshop_place_order_tip, "field 'tvDesshopPlaceOrderTip'", TextView.class);
    target.etDesshopPlaceOrderRemark = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.et_desshop_place_order_remark, "field 'etDesshopPlaceOrderRemark'", EditText.class);
    target.rlBottomLay = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.rl_bottom_lay, "field 'rlBottomLay'", RelativeLayout.class);
    target.tvTip = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.tv_tip, "field 'tvTip'", TextView.class);
    // The back arrow and the confirm button get only a listener and no field in the activity, so
    // their lookup message names only the method.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'viewListen'");
    view2131297743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewListen(p0);
      }
    });
    view = Utils.findRequiredView(source, com.galnovex.ykly.R.id.btn_desshop_place_order_sure, "method 'viewListen'");
    view2131296478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewListen(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local first so the fields can still be cleared after this.target
    // is nulled.
    DesMallProductBookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDesshopPlaceOrderUrbanDistrict = null;
    target.tvDesshopPiaceOrderAdress = null;
    target.tvDesshopPlaceOrderNamePhone = null;
    target.rlDesshopPlaceOrderAdress = null;
    target.rlDesshopPlaceOrderGoAdress = null;
    target.rvDesshopPiaceOrderPro = null;
    target.tvDefault = null;
    target.tvDesshopPlaceOrderProPrice = null;
    target.tvDesshopPlaceOrderProFreight = null;
    target.tvDesshopPlaceOrderProCopewith = null;
    target.tvDesshopPlaceOrderTip = null;
    target.etDesshopPlaceOrderRemark = null;
    target.rlBottomLay = null;
    target.tvTip = null;

    // Listeners are removed through the stored views, not the activity's fields, so removal still
    // works after the fields above have been nulled.
    view2131298813.setOnClickListener(null);
    view2131298813 = null;
    view2131298814.setOnClickListener(null);
    view2131298814 = null;
    view2131297743.setOnClickListener(null);
    view2131297743 = null;
    view2131296478.setOnClickListener(null);
    view2131296478 = null;
  }
}
