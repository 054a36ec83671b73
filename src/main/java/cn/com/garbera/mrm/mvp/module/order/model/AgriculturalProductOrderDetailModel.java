/*
 * Order detail requests layered on the farm order model: it inherits every list, refund, cancel,
 * payment-check, delete and confirm call and adds detail, logistics and destination refund
 * lookups, all using the same HttpHelper.api plus RxSchedulers pattern.
 */
package cn.com.garbera.mrm.mvp.module.order.model;

import cn.com.garbera.basecoremodel.base.IModel;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.basenetmodel.bean.BaseBean;
import cn.com.garbera.mrm.helper.HttpHelper;
import cn.com.garbera.mrm.mvp.bean.AgriculturalProductLogisticsRecordBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class AgriculturalProductOrderDetailModel extends AgricultrualProductOrderCommonModel implements IModel {

    public Observable<String> getFarmOrderDetail(RequestBody body){
        return HttpHelper.api.getFarmOrderDetail(body).compose(RxSchedulers.applySchedulers());
    }


   /**
    * The only typed response here: the logistics record comes wrapped in BaseBean, not as a
    * String.
    */
   public Observable<BaseBean<AgriculturalProductLogisticsRecordBean>> getLogisticsRecord(RequestBody body){
        return HttpHelper.api.getLogisticsRecord(body).compose(RxSchedulers.applySchedulers());
    }


    public Observable<String> getDestinationRefundInfo(RequestBody body){
        return HttpHelper.api.getDestinationRefundInfo(body).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public void onDestroy() {

    }
}
