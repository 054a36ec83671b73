/*
 * Binds MineFragment's view fields to views found by id in a source view and routes clicks on ten
 * of them to the fragment's onViewClicked. The constructor looks up each required view, casts it
 * to its field's type and stores it on the fragment. Clickable views are also kept in private
 * fields so unbind can detach their listeners. unbind works only once: it clears target first, so
 * a second call throws.
 */
package cn.com.garbera.mrm.mvp.module.mine.view;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

/**
 * Implements Unbinder so the owner can release every binding through a single unbind call.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; set to null by unbind, which is how a repeated unbind is detected.
   */
  private MineFragment target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners; the fragment's own
   * fields are nulled separately.
   */
  private View view_iv_header;
  private View view_tv_name;
  private View view_tv_login;
  private View view_tv_member_center;
  private View view_tv_goods_order;
  private View view_tv_travel_order;
  private View view_iv_black_info;
  private View view_iv_black_seting;
  private View view_iv_white_info;
  private View view_iv_white_setting;

  /**
   * Each findRequiredView call throws if the id is missing from source, so a layout lacking any of
   * these ids fails here rather than later on a null field. The description string names the field
   * and method for that error.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once, cast into the fragment field, remembered
    // for unbind and given a click listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_header, "field 'ivHeader' and method 'onViewClicked'");
    target.ivHeader = Utils.castView(view, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    view_iv_header = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches onViewClicked once. All ten listeners pass the clicked view on, which is the only
    // thing that distinguishes their source.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The name text and every other clickable view below follow the same four steps as the header.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    view_tv_name = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    view_tv_login = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_member_center, "field 'tvMemberCenter' and method 'onViewClicked'");
    target.tvMemberCenter = Utils.castView(view, R.id.tv_member_center, "field 'tvMemberCenter'", TextView.class);
    view_tv_member_center = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step and are not remembered here,
    // since unbind has no listener to remove from them.
    target.tvAccoundType = Utils.findRequiredViewAsType(source, R.id.tv_accound_type, "field 'tvAccoundType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_goods_order, "field 'tvGoodsOrder' and method 'onViewClicked'");
    target.tvGoodsOrder = Utils.castView(view, R.id.tv_goods_order, "field 'tvGoodsOrder'", TextView.class);
    view_tv_goods_order = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_travel_order, "field 'tvTravelOrder' and method 'onViewClicked'");
    target.tvTravelOrder = Utils.castView(view, R.id.tv_travel_order, "field 'tvTravelOrder'", TextView.class);
    view_tv_travel_order = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTool = Utils.findRequiredViewAsType(source, R.id.rl_tool, "field 'rlTool'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_black_info, "field 'ivBlackInfo' and method 'onViewClicked'");
    target.ivBlackInfo = Utils.castView(view, R.id.iv_black_info, "field 'ivBlackInfo'", ImageView.class);
    view_iv_black_info = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.blackTitle = Utils.findRequiredViewAsType(source, R.id.black_title, "field 'blackTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_black_seting, "field 'ivBlackSeting' and method 'onViewClicked'");
    target.ivBlackSeting = Utils.castView(view, R.id.iv_black_seting, "field 'ivBlackSeting'", ImageView.class);
    view_iv_black_seting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBlackTitle = Utils.findRequiredViewAsType(source, R.id.rl_black_title, "field 'rlBlackTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_white_info, "field 'ivWhiteInfo' and method 'onViewClicked'");
    target.ivWhiteInfo = Utils.castView(view, R.id.iv_white_info, "field 'ivWhiteInfo'", ImageView.class);
    view_iv_white_info = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.whiteTitle = Utils.findRequiredViewAsType(source, R.id.white_title, "field 'whiteTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_white_setting, "field 'ivWhiteSetting' and method 'onViewClicked'");
    target.ivWhiteSetting = Utils.castView(view, R.id.iv_white_setting, "field 'ivWhiteSetting'", ImageView.class);
    view_iv_white_setting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlWhiteTitle = Utils.findRequiredViewAsType(source, R.id.rl_white_title, "field 'rlWhiteTitle'", RelativeLayout.class);
    target.rl_detail_title = Utils.findRequiredViewAsType(source, R.id.rl_detail_title, "field 'rl_detail_title'", RelativeLayout.class);
    // Found without a cast, so the field receives it as a plain View.
    target.topBarShadleForview = Utils.findRequiredView(source, R.id.top_bar_shadle_forview, "field 'topBarShadleForview'");
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.nothing = Utils.findRequiredViewAsType(source, R.id.nothing, "field 'nothing'", TextView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
    target.user_info_box = Utils.findRequiredViewAsType(source, R.id.user_info_box, "field 'user_info_box'", RelativeLayout.class);
    target.ivAccoundType = Utils.findRequiredViewAsType(source, R.id.iv_accound_type, "field 'ivAccoundType'", ImageView.class);
    target.iv_un_read_message = Utils.findRequiredView(source, R.id.iv_un_read_message, "field 'iv_un_read_message'");
  }

  /**
   * Releases everything the constructor set up. The local copy of target lets the fragment's
   * fields be cleared after this.target is already null.
   */
  @Override
  public void unbind() {
    MineFragment target = this.target;
    // Throws on a repeated call, because target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field on the fragment so it keeps no reference to views that are being
    // released.
    target.ivHeader = null;
    target.tvName = null;
    target.tvLogin = null;
    target.tvMemberCenter = null;
    target.tvAccoundType = null;
    target.tvGoodsOrder = null;
    target.tvTravelOrder = null;
    target.rlTool = null;
    target.ivBlackInfo = null;
    target.blackTitle = null;
    target.ivBlackSeting = null;
    target.rlBlackTitle = null;
    target.ivWhiteInfo = null;
    target.whiteTitle = null;
    target.ivWhiteSetting = null;
    target.rlWhiteTitle = null;
    target.rl_detail_title = null;
    target.topBarShadleForview = null;
    target.recyclerview = null;
    target.nothing = null;
    target.scrollview = null;
    target.user_info_box = null;
    target.ivAccoundType = null;
    target.iv_un_read_message = null;

    // Listeners are removed from the remembered views because those views hold the listeners, and
    // each listener references the fragment; the reference is then dropped from this binding too.
    view_iv_header.setOnClickListener(null);
    view_iv_header = null;
    view_tv_name.setOnClickListener(null);
    view_tv_name = null;
    view_tv_login.setOnClickListener(null);
    view_tv_login = null;
    view_tv_member_center.setOnClickListener(null);
    view_tv_member_center = null;
    view_tv_goods_order.setOnClickListener(null);
    view_tv_goods_order = null;
    view_tv_travel_order.setOnClickListener(null);
    view_tv_travel_order = null;
    view_iv_black_info.setOnClickListener(null);
    view_iv_black_info = null;
    view_iv_black_seting.setOnClickListener(null);
    view_iv_black_seting = null;
    view_iv_white_info.setOnClickListener(null);
    view_iv_white_info = null;
    view_iv_white_setting.setOnClickListener(null);
    view_iv_white_setting = null;
  }
}

