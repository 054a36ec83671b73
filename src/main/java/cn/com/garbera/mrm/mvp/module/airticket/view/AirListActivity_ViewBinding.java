/*
 * Connects an AirListActivity to the views of its layout and later tears that link down, following
 * ButterKnife's Unbinder contract. The constructor looks up each required view by id and writes it
 * into the activity's fields. For seven views it also installs a debounced click listener that
 * forwards every tap to the activity's single onClick. Those seven views are kept in this object's
 * own fields so that unbind can detach their listeners later. unbind may be called only once,
 * because the first call clears target and a second call throws.
 */
package cn.com.garbera.mrm.mvp.module.airticket.view;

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

public class AirListActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. It is non-null from construction until the first unbind, and setting it
     * to null is what marks the bindings as cleared.
     */
    private AirListActivity target;

    /**
     * Views with click listeners are held here as well as in the activity, because some of them,
     * such as the back button, have no activity field and unbind still needs them to remove their
     * listeners.
     */
    private View view2131297585;
    private View view2131297509;
    private View view2131296473;
    private View view2131298009;
    private View view2131298008;
    private View view2131298823;
    private View view2131298791;

    public AirListActivity_ViewBinding(AirListActivity target) {
        // Uses the window's decor view as the search root, so this form only works once the
        // activity's content view is set; before that the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public AirListActivity_ViewBinding(final AirListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from source or the view is not of the
        // given class. The quoted string names the field in that error message.
        target.tvStartCity = Utils.findRequiredViewAsType(source, R.id.tv_start_city, "field 'tvStartCity'", TextView.class);
        target.tvEndCity = Utils.findRequiredViewAsType(source, R.id.tv_end_city, "field 'tvEndCity'", TextView.class);
        target.mRvCalendar = Utils.findRequiredViewAsType(source, R.id.rv_calendar, "field 'mRvCalendar'", RecyclerView.class);
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
        target.mLlNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mLlNoData'", LinearLayout.class);
        // mFlList is bound as a plain View, so no class check applies to it.
        target.mFlList = Utils.findRequiredView(source, R.id.ll_list, "field 'mFlList'");
        // The go-top image is both a field and a click target, so it is found once as a plain
        // View, cast for the field, and then reused for the listener.
        view = Utils.findRequiredView(source, R.id.iv_go_top, "field 'mIvGoTop' and method 'onClick'");
        target.mIvGoTop = Utils.castView(view, R.id.iv_go_top, "field 'mIvGoTop'", ImageView.class);
        view2131297585 = view;
        // DebouncingOnClickListener ignores a further click until the previous one has been
        // handled, so a quick double tap reaches onClick only once. The activity tells the sources
        // apart by the view p0 it is passed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mIvFilterMore = Utils.findRequiredViewAsType(source, R.id.iv_filter_more, "field 'mIvFilterMore'", ImageView.class);
        target.mTvFilterMore = Utils.findRequiredViewAsType(source, R.id.tv_filter_more, "field 'mTvFilterMore'", TextView.class);
        target.mTvFilterMoreNum = Utils.findRequiredViewAsType(source, R.id.tv_filter_more_num, "field 'mTvFilterMoreNum'", TextView.class);
        target.mIvFilterTime = Utils.findRequiredViewAsType(source, R.id.iv_filter_time, "field 'mIvFilterTime'", ImageView.class);
        target.mTvFilterTime = Utils.findRequiredViewAsType(source, R.id.tv_filter_time, "field 'mTvFilterTime'", TextView.class);
        target.mIvFilterPrice = Utils.findRequiredViewAsType(source, R.id.iv_filter_price, "field 'mIvFilterPrice'", ImageView.class);
        target.mTvFilterPrice = Utils.findRequiredViewAsType(source, R.id.tv_filter_price, "field 'mTvFilterPrice'", TextView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.airTipsBox = Utils.findRequiredViewAsType(source, R.id.air_tips_box, "field 'airTipsBox'", RelativeLayout.class);
        target.airTicketTipsTv = Utils.findRequiredViewAsType(source, R.id.air_ticket_tips_tv, "field 'airTicketTipsTv'", TextView.class);
        // From here on the views only need click handling, so they are stored only in this
        // binding's fields and never in the activity.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view2131297509 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_change_filter, "method 'onClick'");
        view2131296473 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_filter_time, "method 'onClick'");
        view2131298009 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_filter_price, "method 'onClick'");
        view2131298008 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_filter_more, "method 'onClick'");
        view2131298823 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_calendar_img, "method 'onClick'");
        view2131298791 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AirListActivity target = this.target;
        // Guards against a second unbind; without this check the listener removals below would hit
        // the already-nulled view fields and fail.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets so that this binding no longer holds the activity.
        this.target = null;

        // Nulling the activity's view fields lets the view hierarchy be released even if the
        // activity object outlives it.
        target.tvStartCity = null;
        target.tvEndCity = null;
        target.mRvCalendar = null;
        target.mRvList = null;
        target.mLlNoData = null;
        target.mFlList = null;
        target.mIvGoTop = null;
        target.mIvFilterMore = null;
        target.mTvFilterMore = null;
        target.mTvFilterMoreNum = null;
        target.mIvFilterTime = null;
        target.mTvFilterTime = null;
        target.mIvFilterPrice = null;
        target.mTvFilterPrice = null;
        target.mRefreshLayout = null;
        target.airTipsBox = null;
        target.airTicketTipsTv = null;

        // Each listener is removed before its reference is dropped, because the anonymous listener
        // holds the activity and would otherwise keep it reachable through the view.
        view2131297585.setOnClickListener(null);
        view2131297585 = null;
        view2131297509.setOnClickListener(null);
        view2131297509 = null;
        view2131296473.setOnClickListener(null);
        view2131296473 = null;
        view2131298009.setOnClickListener(null);
        view2131298009 = null;
        view2131298008.setOnClickListener(null);
        view2131298008 = null;
        view2131298823.setOnClickListener(null);
        view2131298823 = null;
        view2131298791.setOnClickListener(null);
        view2131298791 = null;
    }
}
