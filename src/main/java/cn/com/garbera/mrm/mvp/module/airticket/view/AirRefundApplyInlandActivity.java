/*
 * Shows the refund application screen for a domestic air ticket order and acts as the view side of
 * a presenter pair. into() starts the screen with the order number, the child order id and a
 * flight info bean as extras, and initData hands the whole intent to the presenter. The presenter
 * then fills the screen through the view methods: flight info, passenger and reason lists,
 * amounts, picture slots and the submit state. Taps go through onViewClicked, which forwards
 * submit and the picture slots 0 to 2 to the presenter but opens and closes the reason panel
 * locally. Results of started activities reach the presenter through onActivityResult.
 */
package cn.com.garbera.mrm.mvp.module.airticket.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.mrm.mvp.bean.AirRefundReasonBean;
import cn.com.garbera.mrm.mvp.bean.AirTicketOrderDetailBean;
import cn.com.garbera.mrm.mvp.module.airticket.cotract.AirRefundApplyInlandContract;
import cn.com.garbera.mrm.mvp.module.airticket.presenter.AirRefundApplyInlandPresenter;

import com.bumptech.glide.Glide;
import com.galnovex.ykly.R;

/**
 * 国内机票
 */
public class AirRefundApplyInlandActivity extends BaseActivity<AirRefundApplyInlandPresenter>
        implements AirRefundApplyInlandContract.View {

    /**
     * None of these view fields is assigned in this class, so each must point at its layout view
     * before the presenter calls back, or the methods below throw a NullPointerException.
     */
    RelativeLayout rlTitle;
    ImageView ivBack;
    TextView tvAirports;
    TextView tvAirlineDate;
    TextView tvAirlineTime;
    TextView tvAirlineCompany;
    TextView tvAirlineSeat;
    TextView tvAirlineNumber;
    RecyclerView rvPassengers;
    TextView tvRefundReason;
    LinearLayout llRefundReason;
    TextView tvAllRefundMoney;
    TextView tvPayMoney;
    TextView tvRefundCharge;
    TextView tvSubmit;
    LinearLayout llUploadFlag;
    TextView tvUploadRequire;
    ImageView ivAddPic1;
    ImageView ivAddPic2;
    ImageView ivAddPic3;
    ImageView ivPicClose1;
    ImageView ivPicClose2;
    ImageView ivPicClose3;
    TextView tvPicText1;
    TextView tvPicText2;
    TextView tvPicText3;
    View viewTranslate;
    RelativeLayout rlReasonViewWrap;
    ImageView ivReasonViewClose;
    RecyclerView rvReasons;
    ConstraintLayout clUploadPicWrap;

    /**
     * Puts the order number under the key "orderno", the child order id under "child_order_id" and
     * the flight bean under "data"; for putExtra to accept the bean it must be Serializable or
     * Parcelable.
     */
    public static void into(Activity activity, String orderno, String childOrderId, AirTicketOrderDetailBean.DataBean.FlightInfoBean data) {
        Intent intent = new Intent(activity, AirRefundApplyInlandActivity.class);
        intent.putExtra("orderno", orderno);
        intent.putExtra("child_order_id", childOrderId);
        intent.putExtra("data", data);
        activity.startActivity(intent);
    }


    @Override
    public AirRefundApplyInlandPresenter obtainPresenter() {
        return new AirRefundApplyInlandPresenter();
    }

    /**
     * Returns false whatever code is passed in.
     */
    @Override
    public boolean showNoNetWork(int code) {
        return false;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Switches the status bar to light mode, then returns the id of the layout resource for
        // this screen.
        BarTextColorUtils.StatusBarLightMode(this, true);
        return R.layout.activity_airrefundapplyinland;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Passes the starting intent unchanged, so the presenter reads the extras that into() put
        // there.
        getPresenter().initData(getIntent());
    }

    @Override
    public void setFlightInfo(AirTicketOrderDetailBean.DataBean.FlightInfoBean flightInfoBean) {
        // A null bean leaves every flight view as it was. Airport and terminal are joined with no
        // separator, so airport "A" with terminal "T2" to "B" with "T3" reads "AT2 - BT3".
        if (flightInfoBean != null) {
            String strRouter = flightInfoBean.getDpt_airport() + flightInfoBean.getDpt_terminal()
                    + " - " + flightInfoBean.getArr_airport() + flightInfoBean.getArr_terminal();
            tvAirports.setText(strRouter);
            String airlineDate = flightInfoBean.getDept_date() + " " + flightInfoBean.getWeek();
            tvAirlineDate.setText(airlineDate);
            // Departure and arrival times are joined with a plain dash, for example "08:00-10:30".
            String timeBucket = flightInfoBean.getDept_time() +"-"+ flightInfoBean.getArr_time();
            tvAirlineTime.setText(timeBucket);
            tvAirlineCompany.setText(flightInfoBean.getCarrier_name());
            tvAirlineNumber.setText(flightInfoBean.getFlight_num());
            tvAirlineSeat.setText(flightInfoBean.getCbcn());
        }
    }

    @Override
    public void showAddPics(int index, String url) {
        // Index 0, 1 and 2 select a picture slot, and any other index does nothing. A non-empty
        // url loads through Glide, hides the hint text and shows the close icon; an empty or null
        // url restores the default add image, shows the hint again and hides the close icon.
        switch (index) {
            case 0:
                // Making the slot visible first undoes an earlier hidePicView for the same slot.
                ivAddPic1.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(url)) {
                    Glide.with(this).load(url).into(ivAddPic1);
                    tvPicText1.setVisibility(View.GONE);
                    ivPicClose1.setVisibility(View.VISIBLE);
                } else {
                    ivAddPic1.setImageResource(R.mipmap.air_add_pic_default);
                    tvPicText1.setVisibility(View.VISIBLE);
                    ivPicClose1.setVisibility(View.GONE);
                }
                break;
            case 1:
                ivAddPic2.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(url)) {
                    Glide.with(this).load(url).into(ivAddPic2);
                    tvPicText2.setVisibility(View.GONE);
                    ivPicClose2.setVisibility(View.VISIBLE);
                } else {
                    ivAddPic2.setImageResource(R.mipmap.air_add_pic_default);
                    tvPicText2.setVisibility(View.VISIBLE);
                    ivPicClose2.setVisibility(View.GONE);
                }
                break;
            case 2:
                ivAddPic3.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(url)) {
                    Glide.with(this).load(url).into(ivAddPic3);
                    tvPicText3.setVisibility(View.GONE);
                    ivPicClose3.setVisibility(View.VISIBLE);
                } else {
                    ivAddPic3.setImageResource(R.mipmap.air_add_pic_default);
                    tvPicText3.setVisibility(View.VISIBLE);
                    ivPicClose3.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void hidePicView(int index) {
        // Only slots 1 and 2 can be hidden, so index 0 and any other value are ignored and the
        // first slot always stays on screen.
        switch (index) {
            case 1:
                ivAddPic2.setVisibility(View.GONE);
                break;
            case 2:
                ivAddPic3.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void setPassengersList(RecyclerView.Adapter adapter) {
        // Nested scrolling is turned off, so this list moves with the page around it and does not
        // scroll on its own.
        rvPassengers.setLayoutManager(new LinearLayoutManager(this));
        rvPassengers.setNestedScrollingEnabled(false);
        rvPassengers.setAdapter(adapter);
    }

    @Override
    public void setRefundReasonList(RecyclerView.Adapter adapter) {
        rvReasons.setNestedScrollingEnabled(false);
        rvReasons.setLayoutManager(new LinearLayoutManager(this));
        rvReasons.setAdapter(adapter);
    }

    @Override
    public void showRefundReasonView(boolean isShow) {
        // The panel and the overlay view behind it are always shown or hidden together.
        if (isShow) {
            rlReasonViewWrap.setVisibility(View.VISIBLE);
            viewTranslate.setVisibility(View.VISIBLE);
        } else {
            rlReasonViewWrap.setVisibility(View.GONE);
            viewTranslate.setVisibility(View.GONE);
        }
    }

    @Override
    public void setSelectedReasonInfo(AirRefundReasonBean data) {
        // data must not be null. When isWill() is true, the upload flag, the requirement text and
        // the picture area are all hidden; otherwise the reason's refund text is shown as the
        // upload requirement and all three parts appear.
        tvRefundReason.setText(data.getMsg());
        if (data.isWill()) {
            llUploadFlag.setVisibility(View.GONE);
            tvUploadRequire.setVisibility(View.GONE);
            clUploadPicWrap.setVisibility(View.GONE);
        } else {
            tvUploadRequire.setText(data.getRefundText());
            llUploadFlag.setVisibility(View.VISIBLE);
            tvUploadRequire.setVisibility(View.VISIBLE);
            clUploadPicWrap.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setRefundMoney(String refundMoney, String feeMoney) {
        String strTotalMoney;
        // The string "-1" marks an amount that is not known yet: it is shown as the fixed
        // placeholder text in red. Any other value is shown with a yuan sign in the money color,
        // so "120.00" becomes "¥120.00".
        if ("-1".equals(refundMoney)) {
            tvAllRefundMoney.setTextColor(ResUtil.getColor(com.garbera.pay.R.color.red));
            strTotalMoney = "待核算";
        } else {
            strTotalMoney = "¥" + refundMoney;
            tvAllRefundMoney.setTextColor(ResUtil.getColor(com.garbera.pay.R.color.root_money_color));
        }
        tvAllRefundMoney.setText(strTotalMoney);

        String strFeeMoney;
        // The fee follows the same rule as the total, so each amount can be pending on its own.
        if ("-1".equals(feeMoney)){
            tvRefundCharge.setTextColor(ResUtil.getColor(com.garbera.pay.R.color.red));
            strFeeMoney = "待核算";
        }else{
            strFeeMoney = "¥" + feeMoney;
            tvRefundCharge.setTextColor(ResUtil.getColor(com.garbera.pay.R.color.root_money_color));
        }

        tvRefundCharge.setText(strFeeMoney);
    }

    @Override
    public void setPayedMoney(String totalMoney) {
        // Unlike the two amounts above, this value has no "-1" case and is always shown with the
        // yuan sign.
        tvPayMoney.setText("¥" + totalMoney);
    }

    @Override
    public void setSubmitBtnEnable(boolean enable) {
        // The enabled state also decides whether tapping the reason row can open the reason panel.
        tvSubmit.setEnabled(enable);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The superclass is called first, then the presenter gets the same request code, result
        // code and data, for example to pick up a chosen picture.
        getPresenter().onActivityResult(requestCode, resultCode, data);
    }

    /**
     * One public handler serves every clickable view and picks the action by the view's id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_refund_reason:
                // The reason panel opens only while submit is enabled, so once the presenter
                // disables submit the chosen reason can no longer be changed.
                if (tvSubmit.isEnabled()) {
                    rlReasonViewWrap.setVisibility(View.VISIBLE);
                    viewTranslate.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tvSubmit:
                getPresenter().doSubmit();
                break;
            case R.id.iv_add_pic1:
                // The slot numbers passed here match the indexes used by showAddPics and
                // hidePicView.
                getPresenter().uploadPic(0);
                break;
            case R.id.iv_add_pic2:
                getPresenter().uploadPic(1);
                break;
            case R.id.iv_add_pic3:
                getPresenter().uploadPic(2);
                break;
            case R.id.iv_pic_close1:
                // Clearing a slot goes through the presenter, which can then call showAddPics with
                // an empty url to restore the slot.
                getPresenter().resetUploadPic(0);
                break;
            case R.id.iv_pic_close2:
                getPresenter().resetUploadPic(1);
                break;
            case R.id.iv_pic_close3:
                getPresenter().resetUploadPic(2);
                break;
            // Tapping the overlay or the close icon hides both the panel and the overlay, without
            // involving the presenter.
            case R.id.view_translate:
            case R.id.iv_refund_reason_close:
                rlReasonViewWrap.setVisibility(View.GONE);
                viewTranslate.setVisibility(View.GONE);
                break;
        }
    }
}
