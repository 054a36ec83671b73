/*
 * Binds the add-traveller screen's views to fields of AddCommonTourerActivity and sends clicks on
 * seven of them to its onViewClicked. The constructor finds each view by id under a source view,
 * casts it to the field's type and stores it on the target. Clickable views also get a debouncing
 * listener, and this class keeps its own reference to each of them. unbind reverses that work: it
 * clears the target's view fields and detaches the listeners, and it may run only once per
 * binding.
 */
package com.galnovex.ykly.ui.home.mine;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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
 * Implementing Unbinder lets the owning screen release all of these views through a single unbind
 * call.
 */
public class AddCommonTourerActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private AddCommonTourerActivity target;

  /**
   * The clickable views are held here, apart from the target's fields, so unbind can still remove
   * their listeners after it has cleared the target's references.
   */
  private View view_iv_title_back;
  private View view_tv_discern_idcardinfo;
  private View view_ll_birthday;
  private View view_tv_add_add_type;
  private View view_tv_tourer_ok;
  private View view_tv_nationality;
  private View view_tv_title_second;

  @UiThread
  public AddCommonTourerActivity_ViewBinding(AddCommonTourerActivity target) {
    // The activity form searches from the window's decor view, so every id bound below must be
    // inside the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCommonTourerActivity_ViewBinding(final AddCommonTourerActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing under source, and the quoted text names the
    // field and the method in that error. A view that also takes a click handler is found untyped
    // first, so the same instance can be cast, stored and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    view_iv_title_back = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven clickable views share this one handler, so onViewClicked must switch on the
        // view id to tell them apart.
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler need no listener, so they are found and cast in one step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.llFirstname = Utils.findRequiredViewAsType(source, R.id.ll_firstname, "field 'llFirstname'", LinearLayout.class);
    target.tvFirstName = Utils.findRequiredViewAsType(source, R.id.tv_firstName, "field 'tvFirstName'", TextView.class);
    target.etAddTourerFirstname = Utils.findRequiredViewAsType(source, R.id.et_add_tourer_firstname, "field 'etAddTourerFirstname'", EditText.class);
    target.llFamilyname = Utils.findRequiredViewAsType(source, R.id.ll_familyname, "field 'llFamilyname'", LinearLayout.class);
    target.tvFamilyName = Utils.findRequiredViewAsType(source, R.id.tv_familyName, "field 'tvFamilyName'", TextView.class);
    target.etAddTourerFamilyname = Utils.findRequiredViewAsType(source, R.id.et_add_tourer_familyname, "field 'etAddTourerFamilyname'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_discern_idcardinfo, "field 'tvDiscernIdcardinfo' and method 'onViewClicked'");
    target.tvDiscernIdcardinfo = Utils.castView(view, R.id.tv_discern_idcardinfo, "field 'tvDiscernIdcardinfo'", TextView.class);
    view_tv_discern_idcardinfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // If the layout gives this id a different widget class, the typed lookup fails with an
    // exception that names the field.
    target.rvIdcardList = Utils.findRequiredViewAsType(source, R.id.rv_idcard_list, "field 'rvIdcardList'", RecyclerView.class);
    target.tvChName = Utils.findRequiredViewAsType(source, R.id.tv_ch_name, "field 'tvChName'", TextView.class);
    target.etAddTourerName = Utils.findRequiredViewAsType(source, R.id.et_add_tourer_name, "field 'etAddTourerName'", EditText.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.rbSexMan = Utils.findRequiredViewAsType(source, R.id.rb_sexMan, "field 'rbSexMan'", RadioButton.class);
    target.rbSexWoman = Utils.findRequiredViewAsType(source, R.id.rb_sexWoman, "field 'rbSexWoman'", RadioButton.class);
    target.rgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rgSex'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.ll_birthday, "field 'llBirthday' and method 'onViewClicked'");
    target.llBirthday = Utils.castView(view, R.id.ll_birthday, "field 'llBirthday'", LinearLayout.class);
    view_ll_birthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBirthdayName = Utils.findRequiredViewAsType(source, R.id.tv_birthday_name, "field 'tvBirthdayName'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.etAddTourerTel = Utils.findRequiredViewAsType(source, R.id.et_add_tourer_tel, "field 'etAddTourerTel'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_add_add_type, "field 'tvAddAddType' and method 'onViewClicked'");
    target.tvAddAddType = Utils.castView(view, R.id.tv_add_add_type, "field 'tvAddAddType'", TextView.class);
    view_tv_add_add_type = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llAddCommonTourer = Utils.findRequiredViewAsType(source, R.id.ll_add_common_tourer, "field 'llAddCommonTourer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_tourer_ok, "field 'tvTourerOk' and method 'onViewClicked'");
    target.tvTourerOk = Utils.castView(view, R.id.tv_tourer_ok, "field 'tvTourerOk'", TextView.class);
    view_tv_tourer_ok = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nationality, "field 'tvNationality' and method 'onViewClicked'");
    target.tvNationality = Utils.castView(view, R.id.tv_nationality, "field 'tvNationality'", TextView.class);
    view_tv_nationality = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_second, "field 'tvTitleSecond' and method 'onViewClicked'");
    target.tvTitleSecond = Utils.castView(view, R.id.tv_title_second, "field 'tvTitleSecond'", TextView.class);
    view_tv_title_second = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last binding; every view field of the target is set once the constructor returns.
    target.ivTitleSecond = Utils.findRequiredViewAsType(source, R.id.iv_title_second, "field 'ivTitleSecond'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the nulling below still reaches the
    // activity.
    AddCommonTourerActivity target = this.target;
    // A second call finds target null and throws, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity no longer holds any of its bound views.
    target.ivTitleBack = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.llFirstname = null;
    target.tvFirstName = null;
    target.etAddTourerFirstname = null;
    target.llFamilyname = null;
    target.tvFamilyName = null;
    target.etAddTourerFamilyname = null;
    target.tvDiscernIdcardinfo = null;
    target.rvIdcardList = null;
    target.tvChName = null;
    target.etAddTourerName = null;
    target.tvSex = null;
    target.rbSexMan = null;
    target.rbSexWoman = null;
    target.rgSex = null;
    target.llBirthday = null;
    target.tvBirthdayName = null;
    target.tvBirthday = null;
    target.etAddTourerTel = null;
    target.tvAddAddType = null;
    target.llAddCommonTourer = null;
    target.tvTourerOk = null;
    target.tvNationality = null;
    target.tvTitleSecond = null;
    target.ivTitleSecond = null;

    // Listeners are removed through the views held here, because the target's fields are already
    // null; each anonymous listener keeps a reference to the target.
    view_iv_title_back.setOnClickListener(null);
    view_iv_title_back = null;
    view_tv_discern_idcardinfo.setOnClickListener(null);
    view_tv_discern_idcardinfo = null;
    view_ll_birthday.setOnClickListener(null);
    view_ll_birthday = null;
    view_tv_add_add_type.setOnClickListener(null);
    view_tv_add_add_type = null;
    view_tv_tourer_ok.setOnClickListener(null);
    view_tv_tourer_ok = null;
    view_tv_nationality.setOnClickListener(null);
    view_tv_nationality = null;
    view_tv_title_second.setOnClickListener(null);
    view_tv_title_second = null;
  }
}

