/*
 * Loads the list of interest themes for the guide page and hands it to the view. initData checks
 * connectivity first. With no network it asks the view for its network error and sends nothing.
 * Otherwise getList packs a request and subscribes through ProgressSubscriber, and only a
 * non-null, non-empty theme list reaches setThemeView.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.home.presenter;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.http.ProgressSubscriber;
import cn.com.garbera.basecoremodel.utils.ConnectedUtils;
import cn.com.garbera.basenetmodel.network.SubscriberOnNextListener;
import cn.com.garbera.mrm.mvp.bean.HobbyListInfo;
import cn.com.garbera.mrm.mvp.bean.InternestThemeBean;
import cn.com.garbera.mrm.mvp.module.mainpage.home.contract.GuidePageContract;
import cn.com.garbera.mrm.mvp.module.mainpage.home.model.GuidePageModel;
import cn.com.garbera.mrm.utils.DataPackgingHelper;

import okhttp3.RequestBody;

public class GuidePagePresenter extends BasePresenter<GuidePageModel, GuidePageContract.View> {
    @Override
    protected GuidePageModel setModel() {
        return new GuidePageModel();
    }

    public void initData() {
        if (ConnectedUtils.isNetworkAvailable()) {
            getList();
        }else {
            mView.showNETerror();
        }
    }

    private void getList() {
        // The data field gets a new DataBean that this code fills with nothing, so the packed body
        // carries that unfilled object.
        HobbyListInfo info = new HobbyListInfo();
        info.setData(new HobbyListInfo.DataBean());
        RequestBody body = DataPackgingHelper.setRequestBody(info);
        getModel().getInerestList(body)
                .subscribe(
                        new ProgressSubscriber<InternestThemeBean>(this, mView, new SubscriberOnNextListener<InternestThemeBean>() {
                            @Override
                            public void onNext(InternestThemeBean bean) {
                                // A null bean, a null list or an empty list leaves the view as it
                                // was, and no empty state is shown from here.
                                if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
                                    mView.setThemeView(bean.getData());
                                }
                            }
                        })
                );
    }

    @Override
    public boolean httpError(int errorCode, String pcode, int errRequest) {
        return false;
    }
}
