/*
 * Loads the paged shop list for a home tab, and scrolls or reloads that list when bus events ask
 * for it. getListData sends a JSON body with the page index and a page size of 10, and no city,
 * unlike the hotel list. It cancels any shop-list request still running, then passes the result to
 * the view or toasts the failure message. registerRxBus creates the subscription container, and
 * onDestroy clears it.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.home.presenter;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.bean.EvenTypeBean;
import cn.com.garbera.basecoremodel.constant.RxBusTag;
import cn.com.garbera.basecoremodel.helper.RxBus2;
import cn.com.garbera.basecoremodel.helper.RxBusObserver;
import cn.com.garbera.basecoremodel.helper.RxUtils;
import cn.com.garbera.basecoremodel.http.BaseBeanSubscriber;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.mvp.bean.HomeNewShopListBean;
import cn.com.garbera.mrm.mvp.module.mainpage.home.contract.HomeShopListContract;
import cn.com.garbera.mrm.mvp.module.mainpage.home.model.HomeShoplListModel;

import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import okhttp3.RequestBody;

public class HomeShopistPresenter extends BasePresenter<HomeShoplListModel, HomeShopListContract.View> {
    /**
     * Created by registerRxBus and null until then, which is why onDestroy checks it before
     * clearing.
     */
    private CompositeDisposable mCompositeDisposable;
    @Override
    protected HomeShoplListModel setModel() {
        return new HomeShoplListModel();
    }

    private Disposable pageListDisposable;
    /**
     * A new call supersedes the last one. For example, requesting page 2 and then page 3 quickly
     * cancels the page 2 request, so only page 3 reaches setPageList.
     */
    public void getListData(int pageIndex){
        JsonObject paramObj = new JsonObject();//请求参数
        paramObj.addProperty("page_index", pageIndex);//页码
        paramObj.addProperty("page_size", 10);//每页内容数
        RequestBody requestBody = RequestFormatUtil.getRequestBody(paramObj);
        // The body is built first, then the old request is disposed before the new subscription
        // starts. onSubscribe stores the new disposable for the next call to cancel.
        RxUtils.dispose(pageListDisposable);
        getModel().geShopList(requestBody).subscribe(new BaseBeanSubscriber<HomeNewShopListBean>(){
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                pageListDisposable=d;
            }

            @Override
            protected void onSuccess(HomeNewShopListBean dataBean) {
                mView.setPageList(dataBean);
            }

            @Override
            protected void onFail(int code, String msg, HomeNewShopListBean resultsBean) {
                // On failure only the server message is toasted, and setPageList is not called.
                ToastUtils.ToastCenter(msg);
            }
        }.setShowLoading(false,mView).setPresenter(this));
    }

    public void registerRxBus() {
        // The container is handed to the RxBusObserver so onDestroy can clear this subscription.
        mCompositeDisposable = new CompositeDisposable();
        RxBus2.getInstance()
                .toObservable(EvenTypeBean.class)
                .subscribe(new RxBusObserver<EvenTypeBean>(mCompositeDisposable) {
                    @Override
                    public void setOnReceiveMessageNextDo(EvenTypeBean eventTypeBean) {
                        // The tab-list refresh event scrolls to the top and reloads; go-top
                        // only scrolls.
                        if(eventTypeBean.getType()==RxBusTag.REFRESH_HOME_TAB_LIST){
                            mView.goTop();
                            mView.doRefreshPage();
                        }
                        else if(eventTypeBean.getType()==RxBusTag.GO_HOME_TOP){
                            mView.goTop();
                        }
                    }
                });
    }
    @Override
    public void onDestroy() {
        // Runs the base teardown, then clears the bus subscription if registerRxBus was called.
        super.onDestroy();
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }

    }

    @Override
    public boolean httpError(int code, String msg, int type) {
        return false;
    }
}
