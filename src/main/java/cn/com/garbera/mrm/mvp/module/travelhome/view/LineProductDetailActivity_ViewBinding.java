/*
 * Binds a product detail screen's layout to LineProductDetailActivity. The two-argument
 * constructor finds each required view under a source view and stores it in the activity's fields.
 * It attaches debounced click listeners that call either onClick(View) or onTabChangeClick(View).
 * The go-to-top icon and the four tab rows go to onTabChangeClick. The back, share, cover share,
 * book, chat and collect views go to onClick. Clickable views are also held here so unbind(),
 * which may run only once, can detach their listeners after nulling the activity's fields.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.view;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class LineProductDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind() sets this to null, which is how a repeated unbind() is
     * caught.
     */
    private LineProductDetailActivity target;

    /**
     * Clickable views held only for listener removal in unbind(); the chat and collect containers
     * have no activity field besides these.
     */
    private View view2131297509;
    private View view2131297717;
    private View view2131297719;
    private View view2131297585;
    private View view2131298947;
    private View view2131298946;
    private View view2131298872;
    private View view2131298825;
    private View view2131296470;
    private View view2131297958;
    private View view2131297967;

    /**
     * Uses the window's decor view as the lookup root, so the content view must already be set or
     * every required lookup throws.
     */
    public LineProductDetailActivity_ViewBinding(LineProductDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Missing ids make findRequiredView throw IllegalStateException that quotes the field or
     * method, and wrong types make the typed lookups throw. Layout edits that remove or retype
     * these ids therefore fail when binding.
     */
    public LineProductDetailActivity_ViewBinding(final LineProductDetailActivity target, View source) {
        this.target = target;

        View view;
        // rl_content and ll_share_earnings are stored as plain View without a cast, so any view
        // type under those ids is accepted.
        target.rl_content  = Utils.findRequiredView(source,R.id.rl_content,"field 'rl_content'");
        target.ll_share_earnings  = Utils.findRequiredView(source,R.id.ll_share_earnings,"field 'll_share_earnings'");
        target.tv_share_earnings  = Utils.findRequiredViewAsType(source,R.id.tv_share_earnings,"field 'tv_share_earnings'",TextView.class);

        // Four tab labels and four underline views are bound as parallel sets, one pair for each
        // clickable tab row bound further down.
        target.tvXCTS = Utils.findRequiredViewAsType(source, R.id.tv_xcts, "field 'tvXCTS'", TextView.class);
        target.tvNRXC = Utils.findRequiredViewAsType(source, R.id.tv_nrxc, "field 'tvNRXC'", TextView.class);
        target.tvFYSM = Utils.findRequiredViewAsType(source, R.id.tv_fysm, "field 'tvFYSM'", TextView.class);
        target.tvYDXZ = Utils.findRequiredViewAsType(source, R.id.tv_ydxz, "field 'tvYDXZ'", TextView.class);
        target.lineXCTS = Utils.findRequiredView(source, R.id.line_xcts, "field 'lineXCTS'");
        target.lineNRXC = Utils.findRequiredView(source, R.id.line_nrxc, "field 'lineNRXC'");
        target.lineFYSM = Utils.findRequiredView(source, R.id.line_fysm, "field 'lineFYSM'");
        target.lineYDXZ = Utils.findRequiredView(source, R.id.line_ydxz, "field 'lineYDXZ'");

        target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);

        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.layout_appbar, "field 'appBarLayout'", AppBarLayout.class);
        // rl_title, and later tv_title and view_title_line, are resolved through a second R class,
        // so the layout has to carry that module's ids.
        target.rlTitle = Utils.findRequiredView(source, com.garbera.pay.R.id.rl_title, "field 'rlTitle'");
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131297509 = view;
        // onClick receives clicks from several views, so the activity must tell them apart by
        // v.getId(). The debounce flag is shared across all debounced listeners, so a second tap
        // on any bound view before the posted re-enable runs is ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClick'");
        target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
        view2131297717 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share_cover, "field 'ivCoverShare' and method 'onClick'");
        target.ivCoverShare = Utils.castView(view, R.id.iv_share_cover, "field 'ivCoverShare'", ImageView.class);
        view2131297719 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, com.garbera.pay.R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The go-to-top icon shares onTabChangeClick with the four tab rows, so that handler must
        // distinguish it by id as well.
        view = Utils.findRequiredView(source, R.id.iv_go_top, "field 'ivGoTop' and method 'onTabChangeClick'");
        target.ivGoTop = Utils.castView(view, R.id.iv_go_top, "field 'ivGoTop'", ImageView.class);
        view2131297585 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTabChangeClick(v);
            }
        });
        target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
        target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        // Tab rows are assigned without castView, so the matching activity fields are plain View
        // and no type check is made.
        view = Utils.findRequiredView(source, R.id.rl_ydxz, "field 'rlYDXZ' and method 'onTabChangeClick'");
        target.rlYDXZ = view;
        view2131298947 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTabChangeClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_xcts, "field 'rlXCTS' and method 'onTabChangeClick'");
        target.rlXCTS = view;
        view2131298946 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTabChangeClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_nrxc, "field 'rlNRXC' and method 'onTabChangeClick'");
        target.rlNRXC = view;
        view2131298872 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTabChangeClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_fysm, "field 'rlFYSM' and method 'onTabChangeClick'");
        target.rlFYSM = view;
        view2131298825 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTabChangeClick(v);
            }
        });
        // The book button is cast to Button, so retyping btn_book in the layout makes binding
        // throw.
        view = Utils.findRequiredView(source, R.id.btn_book, "field 'btn_book' and method 'onClick'");
        target.btn_book = Utils.castView(view, R.id.btn_book, "field 'btn_book'", Button.class);
        view2131296470 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.titleLine = Utils.findRequiredView(source, com.garbera.pay.R.id.view_title_line, "field 'titleLine'");

        // The chat and collect containers are bound only for clicks; the activity gets no field
        // for them, and their reference lives only here.
        view = Utils.findRequiredView(source, R.id.ll_chat, "method 'onClick'");
        view2131297958 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_collect, "method 'onClick'");
        view2131297967 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Clears target first, so calling this twice throws IllegalStateException instead of repeating
     * the cleanup.
     */
    @Override
    public void unbind() {
        LineProductDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the activity's view fields are null; activity code reaching them after
        // unbind() gets a NullPointerException.
        target.rl_content = null;
        target.ll_share_earnings = null;
        target.tv_share_earnings = null;

        target.tvXCTS = null;
        target.tvNRXC = null;
        target.tvFYSM = null;
        target.tvYDXZ = null;
        target.lineXCTS = null;
        target.lineNRXC = null;
        target.lineFYSM = null;
        target.lineYDXZ = null;

        target.llHeader = null;

        target.appBarLayout = null;
        target.rlTitle = null;
        target.ivBack = null;
        target.ivShare = null;
        target.ivCoverShare = null;
        target.tvTitle = null;
        target.ivGoTop = null;
        target.tvCollect = null;
        target.ivCollect = null;
        target.rvContent = null;
        target.rlYDXZ = null;
        target.rlXCTS = null;
        target.rlNRXC = null;
        target.rlFYSM = null;
        target.btn_book = null;
        target.titleLine = null;

        // Detaching each listener releases the anonymous listener that refers to the activity;
        // each view's reference is then dropped as well.
        view2131297509.setOnClickListener(null);
        view2131297509 = null;
        view2131297717.setOnClickListener(null);
        view2131297717 = null;
        view2131297719.setOnClickListener(null);
        view2131297719 = null;
        view2131297585.setOnClickListener(null);
        view2131297585 = null;
        view2131298947.setOnClickListener(null);
        view2131298947 = null;
        view2131298946.setOnClickListener(null);
        view2131298946 = null;
        view2131298872.setOnClickListener(null);
        view2131298872 = null;
        view2131298825.setOnClickListener(null);
        view2131298825 = null;
        view2131296470.setOnClickListener(null);
        view2131296470 = null;
        view2131297958.setOnClickListener(null);
        view2131297958 = null;
        view2131297967.setOnClickListener(null);
        view2131297967 = null;
    }
}
