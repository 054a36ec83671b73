/*
 * Connects GroupDateSelectActivity's view fields and clicks to a layout root. Each field is looked
 * up by id and cast to its type. Three views get debounced click listeners that all forward to
 * onViewClicked, which tells them apart by id. unbind undoes this once, clearing the fields and
 * listeners.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garbera.mrm.mvp.weight.datepicker.GroupMonthView;

import com.garbera.pay.R;

public class GroupDateSelectActivity_ViewBinding implements Unbinder {
  private GroupDateSelectActivity target;

  private View view2131296998;

  private View view2131296999;

  private View view2131297743;

  /**
   * Binds against the window's decor view, so the content view must already be set when this runs.
   */
  public GroupDateSelectActivity_ViewBinding(GroupDateSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup fails if the id is absent or the view has the wrong type, and the quoted
   * field name only labels that failure.
   */
  public GroupDateSelectActivity_ViewBinding(GroupDateSelectActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.galnovex.ykly.R.id.group_iv_select_left, "field 'ivSelectLeft' and method 'onViewClicked'");
    target.ivSelectLeft = Utils.castView(view, com.galnovex.ykly.R.id.group_iv_select_left, "field 'ivSelectLeft'", ImageView.class);
    // The clickable views are kept so unbind can detach their listeners later.
    view2131296998 = view;
    // A debounced listener ignores a tap that follows another before it is handled, so a double
    // tap cannot step two months or finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.group_tv_date, "field 'tvDate'", TextView.class);
    view = Utils.findRequiredView(source, com.galnovex.ykly.R.id.group_iv_select_right, "field 'ivSelectRight' and method 'onViewClicked'");
    target.ivSelectRight = Utils.castView(view, com.galnovex.ykly.R.id.group_iv_select_right, "field 'ivSelectRight'", ImageView.class);
    view2131296999 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.groupMonthView = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.group_groupMonthView, "field 'groupMonthView'", GroupMonthView.class);
    // The back button gets a listener only and is not stored in any activity field.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onViewClicked'");
    view2131297743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GroupDateSelectActivity target = this.target;
    // A second call throws. The target is cleared first so this binding no longer holds the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivSelectLeft = null;
    target.tvDate = null;
    target.ivSelectRight = null;
    target.groupMonthView = null;

    // Removing the listeners drops the anonymous classes that still reference the activity through
    // the local target.
    view2131296998.setOnClickListener(null);
    view2131296998 = null;
    view2131296999.setOnClickListener(null);
    view2131296999 = null;
    view2131297743.setOnClickListener(null);
    view2131297743 = null;
  }
}
