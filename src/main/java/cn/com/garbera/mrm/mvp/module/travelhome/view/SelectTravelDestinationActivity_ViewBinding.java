/*
 * Finds the destination-selection screen's views under a root view, stores them in the activity's
 * fields, and sends clicks on five views to the activity's one onClick method through debouncing
 * listeners. The one-argument constructor only picks the window's decor view as root and hands off
 * to the two-argument one, which does all the lookups. The five private View fields exist so that
 * unbind can still detach listeners after it has cleared the activity's fields, including views
 * the activity keeps no field for. unbind works once; a second call throws IllegalStateException.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class SelectTravelDestinationActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound/unbound flag: unbind nulls it, and a later unbind that finds it null
   * throws.
   */
  private SelectTravelDestinationActivity target;

  private View etSearchView;

  private View ivClearWordView;

  private View ivBackView;

  private View ivClearHistoryView;

  private View llSearchInputView;

  public SelectTravelDestinationActivity_ViewBinding(SelectTravelDestinationActivity target) {
    // The decor view covers the whole window, so every id below must already be in the content
    // view when this runs; findRequiredView throws when an id is missing and puts the quoted
    // description in the message.
    this(target, target.getWindow().getDecorView());
  }

  public SelectTravelDestinationActivity_ViewBinding(final SelectTravelDestinationActivity target,
      View source) {
    this.target = target;

    View view;
    target.rl_history = Utils.findRequiredView(source, R.id.rl_history, "field 'rl_history'");
    // et_search is both an injected field and a click target, so one lookup serves both; castView
    // then checks that the view really is an EditText.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'et_search' and method 'onClick'");
    target.et_search = Utils.castView(view, R.id.et_search, "field 'et_search'", EditText.class);
    // Kept apart from target.et_search because unbind nulls that field before it removes this
    // view's listener.
    etSearchView = view;
    // Each anonymous listener captures the final target, so the activity stays reachable from the
    // view until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Injected as a plain View with no cast, so any widget type in the layout is accepted for this
    // id.
    view = Utils.findRequiredView(source, R.id.iv_clear_word, "field 'iv_clear_word' and method 'onClick'");
    target.iv_clear_word = view;
    ivClearWordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one step; a widget under this
    // id that is not a RecyclerView throws at bind time.
    target.rv_search_history = Utils.findRequiredViewAsType(source, R.id.rv_search_history, "field 'rv_search_history'", RecyclerView.class);
    target.rv_destination_type = Utils.findRequiredViewAsType(source, R.id.rv_destination_type, "field 'rv_destination_type'", RecyclerView.class);
    target.rv_hot_city = Utils.findRequiredViewAsType(source, R.id.rv_hot_city, "field 'rv_hot_city'", RecyclerView.class);
    target.rv_normal_city = Utils.findRequiredViewAsType(source, R.id.rv_normal_city, "field 'rv_normal_city'", RecyclerView.class);
    target.ll_hot_city = Utils.findRequiredView(source, R.id.ll_hot_city, "field 'll_hot_city'");
    target.ll_normal_city = Utils.findRequiredView(source, R.id.ll_normal_city, "field 'll_normal_city'");
    target.rv_search_result = Utils.findRequiredViewAsType(source, R.id.rv_search_result, "field 'rv_search_result'", RecyclerView.class);
    target.rl_search_result = Utils.findRequiredView(source, R.id.rl_search_result, "field 'rl_search_result'");
    // The layout must give this id a RelativeLayout or a subclass, or the type check throws.
    target.ll_search_wrap = Utils.findRequiredViewAsType(source, R.id.ll_search_wrap, "field 'll_search_wrap'", RelativeLayout.class);
    target.ll_destination_info = Utils.findRequiredView(source, R.id.ll_destination_info, "field 'll_destination_info'");
    target.ll_no_data = Utils.findRequiredView(source, R.id.ll_no_data, "field 'll_no_data'");
    // The next three views are click targets only, so the private field is the only reference
    // unbind has to them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_history, "method 'onClick'");
    ivClearHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search_input, "method 'onClick'");
    llSearchInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SelectTravelDestinationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the already-cleared check still holds if a later step
    // throws.
    this.target = null;

    target.rl_history = null;
    target.et_search = null;
    target.iv_clear_word = null;
    target.rv_search_history = null;
    target.rv_destination_type = null;
    target.rv_hot_city = null;
    target.rv_normal_city = null;
    target.ll_hot_city = null;
    target.ll_normal_city = null;
    target.rv_search_result = null;
    target.rl_search_result = null;
    target.ll_search_wrap = null;
    target.ll_destination_info = null;
    target.ll_no_data = null;

    // Removing each listener drops the captured activity reference held by the view.
    etSearchView.setOnClickListener(null);
    etSearchView = null;
    ivClearWordView.setOnClickListener(null);
    ivClearWordView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivClearHistoryView.setOnClickListener(null);
    ivClearHistoryView = null;
    llSearchInputView.setOnClickListener(null);
    llSearchInputView = null;
  }
}
