/*
 * Wires HomeCitySelectorActivity's eight @BindView fields to views found under a root view, and
 * sends taps on iv_back to onViewClicked through a debouncing listener. unbind nulls all eight
 * fields and removes that click listener. It throws if it is called a second time.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garbera.mrm.mvp.weight.SideBar;

import com.galnovex.ykly.R;

public class HomeCitySelectorActivity_ViewBinding implements Unbinder {
  private HomeCitySelectorActivity target;

  private View ivBackView;

  @UiThread
  public HomeCitySelectorActivity_ViewBinding(HomeCitySelectorActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeCitySelectorActivity_ViewBinding(final HomeCitySelectorActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup: if the id is missing, it fails here with an exception that names the
    // field and method.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept so that unbind can remove the click listener later.
    ivBackView = view;
    // The debouncing listener drops a second tap that arrives too soon after the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'sideBar'", SideBar.class);
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rvSearch, "field 'rvSearch'", RecyclerView.class);
    target.rlNoSearchData = Utils.findRequiredViewAsType(source, R.id.rlNoSearchData, "field 'rlNoSearchData'", RelativeLayout.class);
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.ll_search_wrap = Utils.findRequiredViewAsType(source, R.id.ll_search_wrap, "field 'll_search_wrap'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCitySelectorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means that any second unbind hits the check above and throws.
    this.target = null;

    target.ivBack = null;
    target.etSearch = null;
    target.rvContent = null;
    target.sideBar = null;
    target.rvSearch = null;
    target.rlNoSearchData = null;
    target.vLine = null;
    target.ll_search_wrap = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
