/*
 * Drives a flight list view: it loads the list, offers route tips, and builds a date strip whose
 * prices are filled in by a second request. getAirCalendar is one chain that switches threads:
 * dates are generated and converted on an io thread, the bare strip is shown on the main thread,
 * the price request is built on an io thread and its result merged into the same beans, and the
 * priced strip is shown again on the main thread. List requests carry access type ERROR_CODE_LIST,
 * while httpError returns false for every access type. A 15-minute timer and a bus event both ask
 * the view to refresh.
 */
package cn.com.garbera.mrm.mvp.module.airticket.presenter;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.bean.EvenTypeBean;
import cn.com.garbera.basecoremodel.constant.RxBusTag;
import cn.com.garbera.basecoremodel.helper.RxBus2;
import cn.com.garbera.basecoremodel.helper.RxBusObserver;
import cn.com.garbera.basecoremodel.http.BaseBeanSubscriber;
import cn.com.garbera.basecoremodel.http.ProgressSubscriber;
import cn.com.garbera.basecoremodel.utils.DateUtils;
import cn.com.garbera.basenetmodel.network.SubscriberOnNextListener;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.mvp.bean.AirCalendarBean;
import cn.com.garbera.mrm.mvp.bean.AirCalendarRequest;
import cn.com.garbera.mrm.mvp.bean.AirListCalendarBean;
import cn.com.garbera.mrm.mvp.bean.AirListGJBean;
import cn.com.garbera.mrm.mvp.bean.AirListParams;
import cn.com.garbera.mrm.mvp.bean.TicketTipBean;
import cn.com.garbera.mrm.mvp.module.airticket.cotract.AirListGJContract;
import cn.com.garbera.mrm.mvp.module.airticket.model.AirListGJModel;

import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.RequestBody;

/**
 * Flight list presenter: list loading, a date calendar with prices, a 15-minute reload and a
 * reload on bus event type REFRESH_AIR_LIST.
 */
public class AirListGJPresenter extends BasePresenter<AirListGJModel, AirListGJContract.View> {

    /**
     * Keys of the map transformModel returns, read back in getAirCalendar's main-thread step.
     */
    private static final String KEY_RESULT_LIST = "result_list";
    private static final String KEY_SELECTED_INDEX = "selected_index";

    /**
     * Public access type that tags list requests.
     */
    public static final int ERROR_CODE_LIST = 0x111;

    @Override
    protected AirListGJModel setModel() {
        return new AirListGJModel();
    }

    /**
     * Returns false for every access type, ERROR_CODE_LIST included, so no error is marked handled
     * here.
     */
    @Override
    public boolean httpError(int errorCode, String errorString, int accessType) {
        return false;
    }

    /**
     * Posts dpt_code and arr_code as a JSON object with no loading indicator and shows the tips
     * dialog on success; failures change nothing on screen.
     */
    public void getAirTicketTips(String dpt_code, String arr_code) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("dpt_code", dpt_code);
        jsonObject.addProperty("arr_code", arr_code);
        RequestBody requestBody = RequestFormatUtil.getRequestBody(jsonObject);

        getModel().getAirTicketTips(requestBody).subscribe(new BaseBeanSubscriber<TicketTipBean>() {
            @Override
            protected void onSuccess(TicketTipBean bean) {
                mView.showTipsDialog(bean);
            }

            @Override
            protected void onFail(int code, String str, TicketTipBean bean) {

            }
        }.setShowLoading(false).setPresenter(this));
    }

    /**
     * showLoading decides whether a loading indicator shows. isResetFilter is passed unchanged to
     * the view with the result.
     */
    public void getAirList(AirListParams airListParams, boolean showLoading, boolean isResetFilter) {
        RequestBody requestBody = RequestFormatUtil.getRequestBody(airListParams);

        // setLoadingStyle gets the view's current data list as it stands when the request is
        // built, not when the response arrives.
        getModel().getAirList(requestBody).subscribe(new ProgressSubscriber<>(this, mView,
                new SubscriberOnNextListener<AirListGJBean>() {
                    @Override
                    public void onNext(AirListGJBean airListBean) {
                        mView.setAirListBean(airListBean,isResetFilter);
                    }
                }).setShowLoading(showLoading)
                .setAccessType(ERROR_CODE_LIST)
                .setLoadingStyle(mView.getDataList()));
    }

    /**
     * Shows the date strip twice: first without prices and with the entry equal to date selected,
     * then again once prices arrive. The first stage needs date to appear in the generated list,
     * since transformModel only stores a selected index on a match.
     */
    public void getAirCalendar(String dpt_code, String arr_code, String date) {
        // Local to this call, so overlapping calls keep separate lists; the atomic reference
        // carries the list set on the main thread over to the thread that reads it for fillPrice.
        final AtomicReference<ArrayList<AirListCalendarBean>> calendarRef = new AtomicReference<>();
        Observable.create(new ObservableOnSubscribe<ArrayList<String>>() {
            @Override
            public void subscribe(ObservableEmitter<ArrayList<String>> e) {
                // Runs on an io thread because of the first subscribeOn below, as does
                // transformModel.
                ArrayList<String> dateList = DateUtils.get15DaysForGJ(date);
                e.onNext(dateList);
                e.onComplete();
            }
        }).map(new Function<ArrayList<String>, Map<String, Object>>() {
            @Override
            public Map<String, Object> apply(ArrayList<String> list) throws Exception {
                return transformModel(list, date);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Map<String, Object>, ArrayList<AirListCalendarBean>>() {
                    @Override
                    public ArrayList<AirListCalendarBean> apply(Map<String, Object> map) throws Exception {
                        ArrayList<AirListCalendarBean> resultList = (ArrayList<AirListCalendarBean>)
                                map.get(KEY_RESULT_LIST);
                        int selectedIndex = (int) map.get(KEY_SELECTED_INDEX);
                        mView.setAirCalendarList(resultList, selectedIndex);
                        // Kept per call so the price request and fillPrice work on the same list
                        // the view received.
                        calendarRef.set(resultList);
                        return resultList;
                    }
                }).observeOn(Schedulers.io())
                .flatMap(new Function<ArrayList<AirListCalendarBean>, Observable<AirCalendarBean>>() {
                    @Override
                    public Observable<AirCalendarBean> apply(ArrayList<AirListCalendarBean> airListCalendarBeans) throws Exception {
                        // prices are requested up to the last day shown in the calendar
                        AirListCalendarBean calendarBean = airListCalendarBeans.get(airListCalendarBeans.size() - 1);
                        // The price range runs from the passed date to the strip's last date; this
                        // needs a non-empty strip, since size() - 1 is read above.
                        AirCalendarRequest calendarRequest = new AirCalendarRequest(dpt_code, arr_code, date, calendarBean.date);
                        RequestBody requestBody = RequestFormatUtil.getRequestBody(calendarRequest);
                        return getModel().getAirCalendar(requestBody);
                    }
                }).map(new Function<AirCalendarBean, ArrayList<AirListCalendarBean>>() {
                    @Override
                    public ArrayList<AirListCalendarBean> apply(AirCalendarBean airCalendarBean) throws Exception {
                        // Fills prices into the same bean objects the view already received in the
                        // first stage, so the second delivery is that same list.
                        return fillPrice(calendarRef.get(), airCalendarBean);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ArrayList<AirListCalendarBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(ArrayList<AirListCalendarBean> calendarList) {
                        mView.setAirCalendarList(calendarList, -1);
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
     * Merges prices in place by date: every strip entry is compared with every price entry, so 7
     * dates and 7 prices make 49 comparisons. A null bean or null or empty data returns the list
     * unchanged, and dates with no price entry keep their old value.
     */
    private ArrayList<AirListCalendarBean> fillPrice(ArrayList<AirListCalendarBean> calendarList,
                                                     AirCalendarBean airCalendarBean) {
        if (airCalendarBean != null && airCalendarBean.getData() != null && airCalendarBean.getData().size() != 0) {
            for (AirListCalendarBean calendarItemBean : calendarList) {
                for (AirCalendarBean.DataBean dataBean : airCalendarBean.getData()) {
                    // When several price entries share a date, the last one in the data list wins.
                    if (calendarItemBean.date.equals(dataBean.getDepDate())) {
                        calendarItemBean.prcie = dataBean.getTicketPrice();
                    }
                }
            }
        }

        return calendarList;
    }

    /**
     * Turns date strings into beans in order and marks the one equal to date: for [d0, d1, d2]
     * with date d1, statuses become 0, 1, 0 and the selected index is 1, because resultList.size()
     * is read before the bean is added. If date matches twice, the later position overwrites the
     * earlier.
     */
    private Map<String, Object> transformModel(ArrayList<String> dateList, String date) {
        Map<String, Object> map = new HashMap<>();
        ArrayList<AirListCalendarBean> resultList = new ArrayList<>();
        for (String s : dateList) {
            AirListCalendarBean bean = new AirListCalendarBean();
            bean.date = s;
            if (date.equals(bean.date)) {
                bean.status = 1;
                map.put(KEY_SELECTED_INDEX, resultList.size());
            } else {
                bean.status = 0;
            }
            resultList.add(bean);
        }

        map.put(KEY_RESULT_LIST, resultList);
        return map;
    }

    /**
     * Ticks start 15 minutes after subscribing and repeat every 15 minutes on the main thread; the
     * subscription never completes, so it goes to addDispose.
     */
    public void startRefreshTimeTask() {
        Observable.interval(15, 15, TimeUnit.MINUTES)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        mView.showToastInfo();
                        mView.refreshPage(true);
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
     * Only events whose type equals REFRESH_AIR_LIST reload the page; each call adds one more
     * subscription, so repeated calls refresh repeatedly per event.
     */
    public void registerRxBus() {
        RxBus2.getInstance().toObservable(EvenTypeBean.class)
                .subscribe(new RxBusObserver<EvenTypeBean>(this) {
                    @Override
                    public void setOnReceiveMessageNextDo(EvenTypeBean evenTypeBean) {
                        if (evenTypeBean.getType() == RxBusTag.REFRESH_AIR_LIST) {
                            mView.refreshPage(true);
                        }
                    }
                });
    }
}
