/*
 * Drives the domestic flight change-application screen. init reads the order number, child order
 * number and date from the launching Intent, and getChangeData then queries the change search
 * service to fill the view with the original flight, a passenger list and a list of change
 * reasons. Selections made in the two adapters are copied into the presenter's position fields
 * through click listeners, and submit checks them before opening the new-flight list screen. A
 * date picked on another screen comes back through onActivityResult with request code 1600, which
 * replaces the date and repeats the query.
 */
package cn.com.garbera.mrm.mvp.module.airticket.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.bean.MonthViewModel;
import cn.com.garbera.basecoremodel.http.ProgressSubscriber;
import cn.com.garbera.basecoremodel.listener.OnClickItemListener;
import cn.com.garbera.basenetmodel.bean.BaseBean;
import cn.com.garbera.basenetmodel.network.SubscriberOnNextListener;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.mvp.bean.AirChangeSearchBean;
import cn.com.garbera.mrm.mvp.bean.AirPassengersBean;
import cn.com.garbera.mrm.mvp.bean.AirRequestBean;
import cn.com.garbera.mrm.mvp.bean.FlightBean;
import cn.com.garbera.mrm.mvp.bean.TgqReasonBean;
import cn.com.garbera.mrm.mvp.listener.OnClickMultiSelectorListener;
import cn.com.garbera.mrm.mvp.module.airticket.adapter.AirModifyReasonAdapter;
import cn.com.garbera.mrm.mvp.module.airticket.adapter.AirPassengerAdapter;
import cn.com.garbera.mrm.mvp.module.airticket.cotract.AirChangeApplyInlandContract;
import cn.com.garbera.mrm.mvp.module.airticket.model.AirChangeApplyInlandModel;
import cn.com.garbera.mrm.mvp.module.airticket.view.AirChangeFlightListInlandActivity;
import cn.com.garbera.mrm.mvp.weight.DialogHelper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

/**
 * 国内机票改签申请
 */
public class AirChangeApplyInlandPresenter extends BasePresenter<AirChangeApplyInlandModel, AirChangeApplyInlandContract.View> {
    // 选择的改签旅客
    private List<Integer> mSelectPassengerPositionList = new ArrayList<>();
    private AirPassengerAdapter mPassengerAdapter;
    // 选择的改签原因
    private int mSelectReasonPosition = -1;
    private AirModifyReasonAdapter mChangeReasonAdapter;
    private FlightBean oldFlightInfo;           // 原航班信息
    private String mChangeDate;                 // 改签日期
    private String mOrderNo;                    // 订单号
    private String mChildNo;                    // 子订单号
    /**
     * Holds the reasons from the latest query, indexed by mSelectReasonPosition; submit reads the
     * chosen reason's code, tips, message and segments from here.
     */
    private List<TgqReasonBean> mReasonList = new ArrayList<>();
    /**
     * Holds the passengers from the latest query; every index in mSelectPassengerPositionList
     * points into this list, so the two must always be rebuilt together.
     */
    private List<AirPassengersBean> mPassengersList = new ArrayList<>();
    /**
     * One field is shared by all three submit prompts, so each dismiss button closes the dialog
     * that was shown most recently.
     */
    private Dialog mDialog;

    @Override
    protected AirChangeApplyInlandModel setModel() {
        return new AirChangeApplyInlandModel();
    }

    /**
     * If the date or order number is empty, nothing is shown and no query is made. An empty child
     * order number is still sent as it is.
     */
    public void init(Intent intent){
        mChangeDate = intent.getStringExtra("date");
        mOrderNo = intent.getStringExtra("orderNo");
        mChildNo = intent.getStringExtra("child_order_id");
        if(TextUtils.isEmpty(mChangeDate) || TextUtils.isEmpty(mOrderNo)){
            return;
        }
        mView.setModifyDate(mChangeDate);
        getChangeData();
    }

    /**
     * Lists and selections are cleared before the request, so positions left from an earlier date
     * can't index into the new data. If the passengers turn out to be null, the selection stays
     * empty and submit asks for a passenger.
     */
    private void getChangeData(){
        mPassengersList.clear();
        mReasonList.clear();
        mSelectPassengerPositionList.clear();
        mSelectReasonPosition = -1;
        AirRequestBean airRequestBean = new AirRequestBean();
        airRequestBean.setOrderNo(mOrderNo);
        airRequestBean.setChildNo(mChildNo);
        airRequestBean.setChangeDate(mChangeDate);
        RequestBody body = RequestFormatUtil.getRequestBody(airRequestBean);
        getModel().airChangeSearch(body).subscribe(new ProgressSubscriber(this, mView, new SubscriberOnNextListener<BaseBean<AirChangeSearchBean>>() {
            @Override
            public void onNext(BaseBean<AirChangeSearchBean> changeSearchBeanBaseBean) {
                if(changeSearchBeanBaseBean != null && changeSearchBeanBaseBean.getData() != null){
                    if(changeSearchBeanBaseBean.getData().getFlightList() != null && changeSearchBeanBaseBean.getData().getFlightList().size() > 0){
                        // Only the first returned flight is kept as the original flight. An empty
                        // flight list leaves oldFlightInfo at its previous value.
                        oldFlightInfo = changeSearchBeanBaseBean.getData().getFlightList().get(0);
                        mView.setOldAirTicketInfo(oldFlightInfo);
                    }
                    if(changeSearchBeanBaseBean.getData().getPassengers() != null){
                        setPassengerData(changeSearchBeanBaseBean.getData().getPassengers());
                    }
                    // Submitting is enabled only when at least one reason comes back. Otherwise
                    // the reason list stays cleared and the selection stays at -1.
                    if(changeSearchBeanBaseBean.getData().getTgqReasons() != null && changeSearchBeanBaseBean.getData().getTgqReasons().size() > 0){
                        mView.setSubmitBtnEnable(true);
                        setChangeReasonList(changeSearchBeanBaseBean.getData().getTgqReasons());
                    } else {
                        mView.setSubmitBtnEnable(false);
                    }
                }
            }
        }));
    }

    /**
     * Every passenger starts out selected, so 3 passengers give positions [0, 1, 2]. The adapter's
     * listener later replaces that whole list with its own current selection.
     */
    private void setPassengerData(List<AirPassengersBean> passengersList){
        mPassengersList.clear();
        mSelectPassengerPositionList.clear();
        mPassengersList.addAll(passengersList);
        for(int i = 0; i < mPassengersList.size(); i++){
            mSelectPassengerPositionList.add(i);
        }
        mPassengerAdapter = new AirPassengerAdapter(mView.getPagerContext(), mPassengersList, true);
        mPassengerAdapter.setOnClickItemListener(new OnClickMultiSelectorListener() {
            @Override
            public void onClickMultiSelector(List<Integer> selectorList) {
                mSelectPassengerPositionList.clear();
                mSelectPassengerPositionList.addAll(selectorList);
            }
        });
        mView.setCustomList(mPassengerAdapter);
    }

    /**
     * The first reason is selected both here and in the adapter, so the presenter's index and the
     * checked row agree from the start. Each click then overwrites the index.
     */
    private void setChangeReasonList(List<TgqReasonBean> reasonList){
        mSelectReasonPosition = 0;
        mReasonList.clear();
        mReasonList.addAll(reasonList);
        mChangeReasonAdapter = new AirModifyReasonAdapter(mView.getPagerContext(), mReasonList);
        mChangeReasonAdapter.setCheckedPosition(mSelectReasonPosition);
        mChangeReasonAdapter.setOnClickItemListener(new OnClickItemListener() {
            @Override
            public void onClickItem(int position) {
                mSelectReasonPosition = position;
            }
        });
        mView.setModifyReasonList(mChangeReasonAdapter);
    }

    public String getChangeDate() { return mChangeDate; }

    /**
     * Checks run in a fixed order: a passenger is chosen, a reason is chosen, the reason allows a
     * change, then the child/adult rules are applied to both the changing group and the staying
     * group. Only after all of them pass is the flight list opened.
     */
    public void submit(){
        if(mSelectPassengerPositionList.isEmpty()){
            mDialog = DialogHelper.getSingleButtonDialog((Activity) mView.getPagerContext(), "请选择改签乘机人！", "确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                }
            });
            mDialog.show();
            return;
        }
        if(mSelectReasonPosition == -1){
            mDialog = DialogHelper.getSingleButtonDialog((Activity) mView.getPagerContext(), "请选择改签原因！", "确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                }
            });
            mDialog.show();
            return;
        }
        TgqReasonBean selectReasonBean = mReasonList.get(mSelectReasonPosition);
        // A reason blocks the change when isWill is false and isChange is 0. Its own tips text is
        // shown instead of continuing.
        if(!selectReasonBean.isWill() && selectReasonBean.isChange() == 0){
            mDialog = DialogHelper.getSingleButtonDialog((Activity) mView.getPagerContext(), selectReasonBean.getTips(), "确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                }
            });
            mDialog.show();
            return;
        }
        List<AirPassengersBean> airPassengerList = new ArrayList<>();
        List<Integer> unSelectPositionList = new ArrayList<>();
        // Collects the positions not selected. For example, 4 passengers with [0, 2] selected give
        // unselected [1, 3].
        for (int i = 0; i < mPassengersList.size(); i++){
            boolean isContain = false;
            for(Integer selectPosition: mSelectPassengerPositionList){
                if(i == selectPosition){
                    isContain = true;
                    break;
                }
            }
            if(!isContain){
                unSelectPositionList.add(i);
            }
        }
        int selectAdult = 0;
        int selectChild = 0;
        // An age_type of exactly "儿童" counts as a child. Any other value, including null, counts
        // as an adult.
        for(Integer selectPosition: mSelectPassengerPositionList){
            AirPassengersBean airPassengerBean = mPassengersList.get(selectPosition);
            airPassengerList.add(airPassengerBean);
            if("儿童".equals(airPassengerBean.getAge_type())){
                selectChild++;
            } else {
                selectAdult++;
            }
        }
        int unSelectAdult = 0;
        int unSelectChild = 0;
        for(Integer unSelectPosition: unSelectPositionList){
            AirPassengersBean airPassengerBean = mPassengersList.get(unSelectPosition);
            if("儿童".equals(airPassengerBean.getAge_type())){
                unSelectChild++;
            } else {
                unSelectAdult++;
            }
        }
        // Neither group may hold children without an adult. With one adult and one child,
        // selecting only the child gives selectChild 1 and selectAdult 0, so it is rejected.
        // Selecting only the adult leaves unSelectChild 1 and unSelectAdult 0, so that is rejected
        // too.
        if((unSelectChild > 0 && unSelectAdult == 0) || (selectChild > 0 && selectAdult == 0)){
            Toast.makeText(mView.getPagerContext(), "儿童不能单独乘机", Toast.LENGTH_SHORT).show();
            return;
        }
        // Each group may hold at most two children per adult. For example, 1 adult with 3 children
        // gives 1*2 < 3, which is rejected.
        if(selectAdult * 2 < selectChild || unSelectAdult * 2 < unSelectChild){
            Toast.makeText(mView.getPagerContext(), "1名成人最多携带2名儿童", Toast.LENGTH_SHORT).show();
            return;
        }
        // Passes the chosen passengers in selection order, the fixed value 0, and the reason code
        // turned into a string.
        AirChangeFlightListInlandActivity.into((Activity) mView.getPagerContext(),
                selectReasonBean.getChangeFlightSegmentList(), mOrderNo, mChildNo, 0,
                airPassengerList, mReasonList.get(mSelectReasonPosition).getCode() + "", selectReasonBean.getMsg(), oldFlightInfo);
    }

    /**
     * A null result Intent is ignored. Only request code 1600 is handled.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(data == null){
            return;
        }
        if(requestCode == 1600) {
            // A new date from the "firstDay" extra reruns getChangeData, which drops all current
            // passenger and reason selections.
            MonthViewModel monthViewModel = (MonthViewModel) data.getSerializableExtra("firstDay");
            if(monthViewModel != null){
                mChangeDate = monthViewModel.getStringDate();
                mView.setModifyDate(mChangeDate);
                getChangeData();
            }
        }
    }

    @Override
    public boolean httpError(int code, String msg, int type) {
        return false;
    }
}
