/*
 * Connects AddLogisticsInfoActivity's view fields to views found by id in its layout. It routes
 * clicks on the back icon, the change-company text and the add text to the activity's
 * onViewClicked. Required lookups throw if a view is missing or has the wrong type, so a layout
 * change that drops one of these ids fails at bind time rather than later. unbind undoes this
 * once: it clears the fields and detaches the three click listeners, and a second call throws.
 */
package cn.com.garbera.mrm.mvp.module.destinationshop.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garbera.pay.R;

public class AddLogisticsInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private AddLogisticsInfoActivity target;

    /**
     * Kept only so unbind can remove the click listeners from these three views.
     */
    private View ivTitleBackView;
    private View tvChangeCompanyView;
    private View tvAddLogisticsView;

    @UiThread
    public AddLogisticsInfoActivity_ViewBinding(AddLogisticsInfoActivity target) {
        // Binds against the window's decor view, so the activity's content must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddLogisticsInfoActivity_ViewBinding(AddLogisticsInfoActivity target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
        target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
        ivTitleBackView = view;
        // DebouncingOnClickListener drops a click that arrives right after another, so a fast
        // double tap gives one onViewClicked call. The activity switches on the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTitleSecond = Utils.findRequiredViewAsType(source, R.id.tv_title_second, "field 'tvTitleSecond'", TextView.class);
        target.ivTitleSecond = Utils.findRequiredViewAsType(source, R.id.iv_title_second, "field 'ivTitleSecond'", ImageView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        // These ids come from a different R class than the title-bar ids above, and each must
        // exist in the inflated layout.
        target.etLogisticsNo = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.et_logistics_no, "field 'etLogisticsNo'", EditText.class);
        target.tvCompanyName = Utils.findRequiredViewAsType(source, com.galnovex.ykly.R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        view = Utils.findRequiredView(source, com.galnovex.ykly.R.id.tv_change_company, "field 'tvChangeCompany' and method 'onViewClicked'");
        target.tvChangeCompany = Utils.castView(view, com.galnovex.ykly.R.id.tv_change_company, "field 'tvChangeCompany'", TextView.class);
        tvChangeCompanyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, com.galnovex.ykly.R.id.tv_add_logistics, "field 'tvAddLogistics' and method 'onViewClicked'");
        target.tvAddLogistics = Utils.castView(view, com.galnovex.ykly.R.id.tv_add_logistics, "field 'tvAddLogistics'", TextView.class);
        tvAddLogisticsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddLogisticsInfoActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTitleBack = null;
        target.tvTitle = null;
        target.tvTitleSecond = null;
        target.ivTitleSecond = null;
        target.rlTitle = null;
        target.etLogisticsNo = null;
        target.tvCompanyName = null;
        target.tvChangeCompany = null;
        target.tvAddLogistics = null;

        // Listeners are removed before the references are dropped, so the views no longer hold the
        // anonymous listeners that point back to the activity.
        ivTitleBackView.setOnClickListener(null);
        ivTitleBackView = null;
        tvChangeCompanyView.setOnClickListener(null);
        tvChangeCompanyView = null;
        tvAddLogisticsView.setOnClickListener(null);
        tvAddLogisticsView = null;
    }
}
