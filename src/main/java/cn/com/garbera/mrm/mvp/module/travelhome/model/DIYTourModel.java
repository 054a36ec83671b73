/*
 * Supplies the network calls for the free-travel screen. Each method passes the caller's request
 * body to the matching HttpHelper.api endpoint and returns the resulting Observable with the
 * shared RxSchedulers transformer applied, so a presenter can subscribe to it directly and receive
 * the parsed bean. The model keeps no state, so onDestroy has nothing to release.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.model;

import cn.com.garbera.basecoremodel.base.IModel;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.mrm.helper.HttpHelper;
import cn.com.garbera.mrm.mvp.bean.DIYLocalTourBean;
import cn.com.garbera.mrm.mvp.bean.DIYTourRecommondBean;
import cn.com.garbera.mrm.mvp.bean.TourHomeGuessLikeBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * 自由行Model
 */

public class DIYTourModel implements IModel {

    /**
     * Calls the same guess-you-like endpoint as GroupTourModel.guessLike, and the request body
     * alone decides what comes back.
     */
    public Observable<TourHomeGuessLikeBean> guessLike(RequestBody body) {
        return HttpHelper.api.getHomeTourGuessLike(body).compose(RxSchedulers.<TourHomeGuessLikeBean>applySchedulers());
    }

    public Observable<DIYLocalTourBean> getLocalData(RequestBody body) {
        return HttpHelper.api.getDIYlocalStartList(body).compose(RxSchedulers.<DIYLocalTourBean>applySchedulers());
    }

    public Observable<DIYTourRecommondBean> getRecommondData(RequestBody body) {
        return HttpHelper.api.getDIYTourRecommond(body).compose(RxSchedulers.<DIYTourRecommondBean>applySchedulers());
    }

    @Override
    public void onDestroy() {}
}
