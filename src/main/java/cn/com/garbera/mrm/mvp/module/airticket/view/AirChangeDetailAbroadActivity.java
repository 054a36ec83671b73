/*
 * Shows the detail screen of a flight change order as a passive view, with the presenter driving
 * it. The presenter is created in obtainPresenter and given the launch Intent in initData. It then
 * pushes the header, countdown, up to two action buttons, progress and passenger adapters, flight
 * data and contact phone into the bound widgets through the contract setters. The button list from
 * setButtons is kept so that clicks on the two buttons map back to type ids sent to the presenter.
 * Pull to refresh, back presses and button clicks are all handed to the presenter, which may call
 * pay; a payment result is toasted and, on success, posted on the event bus.
 */
package cn.com.garbera.mrm.mvp.module.airticket.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.bean.EvenTypeBean;
import cn.com.garbera.basecoremodel.constant.RxBusTag;
import cn.com.garbera.basecoremodel.helper.RxBus2;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.mrm.mvp.bean.AirButtonBean;
import cn.com.garbera.mrm.mvp.bean.AirChangeDetailBean;
import cn.com.garbera.mrm.mvp.module.airticket.cotract.AirChangeDetailAbroadContract;
import cn.com.garbera.mrm.mvp.module.airticket.presenter.AirChangeDetailAbroadPresenter;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.garbera.pay.GarberaPay;
import com.garbera.pay.bean.PayResultBean;
import com.galnovex.ykly.R;

import java.util.List;

/**
 * Implements IWXAPIEventHandler as well as the contract view, so the same screen can receive SDK
 * responses through onResp.
 */
public class AirChangeDetailAbroadActivity extends BaseActivity<AirChangeDetailAbroadPresenter> implements AirChangeDetailAbroadContract.View, IWXAPIEventHandler {


    /**
     * The annotated widgets below are filled in by AirChangeDetailAbroadActivity_ViewBinding and
     * set back to null by its unbind, so the contract setters depend on the binding still being in
     * place.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.iv_clock)
    ImageView ivClock;
    @BindView(R.id.tv_count_time)
    TextView tvCountTime;
    @BindView(R.id.tv_price_flag)
    TextView tvPriceFlag;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;

    /**
     * The two action buttons show list entries 0 and 1 of mButtonList, in that order.
     */
    @BindView(R.id.tv_button1)
    TextView tv_button1;
    @BindView(R.id.tv_button2)
    TextView tvButton2;
    @BindView(R.id.rv_progress)
    RecyclerView rvProgress;
    @BindView(R.id.tv_first_old_date)
    TextView tvFirstOldDate;
    @BindView(R.id.tv_first_old_company)
    TextView tvFirstOldCompany;
    @BindView(R.id.tv_first_old_cabin)
    TextView tvFirstOldCabin;
    @BindView(R.id.ll_first_flight)
    LinearLayout llFirstFlight;
    @BindView(R.id.tv_second_old_date)
    TextView tvSecondOldDate;
    @BindView(R.id.tv_second_old_company)
    TextView tvSecondOldCompany;
    @BindView(R.id.tv_second_old_cabin)
    TextView tvSecondOldCabin;
    @BindView(R.id.ll_second_flight)
    LinearLayout llSecondFlight;
    @BindView(R.id.tv_new_date)
    TextView tvNewDate;
    @BindView(R.id.tv_new_company)
    TextView tvNewCompany;
    @BindView(R.id.tv_new_cabin)
    TextView tvNewCabin;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_more_day)
    TextView tvMoreDay;
    @BindView(R.id.tv_start_airport)
    TextView tvStartAirport;
    @BindView(R.id.tv_jingting)
    TextView tvJingting;
    @BindView(R.id.tv_stop_airport)
    TextView tvStopAirport;
    @BindView(R.id.tv_end_airport)
    TextView tvEndAirport;
    @BindView(R.id.rv_passengers)
    RecyclerView rvPassengers;
    @BindView(R.id.tv_contact_phone)
    TextView tvContactPhone;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    /**
     * Only setHeadInfo stops this spinner, so a refresh stays visible until the presenter delivers
     * header data.
     */
    @BindView(R.id.srl)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_money)
    TextView tv_money;

    /**
     * Holds the last list passed to setButtons; onViewClicked reads it to turn a click into a type
     * id, so it must match what the buttons show. It is null until setButtons first runs.
     */
    private List<AirButtonBean> mButtonList;


    /**
     * Switches on the light status bar mode through BarTextColorUtils and returns the layout
     * resource id for this screen.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        BarTextColorUtils.StatusBarLightMode(this, true);
        return R.layout.activity_airchangedetailabroad;
    }

    @Override
    public boolean showNoNetWork(int netWorkStatus) {
        return false;
    }

    /**
     * The refresh listener is set up first; then the presenter gets the launch Intent, which
     * carries change_no when started through into, before it registers on the event bus.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        swipeRefreshLayout.setColorSchemeResources(com.garbera.pay.R.color.text_color_a50b73);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull asks the presenter for the whole change detail again; the spinner ends
                // when setHeadInfo is next called.
                getPresenter().getChangeDetail();
            }
        });
        getPresenter().initData(getIntent());
        getPresenter().registerRxBus();
    }

    @Override
    public AirChangeDetailAbroadPresenter obtainPresenter() {
        return new AirChangeDetailAbroadPresenter();
    }

    /**
     * Also ends any running refresh. State 4 hides both the price label and the amount, and every
     * other state shows them; for example, state 2 with amount "120" shows ¥120 in the money
     * colour.
     */
    @Override
    public void setHeadInfo(String status, String orderNo, String amount, int state) {
        swipeRefreshLayout.setRefreshing(false);
        if (state == 4) {
            tvPriceFlag.setVisibility(View.GONE);
            tv_money.setVisibility(View.GONE);
        } else {
            tvPriceFlag.setVisibility(View.VISIBLE);
            tv_money.setVisibility(View.VISIBLE);
        }
        tvStatus.setText(status);
        tvOrderNo.setText(orderNo);
        String money = "";
        // Requires a non-null amount. Any text containing "-1" gets the red pending label,
        // exactly "0" gets the red free label, and anything else is prefixed, e.g. "120" becomes
        // "¥120".
        if (amount.contains("-1")) {
            tv_money.setTextColor(ResUtil.getColor(com.garbera.pay.R.color.red));
            money = "待核算";
        } else if ("0".equals(amount)) {
            tv_money.setTextColor(ResUtil.getColor(com.garbera.pay.R.color.red));
            money = "免费";
        } else {
            money ="¥" + amount ;
            tv_money.setTextColor(ResUtil.getColor(com.garbera.pay.R.color.root_money_color));
        }
        tv_money.setText(money);
    }

    /**
     * The clock icon and the countdown text are shown or hidden together. The text is written only
     * when shown, so a hidden countdown keeps its last text.
     */
    @Override
    public void setCountDownTime(boolean isShow, String time) {
        if (isShow) {
            ivClock.setVisibility(View.VISIBLE);
            tvCountTime.setVisibility(View.VISIBLE);
            tvCountTime.setText(time);
        } else {
            ivClock.setVisibility(View.GONE);
            tvCountTime.setVisibility(View.GONE);
        }
    }

    /**
     * Both buttons are hidden first. Index 0 then fills tv_button1 and index 1 fills tvButton2,
     * and later entries are ignored, so a list of three shows two buttons. A null or empty list
     * leaves both hidden.
     */
    @Override
    public void setButtons(List<AirButtonBean> buttons) {
        mButtonList = buttons;
        tvButton2.setVisibility(View.GONE);
        tv_button1.setVisibility(View.GONE);
        if (buttons != null && buttons.size() > 0) {
            for (int i = 0; i < buttons.size(); i++) {
                if (i == 0) {
                    tv_button1.setVisibility(View.VISIBLE);
                    tv_button1.setText(buttons.get(i).getText());
                } else if (i == 1) {
                    tvButton2.setVisibility(View.VISIBLE);
                    tvButton2.setText(buttons.get(i).getText());
                }
            }
        }
    }

    /**
     * Turning nested scrolling off stops this list from running nested scrolls with its parent;
     * setPassengerList sets up the passenger list the same way.
     */
    @Override
    public void setProgressList(RecyclerView.Adapter adapter) {
        rvProgress.setLayoutManager(new LinearLayoutManager(this));
        rvProgress.setNestedScrollingEnabled(false);
        rvProgress.setAdapter(adapter);
    }

    /**
     * Fills the original legs from getFlight and the new flight from getChange_flight. A null
     * flightInfo, or a null or empty list, leaves the matching widgets as they were.
     */
    @Override
    public void setFlightInfo(AirChangeDetailBean.FlightInfoBean flightInfo) {
        if (flightInfo != null) {
            if (flightInfo.getFlight() != null && flightInfo.getFlight().size() > 0) {
                AirChangeDetailBean.FlightInfoBean.FlightBean firstFlight = flightInfo.getFlight().get(0);
                if (firstFlight != null) {
                    tvFirstOldDate.setText(firstFlight.getDpt_date() + " " + firstFlight.getWeek());
                    tvFirstOldCompany.setText(firstFlight.getCarrier_name() + " " + firstFlight.getFlight_num());
                    tvFirstOldCabin.setText(firstFlight.getCabin());
                }
                // With two or more original legs, the second block is shown with entry 1; with
                // exactly one leg it is hidden.
                if (flightInfo.getFlight().size() > 1) {
                    llSecondFlight.setVisibility(View.VISIBLE);
                    AirChangeDetailBean.FlightInfoBean.FlightBean secondFlight = flightInfo.getFlight().get(1);
                    if (secondFlight != null) {
                        tvSecondOldDate.setText(secondFlight.getDpt_date() + " " + secondFlight.getWeek());
                        tvSecondOldCompany.setText(secondFlight.getCarrier_name() + " " + secondFlight.getFlight_num());
                        tvSecondOldCabin.setText(secondFlight.getCabin());
                    }
                } else {
                    llSecondFlight.setVisibility(View.GONE);
                }
            }
            if (flightInfo.getChange_flight() != null && flightInfo.getChange_flight().size() > 0) {
                AirChangeDetailBean.FlightInfoBean.ChangeFlightBean changeFlight = flightInfo.getChange_flight().get(0);
                if (changeFlight != null) {
                    tvNewDate.setText(changeFlight.getDpt_date() + " " + changeFlight.getWeek());
                    // A connecting change flight joins both carriers and numbers on one line; for
                    // example, A 123 and B 456 give "A 123 B 456". Date, cabin, times and airports
                    // still come from entry 0 only.
                    String companyContent = changeFlight.getCarrier_name() + " " + changeFlight.getFlight_num();
                    if (flightInfo.getChange_flight().size() > 1)
                        companyContent += " " + flightInfo.getChange_flight().get(1).getCarrier_name() + " " + flightInfo.getChange_flight().get(1).getFlight_num();
                    tvNewCompany.setText(companyContent);
                    tvNewCabin.setText(changeFlight.getCabin());
                    tvStartTime.setText(changeFlight.getDpt_time());
                    tvEndTime.setText(changeFlight.getArr_time());
                    tvStartAirport.setText(changeFlight.getDpt_port() + changeFlight.getDpt_terminal());
                    tvEndAirport.setText(changeFlight.getArr_port() + changeFlight.getArr_terminal());
                    // A positive cross-day count shows a suffix, for example 1 gives "+1天".
                    // Otherwise INVISIBLE hides the label but keeps its space in the layout.
                    if (changeFlight.getCross_days() > 0) {
                        tvMoreDay.setVisibility(View.VISIBLE);
                        tvMoreDay.setText("+" + changeFlight.getCross_days() + "天");
                    } else
                        tvMoreDay.setVisibility(View.INVISIBLE);
                    // One stop shows the stop city, while more stops show only the count, for
                    // example 2 gives "2站". With no stops, both stop labels become INVISIBLE.
                    if (changeFlight.getStops() > 0) {
                        tvJingting.setVisibility(View.VISIBLE);
                        tvStopAirport.setVisibility(View.VISIBLE);
                        if (changeFlight.getStops() == 1) {
                            tvStopAirport.setText(changeFlight.getStops_city());
                        } else {
                            tvStopAirport.setText(changeFlight.getStops() + "站");
                        }
                    } else {
                        tvStopAirport.setVisibility(View.INVISIBLE);
                        tvJingting.setVisibility(View.INVISIBLE);
                    }
                }

            }
        }
    }

    @Override
    public void setPassengerList(RecyclerView.Adapter adapter) {
        rvPassengers.setLayoutManager(new LinearLayoutManager(this));
        rvPassengers.setNestedScrollingEnabled(false);
        rvPassengers.setAdapter(adapter);
    }

    @Override
    public void setContractPhone(String phone) {
        tvContactPhone.setText(phone);
    }


    /**
     * Each button sends the type id at its own index in mButtonList. The size checks ignore the
     * click when the list is null or too short for that index.
     */
    @OnClick({R.id.iv_back, R.id.tv_button1, R.id.tv_button2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_button1:
                if (mButtonList != null && mButtonList.size() > 0) {
                    getPresenter().clickButton(mButtonList.get(0).getType_id());
                }
                break;
            case R.id.tv_button2:
                if (mButtonList != null && mButtonList.size() > 1) {
                    getPresenter().clickButton(mButtonList.get(1).getType_id());
                }
                break;
        }
    }

    /**
     * Does not call super, so neither the hardware back key nor iv_back finishes the activity
     * here; the presenter's goAirOrderDetail decides what happens.
     */
    @Override
    public void onBackPressed() {
        getPresenter().goAirOrderDetail();
    }


    @Override
    public void onReq(BaseReq baseReq) {

    }

    /**
     * Picks a message for the response code: success, user cancel and auth denied each have their
     * own text, and any other code gets the unknown text. That message is then shown as a centred
     * toast.
     */
    @Override
    public void onResp(BaseResp baseResp) {
        int result;
        switch (baseResp.errCode) {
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
     * Passes all four values and this activity to GarberaPay; the result arrives later in the
     * lambda.
     */
    @Override
    public void pay(String orderId, String amount, String payType, String changeId) {
        // Pay state 0 toasts success and posts event AIR_TICKET_CHANGE_PAY_SUCCESS so that bus
        // subscribers can react. States 1 and 2 only toast. Any other state does nothing.
        GarberaPay.getInstance().pay(this, orderId, amount, payType, changeId, (PayResultBean payBean) -> {
            if (payBean.getPayState() == 0) {
                ToastUtils.ToastCenter(R.string.pay_success);
                RxBus2.getInstance().post(new EvenTypeBean<String>(RxBusTag.AIR_TICKET_CHANGE_PAY_SUCCESS));
            } else if (payBean.getPayState() == 1) {
                ToastUtils.ToastCenter(R.string.pay_cancel);
            } else if (payBean.getPayState() == 2) {
                ToastUtils.ToastCenter(R.string.pay_fail);
            }
        });

    }

    /**
     * Stores the change order id under "change_no" in the Intent that initData later hands to the
     * presenter. A context that is not an Activity cannot start an activity in its own task, so
     * FLAG_ACTIVITY_NEW_TASK is added.
     */
    public static void into(Context context, String changeOrderId) {
        Intent intent = new Intent(context, AirChangeDetailAbroadActivity.class);
        intent.putExtra("change_no", changeOrderId);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
