/*
 * Presents the flight list screen: it loads the flight list, a strip of dates with prices, and
 * tips for the departure and arrival airports, and keeps the page fresh through a 15-minute timer
 * and an event-bus refresh. getAirCalendar is the longest path. It builds date beans from a start
 * date, shows them without prices, asks the server for prices from the first to the last date,
 * writes them into the same objects and shows the list again. getAirList, getAirCalendar and the
 * timer pass their subscriptions to addDispose, and every result goes to mView.
 */
package cn.com.garbera.mrm.mvp.module.airticket.presenter;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.bean.EvenTypeBean;
import cn.com.garbera.basecoremodel.constant.RxBusTag;
import cn.com.garbera.basecoremodel.helper.RxBus2;
import cn.com.garbera.basecoremodel.helper.RxBusObserver;
import cn.com.garbera.basecoremodel.http.BaseBeanSubscriber;
import cn.com.garbera.basecoremodel.http.BaseSubscriber;
import cn.com.garbera.basecoremodel.utils.DateUtils;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.mvp.bean.AirCalendarBean;
import cn.com.garbera.mrm.mvp.bean.AirCalendarRequest;
import cn.com.garbera.mrm.mvp.bean.AirListBean;
import cn.com.garbera.mrm.mvp.bean.AirListCalendarBean;
import cn.com.garbera.mrm.mvp.bean.AirListParams;
import cn.com.garbera.mrm.mvp.bean.TicketTipBean;
import cn.com.garbera.mrm.mvp.module.airticket.cotract.AirListContract;
import cn.com.garbera.mrm.mvp.module.airticket.model.AirListModel;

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

public class AirListPresenter extends BasePresenter<AirListModel, AirListContract.View> {


    @Override
    protected AirListModel setModel() {
        return new AirListModel();
    }

    // 机票机场收费提示
    public void getAirTicketTips(String departure_code, String arrival_code) {
        // Sends the two airport codes as dpt_code and arr_code with no loading indicator; only a
        // successful reply reaches the view, as a tips dialog, and a failure shows nothing.
        JsonObject requestObj = new JsonObject();
        requestObj.addProperty("dpt_code", departure_code);
        requestObj.addProperty("arr_code", arrival_code);
        RequestBody requestBody = RequestFormatUtil.getRequestBody(requestObj);

        getModel().getAirTicketTips(requestBody).subscribe(
                new BaseBeanSubscriber<TicketTipBean>() {
                    @Override
                    protected void onSuccess(TicketTipBean ticketTipBean) {
                        mView.showTipsDialog(ticketTipBean);
                    }

                    @Override
                    protected void onFail(int status, String message, TicketTipBean ticketTipBean) {
                    }
                }.setShowLoading(false).setPresenter(AirListPresenter.this)
        );
    }

    public void getAirList(AirListParams params,boolean showLoading,boolean isFirst) {
        RequestBody requestBody = RequestFormatUtil.getRequestBody(params);
        // Success and failure both call setAirListBean with isFirst passed through unchanged, so
        // the view handles both outcomes in one place; showLoading controls the indicator and the
        // view's current data list is given as the loading style.
        addDispose(
                getModel().getAirList(requestBody)
                        .subscribeWith(
                                new BaseSubscriber<AirListBean.DataBean>() {
                                    @Override
                                    protected void onSuccess(AirListBean.DataBean dataBean) {
                                        mView.setAirListBean(dataBean,isFirst);
                                    }

                                    @Override
                                    protected void onFail(int status, String message, AirListBean.DataBean dataBean) {
                                        mView.setAirListBean(dataBean,isFirst);
                                    }

                                }.setShowLoading(showLoading, mView).setLoadingStyle(mView.getDataList())));
    }

    public void getAirCalendar(final String departure_code, final String arrival_code, final String date) {
        // The view receives the list twice: first without prices and with the selected index, then
        // with prices and -1. calendarRef carries the list from the first map to the fillPrice
        // step, because after flatMap the stream holds the HTTP response, not the list.
        final AtomicReference<ArrayList<AirListCalendarBean>> calendarRef = new AtomicReference<>();
        Observable.create(new ObservableOnSubscribe<ArrayList<String>>() {
            @Override
            public void subscribe(ObservableEmitter<ArrayList<String>> emitter) {
                emitter.onNext(DateUtils.get15Days(date));// 获取最近15天的集合
                emitter.onComplete();
            }
        }).map(new Function<ArrayList<String>, Map<String,Object>>() {
            @Override
            public Map<String,Object> apply(ArrayList<String> list) throws Exception {
                return transformModel(list, date);// 改造成实体
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                // 设置显示价格
                .map(new Function<Map<String,Object>, ArrayList<AirListCalendarBean>>() {
                    @Override
                    public ArrayList<AirListCalendarBean> apply(Map<String,Object> map) throws Exception {
                        // 得到返回的集合
                        ArrayList<AirListCalendarBean> list = (ArrayList<AirListCalendarBean>) map.get("result_list");
                        int selected_index = (int) map.get("selected_index");
                        // This runs on the main thread because of the observeOn above, so the
                        // dates appear before any price request starts. The same list is kept per
                        // call so fillPrice can later write prices into these objects.
                        mView.setAirCalendarList(list,selected_index);// 先显示无价格的日期
                        calendarRef.set(list);
                        return list;
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(new Function<ArrayList<AirListCalendarBean>, Observable<AirCalendarBean>>() {
                    @Override
                    public Observable<AirCalendarBean> apply(ArrayList<AirListCalendarBean> arrayList) throws Exception {
                        // 获取日历页面所有的价格
                        AirListCalendarBean firstBean = arrayList.get(0);
                        // The request spans from the first to the last generated date, so the list
                        // must hold at least one date; with a single date both ends are that date.
                        AirListCalendarBean lastBean = arrayList.get(arrayList.size() - 1);
                        RequestBody requestBody = RequestFormatUtil
                                .getRequestBody(new AirCalendarRequest(
                                        departure_code,
                                        arrival_code,
                                        firstBean.date,
                                        lastBean.date));
                        return getModel().getAirCalendar(requestBody);// 得到Http请求流
                    }
                })
                .map(new Function<AirCalendarBean, ArrayList<AirListCalendarBean>>() {
                    @Override
                    public ArrayList<AirListCalendarBean> apply(AirCalendarBean bean) throws Exception {
                        // calendarRef was set in the earlier map before flatMap ran, so the list
                        // is present here; fillPrice returns that same list with prices added.
                        return fillPrice(calendarRef.get(), bean);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ArrayList<AirListCalendarBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // This is the disposable of the whole chain, so disposing it stops both
                        // the date step and the price request.
                        addDispose(d);
                    }

                    @Override
                    public void onNext(ArrayList<AirListCalendarBean> list) {
                        mView.setAirCalendarList(list,-1);
                    }

                    // An error from date building or from the price request ends the chain without
                    // another view update, so whatever the view already received stays on screen.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Matches by exact string equality of date and depDate. Every data entry is checked for each
     * calendar entry, so when several share a date the last one's price wins. Example: with days A
     * and B and data only for B, A keeps no price. A null or empty response returns the list
     * unchanged. The beans are changed in place, so they are the same objects the view received
     * before.
     */
    private ArrayList<AirListCalendarBean> fillPrice(ArrayList<AirListCalendarBean> fillList, AirCalendarBean bean) {
        if (bean == null || bean.getData() ==null || bean.getData().size() == 0) {
            return fillList;
        }
        for (AirListCalendarBean calendarBean : fillList) {
            for (AirCalendarBean.DataBean data : bean.getData()) {
                if (calendarBean.date.equals(data.getDepDate())) {
                    calendarBean.prcie = data.getTicketPrice();
                }
            }
        }
        return fillList;
    }

    private static final String KEY_SELECTED_INDEX = "selected_index";
    private static final String KEY_RESULT_LIST = "result_list";
    /**
     * Turns each date string into a bean; the one equal to startDate gets status 1 and the rest
     * get 0. selected_index is result.size() read before the add, so a match on the fourth date
     * gives 3. If startDate appears twice, both beans get status 1 and the later index is kept; if
     * it never appears, the map has no selected_index entry.
     */
    private Map<String, Object> transformModel(ArrayList<String> list, String startDate) {
        Map<String, Object> map = new HashMap<>();
        ArrayList<AirListCalendarBean> result = new ArrayList<>();

        for (String date : list) {
            AirListCalendarBean bean = new AirListCalendarBean();
            bean.date = date;
            if (startDate.equals(bean.date)) {
                bean.status = 1;
                map.put(KEY_SELECTED_INDEX,result.size());
            } else {
                bean.status = 0;
            }
            result.add(bean);
        }
        map.put(KEY_RESULT_LIST,result);


        return map;
    }

    // 每15分钟刷新页面
    public void startRefreshTimeTask(){
        // The first tick comes 15 minutes after the call and then one every 15 minutes. Each tick
        // shows a toast and calls refreshPage(true) on the main thread until the disposable stored
        // through addDispose is disposed.
        Observable.interval(15,15, TimeUnit.MINUTES)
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

    public void registerRxBus(){
        // This bus subscription is not passed to addDispose; RxBusObserver is given this presenter
        // instead.
        RxBus2.getInstance().toObservable(EvenTypeBean.class)
                .subscribe(new RxBusObserver<EvenTypeBean>(AirListPresenter.this) {
                    @Override
                    public void setOnReceiveMessageNextDo(EvenTypeBean bean) {
                        // Only event type REFRESH_AIR_LIST triggers a refresh. Every other type is
                        // ignored.
                        if(bean.getType()== RxBusTag.REFRESH_AIR_LIST){
                            mView.refreshPage(true);
                        }
                    }
                });
    }

    @Override
    public boolean httpError(int status, String message, int flag) {
        return false;
    }
}
