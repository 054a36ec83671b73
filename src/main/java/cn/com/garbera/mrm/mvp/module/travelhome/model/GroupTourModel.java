/*
 * Supplies the network calls for the group-tour screen: guess-you-like, trip-day tabs and hot
 * destinations. Each returns an Observable with the shared scheduler transformer applied.
 * guessLike yields a parsed bean, while the other two return the raw String response for the
 * subscriber to parse.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.model;

import cn.com.garbera.basecoremodel.base.IModel;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.mrm.helper.HttpHelper;
import cn.com.garbera.mrm.mvp.bean.TourHomeGuessLikeBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * 跟团游数据
 */

public class GroupTourModel implements IModel {

    /**
     * Uses the same endpoint and bean as DIYTourModel.guessLike, so any change to that API affects
     * both screens.
     */
    public Observable<TourHomeGuessLikeBean> guessLike(RequestBody body) {
        return HttpHelper.api.getHomeTourGuessLike(body).compose(RxSchedulers.<TourHomeGuessLikeBean>applySchedulers());
    }

    public Observable<String> getTriPDaysData(RequestBody body) {
        return HttpHelper.api.getTravelDaysList(body).compose(RxSchedulers.<String>applySchedulers());
    }

    public Observable<String> getHotDestination(RequestBody body) {
        return HttpHelper.api.getTourDestionationList(body).compose(RxSchedulers.<String>applySchedulers());
    }

    @Override
    public void onDestroy() {}
}
