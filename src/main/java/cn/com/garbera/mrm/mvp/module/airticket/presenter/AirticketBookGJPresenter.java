/*
 * Drives the booking page for a ticket priced by a price key. getPrice loads the flight, fares,
 * taxes and seat limit into fields that every later step reads, so it must succeed before any
 * passenger or price work. checkAirPerson and the passenger adapter callbacks keep tourlist and
 * the adult and child counts in step, and each change runs updatePrice, which recomputes the total
 * and asks for the best coupon. createOrder builds the order from the same state and, on success,
 * stops the refresh timer and opens the payment panel. The panel's buttons then run the
 * pre-payment check in clickPay.
 */
package cn.com.garbera.mrm.mvp.module.airticket.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.constant.Constant;
import cn.com.garbera.basecoremodel.helper.RxUtils;
import cn.com.garbera.basecoremodel.http.BaseSubscriber;
import cn.com.garbera.basecoremodel.utils.DateTimeUtil;
import cn.com.garbera.basecoremodel.utils.DateUtils;
import cn.com.garbera.basecoremodel.utils.DoubleUtil;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.basecoremodel.utils.StateValueUtils;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.basecoremodel.utils.Util;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.mvp.bean.AirOrderDetailRequest;
import cn.com.garbera.mrm.mvp.bean.AirticketBookCreateOrderBean;
import cn.com.garbera.mrm.mvp.bean.AirticketBookGJBKInfo;
import cn.com.garbera.mrm.mvp.bean.AirticketBookGJPriceBean;
import cn.com.garbera.mrm.mvp.bean.AirticketPayBeforeBean;
import cn.com.garbera.mrm.mvp.bean.AirticketbookGJcreateOrderInfo;
import cn.com.garbera.mrm.mvp.bean.CommonCostDetailBean;
import cn.com.garbera.mrm.mvp.bean.CouponAvailableBean;
import cn.com.garbera.mrm.mvp.bean.CouponAvailableRequestBean;
import cn.com.garbera.mrm.mvp.bean.CouponBean;
import cn.com.garbera.mrm.mvp.listener.OnClickPaymentListener;
import cn.com.garbera.mrm.mvp.module.airticket.adapter.AirPriceDetailAdapter;
import cn.com.garbera.mrm.mvp.module.airticket.cotract.AirTicketBookGJContract;
import cn.com.garbera.mrm.mvp.module.airticket.model.AirticketBookGJModel;
import cn.com.garbera.mrm.mvp.module.mine.view.CouponAvailableActivity;
import cn.com.garbera.mrm.mvp.weight.AirReundBackInfoDialog;
import cn.com.garbera.mrm.mvp.weight.AirticketBookInfoDialog;
import cn.com.garbera.mrm.mvp.weight.DialogHelper;
import cn.com.garbera.mrm.mvp.weight.PaymentViewHelper;
import cn.com.garbera.mrm.mvp.weight.datepicker.AirticketBookInfoGJDialog;
import cn.com.garbera.mrm.utils.DataPackgingHelper;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.galnovex.bean.CommonTourerBean;
import com.galnovex.ykly.R;
import com.galnovex.ykly.adapter.AirPassengerAdapter;
import com.galnovex.ykly.ui.airticket.ChoosePersonActivity;
import com.galnovex.ykly.ui.home.mine.CommonTourerActivity;
import com.galnovex.ykly.utils.CloseActivityReminderUtils;
import com.galnovex.ykly.utils.CommonViewHelper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.RequestBody;

/**
 * 国际机票预订
 */

public class AirticketBookGJPresenter extends BasePresenter<AirticketBookGJModel, AirTicketBookGJContract.View>{
    private IWXAPI api;
    /**
     * Last successful price response, null until getPrice returns data; also passed to
     * setLoadingStyle on the coupon and price requests.
     */
    AirticketBookGJPriceBean.DataBean airticketBookGjPriceBean;
    private AirticketBookInfoGJDialog airticketBookInfoDialog;
    /**
     * Departure date as the price response gives it, read as eight digits of year, month and day;
     * startDates holds the hyphenated form that date checks and intents use.
     */
    private String startDate;
    private AirticketBookGJPriceBean.DataBean.SegmentsBean segmentsBean;
    private AirticketBookGJPriceBean.DataBean.SegmentsBean.GoBean segmentsGoBean;
    private AirticketBookGJPriceBean.DataBean.SegmentsBean.BackBean segmentsBackBean;
    private AirReundBackInfoDialog airReundBackInfoDialog;
    private String json;
    /**
     * Tracks whether the cost detail panel is open; the tv_money_detail click flips it, and the
     * panel's hide listener resets it to false.
     */
    private boolean isMoneyDetailShow;
    private CommonViewHelper commonViewHelper;
    private List<CommonCostDetailBean> costDetailBeans;
    private PaymentViewHelper mPayViewHelper;

    // 出发日期
    private String startDates;
    /**
     * Comes from the price response, but the add-people click may switch it on when only
     * child-buys-adult is supported, and it then stays on.
     */
    private boolean supportChild;
    private boolean supportChildBuyAdult;
    /**
     * Sent as the booking tag when the order is created; it comes from getPrice.
     */
    private String bookingTagKey;
    private int isInland;
    private int cabinCount;
    /**
     * Order number from the create-order response, handed to clickPay by both payment buttons.
     */
    public String orderNO;
    private String orderId;
    private String amount;
    /**
     * Formatted total before any coupon, kept as a string; coupon requests and the discounted
     * price are both based on it.
     */
    private String totalprice;
    private AlertDialog  builder;
    private Dialog mDialog;
    /**
     * Handle of the ten-minute refresh timer, so that a successful order can cancel it.
     */
    Disposable refreshTimeTaskDisposable;
    /**
     * Counts derived from tourlist by comparing each birth date with the departure date; they
     * drive the price formula and the cost detail rows.
     */
    private int mAdultNum, mChildNum;
    /**
     * Selected passengers; this list is handed to the passenger adapter and passed out in intents,
     * so it is cleared and refilled rather than replaced.
     */
    private List<CommonTourerBean.DataBean.TouristinfoVoListBean> tourlist = new ArrayList<>();
    private AirPassengerAdapter mAirPassengerAdapter;
    /**
     * Upper bound for passengers, reset from the response's seat count and capped at nine in
     * getPrice.
     */
    private int mMax_passenger_num = 9;//局部总共最大人数
    private int mMin_passenger_num = 1;
    private AirPriceDetailAdapter priceDetailAdapter;
    private Disposable mCoupoonAvailableDisposable;
    /**
     * Coupon now applied; updatePrice sets it to the first available coupon, or to null, and
     * selectCoupon overwrites it with the user's choice.
     */
    private CouponBean currentCoupon;
    private String bookingTag = "";
    /**
     * Fare and tax strings stay empty until getPrice fills them; they are parsed with
     * Double.parseDouble, so pricing methods need that call to have succeeded first.
     */
    private String adultPrice = "";
    private String childPrice = "";
    private String tof = "";
    private String chiddtof = "";

    @Override
    protected AirticketBookGJModel setModel() {
        return new AirticketBookGJModel();
    }

    /**
     * Entry point; loading the price is the only setup, and all other state is filled in by its
     * response.
     */
    public void initData(String priceKey) {
        getPrice(priceKey);
    }

    public int tourNum() {
        return tourlist.size();
    }

    /**
     * 支付前的状态校验
     *
     * @param orderNo
     */
    public void clickPay(String orderNo, String amount, String payType) {
        // Asks the server whether the order changed before paying; on is_change 0 it forwards the
        // stored orderId, the amount and the pay type to the view, otherwise it shows the server's
        // remark or error message.
        AirOrderDetailRequest request = new AirOrderDetailRequest();
        request.setOrderNo(orderNo);
        RequestBody requestBody = RequestFormatUtil.getRequestBody(request);

        addDispose(getModel().payBeforeCheck(requestBody).subscribeWith(new BaseSubscriber<AirticketPayBeforeBean.DataBean>() {

            @Override
            protected void onSuccess(AirticketPayBeforeBean.DataBean data) {
                // Any non-zero is_change blocks payment and shows the remark instead.
                if (data.getIs_change() == 0) {
                    mView.pay(orderId, amount, payType);
                } else {
                    mView.payCheckError(data.getRemark());
                }
            }

            @Override
            protected void onFail(int errorCode, String errorMsg, AirticketPayBeforeBean.DataBean data) {
                mView.payCheckError(errorMsg);
            }
        }.setShowLoading(true,mView)));
    }

    /**
     * Toggles the shared payment panel: a second call while it is showing hides it, otherwise it
     * opens over the rl_main container.
     */
    private void goPay() {
        if(mPayViewHelper == null){
            mPayViewHelper = PaymentViewHelper.getInstance();
        }
        if(mPayViewHelper.isShow()){
            mPayViewHelper.hiddenCommonCostDetail();
        }else {
            mPayViewHelper.showPayment((AppCompatActivity) mView.getPagerContext(), R.id.rl_main, 0,
                    new OnClickPaymentListener() {
                        @Override
                        public void onClickWXPay() {
                            // Each button passes its own pay type code ("4" here, "1" for the
                            // other) and closes the panel right after starting the check.
                            clickPay(orderNO, amount, "4");
                            mPayViewHelper.hiddenCommonCostDetail();
                        }

                        @Override
                        public void onClickAliPay() {
                            clickPay(orderNO, amount, "1");
                            mPayViewHelper.hiddenCommonCostDetail();
                        }

                        @Override
                        public void onCancle() {

                        }
                    });
        }
    }


    /**
     * Routes clicks on the booking page; the passenger, contact and coupon pickers return through
     * activity results with request codes 601, 6653 and 1556.
     */
    public void onClick(View v, Activity a) {
        switch (v.getId()) {
            case com.garbera.pay.R.id.tv_submit:
                // Ignores a repeat submit within 5000 ms, so one tap cannot create two orders.
                if (Util.isFastDoubleClick(5000)) {
                    return;
                } else {
                    createOrder(startDates);
                }
                break;
            case R.id.tv_add_people:
                // When the flight only allows children on adult fares, the picker is still told
                // that children are allowed.
                if (!supportChild) {
                    if (supportChildBuyAdult) {
                        supportChild = true;
                    }
                }
                // A seat count of zero or less from the price response blocks the picker outright.
                if (mMax_passenger_num <= 0) {
                    ToastUtils.ToastCenter("余票不足，不可添加乘机人");
                    return;
                }
                // Sends the current passengers and the departure date, so the picker can preselect
                // them and judge ages; the result comes back to checkAirPerson.
                Intent intent2 = new Intent();
                intent2.putExtra("which", 407);
                intent2.putExtra("sumnum", mMax_passenger_num);
                intent2.putExtra(Constant.PRODUCT_TYPE, 2);
                intent2.putExtra("isSupportChild", supportChild);
                intent2.putExtra("tourlist", ((Serializable) tourlist));
                intent2.putExtra("depart_date", startDates);
                intent2.putExtra("routeType", 1);
                intent2.putExtra("isInland", 1);
                mView.toActivityForResult(CommonTourerActivity.class, intent2, 601);
                break;
            case R.id.iv_add_contact:
                // Opens the contact chooser with the current passenger list.
                Intent intent = new Intent();
                intent.putExtra("tourlist", ((Serializable) tourlist));
                mView.toActivityForResult(ChoosePersonActivity.class, intent, 6653);
                break;
            case R.id.iv_back:
                closePagerDialog();
                break;
            case R.id.rl_arrow:
            case R.id.iv_flight_info_fan:
                // The dialog is built once from the segments known at the first click and is
                // reused after that.
                if (airticketBookInfoDialog == null) {
                    airticketBookInfoDialog = AirticketBookInfoGJDialog.getInstance(segmentsBean);
                }
                airticketBookInfoDialog.show(a.getFragmentManager(), AirticketBookInfoDialog.class.getName());
                break;
            case R.id.tv_backservice:
                // Built once from the refund and change rule text taken in getPrice.
                if (airReundBackInfoDialog == null) {
                    airReundBackInfoDialog = AirReundBackInfoDialog.getInstance(json);
                }
                airReundBackInfoDialog.show(a.getFragmentManager(), AirticketBookInfoDialog.class.getName());
                break;
            case R.id.tv_money_detail:
                // The view is told the previous state (true when the panel was open), and the flag
                // is then flipped.
                if (isMoneyDetailShow) {
                    mView.changMoneyDetailView(true);
                    isMoneyDetailShow = false;
                } else {
                    mView.changMoneyDetailView(false);
                    isMoneyDetailShow = true;
                }
                // Rows are rebuilt from the current counts and coupon each time, so the panel
                // reflects the latest passengers.
                initCostDetailBeans(mAdultNum, mChildNum);

                if (commonViewHelper == null) {
                    commonViewHelper = CommonViewHelper.getInstans();
                }
                if (priceDetailAdapter == null) {
                    priceDetailAdapter = new AirPriceDetailAdapter(mView.getPagerContext(), costDetailBeans);
                } else {
                    priceDetailAdapter.updateData(costDetailBeans);
                }
                commonViewHelper.showCommonCostDetail((AppCompatActivity) mView.getPagerContext(), priceDetailAdapter, R.id.rl_main, 4, 0.75f);
                // Keeps the flag in sync when the panel is closed by other means than this button.
                commonViewHelper.setOnHiddenCostDetailListener(new CommonViewHelper.OnHiddenCostDetailListener() {
                    @Override
                    public void onHiddenChange() {
                        mView.changMoneyDetailView(false);
                        isMoneyDetailShow = false;
                    }
                });
                break;
            case R.id.ll_coupon:
                // Coupon list is asked for with the current undiscounted total, and the chosen
                // coupon id is passed so it shows as selected.
                CouponAvailableRequestBean couponRequest = new CouponAvailableRequestBean();
                couponRequest.setProduct_type("2");
                couponRequest.setPrice(totalprice);
                couponRequest.setFlight_type("2");
                CouponAvailableActivity.startActivity(mView.getPagerContext(), currentCoupon == null ? null : currentCoupon.getId(), couponRequest, 1556);
                break;
        }
    }


    /**
     * Cancels any pending coupon lookup and releases the cost detail helper besides the base
     * cleanup.
     */
    @Override
    public void onDestroy(){
        super.onDestroy();
        RxUtils.dispose(mCoupoonAvailableDisposable);
        if(commonViewHelper != null){
            commonViewHelper.onDestroy();
        }
    }


    /**
     * Builds the cost detail rows: a fare row and a tax row per passenger group, each with the
     * per-person price and the count, and a negative coupon row when one is applied.
     */
    private void initCostDetailBeans(int adultNum, int childNum) {
        costDetailBeans = new ArrayList<>();
        if (childNum > 0) {
            // A child fare of zero means children are charged the adult fare, so only the adult
            // rows are listed, counting everyone.
            if (Double.parseDouble(childPrice) > 0) {
                CommonCostDetailBean commonCostDetailBean5 = new CommonCostDetailBean();
                commonCostDetailBean5.setArg1("儿童票");
                commonCostDetailBean5.setArg2("¥" + childPrice);
                commonCostDetailBean5.setArg3("/人"+" ×"+childNum);
                costDetailBeans.add(commonCostDetailBean5);
                CommonCostDetailBean commonCostDetailBean6 = new CommonCostDetailBean();
                commonCostDetailBean6.setArg1("税费");
                commonCostDetailBean6.setArg2("¥" +chiddtof);
                commonCostDetailBean6.setArg3("/人"+" ×"+childNum);
                costDetailBeans.add(commonCostDetailBean6);
                CommonCostDetailBean commonCostDetailBean = new CommonCostDetailBean();
                commonCostDetailBean.setArg1("成人票");
                commonCostDetailBean.setArg2("¥" + adultPrice);
                commonCostDetailBean.setArg3("/人"+" ×"+adultNum);
                costDetailBeans.add(commonCostDetailBean);
                CommonCostDetailBean commonCostDetailBean3 = new CommonCostDetailBean();
                commonCostDetailBean3.setArg1("税费");
                commonCostDetailBean3.setArg2("¥" +tof);
                commonCostDetailBean3.setArg3("/人"+" ×"+adultNum);
                costDetailBeans.add(commonCostDetailBean3);
            } else {
                // For example, 2 adults and 1 child with no child fare give "/人 ×3" on both the
                // adult fare and tax rows.
                CommonCostDetailBean commonCostDetailBean = new CommonCostDetailBean();
                commonCostDetailBean.setArg1("成人票");
                commonCostDetailBean.setArg2("¥" + adultPrice);
                commonCostDetailBean.setArg3("/人"+" ×"+(adultNum+childNum));
                costDetailBeans.add(commonCostDetailBean);
                CommonCostDetailBean commonCostDetailBean3 = new CommonCostDetailBean();
                commonCostDetailBean3.setArg1("税费");
                commonCostDetailBean3.setArg2("¥" +tof);
                commonCostDetailBean3.setArg3("/人"+" ×"+(adultNum+childNum));
                costDetailBeans.add(commonCostDetailBean3);
            }
        } else {
            CommonCostDetailBean commonCostDetailBean = new CommonCostDetailBean();
            commonCostDetailBean.setArg1("成人票");
            commonCostDetailBean.setArg2("¥" + adultPrice);
            commonCostDetailBean.setArg3("/人"+" ×"+adultNum);
            costDetailBeans.add(commonCostDetailBean);
            CommonCostDetailBean commonCostDetailBean3 = new CommonCostDetailBean();
            commonCostDetailBean3.setArg1("税费");
            commonCostDetailBean3.setArg2("¥" +tof);
            commonCostDetailBean3.setArg3("/人"+" ×"+adultNum);
            costDetailBeans.add(commonCostDetailBean3);
        }
        // The coupon row has no count, only the discount, such as "-¥50".
        if(currentCoupon != null){
            CommonCostDetailBean commonCostDetailBean3 = new CommonCostDetailBean();
            commonCostDetailBean3.setArg1(ResUtil.getString(R.string.label_coupon_price));
            commonCostDetailBean3.setArg2("-¥" +currentCoupon.getPrice());
            costDetailBeans.add(commonCostDetailBean3);
        }
    }

    /**
     * 退出关闭
     */
    public void closePagerDialog() {
        // The first call only builds the reminder through closeReminder; later calls show the
        // cached dialog again.
        if(builder == null){
            builder = CloseActivityReminderUtils.closeReminder((Context) mView, 1);
        }else{
            builder.show();
        }

    }


    /**
     * Takes the passenger list returned by the picker, recounts adults and children, checks each
     * passenger's first document against the departure date, and rolls back to the previous list
     * when a limit is broken.
     */
    public void checkAirPerson(Intent data) {
        if (data != null) {
            List<CommonTourerBean.DataBean.TouristinfoVoListBean> checkedList1 =
                    ((List<CommonTourerBean.DataBean.TouristinfoVoListBean>) data.getExtras().getSerializable("tourlist"));
            if (checkedList1 == null) {
                return;
            }
            // Snapshot of list and counts so a rejected selection can be restored.
            List<CommonTourerBean.DataBean.TouristinfoVoListBean> old = new ArrayList<>();
            old.addAll(tourlist);
            int oldAdultNum = mAdultNum;
            int oldChildNum = mChildNum;
            tourlist.clear();
            tourlist.addAll(checkedList1);
            int adultNum = 0;
            int childNum = 0;
            for (int i = 0, size = tourlist.size(); i < size; i++) {
                //判断是否是儿童
                if (DateUtils.getPersonType(tourlist.get(i).getDateBirth(), startDates, 1) == 1) {
                    adultNum++;
                } else {
                    childNum++;
                }

                //每个乘机人有效期问题
                List<CommonTourerBean.DataBean.TouristinfoVoListBean.DocumentTypeVosBean> documentTypeVos = tourlist.get(i).getDocumentTypeVos();
                // Only the first document of each passenger is checked and later sent with the
                // order.
                CommonTourerBean.DataBean.TouristinfoVoListBean.DocumentTypeVosBean documentTypeVosBean = documentTypeVos.get(0);
                String valid = documentTypeVosBean.getValid();
                // A document passes when its validity is after the departure date; an empty
                // validity is treated as passing.
                boolean isPass = DateUtils.compare_date(valid, startDates) > 0;
                if (TextUtils.isEmpty(valid)) {
                    isPass = true;
                }
                documentTypeVosBean.setValid(isPass);
                documentTypeVos.set(0, documentTypeVosBean);
            }
            boolean isPass = true; //默认能过
            mChildNum = childNum;
            mAdultNum = adultNum;
            // More than nine adults is rejected, and so is more than two children per adult: 1
            // adult with 3 children fails since 3 > 2, while 1 adult with 2 children passes.
            if (mAdultNum > 9) {
                ToastUtils.ToastCenter(R.string.adult_too_much);
                isPass = false;
            } else if (mChildNum != 0 && mChildNum > mAdultNum * 2) {
                ToastUtils.ToastCenter(R.string.take_child_error);
                isPass = false;
            }
            // Restores the snapshot, so tourlist and the counts never hold a rejected selection.
            if (!isPass) { //不能过就恢复以前的数据
                tourlist.clear();
                tourlist.addAll(old);
                mAdultNum = oldAdultNum;
                mChildNum = oldChildNum;
            }

            // The adapter and its callbacks are built on the first result only; later results just
            // refresh the list.
            if (mAirPassengerAdapter == null) {
                mAirPassengerAdapter = new AirPassengerAdapter(tourlist, mView.getPagerContext(), startDates, 2);
                mView.initPersonRecyclerview(mAirPassengerAdapter);
                mAirPassengerAdapter.setOnItemListener(new AirPassengerAdapter.onItemListener() {
                    @Override
                    public void onItemClickListener(int position) {
                        // Tapping a passenger removes them too: the matching count drops, never
                        // below zero, and the price is recomputed.
                        int personType = DateUtils.getPersonType(tourlist.get(position).getDateBirth(), AirticketBookGJPresenter.this.startDates, 1);
                        if (personType == 1) {//成人
                            mAdultNum = mAdultNum != 0 ? mAdultNum - 1 : 0;
                        } else if (personType == 2) {
                            mChildNum = mChildNum != 0 ? mChildNum - 1 : 0;
                        }
                        tourlist.remove(position);
                        mAirPassengerAdapter.notifyDataSetChanged();
                        updatePrice();
                    }

                    @Override
                    public void onDeleteClickListener(int position) {
                        int personType = DateUtils.getPersonType(tourlist.get(position).getDateBirth(), AirticketBookGJPresenter.this.startDates, 1);
                        if (personType == 1) {//成人
                            mAdultNum = mAdultNum != 0 ? mAdultNum - 1 : 0;
                        } else if (personType == 2) {
                            mChildNum = mChildNum != 0 ? mChildNum - 1 : 0;
                        }
                        tourlist.remove(position);
                        mAirPassengerAdapter.notifyDataSetChanged();
                        updatePrice();
                    }
                });
            } else {

                // The adapter was given tourlist itself, so the refill above only needs a refresh.
                mAirPassengerAdapter.notifyDataSetChanged();
            }

            // Runs even after a rollback, which refreshes the total and the coupon for the kept
            // list.
            updatePrice();
        }
    }

    /**
     * Applies the coupon chosen in the coupon picker; null means none, and the view gets "-1" with
     * the undiscounted total.
     */
    public void selectCoupon(CouponBean couponBean) {
        this.currentCoupon = couponBean;
        if(this.currentCoupon != null){
            // Shown total is the total minus the coupon price, for example 3250 minus 50 shows
            // 3200.
            String finalPrice = DoubleUtil.formatNumberStr(String.valueOf(DoubleUtil.sub(totalprice,currentCoupon.getPrice())));
            mView.showCouponPrice(currentCoupon.getPrice());
            mView.seteTotalPrice(finalPrice);
        }else{
            mView.showCouponPrice("-1");
            mView.seteTotalPrice(totalprice);
        }
    }


    /**
     * Recomputes the total from the counts, fares and taxes, then, when passengers exist, fetches
     * the best available coupon and shows the discounted price.
     */
    public void updatePrice() {
        // With a child fare, 2 adults at 1000 plus 200 tax and 1 child at 750 plus 100 tax work
        // out to 2×1000 + 2×200 + 1×750 + 1×100 = 3250; without one, everyone is priced at the
        // adult fare and tax.
        if(Double.parseDouble(childPrice) > 0){
            totalprice = DoubleUtil.mul(String.valueOf(mAdultNum ), adultPrice) + mAdultNum * Double.parseDouble(tof)
                    + DoubleUtil.mul(String.valueOf(mChildNum ), childPrice) + mChildNum * Double.parseDouble(chiddtof)+"";
        }else {
            totalprice = DoubleUtil.mul(String.valueOf(mAdultNum + mChildNum), adultPrice) + (mAdultNum + mChildNum) * Double.parseDouble(tof) + "";
        }
        // Formatted once here, so later coupon maths and the view all use the same string.
        totalprice = DoubleUtil.formatNumberStr(totalprice);
        // Without passengers no coupon is looked up, and null clears the coupon display.
        if(tourlist.isEmpty()){
            mView.seteTotalPrice(totalprice);
            mView.showCouponPrice(null);
        }else{
            // Cancels any earlier lookup, so only the newest total can set the coupon.
            RxUtils.dispose(mCoupoonAvailableDisposable);
            // 获取优惠券
            CouponAvailableRequestBean couponRequest = new CouponAvailableRequestBean();
            couponRequest.setProduct_type("2");
            couponRequest.setFlight_type("2");
            couponRequest.setPrice(totalprice);
            RequestBody requestBody = RequestFormatUtil.getRequestBody(couponRequest);
            mCoupoonAvailableDisposable = getModel().getCouponAvailableList(requestBody)
                    .subscribeWith(new BaseSubscriber<CouponAvailableBean>(){

                        @Override
                        protected void onSuccess(CouponAvailableBean bean) {
                            // Only the first listed coupon is considered, and only when it is
                            // flagged available (1).
                            if(bean != null && bean.getList() != null && bean.getList().size() > 0 && bean.getList().get(0).getIs_available() == 1){
                                currentCoupon = bean.getList().get(0);
                                String finalPrice = DoubleUtil.formatNumberStr(String.valueOf(DoubleUtil.sub(totalprice,currentCoupon.getPrice())));
                                mView.showCouponPrice(currentCoupon.getPrice());
                                mView.seteTotalPrice(finalPrice);
                            }else {
                                // "-2" tells the view no coupon applies; the undiscounted total is
                                // shown.
                                currentCoupon = null;
                                mView.showCouponPrice("-2");
                                mView.seteTotalPrice(totalprice);
                            }

                        }

                        @Override
                        protected void onFail(int errorCode, String errorMsg, CouponAvailableBean bean) {
                            currentCoupon = null;
                            mView.showCouponPrice("-2");
                            mView.seteTotalPrice(totalprice);
                        }
                    }.setShowLoading(true, mView).setLoadingStyle(airticketBookGjPriceBean));
        }

    }


    /**
     * Loads fares, taxes, seats, segments and rules for the price key and stores them for every
     * later step; on empty data or failure it shows an error dialog instead.
     */
    public void getPrice(String priceKey) {
        AirticketBookGJBKInfo airticketbookgjbkinfo = new AirticketBookGJBKInfo();
        AirticketBookGJBKInfo.DataBean priceDataBean = new AirticketBookGJBKInfo.DataBean();
        priceDataBean.setPrice_key(priceKey);
        airticketbookgjbkinfo.setData(priceDataBean);
        RequestBody airticketbookgjbkinfoRequestBody = DataPackgingHelper.setRequestBody(airticketbookgjbkinfo);

        addDispose(getModel().getTicketInfo(airticketbookgjbkinfoRequestBody)
                .subscribeWith(new BaseSubscriber<AirticketBookGJPriceBean.DataBean>() {

                    @Override
                    protected void onSuccess(AirticketBookGJPriceBean.DataBean data) {
                        airticketBookGjPriceBean = data;
                        if (data != null) {
                            // Departure date comes from the back segment when there is one,
                            // otherwise from the go segment.
                            if (data.getSegments().getBack() != null) {
                                startDate = data.getSegments().getBack().getDpt_date();
                            } else {
                                startDate = data.getSegments().getGo().getDpt_date();
                            }
                            // Cuts the eight digits into year, month and day and rejoins them with
                            // hyphens for the date utilities.
                            String year = startDate.substring(0, 4);
                            String month = startDate.substring(4, 6);
                            String day = startDate.substring(6, 8);
                            startDates = (year + "-" + month + "-" + day);
                            // Seat count is capped at nine: 12 seats become 9, while 4 stay 4.
                            mMax_passenger_num = data.getMaxSeats();
                            if (mMax_passenger_num > 9) {
                                mMax_passenger_num = 9;
                            }
                            mView.setMaxPeople(mMax_passenger_num);
                            bookingTagKey = data.getBookingTagKey();
                            // Per-person fare and tax strings later parsed by updatePrice and
                            // shown by initCostDetailBeans.
                            adultPrice = data.getPriceInfo().getAdultPrice();
                            childPrice = data.getPriceInfo().getChildPrice();
                            tof = data.getPriceInfo().getAdultTax();
                            chiddtof = data.getPriceInfo().getChildTax();
                            data.getMaxSeats();
                            supportChild = data.isSupportChild();
                            supportChildBuyAdult = data.isSupportChildBuyAdult();
                            data.getTicketNotices();
                            segmentsBean = data.getSegments();
                            segmentsGoBean = data.getSegments().getGo();
                            segmentsBackBean = data.getSegments().getBack();
                            // Refund and change rule text for the rule dialog, built on its first
                            // click.
                            json = data.getTgqRule().toString();
                            mView.setHeadInfo(data);
                            AirticketBookGJPriceBean.DataBean.PriceInfoBean priceInfo = data.getPriceInfo();
                            mView.setAdultChildPrice(priceInfo.getAdultTotalPrice(), priceInfo.getChildTotalPrice(),
                                    supportChild, supportChildBuyAdult);
                        } else {
                            // Empty data falls back to the wrapper's message, or a default text
                            // when that is empty too.
                            String errMsg = getBaseBean().getMsg();
                            if (TextUtils.isEmpty(errMsg)) {
                                errMsg = "预订发生错误，请稍后再试！";
                            }
                            mView.showErrorDialog(errMsg);
                        }
                    }

                    @Override
                    protected void onFail(int errorCode, String errorMsg, AirticketBookGJPriceBean.DataBean data) {
                        String errMsg = errorMsg;
                        // For error 1001 nothing is shown when the login check fails; when logged
                        // in, a generic booking error replaces the server text.
                        if (1001 == errorCode) {
                            boolean isLogin = StateValueUtils.checkLoginState(mView.getPagerContext());
                            if (!isLogin) {
                                return;
                            }
                            errMsg = "预订发生错误，请稍后再试！";
                        }
                        mView.showErrorDialog(errMsg);
                    }
                }.setShowLoading(true,mView).setLoadingStyle(airticketBookGjPriceBean)));
    }

    /**
     * Builds the order from tourlist and the contact fields, validates documents and the phone,
     * attaches the coupon code, and on success saves the order details and opens payment.
     */
    public void createOrder(String departDate) {
        // Closes an open cost detail panel before submitting.
        if(commonViewHelper != null && commonViewHelper.isShow()){
            commonViewHelper.hiddenCommonCostDetail();
        }
        AirticketbookGJcreateOrderInfo airticketbookgjcreateorderinfo = new AirticketbookGJcreateOrderInfo();
        AirticketbookGJcreateOrderInfo.DataBean bookingNoteDataBean = new AirticketbookGJcreateOrderInfo.DataBean();
        AirticketbookGJcreateOrderInfo.DataBean.ContactBean bookingNoteDataBeanContact = new AirticketbookGJcreateOrderInfo.DataBean.ContactBean();
        bookingNoteDataBean.setBookingTag(bookingTagKey);

        bookingNoteDataBeanContact.setMobile(mView.getPhone());
        bookingNoteDataBeanContact.setEmail(mView.getEmail());
        // 国际机票暂无手机区号字段
        bookingNoteDataBeanContact.setMobCountryCode("");
        bookingNoteDataBean.setContact(bookingNoteDataBeanContact);
        // Source is fixed at 2 for every order from this page.
        bookingNoteDataBean.setSource(2);
        //乘机人信息
        List<AirticketbookGJcreateOrderInfo.DataBean.PassengersBean> passengersBeans = new ArrayList<>();
        for (int i = 0; i < tourlist.size(); i++) {
            AirticketbookGJcreateOrderInfo.DataBean.PassengersBean passengersBean = new AirticketbookGJcreateOrderInfo.DataBean.PassengersBean();
            CommonTourerBean.DataBean.TouristinfoVoListBean touristinfoVoListBean = tourlist.get(i);
            // Only the first document of each passenger is sent, matching the check in
            // checkAirPerson.
            CommonTourerBean.DataBean.TouristinfoVoListBean.DocumentTypeVosBean documentTypeVosBean = touristinfoVoListBean.getDocumentTypeVos().get(0);
            passengersBean.setCardNum(documentTypeVosBean.getIdNumber());
            passengersBean.setCardType(String.valueOf(documentTypeVosBean.getDocumentTypeInt()));
            // Name is sent as upper-case surname and given name joined by a slash, like "LI/MING".
            passengersBean.setName((touristinfoVoListBean.getSurname().toUpperCase() + "/" + touristinfoVoListBean.getAppellation().toUpperCase()));
            passengersBean.setBirthday(touristinfoVoListBean.getDateBirth());
            // "女" maps to gender "0"; any other value maps to "1".
            if (touristinfoVoListBean.getSex().equals("女")) {
                passengersBean.setGender("0");
            } else {
                passengersBean.setGender("1");
            }
            passengersBean.setNationality(touristinfoVoListBean.getNationality());
            //证件签发地国籍
            passengersBean.setCardIssuePlace(touristinfoVoListBean.getNationality());
            //证件持有效期
            passengersBean.setCardExpired(documentTypeVosBean.getValid());

            // Age type 0 for type 1 (adult) and 1 for any other type, judged against the departure
            // date passed in.
            int personType = DateUtils.getPersonType(tourlist.get(i).getDateBirth(), departDate, 1);
            if (personType == 1) {//成人
                passengersBean.setAgeType(0);
            } else {
                passengersBean.setAgeType(1);
            }
            passengersBeans.add(passengersBean);
        }
        // 判断乘机人证件
        Calendar c = Calendar.getInstance();
        // Today is taken in the GMT+8 zone and written without zero padding, so single-digit
        // months and days have one digit.
        c.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        String now = c.get(Calendar.YEAR)+"-"+(c.get(Calendar.MONTH)+1)+"-"+c.get(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < passengersBeans.size(); i++){
            int compare = DateTimeUtil.compare2date(passengersBeans.get(i).getCardExpired(), now);
            // The first passenger whose document expiry compares as -1 against today stops the
            // order with a toast naming them.
            if(compare == -1){
                mView.toast(passengersBeans.get(i).getName()+ "的证件有效期失效");
                return;
            }
        }
        // Phone must be present and exactly 11 characters; these checks run after the document
        // check, so a document error is reported first.
        if (TextUtils.isEmpty(mView.getPhone())) {
            mView.toast("请填写联系人手机号");
            return;
        }
        if (mView.getPhone().length() != 11) {
            mView.toast("请填写正确的手机号");
            return;
        }
        bookingNoteDataBean.setPassengers(passengersBeans);

        // Without a coupon, no code is set.
        if(currentCoupon != null){
            bookingNoteDataBean.setCode(currentCoupon.getCode());
        }
        airticketbookgjcreateorderinfo.setData(bookingNoteDataBean);
        RequestBody requestBody = DataPackgingHelper.setRequestBody(airticketbookgjcreateorderinfo);

        addDispose(getModel().createOrder(requestBody)
                .subscribeWith(new BaseSubscriber<AirticketBookCreateOrderBean.DataBean>() {

                    @Override
                    protected void onSuccess(AirticketBookCreateOrderBean.DataBean data) {
                        if (data != null) {
                            // Stops the refresh timer once an order exists, so the page is no
                            // longer closed by it.
                            RxUtils.dispose(refreshTimeTaskDisposable);
                            mView.toast("下单成功");
                            orderNO = data.getOrderNo();
                            orderId = data.getOrder_id();
                            amount = data.getTotalPrice();
                            goPay();
                        } else {
                            mView.toast(getBaseBean().getMsg());
                        }
                    }


                    @Override
                    protected void onFail(int errorCode, String errorMsg, AirticketBookCreateOrderBean.DataBean data) {
                        mView.toast(errorMsg);
                    }
                }.setShowLoading(true,mView)));
    }


    /**
     * Single-button dialog whose button dismisses it and finishes the page; each call replaces
     * mDialog.
     */
    public void showDialog(String msg) {
        mDialog = DialogHelper.getSingleButtonDialog((Activity) mView.getPagerContext(), msg, "知道了", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                mView.finishActivity();
            }
        });
        mDialog.show();
    }


    /**
     * Starts a timer that first fires after ten minutes and then every ten minutes, showing the
     * refresh dialog that closes the page; any earlier timer is cancelled first.
     */
    public void startRefreshTimeTask() {
        RxUtils.dispose(refreshTimeTaskDisposable);
        Observable.interval(10L, 10L,
                TimeUnit.MINUTES).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered with the presenter's disposables and kept in a field, so both
                        // onDestroy and a successful order can stop it.
                        addDispose(d);
                        refreshTimeTaskDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Runs on the main thread because of observeOn, as the dialog needs it.
                        showDialog(getContext().getString(R.string.air_book_refresh_info));
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Always returns false.
     */
    @Override
    public boolean httpError(int errorCode, String errorMsg, int type) {
        return false;
    }
}
