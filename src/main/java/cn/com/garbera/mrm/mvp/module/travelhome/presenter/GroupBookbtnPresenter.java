/*
 * Holds the travellers picked for a group tour booking and turns them, with the tour detail, into
 * a create-order request. checkTrainPerson must run first: it fills the shared tourlist from the
 * intent, counts adults and children, and creates the adapter and mDetail. The deletion paths (the
 * adapter's item listener and the RxBus handler) then remove travellers from that same list and
 * keep the two counters in step. createOrder later reads the list to build one tourist entry per
 * traveller, and getCouponAvailableList independently refreshes the coupon shown by the view.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.bean.EvenTypeBean;
import cn.com.garbera.basecoremodel.constant.RxBusTag;
import cn.com.garbera.basecoremodel.helper.RxBus2;
import cn.com.garbera.basecoremodel.helper.RxBusObserver;
import cn.com.garbera.basecoremodel.helper.RxUtils;
import cn.com.garbera.basecoremodel.http.BaseSubscriber;
import cn.com.garbera.basecoremodel.utils.DateUtils;
import cn.com.garbera.basecoremodel.utils.ListUtil;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.mvp.adapter.TourBookbtnContactAdapter;
import cn.com.garbera.mrm.mvp.bean.CouponAvailableBean;
import cn.com.garbera.mrm.mvp.bean.CouponAvailableRequestBean;
import cn.com.garbera.mrm.mvp.bean.CouponBean;
import cn.com.garbera.mrm.mvp.bean.TourBookbtnDetailInfo;
import cn.com.garbera.mrm.mvp.module.mine.model.CouponListModel;
import cn.com.garbera.mrm.mvp.module.travelhome.contract.GroupBookbtnContract;
import cn.com.garbera.mrm.mvp.module.travelhome.model.GroupBookbtnModel;
import cn.com.garbera.mrm.mvp.module.travelhome.view.TravelOrderDetailActivity;
import cn.com.garbera.mrm.mvp.module.travelhome.view.TravelSubmitSuccessActivity;
import cn.com.garbera.mrm.utils.DataPackgingHelper;

import com.galnovex.bean.CommonTourerBean;
import com.galnovex.bean.CreateTourOrderBean;
import com.galnovex.bean.TourCreateOrderInfo;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class GroupBookbtnPresenter extends BasePresenter<GroupBookbtnModel, GroupBookbtnContract.View> {

    private int aduluNum = 0;//大人数量
    private int childNum = 0;//小孩数量
    private TourBookbtnContactAdapter contactAdapter;

    private double totalPrice;
    /**
     * Mutated in place only (clear, addAll, remove), so the adapter and callers of getTourList see
     * every change through the same list object.
     */
    private List<CommonTourerBean.DataBean.TouristinfoVoListBean> tourlist = new ArrayList<>();
    private Disposable mCouponAvailableDisposable;
    /**
     * Kept for the RxBus handler, which needs the start date but gets no detail argument.
     */
    private TourBookbtnDetailInfo mDetail;

    @Override
    protected GroupBookbtnModel setModel() {
        return new GroupBookbtnModel();
    }

    /**
     * Replaces the traveller list with the "tourlist" extra and recounts: a person type of 1
     * increases the adult count and any other value increases the child count. A null intent or a
     * missing list leaves all state as it was.
     */
    public void checkTrainPerson(Intent intent, TourBookbtnDetailInfo detail) {
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            List<CommonTourerBean.DataBean.TouristinfoVoListBean> list = (List<CommonTourerBean.DataBean.TouristinfoVoListBean>) bundle.getSerializable("tourlist");
            if (list != null) {
                tourlist.clear();
                tourlist.addAll(list);
                int adult = 0;
                int child = 0;
                for (int i = 0, size = tourlist.size(); i < size; i++) {
                    String birth = tourlist.get(i).getDateBirth();
                    int personType = DateUtils.getPersonType(birth, detail.getStartDate(),1);
                    if (personType == 1) {
                        adult += 1;
                    } else {
                        child += 1;
                    }
                }
                this.aduluNum = adult;
                this.childNum = child;
                this.mDetail = detail;
                // A new adapter is built on each call but wraps the same tourlist, so the view is
                // re-bound to the current contents.
                contactAdapter = new TourBookbtnContactAdapter(tourlist, getContext());
                mView.initRecyclerviewAdapter(contactAdapter);
                contactAdapter.notifyDataSetChanged();

                // Deleting a row recomputes that traveller's type, decrements the matching counter
                // without going below zero, then removes the row. A type other than 1 or 2 removes
                // the traveller and changes neither counter.
                contactAdapter.setOnItemListener(position ->{
                    int personType = DateUtils.getPersonType(tourlist.get(position).getDateBirth(), detail.getStartDate(), 1);
                    if(personType==1){
                        if(aduluNum!=0){
                            aduluNum-=1;
                        }else{
                            aduluNum=0;
                        }
                    }else if(personType==2){
                        if(childNum!=0){
                            childNum-=1;
                        }else{
                            childNum =0;
                        }
                    }
                    tourlist.remove(position);
                    contactAdapter.notifyDataSetChanged();
                    mView.deleteTour(tourlist);
                });

            }
        }
    }

    /**
     * Does nothing until checkTrainPerson has created the adapter.
     */
    public void clearSelectStatus() {
        if (contactAdapter != null) {
            contactAdapter.updateDelPosition(-1);
        }
    }

    public int getAduluNum() {
        return aduluNum;
    }

    public int getChildNum() {
        return childNum;
    }

    public List<CommonTourerBean.DataBean.TouristinfoVoListBean> getTourList() {
        return tourlist;
    }

    /**
     * Builds one tourist entry per traveller in tourlist, wraps it with the tour, contact and
     * optional coupon fields, and posts it. On success the booking page is finished and replaced
     * by another page.
     */
    public void createOrder(TourBookbtnDetailInfo detail, String contactName, String contactMobile, String remark, CouponBean coupon) {
        TourCreateOrderInfo tourCreateOrderInfo = new TourCreateOrderInfo();
        TourCreateOrderInfo.DataBean dataBean = new TourCreateOrderInfo.DataBean();
        dataBean.setLine_no(detail.getLine_no());
        dataBean.setTrip_id(detail.getTrip_id());
        dataBean.setQuote_no(detail.getQuote_no());
        dataBean.setIs_room_diff(detail.getIs_room_diff());
        dataBean.setContacts_real_name(contactName);
        dataBean.setContacts_mobile(contactMobile);
        dataBean.setRemark(remark);
        dataBean.setOrder_source(3);
        if (coupon != null) {
            dataBean.setCoupon_code(coupon.getCode());
        }
        List<TourCreateOrderInfo.DataBean.TouristListBean> touristListBeans = new ArrayList<>();
        for (int i = 0; i < tourlist.size(); i++) {
            TourCreateOrderInfo.DataBean.TouristListBean bean = new TourCreateOrderInfo.DataBean.TouristListBean();
            // packages_id arrives as a String; a non-numeric value throws NumberFormatException
            // here.
            bean.setPackages_id(Integer.parseInt(detail.getPackages_id()));

            // With no Chinese name the username becomes surname + "/" + appellation, for example
            // "LI" and "MING" give "LI/MING".
            if (!TextUtils.isEmpty(tourlist.get(i).getChineseName())) {
                bean.setUsername(tourlist.get(i).getChineseName());
            } else {
                bean.setUsername(tourlist.get(i).getSurname() + "/" + tourlist.get(i).getAppellation());
            }
            // Only the two exact sex values map to "1" and "2"; anything else becomes "3".
            if (tourlist.get(i).getSex().equals("男")) {
                bean.setGender("1");
            } else if (tourlist.get(i).getSex().equals("女")) {
                bean.setGender("2");
            } else {
                bean.setGender("3");
            }
            bean.setBirthday(tourlist.get(i).getDateBirth());
            // Identity type and number come from the first document of each traveller only.
            bean.setIdentity_type(tourlist.get(i).getDocumentTypeVos().get(0).getDocumentTypeInt() + "");
            bean.setIdentity_no(tourlist.get(i).getDocumentTypeVos().get(0).getIdNumber());
            bean.setIssue_place(tourlist.get(i).getNationality());
            bean.setNationality(tourlist.get(i).getNationality());
            bean.setMobile(tourlist.get(i).getMobilePhone());
            // The person type chosen here (flag 0) picks the price item: type 1 takes the item_id
            // of a price entry whose type is "1", type 2 one whose type is "2". If several entries
            // match, the last one wins because the loop does not stop; with no match item_id stays
            // unset.
            if (DateUtils.getPersonType(tourlist.get(i).getDateBirth(), detail.getStartDate(),0) == 1) {
                for (int j = 0; j < detail.getPrice_data().size(); j++) {
                    if (detail.getPrice_data().get(j).getType().equals("1")) {
                        bean.setItem_id(Integer.parseInt(detail.getPrice_data().get(j).getItem_id()));
                    }
                }
            } else if (DateUtils.getPersonType(tourlist.get(i).getDateBirth(), detail.getStartDate(),0) == 2) {
                for (int j = 0; j < detail.getPrice_data().size(); j++) {
                    if (detail.getPrice_data().get(j).getType().equals("2")) {
                        bean.setItem_id(Integer.parseInt(detail.getPrice_data().get(j).getItem_id()));
                    }
                }
            }
            touristListBeans.add(bean);
        }
        dataBean.setTourist_list(touristListBeans);
        tourCreateOrderInfo.setData(dataBean);
        RequestBody requestBody = DataPackgingHelper.setRequestBody(tourCreateOrderInfo);
        addDispose(getModel().createOrder(requestBody)
                .subscribeWith(new BaseSubscriber<CreateTourOrderBean.DataBean>() {
                    @Override
                    protected void onSuccess(CreateTourOrderBean.DataBean bean) {
                        if (bean != null) {
                            String orderId = bean.getOrder_no();
                            // A confirm_status of "1" leads to the submit-success page, and any
                            // other value leads to the order detail page. Both pages receive the
                            // new order number.
                            if ("1".equals(bean.getConfirm_status())) {
                                mView.finishActivity();
                                TravelSubmitSuccessActivity.into(mView.getPagerContext(), orderId);
                            } else {
                                mView.finishActivity();
                                TravelOrderDetailActivity.intoFromBook(mView.getPagerContext(), orderId);
                            }

                        } else {
                            // A null payload counts as failure: the base response message is shown
                            // if present, otherwise a fixed fallback text.
                            if (getBaseBean() != null) {
                                ToastUtils.ToastCenter(getBaseBean().getMsg());
                            } else {
                                ToastUtils.ToastCenter("下单失败");
                            }
                        }
                    }

                    @Override
                    protected void onFail(int errType, String msg, CreateTourOrderBean.DataBean data) {
                        ToastUtils.ToastCenter(msg);
                    }
                }.setShowLoading(true, mView)));
    }

    public void getCouponAvailableList(CouponAvailableRequestBean couponAvailableRequestBean) {
        // Cancels a still-running coupon request first, so only the latest request can update the
        // view.
        RxUtils.dispose(mCouponAvailableDisposable);
        RequestBody requestBody = RequestFormatUtil.getRequestBody(couponAvailableRequestBean);
        mCouponAvailableDisposable = new CouponListModel()
                .getCouponAvailableList(requestBody)
                .subscribeWith(new BaseSubscriber<CouponAvailableBean>() {
                    @Override
                    protected void onSuccess(CouponAvailableBean couponAvailableBean) {
                        // The first list entry is offered as the chosen coupon only when its
                        // is_available is 1. A null response, an empty list, an unavailable first
                        // entry, or a failed call all clear the coupon info with (null, null).
                        if (couponAvailableBean == null || ListUtil.isEmpty(couponAvailableBean.getList())
                                || 1 != couponAvailableBean.getList().get(0).getIs_available()) {
                            mView.updateCouponAvailableInfo(null, null);
                        } else {
                            mView.updateCouponAvailableInfo(couponAvailableBean.getList().get(0), couponAvailableBean.getList());
                        }
                    }

                    @Override
                    protected void onFail(int errType, String msg, CouponAvailableBean data) {
                        mView.updateCouponAvailableInfo(null, null);
                    }
                }.setShowLoading(true, mView));
        addDispose(mCouponAvailableDisposable);
    }

    /**
     * Listens for delete-tourer events and removes the first traveller whose id matches the event
     * data. Before checkTrainPerson has run the list is empty, so no id matches and mDetail and
     * contactAdapter are not touched.
     */
    public void registRxBus(){
        RxBus2.getInstance().toObservable(EvenTypeBean.class)
                .subscribe(new RxBusObserver<EvenTypeBean>(this) {
                    @Override
                    public void setOnReceiveMessageNextDo(EvenTypeBean data) {
                        // The delete-tourer event carries a tourist id as a String. Only the first
                        // tourist with that id is removed.
                        if (data.getType() == RxBusTag.DELETE_COMMON_TOURER) {
                            String touristID = (String) data.getData();
                            int del = -1;
                            for (int i=0;i<tourlist.size();i++){
                                if(tourlist.get(i).getTouristInfoId().equals(touristID)){
                                    del = i;
                                    break;
                                }
                            }
                            if(del!=-1){
                                // Unlike the adapter listener, a non-1 type here always decrements
                                // the child count (if it is above zero), matching how
                                // checkTrainPerson counted.
                                int personType = DateUtils.getPersonType(tourlist.get(del).getDateBirth(), mDetail.getStartDate(), 1);
                                if (personType == 1) {
                                    if (aduluNum != 0) aduluNum -= 1;
                                } else if (childNum != 0) {
                                    childNum -= 1;
                                }
                                tourlist.remove(del);
                                mView.deleteTour(tourlist);
                                contactAdapter.notifyDataSetChanged();
                            }
                        }

                    }
                });
    }



    @Override
    public boolean httpError(int type, String msg, int errId) {
        return false;
    }

    public void registerRxBus() {

    }
}
