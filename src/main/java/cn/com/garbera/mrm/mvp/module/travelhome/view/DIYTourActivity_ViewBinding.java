/*
 * Connects DIYTourActivity to its layout. The constructor looks up twenty-four required views by
 * id and assigns them to the activity's fields. Six of those views, the two back icons and the
 * local and search texts with their alpha variants, also get a debouncing click listener. Each of
 * those listeners forwards to the single onViewClicked method, which switches on the view id.
 * unbind clears every field, removes all six listeners and drops the activity reference, so the
 * activity can be released after its views are gone.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;
import com.youth.banner.Banner;

/**
 * Each private View field holds one clicked view so that unbind can detach its listener.
 */
public class DIYTourActivity_ViewBinding implements Unbinder {
  private DIYTourActivity target;

  private View viewIvBack;

  private View viewIvBackBlack;

  private View viewTvLocal;

  private View viewTvLocalAlpha;

  private View viewTvSearchAlpha;

  private View viewTvSearch;

  @UiThread
  public DIYTourActivity_ViewBinding(DIYTourActivity target) {
    // With no explicit root, lookups search the whole window decor view, which needs the
    // activity's content to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DIYTourActivity_ViewBinding(final DIYTourActivity target, View source) {
    this.target = target;

    View view;
    // Plain field bindings use findRequiredViewAsType, which fails at bind time when an id is
    // missing from the layout or refers to a view of another class.
    target.groupBanner = Utils.findRequiredViewAsType(source, R.id.group_banner, "field 'groupBanner'", Banner.class);
    target.tvTag1Main = Utils.findRequiredViewAsType(source, R.id.tv_tag1_main, "field 'tvTag1Main'", TextView.class);
    target.tvTag1Sub = Utils.findRequiredViewAsType(source, R.id.tv_tag1_sub, "field 'tvTag1Sub'", TextView.class);
    target.tvTag2Tittle = Utils.findRequiredViewAsType(source, R.id.tv_tag2_tittle, "field 'tvTag2Tittle'", TextView.class);
    target.groupYoutlikeTvTitle = Utils.findRequiredViewAsType(source, R.id.group_youtlike_tv_title, "field 'groupYoutlikeTvTitle'", LinearLayout.class);
    target.groupYoulikeRecyclerView = Utils.findRequiredViewAsType(source, R.id.group_youlike_recyclerView, "field 'groupYoulikeRecyclerView'", RecyclerView.class);
    // A view that is both a field and a click source is found once as a plain View, then cast for
    // the field, and the same instance is kept for its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener ignores a second click that comes before it re-enables itself, so a
    // fast double tap cannot open two city selectors or two search screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back_black, "field 'ivBackBlack' and method 'onViewClicked'");
    target.ivBackBlack = Utils.castView(view, R.id.iv_back_black, "field 'ivBackBlack'", ImageView.class);
    viewIvBackBlack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_local, "field 'tvLocal' and method 'onViewClicked'");
    target.tvLocal = Utils.castView(view, R.id.tv_local, "field 'tvLocal'", TextView.class);
    viewTvLocal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The search row itself is only a field; clicks are bound to the text views inside the header
    // bars instead.
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.rvRecommendTag1 = Utils.findRequiredViewAsType(source, R.id.rv_recommend_tag1, "field 'rvRecommendTag1'", RecyclerView.class);
    target.rvRecommendTag2 = Utils.findRequiredViewAsType(source, R.id.rv_recommend_tag2, "field 'rvRecommendTag2'", RecyclerView.class);
    target.tvTag2Subtitle = Utils.findRequiredViewAsType(source, R.id.tv_tag2_subtitle, "field 'tvTag2Subtitle'", TextView.class);
    target.tvLikeTittle = Utils.findRequiredViewAsType(source, R.id.tv_like_tittle, "field 'tvLikeTittle'", TextView.class);
    target.tvLikeSubtittle = Utils.findRequiredViewAsType(source, R.id.tv_like_subtittle, "field 'tvLikeSubtittle'", TextView.class);
    target.rlAlpha = Utils.findRequiredViewAsType(source, R.id.rl_alpha, "field 'rlAlpha'", RelativeLayout.class);
    target.rlAlphaWhite = Utils.findRequiredViewAsType(source, R.id.rl_alpha_white, "field 'rlAlphaWhite'", RelativeLayout.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_local_alpha, "field 'tvLocalAlpha' and method 'onViewClicked'");
    target.tvLocalAlpha = Utils.castView(view, R.id.tv_local_alpha, "field 'tvLocalAlpha'", TextView.class);
    viewTvLocalAlpha = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_alpha, "field 'tvSearchAlpha' and method 'onViewClicked'");
    target.tvSearchAlpha = Utils.castView(view, R.id.tv_search_alpha, "field 'tvSearchAlpha'", TextView.class);
    viewTvSearchAlpha = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlSearchAlpha = Utils.findRequiredViewAsType(source, R.id.rl_search_alpha, "field 'rlSearchAlpha'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llTittle1 = Utils.findRequiredViewAsType(source, R.id.ll_tittle1, "field 'llTittle1'", LinearLayout.class);
    target.llTittle2 = Utils.findRequiredViewAsType(source, R.id.ll_tittle2, "field 'llTittle2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DIYTourActivity target = this.target;
    // Unbinding twice throws, because target is set to null on the first call and checked at the
    // start of the next.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared so that the activity no longer holds view references once the binding
    // is released.
    target.groupBanner = null;
    target.tvTag1Main = null;
    target.tvTag1Sub = null;
    target.tvTag2Tittle = null;
    target.groupYoutlikeTvTitle = null;
    target.groupYoulikeRecyclerView = null;
    target.ivBack = null;
    target.ivBackBlack = null;
    target.tvLocal = null;
    target.rlSearch = null;
    target.rvRecommendTag1 = null;
    target.rvRecommendTag2 = null;
    target.tvTag2Subtitle = null;
    target.tvLikeTittle = null;
    target.tvLikeSubtittle = null;
    target.rlAlpha = null;
    target.rlAlphaWhite = null;
    target.scrollview = null;
    target.tvLocalAlpha = null;
    target.tvSearchAlpha = null;
    target.rlSearchAlpha = null;
    target.tvSearch = null;
    target.llTittle1 = null;
    target.llTittle2 = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures target and would otherwise keep the activity reachable through its view.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvBackBlack.setOnClickListener(null);
    viewIvBackBlack = null;
    viewTvLocal.setOnClickListener(null);
    viewTvLocal = null;
    viewTvLocalAlpha.setOnClickListener(null);
    viewTvLocalAlpha = null;
    viewTvSearchAlpha.setOnClickListener(null);
    viewTvSearchAlpha = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
  }
}
