/*
 * Binds the label panel's two section layouts, two flexbox rows and two clear controls to its
 * fields, and sends clicks on the clear icon and the clear text to onViewClicked. The one-argument
 * constructor uses the panel itself as the lookup root, because its layout was inflated into it.
 * unbind nulls every field and removes both click listeners.
 */
package cn.com.garbera.mrm.mvp.module.destinationshop.view;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.galnovex.ykly.R;

public class DestinationSearchLabelView_ViewBinding implements Unbinder {
  private DestinationSearchLabelView target;

  /**
   * The clear controls are also kept here so that unbind can remove their listeners after the
   * target fields are nulled.
   */
  private View clearHistoryIconview;

  private View clearHistoryTextview;

  public DestinationSearchLabelView_ViewBinding(DestinationSearchLabelView target) {
    this(target, target);
  }

  public DestinationSearchLabelView_ViewBinding(final DestinationSearchLabelView target,
      View source) {
    this.target = target;

    target.mHistoryLayout = Utils.findRequiredViewAsType(source, R.id.history_layout, "field 'mHistoryLayout'", ConstraintLayout.class);
    target.mHotLayout = Utils.findRequiredViewAsType(source, R.id.hot_layout, "field 'mHotLayout'", ConstraintLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.clear_history_icon, "field 'mHistoryClearIcon' and method 'onViewClicked'");
    target.mHistoryClearIcon = Utils.castView(view, R.id.clear_history_icon, "field 'mHistoryClearIcon'", ImageView.class);
    clearHistoryIconview = view;
    // DebouncingOnClickListener drops clicks that follow one another too quickly, so a fast double
    // tap does not open two confirmation dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_history_text, "field 'mHistoryClearText' and method 'onViewClicked'");
    target.mHistoryClearText = Utils.castView(view, R.id.clear_history_text, "field 'mHistoryClearText'", TextView.class);
    clearHistoryTextview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mHistoryBox = Utils.findRequiredViewAsType(source, R.id.history_flexbox, "field 'mHistoryBox'", FlexboxLayout.class);
    target.mHotBox = Utils.findRequiredViewAsType(source, R.id.hot_flexbox, "field 'mHotBox'", FlexboxLayout.class);
  }

  @Override
  public void unbind() {
    DestinationSearchLabelView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHistoryLayout = null;
    target.mHotLayout = null;
    target.mHistoryClearIcon = null;
    target.mHistoryClearText = null;
    target.mHistoryBox = null;
    target.mHotBox = null;

    // Removing the listeners stops the click handlers from reaching the panel after unbind.
    clearHistoryIconview.setOnClickListener(null);
    clearHistoryIconview = null;
    clearHistoryTextview.setOnClickListener(null);
    clearHistoryTextview = null;
  }
}
