/*
 * Binds the views of the TrainModifySearchActivity layout into that activity's fields and sends
 * clicks on four of them (close, llEndCity, llStartDate, tvBtnSearch) to its one
 * onViewClicked(View) handler. The one-argument constructor searches the window's decor view, so
 * the activity's content view must already be set. Each required lookup throws if its id is
 * missing or the view has the wrong type. unbind() clears the activity's fields and removes the
 * four listeners, and it works only once.
 */
package cn.com.garbera.mrm.mvp.module.train.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class TrainModifySearchActivity_ViewBinding implements Unbinder {

    /**
     * Activity whose fields are filled. unbind() sets it to null, and that is how a second
     * unbind() is detected.
     */
    private TrainModifySearchActivity target;

    /**
     * Each of these View fields keeps the view behind one click listener, so unbind() can still
     * detach it after the activity's own fields are nulled.
     */
    private View closeView;

    private View llEndCityView;

    private View llStartDateView;

    private View tvBtnSearchView;

    public TrainModifySearchActivity_ViewBinding(TrainModifySearchActivity target) {
        // The decor view contains the content view, so the layout's ids can be found through it.
        // Before the content view is set, every required lookup here fails.
        this(target, target.getWindow().getDecorView());
    }

    public TrainModifySearchActivity_ViewBinding(final TrainModifySearchActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
        target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
        closeView = view;
        // ButterKnife's DebouncingOnClickListener ignores a click that arrives before the
        // re-enable task posted by the previous debounced click has run. This applies across all
        // debounced views.
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on because all four listeners share this handler,
                // which must tell the views apart by that argument.
                target.onViewClicked(p0);
            }
        });
        // These views are bound as fields only. With no listener, they need no entry among the
        // View fields above.
        target.tvStartCity = Utils.findRequiredViewAsType(source, R.id.tvStartCity, "field 'tvStartCity'", TextView.class);
        target.llStartCity = Utils.findRequiredViewAsType(source, R.id.llStartCity, "field 'llStartCity'", LinearLayout.class);
        target.tvEndCity = Utils.findRequiredViewAsType(source, R.id.tvEndCity, "field 'tvEndCity'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llEndCity, "field 'llEndCity' and method 'onViewClicked'");
        target.llEndCity = Utils.castView(view, R.id.llEndCity, "field 'llEndCity'", LinearLayout.class);
        llEndCityView = view;
        llEndCityView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llStartDate, "field 'llStartDate' and method 'onViewClicked'");
        target.llStartDate = Utils.castView(view, R.id.llStartDate, "field 'llStartDate'", LinearLayout.class);
        llStartDateView = view;
        llStartDateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvBtnSearch, "field 'tvBtnSearch' and method 'onViewClicked'");
        target.tvBtnSearch = Utils.castView(view, R.id.tvBtnSearch, "field 'tvBtnSearch'", TextView.class);
        tvBtnSearchView = view;
        tvBtnSearchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The field name differs from the id: llSearchContent is looked up with
        // R.id.llSearchWithDate.
        target.llSearchContent = Utils.findRequiredViewAsType(source, R.id.llSearchWithDate, "field 'llSearchContent'", LinearLayout.class);
        target.tvEndCity_next_img = Utils.findRequiredViewAsType(source, R.id.tvEndCity_next_img, "field 'tvEndCity_next_img'", ImageView.class);
    }

    @Override
    public void unbind() {
        TrainModifySearchActivity target = this.target;
        // The local copy is taken before this.target is cleared, so the fields below can still be
        // nulled. A repeated call throws here instead.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.close = null;
        target.tvStartCity = null;
        target.llStartCity = null;
        target.tvEndCity = null;
        target.llEndCity = null;
        target.tvDate = null;
        target.llStartDate = null;
        target.tvBtnSearch = null;
        target.llSearchContent = null;
        target.tvEndCity_next_img = null;

        // Listeners are removed through the stored views, because the matching target fields were
        // already set to null above.
        closeView.setOnClickListener(null);
        closeView = null;
        llEndCityView.setOnClickListener(null);
        llEndCityView = null;
        llStartDateView.setOnClickListener(null);
        llStartDateView = null;
        tvBtnSearchView.setOnClickListener(null);
        tvBtnSearchView = null;
    }
}
