/*
 * Loads a status-filtered, paged list of agricultural product orders into one adapter and carries
 * out the per-row actions. initData stores the status and calls bindData only when the network is
 * up. bindData moves currentPage, requests 10 rows, and on success replaces or extends the shared
 * list, which the adapter reads directly. Row buttons dispatch by their tag's code. Cancel,
 * confirm-receipt and delete first ask in a dialog, then call the model and post an RxBus event.
 * Those events reload page 1 only after registerRxbus has been called; onDestroy disposes only the
 * latest list request.
 */
package cn.com.garbera.mrm.mvp.module.order.presenter;

import android.text.TextUtils;
import android.view.View;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.bean.EvenTypeBean;
import cn.com.garbera.basecoremodel.constant.RxBusTag;
import cn.com.garbera.basecoremodel.helper.RxBus2;
import cn.com.garbera.basecoremodel.helper.RxBusObserver;
import cn.com.garbera.basecoremodel.helper.RxUtils;
import cn.com.garbera.basecoremodel.http.BaseSubscriber;
import cn.com.garbera.basecoremodel.utils.ConnectedUtils;
import cn.com.garbera.basecoremodel.utils.ListUtil;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.mvp.adapter.AgriculturalProductOrderListCommonAdapter;
import cn.com.garbera.mrm.mvp.bean.AgriculturalProductOrderListInfo;
import cn.com.garbera.mrm.mvp.bean.DestinationOrderListBean;
import cn.com.garbera.mrm.mvp.bean.OrderBtnListBean;
import cn.com.garbera.mrm.mvp.module.destinationshop.view.ClassificationActivity;
import cn.com.garbera.mrm.mvp.module.destinationshop.view.LogisticsInfoDetailtActivity;
import cn.com.garbera.mrm.mvp.module.destinationshop.view.LogisticsInfoListActivity;
import cn.com.garbera.mrm.mvp.module.order.contract.AgricultrualProductOrderCommonContract;
import cn.com.garbera.mrm.mvp.module.order.model.AgricultrualProductOrderCommonModel;
import cn.com.garbera.mrm.mvp.module.order.view.DestinationProductOrderDetailActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.galnovex.ykly.R;
import com.galnovex.ykly.view.YmatouDialog;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class AgricultrualProductOrderCommonPresenter extends BasePresenter<AgricultrualProductOrderCommonModel, AgricultrualProductOrderCommonContract.View> {

    /**
     * Created lazily by updateAdapter around the same list instance, so clear and addAll on list
     * change what it shows; later loads only call refreshData.
     */
    AgriculturalProductOrderListCommonAdapter adapter;
    /**
     * Holds only the most recent list-load subscription, because each bindData call overwrites it.
     * Dialog-triggered requests are subscribed without being kept here.
     */
    private Disposable mDisposable;

    @Override
    protected AgricultrualProductOrderCommonModel setModel() {
        return new AgricultrualProductOrderCommonModel();
    }
    /**
     * One-based index of the page last requested. bindData moves it before sending the request,
     * and a failed load-more steps it back.
     */
    private int currentPage = 1;
    /**
     * Rows gathered across all loaded pages. It is the adapter's backing list, and button click
     * positions index straight into it.
     */
    List<DestinationOrderListBean.ListBean> list = new ArrayList<>();
    /**
     * Stays -1 until initData sets it; bindData sends it as a string in the status field, so
     * reloads keep the last filter.
     */
    private int orderType = -1;  //订单的状态

    /**
     * refreshType 0 means reload from page 1; any other value asks for the next page. With no
     * network nothing is requested, and the view's loading indicators are not finished here.
     */
    public void initData(int refreshType, int state) {

        orderType = state;
        if(ConnectedUtils.isNetworkAvailable()){
            bindData(refreshType);
        }
    }

    private void bindData(int refreshType) {
        // Example: after pages 1 and 2 have loaded, currentPage is 2; refreshType 1 makes it 3,
        // and refreshType 0 makes it 1.
        if (refreshType == 0) {
            currentPage = 1;
        } else {
            currentPage++;
        }

        AgriculturalProductOrderListInfo productOrderListInfo = new AgriculturalProductOrderListInfo();
        productOrderListInfo.setStatus(orderType+"");
        productOrderListInfo.setPage(""+currentPage);
        // Page and page size go out as strings, with the page size fixed at ten rows.
        productOrderListInfo.setPage_size("10");
        mDisposable = getModel().getOrderList(RequestFormatUtil.getRequestBody(productOrderListInfo))
                .subscribeWith(new BaseSubscriber<DestinationOrderListBean>() {
                    @Override
                    protected void onSuccess(DestinationOrderListBean bean) {
                        // Called first, so the refresh or load-more indicator stops whether or not
                        // the page brought rows.
                        mView.finishLoad(refreshType);
                        // The old rows are cleared only once a refresh response arrives, so they
                        // stay visible while the request runs.
                        if (refreshType == 0) {
                            list.clear();
                        }
                        if(!ListUtil.isEmpty(bean.getList())){
                            list.addAll(bean.getList());
                        }
                        // Tests the accumulated list, not the page, so an empty later page leaves
                        // the rows already shown.
                        if (ListUtil.isEmpty(list)) {
                            mView.setEmptyView();
                        }

                        // Example: with total_page 3, the no-more-data state is set once
                        // currentPage reaches 3. A total_page of 0 on an empty result also sets it
                        // on page 1.
                        if (bean.getTotal_page() <= currentPage) {
                            mView.finishnodata();
                        }
                        updateAdapter();
                    }

                    @Override
                    protected void onFail(int code, String msg, DestinationOrderListBean bean) {
                        // Undoes bindData's increment, so the next load-more asks for the same
                        // page again; a failed refresh leaves currentPage at 1.
                        if (refreshType != 0) {
                            currentPage--;
                        }
                        ToastUtils.ToastCenter(msg);
                        mView.finishLoad(refreshType);
                        // The empty view is requested on every failure, even when earlier rows are
                        // on screen.
                        mView.setEmptyView();
                    }
                }.setShowLoading(true, mView).setLoadingStyle(list));
    }

    private void updateAdapter() {
        if (adapter == null) {
            adapter = new AgriculturalProductOrderListCommonAdapter(getContext(), list);
            mView.setAdapter(adapter);

            // The listener is attached once, when the adapter is first built.
            adapter.setOnButtonItemClickListener((View v, int position) -> {
                // Each button carries its OrderBtnListBean as its view tag. A code outside 1 to 6
                // matches no case and does nothing.
                OrderBtnListBean orderBtnListBean = (OrderBtnListBean)v.getTag();
                DestinationOrderListBean.ListBean orderBean = list.get(position);
                switch (orderBtnListBean.getCode()) {
                    case 1:  //取消订单
                        cancelOrder(orderBean.getOrder_no());
                        break;
                    case 2: //订单详情
                        DestinationProductOrderDetailActivity.startActivity(getContext(), orderBean.getOrder_no());
                        break;
                    case 3: //查看物流
                        toLogistics(orderBean);
                        break;
                    case 4:  //确认收货
                        orderConfirmGet(orderBean.getOrder_no());
                        break;
                    case 5:  //删除订单
                        deleteFarmOrder(orderBean.getOrder_no());
                        break;
                    case 6:  //再次购买
                        toBuyAgain(orderBean);
                        break;
                }
            });

        } else {
            adapter.refreshData(list);
        }
    }

    //再次购买
    private void toBuyAgain(DestinationOrderListBean.ListBean orderBean) {
        // Collects the distinct product ids across the order's lines in first-seen order, so
        // repeated lines of one product count once.
        List<String> strings = new ArrayList<>();
        if(!ListUtil.isEmpty(orderBean.getOrderDetail())){
            for (int i = 0; i < orderBean.getOrderDetail().size(); i++) {
                if (!strings.contains(orderBean.getOrderDetail().get(i).getProduct_id())){
                    strings.add(orderBean.getOrderDetail().get(i).getProduct_id());
                }
            }
        }
        //如果是单个，就就直接进入详情
        if (strings.size() ==1){
            // Example: two lines of the same product give one id, which opens that product's page
            // with pro_id. No lines, or two or more distinct ids, open the classification screen
            // with an empty argument.
            ARouter.getInstance().build("/garbera_shop/destination/DesMallProductDetailsActivity")
                    .withString("pro_id",strings.get(0)).navigation();
        }else {
            //多个就进入列表
            ClassificationActivity.startActivity(getContext(),"");
        }
    }

    //查看物流
    private void toLogistics(DestinationOrderListBean.ListBean orderBean) {
        // Only the value "1" takes the single-shipment branch, which uses just the first logistics
        // entry and does nothing if the list is empty. Any other value, null included, opens the
        // list screen by order number.
        if ("1".equals(orderBean.getLogistic_flag())){
            //单个物流
            if (!ListUtil.isEmpty(orderBean.getLogistic_list()))
                LogisticsInfoDetailtActivity.into(getContext(),orderBean.getLogistic_list().get(0).getShipper_code(),orderBean.getLogistic_list().get(0).getCourier_number(),orderBean.getLogistic_list().get(0).getCompany_name());
        }else {
            //多个物流
            LogisticsInfoListActivity.into(getContext(),orderBean.getOrder_no());
        }
    }

    /**
     * Receipt is confirmed only after the dialog's CONFIRM. On success, event FARM_SHOUHUO_SUCCESS
     * is posted, and the list reloads from page 1 only through registerRxbus.
     */
    private void orderConfirmGet(String order_no) {
        YmatouDialog upLoadNumberDialog = new YmatouDialog(getContext());
        upLoadNumberDialog.setDialogStyle(0)
                .setTitle(ResUtil.getString(R.string.confirm_get_order))
                .setOnClickListener((view, clickType) -> {
                    // Only CONFIRM sends the request; any other click type sends nothing.
                    if (clickType == YmatouDialog.ClickType.CONFIRM) {
                        getModel().orderConfirmGet(order_no).subscribe(new BaseSubscriber<String>() {
                            @Override
                            protected void onSuccess(String s) {
                                RxBus2.getInstance().post(new EvenTypeBean<>(RxBusTag.FARM_SHOUHUO_SUCCESS));
                            }

                            @Override
                            protected void onFail(int code, String msg, String bean) {
                                // A failure with an empty message shows no toast, whereas a failed
                                // list load always toasts.
                                if (!TextUtils.isEmpty(msg)) {
                                    ToastUtils.ToastCenter(msg);
                                }
                            }
                        }.setShowLoading(true, mView));
                    }
                }).show();
    }

    /**
     * Like the other row actions, it sends the request only after the dialog's CONFIRM, and passes
     * just the order number to the model.
     */
    private void deleteFarmOrder(String order_no) {
        YmatouDialog upLoadNumberDialog = new YmatouDialog(getContext());
        upLoadNumberDialog.setDialogStyle(0)
                .setTitle(ResUtil.getString(R.string.are_you_sure_delete_it_order_can_not_reset))
                .setOnClickListener((view, clickType) -> {
                    if (clickType == YmatouDialog.ClickType.CONFIRM) {
                        getModel().deleteFarmOrder(order_no).subscribe(new BaseSubscriber<String>() {
                            @Override
                            protected void onSuccess(String s) {
                                // The first row with this order number is removed locally, so it
                                // disappears at once. The FARM_DELETE_ORDER_SUCCESS event posted
                                // afterwards also triggers a full reload when registerRxbus is
                                // active.
                                if (!ListUtil.isEmpty(list)) {
                                    for (int j = 0; j < list.size(); j++) {
                                        // Compares by calling equals on the row's order number.
                                        if (list.get(j).getOrder_no().equals(order_no)) {
                                            list.remove(j);
                                            break;
                                        }
                                    }
                                }
                                // The adapter is still null if no list has loaded yet, and then
                                // only list is trimmed.
                                if (adapter != null) {
                                    adapter.refreshData(list);
                                }
                                RxBus2.getInstance().post(new EvenTypeBean<>(RxBusTag.FARM_DELETE_ORDER_SUCCESS));
                            }

                            @Override
                            protected void onFail(int code, String msg, String bean) {
                                if (!TextUtils.isEmpty(msg)) {
                                    ToastUtils.ToastCenter(msg);
                                }
                            }
                        }.setShowLoading(true, mView));
                    }
                }).show();
    }

    // 取消订单
    public void cancelOrder(String order_no) {
        // The only public row action. It wraps the order number in a JSON object with a single
        // order_no property as the request body.
        YmatouDialog upLoadNumberDialog = new YmatouDialog(getContext());
        upLoadNumberDialog.setDialogStyle(0)
                .setTitle(ResUtil.getString(R.string.confirm_cancel_order))
                .setOnClickListener((view, clickType) -> {
                    if (clickType == YmatouDialog.ClickType.CONFIRM) {
                        JsonObject cancelOrderJson = new JsonObject();
                        cancelOrderJson.addProperty("order_no", order_no);
                        getModel().cancelFarmOrderDetail(RequestFormatUtil.getRequestBody(cancelOrderJson))
                                .subscribe(new BaseSubscriber<String>() {
                                    @Override
                                    protected void onSuccess(String s) {
                                        // This toast is a fixed text meaning the cancel succeeded.
                                        // The list itself reloads through the
                                        // FARM_CANLRE_ORDER_SUCCESS event.
                                        ToastUtils.ToastCenter("取消成功");
                                        RxBus2.getInstance().post(new EvenTypeBean<>(RxBusTag.FARM_CANLRE_ORDER_SUCCESS));
                                    }

                                    @Override
                                    protected void onFail(int code, String msg, String bean) {
                                        if (!TextUtils.isEmpty(msg)) {
                                            ToastUtils.ToastCenter(msg);
                                        }
                                    }
                                }.setShowLoading(true, mView));
                    }
                }).show();
    }

    /**
     * Listens to every EvenTypeBean and reloads page 1 for the five order-changing types, ignoring
     * other types. Each call adds another subscription. Unlike initData, these reloads do not
     * check the network first.
     */
    public void registerRxbus(){
        RxBus2.getInstance().toObservable(EvenTypeBean.class).subscribe(new RxBusObserver<EvenTypeBean>(this) {
            @Override
            public void setOnReceiveMessageNextDo(EvenTypeBean bean) {
                switch (bean.getType()){
                    case RxBusTag.FARM_CANLRE_ORDER_SUCCESS:
                    case RxBusTag.FARM_SHOUHUO_SUCCESS:
                    case RxBusTag.FARM_REFUND_ORDER_SUCCESS:
                    case RxBusTag.FARM_PAY_SUCCESS:
                    case RxBusTag.FARM_DELETE_ORDER_SUCCESS:
                        // bindData(0) reuses the stored orderType, so the filter from the last
                        // initData call applies.
                        bindData(0);
                        break;
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base cleanup and disposes only the latest list request.
        RxUtils.dispose(mDisposable);
    }

    @Override
    public boolean httpError(int errorCount, String msg, int code) {
        // Returns false for every error count, message and code.
        return false;
    }
}
