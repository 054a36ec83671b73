/*
 * Wires the fourteen view fields of ApplyMoneyActivity to views found by id under a root view, and
 * unbind releases them again. Each lookup goes through Utils.findRequiredViewAsType, which fails
 * when a view is absent or of another type; the quoted field name is used in that error. unbind
 * may run only once: it nulls the stored target and then every bound field.
 */
package cn.com.garbera.mrm.mvp.module.destinationshop.view;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garbera.pay.R;

public class ApplyMoneyActivity_ViewBinding implements Unbinder {
  private ApplyMoneyActivity target;

  public ApplyMoneyActivity_ViewBinding(ApplyMoneyActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyMoneyActivity_ViewBinding(ApplyMoneyActivity target, View source) {
    // The target is kept so that unbind can later reach the same activity.
    this.target = target;

    // The first two ids come from com.garbera.pay.R and the rest from com.galnovex.ykly.R. All must
    // exist in the inflated layout.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.iv_title_back, "field 'mBack'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mAfterSaleImage = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.after_sale_icon, "field 'mAfterSaleImage'", ImageView.class);
    target.mAfterSaleName = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.commodity_name, "field 'mAfterSaleName'", TextView.class);
    target.mCommoditySpecification = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.commodity_specification, "field 'mCommoditySpecification'", TextView.class);
    target.mApplyCause = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.apply_cause, "field 'mApplyCause'", ConstraintLayout.class);
    target.mApplyCauseName = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.apply_cause_name, "field 'mApplyCauseName'", TextView.class);
    target.mApplyMoney = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.apply_money, "field 'mApplyMoney'", TextView.class);
    target.mReturnTypeLayout = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.return_type_layout, "field 'mReturnTypeLayout'", ConstraintLayout.class);
    target.mLeaveEdit = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.leave_edit, "field 'mLeaveEdit'", EditText.class);
    target.mLeaveTextCount = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.leave_text_count, "field 'mLeaveTextCount'", TextView.class);
    target.mCommitApply = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.commit_apply, "field 'mCommitApply'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.apply_money_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mBottomText = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.apply_bottom_tv, "field 'mBottomText'", TextView.class);
  }

  @Override
  public void unbind() {
    ApplyMoneyActivity target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views once the bindings are
    // released.
    target.mBack = null;
    target.mTitle = null;
    target.mAfterSaleImage = null;
    target.mAfterSaleName = null;
    target.mCommoditySpecification = null;
    target.mApplyCause = null;
    target.mApplyCauseName = null;
    target.mApplyMoney = null;
    target.mReturnTypeLayout = null;
    target.mLeaveEdit = null;
    target.mLeaveTextCount = null;
    target.mCommitApply = null;
    target.mRecyclerView = null;
    target.mBottomText = null;
  }
}
