/*
 * Presenter for a train ticket booking page: it holds the chosen train and the selected
 * passengers, looks up a coupon for the current total, submits the order and then polls the
 * seat-occupy status until it can open the order detail page. The passenger list tourlist is
 * shared state: checkTrainPerson and the adapter's remove callback change it, and createOrder,
 * showProgressDialog and getCouponAvailableList read it. initIntentData has to run before
 * createOrder, because createOrder's subscription shows the progress dialog, which reads
 * mCheCiBean. After a successful create, observeOrderorResult drives the rest of the flow through
 * listenerContinue and count, and ends by finishing this page.
 */
package cn.com.garbera.mrm.mvp.module.train.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.helper.RxUtils;
import cn.com.garbera.basecoremodel.http.BaseBeanSubscriber;
import cn.com.garbera.basecoremodel.http.BaseSubscriber;
import cn.com.garbera.basecoremodel.utils.CommonUtils;
import cn.com.garbera.basecoremodel.utils.DateUtils;
import cn.com.garbera.basecoremodel.utils.DoubleUtil;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.mvp.bean.CouponAvailableBean;
import cn.com.garbera.mrm.mvp.bean.CouponAvailableRequestBean;
import cn.com.garbera.mrm.mvp.bean.CouponBean;
import cn.com.garbera.mrm.mvp.bean.CreateOrderBean;
import cn.com.garbera.mrm.mvp.bean.CreateOrderInfoBean;
import cn.com.garbera.mrm.mvp.bean.TrainListResultBean;
import cn.com.garbera.mrm.mvp.bean.TrainOccupyMonitor;
import cn.com.garbera.mrm.mvp.bean.TrainProgressBean;
import cn.com.garbera.mrm.mvp.bean.TrainRequestBean;
import cn.com.garbera.mrm.mvp.listener.OnChooseClickListener;
import cn.com.garbera.mrm.mvp.module.train.adapter.TrainContactAdapter;
import cn.com.garbera.mrm.mvp.module.train.contract.TrainBookDetailContract;
import cn.com.garbera.mrm.mvp.module.train.model.TrainBookDetailModel;
import cn.com.garbera.mrm.mvp.module.train.view.TrainOrderDetailsNewActivity;
import cn.com.garbera.mrm.mvp.weight.DialogHelper;
import cn.com.garbera.mrm.mvp.weight.TrainProgressDialog;

import com.galnovex.bean.CommonTourerBean;
import com.galnovex.ykly.utils.CloseActivityReminderUtils;
import com.galnovex.ykly.utils.DialogShowUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.RequestBody;

public class TrainBookDetailPresenter extends BasePresenter<TrainBookDetailModel, TrainBookDetailContract.View> {


    /**
     * Rebuilt from tourlist on every createOrder call and sent as the order's passengers.
     */
    private List<CreateOrderInfoBean.DataBean.PassengersBean> passengersList;
    private Dialog loadingDialog;
    private String mViewOrderNo;//生成订单的订单号
    /**
     * Conflict-order dialog shown on error 1101; its click callbacks dismiss it through this
     * field.
     */
    private AlertDialog dialog;
    /**
     * Close-reminder dialog, built once and reused on later calls, and dismissed in onDestroy if
     * it is still showing.
     */
    private AlertDialog builder;
    /**
     * Polling flag read by the repeatWhen handler. While it is true another occupy request is
     * scheduled; the server's listen_continue value, the count cap or a failure sets it to false.
     */
    private boolean listenerContinue = true;
    /**
     * Number of successful poll responses handled; polling stops once it passes 4.
     */
    private int count = 0;
    private TrainListResultBean mCheCiBean;
    private TrainProgressDialog progressDialog;
    /**
     * Single-button dialog shared by several error paths; each click listener dismisses whichever
     * dialog was last stored here.
     */
    private Dialog mDialog;
    /**
     * Selected passengers; the same list instance is given to TrainContactAdapter, so removals
     * through the adapter are what createOrder later submits.
     */
    private List<CommonTourerBean.DataBean.TouristinfoVoListBean> tourlist = new ArrayList<>();
    /**
     * First coupon from the latest lookup when it is marked available, otherwise null.
     */
    private CouponBean currentCoupon;
    /**
     * Kept so a new lookup can dispose the previous one, and an older response cannot overwrite
     * the price of a newer headcount.
     */
    private Disposable mCoupoonAvailableDisposable;
    private Disposable timeDisposable;
    private Disposable timeDisposable1;
    private String coupon_code; //优惠券Code
    private String totalPrice;//车票总价格
    private double trainPrice;//车票的单价

    @Override
    protected TrainBookDetailModel setModel() {
        return new TrainBookDetailModel();
    }

    @Override
    public boolean httpError(int status, String msg, int accessType) {
        // Only access type 101 is handled here with a single-button dialog and reported as handled
        // by returning true; every other type returns false.
        if (accessType ==101){
            mDialog = DialogHelper.getSingleButtonDialog((Activity) mView.getPagerContext(), msg, "知道了", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                }
            });
            mDialog.show();
            return true;
        }else {
            return false;
        }

    }

    /**
     * 拿到上一页传递过来的车次实体类
     */
    public void initIntentData(Intent intent) {
        // The cast assumes the "selectedTrainCheCi" extra is a TrainListResultBean;
        // showProgressDialog reads its stations, dates and times, so a missing extra fails there
        // with a NullPointerException.
        mCheCiBean = (TrainListResultBean) intent.getSerializableExtra("selectedTrainCheCi");
    }

    //生成火车票订单
    public void createOrder(TrainListResultBean.TicketTypesBean seatInfo, TrainListResultBean beanTrain, int is_accept_standing, final String contact_telphone, String contact_email, String choose_seats, String notice, String couponCode) {
        // Builds the JSON order from beanTrain's train fields, the contact and seat options, and
        // one PassengersBean per entry in tourlist, each priced at seatInfo's price with ticket
        // type 1, then posts it.
        CreateOrderInfoBean bean = new CreateOrderInfoBean();
        CreateOrderInfoBean.DataBean dataBean = new CreateOrderInfoBean.DataBean();
        //车次信息
        CreateOrderInfoBean.DataBean.TrainInfoBean trainInfoBean = new CreateOrderInfoBean.DataBean.TrainInfoBean();
        trainInfoBean.setSeatClass(beanTrain.getSeatClass());
        trainInfoBean.setTrainNo(beanTrain.getTrainNo());
        trainInfoBean.setTrainDate(beanTrain.getTrainDate());
        trainInfoBean.setFromStation(beanTrain.getFromStation());
        trainInfoBean.setToStation(beanTrain.getToStation());
        dataBean.setTrain_info(trainInfoBean);
        // An empty or null code leaves coupon_code unset rather than sending an empty value.
        if (!TextUtils.isEmpty(couponCode)) {
            dataBean.setCoupon_code(couponCode);
        }
        dataBean.setOrder_source("2");
        dataBean.setChoose_seats(choose_seats);
        dataBean.setIs_accept_standing(is_accept_standing);
        dataBean.setContact_email(contact_email);
        dataBean.setContact_telphone(contact_telphone);

        passengersList = new ArrayList<>();
        String passporttypeseid = "";//枚举值
        for (int i = 0; i < tourlist.size(); i++) {
            CreateOrderInfoBean.DataBean.PassengersBean passengersBean = new CreateOrderInfoBean.DataBean.PassengersBean();
            CommonTourerBean.DataBean.TouristinfoVoListBean touristinfoVoListBean = tourlist.get(i);
            // Reset for each passenger so that a passenger with no recognised document sends an
            // empty type instead of the previous passenger's type.
            passporttypeseid = "";
            passengersBean.setPassengersename(touristinfoVoListBean.getChineseName());
            passengersBean.setPiaotype(1);
            passengersBean.setPrice(seatInfo.getPrice());

            // "男" maps to "1" and "女" to "0"; any other value leaves sex unset.
            if (!TextUtils.isEmpty(touristinfoVoListBean.getSex())) {
                if (touristinfoVoListBean.getSex().equals("男")) {
                    passengersBean.setSex("1");//性别
                } else if (touristinfoVoListBean.getSex().equals("女")) {
                    passengersBean.setSex("0");
                }
            }

            if (!TextUtils.isEmpty(touristinfoVoListBean.getDateBirth())) {
                passengersBean.setBirthday(touristinfoVoListBean.getDateBirth());
            }

            if (!TextUtils.isEmpty(touristinfoVoListBean.getNationality())) {
                passengersBean.setCountry_code(touristinfoVoListBean.getNationality());
            }
            List<CommonTourerBean.DataBean.TouristinfoVoListBean.DocumentTypeVosBean> documentTypeVos = touristinfoVoListBean.getDocumentTypeVos();
            // If a document type appears twice, the later entry's number wins.
            String sfzNo = null, ggNo = null, twNo = null, hxNo = null;
            for (int j = 0; j < documentTypeVos.size(); j++) {
                String passportZjhNo = documentTypeVos.get(j).getIdNumber();
                String zjzlId = documentTypeVos.get(j).getDocumentType();
                if ("身份证".equals(zjzlId)) {
                    sfzNo = passportZjhNo;
                } else if ("港澳通行证".equals(zjzlId)) {
                    ggNo = passportZjhNo;
                } else if ("台湾通行证".equals(zjzlId)) {
                    twNo = passportZjhNo;
                } else if ("护照".equals(zjzlId)) {
                    hxNo = passportZjhNo;
                }

            }

            // Exactly one document is sent, by priority: ID card ("1"), then the Hong Kong/Macau
            // pass ("C"), the Taiwan pass ("G") and the passport ("B"). A passenger holding both a
            // passport and an ID card is sent the ID card number with type "1".
            if (!TextUtils.isEmpty(sfzNo)) {
                passengersBean.setPassportseno(sfzNo);
                passporttypeseid = "1";
            } else if (!TextUtils.isEmpty(ggNo)) {
                passengersBean.setPassportseno(ggNo);
                passporttypeseid = "C";
            } else if (!TextUtils.isEmpty(twNo)) {
                passengersBean.setPassportseno(twNo);
                passporttypeseid = "G";
            } else if (!TextUtils.isEmpty(hxNo)) {
                passengersBean.setPassportseno(hxNo);
                passporttypeseid = "B";
            }
            passengersBean.setPassporttypeseid(passporttypeseid);//证件类型枚举
            passengersList.add(passengersBean);
        }
        dataBean.setPassengers(passengersList);
        // Requires at least one passenger; with an empty tourlist, get(0) throws
        // IndexOutOfBoundsException after the passenger loop.
        dataBean.setContact_name(tourlist.get(0).getChineseName());//取第一个出行人的姓名为联系人
        bean.setData(dataBean);
        RequestBody body = RequestFormatUtil.getRequestBodyByJustToJson(bean);
        getModel().getCreateOrder(body).subscribe(new BaseBeanSubscriber<CreateOrderBean.DataBean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                // The progress dialog opens as soon as the request is subscribed and stays up
                // through polling until a terminal result hides it.
                showProgressDialog((Activity) mView.getPagerContext());
            }

            @Override
            protected void onSuccess(CreateOrderBean.DataBean data) {
                if (data != null) {
                    // On success the dialog is left open and polling takes over with the new order
                    // number.
                    mViewOrderNo = data.getOrder_no();
                    observeOrderorResult(mViewOrderNo);//监听火车票下单中
                } else {
                    if (mView != null) {
                        mDialog = DialogHelper.getSingleButtonDialog((Activity) mView.getPagerContext(), getBaseBean().getMsg(), "知道了", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mDialog.dismiss();
                            }
                        });
                        mDialog.show();
                        hideProgressDialog();
                    }
                }
            }

            @Override
            protected void onFail(int errorCode, String errorMsg, CreateOrderBean.DataBean data) {
                // Error 1101 offers a button that opens the conflicting order, using the number
                // carried in the error data; if building that dialog throws, the plain booking
                // dialog is shown instead.
                if(errorCode==1101){
                    try {
                        dialog = DialogShowUtils.hotelDeldialogShow((Activity) mView.getPagerContext(), errorMsg, "确认", "查看冲突订单", new OnChooseClickListener() {
                            @Override
                            public void onLeftClick() {
                                dialog.dismiss();
                            }

                            @Override
                            public void onRightClick() {
                                dialog.dismiss();
                                TrainOrderDetailsNewActivity.startActivity(mView.getPagerContext(), data.getOrder_no());
                            }
                        });
                    } catch (Exception e) {
                        DialogShowUtils.trainBookDialgoShow(getContext(), errorMsg);
                    }
                }else{
                    DialogShowUtils.trainBookDialgoShow(getContext(), errorMsg);
                }
                // Runs after either branch, so every failure closes the progress dialog.
                hideProgressDialog();
            }
        }.setShowLoading(true, mView));
    }

    //每 5 秒轮询一次占座状态，最多 5 次
    private void observeOrderorResult(String order_no) {
        // Polls the occupy monitor for order_no. repeatWhen turns each completion of the request
        // into either a delayed resubscription or an empty stream, depending on listenerContinue
        // at that moment.
        TrainRequestBean trainRequestBean = new TrainRequestBean();
        trainRequestBean.setOrder_no(order_no);
        RequestBody body = RequestFormatUtil.getRequestBody(trainRequestBean);
        (getModel()).trainOccupymonitor(body).repeatWhen(new Function<Observable<Object>, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(Observable<Object> observable) throws Exception {
                return observable.flatMap(new Function<Object, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(Object o) throws Exception {
                        if (listenerContinue) {
                            // One delayed item makes repeatWhen resubscribe 5000 ms later, while
                            // Observable.empty() emits nothing, so no further request is made.
                            return Observable.just("").delay(5000, TimeUnit.MILLISECONDS);
                        } else {
                            return Observable.empty();
                        }
                    }
                });
            }
        }).subscribe(new BaseBeanSubscriber<TrainOccupyMonitor>() {

            @Override
            protected void onSuccess(TrainOccupyMonitor data) {
                // The server's listen_continue field decides whether to keep waiting for a seat.
                if (data != null && data.getPay_info() != null) {
                    TrainOccupyMonitor.PayInfoBean pay_info = data.getPay_info();
                    listenerContinue = pay_info.isListen_continue();
                }
                // The cap overrides the server: responses raise count to 1, 2, 3, 4 and 5, and on
                // the fifth, 5 > 4 forces listenerContinue to false even if the server asked to
                // continue.
                count++;
                if (count > 4) {
                    listenerContinue = false;
                }
                // Once polling ends, the user always moves on to the order detail page and this
                // page is finished.
                if (!listenerContinue) {
                    hideProgressDialog();
                    TrainOrderDetailsNewActivity.startActivity(mView.getPagerContext(), mViewOrderNo);
                    mView.finishActivity();
                }
            }

            @Override
            protected void onFail(int errorCode, String errorMsg, TrainOccupyMonitor data) {
                // A failed poll ends polling; dismissing the message finishes this page and opens
                // the order detail for the same order number.
                hideProgressDialog();
                listenerContinue = false;
                if (mView != null) {
                    mDialog = DialogHelper.getSingleButtonDialog((Activity) mView.getPagerContext(), errorMsg, "知道了", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mDialog.dismiss();
                            mView.finishActivity();
                            TrainOrderDetailsNewActivity.startActivity(mView.getPagerContext(), mViewOrderNo);
                        }
                    });
                    mDialog.show();
                }
            }
        }.setPresenter(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes dialogs still held by the presenter so none stays attached to the destroyed
        // activity's window.
        if (loadingDialog != null) {
            loadingDialog.cancel();
        }
        if (builder != null && builder.isShowing()) {
            builder.dismiss();
        }
    }

    /**
     * 进入订单详情
     *
     * @param order_no 订单
     */
    public void orderDetails(String order_no) {
        // Also recorded as mViewOrderNo, so later code that opens the detail page uses this
        // number.
        mViewOrderNo = order_no;
        TrainOrderDetailsNewActivity.startActivity(mView.getPagerContext(), order_no);
    }

    //选择乘车人
    public void checkTrainPerson(Intent data, final String price) {
        // A null intent or a missing "tourlist" extra leaves the current selection and price
        // unchanged.
        if (null != data) {
            List<CommonTourerBean.DataBean.TouristinfoVoListBean> TourlistData = (List<CommonTourerBean.DataBean.TouristinfoVoListBean>) data.getExtras().getSerializable("tourlist");
            if (null != TourlistData) {
                // The list is refilled in place rather than replaced, so the reference returned by
                // getTourList stays current.
                tourlist.clear();
                tourlist.addAll(TourlistData);
                final TrainContactAdapter adapter = new TrainContactAdapter(tourlist, getContext());
                mView.initRecycleView(adapter);
                adapter.notifyDataSetChanged();
                // With no passengers the price shows "---" and no discount; otherwise the total
                // and the coupon are fetched again for the new headcount.
                if (tourlist.size() == 0) {
                    mView.setPrice("---", "");
                } else {
                    getCouponAvailableList(price);
                }

                // Removing row i changes the shared list, updates the seat count on the view and
                // reprices the order in the same way as above.
                adapter.setOnItemListener(new TrainContactAdapter.onItemListener() {
                    @Override
                    public void onItemClickListener(int i) {
                        tourlist.remove(i);
                        adapter.notifyDataSetChanged();
                        mView.setSeatChange(tourlist.size());
                        if (tourlist.size() == 0) {
                            mView.setPrice("---", "");
                        } else {
                            getCouponAvailableList(price);
                        }
                    }
                });
            }
        }

    }


    public List<CommonTourerBean.DataBean.TouristinfoVoListBean> getTourList() {
        return tourlist;
    }

    public int getPeopleNum() {
        return tourlist.size();
    }

    /**
     * The dialog is rebuilt whenever it is not showing, so it carries the current stations,
     * times and passenger names.
     */
    public void showProgressDialog(Activity context) {
        List<String> name_list = new ArrayList<>();
        for (int i = 0; i < tourlist.size(); i++) {
            name_list.add(tourlist.get(i).getChineseName());
        }
        TrainProgressBean trainProgressBean = new TrainProgressBean();
        // Depends on mCheCiBean from initIntentData; a null bean throws here.
        trainProgressBean.setFrom_station_name(mCheCiBean.getFromStation());
        trainProgressBean.setTo_station_name(mCheCiBean.getToStation());
        trainProgressBean.setTrain_no(mCheCiBean.getTrainNo());
        TrainProgressBean.TrainTimeBean trainTimeBean = new TrainProgressBean.TrainTimeBean();
        trainTimeBean.setDate(DateUtils.getTrainMonth(mCheCiBean.getTrainDate()));
        trainTimeBean.setTime(mCheCiBean.getFromTime());
        trainProgressBean.setStart_time(trainTimeBean);

        TrainProgressBean.TrainTimeBean trainToTimeBean = new TrainProgressBean.TrainTimeBean();
        trainToTimeBean.setDate(DateUtils.getTrainMonth(mCheCiBean.getArriveDate()));
        trainToTimeBean.setTime(mCheCiBean.getToTime());
        trainProgressBean.setArrive_time(trainToTimeBean);

        trainProgressBean.setName_list(name_list);
        trainProgressBean.setRun_time(mCheCiBean.getRun_time());

        // If a dialog is already showing it is reused, so the new bean is not applied to it.
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = TrainProgressDialog.getInstance(trainProgressBean);
        }
        progressDialog.show(context.getFragmentManager(), TrainProgressDialog.class.getName());
    }

    private void hideProgressDialog() {
        // Does nothing when no dialog exists or it has already been dismissed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    //订单填写页返回dialog
    public void closePagerDialog() {
        // The first call only creates the reminder through CloseActivityReminderUtils; later calls
        // show the stored instance. The cast requires the view to be a Context.
        if (builder == null) {
            builder = CloseActivityReminderUtils.closeReminder((Context) mView, 1);
        } else {
            builder.show();
        }
    }

    /**
     * Code of the coupon applied by the latest lookup, or null when none applied; a caller can
     * pass it as createOrder's couponCode.
     */
    public String getCoupon_code() {
        return coupon_code;
    }


    /**
     * 获取可用优惠券列表
     */
    private void getCouponAvailableList(final String price) {
        // The unit price is rounded to two decimals before multiplying by the headcount, then the
        // product is formatted again. For example, "55.5" with 3 passengers gives 55.50 × 3 =
        // 166.5, which is passed on as "166.50".
        double taxeSingle = Double.parseDouble(String.format(Locale.US, "%.2f", Double.parseDouble(price)));
        totalPrice = CommonUtils.getPriceValue(String.format(Locale.US, "%.2f", taxeSingle * tourlist.size()));

        // Stops any lookup still in flight, so only the response for the current headcount updates
        // the price.
        RxUtils.dispose(mCoupoonAvailableDisposable);
        CouponAvailableRequestBean couponRequestData = new CouponAvailableRequestBean();
        //产品类型：5 火车票
        couponRequestData.setProduct_type("5");
        couponRequestData.setPrice(totalPrice);
        RequestBody body = RequestFormatUtil.getRequestBody(couponRequestData);
        mCoupoonAvailableDisposable = getModel().getCouponAvailableList(body).subscribeWith(new BaseSubscriber<CouponAvailableBean>() {
            @Override
            protected void onSuccess(CouponAvailableBean data) {
                // Only the first coupon in the list is considered, and only if is_available is 1.
                // The discounted price is the total minus the coupon's price; for example, 166.50
                // minus 20 gives 146.5, which is then formatted by formatNumberStr.
                if (data != null && data.getList() != null && data.getList().size() > 0 && data.getList().get(0).getIs_available() == 1) {
                    currentCoupon = data.getList().get(0);
                    coupon_code = data.getList().get(0).getCode();
                    String cinemaPrice = DoubleUtil.formatNumberStr(String.valueOf(DoubleUtil.sub(totalPrice, currentCoupon.getPrice())));
                    mView.setPrice(totalPrice, cinemaPrice);
                    mView.showCouponPrice(currentCoupon);
                } else {
                    // With no usable coupon the code and coupon are cleared, so getCoupon_code
                    // returns null and no stale discount is sent.
                    mView.setPrice(totalPrice, "");
                    coupon_code = null;//清理掉
                    currentCoupon = null;
                    mView.showCouponPrice(null);
                }
            }

            @Override
            protected void onFail(int errorCode, String errorMsg, CouponAvailableBean data) {
                // A failed lookup is treated the same as having no coupon: the undiscounted total
                // is shown and the code is cleared.
                coupon_code = null;//清理掉
                currentCoupon = null;
                mView.showCouponPrice(null);
                mView.setPrice(totalPrice, "");
            }
        }.setShowLoading(true, mView));
    }
}
