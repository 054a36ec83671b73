/*
 * Drives a hotel detail page. getHotelDetail posts the hotel code, the user's coordinates and the
 * landmark's coordinates, and hands the returned detail to the view. getHotelDetailList posts the
 * hotel code and the stay dates, and always ends by setting the date view and a room list, null
 * when there is nothing to show. Both requests pack their bodies with DataPackgingHelper and
 * register through addDispose. Failures reach httpError, the subscribers' onFail, or an error
 * dialog that onDestroy cancels.
 */
package cn.com.garbera.mrm.mvp.module.hotel.presenter;

import android.text.TextUtils;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.bean.MonthViewModel;
import cn.com.garbera.basecoremodel.http.BaseSubscriber;
import cn.com.garbera.basecoremodel.utils.StateValueUtils;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.mrm.mvp.bean.GetHotelDetailRoomListInfo;
import cn.com.garbera.mrm.mvp.bean.HotelDetailInfoBean;
import cn.com.garbera.mrm.mvp.bean.HotelDetailItemBean;
import cn.com.garbera.mrm.mvp.bean.HotelDetailUpBean;
import cn.com.garbera.mrm.mvp.module.hotel.contract.HotelDetailContract;
import cn.com.garbera.mrm.mvp.module.hotel.model.HotelDetailModel;
import cn.com.garbera.mrm.utils.DataPackgingHelper;

import com.google.gson.Gson;
import com.galnovex.ykly.R;
import com.galnovex.ykly.view.YmatouDialog;

import okhttp3.RequestBody;

public class HotelDetailPresenter extends BasePresenter<HotelDetailModel, HotelDetailContract.View> {

    private Gson mGson;
    private HotelDetailInfoBean.DataBean.HotelDetailBean mData;
    private int mCId;
    private boolean mIsCollect; //当前详情收藏状态
    private YmatouDialog errorDialog; //提示弹窗


    public HotelDetailPresenter(){
        mGson = new Gson();
    }

    @Override
    protected HotelDetailModel setModel() {
        return new HotelDetailModel();
    }

    @Override
    public boolean httpError(int errorCode, String errorMsg, int type) {
        // Request type 1122 returns true at once, before any error code is checked.
        switch (type) {
            case 1122:
                return true;
        }
        // Codes 40900, 40000, 0 and 1 each react and return true: 40900 clears mIsCollect, 40000
        // shows a no-price toast, 0 calls showCheckError, and 1 shows errorMsg centered. Any other
        // code returns false.
        if (errorCode == 40900)
        {
            mIsCollect = false;
            return true;
        }else if (errorCode == 40000)
        {
            mView.toast(R.string.the_hotel_date_no_price);
            return true;
        }else if (errorCode == 0)
        {
            mView.showCheckError(errorCode);
            return true;
        }else if (1 == errorCode)
        {
            ToastUtils.ToastCenter(errorMsg);
            return true;
        }
        return false;
    }

    /**
     * 酒店详情
     */
    public void getHotelDetail(String hotelCode,String latitude,String longitude,
                               String landmark_name,String landmarkLatitude,String landmarkLongitude) {

        HotelDetailUpBean dataBean = new HotelDetailUpBean();
        // This local has the same name as the field mData, so onSuccess below writes the field
        // through HotelDetailPresenter.this.
        HotelDetailUpBean.DataBean mData = new HotelDetailUpBean.DataBean();
        // The hotel code is set only when it is non-empty; the coordinate and landmark values are
        // passed through even if null or empty.
        if (!TextUtils.isEmpty(hotelCode))mData.setHotel_code(hotelCode);
        mData.setLatitude(latitude);
        mData.setLongitude(longitude);
        mData.setLandmark_name(landmark_name);
        mData.setLandmarkLatitude(landmarkLatitude);
        mData.setLandmarkLongitude(landmarkLongitude);
        dataBean.setData(mData);
        RequestBody body = DataPackgingHelper.setRequestBody(dataBean);
        addDispose(getModel().getHotelDetail(body).subscribeWith(new BaseSubscriber<HotelDetailInfoBean
                .DataBean>() {
            @Override
            protected void onSuccess(HotelDetailInfoBean.DataBean dataBean) {
                // A null payload is shown with showCheckError(1), the same call onFail makes for
                // errCode 1.
                if (dataBean != null) {
                    HotelDetailPresenter.this.mData = dataBean.getHotel_detail();
                    mView.showData(dataBean);
                } else {
                    mView.showCheckError(1);
                }
            }
            @Override
            protected void onFail(int errCode, String errorMsg, HotelDetailInfoBean.DataBean dataBean) {
                // errCode 1 goes to the view's check-error display. Any other code opens a
                // one-button dialog titled with the server message, kept in errorDialog so
                // onDestroy can cancel it.
                if (1 == errCode)
                {
                    mView.showCheckError(errCode);
                }else
                {
                    errorDialog = new YmatouDialog(mView.getPagerContext()).setTitle(errorMsg)
                            .setConfirmName("知道了").setDialogStyle(1);
                    errorDialog.show();
                }
            }
        }.setShowToast(false)));
    }

    /**
     * Zero-pads month and day but not the year: month 3 and day 7 end in "-03-07", while month 11
     * and day 25 end in "-11-25".
     */
    private String getStringDate(MonthViewModel curObj){
        return curObj.year + "-" + (curObj.month < 10 ? "0" + curObj.month : curObj.month) + "-" + (curObj.day < 10 ? "0" + curObj.day : curObj.day);
    }

    /**
     * 房型列表
     */
    public void getHotelDetailList(String hotelCode, MonthViewModel checkIn, MonthViewModel checkOut) {

        GetHotelDetailRoomListInfo bean = new GetHotelDetailRoomListInfo();
        GetHotelDetailRoomListInfo.DataBean mData =new GetHotelDetailRoomListInfo.DataBean();

        if (!TextUtils.isEmpty(hotelCode))mData.setHotel_code(hotelCode);
        mData.setIntroduce_id(StateValueUtils.getTopIntroduceId());
        mData.setCheck_in_date(getStringDate(checkIn));
        mData.setCheck_out_date(getStringDate(checkOut));
        bean.setData(mData);
        RequestBody body = DataPackgingHelper.setRequestBody(bean);
        // Every success and failure path below calls setDateView and then showRoomListData, so the
        // view always gets the requested dates and a list result.
        mView.showRoomLoading();
        addDispose(getModel().getHotelDetailList(body).subscribeWith(new BaseSubscriber<HotelDetailItemBean.DataBean>() {
            @Override
            protected void onSuccess(HotelDetailItemBean.DataBean dataBean) {
                if (dataBean != null){
                    mView.setShareUrl(dataBean.getShare_url(),dataBean.getShare_mini_url());
                    mView.updateShareEarning(dataBean.getExp_earning());
                    // An empty room list, a null payload and a failure all look the same to the
                    // view: a null list with the requested dates.
                    if (dataBean.getHotel_room_list().size()>0)
                    {
                        mView.setDateView(checkIn,checkOut);
                        mView.showRoomListData(dataBean.getHotel_room_list());
                    }else
                    {
                        mView.setDateView(checkIn,checkOut);
                        mView.showRoomListData(null);
                    }

                }else {
                    mView.setDateView(checkIn,checkOut);
                    mView.showRoomListData(null);
                }
            }
            @Override
            protected void onFail(int errCode, String errorMsg, HotelDetailItemBean.DataBean dataBean) {
                mView.setDateView(checkIn,checkOut);
                mView.showRoomListData(null);
            }
        }.setShowToast(false)));
    }


    /**
     * mIsCollect is written only by httpError on code 40900, and only to false.
     */
    public boolean isCollection() {
        return mIsCollect;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (errorDialog != null && errorDialog.isShowing())
        {
            errorDialog.cancel(null);
            errorDialog = null;
        }
    }
}
