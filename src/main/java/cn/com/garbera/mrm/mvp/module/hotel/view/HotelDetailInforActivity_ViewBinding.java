/*
 * Wires a hotel detail screen's views to the fields of a HotelDetailInforActivity and routes two
 * clicks to its onViewClicked. The constructor looks up each view by id under the source view,
 * stores it on the activity, and attaches debounced click listeners. unbind later reverses all of
 * this. The activity's view fields are only usable between construction and unbind, and unbind may
 * run only once.
 */
package cn.com.garbera.mrm.mvp.module.hotel.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garbera.pay.R;
import com.galnovex.ykly.view.WebViewForRice;

public class HotelDetailInforActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind can detect that the bindings are gone and throw.
   */
  private HotelDetailInforActivity target;

  /**
   * Kept so that unbind can detach the click listener from the more-tags layout.
   */
  private View view2131297096;

  /**
   * Kept so that unbind can detach the click listener from the title back button.
   */
  private View view2131297743;

  /**
   * Searches from the window's decor view, so every id below must exist somewhere in the
   * activity's content.
   */
  public HotelDetailInforActivity_ViewBinding(HotelDetailInforActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HotelDetailInforActivity_ViewBinding(final HotelDetailInforActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the quoted field, when the id is
    // missing from source. The typed variant also throws when the view found has a different
    // class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.hotelinfo_tv_address, "field 'tvAddress'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.hotelinfo_tv_startDate, "field 'tvStartDate'", TextView.class);
    target.tvDecorateDate = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.hotelinfo_tv_decorateDate, "field 'tvDecorateDate'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.hotelinfo_tv_phone, "field 'tvPhone'", TextView.class);
    target.tvFaxNumber = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.hotelinfo_tv_faxNumber, "field 'tvFaxNumber'", TextView.class);
    target.tvInfoState = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.hotelinfo_tv_info_state, "field 'tvInfoState'", TextView.class);
    target.ivInfoArrow = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.hotelinfo_iv_info_arrow, "field 'ivInfoArrow'", ImageView.class);
    target.llMoreinfo = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.hotelinfo_ll_moreinfo, "field 'llMoreinfo'", LinearLayout.class);
    target.tvCheckinTime = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.hotelinfo_tv_checkin_time, "field 'tvCheckinTime'", TextView.class);
    target.tvCheckoutTime = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.hotelinfo_tv_checkout_time, "field 'tvCheckoutTime'", TextView.class);
    target.rvTag = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.hotelinfo_rv_tag, "field 'rvTag'", RecyclerView.class);
    target.tvTagState = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.hotelinfo_tv_tag_state, "field 'tvTagState'", TextView.class);
    target.ivTagArrow = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.hotelinfo_iv_tag_arrow, "field 'ivTagArrow'", ImageView.class);
    // The more-tags layout is both a field and a click target. It is looked up once as a plain
    // View, cast for the field, and kept for unbind.
    view = Utils.findRequiredView(source, com.galnovex.ykly.R.id.hotelinfo_ll_moretag, "field 'llMoretag' and method 'onViewClicked'");
    target.llMoretag = Utils.castView(view, com.galnovex.ykly.R.id.hotelinfo_ll_moretag, "field 'llMoretag'", LinearLayout.class);
    view2131297096 = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the main thread
    // re-enables clicks, so a double tap reaches onViewClicked once. The activity tells the two
    // click sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.hotelinfo_webview, "field 'webView'", WebViewForRice.class);
    // The back button has no field on the activity; the view is held here only so its listener can
    // be removed.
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
    HotelDetailInforActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later unbind call fails at the check above.
    this.target = null;

    // Nulling the fields releases the views so that they do not outlive the layout through the
    // activity.
    target.tvTitle = null;
    target.tvAddress = null;
    target.tvStartDate = null;
    target.tvDecorateDate = null;
    target.tvPhone = null;
    target.tvFaxNumber = null;
    target.tvInfoState = null;
    target.ivInfoArrow = null;
    target.llMoreinfo = null;
    target.tvCheckinTime = null;
    target.tvCheckoutTime = null;
    target.rvTag = null;
    target.tvTagState = null;
    target.ivTagArrow = null;
    target.llMoretag = null;
    target.webView = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    view2131297096.setOnClickListener(null);
    view2131297096 = null;
    view2131297743.setOnClickListener(null);
    view2131297743 = null;
  }
}
