/*
 * Shows the details of a domestic flight change order, with the presenter deciding what to show
 * and this activity only filling views. The presenter gets the launch intent in initData, and its
 * data comes back through the set* callbacks. These fill the header and price, the countdown, up
 * to two action buttons, the progress and passenger lists, the old and new flight, and the contact
 * phone. Pull-to-refresh asks the presenter to reload. A tap on an action button sends the type_id
 * of the matching stored button entry back to the presenter. A listener handed to into is kept in
 * a static field, run once on the next onResume and then cleared.
 */
package cn.com.garbera.mrm.mvp.module.airticket.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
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
import cn.com.garbera.mrm.mvp.base.OnPaySuccessActResumeListener;
import cn.com.garbera.mrm.mvp.bean.AirButtonBean;
import cn.com.garbera.mrm.mvp.bean.AirChangeDetailBean;
import cn.com.garbera.mrm.mvp.module.airticket.cotract.AirChangeDetailInlandContract;
import cn.com.garbera.mrm.mvp.module.airticket.presenter.AirChangeDetailInlandPresenter;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.garbera.pay.GarberaPay;
import com.galnovex.ykly.R;

import java.util.List;

/**
 * 国内改签详情页
 */
public class AirChangeDetailInlandActivity extends BaseActivity<AirChangeDetailInlandPresenter> implements AirChangeDetailInlandContract.View, IWXAPIEventHandler {

    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rlTitle)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.iv_clock)
    ImageView ivClock;
    @BindView(R.id.tv_count_time)
    TextView tvCountTime;
    @BindView(R.id.tv_price_flag)
    TextView tvPriceFlag;
    /**
     * Its text and color are set in setHeadInfo, and it is hidden together with tvPriceFlag.
     */
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_button1)
    TextView tv_button1;
    @BindView(R.id.tv_button2)
    TextView tvButton2;
    @BindView(R.id.rv_progress)
    RecyclerView rvProgress;
    @BindView(R.id.tv_old_date)
    TextView tvOldDate;
    @BindView(R.id.tv_old_company)
    TextView tvOldCompany;
    @BindView(R.id.tv_old_cabin)
    TextView tvOldCabin;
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
    @BindView(R.id.srl)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Holds the last list passed to setButtons. onViewClicked maps tv_button1 to index 0 and
     * tvButton2 to index 1, so it has to match what the buttons show. It is null until the first
     * setButtons call, and until then button taps do nothing.
     */
    private List<AirButtonBean> mButtonList;

    /**
     * Being static, it is shared by every instance and outlives the screen that set it. into
     * stores it before starting the activity, and onResume runs it once and then sets it to null.
     * The into overload without a listener leaves any earlier value in place.
     */
    public static OnPaySuccessActResumeListener mOnPaySuccessActResumeListener;

    /**
     * Returns the layout resource for the base class to use, after switching the status bar to
     * light mode.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        BarTextColorUtils.StatusBarLightMode(this, true);
        return R.layout.activity_airchangedetailinland;
    }

    /**
     * Sets the spinner color and wires pull-to-refresh to reload the change detail. It then hands
     * the launch intent to the presenter before the presenter registers on the event bus, in that
     * order.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        swipeRefreshLayout.setColorSchemeResources(com.garbera.pay.R.color.text_color_a50b73);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Each pull starts a fresh load. The spinner keeps running until setHeadInfo is
                // called.
                getPresenter().getChangeDetailData();
            }
        });
        getPresenter().initData(getIntent());
        getPresenter().registerRxBus();
    }

    @Override
    public AirChangeDetailInlandPresenter obtainPresenter() {
        return new AirChangeDetailInlandPresenter();
    }

    @Override
    public void setHeadInfo(String statusName, String orderNo, String priceShow, int changeStatus) {
        // Every head update also ends any pull-to-refresh spinner, so this call marks the end of a
        // reload on screen.
        swipeRefreshLayout.setRefreshing(false);
        // When changeStatus is 4, both the currency flag and the amount are hidden. Any other value
        // shows them.
        if (changeStatus == 4) {
            tvPriceFlag.setVisibility(View.GONE);
            tv_money.setVisibility(View.GONE);
        } else {
            tvPriceFlag.setVisibility(View.VISIBLE);
            tv_money.setVisibility(View.VISIBLE);
        }
        tvStatus.setText(statusName);
        tvOrderNo.setText("订单号：" + orderNo);
        String money;
        // A priceShow of exactly "-1" swaps the amount for a fixed label in red. Any other value
        // is shown as "¥" plus the text in the normal money color, e.g. "1200" gives "¥1200". The
        // color is set before the text in both cases.
        if ("-1".equals(priceShow)) {
            tv_money.setTextColor(ResUtil.getColor(com.garbera.pay.R.color.red));
            money = "待核算";
        } else {
            money = "¥" + priceShow;
            tv_money.setTextColor(ResUtil.getColor(com.garbera.pay.R.color.root_money_color));
        }
        tv_money.setText(money);
    }

    /**
     * Shows the clock icon and the countdown text together, or hides both with GONE so they take
     * no space. When hidden, the previous text stays in the view.
     */
    @Override
    public void setCountDownTime(boolean hasCountDownTime, String time) {
        if (hasCountDownTime) {
            ivClock.setVisibility(View.VISIBLE);
            tvCountTime.setVisibility(View.VISIBLE);
            tvCountTime.setText(time);
        } else {
            ivClock.setVisibility(View.GONE);
            tvCountTime.setVisibility(View.GONE);
        }
    }

    /**
     * Hides both buttons first, so a shorter list than last time leaves no stale button. Entry 0
     * then fills tv_button1 and entry 1 fills tvButton2, and any later entries are not shown.
     * Example: three entries show two buttons, and a null or empty list shows none.
     */
    @Override
    public void setButtons(List<AirButtonBean> buttonList) {
        mButtonList = buttonList;
        tvButton2.setVisibility(View.GONE);
        tv_button1.setVisibility(View.GONE);
        if (buttonList != null && buttonList.size() > 0) {
            for (int i = 0; i < buttonList.size(); i++) {
                if (i == 0) {
                    tv_button1.setVisibility(View.VISIBLE);
                    tv_button1.setText(buttonList.get(i).getText());
                } else if (i == 1) {
                    tvButton2.setVisibility(View.VISIBLE);
                    tvButton2.setText(buttonList.get(i).getText());
                }
            }
        }
    }

    /**
     * Sets a new LinearLayoutManager on every call and turns off the RecyclerView's own nested
     * scrolling before attaching the presenter's adapter.
     */
    @Override
    public void setProgressList(RecyclerView.Adapter adapter) {
        rvProgress.setLayoutManager(new LinearLayoutManager(this));
        rvProgress.setNestedScrollingEnabled(false);
        rvProgress.setAdapter(adapter);
    }

    @Override
    public void setFlightInfo(AirChangeDetailBean.FlightInfoBean flightInfo) {
        // A null argument changes nothing. Only the first entry of each flight list is used. The
        // old flight fills only date, carrier and cabin, while times, airports, day offset and
        // stops all come from the new flight. A null or empty list leaves its views with their
        // earlier text.
        if (flightInfo != null) {
            //原航班
            if (flightInfo.getFlight() != null && flightInfo.getFlight().size() > 0) {
                AirChangeDetailBean.FlightInfoBean.FlightBean flightBean = flightInfo.getFlight().get(0);
                if (flightBean != null) {
                    tvOldDate.setText(flightBean.getDpt_date() + " " + flightBean.getWeek());
                    tvOldCompany.setText(flightBean.getCarrier_name() + " " + flightBean.getFlight_num());
                    tvOldCabin.setText(flightBean.getCabin());
                }
            }
            //新航班
            if (flightInfo.getChange_flight() != null && flightInfo.getChange_flight().size() > 0) {
                AirChangeDetailBean.FlightInfoBean.ChangeFlightBean changeFlightBean = flightInfo.getChange_flight().get(0);
                if (changeFlightBean != null) {
                    tvNewDate.setText(changeFlightBean.getDpt_date() + " " + changeFlightBean.getWeek());
                    tvNewCompany.setText(changeFlightBean.getCarrier_name() + " " + changeFlightBean.getFlight_num());
                    tvNewCabin.setText(changeFlightBean.getCabin());
                    tvStartTime.setText(changeFlightBean.getDpt_time());
                    tvEndTime.setText(changeFlightBean.getArr_time());
                    // Airport name and terminal are joined with no separator between them.
                    tvStartAirport.setText(changeFlightBean.getDpt_port() + changeFlightBean.getDpt_terminal());
                    tvEndAirport.setText(changeFlightBean.getArr_port() + changeFlightBean.getArr_terminal());

                    // A cross_days value above zero shows the offset badge, e.g. 1 gives "+1天".
                    // Otherwise the badge is INVISIBLE, which keeps its space in the layout.
                    if (changeFlightBean.getCross_days() > 0) {
                        tvMoreDay.setVisibility(View.VISIBLE);
                        tvMoreDay.setText("+" + changeFlightBean.getCross_days() + "天");
                    } else {
                        tvMoreDay.setVisibility(View.INVISIBLE);
                    }

                    // With exactly one stop the stop city is shown, and with more only the count,
                    // e.g. 2 gives "2站". With none, both stop views become INVISIBLE rather than
                    // GONE.
                    if (changeFlightBean.getStops() > 0) {
                        tvJingting.setVisibility(View.VISIBLE);
                        tvStopAirport.setVisibility(View.VISIBLE);
                        //有经停
                        if (changeFlightBean.getStops() == 1) {
                            tvStopAirport.setText(changeFlightBean.getStops_city());
                        } else {
                            tvStopAirport.setText(changeFlightBean.getStops() + "站");
                        }

                    } else {
                        tvStopAirport.setVisibility(View.INVISIBLE);
                        tvJingting.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Same setup as setProgressList, applied to the passenger list.
     */
    @Override
    public void setPassengerList(RecyclerView.Adapter adapter) {
        rvPassengers.setLayoutManager(new LinearLayoutManager(this));
        rvPassengers.setNestedScrollingEnabled(false);
        rvPassengers.setAdapter(adapter);
    }

    @Override
    public void setContractPhone(String contactPhone) {
        tvContactPhone.setText(contactPhone);
    }

    @Override
    public void pay(String orderId, String amount, String payType, String changeId) {

        // The callback's pay state is 0 for success, 1 for cancel and 2 for failure. Any other
        // value shows nothing. Only success posts event AIR_TICKET_CHANGE_PAY_SUCCESS on the bus.
        GarberaPay.getInstance().pay(this, orderId, amount, payType, changeId, bean -> {
            if (bean.getPayState() == 0) {
                ToastUtils.ToastCenter(R.string.pay_success);
                RxBus2.getInstance().post(new EvenTypeBean<>(RxBusTag.AIR_TICKET_CHANGE_PAY_SUCCESS));
            } else if (bean.getPayState() == 1) {
                ToastUtils.ToastCenter(R.string.pay_cancel);
            } else if (bean.getPayState() == 2) {
                ToastUtils.ToastCenter(R.string.pay_fail);
            }
        });
    }

    /**
     * Handles all three bound views. Each action button sends the type_id of its matching list
     * entry to the presenter. The size checks stop a tap from reading past the list, e.g. with a
     * one-entry list tv_button2 taps do nothing.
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

    @Override
    public boolean showNoNetWork(int type) {
        return false;
    }

    /**
     * Does not call super, so neither the back key nor the back arrow finishes this screen
     * directly. Leaving is left to the presenter's goAirOrderDetail.
     */
    @Override
    public void onBackPressed() {
        getPresenter().goAirOrderDetail();
    }

    /**
     * Incoming requests are ignored.
     */
    @Override
    public void onReq(BaseReq baseReq) {

    }

    /**
     * Maps errCode to a toast. Success, user cancel and auth denied each get their own message,
     * and every other code gets the unknown message.
     */
    @Override
    public void onResp(BaseResp baseResp) {
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                ToastUtils.ToastCenter(R.string.errcode_success);
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                ToastUtils.ToastCenter(R.string.errcode_cancel);
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                ToastUtils.ToastCenter(R.string.errcode_deny);
                break;
            default:
                ToastUtils.ToastCenter(R.string.errcode_unknown);
                break;
        }
    }

    @Override
    protected void onResume() {
        // super.onResume runs first. A set listener then runs once and is cleared, so later
        // resumes of this or any other instance skip it. The first resume after into also counts,
        // so the listener fires as soon as the screen first appears.
        super.onResume();
        if (mOnPaySuccessActResumeListener != null) {
            mOnPaySuccessActResumeListener.onResume();
            mOnPaySuccessActResumeListener = null;
        }
    }

    /**
     * Stores the listener in the static field before the launch, so it is already set when the new
     * instance resumes. The change number goes in the "change_no" extra.
     */
    public static void into(Activity activity, String appChangeNo, OnPaySuccessActResumeListener listener) {
        Intent intent = new Intent(activity, AirChangeDetailInlandActivity.class);
        intent.putExtra("change_no", appChangeNo);
        mOnPaySuccessActResumeListener = listener;
        activity.startActivity(intent);
    }

    /**
     * Same launch as above but without a listener, and the static listener field is left
     * untouched.
     */
    public static void into(Activity activity, String appChangeNo) {
        Intent intent = new Intent(activity, AirChangeDetailInlandActivity.class);
        intent.putExtra("change_no", appChangeNo);
        activity.startActivity(intent);
    }
}
