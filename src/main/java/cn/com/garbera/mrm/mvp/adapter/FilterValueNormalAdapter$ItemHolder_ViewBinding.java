/*
 * Links FilterValueNormalAdapter.ItemHolder's tv_name and iv_check to views in its row for
 * ButterKnife, failing at construction if either view is missing or has the wrong type. unbind
 * nulls both fields and the target, so calling it a second time throws IllegalStateException.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garbera.pay.R;

public class FilterValueNormalAdapter$ItemHolder_ViewBinding implements Unbinder {
  private FilterValueNormalAdapter.ItemHolder target;

  @UiThread
  public FilterValueNormalAdapter$ItemHolder_ViewBinding(FilterValueNormalAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_check = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.iv_check, "field 'iv_check'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterValueNormalAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.iv_check = null;
  }
}
