/*
 * ButterKnife binding for the price-date sub-view. The constructor copies each required view from
 * the inflated source into the target's fields. It also attaches a click listener to the info icon
 * that calls the target's dialog method. unbind nulls those fields and detaches that listener, and
 * it can run only once per binding.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.view.sub;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garbera.mrm.mvp.weight.SwitchView;

import com.galnovex.ykly.R;

public class ProductGroupPriceDateSubView_ViewBinding implements Unbinder {
  private ProductGroupPriceDateSubView target;

  /**
   * Kept so that unbind can remove the click listener from the same view it was attached to.
   */
  private View ivBuildRoomInfoView;

  @UiThread
  public ProductGroupPriceDateSubView_ViewBinding(final ProductGroupPriceDateSubView target,
      View source) {
    this.target = target;

    target.rv_calendar = Utils.findRequiredViewAsType(source, R.id.rv_calendar, "field 'rv_calendar'", RecyclerView.class);
    // Plain findRequiredView is used because the field is declared as View, so no type check is
    // needed.
    target.rl_build_room = Utils.findRequiredView(source, R.id.rl_build_room, "field 'rl_build_room'");
    target.rv_user = Utils.findRequiredViewAsType(source, R.id.rv_user, "field 'rv_user'", RecyclerView.class);
    target.switch_build_room = Utils.findRequiredViewAsType(source, R.id.switch_build_room, "field 'switch_build_room'", SwitchView.class);
    target.tv_building_room_text = Utils.findRequiredViewAsType(source, R.id.tv_building_room_text, "field 'tv_building_room_text'", TextView.class);
    target.tv_start_and_end = Utils.findRequiredViewAsType(source, R.id.tv_product_detail_start_and_end, "field 'tv_start_and_end'", TextView.class);
    target.tv_remainder = Utils.findRequiredViewAsType(source, R.id.tv_product_detail_remainder, "field 'tv_remainder'", TextView.class);
    target.rlStartAndEnd = Utils.findRequiredViewAsType(source, R.id.rl_start_and_end, "field 'rlStartAndEnd'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_build_room_info, "method 'sshowBuildRoomDialog'");
    ivBuildRoomInfoView = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a quick double tap triggers the
    // call once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sshowBuildRoomDialog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductGroupPriceDateSubView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_calendar = null;
    target.rl_build_room = null;
    target.rv_user = null;
    target.switch_build_room = null;
    target.tv_building_room_text = null;
    target.tv_start_and_end = null;
    target.tv_remainder = null;
    target.rlStartAndEnd = null;

    // Detaching the listener drops the anonymous class's reference to the target, which would
    // otherwise keep the sub-view reachable from the icon view.
    ivBuildRoomInfoView.setOnClickListener(null);
    ivBuildRoomInfoView = null;
  }
}
