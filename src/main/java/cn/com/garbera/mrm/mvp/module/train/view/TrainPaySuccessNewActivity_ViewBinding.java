/*
 * Binds a train pay-success screen's views to the activity's fields and wires four tappable views
 * to its methods through ButterKnife's Unbinder contract. The one-argument constructor takes the
 * activity window's decor view as the search root and passes it to the two-argument constructor.
 * That constructor looks each view up by id, assigns ten TextView fields, and installs debouncing
 * click listeners that call close, goOrderDetail, goBookReturn and goTimeLinePage. The clickable
 * views are kept in member fields only so that unbind can detach their listeners, and unbind may
 * run just once per binding.
 */
package cn.com.garbera.mrm.mvp.module.train.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovex.ykly.R;

public class TrainPaySuccessNewActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value here marks the binding as already cleared.
   */
  private TrainPaySuccessNewActivity target;

  private View view2131297542;

  private View view2131296482;

  private View view2131296471;

  private View view2131298210;

  public TrainPaySuccessNewActivity_ViewBinding(TrainPaySuccessNewActivity target) {
    // Using the decor view searches the whole activity window for every id, so this constructor
    // only works once the content view has been set; otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public TrainPaySuccessNewActivity_ViewBinding(final TrainPaySuccessNewActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws instead of returning null when the id is absent or the
    // view is not a TextView, so none of these activity fields is left null after construction.
    target.mTvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'mTvStartDate'", TextView.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    target.mTvStartCity = Utils.findRequiredViewAsType(source, R.id.tv_start_city, "field 'mTvStartCity'", TextView.class);
    target.mTvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'mTvEndDate'", TextView.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
    target.mTvEndCity = Utils.findRequiredViewAsType(source, R.id.tv_end_city, "field 'mTvEndCity'", TextView.class);
    target.mTvDTime = Utils.findRequiredViewAsType(source, R.id.tv_d_time, "field 'mTvDTime'", TextView.class);
    target.mTvTrainNo = Utils.findRequiredViewAsType(source, R.id.tv_train_no, "field 'mTvTrainNo'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.tvSeat = Utils.findRequiredViewAsType(source, R.id.tv_seat, "field 'tvSeat'", TextView.class);
    // The description string only feeds the exception message if this view is missing. The view
    // has no activity field, so the local reference is copied into a member for unbind.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'close'");
    view2131297542 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_go_order, "method 'goOrderDetail'");
    view2131296482 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goOrderDetail();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_book_return, "method 'goBookReturn'");
    view2131296471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBookReturn();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time_line, "method 'goTimeLinePage'");
    view2131298210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goTimeLinePage();
      }
    });
  }

  @Override
  public void unbind() {
    TrainPaySuccessNewActivity target = this.target;
    // A second unbind throws here because the first call cleared target before doing anything
    // else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvStartDate = null;
    target.mTvStartTime = null;
    target.mTvStartCity = null;
    target.mTvEndDate = null;
    target.mTvEndTime = null;
    target.mTvEndCity = null;
    target.mTvDTime = null;
    target.mTvTrainNo = null;
    target.mTvPrice = null;
    target.tvSeat = null;

    // Removing the listeners drops the anonymous classes that captured target, so the views no
    // longer reach the activity.
    view2131297542.setOnClickListener(null);
    view2131297542 = null;
    view2131296482.setOnClickListener(null);
    view2131296482 = null;
    view2131296471.setOnClickListener(null);
    view2131296471 = null;
    view2131298210.setOnClickListener(null);
    view2131298210 = null;
  }
}
