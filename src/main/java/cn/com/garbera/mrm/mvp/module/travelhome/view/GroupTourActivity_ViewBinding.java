/*
 * Binds views from a group tour screen's layout onto fields of a GroupTourActivity and wires four
 * clickable views to its single onViewClicked handler, using ButterKnife's Utils lookups. The
 * constructor must run before the activity reads those fields, and each required lookup throws if
 * the id is absent or the view has the wrong type. unbind reverses the work by nulling every bound
 * field and detaching the four click listeners. A second call to unbind throws
 * IllegalStateException.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.view;

import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garbera.basecoremodel.widget.tablayout.CommonTabLayout;

import com.galnovex.ykly.R;
import com.youth.banner.Banner;

public class GroupTourActivity_ViewBinding implements Unbinder {

    /**
     * Stays non-null until unbind runs, and unbind uses a null value here to detect that the
     * bindings were already cleared.
     */
    private GroupTourActivity target;
    /**
     * These four views carry click listeners and are kept so unbind can detach them; iv_back and
     * iv_back1 have no activity field, so these references are the only handle to them.
     */
    private View tvLocalView;
    private View tvSearchView;
    private View ivBackView;
    private View ivBack1View;

    public GroupTourActivity_ViewBinding(GroupTourActivity target) {
        // Uses the window's decor view as the lookup root, so ids are searched across the whole
        // activity layout; the content view must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public GroupTourActivity_ViewBinding(final GroupTourActivity target, View source) {
        this.target = target;

        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        target.groupBanner = Utils.findRequiredViewAsType(source, R.id.group_banner, "field 'groupBanner'", Banner.class);
        target.groupCtl = Utils.findRequiredViewAsType(source, R.id.group_ctl, "field 'groupCtl'", CommonTabLayout.class);
        target.groupTravelDaysTvTitle = Utils.findRequiredViewAsType(source, R.id.group_travelDays_tv_title, "field 'groupTravelDaysTvTitle'", LinearLayout.class);
        target.groupTravelDaysCtl = Utils.findRequiredViewAsType(source, R.id.group_travelDays_ctl, "field 'groupTravelDaysCtl'", CommonTabLayout.class);
        target.groupTravelDaysRecyclerView = Utils.findRequiredViewAsType(source, R.id.group_travelDays_recyclerView, "field 'groupTravelDaysRecyclerView'", RecyclerView.class);
        target.flBottomList = Utils.findRequiredViewAsType(source, R.id.fl_bottom_list, "field 'flBottomList'", FrameLayout.class);
        target.groupYoulikeRecyclerView = Utils.findRequiredViewAsType(source, R.id.group_youlike_recyclerView, "field 'groupYoulikeRecyclerView'", RecyclerView.class);
        // This view is both cast into a field and given a listener, so the description names both
        // the field and the method for the failure message.
        View view = Utils.findRequiredView(source, R.id.tv_search_city, "field 'tvLocal' and method 'onViewClicked'");
        target.tvLocal = Utils.castView(view, R.id.tv_search_city, "field 'tvLocal'", TextView.class);
        tvLocalView = view;
        // The debouncing listener ignores further clicks until a re-enable it posts to the main
        // thread has run, so a rapid double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All four listeners call the same handler, and the clicked view v is the only
                // thing that tells the sources apart.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        tvSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rvRecommendCity = Utils.findRequiredViewAsType(source, R.id.rv_recommend_city, "field 'rvRecommendCity'", RecyclerView.class);
        target.tvHotMainTittle = Utils.findRequiredViewAsType(source, R.id.tv_hot_main_tittle, "field 'tvHotMainTittle'", TextView.class);
        target.tvHotSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_hot_sub_title, "field 'tvHotSubTitle'", TextView.class);
        target.groupYoutlikeTvTitle = Utils.findRequiredViewAsType(source, R.id.group_youtlike_tv_title, "field 'groupYoutlikeTvTitle'", LinearLayout.class);
        target.tvDaysTittle = Utils.findRequiredViewAsType(source, R.id.tv_days_tittle, "field 'tvDaysTittle'", TextView.class);
        target.tvDaysSubtittle = Utils.findRequiredViewAsType(source, R.id.tv_days_subtittle, "field 'tvDaysSubtittle'", TextView.class);
        target.tvLikeTittle = Utils.findRequiredViewAsType(source, R.id.tv_like_tittle, "field 'tvLikeTittle'", TextView.class);
        target.tvLikeSubtittle = Utils.findRequiredViewAsType(source, R.id.tv_like_subtittle, "field 'tvLikeSubtittle'", TextView.class);
        target.tv_line = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tv_line'", TextView.class);
        target.llTittle1 = Utils.findRequiredViewAsType(source, R.id.ll_tittle1, "field 'llTittle1'", LinearLayout.class);
        target.group_tour_title_box = Utils.findRequiredViewAsType(source, R.id.group_tour_title_box, "field 'group_tour_title_box'", FrameLayout.class);
        target.group_ToolbarLayout = Utils.findRequiredViewAsType(source, R.id.group_ToolbarLayout, "field 'group_ToolbarLayout'", CollapsingToolbarLayout.class);
        // Only the click is bound here, with no activity field, so the description mentions just
        // the method.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back1, "method 'onViewClicked'");
        ivBack1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        GroupTourActivity target = this.target;
        // Makes unbind one-shot: a second call fails loudly instead of nulling fields on an
        // activity that may already be rebound.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields below are nulled, so a repeated call hits the guard even if
        // something later in this method throws.
        this.target = null;

        // Nulling the fields releases the activity's references to the layout's views; the list
        // matches the 22 fields assigned in the constructor.
        target.nestedScrollView = null;
        target.groupBanner = null;
        target.groupCtl = null;
        target.groupTravelDaysTvTitle = null;
        target.groupTravelDaysCtl = null;
        target.groupTravelDaysRecyclerView = null;
        target.flBottomList = null;
        target.groupYoulikeRecyclerView = null;
        target.tvLocal = null;
        target.tvSearch = null;
        target.rvRecommendCity = null;
        target.tvHotMainTittle = null;
        target.tvHotSubTitle = null;
        target.groupYoutlikeTvTitle = null;
        target.tvDaysTittle = null;
        target.tvDaysSubtittle = null;
        target.tvLikeTittle = null;
        target.tvLikeSubtittle = null;
        target.tv_line = null;
        target.llTittle1 = null;
        target.group_tour_title_box = null;
        target.group_ToolbarLayout = null;

        // Listeners are removed before the references are dropped, because each anonymous listener
        // captures target, and a view that outlives the activity would otherwise keep it
        // reachable.
        tvLocalView.setOnClickListener(null);
        tvLocalView = null;
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivBack1View.setOnClickListener(null);
        ivBack1View = null;
    }
}
