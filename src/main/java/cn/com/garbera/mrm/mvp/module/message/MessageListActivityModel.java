/*
 * Wraps the getMyMail API call with the shared RxSchedulers transformer, so the Observable runs on
 * the project's standard schedulers; it holds no state to release on destroy.
 */
package cn.com.garbera.mrm.mvp.module.message;

import cn.com.garbera.basecoremodel.base.IModel;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.mrm.helper.HttpHelper;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * 消息列表请求
 */
public class MessageListActivityModel implements IModel {

    public Observable<String> getMyMail(RequestBody requestBody) {
        return HttpHelper.api.getMyMail(requestBody)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public void onDestroy() {

    }
}
