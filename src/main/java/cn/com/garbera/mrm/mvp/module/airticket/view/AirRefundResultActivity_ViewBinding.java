/*
 * Connects AirRefundResultActivity to its layout under the ButterKnife Unbinder contract. The
 * constructor looks up each view by id under a root view and stores it in the activity's field.
 * For the back arrow, the order detail link and the right button, it also keeps the view and
 * attaches a debouncing click listener that forwards to onViewClicked. unbind reverses this: it
 * nulls the activity fields, removes the three listeners and drops its own reference, and it may
 * run only once.
 */
package cn.com.garbera.mrm.mvp.module.airticket.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class AirRefundResultActivity_ViewBinding implements Unbinder {
  private AirRefundResultActivity target;
  private View viewIvBack;
  private View viewTvOrderDetail;
  private View viewTvButtonRight;

  public AirRefundResultActivity_ViewBinding(AirRefundResultActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public AirRefundResultActivity_ViewBinding(final AirRefundResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field and method, when the id is
    // absent. A layout missing any of these ids therefore fails at bind time instead of leaving a
    // null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // dispatched, so a fast double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivResultPic = Utils.findRequiredViewAsType(source, R.id.iv_result_pic, "field 'ivResultPic'", ImageView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_order_detail, "field 'tvOrderDetail' and method 'onViewClicked'");
    target.tvOrderDetail = Utils.castView(view, R.id.tv_order_detail, "field 'tvOrderDetail'", TextView.class);
    viewTvOrderDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_button_right, "field 'tvButtonRight' and method 'onViewClicked'");
    target.tvButtonRight = Utils.castView(view, R.id.tv_button_right, "field 'tvButtonRight'", TextView.class);
    viewTvButtonRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvProgress = Utils.findRequiredViewAsType(source, R.id.rv_progress, "field 'rvProgress'", RecyclerView.class);
    target.llRefundProgress = Utils.findRequiredViewAsType(source, R.id.ll_refund_progress, "field 'llRefundProgress'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AirRefundResultActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivResultPic = null;
    target.tvResult = null;
    target.tvReason = null;
    target.tvOrderDetail = null;
    target.tvButtonRight = null;
    target.rvProgress = null;
    target.llRefundProgress = null;

    // The listeners capture target, so removing them stops these views from holding the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvOrderDetail.setOnClickListener(null);
    viewTvOrderDetail = null;
    viewTvButtonRight.setOnClickListener(null);
    viewTvButtonRight = null;
  }
}
