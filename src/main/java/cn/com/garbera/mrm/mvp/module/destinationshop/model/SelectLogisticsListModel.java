package cn.com.garbera.mrm.mvp.module.destinationshop.model;

import cn.com.garbera.basecoremodel.base.IModel;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.mrm.helper.HttpHelper;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * Model 作用：加载任务获取数据，如果是 MVC 模式，Model 同时充当数据载体 Bean 对象，既做了业务处理，也做了数据实体。
 * 而 MVP 模式中，将实体 Bean 的操作抽出来，新建 Presenter 单独负责
 *
 */

public class SelectLogisticsListModel implements IModel {

    /**
     * Named getLogisticsInfo, but it calls getLogisticsCompanyList.
     */
    public Observable<String> getLogisticsInfo(RequestBody body) {
        return HttpHelper.api.getLogisticsCompanyList(body)
                .compose(RxSchedulers.applySchedulers());
    }


    /**
     * No state held; nothing to release.
     */
    @Override
    public void onDestroy() {

    }

}
