/*
 * Drives a flight refund application page. It loads the order's flights, passengers and refund
 * reasons from the model and hands each list to an adapter; the adapters write the user's picks
 * back into index lists kept here. Up to three proof pictures come from a gallery picker. On
 * submit it checks those picks and asks for confirmation. It then either uploads the pictures and
 * chains the refund request on the returned URLs, or sends the request at once, and opens a
 * success or failure page. initData must run first because it stores the order numbers that every
 * request carries.
 */
package cn.com.garbera.mrm.mvp.module.airticket.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.bean.EvenTypeBean;
import cn.com.garbera.basecoremodel.bean.UploadFarmRefundBean;
import cn.com.garbera.basecoremodel.constant.RxBusTag;
import cn.com.garbera.basecoremodel.helper.RxBus2;
import cn.com.garbera.basecoremodel.http.ProgressSubscriber;
import cn.com.garbera.basecoremodel.listener.OnClickItemListener;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.basenetmodel.bean.BaseBean;
import cn.com.garbera.basenetmodel.network.SubscriberOnNextListener;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.mvp.bean.AirPassengersBean;
import cn.com.garbera.mrm.mvp.bean.AirRefundBean;
import cn.com.garbera.mrm.mvp.bean.AirRefundReasonBean;
import cn.com.garbera.mrm.mvp.bean.AirRefundRequestBean;
import cn.com.garbera.mrm.mvp.bean.AirRefundSearchAbroadBean;
import cn.com.garbera.mrm.mvp.bean.AirRequestBean;
import cn.com.garbera.mrm.mvp.bean.FlightBean;
import cn.com.garbera.mrm.mvp.listener.OnChooseClickListener;
import cn.com.garbera.mrm.mvp.listener.OnClickMultiSelectorListener;
import cn.com.garbera.mrm.mvp.module.airticket.adapter.AirRefundFlightAbroadAdapter;
import cn.com.garbera.mrm.mvp.module.airticket.adapter.AirRefundPassengerAdapter;
import cn.com.garbera.mrm.mvp.module.airticket.adapter.AirRefundReasonAdapter;
import cn.com.garbera.mrm.mvp.module.airticket.cotract.AirRefundApplyAbroadContract;
import cn.com.garbera.mrm.mvp.module.airticket.model.AirRefundApplyAbroadModel;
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
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The presenter keeps the selection state and the model does the network calls. The view is driven
 * only through its contract methods, such as toast, show and hide calls, setting adapters and
 * finishing.
 */
public class AirRefundApplyAbroadPresenter extends BasePresenter<AirRefundApplyAbroadModel, AirRefundApplyAbroadContract.View> {

    /**
     * Picker request codes, one per picture slot. onActivityResult does not tell them apart, so
     * they only label which slot started the picker.
     */
    private static final int CHOOSE_REQUEST_PIC_0 = 10;
    private static final int CHOOSE_REQUEST_PIC_1 = 11;
    private static final int CHOOSE_REQUEST_PIC_2 = 12;

    /**
     * These three lists are filled once by getRefundData and are indexed by the selection lists
     * below. They stay null if the server omits them.
     */
    private List<FlightBean> allFlightList;
    private List<AirPassengersBean> mPassengerList;
    private List<AirRefundReasonBean> mReasonList;
    /**
     * Local file paths of the chosen pictures, kept in slot order: index 0 is slot 0 and so on. It
     * holds at most three entries, because uploadPic opens the picker only while there are fewer
     * than three.
     */
    private List<String> mUploadPicUrlList = new ArrayList<>();
    /**
     * Indices into mPassengerList. It starts with every passenger selected, then the passenger
     * adapter replaces it wholesale on each change.
     */
    private List<Integer> mSelectedPassengerIndexList = new ArrayList<>();
    /**
     * Indices into allFlightList. It starts empty, so doSubmit refuses until the flight adapter
     * reports at least one pick.
     */
    private List<Integer> mSelectFlightIndexList = new ArrayList<>();

    private String mOrderNo;
    private String mChildNo;
    private boolean isOneWay;

    /**
     * Index into mReasonList. It defaults to 0, matching the first reason that getRefundData shows
     * as selected.
     */
    private int mSelectedReasonPosition = 0;

    /**
     * Kept as a field so the confirm dialog's own button callbacks can dismiss it.
     */
    private Dialog mDialog;

    /**
     * Counted in setPassengerList from age types. doSubmit works from its own counts of the
     * unselected passengers, not from these.
     */
    private int mAllAdultNum = 0;
    private int mAllChildNum = 0;

    @Override
    protected AirRefundApplyAbroadModel setModel() {
        return new AirRefundApplyAbroadModel();
    }

    @Override
    public boolean httpError(int errCode, String msg, int requestCode) {
        // Code 10 is the same value passed to setAccessType on both submit subscribers. Error code
        // 1 on that path sends the user to the failure page and closes this one. Returning true
        // reports the error as handled here; any other case returns false.
        switch (requestCode) {
            case 10:
                if (errCode == 1) {
                    AirRefundResultActivity.intoFail((Activity) mView.getPagerContext(), mOrderNo, mChildNo, msg, 1);
                    mView.finishActivity();
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * These extra keys must match those set by the page that starts this one. is_one_way defaults
     * to false when absent.
     */
    public void initData(Intent intent) {
        mOrderNo = intent.getStringExtra("orderno");
        mChildNo = intent.getStringExtra("child_order_id");
        isOneWay = intent.getBooleanExtra("is_one_way", false);
        // The refund data load is the only network call triggered on entry. Flights, passengers
        // and reasons all arrive in this one response.
        getRefundData();
    }

    /**
     * The query body carries only the order and child order numbers, serialised by
     * RequestFormatUtil.
     */
    private void getRefundData() {
        AirRequestBean requestBody = new AirRequestBean();
        requestBody.setOrderNo(mOrderNo);
        requestBody.setChildNo(mChildNo);
        RequestBody body = RequestFormatUtil.getRequestBody(requestBody);
        getModel().airRefundSearchAbroad(body).subscribe(new ProgressSubscriber(this, mView, new SubscriberOnNextListener<BaseBean<AirRefundSearchAbroadBean>>() {
            @Override
            public void onNext(BaseBean<AirRefundSearchAbroadBean> baseBean) {
                // A non-zero flag or missing data leaves every list unset and the submit button in
                // its earlier state.
                if (baseBean.getFlag() == 0 && baseBean.getData() != null) {
                    if (baseBean.getData().getFlightList() != null) {
                        allFlightList = baseBean.getData().getFlightList();
                        setFlightList();
                    }
                    if (baseBean.getData().getPassengers() != null) {
                        mPassengerList = baseBean.getData().getPassengers();
                        setPassengerList();
                    }
                    // Reasons decide whether submit is possible. With none, the button is
                    // disabled; otherwise the first reason is shown as selected, which matches
                    // mSelectedReasonPosition starting at 0.
                    if (baseBean.getData().getReason() != null && baseBean.getData().getReason().size() > 0) {
                        mView.setSubmitBtnEnable(true);
                        mReasonList = baseBean.getData().getReason();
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
     * The adapter gets the one-way flag, presumably to shape how flights can be picked. Its
     * callback copies the full chosen index list into mSelectFlightIndexList, replacing the
     * earlier pick.
     */
    private void setFlightList() {
        AirRefundFlightAbroadAdapter adapter = new AirRefundFlightAbroadAdapter(mView.getPagerContext(), allFlightList);
        adapter.setOneWay(isOneWay);
        adapter.setOnClickItemListener(new OnClickMultiSelectorListener() {
            @Override
            public void onClickMultiSelector(List<Integer> mChooseIndex) {
                mSelectFlightIndexList.clear();
                mSelectFlightIndexList.addAll(mChooseIndex);
            }
        });
        mView.setFlightList(adapter);
    }

    /**
     * Every passenger index is pre-selected while adults and the rest are counted. The loop
     * appends without clearing, so it relies on being called once per load.
     */
    private void setPassengerList() {
        for (int i = 0; i < mPassengerList.size(); i++) {
            mSelectedPassengerIndexList.add(i);
            if ("成人".equals(mPassengerList.get(i).getAge_type())) {
                mAllAdultNum++;
            } else {
                mAllChildNum++;
            }
        }
        AirRefundPassengerAdapter adapter = new AirRefundPassengerAdapter(mView.getPagerContext(), mPassengerList);
        // Each callback replaces the whole selection with the adapter's current chosen indices,
        // rather than adding or removing one index.
        adapter.setOnClickItemListener(new OnClickMultiSelectorListener() {
            @Override
            public void onClickMultiSelector(List<Integer> mChooseIndex) {
                mSelectedPassengerIndexList.clear();
                mSelectedPassengerIndexList.addAll(mChooseIndex);
            }
        });
        mView.setPassengerList(adapter);
    }

    private void setRefundReasonList() {
        AirRefundReasonAdapter adapter = new AirRefundReasonAdapter(mView.getPagerContext(), mReasonList);
        adapter.setOnClickItemListener(new OnClickItemListener() {
            @Override
            public void onClickItem(int position) {
                mView.showRefundReasonView(false);
                mSelectedReasonPosition = position;
                if (mUploadPicUrlList.size() > 0) {
                    mUploadPicUrlList.clear();
                    setPics();
                }
                // This always runs, so the shown reason follows the tap even when no pictures had
                // to be cleared.
                mView.setSelectedReasonInfo(mReasonList.get(mSelectedReasonPosition));
            }
        });
        mView.setRefundReasonList(adapter);
    }

    /**
     * Slot n opens the picker only while fewer than n+1 pictures exist. For example, with one
     * picture, slot 1 opens (1 < 2) but slot 0 does not (size is not 0). The picker is
     * single-select and compressed, with free-form cropping and a camera option.
     */
    public void uploadPic(int position) {
        if (position == 0) {
            if (mUploadPicUrlList.size() == 0) {
                PictureSelector.create((Activity) mView.getPagerContext())
                        .openGallery(PictureMimeType.ofImage())
                        .isCamera(true)
                        .selectionMode(PictureConfig.SINGLE)
                        .compress(true)
                        .enableCrop(true)
                        .freeStyleCropEnabled(true)
                        .forResult(CHOOSE_REQUEST_PIC_0);
            }
        } else if (position == 1) {
            if (mUploadPicUrlList.size() < 2) {
                PictureSelector.create((Activity) mView.getPagerContext())
                        .openGallery(PictureMimeType.ofImage())
                        .isCamera(true)
                        .selectionMode(PictureConfig.SINGLE)
                        .compress(true)
                        .enableCrop(true)
                        .freeStyleCropEnabled(true)
                        .forResult(CHOOSE_REQUEST_PIC_1);
            }
        } else if (position == 2) {
            if (mUploadPicUrlList.size() < 3) {
                PictureSelector.create((Activity) mView.getPagerContext())
                        .openGallery(PictureMimeType.ofImage())
                        .isCamera(true)
                        .selectionMode(PictureConfig.SINGLE)
                        .compress(true)
                        .enableCrop(true)
                        .freeStyleCropEnabled(true)
                        .forResult(CHOOSE_REQUEST_PIC_2);
            }
        }
    }

    /**
     * Removing an index shifts later pictures down. For example, with paths [a, b, c], resetting
     * slot 0 leaves [b, c] and setPics redraws them into slots 0 and 1. A slot beyond the list
     * size removes nothing but still redraws.
     */
    public void resetUploadPic(int position) {
        if (position == 0) {
            if (mUploadPicUrlList.size() > 0) {
                mUploadPicUrlList.remove(0);
            }
        } else if (position == 1) {
            if (mUploadPicUrlList.size() > 1) {
                mUploadPicUrlList.remove(1);
            }
        } else if (position == 2) {
            if (mUploadPicUrlList.size() > 2) {
                mUploadPicUrlList.remove(2);
            }
        }
        setPics();
    }

    /**
     * The empty "add" slot is put right after the last picture and the slots past it are hidden.
     * Then every picture is drawn into its own slot by index.
     */
    private void setPics() {
        // With 2 pictures, slot 2 becomes the add slot. With 1, slot 1 is the add slot and slot 2
        // is hidden. With 0, slots 1 and 2 are hidden and slot 0 is the add slot. With 3, no
        // branch matches and only the loop below fills slots 0 to 2.
        if (mUploadPicUrlList.size() == 2) {
            mView.showAddPics(2, null);
        } else if (mUploadPicUrlList.size() == 1) {
            mView.showAddPics(1, null);
            mView.hidePicView(2);
        } else if (mUploadPicUrlList.size() == 0) {
            mView.hidePicView(2);
            mView.hidePicView(1);
            mView.showAddPics(0, null);
        }
        for (int i = 0; i < mUploadPicUrlList.size(); i++) {
            mView.showAddPics(i, mUploadPicUrlList.get(i));
        }
    }

    /**
     * The request code is not inspected. The new path is appended at the end of the list, so its
     * slot is decided by how many pictures already exist.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            String localPath = null;
            List<LocalMedia> selectedData = PictureSelector.obtainMultipleResult(data);
            if (selectedData != null && selectedData.size() > 0) {
                LocalMedia localMedia = selectedData.get(0);
                // Only the compressed path is taken. If the first result is not marked compressed,
                // nothing is added, but the slots are still redrawn.
                if (localMedia.isCompressed()) {
                    localPath = localMedia.getCompressPath();
                }
            }
            if (localPath != null) {
                mUploadPicUrlList.add(localPath);
            }
            setPics();
        }
    }

    /**
     * Checks run in a fixed order, and the first failure shows a toast and returns: reasons
     * loaded, flights picked, passengers picked, seating rules for the remaining passengers, then
     * proof pictures. Only after every check passes is the confirmation dialog shown, and the
     * request is sent only from its confirm button.
     */
    public void doSubmit() {
        if (mReasonList == null || mReasonList.size() == 0) {
            mView.toast("数据错误，请稍后重试！");
            return;
        } else {
            // An empty flight selection stops here before any index is used to look up
            // allFlightList.
            if (mSelectFlightIndexList.size() == 0) {
                mView.toast("请选择航段！");
                return;
            }
            // Flights are copied in the order the adapter reported their indices, and this list is
            // what the request sends.
            List<FlightBean> selectedFlightList = new ArrayList<>();
            for (Integer integer : mSelectFlightIndexList) {
                selectedFlightList.add(allFlightList.get(integer));
            }
            if (mSelectedPassengerIndexList.size() == 0) {
                mView.toast("请选择退票乘客！");
                return;
            }
            List<AirPassengersBean> selectPassengerList = new ArrayList<>();
            // Collects every passenger index absent from the selection. For example, with 4
            // passengers and selection [0, 2], the result is [1, 3]. The nested loop is linear per
            // passenger, which is fine for small passenger counts.
            List<Integer> notSelectedIndexList = new ArrayList<>();
            int whichSelected;
            for (int i = 0; i < mPassengerList.size(); i++) {
                whichSelected = -1;
                for (Integer integer : mSelectedPassengerIndexList) {
                    if (i == integer) {
                        whichSelected = 1;
                        break;
                    }
                }
                if (whichSelected == -1) {
                    notSelectedIndexList.add(i);
                }
            }
            // Selected passengers keep the adapter's index order. That order later sets the order
            // of ids in the comma-joined passengerIds string.
            for (Integer integer : mSelectedPassengerIndexList) {
                AirPassengersBean passenger = mPassengerList.get(integer);
                selectPassengerList.add(passenger);
                if ("儿童".equals(passenger.getAge_type())) {

                } else {

                }
            }
            // Passengers left on the order after the refund must still satisfy the adult/child rules
            int unselectedAdultNum = 0;
            int unselectedChildNum = 0;
            // Any age type other than the child value counts as an adult here.
            for (Integer integer : notSelectedIndexList) {
                if ("儿童".equals(mPassengerList.get(integer).getAge_type())) {
                    unselectedChildNum++;
                } else {
                    unselectedAdultNum++;
                }
            }
            // For example, for an order with 1 adult and 2 children, refunding only the adult
            // leaves 0 adults and 2 children, so the request is refused. Refunding every passenger
            // leaves 0 and 0, which passes both checks.
            if (unselectedAdultNum == 0 && unselectedChildNum > 0) {
                mView.toast("儿童不能单独乘机");
                return;
            }
            // Each remaining adult may cover at most two children. For example, 2 adults with 5
            // children gives 4 < 5 and is refused, while 2 adults with 4 children passes.
            if (unselectedAdultNum * 2 < unselectedChildNum) {
                mView.toast("1名成人最多携带2名儿童");
                return;
            }
            // A reason whose isWill is false requires at least one proof picture. Reasons with
            // isWill true may be submitted with or without pictures.
            if (!mReasonList.get(mSelectedReasonPosition).isWill()) {
                if (mUploadPicUrlList.size() == 0) {
                    mView.toast("请上传至少一张退票凭证！");
                    return;
                }
            }
            // The confirm dialog takes its two colours from the pay module's resources. Everything
            // from here on runs only when the right-hand confirm button is tapped.
            mDialog = DialogHelper
                    .getChooseDialog3((Activity) mView.getPagerContext(), "是否申请退票", "取消", "确认",
                            ResUtil.getColor(com.garbera.pay.R.color.text_color_4c4c4c),
                            ResUtil.getColor(com.garbera.pay.R.color.root_logo_color), new OnChooseClickListener() {
                                @Override
                                public void onLeftClick() {
                                    mDialog.dismiss();
                                }

                                @Override
                                public void onRightClick() {
                                    mDialog.dismiss();
                                    // Pictures are read when confirm is tapped, and each file goes
                                    // into its own part, images[0], images[1]..., as the upload takes them.
                                    List<MultipartBody.Part> parts = new ArrayList<>();
                                    for (int i = 0; i < mUploadPicUrlList.size(); i++) {
                                        File file = new File(mUploadPicUrlList.get(i));
                                        RequestBody requestFile =
                                                RequestBody.create(MediaType.parse("multipart/form-data"), file);
                                        MultipartBody.Part body =
                                                MultipartBody.Part.createFormData("images[" + i + "]", file.getName(), requestFile);
                                        parts.add(body);
                                    }
                                    // Builds the ids joined by commas with no trailing separator.
                                    // For example, selected passengers with ids 7 and 9 give
                                    // "7,9".
                                    StringBuffer passengerIds = new StringBuffer();
                                    for (int i = 0; i < selectPassengerList.size(); i++) {
                                        if (i == 0) {
                                            passengerIds.append(selectPassengerList.get(i).getPassengerId());
                                        } else {
                                            passengerIds.append(",");
                                            passengerIds.append(selectPassengerList.get(i).getPassengerId());
                                        }
                                    }
                                    // With pictures, they are uploaded first and the refund
                                    // request is chained on the URLs returned. Without pictures,
                                    // the request is sent directly with no image list set.
                                    if (parts.size() > 0) {
                                        getModel().uploadPic(parts).flatMap(new Function<UploadFarmRefundBean, ObservableSource<BaseBean<AirRefundBean>>>() {
                                            @Override
                                            public ObservableSource<BaseBean<AirRefundBean>> apply(UploadFarmRefundBean result) throws Exception {
                                                // The upload's URLs are collected in the order the
                                                // server returns them, and the refund request is
                                                // built from the state captured when confirm was
                                                // tapped.
                                                if (result.getFlag() == 0 && result.getData() != null) {
                                                    List<String> picUrlList = new ArrayList<>();
                                                    for (UploadFarmRefundBean.DataBean data : result.getData()) {
                                                        picUrlList.add(data.getUrl());
                                                    }
                                                    AirRefundRequestBean requestBody = new AirRefundRequestBean();
                                                    requestBody.setOrderNo(mOrderNo);
                                                    requestBody.setChildNo(mChildNo);
                                                    requestBody.setRefundCauseId(mReasonList.get(mSelectedReasonPosition).getCode());
                                                    requestBody.setRefundCause(mReasonList.get(mSelectedReasonPosition).getMsg());
                                                    requestBody.setPassengerIds(passengerIds.toString());
                                                    requestBody.setImages(picUrlList);
                                                    requestBody.setFlight(selectedFlightList);
                                                    RequestBody requestBody1 = RequestFormatUtil.getRequestBody(requestBody);
                                                    return getModel().airRefundApplyAbroad(requestBody1);
                                                }
                                                // A failed upload becomes a stream error carrying a
                                                // user-facing message. The refund request is then
                                                // never sent, and the error goes to
                                                // ProgressSubscriber's error handling.
                                                return Observable.error(new IllegalStateException("上传凭证失败，请稍后重试！"));
                                            }
                                        }).subscribe(new ProgressSubscriber(AirRefundApplyAbroadPresenter.this, mView, new SubscriberOnNextListener<BaseBean<AirRefundBean>>() {
                                            @Override
                                            public void onNext(BaseBean<AirRefundBean> baseBean) {
                                                // apply_status 1 is treated as success and any other
                                                // value as failure. In both cases an event bus
                                                // notice goes out so other screens can react, the
                                                // matching result page opens, and this page
                                                // finishes.
                                                if (baseBean.getFlag() == 0 && baseBean.getData() != null) {
                                                    AirRefundBean data = baseBean.getData();
                                                    if (data.getApply_status() == 1) {
                                                        RxBus2.getInstance().post(new EvenTypeBean<>(RxBusTag.AIR_TICKET_REFUND_SUCCESS));
                                                        AirRefundResultActivity.intoSuccess((Activity) mView.getPagerContext(),
                                                                data.getOrder_no(), data.getChild_no(), data.getRefund_id(),
                                                                data.getProgress(), 1);
                                                    } else {
                                                        RxBus2.getInstance().post(new EvenTypeBean<>(RxBusTag.AIR_TICKET_REFUND_FAIL));
                                                        AirRefundResultActivity.intoFail((Activity) mView.getPagerContext(),
                                                                data.getOrder_no(), data.getChild_no(), data.getReason(),
                                                                1);
                                                    }
                                                    mView.finishActivity();
                                                }
                                            }
                                        }).setAccessType(10));
                                    } else {
                                        // Same request fields as the upload branch except images,
                                        // which are left unset because there is nothing to upload.
                                        AirRefundRequestBean requestBody = new AirRefundRequestBean();
                                        requestBody.setOrderNo(mOrderNo);
                                        requestBody.setChildNo(mChildNo);
                                        requestBody.setRefundCauseId(mReasonList.get(mSelectedReasonPosition).getCode());
                                        requestBody.setRefundCause(mReasonList.get(mSelectedReasonPosition).getMsg());
                                        requestBody.setPassengerIds(passengerIds.toString());
                                        requestBody.setFlight(selectedFlightList);
                                        RequestBody requestBody1 = RequestFormatUtil.getRequestBody(requestBody);
                                        // Success and failure handling matches the upload branch
                                        // exactly, including access type 10, which routes error
                                        // code 1 through httpError to the failure page.
                                        getModel().airRefundApplyAbroad(requestBody1).subscribe(new ProgressSubscriber(AirRefundApplyAbroadPresenter.this, mView, new SubscriberOnNextListener<BaseBean<AirRefundBean>>() {
                                            @Override
                                            public void onNext(BaseBean<AirRefundBean> baseBean) {
                                                if (baseBean.getFlag() == 0 && baseBean.getData() != null) {
                                                    AirRefundBean data = baseBean.getData();
                                                    if (data.getApply_status() == 1) {
                                                        RxBus2.getInstance().post(new EvenTypeBean<>(RxBusTag.AIR_TICKET_REFUND_SUCCESS));
                                                        AirRefundResultActivity.intoSuccess((Activity) mView.getPagerContext(),
                                                                data.getOrder_no(), data.getChild_no(), data.getRefund_id(),
                                                                data.getProgress(), 1);
                                                    } else {
                                                        RxBus2.getInstance().post(new EvenTypeBean<>(RxBusTag.AIR_TICKET_REFUND_FAIL));
                                                        AirRefundResultActivity.intoFail((Activity) mView.getPagerContext(),
                                                                data.getOrder_no(), data.getChild_no(), data.getReason(),
                                                                1);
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
    }

}
