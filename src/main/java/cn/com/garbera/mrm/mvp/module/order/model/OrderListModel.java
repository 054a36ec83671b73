/*
 * Network access for admission ticket, train, air ticket, hotel, line and combined order lists:
 * every method passes a caller-built body to its HttpHelper.api endpoint and composes
 * RxSchedulers.applySchedulers(). Return types differ, so callers must match each: some wrap a
 * bean in BaseBean, some return the bean directly, and cancel or delete calls mostly return a raw
 * String. No state is held.
 */
package cn.com.garbera.mrm.mvp.module.order.model;

import cn.com.garbera.basecoremodel.base.IModel;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.basenetmodel.bean.BaseBean;
import cn.com.garbera.mrm.helper.HttpHelper;
import cn.com.garbera.mrm.mvp.bean.AdmissionTicketOrderListBean;
import cn.com.garbera.mrm.mvp.bean.AirTicketOrderListBean;
import cn.com.garbera.mrm.mvp.bean.AllOrderListBean;
import cn.com.garbera.mrm.mvp.bean.HotelOrderListBean;
import cn.com.garbera.mrm.mvp.bean.LineOrderListNewBean;
import cn.com.garbera.mrm.mvp.bean.TrainOrderListNewBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class OrderListModel implements IModel {


    /**
     * The result is wrapped, so the list is read from the BaseBean envelope.
     */
    public Observable<BaseBean<AdmissionTicketOrderListBean>> getTicketOrder(RequestBody requestBody){
        return HttpHelper.api.getAdmissionTicketOrderList(requestBody).compose(RxSchedulers.applySchedulers());
    }

    public Observable<BaseBean<TrainOrderListNewBean>> getTrainOrderList(RequestBody body){
        return HttpHelper.api.getTrainOrderList(body).compose(RxSchedulers.applySchedulers());
    }

    /**
     * The air ticket list arrives as a bare bean with no BaseBean wrapper, unlike the ticket and
     * train lists.
     */
    public Observable<AirTicketOrderListBean> getAirTicketOrderList(RequestBody body){
        return HttpHelper.api.getAirticketOrderList(body).compose(RxSchedulers.applySchedulers());
    }

    public Observable<String> cancelAirTicketOrder(RequestBody body){
        return HttpHelper.api.cancelAirTicketOrder(body).compose(RxSchedulers.applySchedulers());
    }

    /**
     * Same body type as cancelAirTicketOrder but sent to the cancelAirTicketOrderGJ endpoint, so
     * the caller chooses which one applies.
     */
    public Observable<String> cancelAirTicketGJOrder(RequestBody body){
        return HttpHelper.api.cancelAirTicketOrderGJ(body).compose(RxSchedulers.applySchedulers());
    }

    public Observable<HotelOrderListBean> getHotelOrderList(RequestBody body){
        return HttpHelper.api.hotelOrderList(body).compose(RxSchedulers.applySchedulers());
    }

    public Observable<AllOrderListBean> getAllOrderList(RequestBody body){
        return HttpHelper.api.getAllOrderList(body).compose(RxSchedulers.applySchedulers());
    }

    public Observable<String> cancelHotelOrder(RequestBody body){
        return HttpHelper.api.hotelCancel(body).compose(RxSchedulers.applySchedulers());
    }

    /**
     * Returns a raw BaseBean with no type argument, so any payload is untyped; it is the only
     * delete here not returning a String.
     */
    public Observable<BaseBean> trainOrderDelete(RequestBody body){
        return HttpHelper.api.trainOrderDelete(body).compose(RxSchedulers.applySchedulers());
    }

    /**
     * Despite the generic name, this cancels through the train order endpoint.
     */
    public Observable<String> cancelOrder(RequestBody body){
        return HttpHelper.api.cancelTrainOrder(body).compose(RxSchedulers.applySchedulers());
    }



    public Observable<BaseBean<LineOrderListNewBean>> getLineOrderListNew(RequestBody body){
        return HttpHelper.api.getLineOrderList(body).compose(RxSchedulers.applySchedulers());
    }

    public Observable<String> lineCancelOrder(RequestBody body){
        return HttpHelper.api.lineCancelOrder(body).compose(RxSchedulers.applySchedulers());
    }

    public Observable<String> lineDelOrder(RequestBody body){
        return HttpHelper.api.lineDelOrder(body).compose(RxSchedulers.applySchedulers());
    }


    /**
     * Admission ticket cancel and delete take a caller-built body and return raw Strings.
     */
    public Observable<String> getAdmissionTicketCancel(RequestBody requestBody){
        return HttpHelper.api.getAdmissionTicketOrderCancel(requestBody).compose(RxSchedulers.applySchedulers());
    }


    public Observable<String> getAdmissionTicketDelete(RequestBody requestBody){
        return HttpHelper.api.getAdmissionTicketOrderDelete(requestBody).compose(RxSchedulers.applySchedulers());
    }





    /**
     * Nothing to release: the model holds no fields.
     */
    @Override
    public void onDestroy() {

    }
}
