package cn.com.garbera.mrm.mvp.module.mine.model;

import cn.com.garbera.basecoremodel.base.IModel;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.mrm.helper.HttpHelper;
import cn.com.garbera.mrm.mvp.bean.InternestThemeBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * Loads interest themes and submits the hobby list through HttpHelper.api, composing both calls
 * with RxSchedulers.applySchedulers. The theme list comes back typed as InternestThemeBean, while
 * the update returns a plain String. The class has no fields, so onDestroy releases nothing.
 */
public class InterestModel implements IModel {
    public Observable<InternestThemeBean>getInerestList(RequestBody requestBody){
        return HttpHelper.api.getInternest(requestBody)
                .compose(RxSchedulers.applySchedulers());
    }
    public Observable<String>updateList(RequestBody requestBody){
        return  HttpHelper.api.updateHobbyList(requestBody)
                .compose(RxSchedulers.applySchedulers());
    }
    @Override
    public void onDestroy() {

    }
}
