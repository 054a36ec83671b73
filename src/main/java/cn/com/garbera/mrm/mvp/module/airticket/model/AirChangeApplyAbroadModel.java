/*
 * Runs the international change search: a ready-built request body goes to
 * HttpHelper.api.airChangeSearchAbroad, and the result comes back as an AirChangeSearchAbroadBean
 * wrapped in BaseBean.
 */
package cn.com.garbera.mrm.mvp.module.airticket.model;

import cn.com.garbera.basecoremodel.base.IModel;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.basenetmodel.bean.BaseBean;
import cn.com.garbera.mrm.helper.HttpHelper;
import cn.com.garbera.mrm.mvp.bean.AirChangeSearchAbroadBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class AirChangeApplyAbroadModel implements IModel {
    /**
     * 机票国际变更搜索
     *
     * @param requestBody
     * @return
     */
    public Observable<BaseBean<AirChangeSearchAbroadBean>> airChangeSearchAbroad(RequestBody requestBody) {
        // No validation or mapping happens here; the body is sent as given, and only the
        // RxSchedulers transformer is composed on.
        return HttpHelper.api.airChangeSearchAbroad(requestBody)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public void onDestroy() {

    }
}
