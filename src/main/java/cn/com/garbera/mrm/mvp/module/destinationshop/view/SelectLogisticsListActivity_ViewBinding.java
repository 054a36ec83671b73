/*
 * Connects SelectLogisticsListActivity's annotated fields to views found under a root view and
 * routes the back icon's clicks to onViewClicked; unbind undoes both. The single-argument
 * constructor uses the activity window's decor view as that root. Every lookup is required, so a
 * layout lacking any of these ids fails at construction with a message naming the field.
 */
package cn.com.garbera.mrm.mvp.module.destinationshop.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garbera.mrm.mvp.weight.SideBar;

import com.garbera.pay.R;

public class SelectLogisticsListActivity_ViewBinding implements Unbinder {
  private SelectLogisticsListActivity target;

  /**
   * Kept so unbind can still detach the click listener after the activity's own field has been
   * nulled.
   */
  private View ivTitleBackView;

  public SelectLogisticsListActivity_ViewBinding(SelectLogisticsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectLogisticsListActivity_ViewBinding(final SelectLogisticsListActivity target,
      View source) {
    this.target = target;

    View view;
    // Looked up once and used both for the field and as the click source.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    ivTitleBackView = view;
    // DebouncingOnClickListener ignores repeat clicks until it re-enables itself on a later
    // main-thread message, so rapid taps on back reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitleSecond = Utils.findRequiredViewAsType(source, R.id.tv_title_second, "field 'tvTitleSecond'", TextView.class);
    target.ivTitleSecond = Utils.findRequiredViewAsType(source, R.id.iv_title_second, "field 'ivTitleSecond'", ImageView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // These two ids come from the app's R class, while the other ids come from the pay module's R
    // class.
    target.rvContent = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.sideBar, "field 'sideBar'", SideBar.class);
  }

  @Override
  public void unbind() {
    SelectLogisticsListActivity target = this.target;
    // unbind may run only once; a second call throws because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleBack = null;
    target.tvTitle = null;
    target.tvTitleSecond = null;
    target.ivTitleSecond = null;
    target.rlTitle = null;
    target.rvContent = null;
    target.sideBar = null;

    // Removing the listener drops the view's reference to the anonymous class that points back at
    // the activity.
    ivTitleBackView.setOnClickListener(null);
    ivTitleBackView = null;
  }
}
