/*
 * Finds the six header views by id, checks each one's type and assigns it to the matching field of
 * DestinationSearchTopView; unbind later clears them. Without a source view, the target itself is
 * searched.
 */
package cn.com.garbera.mrm.mvp.module.destinationshop.view;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.garbera.mrm.mvp.weight.DestinationEditText;

import com.galnovex.ykly.R;

public class DestinationSearchTopView_ViewBinding implements Unbinder {
  private DestinationSearchTopView target;

  @UiThread
  public DestinationSearchTopView_ViewBinding(DestinationSearchTopView target) {
    this(target, target);
  }

  @UiThread
  public DestinationSearchTopView_ViewBinding(DestinationSearchTopView target, View source) {
    this.target = target;

    // A missing id or a view of another class throws, and the quoted text names the field in that
    // error.
    target.mClearEditText = Utils.findRequiredViewAsType(source, R.id.destination_edit, "field 'mClearEditText'", DestinationEditText.class);
    target.mCancel = Utils.findRequiredViewAsType(source, R.id.search_cancel, "field 'mCancel'", TextView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'mBack'", ImageView.class);
    target.mShoppingLayout = Utils.findRequiredViewAsType(source, R.id.shop_layout, "field 'mShoppingLayout'", ConstraintLayout.class);
    target.mCartCount = Utils.findRequiredViewAsType(source, R.id.shopping_number, "field 'mCartCount'", TextView.class);
    target.mTopText = Utils.findRequiredViewAsType(source, R.id.destination_text, "field 'mTopText'", TextView.class);
  }

  @Override
  public void unbind() {
    DestinationSearchTopView target = this.target;
    // Called twice, unbind throws here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClearEditText = null;
    target.mCancel = null;
    target.mBack = null;
    target.mShoppingLayout = null;
    target.mCartCount = null;
    target.mTopText = null;
  }
}
