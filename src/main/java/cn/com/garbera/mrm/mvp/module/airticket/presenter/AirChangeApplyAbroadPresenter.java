/*
 * Drives the abroad ticket-change form. initData reads the order, sub-order, change date and
 * original flights from the intent, shows the date and flights, and requests the passengers and
 * change reasons for that date. The returned lists feed adapters whose click callbacks keep the
 * selected passenger positions and reason position in fields. toChangeFlightList checks those
 * selections and opens the change flight list. A new date picked in the calendar comes back
 * through onActivityResult under request code 1600 and reruns the search.
 */
package cn.com.garbera.mrm.mvp.module.airticket.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.bean.MonthViewModel;
import cn.com.garbera.basecoremodel.http.ProgressSubscriber;
import cn.com.garbera.basecoremodel.listener.OnClickItemListener;
import cn.com.garbera.basenetmodel.bean.BaseBean;
import cn.com.garbera.basenetmodel.network.SubscriberOnNextListener;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.mvp.bean.AirChangeReasonAbroadBean;
import cn.com.garbera.mrm.mvp.bean.AirChangeSearchAbroadBean;
import cn.com.garbera.mrm.mvp.bean.AirOrderFlightBean;
import cn.com.garbera.mrm.mvp.bean.AirPassengersBean;
import cn.com.garbera.mrm.mvp.bean.AirRequestBean;
import cn.com.garbera.mrm.mvp.listener.OnClickMultiSelectorListener;
import cn.com.garbera.mrm.mvp.module.airticket.adapter.AirChangeOldFlightAdapter;
import cn.com.garbera.mrm.mvp.module.airticket.adapter.AirChangeReasonAdapter;
import cn.com.garbera.mrm.mvp.module.airticket.adapter.AirPassengerAdapter;
import cn.com.garbera.mrm.mvp.module.airticket.cotract.AirChangeApplyAbroadContract;
import cn.com.garbera.mrm.mvp.module.airticket.model.AirChangeApplyAbroadModel;
import cn.com.garbera.mrm.mvp.module.airticket.view.AirChangeFlightListAbroadActivity;
import cn.com.garbera.mrm.mvp.module.airticket.view.AirPriceCalendarActivity;
import cn.com.garbera.mrm.mvp.weight.DialogHelper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class AirChangeApplyAbroadPresenter extends BasePresenter<AirChangeApplyAbroadModel,AirChangeApplyAbroadContract.View> {
    private String mChangeDate;
    private Dialog mDialog;
    private AirPassengerAdapter passengerAdapter;
    /**
     * Passengers from the latest search, and below them the positions into this list chosen in the
     * adapter; both are emptied at the start of each search.
     */
    private List<AirPassengersBean> mPassengerList = new ArrayList<>();
    private List<Integer> mSelectPassengerPositionList = new ArrayList<>();
    private List<AirOrderFlightBean> mOldFlightList;
    private AirChangeReasonAdapter reasonAdapter;
    /**
     * -1 until the first reason list arrives; after that it holds 0 or the position last tapped.
     */
    private int mSelectReasonPosition = -1;
    private  List<AirChangeReasonAbroadBean> mReasonList = new ArrayList<>();
    private String mOrderNo;
    private String mChildNo;

    @Override
    protected AirChangeApplyAbroadModel setModel() {
        return new AirChangeApplyAbroadModel();
    }

    @Override
    public boolean httpError(int httpCode, String httpMsg, int accessType) {
        return false;
    }

    public void initData(Intent intent){
        mOrderNo = intent.getStringExtra("orderno");
        mChildNo = intent.getStringExtra("child_order_id");
        mChangeDate = intent.getStringExtra("date");
        mView.setChangeDate(mChangeDate);
        mOldFlightList = (List<AirOrderFlightBean>) intent.getSerializableExtra("flight_list");
        if (mOldFlightList!=null)
            setOldFlightData();
        getSearchChange();

    }

    private void getSearchChange() {
        // Clearing first means toChangeFlightList finds no selection, and shows its prompt, until
        // the new response arrives.
        mPassengerList.clear();
        mSelectPassengerPositionList.clear();
        final AirRequestBean airChangeSearchRequest = new AirRequestBean();
        airChangeSearchRequest.setOrderNo(mOrderNo);
        airChangeSearchRequest.setChildNo(mChildNo);
        airChangeSearchRequest.setChangeDate(mChangeDate);
        airChangeSearchRequest.setFlight(mOldFlightList);
        RequestBody body = RequestFormatUtil.getRequestBody(airChangeSearchRequest);
        getModel().airChangeSearchAbroad(body)
                .subscribe(new ProgressSubscriber<>(this, mView, new SubscriberOnNextListener<BaseBean<AirChangeSearchAbroadBean>>() {
                    @Override
                    public void onNext(BaseBean<AirChangeSearchAbroadBean> bean) {
                        // Only a flag of 0 with data updates anything; passengers and reasons are
                        // applied separately, so a null part leaves its adapter as it was.
                        if (bean.getFlag() == 0 && bean.getData() != null) {
                            if (bean.getData().getPassengers() != null)
                                setPassengerData(bean.getData().getPassengers());
                            if (bean.getData().getReason() != null)
                                setReasonData(bean.getData().getReason());

                        }
                    }
                }));
    }

    private void setOldFlightData() {
        AirChangeOldFlightAdapter oldFlightAdapter = new AirChangeOldFlightAdapter(mView.getPagerContext(), mOldFlightList);
        mView.setFlightList(oldFlightAdapter);
    }

    private void setPassengerData(List<AirPassengersBean> data) {
        mPassengerList.clear();
        mPassengerList.addAll(data);
        mSelectPassengerPositionList.clear();
        // Every passenger starts selected: positions 0 to size - 1 are stored. The adapter's
        // callback later replaces the whole selection with the list it reports.
        for (int i=0;i<mPassengerList.size();i++){
            mSelectPassengerPositionList.add(i);
        }
        passengerAdapter = new AirPassengerAdapter(mView.getPagerContext(), mPassengerList,true);
        passengerAdapter.setOnClickItemListener(new OnClickMultiSelectorListener() {
            @Override
            public void onClickMultiSelector(List<Integer> modelList) {
                mSelectPassengerPositionList.clear();
                mSelectPassengerPositionList.addAll(modelList);
            }
        });
        mView.setPassengerList(passengerAdapter);
    }

    private void setReasonData(List<AirChangeReasonAbroadBean> reason) {
        // The first reason is preselected both in the field and in the adapter, so a reason counts
        // as chosen without a tap.
        mSelectReasonPosition = 0;
        mReasonList.clear();
        mReasonList.addAll(reason);
        reasonAdapter = new AirChangeReasonAdapter(mView.getPagerContext(),mReasonList);
        reasonAdapter.setCheckedPosition(mSelectReasonPosition);
        reasonAdapter.setOnClickItemListener(new OnClickItemListener() {
            @Override
            public void onClickItem(int modelPosition) {
                mSelectReasonPosition = modelPosition;
            }
        });
        mView.setChangeReasonList(reasonAdapter);
    }

    /**
     * 跳转到日历
     */
    public void startCalendar(){
        // Request code 1600 is the one onActivityResult checks for the returned date.
        AirPriceCalendarActivity.startForAirChangeResult(mView.getPagerContext(), 1, new MonthViewModel(mChangeDate), true,1600);
    }

    /**
     * 跳转到改签航班列表
     */
    public void toChangeFlightList() {
        if (mSelectPassengerPositionList.isEmpty()){
            // mDialog is kept in a field so the button's listener can dismiss it. The view's
            // context is cast to Activity here and when opening the next screen, so it must be
            // one.
            mDialog = DialogHelper.getSingleButtonDialog((Activity) mView.getPagerContext(), "\u8bf7\u9009\u62e9\u6539\u7b7e\u4e58\u673a\u4eba\uff01", "\u786e\u5b9a", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                }
            });
            mDialog.show();
            return;
        }
        if (mSelectReasonPosition == -1){
            mDialog = DialogHelper.getSingleButtonDialog((Activity) mView.getPagerContext(), "\u8bf7\u9009\u62e9\u6539\u7b7e\u539f\u56e0\uff01", "\u786e\u5b9a", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                }
            });
            mDialog.show();
            return;
        }

        List<AirPassengersBean> selectPassengerList = new ArrayList<>();
        List<Integer> unSelectPassengerList = new ArrayList<>();
        // Each index is compared with every selected position, and indices not found form the
        // group left on the original booking.
        for (int i = 0; i < mPassengerList.size(); i++) {
            boolean isSelected = false;
            for(int selectedPosition:mSelectPassengerPositionList){
                if (i == selectedPosition){
                    isSelected = true;
                    break;
                }
            }
            if(!isSelected){
                unSelectPassengerList.add(Integer.valueOf(i));
            }
        }
        //已选择的儿童数量
        int selectPassengerChildCount = 0;
        //选择的成人数量
        int selectPassengerAdultCount = 0;
        // Passengers whose age type equals the fixed string count toward the child totals; any
        // other value, null included, counts as an adult. The same split is applied to the
        // unselected group below.
        for (Integer i:mSelectPassengerPositionList){
            AirPassengersBean fqpassengers = mPassengerList.get(i);
            selectPassengerList.add(fqpassengers);
            if ("\u513f\u7ae5".equals(fqpassengers.getAge_type())){
                selectPassengerChildCount++;
            }else {
                selectPassengerAdultCount++;
            }
        }
        //未选择的儿童数量
        int unSelectPassengerChildCount = 0;
        //未选择的成人数量
        int unSelectPassengerAdultCount = 0;
        for (Integer i:unSelectPassengerList){
            AirPassengersBean fqpassengers = mPassengerList.get(i);
            if ("\u513f\u7ae5".equals(fqpassengers.getAge_type())){
                unSelectPassengerChildCount ++;
            }else {
                unSelectPassengerAdultCount ++;
            }
        }
        // Neither the travelling group nor the group left behind may hold children with no adult;
        // an empty group passes.
        if ((unSelectPassengerChildCount>0 && unSelectPassengerAdultCount ==0)
                || (selectPassengerChildCount>0 && selectPassengerAdultCount ==0)){
            Toast.makeText(mView.getPagerContext(), "\u513f\u7ae5\u4e0d\u80fd\u5355\u72ec\u4e58\u673a", Toast.LENGTH_SHORT).show();
            return;
        }
        // Each group also needs at least one adult per two children. Example: one adult and three
        // children selected gives 2 >= 3 false, so a message is shown and nothing opens; one adult
        // with two children passes.
        if (!((selectPassengerAdultCount*2)  >= (selectPassengerChildCount))
                || !((unSelectPassengerAdultCount*2)  >= (unSelectPassengerChildCount))){
            Toast.makeText(mView.getPagerContext(), "1\u540d\u6210\u4eba\u6700\u591a\u643a\u5e262\u540d\u513f\u7ae5", Toast.LENGTH_SHORT).show();
            return;
        }
        // The chosen reason supplies its code, message and flight segment list, sent along with
        // the selected passengers and the original flights.
        AirChangeFlightListAbroadActivity.into((Activity) mView.getPagerContext(),mOrderNo,mChildNo,mReasonList.get
                (mSelectReasonPosition).getCode(),mReasonList.get(mSelectReasonPosition).getMsg(),selectPassengerList,mOldFlightList,mReasonList.get(mSelectReasonPosition).getChangeFlightSegmentList());
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data){
        // Only results for request code 1600 that carry data are used. The chosen day comes from
        // the firstDay extra and becomes the new change date. The search then runs again, which
        // resets the passenger selection.
        if (data!=null&&requestCode==1600){
            MonthViewModel change = (MonthViewModel) data.getSerializableExtra("firstDay");
            if(change != null){
                mChangeDate = change.getStringDate();
                mView.setChangeDate(mChangeDate);
                getSearchChange();
            }
        }
    }
}
