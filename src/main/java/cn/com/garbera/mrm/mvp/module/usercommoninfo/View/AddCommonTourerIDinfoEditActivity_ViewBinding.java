/*
 * Connects an activity to the views of its form layout and routes their clicks to it. The
 * constructor finds each view by id in a root view, checks its type and stores it in a field of
 * the activity. For thirteen clickable views it also attaches a debounced click listener that
 * forwards to the activity's single onViewClicked handler, and keeps that view in a private field.
 * unbind later nulls every field it set and removes those listeners, and may run only once per
 * binding.
 */
package cn.com.garbera.mrm.mvp.module.usercommoninfo.View;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

/**
 * Holds the activity plus one saved view per click listener. That lets unbind detach the listeners
 * after it has already cleared the activity's own fields.
 */
public class AddCommonTourerIDinfoEditActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null here means the bindings are already gone,
   * and unbind tests exactly that.
   */
  private AddCommonTourerIDinfoEditActivity target;

  /**
   * These thirteen fields hold only the views that got a listener. Views that are only assigned to
   * the activity need no handle here, because unbind has nothing to detach from them.
   */
  private View ivTitleBackView;
  private View tvTitleSecondView;
  private View tvDiscernIdcardinfoView;
  private View tvIdcardNameView;
  private View llIdcardTypeView;
  private View llValidityView;
  private View llVisaCityView;
  private View llBirthdayView;
  private View llCountryView;
  private View llVisaCountryView;
  private View llVisatypeView;
  private View llTourerTypeView;
  private View tvTourerOkView;

  public AddCommonTourerIDinfoEditActivity_ViewBinding(
      AddCommonTourerIDinfoEditActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set. If it
    // is not, the first required lookup fails with an exception that names the field.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below is required, so each id must exist under source with the stated view type.
   * A missing id or a wrong type throws during construction, and the quoted description names the
   * field in that error. The lookups are independent, so their order only decides which problem is
   * reported first.
   */
  public AddCommonTourerIDinfoEditActivity_ViewBinding(
      final AddCommonTourerIDinfoEditActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: it is found, cast into the activity's
    // field, saved in a private field, and then given its listener.
    View view;
    target.llAddCommonTourer = Utils.findRequiredViewAsType(source, R.id.ll_add_common_tourer, "field 'llAddCommonTourer'", LinearLayout.class);
    target.mViewGroup = Utils.findRequiredViewAsType(source, R.id.common_toureer_add_group, "field 'mViewGroup'", LinearLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.commom_tourer_scroll, "field 'mScrollView'", NestedScrollView.class);
    // The title bar ids come from com.garbera.pay.R, not from this app's R. Whatever layout is
    // bound must therefore include views carrying that module's ids.
    view = Utils.findRequiredView(source, com.garbera.pay.R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
    // The view is found first and cast second so that the same uncast View can also be saved in
    // ivTitleBackView for unbind.
    target.ivTitleBack = Utils.castView(view, com.garbera.pay.R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    ivTitleBackView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the reset it posts after
    // a handled click has run. A fast double tap therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same onViewClicked with the clicked view.
        // The activity must tell the sources apart by that view's id. The listener captures the
        // constructor's final target parameter, not this.target, so clearing this.target does not
        // silence it. Only the setOnClickListener(null) calls in unbind do that.
        target.onViewClicked(p0);
      }
    });
    // No handler is bound for tvTitle, so it is only assigned and never saved for unbind.
    target.tvTitle = Utils.findRequiredViewAsType(source, com.garbera.pay.R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.garbera.pay.R.id.tv_title_second, "field 'tvTitleSecond' and method 'onViewClicked'");
    target.tvTitleSecond = Utils.castView(view, com.garbera.pay.R.id.tv_title_second, "field 'tvTitleSecond'", TextView.class);
    tvTitleSecondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivTitleSecond = Utils.findRequiredViewAsType(source, com.garbera.pay.R.id.iv_title_second, "field 'ivTitleSecond'", ImageView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, com.garbera.pay.R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.rlDiscernIdcardinfo = Utils.findRequiredViewAsType(source, R.id.rl_discern_idcardinfo, "field 'rlDiscernIdcardinfo'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_discern_idcardinfo, "field 'tvDiscernIdcardinfo' and method 'onViewClicked'");
    target.tvDiscernIdcardinfo = Utils.castView(view, R.id.tv_discern_idcardinfo, "field 'tvDiscernIdcardinfo'", TextView.class);
    tvDiscernIdcardinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAirPrompt = Utils.findRequiredViewAsType(source, R.id.tv_common_tourer_air_prompt, "field 'tvAirPrompt'", TextView.class);
    target.llChineseName = Utils.findRequiredViewAsType(source, R.id.ll_chinese_name, "field 'llChineseName'", LinearLayout.class);
    target.etAddTourerName = Utils.findRequiredViewAsType(source, R.id.et_add_tourer_name, "field 'etAddTourerName'", EditText.class);
    target.mLlAirHind = Utils.findRequiredViewAsType(source, R.id.ll_air_hind, "field 'mLlAirHind'", LinearLayout.class);
    target.llLastname = Utils.findRequiredViewAsType(source, R.id.ll_lastname, "field 'llLastname'", LinearLayout.class);
    target.etAddTourerFamilyname = Utils.findRequiredViewAsType(source, R.id.et_add_tourer_familyname, "field 'etAddTourerFamilyname'", EditText.class);
    target.llFirstname = Utils.findRequiredViewAsType(source, R.id.ll_firstname, "field 'llFirstname'", LinearLayout.class);
    target.etAddTourerFirstname = Utils.findRequiredViewAsType(source, R.id.et_add_tourer_firstname, "field 'etAddTourerFirstname'", EditText.class);
    target.llSex = Utils.findRequiredViewAsType(source, R.id.ll_sex, "field 'llSex'", LinearLayout.class);
    // Both radio buttons and their group are bound as plain fields. No change listener is attached
    // here, so the group's selection is not reported through onViewClicked.
    target.rbSexMan = Utils.findRequiredViewAsType(source, R.id.rb_sex_man, "field 'rbSexMan'", RadioButton.class);
    target.rbSexWoman = Utils.findRequiredViewAsType(source, R.id.rb_sex_woman, "field 'rbSexWoman'", RadioButton.class);
    target.rgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rgSex'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_idcard_name, "field 'tvIdcardName' and method 'onViewClicked'");
    target.tvIdcardName = Utils.castView(view, R.id.tv_idcard_name, "field 'tvIdcardName'", TextView.class);
    tvIdcardNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The listener sits on the LinearLayout itself, so any tap inside it that a child view does
    // not consume reaches onViewClicked. The same applies to the other clickable rows below.
    view = Utils.findRequiredView(source, R.id.ll_idcard_type, "field 'llIdcardType' and method 'onViewClicked'");
    target.llIdcardType = Utils.castView(view, R.id.ll_idcard_type, "field 'llIdcardType'", LinearLayout.class);
    llIdcardTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAddTourerIdcard = Utils.findRequiredViewAsType(source, R.id.et_add_tourer_idcard, "field 'etAddTourerIdcard'", EditText.class);
    target.llIdcard = Utils.findRequiredViewAsType(source, R.id.ll_idcard, "field 'llIdcard'", LinearLayout.class);
    target.tvIdcardNo = Utils.findRequiredViewAsType(source, R.id.tv_idcard_no, "field 'tvIdcardNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_validity, "field 'llValidity' and method 'onViewClicked'");
    target.llValidity = Utils.castView(view, R.id.ll_validity, "field 'llValidity'", LinearLayout.class);
    llValidityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvValidity = Utils.findRequiredViewAsType(source, R.id.tv_validity, "field 'tvValidity'", TextView.class);
    // Bound before its row llVisaCity. This order has no effect on the result, because each lookup
    // searches source on its own.
    target.tvVisaCity = Utils.findRequiredViewAsType(source, R.id.tv_visa_city, "field 'tvVisaCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_visa_city, "field 'llVisaCity' and method 'onViewClicked'");
    target.llVisaCity = Utils.castView(view, R.id.ll_visa_city, "field 'llVisaCity'", LinearLayout.class);
    llVisaCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_birthday, "field 'llBirthday' and method 'onViewClicked'");
    target.llBirthday = Utils.castView(view, R.id.ll_birthday, "field 'llBirthday'", LinearLayout.class);
    llBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.etAddTourerTel = Utils.findRequiredViewAsType(source, R.id.et_add_tourer_tel, "field 'etAddTourerTel'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_country, "field 'llCountry' and method 'onViewClicked'");
    target.llCountry = Utils.castView(view, R.id.ll_country, "field 'llCountry'", LinearLayout.class);
    llCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNationality = Utils.findRequiredViewAsType(source, R.id.tv_nationality, "field 'tvNationality'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_visa_country, "field 'llVisaCountry' and method 'onViewClicked'");
    target.llVisaCountry = Utils.castView(view, R.id.ll_visa_country, "field 'llVisaCountry'", LinearLayout.class);
    llVisaCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVisaCountry = Utils.findRequiredViewAsType(source, R.id.tv_visa_country, "field 'tvVisaCountry'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_visatype, "field 'llVisatype' and method 'onViewClicked'");
    target.llVisatype = Utils.castView(view, R.id.ll_visatype, "field 'llVisatype'", LinearLayout.class);
    llVisatypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHkVisatype = Utils.findRequiredViewAsType(source, R.id.tv_hk_visatype, "field 'tvHkVisatype'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tourer_type, "field 'llTourerType' and method 'onViewClicked'");
    target.llTourerType = Utils.castView(view, R.id.ll_tourer_type, "field 'llTourerType'", LinearLayout.class);
    llTourerTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTourerType = Utils.findRequiredViewAsType(source, R.id.tv_tourer_type, "field 'tvTourerType'", TextView.class);
    // tvTourerOk is the last clickable view. After this, thirteen listeners are attached, matching
    // the thirteen private View fields that unbind clears.
    view = Utils.findRequiredView(source, R.id.tv_tourer_ok, "field 'tvTourerOk' and method 'onViewClicked'");
    target.tvTourerOk = Utils.castView(view, R.id.tv_tourer_ok, "field 'tvTourerOk'", TextView.class);
    tvTourerOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Once this final lookup succeeds, every activity field assigned in this constructor is
    // non-null.
    target.tvBottonPrompt = Utils.findRequiredViewAsType(source, R.id.tv_common_tourer_bottom_prompt, "field 'tvBottonPrompt'", TextView.class);
  }

  @Override
  public void unbind() {
    // A local copy keeps the activity reachable so its fields can still be cleared after
    // this.target is set to null.
    AddCommonTourerIDinfoEditActivity target = this.target;
    // A second call to unbind throws here, so the owner must call it exactly once for each
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so a repeat call fails at the check above instead of
    // running the rest again.
    this.target = null;

    // Dropping these references stops the activity from holding the old view hierarchy. Any code
    // in the activity that reads one of these fields after unbind gets null and fails with a
    // NullPointerException if it dereferences it.
    target.llAddCommonTourer = null;
    target.mViewGroup = null;
    target.mScrollView = null;
    target.ivTitleBack = null;
    target.tvTitle = null;
    target.tvTitleSecond = null;
    target.ivTitleSecond = null;
    target.rlTitle = null;
    target.rlDiscernIdcardinfo = null;
    target.tvDiscernIdcardinfo = null;
    target.tvAirPrompt = null;
    target.llChineseName = null;
    target.etAddTourerName = null;
    target.mLlAirHind = null;
    target.llLastname = null;
    target.etAddTourerFamilyname = null;
    target.llFirstname = null;
    target.etAddTourerFirstname = null;
    target.llSex = null;
    target.rbSexMan = null;
    target.rbSexWoman = null;
    target.rgSex = null;
    target.tvIdcardName = null;
    target.llIdcardType = null;
    target.etAddTourerIdcard = null;
    target.llIdcard = null;
    target.tvIdcardNo = null;
    target.llValidity = null;
    target.tvValidity = null;
    target.tvVisaCity = null;
    target.llVisaCity = null;
    target.llBirthday = null;
    target.tvBirthday = null;
    target.llPhone = null;
    target.etAddTourerTel = null;
    target.llCountry = null;
    target.tvNationality = null;
    target.llVisaCountry = null;
    target.tvVisaCountry = null;
    target.llVisatype = null;
    target.tvHkVisatype = null;
    target.llTourerType = null;
    target.tvTourerType = null;
    target.tvTourerOk = null;
    target.tvBottonPrompt = null;

    // Listeners are removed through the saved views because the activity's fields were nulled
    // above. Each listener captures the activity, so detaching it also drops the views' path back
    // to the activity.
    ivTitleBackView.setOnClickListener(null);
    ivTitleBackView = null;
    tvTitleSecondView.setOnClickListener(null);
    tvTitleSecondView = null;
    tvDiscernIdcardinfoView.setOnClickListener(null);
    tvDiscernIdcardinfoView = null;
    tvIdcardNameView.setOnClickListener(null);
    tvIdcardNameView = null;
    llIdcardTypeView.setOnClickListener(null);
    llIdcardTypeView = null;
    llValidityView.setOnClickListener(null);
    llValidityView = null;
    llVisaCityView.setOnClickListener(null);
    llVisaCityView = null;
    llBirthdayView.setOnClickListener(null);
    llBirthdayView = null;
    llCountryView.setOnClickListener(null);
    llCountryView = null;
    llVisaCountryView.setOnClickListener(null);
    llVisaCountryView = null;
    llVisatypeView.setOnClickListener(null);
    llVisatypeView = null;
    llTourerTypeView.setOnClickListener(null);
    llTourerTypeView = null;
    // Last of the thirteen detachments. After this the binding holds no views, and its target is
    // null.
    tvTourerOkView.setOnClickListener(null);
    tvTourerOkView = null;
  }
}
