/*
 * Drives a flight detail view: request methods build a JSON RequestBody, send it through
 * AirDetailModel and pass the parsed result to AirDetailContract.View. The latest detail response
 * is cached in a field and given to the next detail request's subscriber as its loading style.
 * Detail requests carry access type 202, which httpError recognises to show an error dialog, and a
 * 10-minute timer periodically asks the view for a notice and a refresh.
 */
package cn.com.garbera.mrm.mvp.module.airticket.presenter;

import android.text.TextUtils;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.http.BaseBeanSubscriber;
import cn.com.garbera.basecoremodel.http.ProgressSubscriber;
import cn.com.garbera.basenetmodel.network.SubscriberOnNextListener;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.mvp.bean.AirDetailBean;
import cn.com.garbera.mrm.mvp.bean.AirDetailRequest;
import cn.com.garbera.mrm.mvp.bean.TicketTipBean;
import cn.com.garbera.mrm.mvp.module.airticket.cotract.AirDetailContract;
import cn.com.garbera.mrm.mvp.module.airticket.model.AirDetailModel;

import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import okhttp3.RequestBody;

public class AirDetailPresenter extends BasePresenter<AirDetailModel, AirDetailContract.View> {

    @Override
    protected AirDetailModel setModel() {
        return new AirDetailModel();
    }

    /**
     * Posts dpt_code and arr_code as a JSON object with no loading indicator; a success opens the
     * tips dialog and a failure changes nothing on screen.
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
     * Most recent detail response, null until the first success; set in onNext and read when the
     * next getAirDetail builds its subscriber.
     */
    AirDetailBean airDetailBean;

    /**
     * Only access type 202, the one getAirDetail sets, is handled: an error dialog is shown, with a
     * default message when the server text is empty. Returning true marks it handled; other access
     * types return false.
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

    /**
     * Sends only route, departure date and flight number; no return date or passenger counts are
     * set on this request.
     */
    public void getAirDetail(String dpt_code, String arr_code, String dpt_date, String flight_num) {
        // The constructor order is dpt_code, dpt_date, arr_code, flight_num, which differs from
        // this method's parameter order.
        AirDetailRequest request = new AirDetailRequest(dpt_code, dpt_date, arr_code, flight_num);
        RequestBody requestBody = RequestFormatUtil.getRequestBody(request);

        // Access type 202 routes failures to httpError; setLoadingStyle receives the field's value
        // at call time, which is null on the first load.
        getModel().getAirDetail(requestBody).subscribe(new ProgressSubscriber<>(this, mView,
                new SubscriberOnNextListener<AirDetailBean>() {
                    @Override
                    public void onNext(AirDetailBean airDetailBean) {
                        // Cached first so the next reload can pass this bean to setLoadingStyle.
                        AirDetailPresenter.this.airDetailBean = airDetailBean;
                        mView.setAirDetailData(airDetailBean);
                    }
                }).setAccessType(202)
                .setLoadingStyle(airDetailBean));
    }

    /**
     * Ticks start 10 minutes after subscribing and repeat every 10 minutes on the main thread; the
     * never-ending subscription is given to addDispose so the base presenter holds it.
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

    public void registerRxBus() {

    }
}
