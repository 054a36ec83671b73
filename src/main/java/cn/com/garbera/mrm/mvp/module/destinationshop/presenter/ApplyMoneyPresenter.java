/*
 * Submits a refund application for an order. When the item list has more than one entry, it first
 * uploads the picked images as multipart parts and chains the returned image URLs into the refund
 * request. With one entry or none, the refund is sent at once without an images field. Image
 * paths, upload parts and returned URLs live in three presenter-level lists that each upload run
 * clears and refills. It also fetches the refund reasons for a type and hands a non-empty list to
 * the view.
 */
package cn.com.garbera.mrm.mvp.module.destinationshop.presenter;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.bean.UploadFarmRefundBean;
import cn.com.garbera.basecoremodel.http.BaseSubscriber;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.mvp.module.destinationshop.bean.ReasonListBean;
import cn.com.garbera.mrm.mvp.module.destinationshop.bean.ShowImageBean;
import cn.com.garbera.mrm.mvp.module.destinationshop.contract.ApplyMoneyContract;
import cn.com.garbera.mrm.mvp.module.destinationshop.model.ApplyMoneyModel;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ApplyMoneyPresenter extends BasePresenter<ApplyMoneyModel, ApplyMoneyContract.View> {
    /**
     * Local file paths taken from ShowImageBean entries; other entity types in the list are
     * skipped.
     */
    private List<String> mImageList = new ArrayList<>();
    private List<MultipartBody.Part> mParts = new ArrayList<>();
    /**
     * URLs returned by the upload call, copied in order into the refund's images array.
     */
    private List<String> mServiceList = new ArrayList<>();

    @Override
    protected ApplyMoneyModel setModel() {
        return new ApplyMoneyModel();
    }

    /**
     * The branch depends only on list.size(): more than one entry takes the upload path, one entry
     * or an empty list takes the direct path, and a null list throws.
     */
    public void refundApply(final List<MultiItemEntity> list, final String orderNo, final String orderDetailId, final String applyType, final String reason, final String reasonId, final String remark) {

        if (list.size() > 1) {
            // start from scratch so a repeated submission does not upload the images twice
            mImageList.clear();
            mParts.clear();
            mServiceList.clear();
            for (int i = 0; i < list.size(); i++) {
                MultiItemEntity entity = list.get(i);
                if (entity instanceof ShowImageBean) {
                    mImageList.add(((ShowImageBean) entity).getImageUrl());
                }

            }
            for (int i = 0; i < mImageList.size(); i++) {
                File file = new File(mImageList.get(i));
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                // Each part is named by its index in mImageList, so three images go out as
                // images[0], images[1] and images[2], each under its own file name.
                MultipartBody.Part part = MultipartBody.Part.createFormData("images[" + i + "]", file.getName(), requestFile);

                mParts.add(part);

            }
            // flatMap issues the refund request only after the upload reply arrives, so one
            // subscription covers both calls.
            addDispose(getModel().uploadPic(mParts).flatMap(new Function<UploadFarmRefundBean, ObservableSource<String>>() {
                @Override
                public ObservableSource<String> apply(UploadFarmRefundBean uploadBean) throws Exception {
                    // URLs are collected only when the upload flag is 0 and data is non-null;
                    // otherwise the refund still goes out, carrying an empty images array.
                    if (uploadBean.getFlag() == 0) {
                        if (uploadBean.getData() != null) {
                            List<UploadFarmRefundBean.DataBean> dataBeans = uploadBean.getData();
                            for (UploadFarmRefundBean.DataBean bean : dataBeans) {
                                mServiceList.add(bean.getUrl());
                            }

                        }
                    }

                    JsonObject jobect = new JsonObject();
                    jobect.addProperty("order_no", orderNo);
                    jobect.addProperty("type", applyType);
                    jobect.addProperty("reason", reason);
                    jobect.addProperty("reason_id", reasonId);
                    jobect.addProperty("order_detail_id", orderDetailId);
                    jobect.addProperty("remark", remark);
                    JsonArray jsonArray = new JsonArray();
                    for (int i = 0; i < mServiceList.size(); i++) {
                        jsonArray.add(mServiceList.get(i));
                    }
                    jobect.add("images", jsonArray);


                    // The images key holds the uploaded URLs as a JSON array of strings in reply
                    // order, so two uploads give a two-element array.
                    RequestBody body = RequestFormatUtil.getRequestBody(jobect);

                    return getModel().refundApply(body);
                }
            }).subscribeWith(new BaseSubscriber<String>() {
                @Override
                protected void onSuccess(String data) {
                    mView.refundApplySuccess();
                }

                @Override
                protected void onFail(int flag, String message, String data) {
                    ToastUtils.ToastCenter(message);

                }
            }));

        } else {
            // Same fields as the upload path but with no images key at all, sent with the loading
            // indicator on.
            JsonObject jobect = new JsonObject();
            jobect.addProperty("order_no", orderNo);
            jobect.addProperty("type", applyType);
            jobect.addProperty("reason", reason);
            jobect.addProperty("reason_id", reasonId);
            jobect.addProperty("order_detail_id", orderDetailId);
            jobect.addProperty("remark", remark);

            RequestBody body = RequestFormatUtil.getRequestBody(jobect);

            getModel().refundApply(body).subscribeWith(new BaseSubscriber<String>() {
                @Override
                protected void onSuccess(String data) {
                    mView.refundApplySuccess();
                }

                @Override
                protected void onFail(int flag, String message, String data) {
                    ToastUtils.ToastCenter(message);
                }
            }.setShowLoading(true,mView));
        }


    }

    /**
     * Requests reasons for the given type with loading on; a null or empty reply leaves the view
     * untouched, and a failure shows the message as a centred toast.
     */
    public void getReasonList(final int type) {
        JsonObject jobect = new JsonObject();
        jobect.addProperty("type", type);
        RequestBody body = RequestFormatUtil.getRequestBody(jobect);

        getModel().getReasonList(body).subscribeWith(new BaseSubscriber<List<ReasonListBean>>() {
            @Override
            protected void onSuccess(List<ReasonListBean> data) {
                if (data!=null&&data.size()>0){
                    mView.showReasonList(data);
                }
            }

            @Override
            protected void onFail(int flag, String message, List<ReasonListBean> data) {
                ToastUtils.ToastCenter(message);

            }
        }.setShowLoading(true,mView));
    }

    @Override
    public boolean httpError(int flag, String message, int errorType) {
        return false;
    }
}
