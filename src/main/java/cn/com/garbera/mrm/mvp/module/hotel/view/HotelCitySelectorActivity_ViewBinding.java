/*
 * Connects the hotel city picker screen's fields to views in its layout and sends taps on the back
 * button, the search row and the clear-word icon to the activity's single onViewClicked handler.
 * The constructor looks up every view in the source tree and stores it on the target. unbind later
 * reverses this, so the two must be called once each, in that order.
 */
package cn.com.garbera.mrm.mvp.module.hotel.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garbera.mrm.mvp.weight.SideBar;

import com.galnovex.ykly.R;

public class HotelCitySelectorActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private HotelCitySelectorActivity target;

  /**
   * Each clickable view is also kept here so unbind can still detach its listener after the
   * activity's fields have been cleared.
   */
  private View ivBackView;

  private View llSearchView;

  private View ivClearWordView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * or the required lookups below fail.
   */
  public HotelCitySelectorActivity_ViewBinding(HotelCitySelectorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HotelCitySelectorActivity_ViewBinding(final HotelCitySelectorActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming this field and method if the id is missing, so a
    // layout without iv_back cannot be bound.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still pending.
    // The tapped view is passed on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in one step and are not kept in this
    // class.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_word, "field 'ivClearWord' and method 'onViewClicked'");
    target.ivClearWord = Utils.castView(view, R.id.iv_clear_word, "field 'ivClearWord'", ImageView.class);
    ivClearWordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'sideBar'", SideBar.class);
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rvSearch, "field 'rvSearch'", RecyclerView.class);
    target.rlNoSearchData = Utils.findRequiredViewAsType(source, R.id.rlNoSearchData, "field 'rlNoSearchData'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HotelCitySelectorActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.llSearch = null;
    target.etSearch = null;
    target.ivClearWord = null;
    target.rvContent = null;
    target.sideBar = null;
    target.rvSearch = null;
    target.rlNoSearchData = null;

    // Removing the listener drops the anonymous class, and with it that view's reference to the
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    ivClearWordView.setOnClickListener(null);
    ivClearWordView = null;
  }
}
