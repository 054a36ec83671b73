/*
 * Drives a seat-selection screen for one train: it reads the chosen train from the launching
 * intent, fetches remaining tickets and route tips, and lets the user step the travel date back
 * and forth or pick one on another screen. Every date change updates trainDate, then calls
 * refreshTicket, whose response rewrites the shared mCheCiBean and rebuilds the seat adapter.
 * Tapping a seat either opens the booking screen or, when a modification payload came with the
 * intent, submits a ticket change. After a change it polls the status every few seconds until the
 * server stops listening, the poll limit is reached or an error occurs. The last poll result
 * decides between a payment screen and the order detail screen.
 */
package cn.com.garbera.mrm.mvp.module.train.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.http.BaseBeanSubscriber;
import cn.com.garbera.basecoremodel.http.BaseSubscriber;
import cn.com.garbera.basecoremodel.http.ProgressSubscriber;
import cn.com.garbera.basecoremodel.utils.DateTimeUtil;
import cn.com.garbera.basecoremodel.utils.DateUtil;
import cn.com.garbera.basecoremodel.utils.MLog;
import cn.com.garbera.basecoremodel.utils.StateValueUtils;
import cn.com.garbera.basenetmodel.bean.BaseBean;
import cn.com.garbera.basenetmodel.network.SubscriberOnNextListener;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.mvp.bean.TicketTipBean;
import cn.com.garbera.mrm.mvp.bean.TrainChangeBean;
import cn.com.garbera.mrm.mvp.bean.TrainChangeRequestBean;
import cn.com.garbera.mrm.mvp.bean.TrainInfoRequestBean;
import cn.com.garbera.mrm.mvp.bean.TrainListResultBean;
import cn.com.garbera.mrm.mvp.bean.TrainModifiedSendBean;
import cn.com.garbera.mrm.mvp.bean.TrainModifyListenerBean;
import cn.com.garbera.mrm.mvp.bean.TrainProgressBean;
import cn.com.garbera.mrm.mvp.bean.TrainRefreshRequestBean;
import cn.com.garbera.mrm.mvp.bean.TrainRefreshTicketBean;
import cn.com.garbera.mrm.mvp.listener.OnClickViewItemListener;
import cn.com.garbera.mrm.mvp.module.train.adapter.TrainSeatsAdapter;
import cn.com.garbera.mrm.mvp.module.train.contract.TrainSelectSeatContract;
import cn.com.garbera.mrm.mvp.module.train.model.TrainSelectSeatModel;
import cn.com.garbera.mrm.mvp.module.train.view.TrainBookDetailActivity;
import cn.com.garbera.mrm.mvp.module.train.view.TrainModifyPayActivity;
import cn.com.garbera.mrm.mvp.module.train.view.TrainOrderDetailsNewActivity;
import cn.com.garbera.mrm.mvp.module.train.view.TrainTimeLineActivity;
import cn.com.garbera.mrm.mvp.weight.DialogHelper;
import cn.com.garbera.mrm.mvp.weight.TrainProgressDialog;

import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.RequestBody;

/**
 * The model supplies each network call as an Observable, and every result is pushed back to mView.
 */
public class TrainSelectSeatPresenter extends BasePresenter<TrainSelectSeatModel, TrainSelectSeatContract.View> {

    /**
     * Seat rows shown by the adapter. They are refilled from mCheCiBean's ticket types on each
     * refresh, and their indexes are the positions the adapter reports on click.
     */
    private List<TrainListResultBean.TicketTypesBean> showTickets = new ArrayList<>();

    /**
     * Selected train from the intent. refreshTicket overwrites its times, stations, arrive date
     * and ticket types, and the booking, change and progress-dialog code all read from it.
     */
    private TrainListResultBean mCheCiBean;
    /**
     * trainDate holds the compact yyyyMMdd form sent to the server, formatTrainDate the hyphenated
     * form used by the date helpers, and after30Date the bound checked by setNextDayButton.
     */
    private String fromStationCode,
            toStationCode,
            fromStationName,
            toStationName,
            trainDate,
            formatTrainDate,
            after30Date;

    /**
     * Taken from the intent in init and sent unchanged with every refresh; trainNo also goes to
     * the timetable screen.
     */
    private String trainNo,
            queryKey;
    private Dialog mDialog;
    private TrainProgressDialog mProgressDialog;
    /**
     * Non-null only when the intent carried a modification payload. That switches seat taps from
     * booking to ticketChange and adds the order number to refresh requests.
     */
    private TrainModifiedSendBean modifiedSendBean;
    private TrainSeatsAdapter trainSeatsAdapter;
    /**
     * Set from the refresh response and handed to the adapter; true when the is_change_station
     * flag ends with 1.
     */
    private boolean isChangeStation = false;
    /**
     * Set from poll results; while it is true and the poll count is within the limit,
     * observeModifyForResult keeps repeating the status request.
     */
    private boolean listenerContinue = true;
    /**
     * Number of repeat decisions made by the current poll; reset to zero by each ticketChange.
     */
    private int count = 0;

    @Override
    protected TrainSelectSeatModel setModel() {
        return new TrainSelectSeatModel();
    }

    /**
     * Only accessType 1 is handled here, with a one-button dialog, and true is returned so the
     * caller treats it as handled. Any other value returns false and leaves the error to the
     * default handling.
     */
    @Override
    public boolean httpError(int code, String msg, int accessType) {
        // ticketChange sets access type 1 on its subscriber, so a failed change request shows this
        // dialog instead of the default handling.
        if (accessType == 1) {
            // The click listener dismisses through the mDialog field, which is why the dialog is
            // stored there rather than in a local.
            mDialog = DialogHelper.getSingleButtonDialog((Activity) mView.getPagerContext(), msg, "知道了", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                }
            });
            mDialog.show();
            return true;
        }
        return false;
    }

    /**
     * Requests route tips for the given start and arrival values and shows them in a dialog; no
     * loading indicator is shown and a failure is ignored.
     */
    public void getTicketTips(String fromStation, String toStation) {
        JsonObject requestObj = new JsonObject();
        requestObj.addProperty("start_station", fromStation);
        requestObj.addProperty("arrive_station", toStation);
        RequestBody mRequestBody = RequestFormatUtil.getRequestBody(requestObj);
        getModel().getTrainTicketTips(mRequestBody)
                .subscribe(new BaseBeanSubscriber<TicketTipBean>() {
                    @Override
                    protected void onSuccess(TicketTipBean beanData) {
                        mView.showTipsDialog(beanData);
                    }

                    @Override
                    protected void onFail(int code, String msg, TicketTipBean data) {
                    }
                }.setShowLoading(false).setPresenter(this));
    }

    /**
     * Must run before any other call, because every later request and date helper reads the fields
     * filled here. If the intent lacks trainListBean, only a toast is shown and the fields stay
     * null.
     */
    public void init(Intent intent) {
        modifiedSendBean = (TrainModifiedSendBean) intent.getSerializableExtra("train_modify_info");
        // Computed before setNextDayButton, which compares against it.
        after30Date = DateTimeUtil.getOldDate(29);
        mCheCiBean = (TrainListResultBean) intent.getSerializableExtra("trainListBean");
        if (mCheCiBean != null) {
            trainNo = mCheCiBean.getTrainNo();
            trainDate = mCheCiBean.getTrainDate();
            // formatDate turns an 8-character YYYYMMDD value into YYYY-MM-DD; any other length
            // gives an empty string.
            formatTrainDate = formatDate(trainDate);

            queryKey = mCheCiBean.getQueryKey();
            fromStationCode = mCheCiBean.getFromStationCode();
            toStationCode = mCheCiBean.getToStationCode();
            fromStationName = mCheCiBean.getFromStation();
            toStationName = mCheCiBean.getToStation();

            // These three view helpers need formatTrainDate, so they run after it is derived.
            setCurrentDate(formatTrainDate);
            setPreDayButton(formatTrainDate);
            setNextDayButton(formatTrainDate);

            refreshTicket();

            // Station names are preferred for the tips request; the codes are sent only when a
            // name is empty, and nothing is sent when a code is empty too.
            if (!TextUtils.isEmpty(fromStationName) && !TextUtils.isEmpty(toStationName)) {
                getTicketTips(fromStationName, toStationName);
            } else {
                if (!TextUtils.isEmpty(fromStationCode) && !TextUtils.isEmpty(toStationCode)) {
                    getTicketTips(fromStationCode, toStationCode);
                }
            }

            Log.i(TAG, "init: "+mCheCiBean);

        } else {
            mView.toast("数据有误，请关闭重试");
        }
    }

    /**
     * 刷新余票
     */
    public void refreshTicket() {
        // Built from the current field values, so callers must update trainDate before calling.
        // The order number is added only in the change flow.
        TrainRefreshRequestBean refreshRequestBean = new TrainRefreshRequestBean();
        if (modifiedSendBean != null) {
            refreshRequestBean.setOrderNo(modifiedSendBean.getOrder_no());
        }
        refreshRequestBean.setTrainNo(trainNo);
        refreshRequestBean.setTrainDate(this.trainDate);
        refreshRequestBean.setQueryKey(queryKey);
        refreshRequestBean.setFromStation(fromStationCode);
        refreshRequestBean.setToStation(toStationCode);

        RequestBody mRequestBody = RequestFormatUtil.getRequestBody(refreshRequestBean);
        addDispose(getModel().refreshTrainTicket(mRequestBody).subscribeWith(new BaseSubscriber<TrainRefreshTicketBean>() {
            @Override
            protected void onSuccess(TrainRefreshTicketBean beanData) {
                // Success and failure both hide the loading view and end the pull-to-refresh
                // first.
                mView.hideLoading();
                mView.finishRefresh();
                if (beanData != null) {
                    // Feeds the adapter built later in setTicketList.
                    isChangeStation = beanData.getIs_change_station().endsWith("1");
                    mView.showNoTicketView(false);
                    if (beanData.getTrain_info() != null) {
                        TrainRefreshTicketBean.TrainInfoBean train_info = beanData.getTrain_info();
                        // The arrive date is derived from the complete arrive-time string via
                        // strToDateLong; when that gives nothing, the train date is used in its
                        // place.
                        String arriveDate = train_info.getArrive_time() != null ?
                                strToDateLong(train_info.getArrive_time().getComplete()) : null;
                        if (!TextUtils.isEmpty(arriveDate)){
                            mCheCiBean.setArriveDate(arriveDate);
                        } else {
                            mCheCiBean.setArriveDate(trainDate);
                        }
                        // The train date comes from this presenter's field, not the response, so a
                        // date chosen with the arrows or the calendar screen is kept.
                        mCheCiBean.setTrainDate(trainDate);
                        mCheCiBean.setRun_time(train_info.getRun_time_span());
                        mCheCiBean.setFromStation(train_info.getFrom_station_name());
                        mCheCiBean.setToStation(train_info.getTo_station_name());
                        if (train_info.getStart_time() != null) {
                            mCheCiBean.setFromTime(train_info.getStart_time().getTime());
                        }
                        if (train_info.getArrive_time() != null) {
                            mCheCiBean.setToTime(train_info.getArrive_time().getTime());
                        }
                        mView.setTrainInfo(mCheCiBean, beanData.getIs_change_station(), beanData.getChange_rules());
                    }
                    if (beanData.getTicket_types() != null) {
                        List<TrainListResultBean.TicketTypesBean> ticket_types = beanData.getTicket_types();

                        // Ticket types are copied field by field into new beans before being
                        // stored on mCheCiBean, so the seat rows and the raw list passed to
                        // setTicketList are separate objects at matching indexes.
                        List<TrainListResultBean.TicketTypesBean> newTypes = new ArrayList<>();
                        for (int i = 0; i < ticket_types.size(); i++) {
                            TrainListResultBean.TicketTypesBean typesBean = new TrainListResultBean.TicketTypesBean();
                            typesBean.setName(ticket_types.get(i).getName());
                            typesBean.setZwcode(ticket_types.get(i).getZwcode());
                            typesBean.setPrice(ticket_types.get(i).getPrice());
                            typesBean.setNum(ticket_types.get(i).getNum());
                            typesBean.setSeat_class(ticket_types.get(i).getSeat_class());
                            typesBean.setSupport_choose_seat(ticket_types.get(i).isSupport_choose_seat());
                            typesBean.setSeat_sleep(ticket_types.get(i).isSeat_sleep());
                            typesBean.setReal_num(ticket_types.get(i).getReal_num());
                            newTypes.add(typesBean);
                        }
                        mCheCiBean.setTicket_types(newTypes);

                        setTicketList(ticket_types);
                    }
                } else {
                    // A null body clears the train header with empty flags.
                    mView.setTrainInfo(null, "", "");
                }
            }

            @Override
            protected void onFail(int code, String msg, TrainRefreshTicketBean data) {
                mView.hideLoading();
                mView.finishRefresh();
                mView.toast(msg);
                mView.setTrainInfo(null, "", "");
            }
        }));
    }

    /**
     * Turns a yyyy-MM-dd HH:mm string into yyyyMMdd, e.g. YYYY-MM-DD HH:mm gives YYYYMMDD. If
     * parsing fails, the exception is printed and the Date created first, which holds the current
     * time, is formatted instead.
     */
    public static String strToDateLong(String strTime) {
        Date date = new Date();
        try {
            date = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(strTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        String time = null;
        try {
            time = new SimpleDateFormat("yyyyMMdd").format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Rebuilds the adapter from mCheCiBean's copied ticket types. When that list is empty,
     * setSeatList is not called. ticketList is the raw response list and is read only for the real
     * ticket count.
     */
    private void setTicketList(final List<TrainListResultBean.TicketTypesBean> ticketList) {
        if (mCheCiBean.getTicket_types() != null) {
            showTickets.clear();
            showTickets.addAll(mCheCiBean.getTicket_types());
            if (showTickets.size() > 0) {
                // The adapter is told whether this is the change flow and whether station change
                // is allowed, both set before this call.
                trainSeatsAdapter = new TrainSeatsAdapter(mView.getPagerContext(), showTickets, modifiedSendBean != null, isChangeStation);
                trainSeatsAdapter.setOnClickViewItemListener(new OnClickViewItemListener() {
                    @Override
                    public void onClickView(int position) {
                        // Both paths need a logged-in user; otherwise the view's login route is
                        // taken and nothing else happens.
                        if (!StateValueUtils.getLoginState()) {
                            mView.toLogin();
                            return;
                        }
                        // The real count from the raw list is written onto the shared bean before
                        // either path reads it.
                        mCheCiBean.setTicket_num(ticketList.get(position).getReal_num());
                        if (modifiedSendBean != null) {
                            // A seat with zwcode "0" is rejected with a toast instead of starting
                            // a change.
                            if ("0".equals(showTickets.get(position).getZwcode())) {
                                mView.toast("暂不支持改签无座票~");
                            } else {
                                ticketChange(showTickets.get(position));
                            }
                        } else {
                            // Booking flow: the refreshed train bean and the chosen seat row are
                            // passed to the booking screen.
                            Intent toBook = new Intent();
                            toBook.putExtra("selectedTrainCheCi", mCheCiBean);
                            toBook.putExtra("selectedTrainSeat", showTickets.get(position));
                            toBook.setClass(getContext(), TrainBookDetailActivity.class);
                            getContext().startActivity(toBook);
                        }
                    }

                    @Override
                    public void onClickItem(int position) {

                    }
                });
                mView.setSeatList(trainSeatsAdapter);
            }
        }
    }

    /**
     * 火车票改签
     */
    private void ticketChange(TrainListResultBean.TicketTypesBean ticketType) {
        // Resets the poll counter so the polling started after this request gets its full number
        // of repeats.
        count = 0;
        TrainChangeRequestBean requestBean = new TrainChangeRequestBean();
        requestBean.setOrder_no(modifiedSendBean.getOrder_no());
        // Only the one passenger from the modification payload is sent.
        List<String> orderIds = new ArrayList<>();
        orderIds.add(modifiedSendBean.getPassengerse_id());
        requestBean.setTourist_ids(orderIds);

        TrainChangeRequestBean.TrainInfoBean trainInfoBean = new TrainChangeRequestBean.TrainInfoBean();
        trainInfoBean.setFrom_station(mCheCiBean.getFromStationCode());
        trainInfoBean.setTo_station(mCheCiBean.getToStationCode());
        String trainDate = mCheCiBean.getTrainDate();
        // A compact date longer than six characters without hyphens is converted by
        // DateUtil.formatDate; other values are sent as they are.
        if (!TextUtils.isEmpty(mCheCiBean.getTrainDate()) && !mCheCiBean.getTrainDate().contains("-") && mCheCiBean.getTrainDate().length() > 6) {
            trainDate = DateUtil.formatDate(trainDate);
        }
        trainInfoBean.setTrain_date(trainDate);
        trainInfoBean.setTrain_no(mCheCiBean.getTrainNo());
        trainInfoBean.setSeat_class(ticketType.getSeat_class());
        requestBean.setTrain_info(trainInfoBean);
        RequestBody mRequestBody = RequestFormatUtil.getRequestBody(requestBean);
        getModel().trainChangeTicket(mRequestBody).subscribe(new ProgressSubscriber<TrainChangeBean>(this, mView, new SubscriberOnNextListener<TrainChangeBean>() {
            @Override
            public void onNext(TrainChangeBean beanData) {
                // Polling starts only for flag 0 with data; any other success result does nothing
                // here.
                if (beanData.getFlag() == 0 && beanData.getData() != null) {
                    observeModifyForResult(beanData.getData().getChange_no());
                }
            }
        }).setAccessType(1));
    }

    /**
     * The first status request runs at subscribe. Each time a request completes, repeatWhen's
     * function increments count. While listenerContinue is true and count is at most 10, it fires
     * one more status request, delayed two seconds, whose emission triggers a resubscription. So
     * at most 11 polled responses reach onNext. The 11th completion, or any completion after
     * listening has stopped, emits an error with the end-of-polling message instead.
     */
    private void observeModifyForResult(final String changeNo) {
        TrainInfoRequestBean requestBean = new TrainInfoRequestBean();
        requestBean.setChange_no(changeNo);
        // The same body is reused for the first request, every repeat and every trigger request.
        final RequestBody body = RequestFormatUtil.getRequestBody(requestBean);
        getModel().trainChangeMonitor(body).repeatWhen(new Function<Observable<Object>, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(Observable<Object> objectObservable) throws Exception {
                return objectObservable.flatMap(new Function<Object, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(Object objectBean) throws Exception {
                        count++;
                        if (listenerContinue && count <= 10) {
                            return getModel().trainChangeMonitor(body).delay(2, TimeUnit.SECONDS);
                        } else {
                            return Observable.error(new Throwable("轮询结束"));
                        }

                    }
                });
            }
        })
                .subscribe(new Observer<BaseBean<TrainModifyListenerBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is registered and the progress dialog opens before any
                        // response arrives.
                        addDispose(d);
                        showProgressDialog();
                    }

                    @Override
                    public void onNext(BaseBean<TrainModifyListenerBean> stringBaseBean) {
                        if (stringBaseBean.getFlag() == 0 && stringBaseBean.getData() != null
                                && stringBaseBean.getData().getPay_info() != null) {
                            TrainModifyListenerBean.PayInfoBean pay_info = stringBaseBean.getData().getPay_info();
                            // The server's listen_continue flag drives the next repeat decision
                            // and, once false, ends the wait here.
                            listenerContinue = pay_info.isListen_continue();
                            if (listenerContinue == false) {
                                //结束推送
                                hideProgressDialog();

                                // A change that needs payment and is payable goes to the payment
                                // screen; otherwise the order detail opens and this screen closes.
                                if (pay_info.isNeed_pay() && pay_info.isPayable()) {//改签需要支付并且可以支付
                                    TrainModifyPayActivity.into((Activity) mView.getPagerContext(), stringBaseBean.getData());
                                } else {
                                    TrainOrderDetailsNewActivity.startActivity(mView.getPagerContext(), stringBaseBean.getData().getOrder_no());
                                    mView.finishActivity();
                                }
                            }
                        } else {
                            // A non-zero flag or missing pay info stops polling at the next repeat
                            // decision and sends the user to the original order.
                            listenerContinue = false;
                            TrainOrderDetailsNewActivity.startActivity(mView.getPagerContext(), modifiedSendBean.getOrder_no());
                            mView.finishActivity();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Captured before listenerContinue is reset. A false value here means
                        // onNext already navigated, so the end-of-polling error that follows must
                        // not open the order screen a second time.
                        boolean navigated = !listenerContinue;
                        hideProgressDialog();
                        listenerContinue = false;
                        // This message marks the end of polling, either after the repeat limit or
                        // after the server said stop; other errors come from the requests
                        // themselves.
                        if ("轮询结束".equals(e.getMessage())) {
                            if (!navigated) {
                                TrainOrderDetailsNewActivity.startActivity(mView.getPagerContext(), modifiedSendBean.getOrder_no());
                                mView.finishActivity();
                            }
                        } else {
                            // For other errors, the message is shown, and navigation to the
                            // original order happens only after the user taps the button.
                            mDialog = DialogHelper.getSingleButtonDialog((Activity) mView.getPagerContext(), e.getMessage(), "知道了", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mDialog.dismiss();
                                    TrainOrderDetailsNewActivity.startActivity(mView.getPagerContext(), modifiedSendBean.getOrder_no());
                                    mView.finishActivity();
                                }
                            });
                            mDialog.show();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // The dialog is also hidden if the stream completes without an error.
                        hideProgressDialog();
                    }
                });
    }

    /**
     * Builds the dialog content from mCheCiBean as last refreshed and from the passenger in the
     * change payload, so it expects the change flow and a completed refresh.
     */
    private void showProgressDialog() {
        TrainProgressBean trainProgressBean = new TrainProgressBean();
        trainProgressBean.setFrom_station_name(mCheCiBean.getFromStation());
        trainProgressBean.setTo_station_name(mCheCiBean.getToStation());
        trainProgressBean.setTrain_no(mCheCiBean.getTrainNo());
        TrainProgressBean.TrainTimeBean startTime = new TrainProgressBean.TrainTimeBean();
        startTime.setTime(mCheCiBean.getFromTime());
        String trainDate = mCheCiBean.getTrainDate();
        // A compact date of at least 8 characters without hyphens is split into year, month and
        // day. For example, YYYYMMDD shows as month and day labels plus the weekday of YYYY-MM-DD.
        // Any other value is shown unchanged with no weekday.
        if (!TextUtils.isEmpty(trainDate) && !trainDate.contains("-") && trainDate.length() > 7) {
            String yearPass = trainDate.substring(0, 4);
            String monthPass = trainDate.substring(4, 6);
            String dayPass = trainDate.substring(6);
            startTime.setDate(monthPass + "月" + dayPass + "日");
            startTime.setWeek_day(DateTimeUtil.formatDateGetWeek(yearPass + "-" + monthPass + "-" + dayPass));
        } else {
            startTime.setDate(mCheCiBean.getTrainDate());
        }
        trainProgressBean.setStart_time(startTime);
        TrainProgressBean.TrainTimeBean endTime = new TrainProgressBean.TrainTimeBean();
        endTime.setTime(mCheCiBean.getToTime());
        String arriveDate = mCheCiBean.getArriveDate();
        // The same conversion applies to the arrive date stored by refreshTicket.
        if (!TextUtils.isEmpty(arriveDate) && !arriveDate.contains("-") && arriveDate.length() > 7) {
            String yearPass = arriveDate.substring(0, 4);
            String monthPass = arriveDate.substring(4, 6);
            String dayPass = arriveDate.substring(6);
            endTime.setDate(monthPass + "月" + dayPass + "日");
            endTime.setWeek_day(DateTimeUtil.formatDateGetWeek(yearPass + "-" + monthPass + "-" + dayPass));
        } else {
            endTime.setDate(mCheCiBean.getArriveDate());
        }
        trainProgressBean.setArrive_time(endTime);

        List<String> listName = new ArrayList<>();
        listName.add(modifiedSendBean.getPassengerse_name());
        trainProgressBean.setName_list(listName);
        trainProgressBean.setRun_time(mCheCiBean.getRun_time());
        // Kept in mProgressDialog so hideProgressDialog can close it later.
        mProgressDialog = TrainProgressDialog.getInstance(trainProgressBean);
        mProgressDialog.show(((Activity) mView.getPagerContext()).getFragmentManager(), TrainProgressDialog.class.getName());
    }

    private void hideProgressDialog() {
        // The null check covers calls made before showProgressDialog has ever run.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    private String formatDate(String date) {
        if (!TextUtils.isEmpty(date) && date.length() == 8) {
            return date.substring(0, 4) + "-" + date.substring(4, 6) + "-" + date.substring(6);
        }
        return "";
    }

    public String getCurrentDate() {
        return formatTrainDate;
    }

    /**
     * The hyphenated date is shifted first and the compact trainDate derived from it, because
     * refreshTicket sends trainDate. The arrow states are then recomputed for the new date.
     */
    public void clickPreDay() {
        formatTrainDate = DateTimeUtil.getAfterDate(DateTimeUtil.StringToDate(formatTrainDate), -1);
        trainDate = formatTrainDate.replace("-", "");
        setCurrentDate(formatTrainDate);
        refreshTicket();
        setPreDayButton(formatTrainDate);
        setNextDayButton(formatTrainDate);
    }

    /**
     * Moves one day forward in the same order as clickPreDay. This method applies no bound itself;
     * it relies on the arrow state set by setNextDayButton.
     */
    public void clickNextDay() {
        formatTrainDate = DateTimeUtil.getAfterDate(DateTimeUtil.StringToDate(formatTrainDate), 1);
        trainDate = formatTrainDate.replace("-", "");
        setCurrentDate(formatTrainDate);
        refreshTicket();
        setPreDayButton(formatTrainDate);
        setNextDayButton(formatTrainDate);
    }

    private void setPreDayButton(String currentDate) {
        // The previous-day arrow is enabled only when compare2date returns 1 for the day before
        // currentDate against getOldDate(-1); any other result disables it.
        String beforeDay = DateTimeUtil.getOldDate(-1);
        String preDate = DateTimeUtil.getAfterDate(DateTimeUtil.StringToDate(currentDate), -1);

        int num = DateTimeUtil.compare2date(preDate, beforeDay);
        MLog.e("num:" + num);
        if (num == 1) {
            mView.setPreDayEnable(true);
        } else {
            mView.setPreDayEnable(false);
        }
    }

    private void setNextDayButton(String currentDate) {
        // The next-day arrow is disabled only when compare2date returns 0 for currentDate against
        // after30Date; any other result enables it.
        int num = DateTimeUtil.compare2date(currentDate, after30Date);
        if (num == 0) {
            mView.setNextDayEnable(false);
        } else {
            mView.setNextDayEnable(true);
        }
    }


    private void setCurrentDate(String currentDate) {

        String yearMonthDay = DateTimeUtil.formatYearMonthDay(currentDate);
        String week = DateTimeUtil.formatDateGetWeek(currentDate);
        // Shows the formatted date from index 5 onward, followed by a space and the weekday.
        mView.setCurrentDate(yearMonthDay.substring(5) + " " + week);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1000 with a result carries a hyphenated date in the date extra; it then
        // goes through the same steps as the arrow clicks.
        if (requestCode == 1000 && data != null) {
            formatTrainDate = data.getStringExtra("date");
            trainDate = formatTrainDate.replace("-", "");
            setCurrentDate(formatTrainDate);
            refreshTicket();
            setPreDayButton(formatTrainDate);
            setNextDayButton(formatTrainDate);
        }
    }

    public void toTrainTimeTable() {
        // Passes the compact trainDate currently selected, not the one from the intent.
        TrainTimeLineActivity.startActivity(mView.getPagerContext(), trainNo, trainDate, fromStationName, toStationName);
    }
}
