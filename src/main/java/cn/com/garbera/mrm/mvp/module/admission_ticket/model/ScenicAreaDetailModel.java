/*
 * Loads a scenic area's detail through the shared api with the RxSchedulers transformer applied.
 * The class has no fields, so onDestroy does nothing.
 */
package cn.com.garbera.mrm.mvp.module.admission_ticket.model;

import cn.com.garbera.basecoremodel.base.IModel;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.basenetmodel.bean.BaseBean;
import cn.com.garbera.mrm.helper.HttpHelper;
import cn.com.garbera.mrm.mvp.bean.ScenicAreaDetailBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class ScenicAreaDetailModel implements IModel {


    /**
     * The result arrives as ScenicAreaDetailBean wrapped in BaseBean.
     */
    public Observable<BaseBean<ScenicAreaDetailBean>> getScenicAreaDetail(RequestBody requestBody) {
        return HttpHelper.api.getScenicAreaDetail(requestBody)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public void onDestroy() {

    }
}
