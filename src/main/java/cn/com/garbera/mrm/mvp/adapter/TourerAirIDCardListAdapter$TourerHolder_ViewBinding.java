/*
 * Binds the four views of one card-line row holder from an inflated item view, and clears them
 * again. The constructor looks up each id in source and casts it to the field's type. unbind can
 * succeed only once, because it sets target to null and a second call throws.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class TourerAirIDCardListAdapter$TourerHolder_ViewBinding implements Unbinder {
  private TourerAirIDCardListAdapter.TourerHolder target;

  public TourerAirIDCardListAdapter$TourerHolder_ViewBinding(
      TourerAirIDCardListAdapter.TourerHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing from the layout or its view has another
    // type, so the layout and these field types must change together.
    target.mTvTourerTitle = Utils.findRequiredViewAsType(source, R.id.tv_tourer_title, "field 'mTvTourerTitle'", TextView.class);
    target.mTvTourerContent = Utils.findRequiredViewAsType(source, R.id.tv_tourer_content, "field 'mTvTourerContent'", TextView.class);
    target.mTvTourerIdExpired = Utils.findRequiredViewAsType(source, R.id.tv_tourer_expired, "field 'mTvTourerIdExpired'", TextView.class);
    target.mLlIdcard = Utils.findRequiredViewAsType(source, R.id.ll_idcard, "field 'mLlIdcard'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TourerAirIDCardListAdapter.TourerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTourerTitle = null;
    target.mTvTourerContent = null;
    target.mTvTourerIdExpired = null;
    target.mLlIdcard = null;
  }
}
