/*
 * Shows a train ticket change order for payment: the old and new trips side by side, the amount to
 * pay, and a sheet of payment options. The order bean arrives as the "trainsBean" extra, which
 * into() writes and initData reads back. initData also passes the same intent to the presenter,
 * and setShowData is the contract callback that fills the views. Tapping submit shows llPayWrap,
 * and choosing a payment option hides it and calls pay(), where GarberaPay's callback either shows
 * a toast or opens the order details. The close button and the back key share one confirm dialog
 * held in mDialog, built the first time either needs it.
 */
package cn.com.garbera.mrm.mvp.module.train.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.mrm.mvp.bean.TrainModifyListenerBean;
import cn.com.garbera.mrm.mvp.listener.OnChooseClickListener;
import cn.com.garbera.mrm.mvp.module.train.contract.TrainModifyPayContract;
import cn.com.garbera.mrm.mvp.module.train.presenter.TrainModifyPayPresenter;
import cn.com.garbera.mrm.mvp.weight.DialogHelper;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.garbera.pay.GarberaPay;
import com.galnovex.ykly.R;

/**
 * 火车票改签 支付确认页面
 */
public class TrainModifyPayActivity extends BaseActivity<TrainModifyPayPresenter> implements TrainModifyPayContract.View, IWXAPIEventHandler {


    /**
     * View references assigned by TrainModifyPayActivity_ViewBinding from layout ids of the same
     * names. tvOldTrainFlag, tvNewTrainFlag, clLine and ivArrow are bound but never written by
     * this class.
     */
    TextView tvNewStartStation;
    TextView tvNewStartTime;
    ImageView ivArrow;
    TextView tvNewTrainNum;
    TextView tvNewDuration;
    TextView tvNewEndStation;
    TextView tvNewEndTime;
    TextView tvNewTrainFlag;
    TextView tvNewName;
    TextView tvNewSeat;
    TextView tvNewStartDate;
    TextView tvNewEndDate;
    ConstraintLayout clLine;
    TextView tvOldTrainFlag;
    TextView tvOldStartDate;
    TextView tvOldStartTime;
    TextView tvOldStartStation;
    TextView tvOldDuration;
    TextView tvOldTrainNum;
    TextView tvOldEndDate;
    TextView tvOldEndStation;
    TextView tvOldEndTime;
    TextView tvOldName;
    TextView tvOldSeat;
    TextView tvPrice;
    ImageView close;
    TextView tvSubmit;
    LinearLayout llPayWrap;
    View viewTop;
    TextView tvPayCancel;

    /**
     * Order data from the "trainsBean" extra. pay() reads the order number, change number and
     * pay_info amount from it, so it must be set before any payment option is tapped.
     */
    private TrainModifyListenerBean mTrainModifyListenerBean;

    @Override
    public int initView(Bundle savedInstanceState) {
        BarTextColorUtils.StatusBarLightMode(this, true);
        return R.layout.activity_trainmodifypay;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The key must match the one into() writes. The value is cast to the bean type, so any
        // other object stored under that key throws ClassCastException.
        mTrainModifyListenerBean = (TrainModifyListenerBean) getIntent().getSerializableExtra("trainsBean");
        // The presenter receives the whole intent, while this activity keeps its own copy of the
        // bean for pay().
        getPresenter().initData(getIntent());
    }


    /**
     * Fills the old trip, the new trip and the price. Each level is null-checked, so a missing
     * part leaves its views unchanged. Date lines join date and weekday with a space; because this
     * is string concatenation, a null part shows as the text "null".
     */
    @Override
    public void setShowData(TrainModifyListenerBean.OldTrainBean oldBean, TrainModifyListenerBean.NewTrainBean newBean, TrainModifyListenerBean.PayInfoBean payInfoBean) {
        if (oldBean != null) {
            if (oldBean.getTrain_info() != null) {
                tvOldStartStation.setText(oldBean.getTrain_info().getFrom_station_name());
                tvOldEndStation.setText(oldBean.getTrain_info().getTo_station_name());
                tvOldDuration.setText(oldBean.getTrain_info().getRun_time_span());
                TrainModifyListenerBean.TrainInfoBean.StartTimeBean startTime = oldBean.getTrain_info().getStart_time();
                TrainModifyListenerBean.TrainInfoBean.ArriveTimeBean arriveTime = oldBean.getTrain_info().getArrive_time();
                if (startTime != null) {
                    tvOldStartDate.setText(startTime.getDate() + " " + startTime.getWeek_day());
                    tvOldStartTime.setText(startTime.getTime());
                }
                if (arriveTime != null) {
                    tvOldEndDate.setText(arriveTime.getDate() + " " + arriveTime.getWeek_day());
                    tvOldEndTime.setText(arriveTime.getTime());
                }
            }
            // Only the first ticket entry is shown, giving one passenger name, seat and train
            // number per trip. The train number comes from the ticket entry, not from train_info,
            // so an empty ticket list leaves it unset.
            if (oldBean.getTicket_info() != null && oldBean.getTicket_info().size() > 0) {
                TrainModifyListenerBean.TicketInfoBean ticketInfoBean = oldBean.getTicket_info().get(0);
                tvOldName.setText(ticketInfoBean.getPassengersename());
                // Seat text is the seat class and cxin joined by one space.
                tvOldSeat.setText(ticketInfoBean.getSeat_class() + " " + ticketInfoBean.getCxin());
                tvOldTrainNum.setText(ticketInfoBean.getTrain_no());
            }
        }
        if (newBean != null) {
            if (newBean.getTrain_info() != null) {
                tvNewStartStation.setText(newBean.getTrain_info().getFrom_station_name());
                tvNewEndStation.setText(newBean.getTrain_info().getTo_station_name());
                tvNewDuration.setText(newBean.getTrain_info().getRun_time_span());
                TrainModifyListenerBean.TrainInfoBean.StartTimeBean startTime = newBean.getTrain_info().getStart_time();
                TrainModifyListenerBean.TrainInfoBean.ArriveTimeBean arriveTime = newBean.getTrain_info().getArrive_time();
                if (startTime != null) {
                    tvNewStartDate.setText(startTime.getDate() + " " + startTime.getWeek_day());
                    tvNewStartTime.setText(startTime.getTime());
                }
                if (arriveTime != null) {
                    tvNewEndDate.setText(arriveTime.getDate() + " " + arriveTime.getWeek_day());
                    tvNewEndTime.setText(arriveTime.getTime());
                }
            }
            // Same rule as the old trip: an empty or null ticket list skips the name, seat and
            // train number.
            if (newBean.getTicket_info() != null && newBean.getTicket_info().size() > 0) {
                TrainModifyListenerBean.TicketInfoBean ticketInfoBean = newBean.getTicket_info().get(0);
                tvNewName.setText(ticketInfoBean.getPassengersename());
                tvNewSeat.setText(ticketInfoBean.getSeat_class() + " " + ticketInfoBean.getCxin());
                tvNewTrainNum.setText(ticketInfoBean.getTrain_no());
            }
        }
        if (payInfoBean != null) {
            // The amount string is shown exactly as given, with no currency sign or formatting
            // added here.
            tvPrice.setText(payInfoBean.getAmount());
        }
    }

    @Override
    public TrainModifyPayPresenter obtainPresenter() {
        return new TrainModifyPayPresenter();
    }


    /**
     * Tells the bound views apart by id. Close asks for confirmation and submit reveals the
     * payment sheet. Cancel and the viewTop area hide the sheet again. Each payment option first
     * hides the sheet, then starts payment with its own type value.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close:
                // The dialog is created once and reused. Its listener reads mDialog, the same
                // field onKeyDown fills, so whichever path runs first builds the dialog for both.
                if (mDialog == null) {
                    mDialog = DialogHelper.getChooseDialog2(this, "提示", "改签就要完成了，确定要离开吗？", "离开", "继续支付", new OnChooseClickListener() {
                        @Override
                        public void onLeftClick() {
                            // The dialog is dismissed before finish() so it is not left showing on
                            // a finishing window.
                            mDialog.dismiss();
                            finish();
                        }

                        @Override
                        public void onRightClick() {
                            mDialog.dismiss();
                        }
                    });
                }
                mDialog.show();
                break;
            case R.id.llAliPay:
                llPayWrap.setVisibility(View.GONE);
                // The type value is passed to GarberaPay unchanged; this class attaches no other
                // meaning to it.
                pay("1");
                break;
            case R.id.llWechatPay:
                llPayWrap.setVisibility(View.GONE);
                pay("4");
                break;
            case R.id.tvSubmit:
                llPayWrap.setVisibility(View.VISIBLE);
                break;
            case R.id.tvPayCancel:
                llPayWrap.setVisibility(View.GONE);
                break;
            case R.id.viewTop:
                llPayWrap.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 支付
     *
     * @param payType 支付方式
     */
    private void pay(String payType) {
        // Payment is keyed by the order number plus the change number and uses the amount from
        // pay_info. In the callback, payState 0 shows the success toast, 1 the cancel toast and 2
        // the failure toast; any other state does nothing.
        GarberaPay.getInstance().pay(this, mTrainModifyListenerBean.getOrder_no(), mTrainModifyListenerBean.getPay_info().getAmount(), payType, mTrainModifyListenerBean.getChange_no(), payResultBean -> {
            if (payResultBean.getPayState() == 0) {
                ToastUtils.ToastCenter(R.string.pay_success);
                // On success, the order details page opens for the same order number, and this
                // page then closes through finishDelayed(800).
                TrainOrderDetailsNewActivity.startActivity(this, mTrainModifyListenerBean.getOrder_no());
                finishDelayed(800);
            } else if (payResultBean.getPayState() == 1) {
                ToastUtils.ToastCenter(R.string.pay_cancel);
            } else if (payResultBean.getPayState() == 2) {
                ToastUtils.ToastCenter(R.string.pay_fail);
            }
        });
    }

    /**
     * @param activity
     * @param trainSearchBean 车次信息
     */
    public static void into(Activity activity, TrainModifyListenerBean trainSearchBean) {
        Intent intent = new Intent(activity, TrainModifyPayActivity.class);
        intent.putExtra("trainsBean", trainSearchBean);
        activity.startActivity(intent);
    }

    @Override
    public boolean showNoNetWork(int errorCode) {
        return false;
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    /**
     * WeChat response callback that only shows a toast. ERR_OK, ERR_USER_CANCEL and
     * ERR_AUTH_DENIED each map to their own message, and every other code maps to the unknown
     * message. The starting value 0 is always overwritten, since every branch, including default,
     * assigns result.
     */
    @Override
    public void onResp(BaseResp resp) {
        int result = 0;
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                result = R.string.errcode_success;
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                result = R.string.errcode_cancel;
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                result = R.string.errcode_deny;
                break;
            default:
                result = R.string.errcode_unknown;
                break;
        }

        ToastUtils.ToastCenter(result);
    }

    /**
     * Shared by the close button and the back key; it stays null until one of them first needs it.
     */
    private Dialog mDialog;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a back press opens the dialog. Repeats from a held key go to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (mDialog == null) {
                mDialog = DialogHelper.getChooseDialog2(this, "提示", "改签就要完成了，确定要离开吗？", "离开", "继续支付", new OnChooseClickListener() {
                    @Override
                    public void onLeftClick() {
                        mDialog.dismiss();
                        finish();
                    }

                    @Override
                    public void onRightClick() {
                        mDialog.dismiss();
                    }
                });
            }
            mDialog.show();
            // Returning true consumes the press, so the page is not closed before the user picks
            // "离开" or "继续支付".
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
