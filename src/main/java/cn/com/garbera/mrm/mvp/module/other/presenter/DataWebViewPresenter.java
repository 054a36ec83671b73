/*
 * Turns a finished share into a report to the server and routes the reply back to the view.
 * setShareSuccess maps the share platform to a channel code, builds a JSON body and subscribes
 * through the model with no loading indicator, tagging the request with access type 101. A reply
 * with flag 0 triggers the view's success callback; any other reply stores its message in msg and
 * toasts it. For requests tagged 101, httpError toasts that stored message, so it repeats the last
 * failure text the server returned.
 */
package cn.com.garbera.mrm.mvp.module.other.presenter;

import android.text.TextUtils;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.http.ProgressSubscriber;
import cn.com.garbera.basenetmodel.network.SubscriberOnNextListener;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.mvp.bean.ShareResultBean;
import cn.com.garbera.mrm.mvp.module.other.contract.DataWebViewContract;
import cn.com.garbera.mrm.mvp.module.other.model.DataWebViewModel;

import com.google.gson.JsonObject;
import com.umeng.socialize.bean.SHARE_MEDIA;

import okhttp3.RequestBody;

public class DataWebViewPresenter extends BasePresenter<DataWebViewModel, DataWebViewContract.View> {

    /**
     * Last failure message from a share reply. It stays null until a reply with a non-zero flag
     * arrives.
     */
    private String msg;

    @Override
    protected DataWebViewModel setModel() {
        return new DataWebViewModel();
    }

    @Override
    public boolean httpError(int code, String message, int accessType) {
        if(accessType==101 && !TextUtils.isEmpty(msg)){
            mView.toast(msg);
        }
        return true;
    }

    /**
     * 分享成功
     * @param share_media
     * @param type
     */
    public void setShareSuccess(SHARE_MEDIA share_media, int type){
        // Defaults to 1, so a platform outside the four checked ones is reported the same as
        // WEIXIN; share_media must be non-null because equals is called on it.
        int channel = 1;
        if(share_media.equals(SHARE_MEDIA.WEIXIN)){
            channel = 1;
        }else if(share_media.equals(SHARE_MEDIA.WEIXIN_CIRCLE)){
            channel = 2;
        }else if(share_media.equals(SHARE_MEDIA.QQ)){
            channel = 3;
        }else if(share_media.equals(SHARE_MEDIA.SINA)){
            channel = 4;
        }

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("platform", 1);
        jsonObject.addProperty("type", type);
        jsonObject.addProperty("channel", channel);
        RequestBody body = RequestFormatUtil.getRequestBody(jsonObject);
        getModel().setShareSuccess(body)
                .subscribe(new ProgressSubscriber<>(this, mView, new SubscriberOnNextListener<ShareResultBean>() {
                    @Override
                    public void onNext(ShareResultBean result) {
                        if(result != null && result.getFlag() == 0){
                            mView.setShareSuccess();
                        }else {
                            msg = result.getMsg();
                            mView.toast(result.getMsg());
                        }
                    }
                }).setShowLoading(false).setAccessType(101));
    }
}
