/*
 * Connects VerifyPhoneActivity's view fields to the views in its layout and routes clicks on three
 * views to onViewClicked. The two-argument constructor looks up each id under the given root and
 * fails if a required view is missing or has the wrong type. It keeps the clickable views so
 * unbind can later detach their listeners. unbind works once: it clears the activity's fields and
 * the listeners, and a second call throws.
 */
package com.galnovex.ykly.ui.home.mine.login.view;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;
import com.galnovex.ykly.view.XEditText;

public class VerifyPhoneActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the binding as released.
     */
    private VerifyPhoneActivity target;
    /**
     * Kept only so unbind can remove this view's click listener.
     */
    private View tvVerifyPhoneGetVerifyView;
    private View tvVerifyPhoneNextView;
    private View ivTitleBackView;

    /**
     * Uses the window's decor view as the search root, so any view in the activity's window can be
     * found.
     */
    public VerifyPhoneActivity_ViewBinding(VerifyPhoneActivity target) {
        this(target, target.getWindow()
                .getDecorView());
    }

    public VerifyPhoneActivity_ViewBinding(final VerifyPhoneActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.editVerifyPhoneAccount = Utils.findRequiredViewAsType(source, R.id.edit_verify_phone_account, "field 'editVerifyPhoneAccount'", XEditText.class);
        target.editVerifyPhoneVerify = Utils.findRequiredViewAsType(source, R.id.edit_verify_phone_verify, "field 'editVerifyPhoneVerify'", XEditText.class);
        View view = Utils.findRequiredView(source, R.id.tv_verify_phone_get_verify, "field 'tvVerifyPhoneGetVerify' and method 'onViewClicked'");
        target.tvVerifyPhoneGetVerify = Utils.castView(view, R.id.tv_verify_phone_get_verify, "field 'tvVerifyPhoneGetVerify'", AppCompatTextView.class);
        tvVerifyPhoneGetVerifyView = view;
        // Debounces repeated clicks before forwarding the view to onViewClicked, which switches on
        // its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvVerifyPhoneService = Utils.findRequiredViewAsType(source, R.id.tv_verify_phone_service, "field 'tvVerifyPhoneService'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.tv_verify_phone_next, "field 'tvVerifyPhoneNext' and method 'onViewClicked'");
        target.tvVerifyPhoneNext = Utils.castView(view, R.id.tv_verify_phone_next, "field 'tvVerifyPhoneNext'", AppCompatTextView.class);
        tvVerifyPhoneNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The back icon has no activity field, only a click listener, so it is looked up without a
        // cast.
        view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onViewClicked'");
        ivTitleBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        VerifyPhoneActivity target = this.target;
        // A second unbind finds target null and throws before touching the already cleared
        // listener fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.editVerifyPhoneAccount = null;
        target.editVerifyPhoneVerify = null;
        target.tvVerifyPhoneGetVerify = null;
        target.tvVerifyPhoneService = null;
        target.tvVerifyPhoneNext = null;

        tvVerifyPhoneGetVerifyView.setOnClickListener(null);
        tvVerifyPhoneGetVerifyView = null;
        tvVerifyPhoneNextView.setOnClickListener(null);
        tvVerifyPhoneNextView = null;
        ivTitleBackView.setOnClickListener(null);
        ivTitleBackView = null;
    }
}
