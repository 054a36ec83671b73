/*
 * Wraps the order endpoints used by the order list screen: fetching the ticket, train, air, hotel,
 * line and all-order lists, and cancelling or deleting single orders. Every method takes a
 * RequestBody built by the caller, hands it to the matching call on HttpHelper.api and composes
 * RxSchedulers.applySchedulers() onto the returned Observable. The class keeps no state of its
 * own, so its methods can be called in any order and from several places at once.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.order.model;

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

public class OrderFragmentModel implements IModel {

    /**
     * Empty because the model holds no fields, subscriptions or resources to release.
     */
    @Override
    public void onDestroy() {

    }

    /**
     * 获取门票订单
     * @param body 参数
     * @return
     */
    public Observable<BaseBean<AdmissionTicketOrderListBean>> getTicketOrder(RequestBody body) {
        // The result comes wrapped in BaseBean, as do the train and line lists, while the air,
        // hotel and all-order lists arrive as their bean directly, so callers unwrap the two
        // groups differently.
        return HttpHelper.api.getAdmissionTicketOrderList(body).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取火车订单
     * @param body
     * @return
     */
    public Observable<BaseBean<TrainOrderListNewBean>> getTrainOrderList(RequestBody body) {
        return HttpHelper.api.getTrainOrderList(body).compose(RxSchedulers.applySchedulers());
    }


    /**
     * 机票订单列表
     *
     */
    public Observable<AirTicketOrderListBean> getAirTicketOrderList(RequestBody body){
        return HttpHelper.api.getAirticketOrderList(body).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取酒店订单
     * @param body
     * @return
     */
    public Observable<HotelOrderListBean> getHotelOrderList(RequestBody body) {
        return HttpHelper.api.hotelOrderList(body).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取所有订单
     * @param body
     * @return
     */
    public Observable<AllOrderListBean> getAllOrderList(RequestBody body) {
        return HttpHelper.api.getAllOrderList(body).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 取消机票订单
     * @param body
     * @return
     */
    public Observable<String> cancelAirTicketOrder(RequestBody body){
        // Domestic air cancellation; the international variant below goes to a separate endpoint
        // with the same String result, so the caller must pick the right one per order.
        return HttpHelper.api.cancelAirTicketOrder(body).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 取消机票订单 国际
     * @param body
     * @return
     */
    public Observable<String> cancelAirTicketGJOrder(RequestBody body){
        return HttpHelper.api.cancelAirTicketOrderGJ(body).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 取消酒店
     * @return
     */
    public Observable<String> cancelHotelOrder(RequestBody body){
        return HttpHelper.api.hotelCancel(body).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 删除火车订单
     * @return
     */
    public Observable<BaseBean> trainOrderDelete(RequestBody body){
        // Unlike the other cancel and delete calls, which yield a String, train deletion yields a
        // raw BaseBean.
        return HttpHelper.api.trainOrderDelete(body).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 取消火车订单
     * @return
     */
    public Observable<String> trainOrderCancel(RequestBody body){
        return HttpHelper.api.cancelTrainOrder(body).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取线路订单列表新接口
     * @param body
     * @return
     */
    public Observable<BaseBean<LineOrderListNewBean>> getLineOrderListNew(RequestBody body){
        // Named New and typed with LineOrderListNewBean, but it goes to the api method
        // getLineOrderList.
        return HttpHelper.api.getLineOrderList(body).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 线路订单取消
     * @param body
     * @return
     */
    public Observable<String> lineCancelOrder(RequestBody body){
        return HttpHelper.api.lineCancelOrder(body).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 线路订单删除
     * @param body
     * @return
     */
    public Observable<String> lineDelOrder(RequestBody body){
        return HttpHelper.api.lineDelOrder(body).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 门票取消订单
     * @param body
     * @return
     */
    public Observable<String> getAdmissionTicketCancel(RequestBody body){
        return HttpHelper.api.getAdmissionTicketOrderCancel(body).compose(RxSchedulers.applySchedulers());
    }


    /**
     * 门票删除订单
     * @param body
     * @return
     */
    public Observable<String> getAdmissionTicketDelete(RequestBody body){
        return HttpHelper.api.getAdmissionTicketOrderDelete(body).compose(RxSchedulers.applySchedulers());
    }

}
