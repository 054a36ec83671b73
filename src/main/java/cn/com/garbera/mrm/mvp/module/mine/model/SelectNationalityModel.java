package cn.com.garbera.mrm.mvp.module.mine.model;

import cn.com.garbera.basecoremodel.base.IModel;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.mrm.helper.HttpHelper;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * Requests the country selection list through HttpHelper.api and returns the String response
 * composed with RxSchedulers.applySchedulers, leaving parsing to the caller. The class has no
 * fields, so onDestroy is empty.
 */
public class SelectNationalityModel implements IModel {
    public Observable<String> getCountrys(RequestBody requestBody){
        return HttpHelper.api.getCountrySelect(requestBody)
                .compose(RxSchedulers.applySchedulers());
    }
    @Override
    public void onDestroy() {

    }
}
