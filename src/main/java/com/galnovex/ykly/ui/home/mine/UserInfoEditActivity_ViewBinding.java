/*
 * Binds the views of the activity's layout to the activity's fields and sends clicks on eleven of
 * those views to the activity's single onViewClicked method. The constructor finds each view by
 * resource id under a root view and casts it to the field's declared widget type. For each
 * clickable view it keeps the view in a private field and attaches a debouncing listener. unbind
 * undoes this by clearing the activity's sixteen view fields and detaching each stored listener,
 * and it may run only once per binding.
 */
package com.galnovex.ykly.ui.home.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

/**
 * Holds one binding between an activity instance and its views; a new instance is needed for each
 * new layout.
 */
public class UserInfoEditActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value is how unbind detects a second call.
   */
  private UserInfoEditActivity target;

  /**
   * The eleven view fields are kept only so unbind can remove the click listeners that were
   * attached to them.
   */
  private View view2131297743;

  private View view2131301135;

  private View view2131296882;

  private View view2131296881;

  private View view2131296860;

  private View view2131298942;

  private View view2131296862;

  private View view2131300153;

  private View view2131299715;

  private View view2131297803;

  private View view2131297812;

  /**
   * Searches the window's decor view, so the activity's content view must already be set; a
   * required id missing from that tree makes the lookup fail.
   */
  public UserInfoEditActivity_ViewBinding(UserInfoEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The parameter is final so the anonymous listeners can capture it; they call this captured
   * target, not the field that unbind clears.
   */
  public UserInfoEditActivity_ViewBinding(final UserInfoEditActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method and appears only in the error raised when
    // this id is not found under source.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'mBack_img' and method 'onViewClicked'");
    // castView fails if the found view is not an ImageView, so a layout change to this widget's
    // type must be matched here.
    target.mBack_img = Utils.castView(view, R.id.iv_title_back, "field 'mBack_img'", ImageView.class);
    view2131297743 = view;
    // A debouncing listener drops a click that arrives while a previous click is still being
    // handled, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener passes the clicked view, so onViewClicked has to tell the eleven sources
        // apart by the view's id.
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are looked up and cast in one call and are not stored, because
    // unbind has no listener to remove from them.
    target.tv_tittle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_tittle'", TextView.class);
    target.user_IMG = Utils.findRequiredViewAsType(source, R.id.user_IMG, "field 'user_IMG'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.userinfo_img, "field 'userinfo_img' and method 'onViewClicked'");
    target.userinfo_img = Utils.castView(view, R.id.userinfo_img, "field 'userinfo_img'", RelativeLayout.class);
    view2131301135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Clicks on this EditText also go to onViewClicked, so tapping the field runs the activity's
    // handler as well as focusing it.
    view = Utils.findRequiredView(source, R.id.et_user_nickname, "field 'et_user_nickname' and method 'onViewClicked'");
    target.et_user_nickname = Utils.castView(view, R.id.et_user_nickname, "field 'et_user_nickname'", EditText.class);
    view2131296882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mUserinfoNickname = Utils.findRequiredViewAsType(source, R.id.userinfo_nickname, "field 'mUserinfoNickname'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.et_user_name, "field 'et_user_name' and method 'onViewClicked'");
    target.et_user_name = Utils.castView(view, R.id.et_user_name, "field 'et_user_name'", EditText.class);
    view2131296881 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mUserinfoName = Utils.findRequiredViewAsType(source, R.id.userinfo_name, "field 'mUserinfoName'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.et_email, "field 'mET_email' and method 'onViewClicked'");
    target.mET_email = Utils.castView(view, R.id.et_email, "field 'mET_email'", EditText.class);
    view2131296860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_userinfo_bind_account, "field 'mRlUserinfoBindAccount' and method 'onViewClicked'");
    target.mRlUserinfoBindAccount = Utils.castView(view, R.id.rl_userinfo_bind_account, "field 'mRlUserinfoBindAccount'", RelativeLayout.class);
    view2131298942 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_gender, "field 'mEtGender' and method 'onViewClicked'");
    target.mEtGender = Utils.castView(view, R.id.et_gender, "field 'mEtGender'", EditText.class);
    view2131296862 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlUserinfo = Utils.findRequiredViewAsType(source, R.id.ll_userinfo, "field 'mLlUserinfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_lackinfo_reminder, "field 'mTvLackinfoReminder' and method 'onViewClicked'");
    target.mTvLackinfoReminder = Utils.castView(view, R.id.tv_lackinfo_reminder, "field 'mTvLackinfoReminder'", TextView.class);
    view2131300153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_birthday, "field 'mTvBirthday' and method 'onViewClicked'");
    target.mTvBirthday = Utils.castView(view, R.id.tv_birthday, "field 'mTvBirthday'", TextView.class);
    view2131299715 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The view under this id is cast to TextView, so the layout must give this id a TextView or a
    // subclass of it.
    view = Utils.findRequiredView(source, R.id.layout_individuality_signature, "field 'mTvIndividualitySignature' and method 'onViewClicked'");
    target.mTvIndividualitySignature = Utils.castView(view, R.id.layout_individuality_signature, "field 'mTvIndividualitySignature'", TextView.class);
    view2131297803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_social_account, "field 'mTvSocialAccount' and method 'onViewClicked'");
    target.mTvSocialAccount = Utils.castView(view, R.id.layout_social_account, "field 'mTvSocialAccount'", TextView.class);
    view2131297812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoEditActivity target = this.target;
    // A second call finds target null and throws, which keeps unbind from clearing a target twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is nulled before any view work, so if a later step fails, a retry still reports
    // the binding as cleared.
    this.target = null;

    // Clearing the fields stops the activity from holding its views after unbind, so any code that
    // touches these fields afterward sees null.
    target.mBack_img = null;
    target.tv_tittle = null;
    target.user_IMG = null;
    target.userinfo_img = null;
    target.et_user_nickname = null;
    target.mUserinfoNickname = null;
    target.et_user_name = null;
    target.mUserinfoName = null;
    target.mET_email = null;
    target.mRlUserinfoBindAccount = null;
    target.mEtGender = null;
    target.mLlUserinfo = null;
    target.mTvLackinfoReminder = null;
    target.mTvBirthday = null;
    target.mTvIndividualitySignature = null;
    target.mTvSocialAccount = null;

    // Each listener captured the activity, so removing it drops the view's reference to the
    // activity; the stored view field is then nulled too.
    view2131297743.setOnClickListener(null);
    view2131297743 = null;
    view2131301135.setOnClickListener(null);
    view2131301135 = null;
    view2131296882.setOnClickListener(null);
    view2131296882 = null;
    view2131296881.setOnClickListener(null);
    view2131296881 = null;
    view2131296860.setOnClickListener(null);
    view2131296860 = null;
    view2131298942.setOnClickListener(null);
    view2131298942 = null;
    view2131296862.setOnClickListener(null);
    view2131296862 = null;
    view2131300153.setOnClickListener(null);
    view2131300153 = null;
    view2131299715.setOnClickListener(null);
    view2131299715 = null;
    view2131297803.setOnClickListener(null);
    view2131297803 = null;
    view2131297812.setOnClickListener(null);
    view2131297812 = null;
  }
}
