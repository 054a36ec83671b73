/*
 * Supplies the network calls for destination search: the destination city list, city seasons,
 * search results, initial search conditions and a search-count query. Every method returns the raw
 * String response with the shared scheduler transformer applied, so parsing falls to the
 * subscriber.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.model;

import cn.com.garbera.basecoremodel.base.IModel;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.mrm.helper.HttpHelper;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * 出行目的地model
 */

public class SearchTravelInfoModel implements IModel {

    /**
     * Takes no request body because the underlying api call takes none; it is the only
     * parameterless call in this model.
     */
    public Observable<String> getTravelDestinationCity() {
        return HttpHelper.api.getTravelDestinationCity().compose(RxSchedulers.<String>applySchedulers());
    }

    public Observable<String> getTravelDestinationCitySeason(RequestBody body) {
        return HttpHelper.api.getTravelDestinationCitySeason(body).compose(RxSchedulers.<String>applySchedulers());
    }

    public Observable<String> getSearchResult(RequestBody body) {
        return HttpHelper.api.getSearchResultList(body).compose(RxSchedulers.<String>applySchedulers());
    }

    public Observable<String> getSearchCondition(RequestBody body) {
        return HttpHelper.api.getInitSearchCondition(body).compose(RxSchedulers.<String>applySchedulers());
    }

    public Observable<String> getTravelDestinationCitySearchCount(RequestBody body) {
        return HttpHelper.api.getTravelDestinationCitySearchCount(body).compose(RxSchedulers.<String>applySchedulers());
    }

    @Override
    public void onDestroy() {}
}
