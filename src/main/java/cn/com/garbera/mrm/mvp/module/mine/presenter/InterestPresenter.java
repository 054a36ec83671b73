/*
 * Loads the available interest themes and saves the user's chosen theme. initData requests the
 * theme list only when a network is available, and the view receives it only when the response
 * holds at least one entry. updateHobby sends the selection as a JSON object with a single "theme"
 * property. The view is told of success only when the response flag is 0, and every other outcome
 * shows a toast.
 */
package cn.com.garbera.mrm.mvp.module.mine.presenter;

import android.text.TextUtils;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.http.BaseSubscriber;
import cn.com.garbera.basecoremodel.http.ProgressSubscriber;
import cn.com.garbera.basecoremodel.utils.ConnectedUtils;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.basenetmodel.bean.BaseBean;
import cn.com.garbera.basenetmodel.network.SubscriberOnNextListener;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.mvp.bean.InternestThemeBean;
import cn.com.garbera.mrm.mvp.module.mine.contract.InterestContract;
import cn.com.garbera.mrm.mvp.module.mine.model.InterestModel;

import com.google.gson.JsonObject;

import okhttp3.RequestBody;

public class InterestPresenter extends BasePresenter<InterestModel, InterestContract.View> {


    @Override
    protected InterestModel setModel() {
        return new InterestModel();
    }


    public void initData() {
        // With no network, nothing is requested and the view gets no callback.
        if (ConnectedUtils.isNetworkAvailable()) {
            getList();
        }
    }

    private void getList() {
        // The list request is built from an empty string, since it needs no parameters.
        RequestBody requestBody = RequestFormatUtil.getRequestBody("");
        getModel().getInerestList(requestBody).subscribe(new ProgressSubscriber(this, mView, new SubscriberOnNextListener<InternestThemeBean>() {
            @Override
            public void onNext(InternestThemeBean themeData) {
                // A null response, null data or an empty list is ignored, and the view keeps what
                // it already shows.
                if (themeData != null && themeData.getData() != null && themeData.getData().size() > 0) {
                    mView.setThemeView(themeData.getData());
                }
            }
        }));
    }

    public void updateHobby(String theme) {
        JsonObject root = new JsonObject();
        root.addProperty("theme", theme);
        // The subscriber is built first and gets its loading indicator only when it is subscribed
        // below.
        BaseSubscriber<BaseBean> subscriber = new BaseSubscriber<BaseBean>() {
            @Override
            protected void onSuccess(BaseBean info) {
                // A call that completes can still fail. A flag other than 0 shows the server's
                // msg, or the generic retry message when the bean is null or msg is empty.
                if (info != null && info.getFlag() == 0) {
                    mView.setSubmit();
                } else {
                    if (info != null && !TextUtils.isEmpty(info.getMsg())) {
                        ToastUtils.ToastCenter(info.getMsg());
                    } else {
                        ToastUtils.ToastCenter("保存失败，请稍后重试");
                    }
                }
            }

            @Override
            protected void onFail(int code, String msg, BaseBean info) {
                // Errors passed to onFail always show the generic message. msg is not shown.
                ToastUtils.ToastCenter("保存失败，请稍后重试");
            }
        };

        RequestBody requestBody = RequestFormatUtil.getRequestBody(root);
        getModel().updateList(requestBody).subscribe(subscriber.setShowLoading(true, mView));

    }


    @Override
    public boolean httpError(int code, String msg, int type) {
        return false;
    }
}
