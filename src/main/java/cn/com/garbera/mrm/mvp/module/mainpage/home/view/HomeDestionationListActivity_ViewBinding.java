/*
 * Binds the activity's views for ButterKnife and wires the back and clear icons to the activity's
 * onViewClicked. The constructor resolves each view by id from a root view, writes it into the
 * activity's package-visible fields and attaches debounced click listeners. unbind reverses this
 * by nulling the fields and detaching those listeners, and it may run only once.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.home.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galnovex.ykly.R;

public class HomeDestionationListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value marks the bindings as already cleared.
   */
  private HomeDestionationListActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View searchIvBackView;
  private View searchIvClearView;

  public HomeDestionationListActivity_ViewBinding(HomeDestionationListActivity target) {
    // With no root given, the window's decor view is searched, so the content layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public HomeDestionationListActivity_ViewBinding(final HomeDestionationListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.search_iv_back, "field 'searchIvBack' and method 'onViewClicked'");
    target.searchIvBack = Utils.castView(view, R.id.search_iv_back, "field 'searchIvBack'", ImageView.class);
    searchIvBackView = view;
    // A debounced listener ignores repeat clicks in quick succession, so a double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchEtContent = Utils.findRequiredViewAsType(source, R.id.search_et_content, "field 'searchEtContent'", EditText.class);
    target.imageView3 = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.search_iv_clear, "field 'searchIvClear' and method 'onViewClicked'");
    target.searchIvClear = Utils.castView(view, R.id.search_iv_clear, "field 'searchIvClear'", ImageView.class);
    searchIvClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchLlTitle = Utils.findRequiredViewAsType(source, R.id.search_ll_title, "field 'searchLlTitle'", LinearLayout.class);
    target.rvHotCity = Utils.findRequiredViewAsType(source, R.id.rv_hot_city, "field 'rvHotCity'", RecyclerView.class);
    target.rvHotProduct = Utils.findRequiredViewAsType(source, R.id.rv_hot_product, "field 'rvHotProduct'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HomeDestionationListActivity target = this.target;
    // A second unbind throws instead of running silently, since the fields were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchIvBack = null;
    target.searchEtContent = null;
    target.imageView3 = null;
    target.searchIvClear = null;
    target.searchLlTitle = null;
    target.rvHotCity = null;
    target.rvHotProduct = null;
    target.smartRefreshLayout = null;

    // Detaching the listeners drops the anonymous classes, which capture the activity.
    searchIvBackView.setOnClickListener(null);
    searchIvBackView = null;
    searchIvClearView.setOnClickListener(null);
    searchIvClearView = null;
  }
}
