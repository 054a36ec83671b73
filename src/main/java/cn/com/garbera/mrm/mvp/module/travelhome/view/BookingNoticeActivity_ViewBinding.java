/*
 * Connects BookingNoticeActivity to its layout. The constructor looks up each required view by id
 * under a root view and stores it in the activity's package-visible fields. It also attaches a
 * debouncing click listener to the back icon that forwards to onViewClicked. unbind reverses all
 * of this: it clears the fields, removes the listener and drops the activity reference.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class BookingNoticeActivity_ViewBinding implements Unbinder {
  private BookingNoticeActivity target;

  private View viewIvBack;

  @UiThread
  public BookingNoticeActivity_ViewBinding(BookingNoticeActivity target) {
    // Defaults the search root to the window's decor view, so ids are resolved across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookingNoticeActivity_ViewBinding(final BookingNoticeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view is not of the given class,
    // and its message includes the quoted field description.
    target.llBookingNoticeTitle = Utils.findRequiredViewAsType(source, R.id.ll_booking_notice_title, "field 'llBookingNoticeTitle'", LinearLayout.class);
    target.tvBookingNotice = Utils.findRequiredViewAsType(source, R.id.tv_booking_notice, "field 'tvBookingNotice'", TextView.class);
    target.llSafetyInstructionsTitle = Utils.findRequiredViewAsType(source, R.id.ll_safety_instructions_title, "field 'llSafetyInstructionsTitle'", LinearLayout.class);
    target.tvSafetyInstructions = Utils.findRequiredViewAsType(source, R.id.tv_safety_instructions, "field 'tvSafetyInstructions'", TextView.class);
    target.llTipsTitle = Utils.findRequiredViewAsType(source, R.id.ll_tips_title, "field 'llTipsTitle'", LinearLayout.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    // The back icon has no field in the activity, so only a local reference is kept, which lets
    // unbind remove its listener later.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    // DebouncingOnClickListener drops extra clicks that arrive before it re-enables itself, so a
    // quick double tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BookingNoticeActivity target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBookingNoticeTitle = null;
    target.tvBookingNotice = null;
    target.llSafetyInstructionsTitle = null;
    target.tvSafetyInstructions = null;
    target.llTipsTitle = null;
    target.tvTips = null;

    // Removing the listener breaks the link from the view back to the activity that the anonymous
    // class holds through target.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
