/*
 * Connects AirShareGJSubView's view fields to the views in an inflated layout, and releases them
 * again. The constructor looks up each id in source and assigns the view to the matching field on
 * target. unbind nulls those fields and forgets target, so it can only succeed once.
 */
package cn.com.garbera.mrm.mvp.module.airticket.view.sub;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class AirShareGJSubView_ViewBinding implements Unbinder {
  private AirShareGJSubView target;

  @UiThread
  public AirShareGJSubView_ViewBinding(AirShareGJSubView target, View source) {
    this.target = target;

    target.tv_share_info = Utils.findRequiredViewAsType(source, R.id.tv_share_info, "field 'tv_share_info'", TextView.class);
    target.tv_air_tag = Utils.findRequiredViewAsType(source, R.id.tv_air_tag, "field 'tv_air_tag'", TextView.class);
    target.iv_tag_go = Utils.findRequiredViewAsType(source, R.id.iv_tag_go, "field 'iv_tag_go'", ImageView.class);
    target.iv_tag_back = Utils.findRequiredViewAsType(source, R.id.iv_tag_back, "field 'iv_tag_back'", ImageView.class);
    target.rvGoList = Utils.findRequiredViewAsType(source, R.id.rv_go, "field 'rvGoList'", RecyclerView.class);
    target.rvBackList = Utils.findRequiredViewAsType(source, R.id.rv_back, "field 'rvBackList'", RecyclerView.class);
    // backView is declared as a plain View, so it is looked up without the class check that the
    // other lookups apply.
    target.backView = Utils.findRequiredView(source, R.id.rl_back, "field 'backView'");
    target.tv_title_info_go = Utils.findRequiredViewAsType(source, R.id.tv_title_info_go, "field 'tv_title_info_go'", TextView.class);
    target.tv_title_info_back = Utils.findRequiredViewAsType(source, R.id.tv_title_info_back, "field 'tv_title_info_back'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AirShareGJSubView target = this.target;
    // this.target is cleared before the fields are nulled, so a second unbind throws here instead
    // of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_share_info = null;
    target.tv_air_tag = null;
    target.iv_tag_go = null;
    target.iv_tag_back = null;
    target.rvGoList = null;
    target.rvBackList = null;
    target.backView = null;
    target.tv_title_info_go = null;
    target.tv_title_info_back = null;
  }
}
