/*
 * Drives one flight's detail view: each request method turns its arguments into a JSON
 * RequestBody, sends it through AirDetailGJModel and hands the parsed result to the contract view.
 * The last detail response is kept in a field and passed to the next detail request's subscriber
 * as its loading style. Detail requests carry access type 202 so that their failures reach
 * httpError, which shows an error dialog. The timer and the bus subscription fetch nothing
 * themselves; they only ask the view to refresh, leaving the reload to it.
 */
package cn.com.garbera.mrm.mvp.module.airticket.presenter;

import android.text.TextUtils;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.bean.EvenTypeBean;
import cn.com.garbera.basecoremodel.constant.RxBusTag;
import cn.com.garbera.basecoremodel.helper.RxBus2;
import cn.com.garbera.basecoremodel.helper.RxBusObserver;
import cn.com.garbera.basecoremodel.http.BaseBeanSubscriber;
import cn.com.garbera.basecoremodel.http.ProgressSubscriber;
import cn.com.garbera.basenetmodel.network.SubscriberOnNextListener;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.mvp.bean.AirDetailGJBean;
import cn.com.garbera.mrm.mvp.bean.AirDetailRequest;
import cn.com.garbera.mrm.mvp.bean.TicketTipBean;
import cn.com.garbera.mrm.mvp.module.airticket.cotract.AirDetailGJContract;
import cn.com.garbera.mrm.mvp.module.airticket.model.AirDetailGJModel;

import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import okhttp3.RequestBody;

/**
 * Detail presenter: loads flight detail and route tips, reloads every 10 minutes and whenever bus
 * event type AIR_DETAIL_REFRESH arrives.
 */
public class AirDetailGJPresenter extends BasePresenter<AirDetailGJModel, AirDetailGJContract.View> {

    @Override
    protected AirDetailGJModel setModel() {
        return new AirDetailGJModel();
    }

    /**
     * Sends a body of the form {"dpt_code": …, "arr_code": …} without a loading indicator and
     * opens the tips dialog with the response; a failed request leaves the view unchanged.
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
     * Last detail response received, null until the first success; written in onNext and read by
     * the next getAirDetail call.
     */
    AirDetailGJBean airDetailGJBean;

    /**
     * Only access type 202, the one getAirDetail sets, is handled here: an error dialog is shown,
     * with a default message when the server text is empty. Returning true marks it handled; every
     * other access type returns false.
     */
    @Override
    public boolean httpError(int errorCode, String errorString, int accessType) {
        if (accessType==202) {
            if (TextUtils.isEmpty(errorString)) {
                errorString = "航班信息已过时，请稍后再试！";
            }
            mView.showErrorDialog(errorString);
            return true;
        }
        return false;
    }

    public void getAirDetail(String flight_code, String dpt_code, String arr_code,
                             String dpt_date, String ret_date, int adult_num, int child_num) {
        AirDetailRequest request = new AirDetailRequest(dpt_code, dpt_date, arr_code);
        request.setFlight_code(flight_code);
        request.setRet_date(ret_date);
        // Passenger counts are only set when positive, so zero or a negative value leaves whatever
        // the request object holds by default.
        if (adult_num>0) {
            request.setAdult_num(adult_num);
        }
        if (child_num>0) {
            request.setChild_num(child_num);
        }
        RequestBody requestBody = RequestFormatUtil.getRequestBody(request);

        // setLoadingStyle gets the bean cached by the previous success, read now when the request
        // is built, so the first call passes null.
        getModel().getAirDetail(requestBody).subscribe(new ProgressSubscriber<>(this, mView,
                new SubscriberOnNextListener<AirDetailGJBean>() {
                    @Override
                    public void onNext(AirDetailGJBean airDetailBean) {
                        // Cached before the view update so a later reload can pass it to
                        // setLoadingStyle.
                        AirDetailGJPresenter.this.airDetailGJBean = airDetailBean;
                        mView.setAirDetailData(airDetailBean);
                    }
                }).setAccessType(202)
                .setLoadingStyle(airDetailGJBean));
    }

    /**
     * The first tick fires 10 minutes after subscribing, then every 10 minutes; observeOn moves
     * ticks to the main thread for the view calls, and addDispose hands the subscription to the
     * base presenter since interval never completes.
     */
    public void startRefreshTimeTask() {
        Observable.interval(10, 10, TimeUnit.MINUTES)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        mView.showToastInfo();
                        mView.refreshPage();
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
     * Only events whose type equals AIR_DETAIL_REFRESH trigger a refresh; each call adds another
     * subscription, so calling it twice refreshes twice per event.
     */
    public void registerRxBus() {
        RxBus2.getInstance().toObservable(EvenTypeBean.class).subscribe(new RxBusObserver<EvenTypeBean>(this) {
            @Override
            public void setOnReceiveMessageNextDo(EvenTypeBean evenTypeBean) {
                if (RxBusTag.AIR_DETAIL_REFRESH == evenTypeBean.getType()) {
                    mView.refreshPage();
                }
            }
        });
    }
}
