/*
 * Shows the confirmation screen for changing a domestic air ticket. The presenter reads the launch
 * intent in initData, then pushes the chosen flight, the passenger adapter, the total and its
 * breakdown, and the submit label back through the view methods here. Taps arrive in
 * onViewClicked, which toggles the price breakdown panel. It either asks the presenter to submit
 * the change or, when the submit label contains "支付", opens the payment sheet. pay hands the
 * presenter's order id, amount and change id to GarberaPay; on success it broadcasts an event and
 * opens the change detail screen, and this screen finishes when that screen's listener fires.
 */
package cn.com.garbera.mrm.mvp.module.airticket.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.bean.EvenTypeBean;
import cn.com.garbera.basecoremodel.constant.RxBusTag;
import cn.com.garbera.basecoremodel.helper.RxBus2;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.mrm.mvp.base.OnPaySuccessActResumeListener;
import cn.com.garbera.mrm.mvp.bean.AirPassengersBean;
import cn.com.garbera.mrm.mvp.bean.ChangeFlightSegmentBean;
import cn.com.garbera.mrm.mvp.bean.FlightBean;
import cn.com.garbera.mrm.mvp.listener.OnClickPaymentListener;
import cn.com.garbera.mrm.mvp.module.airticket.cotract.AirChangeConfirmInlandContract;
import cn.com.garbera.mrm.mvp.module.airticket.presenter.AirChangeConfirmInlandPresenter;
import cn.com.garbera.mrm.mvp.weight.PaymentViewHelper;

import com.bumptech.glide.Glide;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.garbera.pay.GarberaPay;
import com.garbera.pay.bean.PayResultBean;
import com.galnovex.ykly.R;
import com.galnovex.ykly.view.MoneyView;

import java.io.Serializable;
import java.util.List;

/**
 * Also serves as the WX SDK event handler, where onResp only shows a toast for the returned code.
 */
public class AirChangeConfirmInlandActivity extends BaseActivity<AirChangeConfirmInlandPresenter> implements AirChangeConfirmInlandContract.View, IWXAPIEventHandler {


    /**
     * The logo address is this base followed by the carrier code and ".png", so carrier "XX" loads
     * base + "XX.png".
     */
    private static final String BaseAirCompanyLogoUrl = "https://static.travel-app.example/www/assets/";

    /**
     * These view fields are filled by AirChangeConfirmInlandActivity_ViewBinding from the layout
     * returned by initView and set back to null by its unbind, so they are only usable between the
     * two.
     */
    RelativeLayout rlRootView;
    ImageView ivBack;
    RelativeLayout rlTitle;
    TextView tvAirlineAirports;
    TextView tvSelectAirline;
    TextView tvStartTime;
    ImageView ivArrow;
    TextView tvEndTime;
    TextView tvMoreDay;
    TextView tvStartAirport;
    TextView tvJingting;
    TextView tvStopAirport;
    TextView tvEndAirport;
    ImageView ivCompanyLogo;
    TextView tvCompany;
    TextView tvShare;
    TextView tvDurationTime;
    RecyclerView recyclerView;
    MoneyView moneyView;
    TextView tvPriceDesc;
    TextView tvSubmit;
    TextView tvPriceDetail;
    RelativeLayout rlBottom;
    RelativeLayout rlPriceBg;
    LinearLayout llPriceWrap;
    ImageView ivPriceClose;
    TextView tvChangeFree;
    TextView tvPersonNum;
    TextView tvDiffFree;
    TextView tvDiffNum;
    ImageView ivPriceArrow;
    LinearLayout llChildPriceDetail;

    /**
     * Obtained lazily from PaymentViewHelper.getInstance() on the first pay tap, so it stays null
     * until then and the price-detail branch checks it before use.
     */
    private PaymentViewHelper paymentViewHelper;

    @Override
    public int initView(Bundle savedInstanceState) {
        // Switches the status bar to light mode and returns the layout whose ids the binding class
        // looks up.
        BarTextColorUtils.StatusBarLightMode(this, true);
        return R.layout.activity_airchangeconfirminland;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Hands the launch intent, filled by into, to the presenter, which reads the extras and
        // calls back into the setters below.
        getPresenter().initData(getIntent());
    }

    @Override
    public void setNewFlightInfo(ChangeFlightSegmentBean newFlightInfo) {
        // A null segment leaves every flight view as it was.
        if (newFlightInfo != null) {
            tvAirlineAirports.setText(newFlightInfo.getFlight() + newFlightInfo.getFlightNo());
            tvStartTime.setText(newFlightInfo.getStartTime());
            tvEndTime.setText(newFlightInfo.getEndTime());
            // The stop count selects the label: 0 hides both stop views, 1 shows the stop city,
            // and more shows the count with "站", so 3 gives "3站".
            if (newFlightInfo.getStops() > 0) {
                tvJingting.setVisibility(View.VISIBLE);
                tvStopAirport.setVisibility(View.VISIBLE);
                if(newFlightInfo.getStops() == 1){
                    tvStopAirport.setText(newFlightInfo.getStops_city());
                }else{
                    tvStopAirport.setText(newFlightInfo.getStops() + "站");
                }

            } else {
                tvJingting.setVisibility(View.GONE);
                tvStopAirport.setVisibility(View.GONE);
            }
            // Cross days of 2 show "+2天". Otherwise the view is INVISIBLE rather than GONE, so it
            // keeps its layout space.
            if(newFlightInfo.getCross_days() > 0){
                tvMoreDay.setVisibility(View.VISIBLE);
                tvMoreDay.setText("+" + newFlightInfo.getCross_days() + "天");
            }else{
                tvMoreDay.setVisibility(View.INVISIBLE);
            }
            tvStartAirport.setText(newFlightInfo.getStartPlace() + newFlightInfo.getDptTerminal());
            tvEndAirport.setText(newFlightInfo.getEndPlace() + newFlightInfo.getArrTerminal());
            // The carrier logo is loaded by Glide, with the bundled ticket image shown while
            // loading and on error.
            Glide.with(this)
                    .load(BaseAirCompanyLogoUrl + newFlightInfo.getCarrier() + ".png")
                    .error(R.drawable.orderairticketimg)
                    .placeholder(R.drawable.orderairticketimg)
                    .into(ivCompanyLogo);

            // The cabin is appended only when non-empty. Duration "D" with cabin "C" shows "| D |
            // C", and without a cabin just "| D".
            String cabinStr = "";
            if (!TextUtils.isEmpty(newFlightInfo.getCabin())) {
                cabinStr = " | " + newFlightInfo.getCabin();
            }
            tvCompany.setText(newFlightInfo.getFlight() + " | " + newFlightInfo.getFlightType());
            tvShare.setVisibility(newFlightInfo.isShare()?View.VISIBLE:View.GONE);
            tvDurationTime.setText("| " + newFlightInfo.getDuration() + cabinStr);
        }

    }

    @Override
    public void setPassengerList(RecyclerView.Adapter adapter) {
        // Nested scrolling is turned off so the list does not scroll separately inside an
        // enclosing scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setPrice(String price) {
        // "-1" marks a price not yet known. The amount is hidden and "待核算" is shown in its place,
        // and the detail link and arrow are hidden so the breakdown panel cannot be opened. Any
        // other string goes to the MoneyView unchanged.
        if("-1".equals(price)){
            moneyView.setVisibility(View.GONE);
            tvPriceDesc.setText("待核算");
            tvPriceDesc.setVisibility(View.VISIBLE);
            ivPriceArrow.setVisibility(View.GONE);
            tvPriceDetail.setVisibility(View.GONE);
        }else {
            tvPriceDesc.setVisibility(View.GONE);
            moneyView.setMoneyText(price);
            moneyView.setVisibility(View.VISIBLE);
            ivPriceArrow.setVisibility(View.VISIBLE);
            tvPriceDetail.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setPriceDetail(String changeFree, String personNum, String diffFree, String diffNum) {
        // Fills the breakdown as amount times count, so "200" and "2" give "200" and " x 2".
        tvChangeFree.setText(changeFree);
        tvPersonNum.setText(" x " + personNum);
        // Only the exact string "0" hides the second row. Any other count, including "00" or an
        // empty string, shows it.
        if("0".equals(diffNum)){
            llChildPriceDetail.setVisibility(View.GONE);
        }else {
            llChildPriceDetail.setVisibility(View.VISIBLE);
            tvDiffFree.setText(diffFree);
            tvDiffNum.setText(" x " + diffNum);
        }
    }

    @Override
    public void setSubmitText(String text) {
        tvSubmit.setText(text);
    }

    @Override
    public void showFlightSelectorView(boolean isShow) {
        tvSelectAirline.setVisibility(isShow?View.VISIBLE:View.GONE);
    }

    @Override
    public AirChangeConfirmInlandPresenter obtainPresenter() {
        return new AirChangeConfirmInlandPresenter();
    }

    /**
     * This single click handler is attached by the binding class to every clickable view and
     * dispatches by view id. Ids not listed, including ll_price_wrap, reach default and do
     * nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
            // Closing by the close icon or by the backdrop both hide the panel and reset the arrow
            // to its down image.
            case R.id.iv_price_close:
                rlPriceBg.setVisibility(View.GONE);
                ivPriceArrow.setImageResource(R.drawable.feiyong_down);
                break;
            case R.id.rl_price_bg:
                rlPriceBg.setVisibility(View.GONE);
                ivPriceArrow.setImageResource(R.drawable.feiyong_down);
                break;
            case R.id.tv_price_detail:
                // The payment sheet is hidden first so it and the price panel are never open
                // together.
                if(paymentViewHelper != null && paymentViewHelper.isShow()){
                    paymentViewHelper.hiddenCommonCostDetail();
                }
                if (rlPriceBg.getVisibility() == View.VISIBLE) {
                    rlPriceBg.setVisibility(View.GONE);
                    ivPriceArrow.setImageResource(R.drawable.feiyong_down);
                } else {
                    rlPriceBg.setVisibility(View.VISIBLE);
                    ivPriceArrow.setImageResource(R.drawable.feiyong_up);
                }
                break;
            // This id is matched through com.garbera.pay.R, the same class the binding uses to
            // look up tv_submit.
            case com.garbera.pay.R.id.tv_submit:
                // The price panel is closed before either submit action.
                if (rlPriceBg.getVisibility() == View.VISIBLE) {
                    rlPriceBg.setVisibility(View.GONE);
                    ivPriceArrow.setImageResource(R.drawable.feiyong_down);
                }
                // The label set by the presenter decides the action: text containing "支付" opens
                // the payment sheet, and any other text submits through the presenter.
                if(tvSubmit.getText().toString().contains("支付")){
                    if (paymentViewHelper == null) {
                        paymentViewHelper = PaymentViewHelper.getInstance();
                    }
                    if (!paymentViewHelper.isShow()) {
                        // A second tap while the sheet is showing hides it instead. The sheet is
                        // placed in rl_root_view and given the bottom bar's height. The WX choice
                        // passes "4" to pay and the Ali choice passes "1".
                        paymentViewHelper.showPayment(AirChangeConfirmInlandActivity.this, R.id.rl_root_view, rlBottom.getHeight(), new OnClickPaymentListener() {
                            @Override
                            public void onClickWXPay() {
                                pay("4");
                            }

                            @Override
                            public void onClickAliPay() {
                                pay("1");
                            }

                            @Override
                            public void onCancle() {

                            }
                        });
                    } else {
                        paymentViewHelper.hiddenCommonCostDetail();
                    }
                }else{
                    getPresenter().doSubmit();
                }
                break;
            // This view is visible only after showFlightSelectorView(true); the presenter handles
            // picking another flight.
            case R.id.tv_select_airline:
                getPresenter().toSelectAirline();
        }
    }

    /**
     * Takes the order id, amount and change id from presenter fields at call time, so they must be
     * set before a payment choice is made. State 1 shows a cancel toast, 2 shows a fail toast, and
     * any other non-zero state does nothing.
     */
    private void pay(final String payType){
        GarberaPay.getInstance().pay(AirChangeConfirmInlandActivity.this,
                getPresenter().mPayOrderId,
                getPresenter().applyResultAllPrice,
                payType,
                getPresenter().mChangeId,
                (PayResultBean bean) -> {
                    // On success the event is posted first, then the detail screen opens. This
                    // screen finishes only when that screen calls the listener's onResume.
                    if (bean.getPayState() == 0) {
                        // broadcast the payment-success event
                        RxBus2.getInstance().post(new EvenTypeBean<>(RxBusTag.AIR_TICKET_CHANGE_PAY_SUCCESS));
                        AirChangeDetailInlandActivity.into(AirChangeConfirmInlandActivity.this,
                                getPresenter().mChangeId,
                                new OnPaySuccessActResumeListener() {
                                    @Override
                                    public void onResume() {
                                        finish();
                                    }
                                });
                    } else if (bean.getPayState() == 1) {
                        ToastUtils.ToastCenter(R.string.pay_cancel);
                    } else if (bean.getPayState() == 2) {
                        ToastUtils.ToastCenter(R.string.pay_fail);
                    }
                });
    }

    @Override
    public boolean showNoNetWork(int position) {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the presenter after the base class has handled them.
        getPresenter().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Maps the SDK response code to a message. OK, user cancel and auth denied each have their
        // own string, and any other code shows the unknown one. Only a toast results, with no
        // navigation.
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
     * Packs the change request into extras for initData; these key strings must match the ones the
     * presenter reads. Both lists are cast to Serializable, so the List passed in must be a
     * serializable implementation such as ArrayList, or the cast throws ClassCastException.
     */
    public static void into(Activity act,
                            String orderno,
                            String child_order_id,
                            String changeCauseId,
                            String applyRemarks,
                            List<AirPassengersBean> selectedPassengerList,
                            FlightBean oldFlight,
                            List<ChangeFlightSegmentBean> changeFlightList,
                            int flightSelectedPosition
    ) {
        Intent intent = new Intent(act, AirChangeConfirmInlandActivity.class);

        intent.putExtra("orderno", orderno);
        intent.putExtra("child_order_id", child_order_id);
        intent.putExtra("changeCauseId", changeCauseId);
        intent.putExtra("applyRemarks", applyRemarks);
        intent.putExtra("selectedPassengerList", (Serializable) selectedPassengerList);
        intent.putExtra("oldFlightBean", oldFlight);
        intent.putExtra("changeFlightList", (Serializable) changeFlightList);
        intent.putExtra("flightSelectedPosition", flightSelectedPosition);
        act.startActivity(intent);

    }


}
