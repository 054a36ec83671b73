/*
 * Connects HomeSearchActivity's fields to views in a layout and routes five views' clicks to its
 * onClick. The constructor finds each required view by id and assigns it to the activity's field,
 * casting where the field has a narrower type. Each clickable view is also kept here so unbind can
 * detach its listener. unbind nulls the activity's fields, removes the listeners and can succeed
 * only once.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class HomeSearchActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which makes a second unbind throw.
   */
  private HomeSearchActivity target;

  /**
   * This and the other view fields exist only so unbind can remove the click listeners it set.
   */
  private View etSearchView;

  private View ivBackView;

  private View ivClearHistoryView;

  private View ivClearWordView;

  private View llSearchInputView;

  @UiThread
  public HomeSearchActivity_ViewBinding(HomeSearchActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeSearchActivity_ViewBinding(final HomeSearchActivity target, View source) {
    this.target = target;

    View view;
    target.rl_history = Utils.findRequiredView(source, R.id.rl_history, "field 'rl_history'");
    // et_search is both a bound field and a click source, which is why its error description names
    // the field and the method.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'et_search' and method 'onClick'");
    target.et_search = Utils.castView(view, R.id.et_search, "field 'et_search'", EditText.class);
    etSearchView = view;
    // Butter Knife's DebouncingOnClickListener drops rapid repeat clicks before forwarding to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rv_search_history = Utils.findRequiredViewAsType(source, R.id.rv_search_history, "field 'rv_search_history'", RecyclerView.class);
    target.rv_search_result = Utils.findRequiredViewAsType(source, R.id.rv_search_result, "field 'rv_search_result'", RecyclerView.class);
    target.rl_search_result = Utils.findRequiredView(source, R.id.rl_search_result, "field 'rl_search_result'");
    target.ll_destination_info = Utils.findRequiredView(source, R.id.ll_destination_info, "field 'll_destination_info'");
    target.ll_no_data = Utils.findRequiredView(source, R.id.ll_no_data, "field 'll_no_data'");
    target.ll_search_wrap = Utils.findRequiredViewAsType(source, R.id.ll_search_wrap, "field 'll_search_wrap'", RelativeLayout.class);
    // iv_back, iv_clear_history, iv_clear_word and ll_search_input have no field on the activity;
    // they are kept only here for listener removal.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_history, "method 'onClick'");
    ivClearHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_word, "method 'onClick'");
    ivClearWordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search_input, "method 'onClick'");
    llSearchInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSearchActivity target = this.target;
    // target is read once and nulled before the fields are cleared, so a second call hits the null
    // check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_history = null;
    target.et_search = null;
    target.rv_search_history = null;
    target.rv_search_result = null;
    target.rl_search_result = null;
    target.ll_destination_info = null;
    target.ll_no_data = null;
    target.ll_search_wrap = null;

    // Each listener is removed before its view reference is dropped, so the views stop holding a
    // listener that calls back into the activity.
    etSearchView.setOnClickListener(null);
    etSearchView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivClearHistoryView.setOnClickListener(null);
    ivClearHistoryView = null;
    ivClearWordView.setOnClickListener(null);
    ivClearWordView = null;
    llSearchInputView.setOnClickListener(null);
    llSearchInputView = null;
  }
}
