/*
 * Binds the views of ClassificationActivity's layout to its fields and sends clicks on the back
 * button, the shopping-cart icon and the top search text to the activity's one onViewClicked
 * handler. The constructor looks up each id under the given root view, casts it to the declared
 * widget type and assigns it to the target. It also keeps the three clickable views so unbind can
 * later detach their listeners. unbind may run only once: it drops the target, nulls every bound
 * field and clears each stored listener, so a second call finds no target and throws.
 */
package cn.com.garbera.mrm.mvp.module.destinationshop.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class ClassificationActivity_ViewBinding implements Unbinder {
  private ClassificationActivity target;

  /**
   * These three clickable views are kept only so unbind can remove their listeners; the two
   * recycler views and the cart count get no listener and are not kept here.
   */
  private View view2131296420;

  private View view2131299225;

  private View view2131299427;

  /**
   * Uses the window's decor view as the search root, so any id inside the activity's content can
   * be found.
   */
  public ClassificationActivity_ViewBinding(ClassificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClassificationActivity_ViewBinding(final ClassificationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, so a missing view shows up at
    // bind time instead of as a null field later.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    view2131296420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopping_cart, "field 'mShoppingCart' and method 'onViewClicked'");
    target.mShoppingCart = Utils.castView(view, R.id.shopping_cart, "field 'mShoppingCart'", ImageView.class);
    view2131299225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_search, "field 'mTopSearch' and method 'onViewClicked'");
    target.mTopSearch = Utils.castView(view, R.id.top_search, "field 'mTopSearch'", TextView.class);
    view2131299427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLeftRecycler = Utils.findRequiredViewAsType(source, R.id.left_recycler, "field 'mLeftRecycler'", RecyclerView.class);
    target.mRightRecycler = Utils.findRequiredViewAsType(source, R.id.right_recycler, "field 'mRightRecycler'", RecyclerView.class);
    target.mCartCount = Utils.findRequiredViewAsType(source, R.id.shopping_number, "field 'mCartCount'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is nulled, so the rest of the method can
    // still clear its views while a repeated call sees null and throws.
    ClassificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mShoppingCart = null;
    target.mTopSearch = null;
    target.mLeftRecycler = null;
    target.mRightRecycler = null;
    target.mCartCount = null;

    view2131296420.setOnClickListener(null);
    view2131296420 = null;
    view2131299225.setOnClickListener(null);
    view2131299225 = null;
    view2131299427.setOnClickListener(null);
    view2131299427 = null;
  }
}
