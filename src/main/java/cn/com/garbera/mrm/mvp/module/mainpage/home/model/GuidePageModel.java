/*
 * Fetches the interest theme list through the shared HttpHelper.api service. The model keeps no
 * state, so onDestroy has nothing to release.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.home.model;

import cn.com.garbera.basecoremodel.base.IModel;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.mrm.helper.HttpHelper;
import cn.com.garbera.mrm.mvp.bean.InternestThemeBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class GuidePageModel implements IModel {




    @Override
    public void onDestroy() {

    }

    /**
     * 获取全部
     *
     * @param requestBody
     * @return
     */
    public Observable<InternestThemeBean> getInerestList(RequestBody requestBody) {
        // Like every network call in these models, the request is composed with
        // RxSchedulers.applySchedulers, so threading is configured in one shared place rather than
        // by each caller.
        return HttpHelper.api.getInternest(requestBody).compose(RxSchedulers.applySchedulers());
    }
}
