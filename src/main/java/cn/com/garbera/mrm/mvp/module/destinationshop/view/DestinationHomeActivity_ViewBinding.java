/*
 * Connects DestinationHomeActivity's view fields to the views in its layout, and routes clicks on
 * the back, cart, search and go-top views to onViewClicked. The constructor looks up each view
 * under the source root and fails through Utils if a required view is missing. It also keeps the
 * four clickable views in fields. unbind releases everything once: it nulls every bound field on
 * the activity and detaches the four click listeners, and a second call throws.
 */
package cn.com.garbera.mrm.mvp.module.destinationshop.view;

import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;
import com.youth.banner.Banner;

public class DestinationHomeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private DestinationHomeActivity target;

  /**
   * Each of these four fields holds a clickable view, so unbind can still remove its listener
   * after the activity's fields are set to null.
   */
  private View view2131296420;

  private View view2131299225;

  private View view2131299427;

  private View view2131296977;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public DestinationHomeActivity_ViewBinding(DestinationHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DestinationHomeActivity_ViewBinding(final DestinationHomeActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception Utils raises when the view is missing or has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    view2131296420 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before passing the clicked view on to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopping_cart, "field 'mShoppingCart' and method 'onViewClicked'");
    target.mShoppingCart = Utils.castView(view, R.id.shopping_cart, "field 'mShoppingCart'", ImageView.class);
    view2131299225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_search, "field 'mTopSearch' and method 'onViewClicked'");
    target.mTopSearch = Utils.castView(view, R.id.top_search, "field 'mTopSearch'", TextView.class);
    view2131299427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without click handling are looked up and cast in a single call.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.destination_banner, "field 'mBanner'", Banner.class);
    target.mSortRecycler = Utils.findRequiredViewAsType(source, R.id.destination_home_sort_rv, "field 'mSortRecycler'", RecyclerView.class);
    target.mNewProductLinear = Utils.findRequiredViewAsType(source, R.id.destination_newproduct_ll, "field 'mNewProductLinear'", ConstraintLayout.class);
    target.mNewProductRecycler = Utils.findRequiredViewAsType(source, R.id.destination_newproduct_rv, "field 'mNewProductRecycler'", RecyclerView.class);
    target.mRecommendationLinear = Utils.findRequiredViewAsType(source, R.id.destination_recommendation_ll, "field 'mRecommendationLinear'", ConstraintLayout.class);
    target.mRecommendationRecycler = Utils.findRequiredViewAsType(source, R.id.destination_recommendation_rv, "field 'mRecommendationRecycler'", RecyclerView.class);
    target.mYouLikeLinear = Utils.findRequiredViewAsType(source, R.id.destination_youlike_ll, "field 'mYouLikeLinear'", ConstraintLayout.class);
    target.mYouLikeRecycler = Utils.findRequiredViewAsType(source, R.id.destination_youlike_rv, "field 'mYouLikeRecycler'", RecyclerView.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.destination_scrollview, "field 'mNestedScrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.go_top, "field 'mGoTop' and method 'onViewClicked'");
    target.mGoTop = Utils.castView(view, R.id.go_top, "field 'mGoTop'", ImageView.class);
    view2131296977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.home_top_bar, "field 'mTopBar'", LinearLayout.class);
    target.mCartCount = Utils.findRequiredViewAsType(source, R.id.shopping_number, "field 'mCartCount'", TextView.class);
    // This view id comes from the com.garbera.pay resource class, not the app's R.
    target.mTitleLine = Utils.findRequiredView(source, com.garbera.pay.R.id.view_title_line, "field 'mTitleLine'");
  }

  @Override
  public void unbind() {
    DestinationHomeActivity target = this.target;
    // Guards against calling unbind a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind call fail at the guard above.
    this.target = null;

    target.mBack = null;
    target.mShoppingCart = null;
    target.mTopSearch = null;
    target.mBanner = null;
    target.mSortRecycler = null;
    target.mNewProductLinear = null;
    target.mNewProductRecycler = null;
    target.mRecommendationLinear = null;
    target.mRecommendationRecycler = null;
    target.mYouLikeLinear = null;
    target.mYouLikeRecycler = null;
    target.mNestedScrollView = null;
    target.mGoTop = null;
    target.mTopBar = null;
    target.mCartCount = null;
    target.mTitleLine = null;

    // The listeners are removed through the saved views, because the activity fields were already
    // set to null above.
    view2131296420.setOnClickListener(null);
    view2131296420 = null;
    view2131299225.setOnClickListener(null);
    view2131299225 = null;
    view2131299427.setOnClickListener(null);
    view2131299427 = null;
    view2131296977.setOnClickListener(null);
    view2131296977 = null;
  }
}
