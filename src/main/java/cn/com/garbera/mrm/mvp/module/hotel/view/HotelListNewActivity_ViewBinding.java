/*
 * Binds HotelListNewActivity's view fields to views found under a layout root and sends clicks on
 * thirteen of those views to the activity's single onViewClicked(View), which must tell them apart
 * by view id. The constructor fills the activity fields and keeps a private reference to each
 * clickable view, because unbind() needs those views to detach their listeners. Binding has to
 * happen after the activity's layout is in place, since every lookup is required and fails when
 * the view is absent. unbind() clears the activity fields and the listeners, and it may run only
 * once per binding.
 */
package cn.com.garbera.mrm.mvp.module.hotel.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galnovex.ykly.R;

public class HotelListNewActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views; set to null by unbind(), which is how a second
   * unbind() call is detected.
   */
  private HotelListNewActivity target;

  /**
   * Each view field below holds one clickable view, kept only so unbind() can remove its click
   * listener; several of them (iv_back, tvTitleQi, tvTitleLi and others) have no matching field on
   * the activity.
   */
  private View view2131299593;

  private View view2131299589;

  private View view2131297469;

  private View view2131301177;

  private View view2131297509;

  private View view2131299591;

  private View view2131299590;

  private View view2131297468;

  private View view2131296566;

  private View view2131297900;

  private View view2131297897;

  private View view2131297899;

  private View view2131297898;

  /**
   * Binds against the window's decor view, so every id searched must exist somewhere in the
   * activity's current content; call it only after the content view is set, or the required
   * lookups fail.
   */
  public HotelListNewActivity_ViewBinding(HotelListNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up every view under source, casts it to the field's declared type and assigns it to the
   * activity, then wires click listeners; the descriptive strings passed to Utils are used only to
   * build the error message when a view is missing or has the wrong type.
   */
  public HotelListNewActivity_ViewBinding(final HotelListNewActivity target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is looked up once as a plain View, then cast
    // for the field and reused for the listener, so the field and the listener always refer to the
    // same instance.
    view = Utils.findRequiredView(source, R.id.tvTitleStartDate, "field 'tvTitleStartDate' and method 'onViewClicked'");
    target.tvTitleStartDate = Utils.castView(view, R.id.tvTitleStartDate, "field 'tvTitleStartDate'", TextView.class);
    // Saving the view here is what lets unbind() reach it later; without this, its listener, which
    // captures target, would stay attached after unbinding.
    view2131299593 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a fast double tap reaches
    // onViewClicked once; p0 is the clicked view, and the activity switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTitleEndDate, "field 'tvTitleEndDate' and method 'onViewClicked'");
    target.tvTitleEndDate = Utils.castView(view, R.id.tvTitleEndDate, "field 'tvTitleEndDate'", TextView.class);
    view2131299589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields with no click handler are found and cast in one call; a missing id or a view of
    // another class makes binding fail immediately rather than leaving a null field.
    target.tvTitleSearch = Utils.findRequiredViewAsType(source, R.id.tvTitleSearch, "field 'tvTitleSearch'", TextView.class);
    target.tvSelectorSort = Utils.findRequiredViewAsType(source, R.id.tvSelectorSort, "field 'tvSelectorSort'", TextView.class);
    target.ivSelectorSort = Utils.findRequiredViewAsType(source, R.id.ivSelectorSort, "field 'ivSelectorSort'", ImageView.class);
    target.tvSelectorArea = Utils.findRequiredViewAsType(source, R.id.tvSelectorArea, "field 'tvSelectorArea'", TextView.class);
    target.ivSelectorArea = Utils.findRequiredViewAsType(source, R.id.ivSelectorArea, "field 'ivSelectorArea'", ImageView.class);
    target.tvSelectorPrice = Utils.findRequiredViewAsType(source, R.id.tvSelectorPrice, "field 'tvSelectorPrice'", TextView.class);
    target.ivSelectorPrice = Utils.findRequiredViewAsType(source, R.id.ivSelectorPrice, "field 'ivSelectorPrice'", ImageView.class);
    target.tvSelectorMore = Utils.findRequiredViewAsType(source, R.id.tvSelectorMore, "field 'tvSelectorMore'", TextView.class);
    target.ivSelectorMore = Utils.findRequiredViewAsType(source, R.id.ivSelectorMore, "field 'ivSelectorMore'", ImageView.class);
    target.llSelectorWrap = Utils.findRequiredViewAsType(source, R.id.llSelectorWrap, "field 'llSelectorWrap'", LinearLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rvContent, "field 'rvContent'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rlNoSearchData = Utils.findRequiredViewAsType(source, R.id.rlNoSearchData, "field 'rlNoSearchData'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivToTop, "field 'ivToTop' and method 'onViewClicked'");
    target.ivToTop = Utils.castView(view, R.id.ivToTop, "field 'ivToTop'", ImageView.class);
    view2131297469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewBg, "field 'viewBg' and method 'onViewClicked'");
    // viewBg is declared as a plain View, so no cast is needed and it is assigned directly.
    target.viewBg = view;
    view2131301177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivShape is likewise bound as a plain View without a type check, unlike the other iv-prefixed
    // fields, which are cast to ImageView.
    target.ivShape = Utils.findRequiredView(source, R.id.iv_shape, "field 'ivShape'");
    target.search_box = Utils.findRequiredViewAsType(source, R.id.search_box, "field 'search_box'", LinearLayout.class);
    // Click-only views: the activity holds no field for them, so they are reachable afterwards
    // only through the saved view fields.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131297509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTitleQi, "method 'onViewClicked'");
    view2131299591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTitleLi, "method 'onViewClicked'");
    view2131299590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivTitleDonwArrow, "method 'onViewClicked'");
    view2131297468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_hotel_search, "method 'onViewClicked'");
    view2131296566 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four selector rows (sort, area, price, more) are clickable containers, while their text
    // and icon children are bound above as separate fields that carry no listeners.
    view = Utils.findRequiredView(source, R.id.llSelectorSort, "method 'onViewClicked'");
    view2131297900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSelectorArea, "method 'onViewClicked'");
    view2131297897 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSelectorPrice, "method 'onViewClicked'");
    view2131297899 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSelectorMore, "method 'onViewClicked'");
    view2131297898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the binding by nulling every activity field and detaching every listener; calling it
   * twice throws IllegalStateException because target is already null.
   */
  @Override
  public void unbind() {
    HotelListNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so a repeated call fails at the check above instead of
    // touching the views again.
    this.target = null;

    target.tvTitleStartDate = null;
    target.tvTitleEndDate = null;
    target.tvTitleSearch = null;
    target.tvSelectorSort = null;
    target.ivSelectorSort = null;
    target.tvSelectorArea = null;
    target.ivSelectorArea = null;
    target.tvSelectorPrice = null;
    target.ivSelectorPrice = null;
    target.tvSelectorMore = null;
    target.ivSelectorMore = null;
    target.llSelectorWrap = null;
    target.rvContent = null;
    target.smartRefreshLayout = null;
    target.rlNoSearchData = null;
    target.ivToTop = null;
    target.viewBg = null;
    target.ivShape = null;
    target.search_box = null;

    // Detaching each listener drops its reference to the activity held by the anonymous class; the
    // view field is then nulled so the binding no longer holds the view either.
    view2131299593.setOnClickListener(null);
    view2131299593 = null;
    view2131299589.setOnClickListener(null);
    view2131299589 = null;
    view2131297469.setOnClickListener(null);
    view2131297469 = null;
    view2131301177.setOnClickListener(null);
    view2131301177 = null;
    view2131297509.setOnClickListener(null);
    view2131297509 = null;
    view2131299591.setOnClickListener(null);
    view2131299591 = null;
    view2131299590.setOnClickListener(null);
    view2131299590 = null;
    view2131297468.setOnClickListener(null);
    view2131297468 = null;
    view2131296566.setOnClickListener(null);
    view2131296566 = null;
    view2131297900.setOnClickListener(null);
    view2131297900 = null;
    view2131297897.setOnClickListener(null);
    view2131297897 = null;
    view2131297899.setOnClickListener(null);
    view2131297899 = null;
    view2131297898.setOnClickListener(null);
    view2131297898 = null;
  }
}
