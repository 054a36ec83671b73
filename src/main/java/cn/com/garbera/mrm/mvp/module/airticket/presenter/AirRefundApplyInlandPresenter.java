/*
 * Drives a refund application screen for a flight ticket order, using the order and child-order
 * numbers passed in the launching intent. initData must run first: it asks the model for refund
 * information, and the response fills the passenger list (all selected) and the reason list (first
 * reason selected). Each change of passenger selection or reason calls calcRefundMoney, which
 * shows the paid amount and the estimated refund and keeps that estimate in mAllRefundFee.
 * Pictures are picked through PictureSelector and their local paths are collected in
 * mUploadPicUrlList. doSubmit validates the choices, shows a confirmation dialog, then uploads any
 * pictures, applies for the refund and opens a success or failure result page.
 */
package cn.com.garbera.mrm.mvp.module.airticket.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.bean.EvenTypeBean;
import cn.com.garbera.basecoremodel.bean.UploadFarmRefundBean;
import cn.com.garbera.basecoremodel.constant.RxBusTag;
import cn.com.garbera.basecoremodel.helper.RxBus2;
import cn.com.garbera.basecoremodel.http.ProgressSubscriber;
import cn.com.garbera.basecoremodel.listener.OnClickItemListener;
import cn.com.garbera.basecoremodel.utils.DoubleUtil;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.basenetmodel.bean.BaseBean;
import cn.com.garbera.basenetmodel.network.SubscriberOnNextListener;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.mvp.bean.AirPassengersBean;
import cn.com.garbera.mrm.mvp.bean.AirRefundBean;
import cn.com.garbera.mrm.mvp.bean.AirRefundReasonBean;
import cn.com.garbera.mrm.mvp.bean.AirRefundRequestBean;
import cn.com.garbera.mrm.mvp.bean.AirRefundSearchBean;
import cn.com.garbera.mrm.mvp.bean.AirRequestBean;
import cn.com.garbera.mrm.mvp.bean.AirTicketOrderDetailBean;
import cn.com.garbera.mrm.mvp.listener.OnChooseClickListener;
import cn.com.garbera.mrm.mvp.listener.OnClickMultiSelectorListener;
import cn.com.garbera.mrm.mvp.module.airticket.adapter.AirRefundPassengerAdapter;
import cn.com.garbera.mrm.mvp.module.airticket.adapter.AirRefundReasonAdapter;
import cn.com.garbera.mrm.mvp.module.airticket.cotract.AirRefundApplyInlandContract;
import cn.com.garbera.mrm.mvp.module.airticket.model.AirRefundApplyInlandModel;
import cn.com.garbera.mrm.mvp.module.airticket.view.AirRefundResultActivity;
import cn.com.garbera.mrm.mvp.weight.DialogHelper;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AirRefundApplyInlandPresenter  extends BasePresenter<AirRefundApplyInlandModel, AirRefundApplyInlandContract.View> {

    /**
     * Request codes for the three picture slots; onActivityResult does not check requestCode, so
     * each accepted result is appended to the end of mUploadPicUrlList whatever slot asked for it.
     */
    private static final int CHOOSE_REQUEST_PIC_0 = 0x0a;
    private static final int CHOOSE_REQUEST_PIC_1 = 0x0b;
    private static final int CHOOSE_REQUEST_PIC_2 = 0x0c;

    /**
     * Null until the refund search response arrives with passengers; the indexes in
     * mSelectedPassengerIndexList point into this list.
     */
    private List<AirPassengersBean> mPassengerList;

    /**
     * Stays null unless the search response carries at least one reason, so calcRefundMoney and
     * doSubmit check it before use.
     */
    private List<AirRefundReasonBean> mReasonList;

    /**
     * Local file paths of the compressed pictures, kept in slot order so that element i is shown
     * in slot i; uploadPic gating keeps it at three entries or fewer.
     */
    private List<String> mUploadPicUrlList = new ArrayList<>();

    /**
     * Starts with every passenger index and is replaced as a whole by the adapter's multi-select
     * callback; an empty list means no passenger is chosen.
     */
    private List<Integer> mSelectedPassengerIndexList = new ArrayList<>();

    /**
     * Index into mReasonList; the default 0 matches the first reason shown when the search
     * response arrives.
     */
    private int mSelectedReasonPosition = 0;

    /**
     * Counted once in setPassengerList: an age type equal to "成人" counts as adult and any other
     * value counts as child.
     */
    private int mAllAdultNum = 0; //所有成人数
    private int mAllChildNum = 0; //所有儿童数

    /**
     * Estimated refundable total as a formatted string, written by calcRefundMoney and read by
     * doSubmit for the confirmation text; it is reset to "0" when no passenger is selected or the
     * computed value is negative.
     */
    private String mAllRefundFee = "0";
    /**
     * calcRefundMoney reads passenger age types through this adapter, so it has to exist before
     * any fee calculation that has passengers selected.
     */
    private AirRefundPassengerAdapter passengerAdapter;

    /**
     * Kept in a field so the dialog's own button callbacks can dismiss it.
     */
    private Dialog mDialog;

    private String mOrderNo;
    private String mChildNo;

    /**
     * Applied only when it is non-empty and parses to a positive number; Double.valueOf throws
     * NumberFormatException on other non-empty text.
     */
    private String mDiscount; //优惠金额

    /**
     * Read from the intent's "data" extra and only handed to the view for display.
     */
    private AirTicketOrderDetailBean.DataBean.FlightInfoBean mFlightInfoBean;

    @Override
    protected AirRefundApplyInlandModel setModel() {
        return new AirRefundApplyInlandModel();
    }

    /**
     * Access type 10 is set on both refund-apply subscriptions in doSubmit; for those calls an
     * error code of 1 opens the failure page with the server message, closes this screen and
     * returns true, while any other error returns false and is not handled here.
     */
    @Override
    public boolean httpError(int errCode, String msg, int accessType) {
        //accessType 10 为退票申请请求
        if(accessType == 10 && errCode == 1){
            //航班退票申请失败
           //展示航班退票失败页面
            AirRefundResultActivity.intoFail((Activity)mView.getPagerContext(), mOrderNo, mChildNo, msg, 0);
            mView.finishActivity();
            return true;
        }
        return false;
    }

    /**
     * getStringExtra gives null for a missing extra, and those nulls would then go into the search
     * and apply requests unchanged.
     */
    public void initData(Intent intent) {
        mOrderNo = intent.getStringExtra("orderno");
        mChildNo = intent.getStringExtra("child_order_id");
        mFlightInfoBean = (AirTicketOrderDetailBean.DataBean.FlightInfoBean) intent.getSerializableExtra("data");
        mView.setFlightInfo(mFlightInfoBean);
        getRefundInfo();
    }

    /**
     * A flag of 0 with non-null data is treated as success; any other response leaves the lists
     * null and the screen unchanged.
     */
    private void getRefundInfo() {
        AirRequestBean airRequestBean = new AirRequestBean();
        airRequestBean.setOrderNo(mOrderNo);
        airRequestBean.setChildNo(mChildNo);
        RequestBody requestBody = RequestFormatUtil.getRequestBody(airRequestBean);
        getModel().airRefundSearchInland(requestBody)
                .subscribe(new ProgressSubscriber(this, mView,
                new SubscriberOnNextListener<BaseBean<AirRefundSearchBean>>() {
                    @Override
                    public void onNext(BaseBean<AirRefundSearchBean> data) {
                        if (data.getFlag() == 0 && data.getData() != null) {
                            mDiscount = data.getData().getDiscount();
                            // Passengers are set before reasons because setRefundReasonList calls
                            // calcRefundMoney, which reads the passenger adapter.
                            if(data.getData().getPassengers() != null){
                                mPassengerList = data.getData().getPassengers();
                                setPassengerList();
                            }
                            // With no reasons the submit button is disabled and mReasonList stays
                            // null.
                            if(data.getData().getReason() != null && data.getData().getReason().size() >0){
                                mView.setSubmitBtnEnable(true);
                                mReasonList = data.getData().getReason();
                                mView.setSelectedReasonInfo(mReasonList.get(0));
                                setRefundReasonList();
                            } else {
                                mView.setSubmitBtnEnable(false);
                            }
                        }
                    }
                }));
    }

    /**
     * Marks every passenger as selected and counts ages; for age types [成人, 儿童, 成人] the selection
     * becomes [0, 1, 2] with two adults and one child.
     */
    private void setPassengerList() {
        for (int i = 0; i < mPassengerList.size(); i++) {
            mSelectedPassengerIndexList.add(i);
            if("成人".equals(mPassengerList.get(i).getAge_type())){
                mAllAdultNum++;
            } else {
                mAllChildNum++;
            }
        }
        passengerAdapter = new AirRefundPassengerAdapter(mView.getPagerContext(), mPassengerList);
        // The callback supplies the full set of selected indexes, so the field list is cleared and
        // refilled rather than edited.
        passengerAdapter.setOnClickItemListener(new OnClickMultiSelectorListener() {
            @Override
            public void onClickMultiSelector(List<Integer> list) {
                mSelectedPassengerIndexList.clear();
                mSelectedPassengerIndexList.addAll(list);
                calcRefundMoney();
            }
        });
        mView.setPassengersList(passengerAdapter);
    }

    /**
     * The first calcRefundMoney shows amounts for all passengers and reason 0 before the reason
     * list is shown.
     */
    private void setRefundReasonList() {
        calcRefundMoney();
        AirRefundReasonAdapter reasonAdapter = new AirRefundReasonAdapter(mView.getPagerContext(), mReasonList);
        reasonAdapter.setOnClickItemListener(new OnClickItemListener() {
            @Override
            public void onClickItem(int position) {
                mView.showRefundReasonView(false);
                mSelectedReasonPosition = position;
                //清除已上传的图片列表
                if(mUploadPicUrlList.size() > 0){
                    mUploadPicUrlList.clear();
                    setPics();
                }
                mView.setSelectedReasonInfo(mReasonList.get(mSelectedReasonPosition));
                calcRefundMoney();
            }
        });
        mView.setRefundReasonList(reasonAdapter);
    }

    /**
     * Paid amount is the sum of the selected passengers' real_price minus the discount; the refund
     * part sums, per selected passenger, the child fees for an age type of "儿童" and the adult fees
     * otherwise, into refundMoney and mAllRefundFee. An age type that is neither value counts as
     * child in setPassengerList but as adult here. Example: two adults (refundFee 50,
     * returnRefundFee 450), one child (chiRefundFee 20, chiReturnRefundFee 230), discount 30 give
     * refundMoney 120 and mAllRefundFee 450+450+230-30 = 1100.
     */
    private void calcRefundMoney() {
        // With nothing selected both views show zero and the stored estimate is reset.
        if(mSelectedPassengerIndexList.isEmpty()){
            mAllRefundFee = "0";
            //实付0
            mView.setPayedMoney("0");
            //退款：0+0
            mView.setRefundMoney("0", "0");
        } else {
            //实付
            double realPrice = 0;
            for (Integer index : mSelectedPassengerIndexList) {
                if(!TextUtils.isEmpty(mPassengerList.get(index).getReal_price())){
                    // DoubleUtil.add takes strings here, so the running double is turned back into
                    // text on each step; an empty real_price is skipped, not counted as zero.
                    realPrice = DoubleUtil.add(String.valueOf(realPrice), mPassengerList.get(index).getReal_price());
                }
            }
            //减去优惠金额
            if(!TextUtils.isEmpty(mDiscount) && Double.valueOf(mDiscount) >0){
                realPrice = DoubleUtil.sub(Double.valueOf(realPrice), Double.valueOf(mDiscount));
            }

            mView.setPayedMoney(DoubleUtil.formatNumberStr(String.valueOf(realPrice)));

            // Without reasons, or when the chosen reason has no fee info, setRefundMoney is not
            // called and mAllRefundFee keeps its previous value.
            if(mReasonList != null && mReasonList.size()>0){
                AirRefundReasonBean selectedReasonBean = mReasonList.get(mSelectedReasonPosition);
                //退款明细
                if(selectedReasonBean.getRefundFeeInfo() != null){
                    String refundFee = selectedReasonBean.getRefundFeeInfo().getRefundFee();
                    String returnRefundFee = selectedReasonBean.getRefundFeeInfo().getReturnRefundFee();
                    String chiRefundFee = selectedReasonBean.getRefundFeeInfo().getChiRefundFee();
                    String chiReturnRefundFee = selectedReasonBean.getRefundFeeInfo().getChiReturnRefundFee();

                    // Both totals restart from "0" on each call and are formatted after every
                    // addition.
                    String refundMoney = "0";
                    mAllRefundFee = "0";

                    for (int i = 0; i < mSelectedPassengerIndexList.size(); i++) {
                        Integer index = mSelectedPassengerIndexList.get(i);
                        //根据乘客年龄是否是儿童，区分成人，儿童金额
                        if("儿童".equals(passengerAdapter.getData().get(index).getAge_type())){
                            if(!TextUtils.isEmpty(chiRefundFee)){
                                refundMoney = DoubleUtil.formatNumberStr(String.valueOf(DoubleUtil.add(refundMoney, chiRefundFee)));
                            }

                            if(!TextUtils.isEmpty(chiReturnRefundFee)){
                                mAllRefundFee = DoubleUtil.formatNumberStr(String.valueOf(DoubleUtil.add(mAllRefundFee, chiReturnRefundFee)));
                            }
                        } else {
                            if(!TextUtils.isEmpty(refundFee)){
                                refundMoney = DoubleUtil.formatNumberStr(String.valueOf(DoubleUtil.add(refundMoney, refundFee)));
                            }

                            if(!TextUtils.isEmpty(returnRefundFee)){
                                mAllRefundFee = DoubleUtil.formatNumberStr(String.valueOf(DoubleUtil.add(mAllRefundFee, returnRefundFee)));
                            }
                        }
                    }
                    //减去优惠金额
                    if(!TextUtils.isEmpty(mDiscount) && Double.valueOf(mDiscount) >0){
                        mAllRefundFee = DoubleUtil.formatNumberStr(String.valueOf(DoubleUtil.sub(mAllRefundFee, mDiscount)));
                    }
                    // A discount larger than the summed refundable fees would go negative, so it
                    // is shown as 0; for example 100 - 150 = -50 becomes "0".
                    if(!TextUtils.isEmpty(mAllRefundFee) && new BigDecimal(mAllRefundFee).doubleValue() <0){
                        //计算出的可退金额小于0时，按照0展示
                        mAllRefundFee = "0";
                    }
                    mView.setRefundMoney(mAllRefundFee, refundMoney);
                }
            }

        }
    }

    /**
     * A slot opens the single-image gallery (camera allowed, compressed, freely croppable) only
     * while the earlier slots are filled: slot 0 when no picture exists, slot 1 below two, slot 2
     * below three. The result returns through onActivityResult below.
     */
    public void uploadPic(int index){
        switch (index){
            case 0:
                if(mUploadPicUrlList.size() == 0){
                    PictureSelector.create((Activity) mView.getPagerContext())
                            .openGallery(PictureMimeType.ofImage())
                            .isCamera(true)
                            .selectionMode(PictureConfig.SINGLE)
                            .compress(true)
                            .enableCrop(true)
                            .freeStyleCropEnabled(true)
                            .forResult(CHOOSE_REQUEST_PIC_0);
                }
                break;
            case 1:
                if(mUploadPicUrlList.size() < 2){
                    PictureSelector.create((Activity) mView.getPagerContext())
                            .openGallery(PictureMimeType.ofImage())
                            .isCamera(true)
                            .selectionMode(PictureConfig.SINGLE)
                            .compress(true)
                            .enableCrop(true)
                            .freeStyleCropEnabled(true)
                            .forResult(CHOOSE_REQUEST_PIC_1);
                }
                break;
            case 2:
                if(mUploadPicUrlList.size() < 3){
                    PictureSelector.create((Activity) mView.getPagerContext())
                            .openGallery(PictureMimeType.ofImage())
                            .isCamera(true)
                            .selectionMode(PictureConfig.SINGLE)
                            .compress(true)
                            .enableCrop(true)
                            .freeStyleCropEnabled(true)
                            .forResult(CHOOSE_REQUEST_PIC_2);
                }
                break;
        }
    }

    /**
     * Removes the picture at the slot only if that many pictures exist, then redraws; later paths
     * shift down, so [a, b, c] with slot 1 removed becomes [a, c], shown in slots 0 and 1 with the
     * add button in slot 2.
     */
    public void resetUploadPic(int index) {
        switch (index) {
            case 0:
                if (mUploadPicUrlList.size() > 0) {
                    mUploadPicUrlList.remove(index);
                }
                break;
            case 1:
                if (mUploadPicUrlList.size() > 1) {
                    mUploadPicUrlList.remove(index);
                }
                break;
            case 2:
                if (mUploadPicUrlList.size() > 2) {
                    mUploadPicUrlList.remove(index);
                }
                break;
        }
        setPics();

    }

    /**
     * With three paths no branch runs and the loop alone shows all three; with fewer, the first
     * free slot gets the add button (a null path) and any slots after it are hidden, and the loop
     * then fills slots 0 to size-1 with their paths.
     */
    private void setPics() {
        if(mUploadPicUrlList.size() == 2){
            //显示添加按钮
            mView.showAddPics(2, null);
        } else if(mUploadPicUrlList.size() == 1){
            mView.showAddPics(1, null);
            mView.hidePicView(2);
        } else if(mUploadPicUrlList.size() == 0){
            mView.hidePicView(2);
            mView.hidePicView(1);
            mView.showAddPics(0, null);
        }

        for (int i = 0; i < mUploadPicUrlList.size(); i++) {
            mView.showAddPics(i, mUploadPicUrlList.get(i));
        }
    }


    /**
     * Checks run in order: reasons loaded, at least one passenger selected, the remaining
     * passengers can still fly, and proof supplied when required; the first failure shows a toast
     * and returns.
     */
    public void doSubmit(){
        if(mReasonList == null || mReasonList.size() == 0){
           mView.toast("数据错误，请稍后重试！");
           return;
        }

        if(mSelectedPassengerIndexList.size() == 0){
            mView.toast("请选择退票乘客！");
            return;
        }

        List<AirPassengersBean> selectPassengerList = new ArrayList<>();

        //判断是否符合 “1名成人最多携带2名儿童”
        ArrayList<Integer> unselectPassengerIndexList = new ArrayList<>();

        int unselectedAdultCount = 0;
        int unselectedBabyCount = 0;

        // Collects the indexes that are not in the selection, by scanning the selection for each
        // passenger index.
        for (int i = 0; i < mPassengerList.size(); i++) {
            //未选择的 position
            boolean isAdd = true;
            for (Integer index : mSelectedPassengerIndexList) {
                if(i == index){
                    isAdd = false;
                    break;
                }
            }
            if(isAdd){
                unselectPassengerIndexList.add(i);
            }
        }

        //已选择的乘客
        for (Integer index : mSelectedPassengerIndexList) {
            AirPassengersBean passengerBean = mPassengerList.get(index);
            selectPassengerList.add(passengerBean);
        }

        //未选择的乘客
        for (Integer index : unselectPassengerIndexList) {
            if("儿童".equals(mPassengerList.get(index).getAge_type())){
                unselectedBabyCount++;
            } else {
                unselectedAdultCount++;
            }
        }

        // The passengers left on the booking must include an adult when any child remains, and no
        // more than two children per adult; leaving one adult with three children fails because
        // 1*2 < 3.
        if(unselectedAdultCount == 0 && unselectedBabyCount >0){
            mView.toast("儿童不能单独乘机");
            return;
        }

        if(unselectedAdultCount*2 < unselectedBabyCount){
            mView.toast("1名成人最多携带2名儿童");
            return;
        }

        AirRefundReasonBean reasonBean = mReasonList.get(mSelectedReasonPosition);
        //isWill 为 false 的退票原因必须上传凭证
        if(!reasonBean.isWill() && mUploadPicUrlList.size() == 0){
            mView.toast("请上传至少一张退票凭证！");
            return;
        }
        String allRefundFee = mAllRefundFee;
        //如果预估最高可退总金额后台返回-1 应该展示待核算
        if("-1".equals(allRefundFee)){
            allRefundFee = "待核算";
        }

        String dialogInfo = "您提交的退票原因为："+reasonBean.getMsg()+" 预估可退总金额：\u00a5"+allRefundFee;

        SpannableString spannableString = new SpannableString(dialogInfo);
        // The red span covers the currency sign plus the amount, which is why one is added to the
        // amount length; for "待核算" the last four characters are coloured.
        spannableString.setSpan(new ForegroundColorSpan(Color.RED), spannableString.length() - (allRefundFee.length()+1),spannableString.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The left button only dismisses; the right button confirms and sends the request.
        mDialog = DialogHelper.getChooseDialog3((Activity) mView.getPagerContext(),
                spannableString, "取消", "确认", ResUtil.getColor(com.garbera.pay.R.color.text_color_4c4c4c), ResUtil.getColor(com.garbera.pay.R.color.root_logo_color),
                new OnChooseClickListener() {
                    @Override
                    public void onLeftClick() {
                        mDialog.dismiss();
                    }

                    @Override
                    public void onRightClick() {
                        // Each picture path becomes a multipart part named images[i], in list
                        // order, sent as multipart/form-data with the file's own name.
                        mDialog.dismiss();
                        List<MultipartBody.Part> parts = new ArrayList<>();

                        //处理图片
                        for (int i = 0; i < mUploadPicUrlList.size(); i++) {
                            File file = new File(mUploadPicUrlList.get(i));
                            RequestBody requestFile =
                                    RequestBody.create(MediaType.parse("multipart/form-data"), file);
                            //images[i] 是接口接收的参数
                            parts.add(MultipartBody.Part.createFormData("images["+i+"]", file.getName(), requestFile));
                        }


                        // Passenger ids are joined with commas in selection order, e.g. "11,12".
                        StringBuffer passengerBuffer = new StringBuffer();
                        for (int i = 0; i < selectPassengerList.size(); i++) {
                            if(i == 0){
                                passengerBuffer.append(selectPassengerList.get(i).getPassengerId());
                            } else {
                                passengerBuffer.append(",").append(selectPassengerList.get(i).getPassengerId());
                            }
                        }


                        // With pictures, the upload runs first and flatMap turns the returned URLs
                        // into the apply request; a failed or empty upload response becomes an
                        // error carrying a toast-ready message instead of an apply call.
                        if(parts.size() > 0){
                            getModel()
                                            .uploadPic(parts)
                                            .flatMap(new Function<UploadFarmRefundBean, ObservableSource<BaseBean<AirRefundBean>>>() {
                                                @Override
                                                public ObservableSource<BaseBean<AirRefundBean>> apply(UploadFarmRefundBean uploadFarmRefundBean) throws Exception {
                                                    if(uploadFarmRefundBean.getFlag() == 0 && uploadFarmRefundBean.getData() != null){
                                                        List<String> imgList = new ArrayList<>();
                                                        for (UploadFarmRefundBean.DataBean dataBean : uploadFarmRefundBean.getData()) {
                                                            imgList.add(dataBean.getUrl());
                                                        }
                                                        AirRefundRequestBean airRefundBean = new AirRefundRequestBean();
                                                        airRefundBean.setOrderNo(mOrderNo);
                                                        airRefundBean.setChildNo(mChildNo);
                                                        airRefundBean.setRefundCauseId(reasonBean.getCode());
                                                        airRefundBean.setRefundCause(reasonBean.getMsg());
                                                        airRefundBean.setPassengerIds(passengerBuffer.toString());
                                                        airRefundBean.setImages(imgList);

                                                        if(reasonBean.getRefundFeeInfo() != null){
                                                            airRefundBean.setRefundFee(reasonBean.getRefundFeeInfo().getRefundFee());
                                                            airRefundBean.setReturnRefundFee(reasonBean.getRefundFeeInfo().getReturnRefundFee());
                                                            airRefundBean.setChiRefundFee(reasonBean.getRefundFeeInfo().getChiRefundFee());
                                                            airRefundBean.setChiReturnRefundFee(reasonBean.getRefundFeeInfo().getChiReturnRefundFee());
                                                        }
                                                        RequestBody requestBody = RequestFormatUtil.getRequestBody(airRefundBean);

                                                        return getModel().airRefundApplyInland(requestBody);
                                                    }
                                                    return Observable.error(new IllegalStateException("上传凭证失败，请稍后重试！"));
                                                }
                                            })
                                    .subscribe(new ProgressSubscriber(AirRefundApplyInlandPresenter.this, mView,
                                    new SubscriberOnNextListener<BaseBean<AirRefundBean>>() {
                                        @Override
                                        public void onNext(BaseBean<AirRefundBean> data) {
                                            // Only a flag of 0 with data is acted on: apply_status
                                            // 1 posts the success event and opens the success
                                            // page, any other status posts the failure event and
                                            // opens the failure page, and both close this screen.
                                            if (data.getFlag() == 0 && data.getData() != null) {
                                                AirRefundBean result = data.getData();
                                                if(result.getApply_status() == 1){
                                                    //航班退票申请成功
                                                    //通知航班退票列表刷新
                                                    RxBus2.getInstance().post(new EvenTypeBean<>(RxBusTag.AIR_TICKET_REFUND_SUCCESS));
                                                    //展示航班退票成功页面
                                                    AirRefundResultActivity.intoSuccess((Activity) mView.getPagerContext(),
                                                            result.getOrder_no(), result.getChild_no(),result.getRefund_id(),result.getProgress(), 0);
                                                } else {
                                                    //航班退票申请失败
                                                    //通知航班退票列表刷新
                                                    RxBus2.getInstance().post(new EvenTypeBean<>(RxBusTag.AIR_TICKET_REFUND_FAIL));
                                                    //展示航班退票失败页面
                                                    AirRefundResultActivity.intoFail((Activity) mView.getPagerContext(),
                                                            result.getOrder_no(), result.getChild_no(),result.getReason(), 0);
                                                }
                                                mView.finishActivity();
                                            }
                                        }
                                    }).setAccessType(10));

                        } else {
                            // Without pictures the apply request is sent directly, with the same
                            // fields except images.
                            AirRefundRequestBean airRefundBean = new AirRefundRequestBean();
                            airRefundBean.setOrderNo(mOrderNo);
                            airRefundBean.setChildNo(mChildNo);
                            airRefundBean.setRefundCauseId(reasonBean.getCode());
                            airRefundBean.setRefundCause(reasonBean.getMsg());
                            airRefundBean.setPassengerIds(passengerBuffer.toString());

                            if(reasonBean.getRefundFeeInfo() != null){
                                airRefundBean.setRefundFee(reasonBean.getRefundFeeInfo().getRefundFee());
                                airRefundBean.setReturnRefundFee(reasonBean.getRefundFeeInfo().getReturnRefundFee());
                                airRefundBean.setChiRefundFee(reasonBean.getRefundFeeInfo().getChiRefundFee());
                                airRefundBean.setChiReturnRefundFee(reasonBean.getRefundFeeInfo().getChiReturnRefundFee());
                            }
                            RequestBody requestBody = RequestFormatUtil.getRequestBody(airRefundBean);
                            getModel().airRefundApplyInland(requestBody)
                                    .subscribe(new ProgressSubscriber(AirRefundApplyInlandPresenter.this, mView,
                                    new SubscriberOnNextListener<BaseBean<AirRefundBean>>() {
                                        @Override
                                        public void onNext(BaseBean<AirRefundBean> data) {
                                            if (data.getFlag() == 0 && data.getData() != null) {
                                                AirRefundBean result = data.getData();
                                                if(result.getApply_status() == 1){
                                                    //航班退票申请成功
                                                    //通知航班退票列表刷新
                                                    RxBus2.getInstance().post(new EvenTypeBean<>(RxBusTag.AIR_TICKET_REFUND_SUCCESS));
                                                    //展示航班退票成功页面
                                                    AirRefundResultActivity.intoSuccess((Activity) mView.getPagerContext(),
                                                            result.getOrder_no(), result.getChild_no(),result.getRefund_id(),result.getProgress(), 0);
                                                } else {
                                                    //航班退票申请失败
                                                    //通知航班退票列表刷新
                                                    RxBus2.getInstance().post(new EvenTypeBean<>(RxBusTag.AIR_TICKET_REFUND_FAIL));
                                                    //展示航班退票失败页面
                                                    AirRefundResultActivity.intoFail((Activity) mView.getPagerContext(),
                                                            result.getOrder_no(), result.getChild_no(),result.getReason(), 0);
                                                }
                                                mView.finishActivity();
                                            }
                                        }
                                    }).setAccessType(10));
                        }
                    }
                }, true);
        mDialog.show();
    }


    /**
     * Accepts only RESULT_OK with data, and only the first picked item's compressed path; an
     * uncompressed pick leaves path null and adds nothing.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            String path = null;
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            if (list != null && list.size() > 0) {
                LocalMedia localMedia = list.get(0);
                if (localMedia.isCompressed()) {
                    //压缩路径
                    path = list.get(0).getCompressPath();
                }
            }
            //添加
            if (path != null) {
                mUploadPicUrlList.add(path);
                setPics();
            }
        }
    }
}
