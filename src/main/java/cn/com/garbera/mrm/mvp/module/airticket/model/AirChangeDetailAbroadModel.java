/*
 * Loads the details of an international flight change as a BaseBean-wrapped AirChangeDetailBean,
 * the same bean type the inland detail model returns.
 */
package cn.com.garbera.mrm.mvp.module.airticket.model;

import cn.com.garbera.basecoremodel.base.IModel;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.basenetmodel.bean.BaseBean;
import cn.com.garbera.mrm.helper.HttpHelper;
import cn.com.garbera.mrm.mvp.bean.AirChangeDetailBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class AirChangeDetailAbroadModel implements IModel {
    /**
     * 机票国际变更详情
     * @param requestBody
     * @return
     */
    public Observable<BaseBean<AirChangeDetailBean>> airChangeDetailAbroad(RequestBody requestBody){
        // Sends the caller's body as given and composes the RxSchedulers transformer onto the
        // result.
        return HttpHelper.api.airChangeDetailAbroad(requestBody)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public void onDestroy() {

    }
}
