/*
 * Binds the search result screen's views to fields on its activity and sends clicks on the city
 * box, the search box and the back icon to the activity's viewClick. The constructor looks up each
 * view once and fails if an id is missing or has the wrong type. It keeps the clickable views so
 * that unbind can later detach their listeners and clear the activity's fields.
 */
package cn.com.garbera.mrm.mvp.module.admission_ticket.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garbera.mrm.mvp.weight.DropDownMenu;

import com.galnovex.ykly.R;

public class AdmissionTicketSearchResultActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value means the bindings are already cleared.
   */
  private AdmissionTicketSearchResultActivity target;

  /**
   * Kept only so unbind can remove the listeners. ivBackView has no matching field on the
   * activity.
   */
  private View tvSearchCityView;
  private View tvSearchView;
  private View ivBackView;

  public AdmissionTicketSearchResultActivity_ViewBinding(AdmissionTicketSearchResultActivity target) {
    // The views are looked up under the window's decor view, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AdmissionTicketSearchResultActivity_ViewBinding(final AdmissionTicketSearchResultActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the layout lacks this id; the quoted text is used only in
    // that message.
    view = Utils.findRequiredView(source, R.id.tv_search_city, "field 'tvSearchCity' and method 'viewClick'");
    target.tvSearchCity = Utils.castView(view, R.id.tv_search_city, "field 'tvSearchCity'", TextView.class);
    tvSearchCityView = view;
    // A debounced listener drops clicks on any debounced view until the main thread runs the reset
    // that the first click posts, so one fast double tap calls viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'viewClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    target.ddmScreen = Utils.findRequiredViewAsType(source, R.id.ddm_screen, "field 'ddmScreen'", DropDownMenu.class);
    target.llEmptyCart = Utils.findRequiredViewAsType(source, R.id.ll_empty_cart, "field 'llEmptyCart'", LinearLayout.class);
    target.search_title_box = Utils.findRequiredViewAsType(source, R.id.search_title_box, "field 'search_title_box'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'viewClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    AdmissionTicketSearchResultActivity target = this.target;
    // Because target is cleared first, a second unbind fails here instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearchCity = null;
    target.tvSearch = null;
    target.ddmScreen = null;
    target.llEmptyCart = null;
    target.search_title_box = null;

    // Removing each listener releases the activity that the anonymous listener captured as target.
    tvSearchCityView.setOnClickListener(null);
    tvSearchCityView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
