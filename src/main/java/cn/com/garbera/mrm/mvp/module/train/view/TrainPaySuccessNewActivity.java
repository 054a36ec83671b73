/*
 * Shows a train order's payment-success screen. startActivity puts a TrainOrderDetailBean under
 * the "data" extra, and initData reads it back, showing the paid amount plus the seat and journey
 * of the first ticket. Without the extra, the activity finishes and nothing is filled. Four click
 * handlers use the same order. Close goes back, and order detail opens OrderListActivity and
 * finishes. Book return opens the train list with the cities swapped, and the timeline action
 * opens TrainTimeLineActivity. Only the first entry of train_ticket is ever read.
 */
package cn.com.garbera.mrm.mvp.module.train.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.constant.Constant;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.basecoremodel.utils.DateTimeUtil;
import cn.com.garbera.mrm.mvp.bean.TrainOrderDetailBean;
import cn.com.garbera.mrm.mvp.module.order.view.OrderListActivity;
import cn.com.garbera.mrm.mvp.module.train.contract.TrainPaySuccessNewContract;
import cn.com.garbera.mrm.mvp.module.train.presenter.TrainPaySuccessNewPresenter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnovex.ykly.R;

public class TrainPaySuccessNewActivity extends BaseActivity<TrainPaySuccessNewPresenter> implements TrainPaySuccessNewContract.View {


    /**
     * Order passed in by startActivity and read in init(). The click handlers use it as set there.
     */
    private TrainOrderDetailBean mData;

    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_seat)
    TextView tvSeat;
    @BindView(R.id.tv_start_date)
    TextView mTvStartDate;
    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;
    @BindView(R.id.tv_start_city)
    TextView mTvStartCity;
    @BindView(R.id.tv_end_date)
    TextView mTvEndDate;
    @BindView(R.id.tv_end_time)
    TextView mTvEndTime;
    @BindView(R.id.tv_end_city)
    TextView mTvEndCity;
    @BindView(R.id.tv_d_time)
    TextView mTvDTime;
    @BindView(R.id.tv_train_no)
    TextView mTvTrainNo;

    /**
     * The bean travels as a Serializable extra under "data", the key that init() reads back.
     */
    public static void startActivity(Context context, TrainOrderDetailBean orderDetailBean) {
        Intent intent = new Intent(context, TrainPaySuccessNewActivity.class);
        intent.putExtra("data", orderDetailBean);
        context.startActivity(intent);
    }

    @Override
    public boolean showNoNetWork(int showMode) {
        return false;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        BarTextColorUtils.StatusBarLightMode(this, true);
        // Returns the layout id. Every @BindView id above must exist in this layout.
        return R.layout.activity_train_order_success_new;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // init() must run first, since it loads mData from the intent.
        init();
        // init() already finished the activity when no order data was passed
        if (mData == null) {
            return;
        }
        // The amount is shown even when there are no tickets; only the blocks below depend on the
        // ticket list.
        mTvPrice.setText(mData.getData().getPay_info().getAmount());
        // With a null or empty ticket list, only the price is filled and every journey view keeps
        // its layout default.
        if (mData.getData().getTrain_ticket() != null && mData.getData().getTrain_ticket().size() > 0) {
            TrainOrderDetailBean.DataBean.TrainTicketBean trainTicketBean = mData.getData().getTrain_ticket().get(0);
            if (trainTicketBean.getTicket_info() != null) {
                if (trainTicketBean.getTicket_info().size() > 0) {
                    // Shows the seat class of the first entry in ticket_info only, and only when
                    // that list is present and non-empty.
                    tvSeat.setText(trainTicketBean.getTicket_info().get(0).getSeat_class());
                }
            }
            TrainOrderDetailBean.DataBean.TrainTicketBean.TrainInfoBean trainInfoBean = trainTicketBean.getTrain_info();
            // Date and week day are joined with a single space; the arrival line below uses the
            // same format.
            mTvStartDate.setText(trainInfoBean.getStart_time().getDate() + " " + trainInfoBean.getStart_time().getWeek_day());
            mTvStartTime.setText(trainInfoBean.getStart_time().getTime());
            mTvStartCity.setText(trainInfoBean.getFrom_station_name());
            mTvEndDate.setText(trainInfoBean.getArrive_time().getDate() + " " + trainInfoBean.getArrive_time().getWeek_day());
            mTvEndTime.setText(trainInfoBean.getArrive_time().getTime());
            mTvEndCity.setText(trainInfoBean.getTo_station_name());
            mTvDTime.setText(trainInfoBean.getRun_time_span());
            mTvTrainNo.setText(trainInfoBean.getTrain_no());
        }
    }

    private void init() {
        // Reads back the extra written by startActivity; a missing extra returns null.
        mData = (TrainOrderDetailBean) getIntent().getSerializableExtra("data");
        if (mData == null) {
            // finish() only schedules closing the activity, so initData still returns and must
            // check mData itself.
            finish();
        }
    }

    @Override
    public TrainPaySuccessNewPresenter obtainPresenter() {
        return new TrainPaySuccessNewPresenter();
    }

    @OnClick(R.id.iv_close)
    public void close() {
        onBackPressed();
    }

    @OnClick(R.id.tv_order_detail)
    public void goOrderDetail() {
        Intent intent = new Intent();
        // Passes 3 under Constant.SHOW_INDEX, which OrderListActivity reads. This screen then
        // finishes so Back does not return to it.
        intent.putExtra(Constant.SHOW_INDEX, 3);
        toActivity(OrderListActivity.class, intent);
        finish();
    }


    @OnClick(R.id.tv_book_return)
    public void goBookReturn() {
        // Without a ticket, the book-return action does nothing.
        if (mData.getData().getTrain_ticket() == null || mData.getData().getTrain_ticket().isEmpty()) {
            return;
        }

        TrainOrderDetailBean.DataBean.TrainTicketBean.TrainInfoBean trainInfo =
                mData.getData().getTrain_ticket().get(0).getTrain_info();
        // Builds the return trip: it departs from the arrival station, heads to the departure
        // station, and uses the arrival's complete time formatted by formatYYYYMMdd as the date.
        ARouter.getInstance()
                .build("/garbera_train/TrainListActivity")
                .withString("trainDate", DateTimeUtil.formatYYYYMMdd(trainInfo.getArrive_time().getComplete()))
                .withString("startCity", trainInfo.getTo_station_name())
                .withString("endCity", trainInfo.getFrom_station_name())
                .navigation();
        // Finishes after navigating so the success screen leaves the back stack.
        finish();
    }


    @OnClick(R.id.tv_timeline)
    public void goTimeLinePage() {
        // Without a ticket, the timeline action does nothing.
        if (mData.getData().getTrain_ticket() == null || mData.getData().getTrain_ticket().isEmpty()) {
            return;
        }

        TrainOrderDetailBean.DataBean.TrainTicketBean.TrainInfoBean trainInfo =
                mData.getData().getTrain_ticket().get(0).getTrain_info();

        // Unlike book return, this uses the start time's complete value, formatted by
        // formatTrainDate, and keeps the original direction. This screen stays open.
        TrainTimeLineActivity.startActivity(this, trainInfo.getTrain_no(), DateTimeUtil.formatTrainDate(trainInfo.getStart_time().getComplete()), trainInfo.getFrom_station_name(), trainInfo.getTo_station_name());
    }
}
