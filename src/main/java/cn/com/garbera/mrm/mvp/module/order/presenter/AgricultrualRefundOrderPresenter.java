/*
 * Loads a paged list of farm refund orders into one adapter, refreshing from page 1 or appending
 * the next ten rows. The request sends only page and page size. Row buttons with code 0 open the
 * refund detail, and code -1 opens the screen for entering return logistics by refund number.
 * registerRxbus reloads page 1 when any of five order events arrives; onDestroy disposes only the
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
import cn.com.garbera.mrm.mvp.adapter.AgriculturalProductRefundOrderListAdapter;
import cn.com.garbera.mrm.mvp.bean.AgriculturalProductOrderListInfo;
import cn.com.garbera.mrm.mvp.bean.DestinationRefundOrderListBean;
import cn.com.garbera.mrm.mvp.bean.OrderBtnListBean;
import cn.com.garbera.mrm.mvp.module.destinationshop.view.AddLogisticsInfoActivity;
import cn.com.garbera.mrm.mvp.module.order.contract.AgricultrualProductOrderCommonContract;
import cn.com.garbera.mrm.mvp.module.order.model.AgricultrualProductOrderCommonModel;
import cn.com.garbera.mrm.mvp.module.order.view.DestinationRefundOrderDetailActivity;

import com.galnovex.ykly.R;
import com.galnovex.ykly.view.YmatouDialog;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class AgricultrualRefundOrderPresenter extends BasePresenter<AgricultrualProductOrderCommonModel, AgricultrualProductOrderCommonContract.View> {

    /**
     * Built once by updateAdapter around list; later loads call refreshData with the same
     * instance.
     */
    private AgriculturalProductRefundOrderListAdapter adapter;
    private Disposable mDisposable;

    @Override
    protected AgricultrualProductOrderCommonModel setModel() {
        return new AgricultrualProductOrderCommonModel();
    }

    /**
     * One-based page index. bindData moves it before each request, and a failed load-more steps it
     * back, never below 1.
     */
    private int currentPage = 1;
    /**
     * Rows from all loaded pages; button positions index into it directly.
     */
    private List<DestinationRefundOrderListBean.ListBean> list = new ArrayList<>();
    private int orderType = -1;  //订单的状态

    /**
     * refreshType 0 reloads page 1, and any other value loads the next page. Without a network
     * connection, nothing is requested.
     */
    public void initData(int refreshType,int state) {
        orderType = state;
        if(ConnectedUtils.isNetworkAvailable()){
            bindData(refreshType);
        }
    }

    final void bindData(int refreshType) {
        if (refreshType == 0) {
            currentPage = 1;
        } else {
            currentPage++;
        }

        AgriculturalProductOrderListInfo productOrderListInfo = new AgriculturalProductOrderListInfo();
        productOrderListInfo.setPage(""+currentPage);
        productOrderListInfo.setPage_size("10");
        mDisposable = getModel().getFarmRefundOrderList(RequestFormatUtil.getRequestBody(productOrderListInfo))
                .subscribeWith(new BaseSubscriber<DestinationRefundOrderListBean>() {
                    @Override
                    protected void onSuccess(DestinationRefundOrderListBean bean) {
                        // Stopping the loading indicator comes first, whatever the page contains.
                        mView.finishLoad(refreshType);
                        if (refreshType == 0) {
                            list.clear();
                        }
                        if(!ListUtil.isEmpty(bean.getList())){
                            list.addAll(bean.getList());
                        }
                        // Checks the accumulated rows, so an empty later page keeps earlier rows
                        // on screen.
                        if (ListUtil.isEmpty(list)) {
                            mView.setEmptyView();
                        }
                         // Example: with total_page 2 and currentPage 2, the view is told there is
                         // no more data.
                         if (bean.getTotal_page() <= currentPage) {
                            mView.finishnodata();
                        }
                        updateAdapter();
                    }

                    @Override
                    protected void onFail(int code, String msg, DestinationRefundOrderListBean bean) {
                        ToastUtils.ToastCenter(msg);
                        // Example: a load-more from page 1 to 2 that fails sets currentPage back
                        // to 1. A failed refresh stays at 1.
                        if (refreshType != 0 && currentPage > 1) {
                            currentPage--;
                        }
                        mView.finishLoad(refreshType);
                        // Every failure also requests the empty view.
                        mView.setEmptyView();
                    }
                }.setShowLoading(true,mView));
    }

    private void updateAdapter() {
        if (adapter == null) {
            adapter = new AgriculturalProductRefundOrderListAdapter(getContext(), list);
            mView.setAdapter(adapter);

            adapter.setOnButtonItemClickListener((View v, int position) -> {
                // The button's tag holds its OrderBtnListBean. Only codes 0 and -1 are handled;
                // any other code does nothing.
                OrderBtnListBean orderBtnListBean = (OrderBtnListBean)v.getTag();
                DestinationRefundOrderListBean.ListBean orderBean = list.get(position);
                switch (orderBtnListBean.getCode()) {
                    case 0:  //退款详情
                        // The refund detail screen needs both the detail id and the order number;
                        // the logistics entry uses the refund number.
                        DestinationRefundOrderDetailActivity.startActivity(getContext(), orderBean.getOrder_detail_id(),orderBean.getOrder_no());
                        break;
                    case -1:  //填写物流信息
                         AddLogisticsInfoActivity.into(getContext(), orderBean.getRefund_no());
                        break;
                }
            });

        } else {
            adapter.refreshData(list);
        }
    }

    /**
     * After CONFIRM, success posts FARM_SHOUHUO_SUCCESS for other listeners and also reloads page 1
     * here directly.
     */
    private void orderConfirmGet(String order_no) {
        YmatouDialog upLoadNumberDialog = new YmatouDialog(getContext());
        upLoadNumberDialog.setDialogStyle(0)
                .setTitle(ResUtil.getString(R.string.confirm_get_order))
                .setOnClickListener((view, clickType) -> {
                    if (clickType == YmatouDialog.ClickType.CONFIRM) {
                        // Success both posts FARM_SHOUHUO_SUCCESS and calls bindData(0). When
                        // registerRxbus is active, its listener also reloads on that event, so two
                        // page-1 requests can follow one confirmation.
                        getModel().orderConfirmGet(order_no).subscribeWith(new BaseSubscriber<String>() {
                            @Override
                            protected void onSuccess(String s) {
                                RxBus2.getInstance().post(new EvenTypeBean<>(RxBusTag.FARM_SHOUHUO_SUCCESS));
                                bindData(0);
                            }

                            @Override
                            protected void onFail(int code, String msg, String bean) {
                                if (!TextUtils.isEmpty(msg)) {
                                    ToastUtils.ToastCenter(msg);
                                }
                            }
                        }.setShowLoading(true,mView));
                    }
                }).show();
    }

    /**
     * Each call subscribes another listener for EvenTypeBean. The five listed types reload page 1
     * without a network check, and other types are ignored.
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
                        bindData(0);
                        break;
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes only the subscription stored by the last bindData call.
        RxUtils.dispose(mDisposable);
    }

    @Override
    public boolean httpError(int errorCount, String msg, int code) {
        return false;
    }
}
