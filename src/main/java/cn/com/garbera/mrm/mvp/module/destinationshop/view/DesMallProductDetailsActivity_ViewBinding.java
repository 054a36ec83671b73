/*
 * Binds the product-detail activity's views to its fields and routes every clickable control to
 * the activity's single viewListen handler. The two-argument constructor does all the work: it
 * looks up each view in the source view, casts it where the field needs a typed view, assigns it
 * to the activity, and for clickable views attaches a DebouncingOnClickListener and keeps the view
 * in a private field. unbind reverses this by nulling every activity field and detaching and
 * dropping each stored listener view. Construction must come after the layout is inflated, and
 * unbind may run only once per binding.
 */
package cn.com.garbera.mrm.mvp.module.destinationshop.view;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garbera.mrm.mvp.weight.ScrollDistanceScrollView;

import com.galnovex.ykly.R;
import com.youth.banner.Banner;

/**
 * Implements ButterKnife's Unbinder, so the activity holds this object and calls unbind when its
 * views should be released.
 */
public class DesMallProductDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind; unbind uses a null value here to detect that it
   * has already run.
   */
  private DesMallProductDetailsActivity target;

  /**
   * Each view field from here down holds a view that was given a click listener, so unbind can
   * reach it and remove that listener. Views bound without a listener are not kept here.
   */
  private View view7f0904e5;

  private View view7f0905b5;

  private View view7f0904e6;

  private View view7f0905b6;

  private View view7f0900dc;

  private View view7f0900dd;

  private View view7f090134;

  private View view7f090e92;

  private View view7f090e40;

  private View view7f091055;

  private View view7f09035b;

  private View view7f09035a;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set. Otherwise the lookups below find nothing and throw.
   */
  public DesMallProductDetailsActivity_ViewBinding(DesMallProductDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in a fixed order and stops at the first id that is missing or of the wrong type. Fields
   * assigned before the failure stay set while later ones stay null, and this binding is never
   * returned.
   */
  public DesMallProductDetailsActivity_ViewBinding(final DesMallProductDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView returns a plain View for fields declared as View. The AsType variant also
    // checks the view against the given class and fails with the quoted field description if the
    // cast is impossible.
    target.fl_banner = Utils.findRequiredView(source, R.id.fl_banner, "field 'fl_banner'");
    target.vBackground = Utils.findRequiredView(source, R.id.v_background, "field 'vBackground'");
    target.rlLay = Utils.findRequiredViewAsType(source, R.id.rl_lay, "field 'rlLay'", RelativeLayout.class);
    target.rlLay1 = Utils.findRequiredViewAsType(source, R.id.rl_lay1, "field 'rlLay1'", RelativeLayout.class);
    target.banDesshopProDetailGood = Utils.findRequiredViewAsType(source, R.id.ban_desshop_pro_detail_good, "field 'banDesshopProDetailGood'", Banner.class);
    target.tvDesshopProDetailNum = Utils.findRequiredViewAsType(source, R.id.tv_desshop_pro_detail_num, "field 'tvDesshopProDetailNum'", TextView.class);
    target.tvDesshopProDetailInfo = Utils.findRequiredViewAsType(source, R.id.tv_desshop_pro_detail_info, "field 'tvDesshopProDetailInfo'", TextView.class);
    target.tvDesshopProDetailNowMoney = Utils.findRequiredViewAsType(source, R.id.tv_desshop_pro_detail_now_money, "field 'tvDesshopProDetailNowMoney'", TextView.class);
    target.ll_share_earnings = Utils.findRequiredView(source, R.id.ll_share_earnings, "field 'll_share_earnings'");
    target.tv_share_earnings = Utils.findRequiredViewAsType(source, R.id.tv_share_earnings, "field 'tv_share_earnings'", TextView.class);
    target.tvDesshopProDetailPostage = Utils.findRequiredViewAsType(source, R.id.tv_desshop_pro_detail_postage, "field 'tvDesshopProDetailPostage'", TextView.class);
    target.tvDesshopProDetailSpec = Utils.findRequiredViewAsType(source, R.id.tv_desshop_pro_detail_spec, "field 'tvDesshopProDetailSpec'", TextView.class);
    target.tvDesshopProDetailGuar = Utils.findRequiredViewAsType(source, R.id.tv_desshop_pro_detail_guar, "field 'tvDesshopProDetailGuar'", TextView.class);
    target.tvDesshopProDetailExplain = Utils.findRequiredViewAsType(source, R.id.tv_desshop_pro_detail_explain, "field 'tvDesshopProDetailExplain'", TextView.class);
    // This id comes from com.garbera.pay.R, not this module's R. The layout must still contain a
    // view with that id.
    target.tvName = Utils.findRequiredViewAsType(source, com.garbera.pay.R.id.tv_name, "field 'tvName'", TextView.class);
    target.rvDesshopProDetailRecommend = Utils.findRequiredViewAsType(source, R.id.rv_desshop_pro_detail_recommend, "field 'rvDesshopProDetailRecommend'", RecyclerView.class);
    // One lookup serves both the field and the listener: the view is cast for iv_back, stored in
    // view7f0904e5 for unbind, then wired to viewListen. The description names both uses so a
    // lookup failure points at either.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'viewListen'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view7f0904e5 = view;
    // Every listener in this constructor forwards the clicked view to the same viewListen. That
    // method therefore has to tell the controls apart by the view it receives, and a new clickable
    // control needs its own case there. The debouncing listener also ignores rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewListen(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'viewListen'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    view7f0905b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewListen(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back1, "field 'ivBack1' and method 'viewListen'");
    target.ivBack1 = Utils.castView(view, R.id.iv_back1, "field 'ivBack1'", ImageView.class);
    view7f0904e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewListen(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share1, "field 'ivShare1' and method 'viewListen'");
    target.ivShare1 = Utils.castView(view, R.id.iv_share1, "field 'ivShare1'", ImageView.class);
    view7f0905b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewListen(p0);
      }
    });
    // ScrollDistanceScrollView is a project class, so the view in the layout must be that class or
    // a subclass for the type check to pass.
    target.sddvScroll = Utils.findRequiredViewAsType(source, R.id.sddv_scroll, "field 'sddvScroll'", ScrollDistanceScrollView.class);
    target.llLay1 = Utils.findRequiredViewAsType(source, R.id.ll_lay1, "field 'llLay1'", LinearLayout.class);
    target.llLay2 = Utils.findRequiredViewAsType(source, R.id.ll_lay2, "field 'llLay2'", LinearLayout.class);
    target.ll_desshop_detail_cart = Utils.findRequiredViewAsType(source, R.id.ll_desshop_detail_cart, "field 'll_desshop_detail_cart'", LinearLayout.class);
    target.tvDesshopProDetailStatueTip = Utils.findRequiredViewAsType(source, R.id.tv_desshop_pro_detail_statue_tip, "field 'tvDesshopProDetailStatueTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_desshop_detail_add_cart, "field 'btnDesshopDetailAddCart' and method 'viewListen'");
    // The add-to-cart control is cast to TextView, so any TextView subclass in the layout
    // satisfies the check.
    target.btnDesshopDetailAddCart = Utils.castView(view, R.id.btn_desshop_detail_add_cart, "field 'btnDesshopDetailAddCart'", TextView.class);
    view7f0900dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewListen(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_desshop_detail_imme_purch, "field 'btnDesshopDetailImmePurch' and method 'viewListen'");
    // Unlike the add-to-cart control, this one must be a Button or a subclass.
    target.btnDesshopDetailImmePurch = Utils.castView(view, R.id.btn_desshop_detail_imme_purch, "field 'btnDesshopDetailImmePurch'", Button.class);
    view7f0900dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewListen(p0);
      }
    });
    target.llDesshopDetailRemark = Utils.findRequiredViewAsType(source, R.id.ll_desshop_detail_remark, "field 'llDesshopDetailRemark'", LinearLayout.class);
    target.flDesshopProDetailContent = Utils.findRequiredViewAsType(source, R.id.fl_desshop_pro_detail_content, "field 'flDesshopProDetailContent'", FrameLayout.class);
    // A whole ConstraintLayout acts as the tap target for the specification row. Clicks on it
    // reach viewListen like those on the buttons.
    view = Utils.findRequiredView(source, R.id.cl_desshop_pro_detail_spce, "field 'clDesshopProDetailSpce' and method 'viewListen'");
    target.clDesshopProDetailSpce = Utils.castView(view, R.id.cl_desshop_pro_detail_spce, "field 'clDesshopProDetailSpce'", ConstraintLayout.class);
    view7f090134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewListen(p0);
      }
    });
    target.ivDesshopProDetailGoSpec = Utils.findRequiredViewAsType(source, R.id.iv_desshop_pro_detail_go_spec, "field 'ivDesshopProDetailGoSpec'", ImageView.class);
    // A method-only binding: no activity field receives tv_good here, so view7f090e92 is the only
    // reference used for unbinding its listener. The same view is bound again below as the first
    // entry of mPagerTexts.
    view = Utils.findRequiredView(source, R.id.tv_good, "method 'viewListen'");
    view7f090e92 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewListen(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail, "method 'viewListen'");
    view7f090e40 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewListen(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recommend, "method 'viewListen'");
    view7f091055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewListen(p0);
      }
    });
    // The customer-service and cart image buttons are likewise bound only for clicks and have no
    // activity field.
    view = Utils.findRequiredView(source, R.id.ibtn_desshop_detail_kefu, "method 'viewListen'");
    view7f09035b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewListen(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_desshop_detail_cart, "method 'viewListen'");
    view7f09035a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewListen(p0);
      }
    });
    // Builds a three-element array in the fixed order good, detail, recommend. Code that indexes
    // mPagerViews relies on this order matching mPagerTexts, so index 1 pairs v_detail with
    // tv_detail.
    target.mPagerViews = Utils.arrayOf(
        Utils.findRequiredView(source, R.id.v_good, "field 'mPagerViews'"), 
        Utils.findRequiredView(source, R.id.v_detail, "field 'mPagerViews'"), 
        Utils.findRequiredView(source, R.id.v_recommend, "field 'mPagerViews'"));
    // These are the same three text views already wired to viewListen above, so each is found
    // twice. The array holds the same View objects that carry those listeners.
    target.mPagerTexts = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.tv_good, "field 'mPagerTexts'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'mPagerTexts'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'mPagerTexts'", TextView.class));
  }

  @Override
  public void unbind() {
    DesMallProductDetailsActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the stored target before the field work, so even if later steps throw, the binding
    // counts as cleared.
    this.target = null;

    // Nulls every activity field the constructor assigned, including the two arrays. A field added
    // to the constructor must also be cleared here, or the activity keeps its view.
    target.fl_banner = null;
    target.vBackground = null;
    target.rlLay = null;
    target.rlLay1 = null;
    target.banDesshopProDetailGood = null;
    target.tvDesshopProDetailNum = null;
    target.tvDesshopProDetailInfo = null;
    target.tvDesshopProDetailNowMoney = null;
    target.ll_share_earnings = null;
    target.tv_share_earnings = null;
    target.tvDesshopProDetailPostage = null;
    target.tvDesshopProDetailSpec = null;
    target.tvDesshopProDetailGuar = null;
    target.tvDesshopProDetailExplain = null;
    target.tvName = null;
    target.rvDesshopProDetailRecommend = null;
    target.iv_back = null;
    target.ivShare = null;
    target.ivBack1 = null;
    target.ivShare1 = null;
    target.sddvScroll = null;
    target.llLay1 = null;
    target.llLay2 = null;
    target.ll_desshop_detail_cart = null;
    target.tvDesshopProDetailStatueTip = null;
    target.btnDesshopDetailAddCart = null;
    target.btnDesshopDetailImmePurch = null;
    target.llDesshopDetailRemark = null;
    target.flDesshopProDetailContent = null;
    target.clDesshopProDetailSpce = null;
    target.ivDesshopProDetailGoSpec = null;
    target.mPagerViews = null;
    target.mPagerTexts = null;

    // Each listener captures the activity through the final target parameter. Removing it from the
    // view cuts that reference, and nulling the field drops this binding's hold on the view. Each
    // pair runs in that order for all twelve stored views.
    view7f0904e5.setOnClickListener(null);
    view7f0904e5 = null;
    view7f0905b5.setOnClickListener(null);
    view7f0905b5 = null;
    view7f0904e6.setOnClickListener(null);
    view7f0904e6 = null;
    view7f0905b6.setOnClickListener(null);
    view7f0905b6 = null;
    view7f0900dc.setOnClickListener(null);
    view7f0900dc = null;
    view7f0900dd.setOnClickListener(null);
    view7f0900dd = null;
    view7f090134.setOnClickListener(null);
    view7f090134 = null;
    view7f090e92.setOnClickListener(null);
    view7f090e92 = null;
    view7f090e40.setOnClickListener(null);
    view7f090e40 = null;
    view7f091055.setOnClickListener(null);
    view7f091055 = null;
    // The two method-only image buttons are released like the rest. Their listeners are the only
    // link back to the activity, since they have no fields to clear above.
    view7f09035b.setOnClickListener(null);
    view7f09035b = null;
    view7f09035a.setOnClickListener(null);
    view7f09035a = null;
  }
}
