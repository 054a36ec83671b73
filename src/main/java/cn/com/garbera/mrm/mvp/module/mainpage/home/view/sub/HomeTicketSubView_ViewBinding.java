/*
 * Finds the pager and indicator layout of HomeTicketSubView by id and stores them in its fields,
 * failing at bind time if either view is missing or of the wrong type. unbind nulls both fields
 * and throws if it is called a second time.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.home.view.sub;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class HomeTicketSubView_ViewBinding implements Unbinder {
  private HomeTicketSubView target;

  public HomeTicketSubView_ViewBinding(HomeTicketSubView target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.home_ticket_pager, "field 'mViewPager'", ViewPager.class);
    target.mLLIndex = Utils.findRequiredViewAsType(source, R.id.ll_index, "field 'mLLIndex'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeTicketSubView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes a second unbind call hit the exception above.
    this.target = null;

    target.mViewPager = null;
    target.mLLIndex = null;
  }
}
