/*
 * Presenter for the farm-product order list that supplies its model and a bus subscription.
 * registerRxBus listens for EvenTypeBean events and skips any without data before examining the
 * type. Pay-success, order-back and delete-success events reach a shared case that ends at break.
 */
package cn.com.garbera.mrm.mvp.module.order.presenter;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.bean.EvenTypeBean;
import cn.com.garbera.basecoremodel.constant.RxBusTag;
import cn.com.garbera.basecoremodel.helper.RxBus2;
import cn.com.garbera.basecoremodel.helper.RxBusObserver;
import cn.com.garbera.mrm.mvp.module.order.contract.AgriculturalProductOrderListContract;
import cn.com.garbera.mrm.mvp.module.order.model.AgriculturalProductOrderListModel;

/**
 * 农品订单列表
 */
public class AgriculturalProductOrderListPresenter extends BasePresenter<AgriculturalProductOrderListModel, AgriculturalProductOrderListContract.View> {


    @Override
    protected AgriculturalProductOrderListModel setModel() {
        return new AgriculturalProductOrderListModel();
    }

    /**
     * 注册RxBus
     */
    public void registerRxBus() {
        RxBus2.getInstance().toObservable(EvenTypeBean.class)
                .subscribe(new RxBusObserver<EvenTypeBean>(this) {
                    @Override
                    public void setOnReceiveMessageNextDo(EvenTypeBean evenTypeBean) {
                        // Only events carrying data reach the type switch.
                        if (null != evenTypeBean.getData()) {
                            switch (evenTypeBean.getType()) {
                                case RxBusTag.FARM_PAY_SUCCESS:
                                case RxBusTag.FARM_ORDER_BACK:
                                case RxBusTag.FARM_DELETE_ORDER_SUCCESS:
                                    break;
                            }
                        }
                    }
                });
    }

    @Override
    public boolean httpError(int errorType, String msg, int httpCode) {
        // Returns false for every error type and HTTP code.
        return false;
    }
}
