/*
 * Supplies the main home page's data: three network calls for the index data, the tab state and
 * the tickets, plus a local cache of the index kept as a JSON string in preferences. setCacheData
 * writes a string under a key. getCache reads it back and, for the index key, parses it with Gson
 * into a HomeIndexBean. getAllCache runs that read off the main thread and delivers it on the
 * Android main thread.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.home.model;

import android.text.TextUtils;

import cn.com.garbera.basecoremodel.base.IModel;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.basecoremodel.utils.PreferenceUtil;
import cn.com.garbera.basenetmodel.bean.BaseBean;
import cn.com.garbera.mrm.helper.HttpHelper;
import cn.com.garbera.mrm.mvp.bean.HomeIndexBean;
import cn.com.garbera.mrm.mvp.bean.HomeTabStateBean;
import cn.com.garbera.mrm.mvp.bean.HomeTicketBean;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class HomeNewModel implements IModel {

    /**
     * This preferences key is the only one getCache parses; the value written under it must be
     * HomeIndexBean JSON for the parse to succeed.
     */
    public static final String CACHE_HOME_INDEX = "cache_home_index";

    /**
     * A single Gson instance is shared by every getCache subscription on this model.
     */
    private Gson mGson = new Gson();

    @Override
    public void onDestroy() {
    }

    /**
     * 获取商城首页数据
     *
     * @return
     */
    public Observable<BaseBean<HomeIndexBean>> getHomeIndex(RequestBody requestBody) {
        return HttpHelper.api.getHomeIndex(requestBody).compose(RxSchedulers.applySchedulers());
    }

    public Observable<BaseBean<HomeTabStateBean.DataBean>> getTabState(RequestBody requestBody){
        return HttpHelper.api.getHomeTabState(requestBody).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取机票数据
     *
     * @return
     */
    public Observable<BaseBean<HomeTicketBean>> getTicket() {
        // Unlike the other calls here, this one sends no request body.
        return HttpHelper.api.getHomeTicket().compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取HomeIndex缓存数据
     *
     * @return
     */
    public Observable<Object> getAllCache() {
        // The read runs on the io scheduler and the item is delivered on the Android main thread,
        // so subscribers can touch views directly.
        return getCache(CACHE_HOME_INDEX)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The string is stored unchanged; no JSON check happens here, so bad data only shows up later
     * when getCache parses it.
     */
    public void setCacheData(String key, String data) {
        PreferenceUtil.setPreString(key, data);
    }

    /**
     * The read happens on every subscription, not when this method is called, so each subscriber
     * sees the value stored at that moment.
     */
    public Observable<Object> getCache(final String cacheType) {
        return Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> e) throws Exception {
                try {
                    String cache = PreferenceUtil.getPreString(cacheType);
                    // Only CACHE_HOME_INDEX is handled; for any other key the subscriber receives
                    // neither an item nor completion.
                    if (CACHE_HOME_INDEX.equals(cacheType)) {
                        if (TextUtils.isEmpty(cache)) {
                            e.onNext(null);
                            e.onComplete();
                        } else {
                            e.onNext(mGson.fromJson(cache, HomeIndexBean.class));
                            e.onComplete();
                        }
                    }


                } catch (Exception exception) {
                    // If reading or Gson parsing throws, the cacheType string itself is emitted
                    // instead of a bean. Because the stream is Observable<Object>, subscribers
                    // must check the item's type before casting it to HomeIndexBean.
                    e.onNext(cacheType);
                    e.onComplete();
                }
            }
        });
    }

}
