/*
 * Loads one page of saved travellers for a product type and hands the result to the view through
 * one of three callbacks: success, empty list or error. The body
 * {"data":{"page_index","page_size","product_type"}} is built by hand with org.json and sent
 * through AddCommonTourerModel. Both outcomes are logged under the "TOURER" tag.
 */
package cn.com.garbera.mrm.mvp.module.usercommoninfo.presenter;

import android.util.Log;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.http.BaseSubscriber;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.mrm.mvp.bean.TouristListBean;
import cn.com.garbera.mrm.mvp.module.usercommoninfo.contract.CommonToureContract;
import cn.com.garbera.mrm.mvp.module.usercommoninfo.model.AddCommonTourerModel;

import com.galnovex.ykly.R;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class CommonTourerAirPresenter extends BasePresenter<AddCommonTourerModel, CommonToureContract.View> {
    @Override
    protected AddCommonTourerModel setModel() {
        return new AddCommonTourerModel();
    }

    //获取游客列表
    public void getTouristList(int page_index, int page_size, int product_type) {
        try {

            JSONObject data = new JSONObject();
            data.put("page_index", page_index);
            data.put("page_size", page_size);
            data.put("product_type", product_type);
            JSONObject param = new JSONObject();
            param.put("data", data);

            // JSONObject.put throws the checked JSONException. That case lands in the catch below,
            // which shows the same generic error toast and error callback as a failed request.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(param));

            getModel().getTouristList(requestBody).subscribe(new BaseSubscriber<TouristListBean>() {
                @Override
                protected void onSuccess(TouristListBean dataBean) {
                    Log.i("TOURER","获取列表成功："+dataBean.getList().size());
                    // A list with at least one item goes to getTouristListSuc with the whole bean,
                    // and an empty list goes to getNullTouristList.
                    if (dataBean.getList().size() > 0) {
                        mView.getTouristListSuc(dataBean);
                    } else if (dataBean.getList().size() == 0){
                        mView.getNullTouristList();
                    }else {
                        mView.getTouristListError();
                        ToastUtils.ToastCenter(R.string.dataretrunerror);
                    }
                }

                @Override
                protected void onFail(int error, String msg, TouristListBean data) {
                    // The server message is only logged; the user sees the generic dataretrunerror
                    // string.
                    Log.i("TOURER","获取列表失败："+msg);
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
}
