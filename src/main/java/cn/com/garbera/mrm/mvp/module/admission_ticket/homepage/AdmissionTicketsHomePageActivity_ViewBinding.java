/*
 * Binds AdmissionTicketsHomePageActivity's fields to views in its layout using ButterKnife helpers
 * and routes clicks on four views to target.onViewClicked. Each listener is a
 * DebouncingOnClickListener. unbind reverses the work by nulling the activity's fields and
 * detaching those listeners, so it must run only once per binding.
 */
package cn.com.garbera.mrm.mvp.module.admission_ticket.homepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class AdmissionTicketsHomePageActivity_ViewBinding implements Unbinder {
    private AdmissionTicketsHomePageActivity target;

    /**
     * The four clickable views are kept so unbind can remove their listeners; their names only
     * mirror resource ids.
     */
    private View view7f0902bd;
    private View view7f090157;
    private View view7f090158;
    private View view7f090515;

    @UiThread
    public AdmissionTicketsHomePageActivity_ViewBinding(AdmissionTicketsHomePageActivity target) {
        // With no root given, views are looked up from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AdmissionTicketsHomePageActivity_ViewBinding(final AdmissionTicketsHomePageActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent; the description string names the field and
        // method for that error message.
        view = Utils.findRequiredView(source, R.id.tv_search_city, "field 'tvSearchCity' and method 'onViewClicked'");
        target.tvSearchCity = Utils.castView(view, R.id.tv_search_city, "field 'tvSearchCity'", TextView.class);
        view7f0902bd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The field rv_content is bound to the view with id rv_list, not an id matching its name.
        target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_content'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
        target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        view7f090157 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back1, "field 'iv_back1' and method 'onViewClicked'");
        target.iv_back1 = Utils.castView(view, R.id.iv_back1, "field 'iv_back1'", ImageView.class);
        view7f090158 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll_lay = Utils.findRequiredViewAsType(source, R.id.ll_lay, "field 'll_lay'", LinearLayout.class);
        target.new_common_search_title_box = Utils.findRequiredViewAsType(source, R.id.new_common_search_title_box, "field 'new_common_search_title_box'", FrameLayout.class);
        // The search view gets a click handler but no field in the activity.
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
        view7f090515 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AdmissionTicketsHomePageActivity target = this.target;
        // Clearing target first makes a second unbind fail with IllegalStateException rather than
        // run twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSearchCity = null;
        target.rv_content = null;
        target.iv_back = null;
        target.iv_back1 = null;
        target.ll_lay = null;
        target.new_common_search_title_box = null;

        // Removing the listeners drops their captured reference to the activity.
        view7f0902bd.setOnClickListener(null);
        view7f0902bd = null;
        view7f090157.setOnClickListener(null);
        view7f090157 = null;
        view7f090158.setOnClickListener(null);
        view7f090158 = null;
        view7f090515.setOnClickListener(null);
        view7f090515 = null;
    }
}
