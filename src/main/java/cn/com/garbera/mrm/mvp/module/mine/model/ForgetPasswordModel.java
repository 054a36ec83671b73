package cn.com.garbera.mrm.mvp.module.mine.model;

import cn.com.garbera.basecoremodel.base.IModel;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.mrm.helper.HttpHelper;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * Sends the password update request body through HttpHelper.api and returns the String response
 * composed with RxSchedulers.applySchedulers. The class holds no state, so onDestroy is empty.
 */
public class ForgetPasswordModel implements IModel {
    public Observable<String> updatePassword(RequestBody requestBody){
        return HttpHelper.api.updatePassword(requestBody)
                .compose(RxSchedulers.applySchedulers());
    }
    @Override
    public void onDestroy() {

    }


}
