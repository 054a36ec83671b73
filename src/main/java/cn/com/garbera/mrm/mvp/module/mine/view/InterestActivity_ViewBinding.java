/*
 * Binds InterestActivity's three view fields by id from a source view, which defaults to the
 * window's decor view, and sets them back to null in unbind. findRequiredViewAsType fails when a
 * view is missing or has another type. unbind clears target before the fields, so a second call
 * throws instead of running twice.
 */
package cn.com.garbera.mrm.mvp.module.mine.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.galnovex.ykly.R;

public class InterestActivity_ViewBinding implements Unbinder {
  private InterestActivity target;

  public InterestActivity_ViewBinding(InterestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InterestActivity_ViewBinding(InterestActivity target, View source) {
    this.target = target;

    target.tvNowGo = Utils.findRequiredViewAsType(source, R.id.tv_now_go, "field 'tvNowGo'", TextView.class);
    target.rlHobby = Utils.findRequiredViewAsType(source, R.id.rl_hobby, "field 'rlHobby'", RecyclerView.class);
    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", FlexboxLayout.class);
  }

  @Override
  public void unbind() {
    InterestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNowGo = null;
    target.rlHobby = null;
    target.flowlayout = null;
  }
}
