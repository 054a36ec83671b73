/*
 * Binds the refund-application screen's views to fields on an AirRefundApplyInlandActivity, wires
 * its clickable views, and undoes both in unbind. The constructor finds each view by id under the
 * source view, casts it to the field's type and stores it on the activity. Twelve of the views
 * also get a debouncing click listener that forwards to the activity's single onViewClicked, so
 * that method must tell the clicks apart by view id. The clickable views are also kept in this
 * object's own fields, so unbind can detach their listeners after the activity's fields are
 * cleared. unbind works only once per binding.
 */
package cn.com.garbera.mrm.mvp.module.airticket.view;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class AirRefundApplyInlandActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private AirRefundApplyInlandActivity target;

  /**
   * Each ...Click field holds a view that got a click listener, so unbind can remove that listener
   * later; all are set in the constructor and cleared in unbind.
   */
  private View ivBackClick;
  private View llRefundReasonClick;
  private View ivAddPic1Click;
  private View ivAddPic2Click;
  private View ivAddPic3Click;
  private View tvSubmitClick;
  private View ivPicClose1Click;
  private View ivPicClose2Click;
  private View ivPicClose3Click;
  private View viewTranslateClick;
  private View rlReasonViewWrapClick;
  private View ivReasonViewCloseClick;

  /**
   * Uses the activity window's decor view as the search root, so every bound id must already be in
   * the activity's view tree; the content view has to be set before this runs.
   */
  public AirRefundApplyInlandActivity_ViewBinding(AirRefundApplyInlandActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any source view. findRequiredView throws if an id is missing, and
   * findRequiredViewAsType and castView also throw if the view is not of the given class; the
   * quoted text only names the field in that error. Binding stops at the first failure, so later
   * fields stay unset.
   */
  public AirRefundApplyInlandActivity_ViewBinding(final AirRefundApplyInlandActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it holds the untyped view so the same object can be cast
    // into the field and also kept for removing the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClick = view;
    // The debouncing listener filters rapid repeat clicks before doClick runs; the anonymous class
    // keeps a reference to target, which is why unbind has to detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handler need only the typed lookup, so they skip the untyped view step.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rlTitle, "field 'rlTitle'", RelativeLayout.class);
    target.tvAirports = Utils.findRequiredViewAsType(source, R.id.tv_airports, "field 'tvAirports'", TextView.class);
    target.tvAirlineDate = Utils.findRequiredViewAsType(source, R.id.tv_airline_date, "field 'tvAirlineDate'", TextView.class);
    target.tvAirlineTime = Utils.findRequiredViewAsType(source, R.id.tv_airline_time, "field 'tvAirlineTime'", TextView.class);
    target.tvAirlineCompany = Utils.findRequiredViewAsType(source, R.id.tv_airline_company, "field 'tvAirlineCompany'", TextView.class);
    target.tvAirlineNumber = Utils.findRequiredViewAsType(source, R.id.tv_airline_number, "field 'tvAirlineNumber'", TextView.class);
    target.tvAirlineSeat = Utils.findRequiredViewAsType(source, R.id.tv_airline_seat, "field 'tvAirlineSeat'", TextView.class);
    target.rvPassengers = Utils.findRequiredViewAsType(source, R.id.rv_passengers, "field 'rvPassengers'", RecyclerView.class);
    target.tvRefundReason = Utils.findRequiredViewAsType(source, R.id.tv_refund_reason, "field 'tvRefundReason'", TextView.class);
    // The reason row, the three add-picture images, the submit text, the three close icons, the
    // overlay view and the reason panel all share the back button's handler.
    view = Utils.findRequiredView(source, R.id.ll_refund_reason, "field 'llRefundReason' and method 'onViewClicked'");
    target.llRefundReason = Utils.castView(view, R.id.ll_refund_reason, "field 'llRefundReason'", LinearLayout.class);
    llRefundReasonClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llUploadFlag = Utils.findRequiredViewAsType(source, R.id.ll_upload_flag, "field 'llUploadFlag'", LinearLayout.class);
    target.tvUploadRequire = Utils.findRequiredViewAsType(source, R.id.tv_upload_require, "field 'tvUploadRequire'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_pic1, "field 'ivAddPic1' and method 'onViewClicked'");
    target.ivAddPic1 = Utils.castView(view, R.id.iv_add_pic1, "field 'ivAddPic1'", ImageView.class);
    ivAddPic1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_pic2, "field 'ivAddPic2' and method 'onViewClicked'");
    target.ivAddPic2 = Utils.castView(view, R.id.iv_add_pic2, "field 'ivAddPic2'", ImageView.class);
    ivAddPic2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_pic3, "field 'ivAddPic3' and method 'onViewClicked'");
    target.ivAddPic3 = Utils.castView(view, R.id.iv_add_pic3, "field 'ivAddPic3'", ImageView.class);
    ivAddPic3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvAllRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_refund_money, "field 'tvAllRefundMoney'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.tvRefundCharge = Utils.findRequiredViewAsType(source, R.id.tv_refund_charge, "field 'tvRefundCharge'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    tvSubmitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pic_close1, "field 'ivPicClose1' and method 'onViewClicked'");
    target.ivPicClose1 = Utils.castView(view, R.id.iv_pic_close1, "field 'ivPicClose1'", ImageView.class);
    ivPicClose1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pic_close2, "field 'ivPicClose2' and method 'onViewClicked'");
    target.ivPicClose2 = Utils.castView(view, R.id.iv_pic_close2, "field 'ivPicClose2'", ImageView.class);
    ivPicClose2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pic_close3, "field 'ivPicClose3' and method 'onViewClicked'");
    target.ivPicClose3 = Utils.castView(view, R.id.iv_pic_close3, "field 'ivPicClose3'", ImageView.class);
    ivPicClose3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These ids are tv_upload_text1 to tv_upload_text3 while the fields are tvPicText1 to
    // tvPicText3; the id, not the field name, has to match the layout.
    target.tvPicText1 = Utils.findRequiredViewAsType(source, R.id.tv_upload_text1, "field 'tvPicText1'", TextView.class);
    target.tvPicText2 = Utils.findRequiredViewAsType(source, R.id.tv_upload_text2, "field 'tvPicText2'", TextView.class);
    target.tvPicText3 = Utils.findRequiredViewAsType(source, R.id.tv_upload_text3, "field 'tvPicText3'", TextView.class);
    // viewTranslate is stored as a plain View, so no cast is done and a view of any type with this
    // id is accepted.
    view = Utils.findRequiredView(source, R.id.view_translate, "field 'viewTranslate' and method 'onViewClicked'");
    target.viewTranslate = view;
    viewTranslateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_refund_reason_wrap, "field 'rlReasonViewWrap' and method 'onViewClicked'");
    target.rlReasonViewWrap = Utils.castView(view, R.id.rl_refund_reason_wrap, "field 'rlReasonViewWrap'", RelativeLayout.class);
    rlReasonViewWrapClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_refund_reason_close, "field 'ivReasonViewClose' and method 'onViewClicked'");
    target.ivReasonViewClose = Utils.castView(view, R.id.iv_refund_reason_close, "field 'ivReasonViewClose'", ImageView.class);
    ivReasonViewCloseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // rvReasons uses the id rv_refund_reason, which differs from the field name; neither of these
    // last two views gets a listener.
    target.rvReasons = Utils.findRequiredViewAsType(source, R.id.rv_refund_reason, "field 'rvReasons'", RecyclerView.class);
    target.clUploadPicWrap = Utils.findRequiredViewAsType(source, R.id.cl_upload_pic_wrap, "field 'clUploadPicWrap'", ConstraintLayout.class);
  }

  /**
   * Releases the activity's view references. target is copied to a local and nulled before
   * anything else, so a second call throws IllegalStateException instead of reaching the listener
   * fields that the first call already nulled.
   */
  @Override
  public void unbind() {
    AirRefundApplyInlandActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field keeps the activity from holding the view tree after unbind; this
    // list has to match the fields set in the constructor.
    target.ivBack = null;
    target.rlTitle = null;
    target.tvAirports = null;
    target.tvAirlineDate = null;
    target.tvAirlineTime = null;
    target.tvAirlineCompany = null;
    target.tvAirlineNumber = null;
    target.tvAirlineSeat = null;
    target.rvPassengers = null;
    target.tvRefundReason = null;
    target.llRefundReason = null;
    target.llUploadFlag = null;
    target.tvUploadRequire = null;
    target.ivAddPic1 = null;
    target.ivAddPic2 = null;
    target.ivAddPic3 = null;
    target.tvAllRefundMoney = null;
    target.tvPayMoney = null;
    target.tvRefundCharge = null;
    target.tvSubmit = null;
    target.ivPicClose1 = null;
    target.ivPicClose2 = null;
    target.ivPicClose3 = null;
    target.tvPicText1 = null;
    target.tvPicText2 = null;
    target.tvPicText3 = null;
    target.viewTranslate = null;
    target.rlReasonViewWrap = null;
    target.ivReasonViewClose = null;
    target.rvReasons = null;
    target.clUploadPicWrap = null;

    // Removing each listener drops the anonymous listener and its reference to the activity; these
    // fields are still set here because only target was nulled above.
    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
    llRefundReasonClick.setOnClickListener(null);
    llRefundReasonClick = null;
    ivAddPic1Click.setOnClickListener(null);
    ivAddPic1Click = null;
    ivAddPic2Click.setOnClickListener(null);
    ivAddPic2Click = null;
    ivAddPic3Click.setOnClickListener(null);
    ivAddPic3Click = null;
    tvSubmitClick.setOnClickListener(null);
    tvSubmitClick = null;
    ivPicClose1Click.setOnClickListener(null);
    ivPicClose1Click = null;
    ivPicClose2Click.setOnClickListener(null);
    ivPicClose2Click = null;
    ivPicClose3Click.setOnClickListener(null);
    ivPicClose3Click = null;
    viewTranslateClick.setOnClickListener(null);
    viewTranslateClick = null;
    rlReasonViewWrapClick.setOnClickListener(null);
    rlReasonViewWrapClick = null;
    ivReasonViewCloseClick.setOnClickListener(null);
    ivReasonViewCloseClick = null;
  }
}
