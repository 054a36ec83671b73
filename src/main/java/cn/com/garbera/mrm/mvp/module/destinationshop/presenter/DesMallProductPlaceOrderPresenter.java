/*
 * Drives the destination-shop checkout screen: it receives the items to order, builds their
 * adapter, totals price, freight and quantity, and loads the default delivery address. Submission
 * goes to either the direct-purchase call or the cart call, depending on the path flag set in
 * getOrderList. Both calls record the returned order id and amount before opening the payment
 * dialog. Address changes arrive through RxBus events and overwrite address_id, which every
 * submission sends. getOrderList must run before any submit or payment call, since those read
 * mList and the totals it fills.
 */
package cn.com.garbera.mrm.mvp.module.destinationshop.presenter;

import android.app.Activity;
import android.support.v4.util.ArrayMap;
import android.view.View;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.bean.AddressCommonBean;
import cn.com.garbera.basecoremodel.bean.EvenTypeBean;
import cn.com.garbera.basecoremodel.constant.RxBusTag;
import cn.com.garbera.basecoremodel.helper.RxBus2;
import cn.com.garbera.basecoremodel.helper.RxBusObserver;
import cn.com.garbera.basecoremodel.helper.RxUtils;
import cn.com.garbera.basecoremodel.http.BaseSubscriber;
import cn.com.garbera.basecoremodel.utils.DoubleUtil;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.mvp.adapter.DesMallProductPlaceOrderAdapter;
import cn.com.garbera.mrm.mvp.bean.DesMallProductPlaceOrderItemBean;
import cn.com.garbera.mrm.mvp.bean.DesMallSubmitOrderResultBean;
import cn.com.garbera.mrm.mvp.listener.OnChooseClickListener;
import cn.com.garbera.mrm.mvp.module.destinationaddress.view.AddAddressActivity;
import cn.com.garbera.mrm.mvp.module.destinationshop.contract.DesMallProductPlaceOrderContact;
import cn.com.garbera.mrm.mvp.module.destinationshop.model.DesMallProductPlaceOrderModel;
import cn.com.garbera.mrm.mvp.module.order.view.DestinationProductOrderDetailActivity;
import cn.com.garbera.mrm.mvp.module.order.view.DestinationProductOrderListActivity;
import cn.com.garbera.mrm.mvp.weight.DialogHelper;
import cn.com.garbera.mrm.mvp.weight.PaymentHelper;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class DesMallProductPlaceOrderPresenter extends BasePresenter<DesMallProductPlaceOrderModel, DesMallProductPlaceOrderContact.View> {

    /**
     * 1 selects the direct-purchase call on submit; any other value uses the cart call.
     */
    private int path = 0;
    private List<DesMallProductPlaceOrderItemBean> mList;
    //商家列表
    private List<String> orgIdlist = new ArrayList<>();

    private double pro_allprice,//商品总价 P
            freight,//总运费     M
            cope_with;//应付总价   N = M + P
    private int nums;//商品总件数



    private String payPrice;//支付价
    /**
     * orderId comes from the last successful submit reply. address_id comes from the default
     * address or the latest address event and is sent as it stands, even when empty.
     */
    private String orderId,address_id;
    private DesMallProductPlaceOrderAdapter desMallProductPlaceOrderAdapter;
    private Disposable disposable,//获取默认收货地址接口
        disposable1,//直接下单接口
        disposable2,//购物车下单接口
        disposable3,
        disposable4;

    /**
     * Disposes each of the five request handles after the base class cleanup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        RxUtils.dispose(disposable);
        RxUtils.dispose(disposable1);
        RxUtils.dispose(disposable2);
        RxUtils.dispose(disposable3);
        RxUtils.dispose(disposable4);
    }

    @Override
    protected DesMallProductPlaceOrderModel setModel() {
        return new DesMallProductPlaceOrderModel();
    }

    /**
     * The org tip check runs only with more than one item; org ids are added to orgIdlist without
     * duplicates, and the tip shows when at least two distinct ids are present.
     */
    public void getOrderList(List<DesMallProductPlaceOrderItemBean> list,int type){
        path = type;
        mList = list;
        //有多笔订单时，来自多个商家则显示提示
        if(mList.size() > 1){
            for(int i =0;i < mList.size();i++){
                if(!orgIdlist.contains(mList.get(i).getOrg_id())){
                    orgIdlist.add(mList.get(i).getOrg_id());
                }
            }
            mView.isShowTip(orgIdlist.size() > 1);
        }

        desMallProductPlaceOrderAdapter = new DesMallProductPlaceOrderAdapter(getContext(),mList);
        mView.handleAdapter(desMallProductPlaceOrderAdapter);

        // Totals restart at zero on each call. For each item, P adds price×num and M adds
        // freight×num, both through DoubleUtil on string forms; e.g. price 12.5, freight 3 and num
        // 2 give P = 25, M = 6, N = 31 and nums = 2, with the count summed as a double and cast
        // back to int.
        pro_allprice = 0.0;
        freight = 0.0;
        cope_with = 0.0;
        nums = 0;
        for(int i= 0;i < mList.size();i++){
            pro_allprice = DoubleUtil.add(pro_allprice,DoubleUtil.mul(mList.get(i).getPrice()+"",mList.get(i).getNum()+""));
            freight = DoubleUtil.add(freight,DoubleUtil.mul(mList.get(i).getFreight()+"",mList.get(i).getNum()+""));
            nums = (int) DoubleUtil.add(nums+"",mList.get(i).getNum()+"");
        }
        cope_with = DoubleUtil.add(freight,pro_allprice);
        mView.handleAllPrice(pro_allprice,freight,cope_with,nums);

    }

    /**
     * 获取默认收货地址
     */
    public void getDefauleAdressPre(){

        RxUtils.dispose(disposable);
        // Only the first returned address is used as the default; an empty list or a failure calls
        // handleNoAdress, and address_id then keeps whatever value it had before.
        disposable = getModel().getDefauleAdress().subscribeWith(new BaseSubscriber<List<AddressCommonBean>>() {
            @Override
            protected void onSuccess(List<AddressCommonBean> data) {
                if(data != null && data.size() > 0){
                    address_id = data.get(0).getId();
                    mView.handleDefauleAdress(data.get(0));
                }else{
                    mView.handleNoAdress();
                }
            }

            @Override
            protected void onFail(int flag, String message, List<AddressCommonBean> addressCommonBeans) {
                mView.handleNoAdress();
            }
        }.setShowLoading(true,mView));


    }

    /**
     * 提交订单
     * @param isAdress
     * @param remark
     */
    public void handleSumbitOrderPre(boolean isAdress,String remark){
        // With an address, path picks the submit call; without one, a two-button dialog offers to
        // open AddAddressActivity, and its cancel button does nothing. getContext() must be an
        // Activity for the cast.
        if(isAdress){
            if(path == 1){
                desshopDirectSubmitOrderPre(remark);
            }else{
                desshopCartSubmitOrderPre(remark);
            }
        }else{
            DialogHelper.setShowFrame(((Activity) (getContext())), "您还没有创建收货地址，\n是否立即创建？", "取消", "新增", new OnChooseClickListener() {
                @Override
                public void onLeftClick() {
                }

                @Override
                public void onRightClick() {
                    AddAddressActivity.startActivity(((Activity) (getContext())));
                }
            });
        }

    }

    /**
     * 立即支付弹框
     */
    public void showPaymentDialog(){
        // Nothing happens until a submit has stored a non-empty orderId. The button label shows
        // the locally computed cope_with, whereas pay receives payPrice from the server reply.
        if(orderId != null && !"".equals(orderId)){
            PaymentHelper.getPaymentHelper().createPayDialog(getContext(),
                    "立即支付 ¥" + DoubleUtil.formatNumberStr(cope_with+""), new PaymentHelper.OnGoPayClick() {
                        @Override
                        public void onGoPayClickMet(int type) {
                            // Choice 1 passes "4" and choice 2 passes "1" as the third argument to
                            // pay; any other choice does nothing.
                            if (type == 1) {
                                mView.pay(orderId, payPrice, "4");
                            } else if (type == 2) {
                                mView.pay(orderId, payPrice, "1");
                            }


                        }

                        @Override
                        public void cancelClickMet() {
                            // Closing the dialog without paying still leaves the page, through the
                            // order list or the order detail.
                            jumpActivityPre();
                        }
                    });
        }

    }

    /**
     * 直接下单接口
     */
    private void desshopDirectSubmitOrderPre(String remark){
        // Only the first item of mList is sent, with its sku id and quantity; order_total_amount
        // is the double cope_with in string form, so 31 becomes "31.0".
        RxUtils.dispose(disposable1);
        Map<String,String> params = new ArrayMap<>();
        params.put("sku_id",mList.get(0).getId());//商品skuId
        params.put("address_id",address_id);//收货地址id
        params.put("num",mList.get(0).getNum()+"");//购买数量
        params.put("order_total_amount",cope_with+"");//支付金额
        params.put("remark",remark);//订单备注

        RequestBody body = RequestFormatUtil.getRequestBody(params);
        disposable1 = getModel().desshopDirectSubmitOrder(body).subscribeWith(new BaseSubscriber<DesMallSubmitOrderResultBean>() {
            @Override
            protected void onSuccess(DesMallSubmitOrderResultBean data) {
                // Both values are stored before the dialog opens, since showPaymentDialog and pay
                // read them.
                orderId = data.getOrderId();
                payPrice = data.getAmount();
                mView.notifyOrderId(orderId);
                showPaymentDialog();
            }

            @Override
            protected void onFail(int flag, String message, DesMallSubmitOrderResultBean bean) {
                // A failed submit shows the message in a one-button dialog whose button finishes
                // the activity.
                DialogHelper.setShowSingleFrame(((Activity) getContext()), message, "我知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((Activity) getContext()).finish();
                    }
                });
            }
        }.setShowLoading(true,mView));
    }

    /**
     * 购物车下单
     */
    private void desshopCartSubmitOrderPre(String remark) {
        RxUtils.dispose(disposable2);
        // Cart ids are joined with commas and the trailing comma is dropped, so ids a and b give
        // "a,b"; mList must be non-empty or deleteCharAt gets index -1.
        StringBuilder sb = new StringBuilder();
        for(int i=0,size=mList.size();i<size;i++){
            sb.append(mList.get(i).getId()).append(",");
        }
        sb.deleteCharAt(sb.length()-1);

        Map<String,String> params = new ArrayMap<>();
        params.put("ids",sb.toString());//购物车商品ids
        params.put("address_id",address_id);//收货地址id
        // The total sent is the client-side cope_with, the same value shown on the payment button.
        params.put("order_total_amount",cope_with+"");//支付金额
        params.put("remark",remark);//订单备注

        RequestBody body = RequestFormatUtil.getRequestBody(params);
        disposable2 = getModel().desshopCartSubmitOrder(body).subscribeWith(new BaseSubscriber<DesMallSubmitOrderResultBean>() {
            @Override
            protected void onSuccess(DesMallSubmitOrderResultBean data) {
                orderId = data.getOrderId();
                payPrice = data.getAmount();
                mView.notifyOrderId(orderId);
                // DES_SHOP_PLACE_ORDER carries the same ids string that was just submitted. It
                // is posted only after the order has been created.
                EvenTypeBean bean = new EvenTypeBean(RxBusTag.DES_SHOP_PLACE_ORDER);
                bean.setData(sb.toString());
                RxBus2.getInstance().post(bean);
                showPaymentDialog();
            }

            @Override
            protected void onFail(int flag, String message, DesMallSubmitOrderResultBean bean) {
                DialogHelper.setShowSingleFrame(((Activity) getContext()), message, "我知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((Activity) getContext()).finish();
                    }
                });
            }

        }.setShowLoading(true,mView));
    }

    /**
     * 初始化Rxbus
     */
    public void initRxbus(){
        // DESTINATION_ADDRESS_ADD_SUCESS replaces the address with the event's
        // AddressCommonBean. DESTINATION_ADDRESS_NULL sets address_id to "" and passes null to
        // the view. All other event types are ignored.
        RxBus2.getInstance().toObservable(EvenTypeBean.class).subscribe(new RxBusObserver<EvenTypeBean>(this){
            @Override
            public void setOnReceiveMessageNextDo(EvenTypeBean item) {
                if(item != null){
                    if(RxBusTag.DESTINATION_ADDRESS_ADD_SUCESS == item.getType()){//新建或修改地址
                        // The event data must be an AddressCommonBean here, or the cast throws.
                        address_id = ((AddressCommonBean)(item.getData())).getId();
                        mView.handleDefauleAdress((AddressCommonBean)item.getData());
                    }else if(RxBusTag.DESTINATION_ADDRESS_NULL == item.getType()){//删除地址
                        address_id = "";
                        mView.handleDefauleAdress(null);
                    }
                }
            }
        });
    }

    /**
     * 跳转到订单列表或订单详情
     */
    public void jumpActivityPre(){
        // A comma in orderId opens the order list; otherwise the detail page opens for that id,
        // even when orderId is null. The current activity is then finished either way.
        if(orderId!=null&&orderId.contains(",")){
            DestinationProductOrderListActivity.startActivity(getContext());
        }else{
            DestinationProductOrderDetailActivity.startActivity(getContext(),orderId);
        }
        ((Activity) getContext()).finish();
    }

    @Override
    public boolean httpError(int flag, String message, int errorType) {
        return false;
    }
}
