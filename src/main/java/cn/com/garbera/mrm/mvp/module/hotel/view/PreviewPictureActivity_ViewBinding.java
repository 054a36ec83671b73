/*
 * Binds the picture preview's back button, pager, caption and page counter into
 * PreviewPictureActivity, and sends back-button taps to its no-argument onViewClicked(). The
 * constructor fills the four fields and registers a debouncing listener, and unbind() nulls the
 * fields and removes that listener. unbind() is allowed only once.
 */
package cn.com.garbera.mrm.mvp.module.hotel.view;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class PreviewPictureActivity_ViewBinding implements Unbinder {
  private PreviewPictureActivity target;

  /**
   * Held so unbind() can remove the back button's listener.
   */
  private View ivBackClick;

  public PreviewPictureActivity_ViewBinding(PreviewPictureActivity target) {
    // Searches the whole window, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PreviewPictureActivity_ViewBinding(final PreviewPictureActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is not passed on; onViewClicked() takes no argument and simply finishes
        // the activity.
        target.onViewClicked();
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.tvPageIndex = Utils.findRequiredViewAsType(source, R.id.tvPageIndex, "field 'tvPageIndex'", TextView.class);
  }

  @Override
  public void unbind() {
    PreviewPictureActivity target = this.target;
    // A second call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.viewPager = null;
    target.tvDesc = null;
    target.tvPageIndex = null;

    // Dropping the listener releases the captured activity.
    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
  }
}
