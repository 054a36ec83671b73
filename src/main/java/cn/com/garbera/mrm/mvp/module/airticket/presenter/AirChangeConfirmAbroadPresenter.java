/*
 * Confirms an international flight change. initData takes order numbers, cause id, remarks,
 * passengers, the original flights and all candidate change segments from the launching Intent,
 * shows the chosen segment and the passengers, and builds a comma-joined passenger id string plus
 * a has-child flag. doSubmit asks for confirmation, and applyChange then posts the request, opens
 * the result screen and finishes on a flag of 0. Another segment can be picked through
 * toSelectFlight and arrives in onActivityResult with code 100, while cabins for a segment are
 * loaded by bottomSpaceDialogPre and chosen in showBottomDialog, both sharing the cabin index pop.
 */
package cn.com.garbera.mrm.mvp.module.airticket.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.bean.EvenTypeBean;
import cn.com.garbera.basecoremodel.constant.RxBusTag;
import cn.com.garbera.basecoremodel.helper.RxBus2;
import cn.com.garbera.basecoremodel.helper.RxUtils;
import cn.com.garbera.basecoremodel.http.BaseSubscriber;
import cn.com.garbera.basecoremodel.http.ProgressSubscriber;
import cn.com.garbera.basenetmodel.bean.BaseBean;
import cn.com.garbera.basenetmodel.network.SubscriberOnNextListener;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.mvp.adapter.CabinSelectAdapter;
import cn.com.garbera.mrm.mvp.bean.AirApplyChangeAbroadRequestBean;
import cn.com.garbera.mrm.mvp.bean.AirChangeApplyBean;
import cn.com.garbera.mrm.mvp.bean.AirChangeReasonAbroadBean;
import cn.com.garbera.mrm.mvp.bean.AirOrderFlightBean;
import cn.com.garbera.mrm.mvp.bean.AirPassengersBean;
import cn.com.garbera.mrm.mvp.bean.CabinBean;
import cn.com.garbera.mrm.mvp.listener.OnChooseClickListener;
import cn.com.garbera.mrm.mvp.module.airticket.adapter.AirPassengerAdapter;
import cn.com.garbera.mrm.mvp.module.airticket.cotract.AirChangeConfirmAbroadContract;
import cn.com.garbera.mrm.mvp.module.airticket.model.AirChangeConfirmAbroadModel;
import cn.com.garbera.mrm.mvp.module.airticket.view.AirChangeFlightListAbroadActivity;
import cn.com.garbera.mrm.mvp.module.airticket.view.AirChangeResultActivity;
import cn.com.garbera.mrm.mvp.weight.DialogHelper;

import com.cc.library.SmartDialog;
import com.galnovex.ykly.R;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class AirChangeConfirmAbroadPresenter extends BasePresenter<AirChangeConfirmAbroadModel, AirChangeConfirmAbroadContract.View> {
    private Dialog mDialog;
    private String mOrderNo;
    private String mChildNo;
    private String mCauseId;
    private String mRemarks;
    private List<AirPassengersBean> mPassengerList;
    private List<AirChangeReasonAbroadBean.ChangeFlightSegmentBean> mAllFlightList;
    /**
     * The inner list of the currently chosen segment, sent as the change flight. It stays null if
     * the selected index from the Intent was out of range.
     */
    private List<AirChangeReasonAbroadBean.ChangeFlightSegmentBean.ListBean> mSelectedFlightList;
    private List<AirOrderFlightBean> mOldFlightList;
    /**
     * Set to true in initData as soon as any passenger has age_type "儿童", and never reset
     * afterwards.
     */
    private boolean mHasChild = false;
    /**
     * Built only when a passenger list arrives. applyChange calls toString on it, so initData must
     * have received passengers before a submit.
     */
    private StringBuffer mSbPassengerIds;

    /**
     * The selected segment index defaults to 0 and is used only when it is below the list size.
     * The list casts assume the extras hold lists of these bean types.
     */
    public void initData(Intent intent){
        mOrderNo = intent.getStringExtra("orderno");
        mChildNo = intent.getStringExtra("child_order_id");
        mCauseId = intent.getStringExtra("causeId");
        mRemarks = intent.getStringExtra("remarks");
        mPassengerList = (List<AirPassengersBean>) intent.getSerializableExtra("passengerList");
        mOldFlightList = (List<AirOrderFlightBean>) intent.getSerializableExtra("oldFlightList");
        mAllFlightList = (List<AirChangeReasonAbroadBean.ChangeFlightSegmentBean>) intent.getSerializableExtra("allFlightList");
        int selectedPosition = intent.getIntExtra("selectedFlightPosition", 0);
        if(mAllFlightList != null && mAllFlightList.size() > selectedPosition){
            mView.setNewFlightInfo(mAllFlightList.get(selectedPosition));
            mSelectedFlightList = mAllFlightList.get(selectedPosition).getList();
        }
        if(mPassengerList != null){
            AirPassengerAdapter airPassengerAdapter = new AirPassengerAdapter(mView.getPagerContext(), mPassengerList, false);
            mView.setPassengerList(airPassengerAdapter);
            mSbPassengerIds = new StringBuffer();
            for(int i = 0; i < mPassengerList.size(); i++){
                AirPassengersBean passengerBean = mPassengerList.get(i);
                if("儿童".equals(passengerBean.getAge_type())){
                    mHasChild = true;
                }
                // The first id is written without a separator, so ids 11 and 12 become "11,12".
                if(i == 0){
                    mSbPassengerIds.append(passengerBean.getPassengerId());
                } else {
                    mSbPassengerIds.append(",").append(passengerBean.getPassengerId());
                }
            }
        }
    }

    public void toSelectFlight(){
        // Request code 100 is the code that onActivityResult checks when the chosen segment comes
        // back.
        AirChangeFlightListAbroadActivity.intoForSelect((Activity) mView.getPagerContext(), mAllFlightList, 100);
    }

    public void doSubmit(){
        // The dialog is built once and reused on later taps. The confirm button dismisses it
        // before applyChange starts the request.
        if(mDialog == null){
            mDialog = DialogHelper.getChooseDialog3((Activity) mView.getPagerContext(), "是否要提交改签申请",
                    "取消", "确定",
                    Color.parseColor("#666666"), Color.parseColor("#666666"), Color.parseColor("#ec50c6"), new OnChooseClickListener() {
                @Override
                public void onLeftClick() {
                    mDialog.dismiss();
                }

                @Override
                public void onRightClick() {
                    mDialog.dismiss();
                    applyChange();
                }
            });
        }
        mDialog.show();
    }

    private void applyChange(){
        AirApplyChangeAbroadRequestBean changeAbroadBean = new AirApplyChangeAbroadRequestBean();
        changeAbroadBean.setOrderNo(mOrderNo);
        changeAbroadBean.setChildNo(mChildNo);
        changeAbroadBean.setChangeCauseId(mCauseId);
        changeAbroadBean.setApplyRemarks(mRemarks);
        changeAbroadBean.setPassengerIds(mSbPassengerIds.toString());
        changeAbroadBean.setFlight(mOldFlightList);
        changeAbroadBean.setChangeFlight(mSelectedFlightList);
        changeAbroadBean.setHasChild(mHasChild ? 1 : 0);
        // Cabin fields are sent only after a cabin was picked. With pop at -1 they are left unset
        // on the request.
        if(pop!=-1){
            changeAbroadBean.setCabin(mList.get(pop).getCabin());
            changeAbroadBean.setCabinCode(mList.get(pop).getCabinCode());
        }
        RequestBody requestBody = RequestFormatUtil.getRequestBody(changeAbroadBean);
        getModel().airChangeApplyAbroad(requestBody).subscribe(new ProgressSubscriber(this, mView, new SubscriberOnNextListener<BaseBean<AirChangeApplyBean>>() {
            @Override
            public void onNext(BaseBean<AirChangeApplyBean> baseBean) {
                // Success needs a flag of 0 and non-null data. is_success 1 posts
                // AIR_TICKET_CHANGE_SUCCESS on RxBus2 and passes the progress with a null reason,
                // while any other value passes the reason with a null progress; both paths then
                // finish this screen.
                if(baseBean.getFlag() == 0 && baseBean.getData() != null){
                    AirChangeApplyBean changeApplyBean = baseBean.getData();
                    if(changeApplyBean.getIs_success() == 1){
                        RxBus2.getInstance().post(new EvenTypeBean<>(RxBusTag.AIR_TICKET_CHANGE_SUCCESS));
                        AirChangeResultActivity.into((Activity) mView.getPagerContext(), changeApplyBean.getOrder_no(), changeApplyBean.getChild_no(), changeApplyBean.getChange_id(), null, changeApplyBean.getProgress(), 1);
                    } else {
                        AirChangeResultActivity.into((Activity) mView.getPagerContext(), changeApplyBean.getOrder_no(), changeApplyBean.getChild_no(), changeApplyBean.getChange_id(), changeApplyBean.getReason(), null, 1);
                    }
                    mView.finishActivity();
                } else {
                    mView.toast("申请失败");
                }
            }
        }));
    }

    @Override
    protected AirChangeConfirmAbroadModel setModel() {
        return new AirChangeConfirmAbroadModel();
    }


    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(data == null){
            return;
        }
        // Any code other than 100 is ignored. The returned index defaults to 0.
        if(requestCode == 100){
            int selectedPosition = data.getIntExtra("selectedPosition", 0);
            // The cabin choice is cleared so a cabin picked for the previous segment is not sent
            // with the new one.
            pop = -1;
            mView.setNewFlightInfo(mAllFlightList.get(selectedPosition));
            mSelectedFlightList = mAllFlightList.get(selectedPosition).getList();
        }
    }


    /**
     * The index of the chosen cabin in mList, or -1 when none is chosen. It is reset whenever the
     * segment changes or a new cabin list arrives.
     */
    private int pop = -1;
    /**
     * The running cabin query. It is disposed before each new query and in onDestroy, so at most
     * one response is pending.
     */
    private Disposable mDisposable;

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxUtils.dispose(mDisposable);
    }

    public void bottomSpaceDialogPre(AirChangeReasonAbroadBean.ChangeFlightSegmentBean changeFlightSegmentBean){
        // Disposing the previous query first stops a late response for another segment from
        // replacing mList.
        RxUtils.dispose(mDisposable);
        Map<String, String> map = new ArrayMap<>();
        map.put("order_id",mOrderNo);
        map.put("dptAirportCode",changeFlightSegmentBean.getDepAirportCode());
        map.put("arrAirportCode",changeFlightSegmentBean.getArrAirportCode());
        map.put("changeDate",changeFlightSegmentBean.getChangeDate());
        map.put("flightCode",changeFlightSegmentBean.getFlightCode());
        map.put("flightNo",changeFlightSegmentBean.getFlightNo());
        map.put("cabin",changeFlightSegmentBean.getCabin());
        map.put("cabinCode",changeFlightSegmentBean.getCabinCode());
        RequestBody body = RequestFormatUtil.getRequestBody(map);

        mDisposable = (getModel().getFlightCabin(body)).subscribeWith(new BaseSubscriber<List<CabinBean>>() {
            @Override
            protected void onSuccess(List<CabinBean> cabinList) {
                // The choice is reset on every success. A non-empty result replaces mList and
                // shows the cabin row, while an empty one hides it but leaves mList holding the
                // previous cabins.
                pop = -1;
                if(cabinList!=null && cabinList.size() > 0) {
                    mList = cabinList;
                    mView.isShowCabinList(true);
                } else {
                    mView.isShowCabinList(false);
                }
            }

            // On failure, pop, mList and the view all stay as they were.
            @Override
            protected void onFail(int code,String msg,List<CabinBean> data) {

            }
        }.setShowLoading(true, mView));
    }

    /**
     * Replaced only by a successful non-empty cabin query. showBottomDialog and applyChange both
     * index it with pop.
     */
    private List<CabinBean> mList;
    private CabinSelectAdapter mCabinSelectAdapter;

    public void showBottomDialog(){
        new SmartDialog().init(getContext())
                .layoutRes(R.layout.layout_bottom_select_space)
                .bindViewListener((view, dialog) -> {
                    View ivClose = view.findViewById(R.id.iv_close);
                    ivClose.setOnClickListener(v -> dialog.cancel());
                    //舱位
                    RecyclerView rvSpace = view.findViewById(R.id.rv_sapce);
                    rvSpace.setLayoutManager(new LinearLayoutManager(getContext()));
                    // A new adapter is built each time the dialog opens and is given the current
                    // pop along with mList.
                    mCabinSelectAdapter = new CabinSelectAdapter(getContext(),mList,pop);
                    rvSpace.setAdapter(mCabinSelectAdapter);
                    // A tap stores the position, updates the adapter, closes the dialog and shows
                    // the chosen cabin's name. That stored index is what applyChange later sends.
                    mCabinSelectAdapter.setOnClickItemListener(position -> {
                        pop = position;
                        mCabinSelectAdapter.setSelectPop(pop);
                        dialog.cancel();
                        mView.showSelectSpace(mList.get(pop).getCabin());
                    });
                })
                .animDuration(400)
                .cancelableOutside(true)
                .gravity(Gravity.BOTTOM)
                .animEnable(true)
                .padding(0)
                .display();
    }

    @Override
    public boolean httpError(int code, String msg, int type) {
        return false;
    }
}
