/*
 * Attaches TrainTimeLineActivity to its title text, timetable list and close icon. The constructor
 * finds the two fields in source and puts a click listener on the icon that calls close. unbind
 * clears the fields and detaches that listener. The one-argument constructor uses the window's
 * decor view as source, so it needs the content view to be set already.
 */
package cn.com.garbera.mrm.mvp.module.train.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garbera.pay.R;

public class TrainTimeLineActivity_ViewBinding implements Unbinder {
  private TrainTimeLineActivity target;

  /**
   * Kept so unbind can remove the listener from the same view it was set on.
   */
  private View view2131297542;

  @UiThread
  public TrainTimeLineActivity_ViewBinding(TrainTimeLineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainTimeLineActivity_ViewBinding(final TrainTimeLineActivity target, View source) {
    this.target = target;

    View view;
    // This ID comes from com.garbera.pay.R, while the list and icon IDs come from
    // com.galnovex.ykly.R.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRvTimeList = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.rv_timetable, "field 'mRvTimeList'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.galnovex.ykly.R.id.iv_close, "method 'close'");
    view2131297542 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap calls close only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainTimeLineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRvTimeList = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    view2131297542.setOnClickListener(null);
    view2131297542 = null;
  }
}
