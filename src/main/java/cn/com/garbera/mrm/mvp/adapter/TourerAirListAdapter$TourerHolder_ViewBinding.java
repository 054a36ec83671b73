/*
 * Binds the six views of one tourist row holder from an inflated item view: the check area and
 * icon, the nested card list, the edit icon and two dividers. unbind clears them again. unbind
 * works once; a second call throws because target is already null.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class TourerAirListAdapter$TourerHolder_ViewBinding implements Unbinder {
  private TourerAirListAdapter.TourerHolder target;

  public TourerAirListAdapter$TourerHolder_ViewBinding(TourerAirListAdapter.TourerHolder target,
      View source) {
    this.target = target;

    target.mCheckLayout = Utils.findRequiredViewAsType(source, R.id.common_tour_rl_check, "field 'mCheckLayout'", RelativeLayout.class);
    target.mIvTourerCheck = Utils.findRequiredViewAsType(source, R.id.iv_tourer_check, "field 'mIvTourerCheck'", ImageView.class);
    target.mIdcardRv = Utils.findRequiredViewAsType(source, R.id.idcardRv, "field 'mIdcardRv'", RecyclerView.class);
    target.mIvTourerEdit = Utils.findRequiredViewAsType(source, R.id.iv_tourer_edit, "field 'mIvTourerEdit'", ImageView.class);
    // The two dividers are looked up without a cast because their fields are plain View.
    target.mLine = Utils.findRequiredView(source, R.id.common_tour_item_split_line, "field 'mLine'");
    target.mFirstLine = Utils.findRequiredView(source, R.id.common_tour_item_first_line, "field 'mFirstLine'");
  }

  @Override
  public void unbind() {
    TourerAirListAdapter.TourerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckLayout = null;
    target.mIvTourerCheck = null;
    target.mIdcardRv = null;
    target.mIvTourerEdit = null;
    target.mLine = null;
    target.mFirstLine = null;
  }
}
