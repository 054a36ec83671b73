/*
 * Drives the inland change-confirmation screen. initData reads the order ids, the selected
 * passengers, the old flight and the candidate change flights from the Intent, then shows the
 * chosen flight, the passenger list and a price total. toSelectAirline opens the flight list with
 * request code 100, and onActivityResult recalculates the prices for the returned flight using the
 * passenger counts that initData stored. doSubmit asks for confirmation before applyChange posts
 * the request, and the reply either switches the screen to payment mode, opens the change detail,
 * or opens a failure result page and closes this one. initData has to run before applyChange,
 * because applyChange reads mSbPassengerIds and mSelectedChangeAirline.
 */
package cn.com.garbera.mrm.mvp.module.airticket.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.bean.EvenTypeBean;
import cn.com.garbera.basecoremodel.constant.RxBusTag;
import cn.com.garbera.basecoremodel.helper.RxBus2;
import cn.com.garbera.basecoremodel.http.ProgressSubscriber;
import cn.com.garbera.basecoremodel.utils.DoubleUtil;
import cn.com.garbera.basenetmodel.bean.BaseBean;
import cn.com.garbera.basenetmodel.network.SubscriberOnNextListener;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.mvp.bean.AirApplyChangeRequestBean;
import cn.com.garbera.mrm.mvp.bean.AirChangeApplyBean;
import cn.com.garbera.mrm.mvp.bean.AirPassengersBean;
import cn.com.garbera.mrm.mvp.bean.ChangeFlightSegmentBean;
import cn.com.garbera.mrm.mvp.bean.FlightBean;
import cn.com.garbera.mrm.mvp.listener.OnChooseClickListener;
import cn.com.garbera.mrm.mvp.module.airticket.adapter.AirPassengerAdapter;
import cn.com.garbera.mrm.mvp.module.airticket.cotract.AirChangeConfirmInlandContract;
import cn.com.garbera.mrm.mvp.module.airticket.model.AirChangeConfirmInlandModel;
import cn.com.garbera.mrm.mvp.module.airticket.view.AirChangeDetailInlandActivity;
import cn.com.garbera.mrm.mvp.module.airticket.view.AirChangeFlightListInlandActivity;
import cn.com.garbera.mrm.mvp.module.airticket.view.AirChangeResultActivity;
import cn.com.garbera.mrm.mvp.weight.DialogHelper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

/**
 * 机票确认改签
 */
public class AirChangeConfirmInlandPresenter extends BasePresenter<AirChangeConfirmInlandModel, AirChangeConfirmInlandContract.View> {
    private String mOrderNo;
    private String mChildNo;
    private String mChangeCauseId;
    private String mApplyRemarks;//申请备注
    private FlightBean mOldFlightInfo;
    private List<AirPassengersBean> mSelectedPassengerList;
    private List<ChangeFlightSegmentBean> mChangeFlightList;
    /**
     * Index into mChangeFlightList of the flight picked on the previous screen; it defaults to 0
     * when the extra is missing.
     */
    private int mFlightSelectedPosition;

    /**
     * The flight sent as the change target in applyChange; onActivityResult replaces it when the
     * user picks another flight.
     */
    private ChangeFlightSegmentBean mSelectedChangeAirline;
    /**
     * Passenger ids joined by commas in list order, e.g. ids 11 and 12 give "11,12".
     */
    private StringBuffer mSbPassengerIds;
    /**
     * Counted from age types in initData; a successful reply that carries price_info overwrites
     * them with the server's counts.
     */
    private int mAdultNum;
    private int mChildNum;
    /**
     * Per-person fees kept as strings; if either one equals "-1" the total is left as "-1" instead
     * of being computed.
     */
    private String adultAverPrice;
    private String childAverPrice;
    /**是否包含儿童*/
    private boolean mHasChild = false;

    /**
     * Amount the server returned when the change needs payment.
     */
    public String applyResultAllPrice;

    public String mChangeId;
    public String mPayOrderId;//支付的订单号

    /**
     * Built on the first doSubmit and reused afterwards.
     */
    private Dialog mDialog;
    @Override
    protected AirChangeConfirmInlandModel setModel() {
        return new AirChangeConfirmInlandModel();
    }

    public void initData(Intent intent) {
        mOrderNo = intent.getStringExtra("orderno");
        mChildNo = intent.getStringExtra("child_order_id");
        mChangeCauseId = intent.getStringExtra("changeCauseId");
        mApplyRemarks = intent.getStringExtra("applyRemarks");
        mSelectedPassengerList = (List<AirPassengersBean>) intent.getSerializableExtra("selectedPassengerList");
        mOldFlightInfo = (FlightBean) intent.getSerializableExtra("oldFlightBean");
        mChangeFlightList = (List<ChangeFlightSegmentBean>) intent.getSerializableExtra("changeFlightList");
        mFlightSelectedPosition = intent.getIntExtra("flightSelectedPosition",0);

        //加载航班信息
        if(mChangeFlightList != null && mChangeFlightList.size() > mFlightSelectedPosition){
            mSelectedChangeAirline = mChangeFlightList.get(mFlightSelectedPosition);
            mView.setNewFlightInfo(mSelectedChangeAirline);
        }

        //列表加载
        if(mSelectedPassengerList != null){
            AirPassengerAdapter adapter = new AirPassengerAdapter(mView.getPagerContext(),mSelectedPassengerList,false);
            mView.setPassengerList(adapter);

            //价格详情
            mAdultNum = 0;
            mChildNum = 0;
            // Any age type other than "成人" is counted as a child, including a null one.
            for (AirPassengersBean bean: mSelectedPassengerList){
                if("成人".equals(bean.getAge_type())){
                    mAdultNum++;
                }else{
                    mChildNum++;
                }
            }

            // Total = adult fee × adults + child fee × children; e.g. adult "500" × 2 plus child
            // "300" × 1 gives 1300, which is then formatted by DoubleUtil.formatNumberStr.
            if(mSelectedChangeAirline != null){
                adultAverPrice = mSelectedChangeAirline.getAllFee();
                childAverPrice = mSelectedChangeAirline.getChildAllFee();
                String allPrice = "-1";
                if(!"-1".equals(adultAverPrice) && !"-1".equals(childAverPrice)){
                    allPrice = DoubleUtil.formatNumberStr(String.valueOf(DoubleUtil.mul(adultAverPrice,String.valueOf(mAdultNum)) + DoubleUtil.mul(childAverPrice,String.valueOf(mChildNum))));
                }
                mView.setPriceDetail(adultAverPrice,String.valueOf(mAdultNum),childAverPrice,String.valueOf(mChildNum));
                mView.setPrice(allPrice);
            }

            //乘客id集合
            mSbPassengerIds = new StringBuffer();
            // mHasChild is set only for the exact age type "儿童", so it can stay false while
            // mChildNum, which counts every non-adult, is above zero.
            for (int i = 0; i < mSelectedPassengerList.size(); i++){
                AirPassengersBean bean = mSelectedPassengerList.get(i);
                if("儿童".equals(bean.getAge_type())){
                    mHasChild = true;
                }
                if(i == 0){
                    mSbPassengerIds.append(bean.getPassengerId());
                }else{
                    mSbPassengerIds.append(",").append(bean.getPassengerId());
                }
            }
        }
    }

    /**
     * Request code 100 is the one onActivityResult handles.
     */
    public void toSelectAirline(){
        AirChangeFlightListInlandActivity.into((Activity) mView.getPagerContext(),mChangeFlightList,null,null,100,null,null,null,null);
    }

    /**
     * Both dialog buttons dismiss the dialog; only the right one goes on to applyChange.
     */
    public void doSubmit(){
        if(mDialog == null){
            mDialog = DialogHelper.getChooseDialog3((Activity) mView.getPagerContext(), "是否要提交改签申请", "取消", "确定", Color.parseColor("#666666"),Color.parseColor("#666666"),Color.parseColor("#ec50c6"), new OnChooseClickListener() {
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

    /**
     * The request carries the old flight and the new flight, each as a one-element list, plus
     * hasChild as 1 or 0.
     */
    private void applyChange(){
        AirApplyChangeRequestBean requestBean = new AirApplyChangeRequestBean();
        requestBean.setOrderNo(mOrderNo);
        requestBean.setChildNo(mChildNo);
        requestBean.setChangeCauseId(mChangeCauseId);
        requestBean.setPassengerIds(mSbPassengerIds.toString());
        requestBean.setChange_date(mSelectedChangeAirline.getChangeDate());
        requestBean.setApplyRemarks(mApplyRemarks);
        List<FlightBean> flight = new ArrayList<>();
        flight.add(mOldFlightInfo);
        requestBean.setFlight(flight);
        requestBean.setHasChild(mHasChild ? 1 : 0);

        List<ChangeFlightSegmentBean> changeFlight = new ArrayList<>();
        changeFlight.add(mSelectedChangeAirline);
        requestBean.setChangeFlight(changeFlight);

        RequestBody body = RequestFormatUtil.getRequestBody(requestBean);
        getModel().airChangeApply(body).subscribe(new ProgressSubscriber(this, mView, new SubscriberOnNextListener<BaseBean<AirChangeApplyBean>>() {
            @Override
            public void onNext(BaseBean<AirChangeApplyBean> bean) {
                // With no data only the failure toast is shown, and only when the flag marks a failure.
                if(bean.getData() == null){
                    if(bean.getFlag() != 0){
                        mView.toast("申请失败");
                    }
                    return;
                }
                // The ids are taken from the reply before the flag is checked, so the result or
                // detail page opened below gets the server's values.
                mOrderNo = bean.getData().getOrder_no();
                mChildNo = bean.getData().getChild_no();
                mChangeId = bean.getData().getChange_id();
                //flag=0的以外状态均为提交失败
                if(bean.getFlag() == 0){
                    //is_success 为1时提交成功
                    if(bean.getData().getIs_success() == 1){
                        // Event AIR_TICKET_CHANGE_SUCCESS is posted before branching, so listeners
                        // refresh whether or not payment is needed.
                        RxBus2.getInstance().post(new EvenTypeBean(RxBusTag.AIR_TICKET_CHANGE_SUCCESS));//通知刷新
                        // A positive amount keeps the user on this screen in payment mode; the
                        // flight selector is hidden and the button turns into "支付".
                        if (Double.valueOf(bean.getData().getAmount()) > 0) {//大于0则显示支付界面
                            mView.showFlightSelectorView(false);

                            mPayOrderId = bean.getData().getOrder_id();
                            applyResultAllPrice = bean.getData().getAmount();
                            mView.toast("申请成功！请支付");
                            mView.setSubmitText("支付");
                            mView.setPrice(applyResultAllPrice);
                            // When price_info is present, the server's counts and fees replace the
                            // local ones. A missing child block resets the child count to 0 but
                            // keeps the old child fee.
                            if(bean.getData().getPrice_info() != null) {
                                AirChangeApplyBean.PriceInfoBean priceBean = bean.getData().getPrice_info();
                                if(priceBean.getAdu() != null) {
                                    mAdultNum = priceBean.getAdu().getNums();
                                    adultAverPrice = priceBean.getAdu().getAll_fee();
                                }
                                if(priceBean.getChi() != null) {
                                    mChildNum = priceBean.getChi().getNums();
                                    childAverPrice = priceBean.getChi().getAll_fee();
                                }else{
                                    mChildNum = 0;
                                }
                                mView.setPriceDetail(adultAverPrice, mAdultNum + "", childAverPrice, mChildNum + "");
                            }
                        }else{
                            //跳转到改签单详情
                            AirChangeDetailInlandActivity.into((Activity) mView.getPagerContext(), mChangeId);
                        }
                    }else {
                        //跳转到改签申请结果页
                        AirChangeResultActivity.into((Activity) mView.getPagerContext(),mOrderNo,mChildNo,mChangeId,bean.getData().getReason(),null,0);//申请失败结果页
                        mView.finishActivity();//关闭改签信息页
                    }
                }else{
                    //操作失败
                    mView.toast("申请失败");
                }
            }
        }));
    }

    /**
     * Only request 100 is handled. A null data Intent is ignored, and resultCode is not checked.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            switch (requestCode) {
                case 100://选择航班
                    mSelectedChangeAirline = (ChangeFlightSegmentBean) data.getSerializableExtra("result");
                    if(mSelectedChangeAirline != null){
                        mView.setNewFlightInfo(mSelectedChangeAirline);
                        //改签后价格
                        adultAverPrice = mSelectedChangeAirline.getAllFee();
                        childAverPrice = mSelectedChangeAirline.getChildAllFee();
                        String allPrice = "-1";
                        if(!"-1".equals(adultAverPrice) && !"-1".equals(childAverPrice)){
                            allPrice = DoubleUtil.formatNumberStr(String.valueOf(DoubleUtil.mul(adultAverPrice,String.valueOf(mAdultNum)) + DoubleUtil.mul(childAverPrice,String.valueOf(mChildNum))));
                        }
                        mView.setPriceDetail(adultAverPrice,String.valueOf(mAdultNum),childAverPrice,String.valueOf(mChildNum));
                        mView.setPrice(allPrice);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Returns false for every status.
     */
    @Override
    public boolean httpError(int status, String msg, int flag) {
        return false;
    }

}
