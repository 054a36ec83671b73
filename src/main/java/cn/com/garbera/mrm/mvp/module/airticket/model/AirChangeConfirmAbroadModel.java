/*
 * Backs the international change confirmation step with two independent calls: one fetches cabin
 * prices as raw text, and the other submits the change request. The model keeps no state, so it
 * imposes no order between the two calls.
 */
package cn.com.garbera.mrm.mvp.module.airticket.model;

import cn.com.garbera.basecoremodel.base.IModel;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.basenetmodel.bean.BaseBean;
import cn.com.garbera.mrm.helper.HttpHelper;
import cn.com.garbera.mrm.mvp.bean.AirChangeApplyBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class AirChangeConfirmAbroadModel implements IModel {
    /**
     * 获取舱位价格
     *
     * @param requestBody
     * @return
     */
    public Observable<String> getFlightCabin(RequestBody requestBody) {
        // Returns the response body as a String; any parsing is left to the caller.
        return HttpHelper.api.getFlightCabin(requestBody)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * 国际机票变更申请
     *
     * @param requestBody
     * @return
     */
    public Observable<BaseBean<AirChangeApplyBean>> airChangeApplyAbroad(RequestBody requestBody) {
        // Submits the change and yields a BaseBean wrapping AirChangeApplyBean, the same result
        // type the inland confirm model returns.
        return HttpHelper.api.airChangeApplyAbroad(requestBody)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public void onDestroy() {
    }
}
