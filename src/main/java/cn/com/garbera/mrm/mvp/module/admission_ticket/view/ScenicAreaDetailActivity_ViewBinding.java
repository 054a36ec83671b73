/*
 * Binds the views of ScenicAreaDetailActivity's layout to its fields and sends clicks on six of
 * those views to its onClick method, following ButterKnife's Unbinder contract. The two-argument
 * constructor looks up each view by resource ID under a root view and casts it where the field
 * needs a specific type. Every view that gets a click listener is also kept in its own
 * view-prefixed field, so unbind can later detach that listener. unbind works once: it clears the
 * activity's fields and the listeners, and a second call throws.
 */
package cn.com.garbera.mrm.mvp.module.admission_ticket.view;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galnovex.ykly.R;
import com.youth.banner.Banner;

public class ScenicAreaDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private ScenicAreaDetailActivity target;

  /**
   * Each of the six view-prefixed fields holds one view that got a click listener, kept only so
   * unbind can remove that listener.
   */
  private View view2131297515;

  private View view2131297519;

  private View view2131297770;

  private View view2131297774;

  private View view2131298001;

  private View view2131300509;

  public ScenicAreaDetailActivity_ViewBinding(ScenicAreaDetailActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the whole window; this
    // only works after the activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public ScenicAreaDetailActivity_ViewBinding(final ScenicAreaDetailActivity target,
      View source) {
    // findRequiredView and findRequiredViewAsType throw IllegalStateException naming the field
    // when an ID is absent, so a layout change that drops one of these IDs fails here at bind time
    // rather than later with a null field.
    this.target = target;

    View view;
    target.view_title_split = Utils.findRequiredView(source, R.id.view_title_split, "field 'view_title_split'");
    target.mNsvHotelDetail = Utils.findRequiredViewAsType(source, R.id.nsv_hotel_detail, "field 'mNsvHotelDetail'", NestedScrollView.class);
    target.mBaHotelDetail = Utils.findRequiredViewAsType(source, R.id.ba_hotel_detail, "field 'mBaHotelDetail'", Banner.class);
    target.tvPicNum = Utils.findRequiredViewAsType(source, R.id.tv_pic_num, "field 'tvPicNum'", TextView.class);
    // A view that needs both a field and a click handler is found once as a plain View and then
    // cast, so the object stored in the field is the same one that gets wired here and unwired in
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_black_back, "field 'mIvBlackBack' and method 'onClick'");
    target.mIvBlackBack = Utils.castView(view, R.id.iv_black_back, "field 'mIvBlackBack'", ImageView.class);
    view2131297515 = view;
    // DebouncingOnClickListener ignores clicks that follow too soon after one it has just
    // delivered, so a quick double tap reaches onClick once. All six listeners forward to the same
    // target.onClick with the clicked view p0, so the activity has to tell them apart by that
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBlackTitle = Utils.findRequiredViewAsType(source, R.id.black_title, "field 'mBlackTitle'", TextView.class);
    target.mIvBlackCollect = Utils.findRequiredViewAsType(source, R.id.iv_black_collect, "field 'mIvBlackCollect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_black_share, "field 'mIvBlackShare' and method 'onClick'");
    target.mIvBlackShare = Utils.castView(view, R.id.iv_black_share, "field 'mIvBlackShare'", ImageView.class);
    view2131297519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRlHotelBlackTitle = Utils.findRequiredView(source, R.id.rl_hotel_black_title, "field 'mRlHotelBlackTitle'");
    view = Utils.findRequiredView(source, R.id.iv_white_back, "field 'mIvWhiteBack' and method 'onClick'");
    target.mIvWhiteBack = Utils.castView(view, R.id.iv_white_back, "field 'mIvWhiteBack'", ImageView.class);
    view2131297770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvWhiteCollect = Utils.findRequiredViewAsType(source, R.id.iv_white_collect, "field 'mIvWhiteCollect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_white_share, "field 'mIvWhiteShare' and method 'onClick'");
    target.mIvWhiteShare = Utils.castView(view, R.id.iv_white_share, "field 'mIvWhiteShare'", ImageView.class);
    view2131297774 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRlHotelWhiteTitle = Utils.findRequiredViewAsType(source, R.id.rl_hotel_white_title, "field 'mRlHotelWhiteTitle'", RelativeLayout.class);
    target.rlLocationInfo = Utils.findRequiredView(source, R.id.rl_location_info, "field 'rlLocationInfo'");
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tv_scenic_name = Utils.findRequiredViewAsType(source, R.id.tv_scenic_name, "field 'tv_scenic_name'", TextView.class);
    target.tv_scenic_type = Utils.findRequiredViewAsType(source, R.id.tv_scenic_type, "field 'tv_scenic_type'", TextView.class);
    target.tv_scenic_area_address_1 = Utils.findRequiredViewAsType(source, R.id.tv_scenic_area_address_1, "field 'tv_scenic_area_address_1'", TextView.class);
    target.tv_scenic_area_address_2 = Utils.findRequiredViewAsType(source, R.id.tv_scenic_area_address_2, "field 'tv_scenic_area_address_2'", TextView.class);
    target.rv_scenic_area_facility = Utils.findRequiredViewAsType(source, R.id.rv_scenic_area_facility, "field 'rv_scenic_area_facility'", RecyclerView.class);
    target.rv_scenic_area_product_list = Utils.findRequiredViewAsType(source, R.id.rv_scenic_area_product_list, "field 'rv_scenic_area_product_list'", RecyclerView.class);
    target.rl_recommend = Utils.findRequiredView(source, R.id.rl_recommend, "field 'rl_recommend'");
    target.rv_recommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rv_recommend'", RecyclerView.class);
    // ll_facility and tv_scenic_area_tag have no field in the activity; they are looked up only to
    // attach the click handler and are kept here solely for unbind.
    view = Utils.findRequiredView(source, R.id.ll_facility, "method 'onClick'");
    view2131298001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scenic_area_tag, "method 'onClick'");
    view2131300509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads and clears this.target before anything else, so a second call hits the
    // IllegalStateException instead of clearing everything twice.
    ScenicAreaDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 23 view fields the constructor assigned, so the activity no longer holds these
    // views once it is unbound.
    target.view_title_split = null;
    target.mNsvHotelDetail = null;
    target.mBaHotelDetail = null;
    target.tvPicNum = null;
    target.mIvBlackBack = null;
    target.mBlackTitle = null;
    target.mIvBlackCollect = null;
    target.mIvBlackShare = null;
    target.mRlHotelBlackTitle = null;
    target.mIvWhiteBack = null;
    target.mIvWhiteCollect = null;
    target.mIvWhiteShare = null;
    target.mRlHotelWhiteTitle = null;
    target.rlLocationInfo = null;
    target.smartRefreshLayout = null;
    target.tv_scenic_name = null;
    target.tv_scenic_type = null;
    target.tv_scenic_area_address_1 = null;
    target.tv_scenic_area_address_2 = null;
    target.rv_scenic_area_facility = null;
    target.rv_scenic_area_product_list = null;
    target.rl_recommend = null;
    target.rv_recommend = null;

    // Removing the listeners drops the anonymous classes' captured reference to the activity, so
    // views that outlive it no longer keep it reachable.
    view2131297515.setOnClickListener(null);
    view2131297515 = null;
    view2131297519.setOnClickListener(null);
    view2131297519 = null;
    view2131297770.setOnClickListener(null);
    view2131297770 = null;
    view2131297774.setOnClickListener(null);
    view2131297774 = null;
    view2131298001.setOnClickListener(null);
    view2131298001 = null;
    view2131300509.setOnClickListener(null);
    view2131300509 = null;
  }
}
