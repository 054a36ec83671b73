/*
 * Submits a domestic flight change request through HttpHelper.api and returns the BaseBean-wrapped
 * AirChangeApplyBean result.
 */
package cn.com.garbera.mrm.mvp.module.airticket.model;

import cn.com.garbera.basecoremodel.base.IModel;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.basenetmodel.bean.BaseBean;
import cn.com.garbera.mrm.helper.HttpHelper;
import cn.com.garbera.mrm.mvp.bean.AirChangeApplyBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class AirChangeConfirmInlandModel implements IModel {
    /**
     * 机票变更申请
     *
     * @param requestBody
     * @return
     */
    public Observable<BaseBean<AirChangeApplyBean>> airChangeApply(RequestBody requestBody) {
        // The public method airChangeApply maps onto the api method airApplyChange, so search for
        // both names when tracing this request.
        return HttpHelper.api.airApplyChange(requestBody)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public void onDestroy() {

    }
}
