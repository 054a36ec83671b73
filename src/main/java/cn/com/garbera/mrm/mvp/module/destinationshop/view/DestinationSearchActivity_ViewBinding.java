/*
 * Attaches the activity's four view fields by looking up their ids in a root view, which defaults
 * to the window's decor view, and sets the fields back to null on unbind.
 */
package cn.com.garbera.mrm.mvp.module.destinationshop.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class DestinationSearchActivity_ViewBinding implements Unbinder {
  private DestinationSearchActivity target;

  public DestinationSearchActivity_ViewBinding(DestinationSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DestinationSearchActivity_ViewBinding(DestinationSearchActivity target, View source) {
    this.target = target;

    // Each lookup throws with a message naming the field if the id is missing or of the wrong
    // type, so the layout must contain all four views.
    target.mDestinationSearchTopView = Utils.findRequiredViewAsType(source, R.id.destination_search_top, "field 'mDestinationSearchTopView'", DestinationSearchTopView.class);
    target.mDestinationSearchLabelView = Utils.findRequiredViewAsType(source, R.id.destination_search_lable, "field 'mDestinationSearchLabelView'", DestinationSearchLabelView.class);
    target.mDestinationSearchResultView = Utils.findRequiredViewAsType(source, R.id.destination_search_result, "field 'mDestinationSearchResultView'", DestinationSearchResultView.class);
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.search_bg, "field 'mRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DestinationSearchActivity target = this.target;
    // A second unbind is rejected; target is nulled first so this binding no longer holds the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDestinationSearchTopView = null;
    target.mDestinationSearchLabelView = null;
    target.mDestinationSearchResultView = null;
    target.mRoot = null;
  }
}
