/*
 * Assigns AreaSelectorActivity's view fields from views found under a source view. It wires
 * debounced clicks on the back image and the clear-word image to the same onViewClicked method,
 * passing the clicked view. unbind nulls every assigned field, detaches both click listeners and
 * refuses a second call. Field assignment happens here, so the activity's initData can only use
 * these views after this constructor has run.
 */
package cn.com.garbera.mrm.mvp.module.hotel.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class AreaSelectorActivity_ViewBinding implements Unbinder {
  private AreaSelectorActivity target;

  private View view2131296391;

  private View view2131297540;

  @UiThread
  public AreaSelectorActivity_ViewBinding(AreaSelectorActivity target) {
    // With no source given, the activity's decor view is searched, which covers the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AreaSelectorActivity_ViewBinding(final AreaSelectorActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent; the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.areaSelector_iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.areaSelector_iv_back, "field 'ivBack'", ImageView.class);
    // Retained so unbind can later remove this listener.
    view2131296391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is forwarded so onViewClicked can tell the back image from the clear
        // image by id.
        target.onViewClicked(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.areaSelector_et, "field 'etSearch'", EditText.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.areaSelector_recycleView, "field 'rvContent'", RecyclerView.class);
    target.rv_result = Utils.findRequiredViewAsType(source, R.id.areaSelector_rv_result, "field 'rv_result'", RecyclerView.class);
    target.llSearchResult = Utils.findRequiredViewAsType(source, R.id.llSearchResult, "field 'llSearchResult'", LinearLayout.class);
    target.area_selector_title_box = Utils.findRequiredViewAsType(source, R.id.area_selector_title_box, "field 'area_selector_title_box'", LinearLayout.class);
    // The clear image gets its own listener instance but calls the same handler.
    view = Utils.findRequiredView(source, R.id.iv_clear_word, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.iv_clear_word, "field 'ivClear'", ImageView.class);
    // Retained so unbind can later remove this listener.
    view2131297540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlNoSearchData = Utils.findRequiredViewAsType(source, R.id.rlNoSearchData, "field 'rlNoSearchData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AreaSelectorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means any later unbind call throws at the guard instead of
    // touching views again.
    this.target = null;

    target.ivBack = null;
    target.etSearch = null;
    target.rvContent = null;
    target.rv_result = null;
    target.llSearchResult = null;
    target.area_selector_title_box = null;
    target.ivClear = null;
    target.rlNoSearchData = null;

    // Both retained views lose their listeners, so clicks after unbind no longer reach the
    // activity.
    view2131296391.setOnClickListener(null);
    view2131296391 = null;
    view2131297540.setOnClickListener(null);
    view2131297540 = null;
  }
}
