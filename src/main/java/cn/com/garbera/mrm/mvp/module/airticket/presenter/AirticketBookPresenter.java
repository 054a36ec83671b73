/*
 * Drives a one-way flight booking page: it checks the fare, collects passengers, prices the order,
 * applies a coupon, creates the order and starts payment. initData stores the booking request and
 * calls getPrice, whose success handler fills the fare, tax, seat and flight fields that the
 * pricing and cost-detail code later parse, so those paths need a successful price check first.
 * Passengers picked in another screen come back through checkAirPerson, which counts adults and
 * children, validates the mix and calls updatePrice, which recomputes totalprice and asks the
 * server for a usable coupon. Submitting runs createOrder; on success goPay opens the payment
 * sheet, whose choices call clickPay for a pre-payment check before the view pays.
 * startRefreshTimeTask shows a dialog every ten minutes until an order is created.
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
import cn.com.garbera.basecoremodel.bean.EvenTypeBean;
import cn.com.garbera.basecoremodel.constant.Constant;
import cn.com.garbera.basecoremodel.constant.RxBusTag;
import cn.com.garbera.basecoremodel.helper.RxBus2;
import cn.com.garbera.basecoremodel.helper.RxUtils;
import cn.com.garbera.basecoremodel.http.BaseSubscriber;
import cn.com.garbera.basecoremodel.utils.DateUtils;
import cn.com.garbera.basecoremodel.utils.DoubleUtil;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.basecoremodel.utils.StateValueUtils;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.basecoremodel.utils.Util;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.mvp.bean.AirBookPriceBean;
import cn.com.garbera.mrm.mvp.bean.AirOrderDetailRequest;
import cn.com.garbera.mrm.mvp.bean.AirticketBookBKInfo;
import cn.com.garbera.mrm.mvp.bean.AirticketBookCreateBean;
import cn.com.garbera.mrm.mvp.bean.AirticketBookFlightInfoBean;
import cn.com.garbera.mrm.mvp.bean.AirticketCreateOrderInfo;
import cn.com.garbera.mrm.mvp.bean.AirticketPayBeforeBean;
import cn.com.garbera.mrm.mvp.bean.CommonCostDetailBean;
import cn.com.garbera.mrm.mvp.bean.CouponAvailableBean;
import cn.com.garbera.mrm.mvp.bean.CouponAvailableRequestBean;
import cn.com.garbera.mrm.mvp.bean.CouponBean;
import cn.com.garbera.mrm.mvp.listener.OnClickPaymentListener;
import cn.com.garbera.mrm.mvp.module.airticket.adapter.AirPriceDetailAdapter;
import cn.com.garbera.mrm.mvp.module.airticket.cotract.AirTicketBookContract;
import cn.com.garbera.mrm.mvp.module.airticket.model.AirticketBookModel;
import cn.com.garbera.mrm.mvp.module.mine.view.CouponAvailableActivity;
import cn.com.garbera.mrm.mvp.weight.AirReundBackInfoDialog;
import cn.com.garbera.mrm.mvp.weight.AirticketBookInfoDialog;
import cn.com.garbera.mrm.mvp.weight.DialogHelper;
import cn.com.garbera.mrm.mvp.weight.PaymentViewHelper;
import cn.com.garbera.mrm.utils.DataPackgingHelper;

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
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.RequestBody;

public class AirticketBookPresenter extends BasePresenter<AirticketBookModel, AirTicketBookContract.View> {
    /**
     * Cost-detail rows for the price panel, rebuilt from scratch by initCostDetailBeans on each
     * open and handed to priceDetailAdapter.
     */
    private List<CommonCostDetailBean> costDetailBeans;
    /**
     * Toggled on each tap of the price-detail label and forced back to false when the panel
     * reports it was hidden.
     */
    private boolean isMoneyDetailShow;
    private CommonViewHelper commonViewHelper;
    private AirPriceDetailAdapter priceDetailAdapter;
    private Dialog callPhoneDialog;
    /**
     * Close-confirmation dialog, built on the first back press and only shown again on later
     * presses.
     */
    private AlertDialog builder;
    /**
     * 航班信息弹框
     */
    private AirticketBookInfoDialog airticketBookInfoDialog;
    /**
     * 退改签弹框
     */
    private AirReundBackInfoDialog airReundBackInfoDialog;
    /**
     * Text form of the refund and change data from the price response, handed to the refund dialog
     * the first time that dialog is built.
     */
    private String json;
    /**
     * 预定航班信息
     */
    private AirticketBookFlightInfoBean airticketBookFlightInfoBean;

    /**
     * 成人机建费
     */
    private String tof;
    /**
     * 儿童机建费
     */
    private String chiddtof;
    /**
     * 燃油费
     */
    private String arf;
    /**
     * 成人价格
     */
    private String adultPrice;
    /**
     * 成人数量
     */
    private int adultCount;
    /**
     * 儿童价格
     */
    private String childPrice;
    /**
     * 订单总价
     */
    private String totalprice;
    /**
     * Payable amount returned by order creation and passed to clickPay from the payment sheet.
     */
    private String amount;
    /**
     * 订单号
     */
    private String orderId;
    /**
     * 是否是国内
     */
    private int isInland;
    /**
     * 出发城市
     */
    private String startCity;
    /**
     * 到达城市
     */
    private String endCity;
    private String stopCity;
    /**
     * 起飞时间
     */
    private String dptTime;
    private String dptDate;
    /**
     * 落地时间
     */
    private String arriveTime;
    private String arriveDate;
    /**
     * 承运方
     */
    private String carrierName;
    /**
     * 航班号
     */
    private String flightNum;

    /**
     * 出发时间
     */
    private String startDate;
    /**
     * Latest price-check response; getPrice's success handler sets it, and it is also passed as
     * the loading style for the coupon request.
     */
    AirBookPriceBean.DataBean airBookPriceInfo;
    /**
     * Seats left, capped at 9 in getPrice; zero or less blocks adding passengers and is sent to
     * the traveler picker as the selection limit.
     */
    private int cabinCount;
    /**
     * Ten-minute refresh timer; disposed when the timer restarts and when an order is created, so
     * no expiry dialog appears once an order exists.
     */
    Disposable refreshTimeTaskDisposable;
    private PaymentViewHelper mPayViewHelper;
    private Disposable mPayDisposable;

    /**
     * Order number from order creation; this, not orderId, is what the payment sheet passes to
     * clickPay.
     */
    public String orderNO;
    private Dialog mDialog;
    /**
     * Selected passengers. The list is passed by reference to the passenger adapter, so clear and
     * addAll here change the adapter's data in place.
     */
    private List<CommonTourerBean.DataBean.TouristinfoVoListBean> tourlist = new ArrayList<>();
    /**
     * Child and adult counts derived from tourlist by birth date against startDate; updatePrice
     * and the cost rows multiply by these.
     */
    private int mChildNum;
    private int mAdultNum;
    /**
     * Upper bound for adults checked in checkAirPerson.
     */
    private int mMax_passenger_num = 9;
    private int mMin_passenger_num = 1;
    private boolean supportChild; //是否支持儿童 true 支持/false 不支持
    private boolean supportChildBuyAdult; //是否支持儿童按成人价买 true 支持/false 不支持
    /**
     * Created once, on the first passenger result, and reused afterwards.
     */
    private AirPassengerAdapter mAirPassengerAdapter;
    private AirticketBookBKInfo bkInfos;
    /**
     * Token from the price check, sent back unchanged in the order request.
     */
    private String bookingTag;
    /** 优惠券是否可用查询 */
    private Disposable mCoupoonAvailableDisposable;
    /**
     * Coupon in force, set either by the automatic pick in updatePrice or by selectCoupon; its
     * code goes into the order and its price is subtracted from the shown total.
     */
    private CouponBean currentCoupon;

    @Override
    protected AirticketBookModel setModel() {
        return new AirticketBookModel();
    }

    /**
     * Must be called first: getPrice posts these booking details. The start time becomes the
     * departure date used to classify passengers as adults or children.
     */
    public void initData(AirticketBookBKInfo bkInfos) {
        this.bkInfos = bkInfos;
        startDate = this.bkInfos.getStartTime();
        getPrice();
    }

    /* 支付按钮点击事件 */
    public void clickPay(String orderId, String amount, String payType) {
        // Asks the server whether the order changed before paying. An is_change of 0 lets the view
        // start payment with the given type; any other value shows the server's remark. A failed
        // request shows the failure message.
        AirOrderDetailRequest request = new AirOrderDetailRequest();
        request.setOrderNo(orderId);
        RequestBody requestBody = RequestFormatUtil.getRequestBody(request);
        addDispose(getModel().payBeforeCheck(requestBody).subscribeWith(new BaseSubscriber<AirticketPayBeforeBean.DataBean>() {

            @Override
            protected void onSuccess(AirticketPayBeforeBean.DataBean bean) {
                if (bean.getIs_change() == 0) {
                    mView.pay(orderId, amount, payType);
                } else {
                    mView.payCheckError(bean.getRemark());
                }
            }

            @Override
            protected void onFail(int code, String msg, AirticketPayBeforeBean.DataBean bean) {
                mView.payCheckError(msg);
            }
        }.setShowLoading(true, mView)));
    }

    /**
     * 页面点击事件处理
     */
    public void onClick(View view, Activity activity) {
        // Dispatches page taps by view id; ids that match no case do nothing.
        int id = view.getId();
        switch (id) {
            case R.id.iv_add_contact://添加常用旅客
                Intent intent = new Intent();
                // Sends the current passengers so the chooser can start from them; the result
                // comes back under request code 6653.
                intent.putExtra("tourlist", (Serializable) tourlist);
                mView.toActivityForResult(ChoosePersonActivity.class, intent, 6653);
                break;
            case com.garbera.pay.R.id.tv_submit: //确认预订
                // A five-second double-click guard, so repeated taps cannot submit the same
                // booking twice.
                if (Util.isFastDoubleClick(5000)) {
                    return;
                }
                createOrder(startDate);
                break;
            case R.id.iv_back:
                closePagerDialog();
                break;
            case R.id.iv_flight_info:
            case R.id.rl_arrow:
                //点击一键查看创建航班信息弹框
                if (airticketBookInfoDialog == null) {
                    airticketBookInfoDialog = AirticketBookInfoDialog.getInstance(airticketBookFlightInfoBean);
                    airticketBookInfoDialog.show(activity.getFragmentManager(), AirticketBookInfoDialog.class.getName());
                } else {
                    airticketBookInfoDialog.show(activity.getFragmentManager(), AirticketBookInfoDialog.class.getName());
                }
                break;
            case R.id.tv_backservice:
                //点击创建退改签
                if (airReundBackInfoDialog == null) {
                    airReundBackInfoDialog = AirReundBackInfoDialog.getInstance(json);
                    airReundBackInfoDialog.show(activity.getFragmentManager(), AirticketBookInfoDialog.class.getName());
                } else {
                    airReundBackInfoDialog.show(activity.getFragmentManager(), AirticketBookInfoDialog.class.getName());
                }
                break;
            case R.id.tv_money_detail:
                //查看价格明细
                if (isMoneyDetailShow) {
                    mView.changMoneyDetailView(true);
                    isMoneyDetailShow = false;
                } else {
                    mView.changMoneyDetailView(false);
                    isMoneyDetailShow = true;
                }
                // Rebuilds the rows with the current counts and coupon; the adapter is created
                // once and then only given the new list.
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
                // Resets the toggle when the panel is hidden by other means, so the next tap
                // starts from the closed state.
                commonViewHelper.setOnHiddenCostDetailListener(new CommonViewHelper.OnHiddenCostDetailListener() {
                    @Override
                    public void onHiddenChange() {
                        mView.changMoneyDetailView(false);
                        isMoneyDetailShow = false;
                    }
                });
                break;
            case R.id.tv_add_people:
                // When children cannot book at child fares but may buy adult tickets, the flag is
                // switched on for good so the picker lets children be chosen; they are then priced
                // at the adult fare.
                if (!supportChild && supportChildBuyAdult) { //如果不支持儿童，那么将supportChild改为true，使选择联系人的时候不禁用选择儿童
                    supportChild = true;
                }
                if (cabinCount <= 0) {
                    ToastUtils.ToastCenter("余票不足，不可添加乘机人");
                    return;
                }
                // The picker gets the seat cap, the adult limit from the price check, the child
                // flag, the current list and the departure date; its result comes back under
                // request code 601.
                intent = new Intent();
                intent.putExtra("which", 407);
                intent.putExtra("routeType", 0); //0:单程，1：往返
                intent.putExtra("sumnum", cabinCount);
                intent.putExtra("adultMax", adultCount);
                intent.putExtra(Constant.PRODUCT_TYPE, 2);
                intent.putExtra("isSupportChild", supportChild);
                intent.putExtra("tourlist", (Serializable) tourlist);
                intent.putExtra("depart_date", startDate);
                intent.putExtra("isInland", 0);
                mView.toActivityForResult(CommonTourerActivity.class, intent, 601);
                break;
            case R.id.ll_coupon:
                // Opens the coupon list for the current total, preselecting the coupon in force if
                // there is one; the result comes back under request code 1556.
                CouponAvailableRequestBean bean = new CouponAvailableRequestBean();
                bean.setProduct_type("2");
                bean.setPrice(totalprice);
                bean.setFlight_type("1");
                CouponAvailableActivity.startActivity(mView.getPagerContext(), currentCoupon == null ? null : currentCoupon.getId(), bean, 1556);
                break;
        }
    }

    /**
     * 销毁
     */

    @Override
    public void onDestroy() {
        // Releases the cost-detail helper before the base presenter tears down.
        if (commonViewHelper != null) {
            commonViewHelper.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * 机建费加燃油费
     *
     * @return
     */
    public String getTofAddArf() {

        // Parses both fees as integers and returns their sum as a string, for example tof "50" and
        // arf "30" give "80". A null or non-integer value such as "50.5" throws inside the try,
        // and the fallback "0.0" is returned.
        try {
            // tof机建费
            int tofIn = Integer.valueOf(tof);
            // 燃油费
            int arfIn = Integer.valueOf(arf);
            return tofIn + arfIn + "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0.0";
    }

    /**
     * Builds the price-panel rows from the cached fares. With children and a child fare above zero
     * there are four rows: child ticket, child fees from chiddtof, adult ticket and adult fees.
     * Without a child fare, children are counted as adults, so 2 adults and 1 child give two rows
     * marked "×3". The adult fee row shows arf alone when tof is "0", otherwise the sum from
     * getTofAddArf. childPrice and tof must already be set by getPrice, or parsing or equals fails
     * on null. A coupon adds a final negative row.
     */
    private void initCostDetailBeans(int mAdultNum, int mChildNum) {
        costDetailBeans = new ArrayList<>();
        //基础信息
        if (mChildNum > 0) { //儿童
            if (Double.parseDouble(childPrice) > 0) { //儿童单独定价
                CommonCostDetailBean childTicketBean = new CommonCostDetailBean();
                childTicketBean.setArg1("儿童票");
                childTicketBean.setArg2("¥" + childPrice);
                childTicketBean.setArg3("/人 ×" + mChildNum);
                costDetailBeans.add(childTicketBean);

                CommonCostDetailBean childFuelBean = new CommonCostDetailBean();
                childFuelBean.setArg1("机建+燃油");
                childFuelBean.setArg2("¥" + chiddtof);
                childFuelBean.setArg3("/人 ×" + mChildNum);
                costDetailBeans.add(childFuelBean);

                CommonCostDetailBean adultTicketBean = new CommonCostDetailBean();
                adultTicketBean.setArg1("成人票");
                adultTicketBean.setArg2("¥" + adultPrice);
                adultTicketBean.setArg3("/人 ×" + mAdultNum);
                costDetailBeans.add(adultTicketBean);

                CommonCostDetailBean adultFuelBean = new CommonCostDetailBean();
                adultFuelBean.setArg1("机建+燃油");
                if (!tof.equals("0")) {
                    adultFuelBean.setArg2("¥" + getTofAddArf());
                } else {
                    adultFuelBean.setArg2("¥" + arf);
                }
                adultFuelBean.setArg3("/人 ×" + mAdultNum);
                costDetailBeans.add(adultFuelBean);
            } else { //儿童没有单独定价
                CommonCostDetailBean adultTicketBean = new CommonCostDetailBean();
                adultTicketBean.setArg1("成人票");
                adultTicketBean.setArg2("¥" + adultPrice);
                adultTicketBean.setArg3("/人 ×" + (mAdultNum + mChildNum));
                costDetailBeans.add(adultTicketBean);

                CommonCostDetailBean adultFuelBean = new CommonCostDetailBean();
                adultFuelBean.setArg1("机建+燃油");
                if (!tof.equals("0")) {
                    adultFuelBean.setArg2("¥" + getTofAddArf());
                } else {
                    adultFuelBean.setArg2("¥" + arf);
                }
                adultFuelBean.setArg3("/人 ×" + (mAdultNum + mChildNum));
                costDetailBeans.add(adultFuelBean);
            }
        } else { //成人
            CommonCostDetailBean adultTicketBean = new CommonCostDetailBean();
            adultTicketBean.setArg1("成人票");
            adultTicketBean.setArg2("¥" + adultPrice);
            adultTicketBean.setArg3("/人 ×" + mAdultNum);
            costDetailBeans.add(adultTicketBean);

            CommonCostDetailBean adultFuelBean = new CommonCostDetailBean();
            adultFuelBean.setArg1("机建+燃油");
            if (!tof.equals("0")) {
                adultFuelBean.setArg2("¥" + getTofAddArf());
            } else {
                adultFuelBean.setArg2("¥" + arf);
            }
            adultFuelBean.setArg3("/人 ×" + mAdultNum);
            costDetailBeans.add(adultFuelBean);
        }
        if (currentCoupon != null) {
            CommonCostDetailBean couponCostBean = new CommonCostDetailBean();
            couponCostBean.setArg1(ResUtil.getString(R.string.label_coupon_price));
            couponCostBean.setArg2("-¥" + currentCoupon.getPrice());
            costDetailBeans.add(couponCostBean);
        }
    }

    /**
     * mView is cast to Context here, so the view must be an Activity or other Context.
     */
    public void closePagerDialog() {
        if (builder == null) {
            builder = CloseActivityReminderUtils.closeReminder((Context) mView, 1);
        } else {
            builder.show();
        }
    }

    public int tourNum() {
        return tourlist.size();
    }

    /**
     * Handles the traveler picker's result. The chosen list replaces tourlist, passengers are
     * counted and checked, and on a failed check the earlier list and counts are restored.
     * updatePrice runs in every case where the result holds a list.
     */
    public void checkAirPerson(Intent data) {

        if (data != null) {
            List<CommonTourerBean.DataBean.TouristinfoVoListBean> beanTour = (List<CommonTourerBean.DataBean.TouristinfoVoListBean>) data.getExtras().getSerializable("tourlist");

            if (beanTour == null) {
                return;
            }
            // Snapshot of the list and counts so a rejected selection can be rolled back.
            List<CommonTourerBean.DataBean.TouristinfoVoListBean> beanTourCache = new ArrayList<>();
            beanTourCache.addAll(tourlist);
            int mAdultNumCache = mAdultNum;
            int mChildNumCache = mChildNum;
            tourlist.clear();//清除响应适配器
            tourlist.addAll(beanTour);

            boolean canCommit = true;
            String currentDepartDate = startDate;//选中的出发时间
            int adultNum = 0;
            int childNum = 0;
            // Type 1 from getPersonType counts as adult; any other value counts as child. Each
            // passenger's first document is marked valid when its expiry date compares later than
            // the departure date or is empty; a passenger without documents throws at get(0).
            for (int i = 0; i < tourlist.size(); i++) {
                int personType = DateUtils.getPersonType(tourlist.get(i).getDateBirth(), currentDepartDate, 1);
                if (personType == 1) {
                    adultNum++;
                } else {
                    childNum++;
                }
                List<CommonTourerBean.DataBean.TouristinfoVoListBean.DocumentTypeVosBean> documentTypeVos = tourlist.get(i).getDocumentTypeVos();
                CommonTourerBean.DataBean.TouristinfoVoListBean.DocumentTypeVosBean documentTypeVosBean = documentTypeVos.get(0);
                String valid = documentTypeVosBean.getValid();
                int compare = DateUtils.compare_date(valid, currentDepartDate);
                boolean c = compare > 0;
                if (TextUtils.isEmpty(valid)) {
                    c = true;
                }
                documentTypeVosBean.setValid(c);
                documentTypeVos.set(0, documentTypeVosBean);
            }
            this.mChildNum = childNum;
            this.mAdultNum = adultNum;

            // The checks reject more than 9 adults, or more than two children per adult. For
            // example, 1 adult with 2 children passes, 1 adult with 3 fails (3 > 2), and 0 adults
            // with 1 child fails (1 > 0).
            if (adultNum > mMax_passenger_num) {
                canCommit = false;
                ToastUtils.ToastCenter(R.string.adult_too_much);
            } else {
                //儿童大于0的情况下检测是否需要提示
                if (childNum != 0) {
                    if (childNum > adultNum * 2) {
                        canCommit = false;
                        ToastUtils.ToastCenter(R.string.take_child_error);
                    }
                }
            }
            if (!canCommit) {
                tourlist.clear();
                tourlist.addAll(beanTourCache);
                this.mAdultNum = mAdultNumCache;
                this.mChildNum = mChildNumCache;
            }

            if (mAirPassengerAdapter == null) {
                mAirPassengerAdapter = new AirPassengerAdapter(tourlist, mView.getPagerContext(), startDate, 1);
                mView.initPersonRecyclerview(mAirPassengerAdapter);
                // Tapping or deleting a row behaves the same way: the count for that passenger's
                // type drops by one, never below zero, then the row is removed and the price
                // recomputed.
                mAirPassengerAdapter.setOnItemListener(new AirPassengerAdapter.onItemListener() {
                    @Override
                    public void onItemClickListener(int position) {
                        int personType = DateUtils.getPersonType(tourlist.get(position).getDateBirth(), startDate, 1);
                        if (personType == 1) {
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
                        int personType = DateUtils.getPersonType(tourlist.get(position).getDateBirth(), startDate, 1);
                        if (personType == 1) {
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
                mAirPassengerAdapter.notifyDataSetChanged();
            }
            updatePrice();
        }
    }

    /**
     * Toggles the payment sheet: if it is showing it is hidden, otherwise it is shown. WeChat
     * passes pay type "4" and Alipay "1" to clickPay, then the sheet hides; cancelling does
     * nothing.
     */
    private void goPay() {
        if (mPayViewHelper == null) {
            mPayViewHelper = PaymentViewHelper.getInstance();
        }
        if (mPayViewHelper.isShow()) {
            mPayViewHelper.hiddenCommonCostDetail();
        } else {
            mPayViewHelper.showPayment((AppCompatActivity) mView.getPagerContext(), R.id.rl_main, 0, new OnClickPaymentListener() {
                @Override
                public void onClickWXPay() {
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
     * Applies a coupon chosen in the coupon screen. With a coupon, its price is subtracted from
     * totalprice, so "1200" minus "50" shows "1150". With null, the view gets "-1" and the full
     * total.
     */
    public void selectCoupon(CouponBean coupon) {
        this.currentCoupon = coupon;
        if (currentCoupon != null) {
            String priceStr = DoubleUtil.formatNumberStr(String.valueOf(DoubleUtil.sub(totalprice, currentCoupon.getPrice())));
            mView.showCouponPrice(currentCoupon.getPrice());
            mView.setTotalPrice(priceStr);
        } else {
            mView.showCouponPrice("-1");
            mView.setTotalPrice(totalprice);
        }
    }

    /**
     * Recomputes totalprice from the counts and cached fares. With a child fare above zero, 2
     * adults at "1000", fees "50" and 1 child at "500" with "50" fees give 2000+100+500+50=2650.
     * With no child fare, the same party is 3×1000+3×50=3150. Needs getPrice to have set the fare
     * strings.
     */
    public void updatePrice() {
        if (Double.parseDouble(childPrice) > 0) { //儿童单独定价
            totalprice = "" + (DoubleUtil.mul(String.valueOf(mAdultNum), adultPrice) + mAdultNum * Double.parseDouble(getTofAddArf()) + DoubleUtil.mul(String.valueOf(mChildNum), childPrice) + mChildNum * Double.parseDouble(chiddtof)); //订单总价
        } else {
            totalprice = "" + (DoubleUtil.mul(String.valueOf(mAdultNum + mChildNum), adultPrice) + (mAdultNum + mChildNum) * Double.parseDouble(getTofAddArf())); //订单总价
        }
        totalprice = DoubleUtil.formatNumberStr(totalprice);
        // With no passengers no coupon request is made and the coupon label gets null.
        if (tourlist.isEmpty()) {
            mView.setTotalPrice(totalprice);
            mView.showCouponPrice(null);
        } else {
            // Cancels any coupon request still in flight so only the newest total's answer updates
            // the page.
            RxUtils.dispose(mCoupoonAvailableDisposable);
            CouponAvailableRequestBean bean = new CouponAvailableRequestBean();
            bean.setProduct_type("2");
            bean.setFlight_type("1");
            bean.setPrice(totalprice);
            RequestBody requestBody = RequestFormatUtil.getRequestBody(bean);
            mCoupoonAvailableDisposable = getModel().getCouponAvailableList(requestBody).subscribeWith(new BaseSubscriber<CouponAvailableBean>() {
                @Override
                protected void onSuccess(CouponAvailableBean couponAvailableBean) {
                    // Only the first coupon is considered, and only when its is_available is 1. It
                    // then replaces any coupon picked before; otherwise the coupon is cleared and
                    // the view gets "-2".
                    if (couponAvailableBean != null && couponAvailableBean.getList() != null && couponAvailableBean.getList().size() > 0 && couponAvailableBean.getList().get(0).getIs_available() == 1) {
                        currentCoupon = couponAvailableBean.getList().get(0);
                        String priceStr = DoubleUtil.formatNumberStr(String.valueOf(DoubleUtil.sub(totalprice, currentCoupon.getPrice())));
                        mView.showCouponPrice(currentCoupon.getPrice());
                        mView.setTotalPrice(priceStr);
                    } else {
                        currentCoupon = null;
                        mView.showCouponPrice("-2");
                        mView.setTotalPrice(totalprice);
                    }

                }

                @Override
                protected void onFail(int code, String msg, CouponAvailableBean couponAvailableBean) {
                    currentCoupon = null;
                    mView.showCouponPrice(null);
                    mView.setTotalPrice(totalprice);
                }
            }.setShowLoading(true, mView).setLoadingStyle(airBookPriceInfo));
            addDispose(mCoupoonAvailableDisposable);
        }
    }

    /**
     * Posts the booking details to check the fare. On success it caches prices, fees, seats, child
     * rules and first-segment flight data, builds the flight-info bean and refund text, and fills
     * the page header.
     */
    public void getPrice() {
        RequestBody requestBody = RequestFormatUtil.getRequestBody(bkInfos);

        addDispose(getModel().checkTicketInfo(requestBody).subscribeWith(new BaseSubscriber<AirBookPriceBean.DataBean>() {

            @Override
            protected void onSuccess(AirBookPriceBean.DataBean airBookPriceInfo) {
                AirticketBookPresenter.this.airBookPriceInfo = airBookPriceInfo;
                if (airBookPriceInfo != null) {
                    bookingTag = airBookPriceInfo.getBookingTag();//获取bookingTag
                    adultPrice = airBookPriceInfo.getAduPrice();
                    childPrice = airBookPriceInfo.getChiPrice();
                    adultCount = airBookPriceInfo.getAduCount();
                    // Only the first flight segment is read; an empty list would throw here.
                    AirBookPriceBean.DataBean.FlightInfoBean flightInfoBean = airBookPriceInfo.getFlight_info().get(0);
                    carrierName = flightInfoBean.getCarrierName();
                    flightNum = flightInfoBean.getFlightNum();
                    dptTime = flightInfoBean.getDptTime();
                    dptDate = flightInfoBean.getDptDate();
                    arriveTime = flightInfoBean.getArrTime();
                    arriveDate = flightInfoBean.getArrDate();
                    startCity = flightInfoBean.getDptCity();
                    endCity = flightInfoBean.getArrCity();
                    stopCity = flightInfoBean.getStopCity();
                    tof = airBookPriceInfo.getTof();
                    // The child fee is read from the same getTof value as the adult fee.
                    chiddtof = airBookPriceInfo.getTof();
                    arf = airBookPriceInfo.getArf();

                    // Caps seats at 9, so 12 left becomes 9 and 3 stays 3.
                    cabinCount = (airBookPriceInfo.getCabinCount() > 9 ? 9 : airBookPriceInfo.getCabinCount());//余票

                    supportChild = airBookPriceInfo.isSupportChild();//是否支持儿童 true 支持/false 不支持
                    supportChildBuyAdult = airBookPriceInfo.isSupportChildBuyAdult();//是否支持儿童按成人价买 true 支持/false 不支持
                    mView.setAdultChildPrice(airBookPriceInfo.getAduTotalPrice(), airBookPriceInfo.getChiTotalPrice(),supportChild,supportChildBuyAdult);
                    mView.setMaxPeople(cabinCount);
                    mView.setHeadInfo(airBookPriceInfo);
                    airticketBookFlightInfoBean = new AirticketBookFlightInfoBean();
                    airticketBookFlightInfoBean.setStopCity(stopCity);
                    airticketBookFlightInfoBean.setStartEndCity(startCity + "-" + endCity);
                    airticketBookFlightInfoBean.setStartTime(dptTime);
                    // The date and weekday strings are joined with no separator.
                    airticketBookFlightInfoBean.setStartDate(dptDate + flightInfoBean.getWeek());
                    airticketBookFlightInfoBean.setDuration(flightInfoBean.getFlightTimes());
                    airticketBookFlightInfoBean.setEndTime(arriveTime);
                    airticketBookFlightInfoBean.setCarrier(flightInfoBean.getCarrier());
                    airticketBookFlightInfoBean.setStartAirport(startCity + flightInfoBean.getDptAirport() + flightInfoBean.getDptTerminal());
                    airticketBookFlightInfoBean.setEndAirport(endCity + flightInfoBean.getArrAirport() + flightInfoBean.getArrTerminal());
                    airticketBookFlightInfoBean.setFlightInfo(flightInfoBean.getCarrierName());
                    airticketBookFlightInfoBean.setFlightNO(flightInfoBean.getFlightNum());
                    airticketBookFlightInfoBean.setOnTimeRate(bkInfos.getCorrect());
                    airticketBookFlightInfoBean.setFlightType(bkInfos.getFlightType());
                    airticketBookFlightInfoBean.setFoods(bkInfos.getFoods());
                    airticketBookFlightInfoBean.setEndDate(flightInfoBean.getArrDate());
                    airticketBookFlightInfoBean.setCross_days(flightInfoBean.getCross_days());
                    airticketBookFlightInfoBean.setRealflightInfo(bkInfos.getActCode());
                    json = airBookPriceInfo.getTgqShowData().toString();
                    mView.setHeadInfo(airBookPriceInfo);
                } else {
                    // A success with no data shows the response's own message, or a default text
                    // when that is empty.
                    String message = getBaseBean().getMsg();
                    if (TextUtils.isEmpty(message)) {
                        message = "预订发生错误，请稍后再试！";
                    }
                    mView.showErrorDialog(message);
                }

            }

            @Override
            protected void onFail(int code, String msg, AirBookPriceBean.DataBean airBookPriceInfo) {
                // Code 1001 first runs the login-state check; when that returns false, no error
                // dialog is shown.
                if (1001 == code) {
                    if (!StateValueUtils.checkLoginState(mView.getPagerContext())) {
                        return;
                    }
                }
                String message = "预订发生错误，请稍后再试！";
                if (getBaseBean() != null) {
                    message = getBaseBean().getMsg();
                }
                mView.showErrorDialog(message);
            }
        }.setShowLoading(true, mView).setLoadingStyle(airBookPriceInfo)));

    }

    /**
     * Builds and submits the order. Any open cost panel is hidden first. Passengers are converted
     * before validation, and nothing is sent if none are chosen or the phone number is empty or
     * not exactly 11 characters.
     */
    public void createOrder(String date) {
        if (commonViewHelper != null) {
            if (commonViewHelper.isShow()) {
                commonViewHelper.hiddenCommonCostDetail();
            }
        }
        AirticketCreateOrderInfo info = new AirticketCreateOrderInfo();
        AirticketCreateOrderInfo.DataBean dataBean = new AirticketCreateOrderInfo.DataBean();
        dataBean.setBookingTag(bookingTag);
        dataBean.setContactMob(mView.getPhone());
        dataBean.setSource(2);
        List<AirticketCreateOrderInfo.DataBean.PassengersBean> datalist = new ArrayList<>();
        for (int i = 0; i < tourlist.size(); i++) {
            AirticketCreateOrderInfo.DataBean.PassengersBean bean = new AirticketCreateOrderInfo.DataBean.PassengersBean();
            CommonTourerBean.DataBean.TouristinfoVoListBean pp = tourlist.get(i);
            bean.setBirthday(pp.getDateBirth());
            List<CommonTourerBean.DataBean.TouristinfoVoListBean.DocumentTypeVosBean> documentTypeVos = pp.getDocumentTypeVos();
            CommonTourerBean.DataBean.TouristinfoVoListBean.DocumentTypeVosBean documentTypeVosBean = documentTypeVos.get(0);
            int documentTypeInt = documentTypeVosBean.getDocumentTypeInt();
            bean.setCardType(String.valueOf(documentTypeInt));
            bean.setCardNo(documentTypeVosBean.getIdNumber());
            // For document type 2 the name is sent as uppercase surname/given name, for example
            // "LI/MING"; all other types use the Chinese name.
            if (documentTypeInt == 2) {
                bean.setName(pp.getSurname().toUpperCase() + "/" + pp.getAppellation().toUpperCase());
            } else {
                bean.setName(pp.getChineseName());
            }
            bean.setBirthday(pp.getDateBirth());
            // "女" maps to sex "0"; any other value maps to "1".
            if (pp.getSex().equals("女")) {
                bean.setSex("0");
            } else {
                bean.setSex("1");
            }
            // Age type is 0 for persons of type 1 on the given date and 1 for everyone else, the
            // same split checkAirPerson uses.
            int personType = DateUtils.getPersonType(tourlist.get(i).getDateBirth(), date, 1);
            if (personType == 1) {
                bean.setAgeType(0);//成人
            } else {
                bean.setAgeType(1);//儿童
            }
            datalist.add(bean);
        }
        if (datalist.size() == 0) {
            mView.toast(mView.getPagerContext().getResources().getString(R.string.select_crew));
            return;
        }
        if (TextUtils.isEmpty(mView.getPhone())) {
            mView.toast("请填写联系人手机号");
            return;
        }
        if (mView.getPhone().length() != 11) {
            mView.toast("请填写正确的手机号");
            return;
        }
        dataBean.setPassengers(datalist);
        if (currentCoupon != null) {
            dataBean.setCode(currentCoupon.getCode());
        }
        info.setData(dataBean);
        RequestBody body = DataPackgingHelper.setRequestBody(info);
        addDispose(getModel().createOrder(body).subscribeWith(new BaseSubscriber<AirticketBookCreateBean.DataBean>() {
            @Override
            protected void onSuccess(AirticketBookCreateBean.DataBean dataBean) {
                if (dataBean != null) {
                    RxUtils.dispose(refreshTimeTaskDisposable);
                    mView.toast("下单成功");
                    orderNO = dataBean.getOrder_no();
                    orderId = dataBean.getOrder_id();
                    amount = dataBean.getAmount();
                    goPay();
                }

            }

            @Override
            protected void onFail(int code, String msg, AirticketBookCreateBean.DataBean dataBean) {
                mView.toast(msg);
            }
        }));
    }

    /**
     * Builds a new dialog on each call, replacing mDialog, so its button dismisses the latest one.
     * The button posts the detail-refresh event and closes the page.
     */
    public void showDialog(String message) {
        mDialog = DialogHelper.getSingleButtonDialog((Activity) mView.getPagerContext(), message, "知道了", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss the dialog, post event AIR_DETAIL_REFRESH, then finish the page.
                mDialog.dismiss();
                RxBus2.getInstance().post(new EvenTypeBean<>(RxBusTag.AIR_DETAIL_REFRESH));
                mView.finishActivity();

            }
        });
        mDialog.show();
    }

    /**
     * Restarts the timer: the first tick comes after ten minutes, then every ten minutes, on the
     * main thread. The disposable is both registered with the presenter and kept so createOrder
     * can stop it. Each tick shows the page-closing dialog; errors are ignored.
     */
    public void startRefreshTimeTask() {
        RxUtils.dispose(refreshTimeTaskDisposable);
        Observable.interval(10, 10, TimeUnit.MINUTES).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDispose(d);
                refreshTimeTaskDisposable = d;
            }

            @Override
            public void onNext(Long aLong) {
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
     * Always returns false for every code and message.
     */
    @Override
    public boolean httpError(int code, String message, int requestCount) {
        return false;
    }
}
