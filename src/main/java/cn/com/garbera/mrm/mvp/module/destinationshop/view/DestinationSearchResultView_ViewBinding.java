/*
 * Finds each view the result view needs by its id, checks its type and stores it in the matching
 * field of DestinationSearchResultView; unbind clears those fields again. The one-argument
 * constructor searches the target itself, while the two-argument form searches a given source
 * view. The quoted field names only feed the error raised when a required view is missing or has
 * another class.
 */
package cn.com.garbera.mrm.mvp.module.destinationshop.view;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galnovex.ykly.R;

public class DestinationSearchResultView_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as already cleared.
   */
  private DestinationSearchResultView target;

  @UiThread
  public DestinationSearchResultView_ViewBinding(DestinationSearchResultView target) {
    this(target, target);
  }

  @UiThread
  public DestinationSearchResultView_ViewBinding(DestinationSearchResultView target, View source) {
    this.target = target;

    // Each lookup throws instead of storing null when source lacks the id or the view found has a
    // different class.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.search_result_scrollview, "field 'mNestedScrollView'", NestedScrollView.class);
    target.mSearchResultRecycler = Utils.findRequiredViewAsType(source, R.id.search_result_recycler, "field 'mSearchResultRecycler'", RecyclerView.class);
    target.mRecommendText = Utils.findRequiredViewAsType(source, R.id.search_result_recommend_text, "field 'mRecommendText'", TextView.class);
    target.mRecommendRecycler = Utils.findRequiredViewAsType(source, R.id.search_result_recommend_recycler, "field 'mRecommendRecycler'", RecyclerView.class);
    target.mNotResultLayout = Utils.findRequiredViewAsType(source, R.id.not_search_layout, "field 'mNotResultLayout'", LinearLayout.class);
    target.mNotResultText = Utils.findRequiredViewAsType(source, R.id.not_search, "field 'mNotResultText'", TextView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mGoTop = Utils.findRequiredViewAsType(source, R.id.go_top, "field 'mGoTop'", ImageView.class);
    target.mNotMoreLayout = Utils.findRequiredViewAsType(source, R.id.not_more_layout, "field 'mNotMoreLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DestinationSearchResultView target = this.target;
    // A second unbind fails here instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the target's view fields are all null, so it must not touch them until bound
    // again.
    target.mTabLayout = null;
    target.mNestedScrollView = null;
    target.mSearchResultRecycler = null;
    target.mRecommendText = null;
    target.mRecommendRecycler = null;
    target.mNotResultLayout = null;
    target.mNotResultText = null;
    target.mSmartRefreshLayout = null;
    target.mGoTop = null;
    target.mNotMoreLayout = null;
  }
}
