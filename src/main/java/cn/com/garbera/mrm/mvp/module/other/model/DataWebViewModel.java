/*
 * Supplies the network call that reports a completed share to the server. It returns an Observable
 * with the shared RxSchedulers transformer already applied, and onDestroy has nothing to release.
 */
package cn.com.garbera.mrm.mvp.module.other.model;

import cn.com.garbera.basecoremodel.base.IModel;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.mrm.helper.HttpHelper;
import cn.com.garbera.mrm.mvp.bean.ShareResultBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class DataWebViewModel implements IModel {
    @Override
    public void onDestroy() {

    }

    /**
     * 分享后上报后台
     */
    public Observable<ShareResultBean> setShareSuccess(RequestBody body){
        return HttpHelper.api.getShareSuccessResult(body)
                .compose(RxSchedulers.applySchedulers());
    }
}
