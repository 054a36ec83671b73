/*
 * Binds four TextView fields of a VisaInfoFragment to views found under a given root view, and
 * clears them again on unbind; no click handlers are attached. Each lookup throws an exception
 * naming the field if the id is missing or the view is not a TextView.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class VisaInfoFragment_ViewBinding implements Unbinder {
  private VisaInfoFragment target;

  public VisaInfoFragment_ViewBinding(VisaInfoFragment target, View source) {
    this.target = target;

    target.tvVisaInfoClaimTitle = Utils.findRequiredViewAsType(source, R.id.tv_visa_info_claim_title, "field 'tvVisaInfoClaimTitle'", TextView.class);
    target.tvVisaInfoClaim = Utils.findRequiredViewAsType(source, R.id.tv_visa_info_claim, "field 'tvVisaInfoClaim'", TextView.class);
    target.tvVisaInfoExplanationTitle = Utils.findRequiredViewAsType(source, R.id.tv_visa_info_explanation_title, "field 'tvVisaInfoExplanationTitle'", TextView.class);
    target.tvVisaInfoExplanation = Utils.findRequiredViewAsType(source, R.id.tv_visa_info_explanation, "field 'tvVisaInfoExplanation'", TextView.class);
  }

  @Override
  public void unbind() {
    VisaInfoFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding instance can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVisaInfoClaimTitle = null;
    target.tvVisaInfoClaim = null;
    target.tvVisaInfoExplanationTitle = null;
    target.tvVisaInfoExplanation = null;
  }
}
