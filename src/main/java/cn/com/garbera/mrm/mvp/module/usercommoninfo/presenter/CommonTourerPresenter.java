/*
 * Requests the same paged traveller list as the air variant, but builds the body from a Gson
 * JsonObject through RequestFormatUtil. It keeps the subscription in mDisposable. Each new request
 * first passes the previous subscription to RxUtils.dispose, and onDestroy does so again, so the
 * presenter tracks at most one pending list request. The view gets the full bean when the list has
 * items, an empty-list callback when it has none, and an error callback with a generic toast on
 * failure.
 */
package cn.com.garbera.mrm.mvp.module.usercommoninfo.presenter;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.helper.RxUtils;
import cn.com.garbera.basecoremodel.http.BaseSubscriber;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.mvp.bean.TouristListBean;
import cn.com.garbera.mrm.mvp.module.usercommoninfo.contract.CommonToureContract;
import cn.com.garbera.mrm.mvp.module.usercommoninfo.model.AddCommonTourerModel;

import com.google.gson.JsonObject;
import com.galnovex.ykly.R;

import io.reactivex.disposables.Disposable;

public class CommonTourerPresenter extends BasePresenter<AddCommonTourerModel, CommonToureContract.View> {
    /**
     * The subscription of the most recent list request; it is null before the first call.
     */
    private Disposable mDisposable;

    @Override
    protected AddCommonTourerModel setModel() {
        return new AddCommonTourerModel();
    }

    //获取游客列表
    public void getTouristList(int page_index, int page_size, int product_type) {
        try {
            // The previous request is disposed before a new one starts, so the presenter holds
            // only the latest page request, even when pages are asked for quickly one after
            // another.
            RxUtils.dispose(mDisposable);
            JsonObject request = new JsonObject();
            request.addProperty("page_index", page_index);
            request.addProperty("page_size", page_size);
            request.addProperty("product_type", product_type);
            // subscribeWith returns the subscriber itself, which is kept so that the next call or
            // onDestroy can dispose it.
            mDisposable = getModel().getTouristList(RequestFormatUtil.getRequestBody(request)).subscribeWith(new BaseSubscriber<TouristListBean>() {
                @Override
                protected void onSuccess(TouristListBean data) {
                    if (data.getList().size() > 0) {
                        mView.getTouristListSuc(data);
                    } else if (data.getList().size() == 0) {
                        mView.getNullTouristList();
                    } else {
                        mView.getTouristListError();
                        ToastUtils.ToastCenter(R.string.dataretrunerror);
                    }
                }

                @Override
                protected void onFail(int error, String msg, TouristListBean data) {
                    // The server message is not shown; every failure gives the same error callback
                    // and toast.
                    mView.getTouristListError();
                    ToastUtils.ToastCenter(R.string.dataretrunerror);
                }

            }.setShowLoading(true, mView));

        } catch (Exception e) {
            ToastUtils.ToastCenter(R.string.dataretrunerror);
            mView.getTouristListError();
        }
    }

    @Override
    public boolean httpError(int error, String msg, int code) {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base teardown runs first, and then any pending list request is disposed.
        RxUtils.dispose(mDisposable);
    }
}
