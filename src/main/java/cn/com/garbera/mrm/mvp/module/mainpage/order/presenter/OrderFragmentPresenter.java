/*
 * Presents the user's orders in tabs: one tab for all orders and one each for air tickets, hotels,
 * train tickets, admission tickets, tour lines and visas. A tab click maps its position to a
 * product-type code in mProductType and calls that type's fetch method. The fetch builds a page
 * request, sends it through the model and, on reply, fills that type's list and adapter and hands
 * the adapter to the view. Paging state in curPage and curRefreshType is shared by all tabs and
 * reset to page 1 on each refresh, while mLastProductType records which adapter is on screen so a
 * reply either re-attaches an adapter or refreshes it in place. Cancel and delete actions open
 * confirm dialogs, send the request and reload page 1 of the current tab, and order events posted
 * on RxBus2 trigger the same reload.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.order.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.bean.EvenTypeBean;
import cn.com.garbera.basecoremodel.bean.ScenicAreaDetailRequest;
import cn.com.garbera.basecoremodel.constant.Constant;
import cn.com.garbera.basecoremodel.constant.RxBusTag;
import cn.com.garbera.basecoremodel.helper.RxBus2;
import cn.com.garbera.basecoremodel.helper.RxBusObserver;
import cn.com.garbera.basecoremodel.helper.RxUtils;
import cn.com.garbera.basecoremodel.http.BaseBeanSubscriber;
import cn.com.garbera.basecoremodel.http.BaseSubscriber;
import cn.com.garbera.basecoremodel.http.ProgressSubscriber;
import cn.com.garbera.basecoremodel.utils.ConnectedUtils;
import cn.com.garbera.basecoremodel.utils.DateTimeUtil;
import cn.com.garbera.basecoremodel.utils.PreferenceUtil;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.basecoremodel.utils.StateValueUtils;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.basenetmodel.bean.BaseBean;
import cn.com.garbera.basenetmodel.network.SubscriberOnNextListener;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.mvp.adapter.AllOrderListAdapter;
import cn.com.garbera.mrm.mvp.adapter.OrderListAirTicketAdapter;
import cn.com.garbera.mrm.mvp.adapter.OrderListHotelAdapter;
import cn.com.garbera.mrm.mvp.bean.AdmissionTicketOrderListBean;
import cn.com.garbera.mrm.mvp.bean.AirRequestBean;
import cn.com.garbera.mrm.mvp.bean.AirTicketOrderListBean;
import cn.com.garbera.mrm.mvp.bean.AirTicketQueryBean;
import cn.com.garbera.mrm.mvp.bean.AirticketOrderCancelBean;
import cn.com.garbera.mrm.mvp.bean.AllOrderListBean;
import cn.com.garbera.mrm.mvp.bean.AllOrderRequestBean;
import cn.com.garbera.mrm.mvp.bean.CommonOrderRequestBean;
import cn.com.garbera.mrm.mvp.bean.HotelOrderCancelBean;
import cn.com.garbera.mrm.mvp.bean.HotelOrderListBean;
import cn.com.garbera.mrm.mvp.bean.HotelOrderListRequestBean;
import cn.com.garbera.mrm.mvp.bean.LineOrderListBean;
import cn.com.garbera.mrm.mvp.bean.LineOrderListNewBean;
import cn.com.garbera.mrm.mvp.bean.TicketOrderInfoBean;
import cn.com.garbera.mrm.mvp.bean.TrainOrderListNewBean;
import cn.com.garbera.mrm.mvp.bean.TrainRequestBean;
import cn.com.garbera.mrm.mvp.bean.VisaOrderListBean;
import cn.com.garbera.mrm.mvp.listener.OnChooseClickListener;
import cn.com.garbera.mrm.mvp.listener.OnClickHotelOrderListener;
import cn.com.garbera.mrm.mvp.listener.OnClickLineOrderListener;
import cn.com.garbera.mrm.mvp.module.admission_ticket.adapter.AdmissionTicketOrderListAdapter;
import cn.com.garbera.mrm.mvp.module.admission_ticket.view.AdmissionTicketRefundActivity;
import cn.com.garbera.mrm.mvp.module.admission_ticket.view.AdmissionTicketsOrderDetailActivity;
import cn.com.garbera.mrm.mvp.module.admission_ticket.view.AdmissionTicketsVoucherActivity;
import cn.com.garbera.mrm.mvp.module.admission_ticket.view.ScenicAreaDetailActivity;
import cn.com.garbera.mrm.mvp.module.airticket.view.AirOrderDetailActivity;
import cn.com.garbera.mrm.mvp.module.airticket.view.AirOrderDetailGJActivity;
import cn.com.garbera.mrm.mvp.module.mainpage.order.contract.OrderFragmentContract;
import cn.com.garbera.mrm.mvp.module.mainpage.order.model.OrderFragmentModel;
import cn.com.garbera.mrm.mvp.module.train.adapter.TrainOrderListNewAdapter;
import cn.com.garbera.mrm.mvp.module.train.view.TrainOrderDetailsNewActivity;
import cn.com.garbera.mrm.mvp.module.travelhome.adapter.LineOrderListBinder;
import cn.com.garbera.mrm.mvp.module.travelhome.view.TravelOrderDetailActivity;
import cn.com.garbera.mrm.mvp.weight.DialogHelper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.galnovex.ykly.R;
import com.galnovex.ykly.utils.DialogShowUtils;
import com.galnovex.ykly.view.CustomDialog;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The model supplies one request method per product and action. The view is driven only through
 * mView calls: tab bar, recycler view adapter, refresh and load-more footer, and the no-login,
 * no-network and empty states.
 */
public class OrderFragmentPresenter extends BasePresenter<OrderFragmentModel, OrderFragmentContract.View> {

    /**
     * Page size sent with the all-orders, air, hotel, train and ticket requests. A reply with
     * fewer rows than this does not stop paging; only an empty page turns load-more off.
     */
    private final int PAGERCOUNT = 20;     //默认返回的项目数量
    /**
     * Holds a product-type code, not a tab position: positions 0 to 6 map to codes 0, 2, 3, 5, 6,
     * 1, 4. Each reply callback compares this with its own code and drops its data if the user has
     * since switched tabs, so a late hotel reply cannot overwrite the air ticket list that is now
     * shown.
     */
    private int mProductType = 0;        //当前Tab的类型
    /**
     * Code of the adapter last handed to the view. When a reply's code differs from it, the type's
     * adapter is passed to initRecyclerView again because another tab's adapter is attached; when
     * equal, the adapter only redraws its list.
     */
    private int mLastProductType = 1;        //上一次Tab的类型

    /**
     * 1 means a domestic flight order and any other value an international one; the shared cancel
     * dialog reads it to choose between the two cancel requests.
     */
    private int curAirOrderCountryType;     //当前机票订单的类型

    private String[] moneys = new String[5];
    private int[] nums = new int[2];

    //火车票相关
    private String toDeleteOrderNo;  //要删除的订单号
    /**
     * Both train order numbers live in fields because the train dialogs and their listeners are
     * built once and reused; the listener reads whichever number the latest click stored.
     */
    private String toCancelOrderNo;   //要取消的订单号
    /**
     * Created on the first delete click and reused afterwards, together with its listener.
     */
    private Dialog trainDeleteDialog;    //删除的对话框
    private Dialog trainCancelDialog;  //取消的对话框

    //线路部分
    private Dialog mLineDelDialog;   //线路删除订单对话框
    /**
     * Unlike the train dialogs, both line dialogs are rebuilt on each click, so each one captures
     * the request body built for that click.
     */
    private Dialog mLineCancelDialog;   //线路取消订单对话框

    //机票相关
    private Dialog mCancelDialog;   //取消机票订单对话框
    /**
     * Order number the single shared air cancel dialog acts on; overwritten on each cancel click
     * before the dialog is shown.
     */
    private String curAirOrderNo;    //当前的机票订单

    //门票部分
    private Dialog ticketCancelDialog;  //取消门票订单
    /**
     * Both ticket dialogs are rebuilt on each call, so each listener captures its own order id.
     */
    private Dialog ticketDeleteDialog;  //删除门票订单

    //酒店相关
    private CustomDialog customDialog;                  //自定义的提示弹框

    /**
     * One page counter for all tabs. A refresh sets it to 1 and a load-more increments it before
     * the request is sent; in every fetch except the train one, an empty load-more reply
     * decrements it again. Example: pages 1 and 2 are shown, load-more sends page 3, the reply is
     * empty, so curPage returns to 2 and load-more is turned off.
     */
    private int curPage = 0;  //当前页数
    /**
     * httpError reads this too, to decide whether a failure closes the load-more footer or changes
     * the empty state of the list.
     */
    private int curRefreshType = 0;   //0下拉刷新，1上拉加载更多

    /**
     * Kept in fields so that starting a new cancel or delete disposes the previous one, and so
     * onDestroy can dispose both.
     */
    private Disposable cancelOrderDisposable;   //取消订单订阅
    private Disposable delOrderDisposable;   //删除订单订阅
    /**
     * getTicketList disposes this before each request, so an older ticket page still in flight is
     * no longer delivered once a newer page is requested.
     */
    private Disposable admissionTicketDisposable;   //获取门票列表订阅

    //火车票部分新样式
    private TrainOrderListNewAdapter trainNewAdapter;
    /**
     * Each list below is the same instance its adapter was built with. It is cleared on refresh
     * and appended on load-more, and item click handlers index into it by adapter position.
     */
    private List<TrainOrderListNewBean.ListBean> trainNewList = new ArrayList<>();

    //酒店部分
    private OrderListHotelAdapter hotelAdapter;
    private List<HotelOrderListBean.DataBean.OrderListBean> hotelList = new ArrayList<>();

    //机票部分
    private OrderListAirTicketAdapter airTicketAdapter;
    private List<AirTicketOrderListBean.DataBean.ListBean> airTicketList = new ArrayList<>();

    //门票部分
    private AdmissionTicketOrderListAdapter ticketAdapter;
    private List<AdmissionTicketOrderListBean.ListBean> ticketList = new ArrayList<>();

    //线路部分
    private List<LineOrderListBean.DataBean.ListBean> lineList = new ArrayList<>();
    private MultiTypeAdapter lineNewAdapter;
    /**
     * The MultiTypeAdapter reads this Items list directly, so after changing it the code calls
     * notifyDataSetChanged rather than a refresh method taking a list.
     */
    private Items lineNewList = new Items();
    private LineOrderListBinder lineListBinder;

    private List<VisaOrderListBean.DataBeanX.DataBean> visaList = new ArrayList<>();


    //全部数据的adapter
    private AllOrderListAdapter allAdapter;
    private List<AllOrderListBean.DataBean.OrderListBean> allOrderList = new ArrayList<>();



    @Override
    protected OrderFragmentModel setModel() {
        return new OrderFragmentModel();
    }


    /**
     * Picks the view state after a failed request. A load-more failure first closes its footer.
     * requestCode 100 returns false at once with nothing else changed. errno 40000 shows the empty
     * page and returns true, except for requestCode 1, where only the load-more footer is closed.
     * errno 1 shows the empty page on refresh or stops paging on load-more, then returns true. Any
     * other errno clears the list on refresh and returns false.
     */
    @Override
    public boolean httpError(int errno, String message, int requestCode) {
        // Only a load-more closes its footer here; on a refresh the branches below decide what the
        // view shows.
        if (curRefreshType == 1) {
            mView.finishRefreshOrLoadMore(curRefreshType);
        }
        // 100 is the code the train-delete subscriber passes to setAccessType, so a failed train
        // delete leaves the list and footer as they are.
        if(requestCode == 100){
            return false;
        }
        //无数据
        if (errno == 40000) {
            // requestCode 1 is the line-tour product code; for it only the load-more footer is
            // closed, and the method still returns false at the end.
            if(requestCode != 1){
                mView.showNoData(0,null);
                return true;
            }else{
                mView.finishRefreshOrLoadMore(1);
            }
        } else if (errno  == 1) { //暂无数据
            // On refresh the empty page is shown with the hotel label; on load-more further paging
            // is turned off instead.
            if (curRefreshType == 0) {
                mView.showNoData(0, "酒店");
            } else {
                mView.setEnableLoadMore(false);
            }
            return true;
        } else {   //其他错误
            if (curRefreshType == 0) {
                // Passing a null adapter empties the recycler view after a failed refresh.
                mView.initRecyclerView(null);
            }
        }
        return false;
    }

    /**
     * Sets up the tab titles and the event subscription but loads no data; the first load comes
     * from onClickTab or refreshDataOrLoadMore.
     */
    public void init() {
        //初始化标题
        initTab();

        registerRxBus();
    }

    /**
     * Entry point when the screen is opened with an intent. SHOW_INDEX picks the starting tab, 0
     * (all orders) when absent; init runs first so the tabs exist before one is selected, then the
     * view selects the tab and onClickTab loads its first page.
     */
    public void initv2(Intent intent) {

        init();
        int index = intent.getIntExtra(Constant.SHOW_INDEX, 0);
        mView.setTableSelectIndex( index);
        onClickTab( index);

    }

    /**
     * The titles come from the order_type string array; their order has to match the tab positions
     * handled in onClickTab, since a position is all that method receives. The first tab is
     * selected by default and initv2 may select another afterwards.
     */
    private void initTab() {
        String[] tabTitle = mView.getPagerContext().getResources().getStringArray(R.array.order_type);
        mView.setTabView(tabTitle);
        mView.setTableSelectIndex(0);
    }

    /**
     * Subscribes to EvenTypeBean messages on RxBus2. Payment, cancel and refund results of each
     * product, plus a train list refresh request, all reload page 1 of the tab that is currently
     * selected, not only the tab of the product named in the message. Other message types are
     * ignored.
     */
    private void registerRxBus(){
        RxBus2.getInstance()
                .toObservable(EvenTypeBean.class)
                .subscribe(new RxBusObserver<EvenTypeBean>(this) {
                    @Override
                    public void setOnReceiveMessageNextDo(EvenTypeBean message) {
                        switch (message.getType()){

                            case RxBusTag.HOTEL_REFUND_SUCCESS:
                            case RxBusTag.HOTEL_PAY_SUCCESS:
                            case RxBusTag.HOTEL_CANCLE_SUCCESS:
                            case RxBusTag.ENTRANCE_TICKET_CANCEL_SUCCESS:
                            case RxBusTag.ENTRANCE_TICKET_REFUND_SUCCESS:
                            case RxBusTag.ENTRANCE_TICKET_PAY_SUCCESS:
                            case RxBusTag.VISA_REFUND_SUCCESS:
                            case RxBusTag.VISA_CANCEL_SUCCESS:
                            case RxBusTag.VISA_PAY_SUCCESS:
                            case RxBusTag.LINE_REFUND_SUCCESS:
                            case RxBusTag.LINE_CANCEL_SUCCES:
                            case RxBusTag.LINE_PAY_SUCCES:
                            case RxBusTag.AIR_TICKET_REFUND_SUCCESS:
                            case RxBusTag.AIR_TICKET_PAY_SUCCESS:
                            case RxBusTag.AIR_TICKET_CANCEL_SUCCESS:
                            case RxBusTag.TRAIN_PAY_SUCCESS:
                            case RxBusTag.TRAIN_CANCEL_SUCCESS:
                            case RxBusTag.TRAIN_ORDER_LIST_REFRESH:

                                // Reset to refresh mode before reloading so the reload replaces
                                // the list rather than appending a page.
                                curRefreshType = 0;
                                refreshDataOrLoadMore(curRefreshType);
                                break;
                        }


                    }

                });
    }

    /**
     * 点击Tab
     *
     * @param position
     */
    public void onClickTab(int position) {
        // Each tab position is turned into a product-type code that the rest of the presenter
        // switches on; the codes are not in tab order. Each branch loads page 1 through its type's
        // fetch method. Position 6 only records code 4 and sends no request, and
        // refreshDataOrLoadMore has no branch for code 4 either.
        switch (position){
            case 0:   //全部
                mProductType = 0;
                getAllOrderList(0);
                break;

            case 1:   //机票
                mProductType = 2;
                getAirTicketList(0);
                break;

            case 2:   //酒店
                mProductType = 3;
                getHotelOrderList(0);
                break;

            case 3:  //火车票
                mProductType = 5;
                getTrainList(0);
                break;

            case 4:  //门票
                mProductType = 6;
                getTicketList(0);
                break;

            case 5:  //线路游
                mProductType = 1;
                getLineOrderListNew(0);
                break;

            case 6:  //签证
                mProductType = 4;
                break;
        }
    }

    /**
     * 刷新或者加载更多
     * @param refreshType
     */
    public void refreshDataOrLoadMore(int refreshType){
        // Stored first so httpError sees the current mode even when the checks below return before
        // any request is sent.
        curRefreshType = refreshType;
        // Without a login the no-login view is shown and the refresh or footer is closed so the
        // gesture does not stay pending; the network check below works the same way with the
        // no-network view.
        if(!StateValueUtils.getLoginState()){
            mView.showNologin(true);
            mView.finishRefreshOrLoadMore(curRefreshType);
            return;
        }else{
            mView.showNologin(false);
        }

        if(!ConnectedUtils.isNetworkAvailable()){
            mView.showNoNet(true);
            mView.finishRefreshOrLoadMore(curRefreshType);
            return;
        }else{
            mView.showNoNet(false);
        }

        // Dispatches on product code, not tab position; each fetch method repeats the network
        // check and sets curPage itself.
        switch (mProductType){

            case 0:  //全部
                getAllOrderList(refreshType);
                break;

            case 2:  //机票
                getAirTicketList(refreshType);
                break;

            case 3:  //酒店
                getHotelOrderList(refreshType);
                break;

            case 5:  //火车
                getTrainList(refreshType);
                break;

            case 6:  //门票
                getTicketList(refreshType);
                break;

            case 1:  //线路
                getLineOrderListNew(refreshType);
                break;
        }
    }

    /**
     * 获取全部订单列表
     * @param refreshType
     */
    private void getAllOrderList(int refreshType){
        // The network check is repeated because onClickTab calls this directly. Offline it only
        // shows the no-network view and sends nothing, leaving curPage unchanged.
        if (!ConnectedUtils.isNetworkAvailable()) {
            mView.showNoNet(true);
        } else {
            mView.showNoNet(false);
            curRefreshType = refreshType;
            // A refresh restarts at page 1 and re-enables load-more, which an earlier empty page
            // may have turned off.
            if (refreshType == 0) {
                curPage = 1;
                mView.setEnableLoadMore(true);
            } else {
                curPage++;
            }
            AllOrderRequestBean requestBean = new AllOrderRequestBean();
            AllOrderRequestBean.DataBean data = new AllOrderRequestBean.DataBean();
            data.setPage(curPage);
            data.setPage_size(PAGERCOUNT);
            requestBean.setData(data);
            // The request bean, with its page and size set on the nested data object, is
            // serialized with Gson and sent as a UTF-8 JSON body.
            Gson gson = new Gson();
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    gson.toJson(requestBean));
            getModel().getAllOrderList(body)
                    .subscribe(new ProgressSubscriber(this, mView, new SubscriberOnNextListener<AllOrderListBean>() {
                        @Override
                        public void onNext(AllOrderListBean allOrderListBean) {
                            // The refresh or footer is closed before the tab check, so it closes
                            // even when the reply is dropped.
                            mView.finishRefreshOrLoadMore(refreshType);
                            // Drops the reply if the user has switched to another tab while it was
                            // in flight; code 0 is the all-orders tab.
                            if (mProductType != 0) {
                                return;
                            }

                            //清除上次缓存的数据
                            if (refreshType == 0) {
                                allOrderList.clear();
                            }
                            // A page counts as data only when flag is 0 and the order list is
                            // present and non-empty; any other reply is handled as an empty page.
                            if (allOrderListBean.getFlag() == 0 && allOrderListBean.getData() != null
                                    && allOrderListBean.getData().getOrder_list() != null && allOrderListBean.getData().getOrder_list().size() > 0) {
                                allOrderList.addAll(allOrderListBean.getData().getOrder_list());
                                // The adapter and all its click listeners are created once, on the
                                // first non-empty reply. The listeners look rows up in
                                // allOrderList by position, which is the list the adapter shows,
                                // so they see each later page as well.
                                if (allAdapter == null) {
                                    allAdapter = new AllOrderListAdapter(mView.getPagerContext(), allOrderList, OrderFragmentPresenter.this);
                                    //火车票列表点击监听
                                    allAdapter.setOnClickTrainItemListener(new AllOrderListAdapter.OnClickTrainItemListener() {
                                        @Override
                                        public void onClickTrainItem(int position, String orderNo) {
                                            orderDetails(orderNo);
                                        }

                                        @Override
                                        public void onTrainDelete(int position, String orderNo) {
                                            trainOrderDelete(orderNo);
                                        }

                                        @Override
                                        public void onTrainCancle(int position, String orderNo) {
                                            trainOrderCancel(orderNo);
                                        }

                                        /**
                                         * 重新预定
                                         * @param position
                                         */
                                        @Override
                                        public void onTrainReBook(int position) {
                                            // Re-booking opens the train search for today's date
                                            // with the same departure and arrival stations as the
                                            // clicked order; both station-type extras are the
                                            // string 2.
                                            ARouter.getInstance().build("/garbera_train/TrainListActivity")
                                                    .withString("train_from_station_type", "2")
                                                    .withString("train_to_station_type", "2")
                                                    .withString("trainDate", DateTimeUtil.getCurrentDate())//出发时间
                                                    .withString("startCity", allOrderList.get(position).getOrder_info().getFrom_station_name())//出发站
                                                    .withString("endCity", allOrderList.get(position).getOrder_info().getTo_station_name())  //终点站
                                                    .navigation();

                                        }
                                    });
                                    allAdapter.setOnClickHotelListener(new OnClickHotelOrderListener() {
                                        @Override
                                        public void hotelCancel(String key) {
                                            cancelHotelOrder(key);
                                        }
                                    });
                                    allAdapter.setOnClickAirTicketListener(new AllOrderListAdapter.OnClickAirTicketListener() {
                                        /**
                                         * 订单详情点击
                                         * @param position
                                         */
                                        @Override
                                        public void onClickItem(int position) {

                                            AllOrderListBean.DataBean.OrderListBean itemBean = allOrderList.get(position);

                                            // Flight order type 1 opens the domestic detail screen
                                            // and any other value the international one; both get
                                            // the order number and child order number.
                                            if (itemBean.getOrder_info().getFlight_order_type() == 1) {  //国内
                                                AirOrderDetailActivity.startActivity(mView.getPagerContext(),
                                                        itemBean.getOrder_info().getAir_order_no(), itemBean.getOrder_info().getAir_child_no());
                                            } else { //国际
                                                AirOrderDetailGJActivity.startActivity(mView.getPagerContext(),
                                                        itemBean.getOrder_info().getAir_order_no(), itemBean.getOrder_info().getAir_child_no());
                                            }
                                        }

                                        /**
                                         * 取消订单点击
                                         * @param position
                                         */
                                        @Override
                                        public void onClickCancel(int position) {
                                            // The flight order type is passed on so the confirm
                                            // dialog can choose the domestic or international
                                            // cancel request.
                                            airTicketCancelClick(allOrderList.get(position).getOrder_info().getAir_order_no(), allOrderList.get(position).getOrder_info().getFlight_order_type());
                                        }
                                    });
                                    allAdapter.setonClickLineListener(new OnClickLineOrderListener() {
                                        @Override
                                        public void onLineItem(int position, String orderNo) {
                                            TravelOrderDetailActivity.into(mView.getPagerContext(), orderNo);
                                        }

                                        @Override
                                        public void onLineCancel(int position, String orderNo) {
                                            lineCancelOrder(orderNo);
                                        }

                                        @Override
                                        public void onLineDelete(int position, String orderNo) {
                                            lineDelOrder(orderNo);
                                        }

                                    });
                                    allAdapter.setOnTicketOrderListener(new AdmissionTicketOrderListAdapter.OnClickTicketOrderListener() {
                                        /**
                                         * 订单详情
                                         * @param position
                                         */
                                        @Override
                                        public void onClickItem(int position) {
                                            AdmissionTicketsOrderDetailActivity.into(mView.getPagerContext(),allOrderList.get(position).getOrder_info().getTicket_order_id());
                                        }

                                        /**
                                         * 订单取消
                                         * @param position
                                         */
                                        @Override
                                        public void onClickCancel(int position) {
                                            cancelTicketOrder(allOrderList.get(position).getOrder_info().getTicket_order_id());

                                        }

                                        /**
                                         * 订单删除
                                         * @param position
                                         */
                                        @Override
                                        public void onClickDelect(int position) {
                                            deleteTicketOrder(allOrderList.get(position).getOrder_info().getTicket_order_id());
                                        }

                                        /**
                                         * 重预订
                                         * @param position
                                         */
                                        @Override
                                        public void reBookbtn(int position) {
                                            // Re-booking from this tab opens the scenic area
                                            // detail with the saved home latitude and longitude
                                            // from preferences plus the order's scenic code.
                                            ScenicAreaDetailRequest request = new ScenicAreaDetailRequest();
                                            request.setLatitude(PreferenceUtil.getPreString("home_latitude"));
                                            request.setLongitude(PreferenceUtil.getPreString("home_longitude"));
                                            request.setScenic_code(allOrderList.get(position).getOrder_info().getScenic_code());
                                            ScenicAreaDetailActivity.startActivity(mView.getPagerContext(),request);

                                        }

                                        /**
                                         * 电子票凭证
                                         * @param position
                                         */
                                        @Override
                                        public void onClickVoucher(int position) {
                                            // Voucher and refund screens take the row's order_id,
                                            // while detail, cancel and delete here use its
                                            // ticket_order_id.
                                            AdmissionTicketsVoucherActivity.startActivity(mView.getPagerContext(),
                                                    allOrderList.get(position).getOrder_info().getOrder_id());
                                        }

                                        /**
                                         * 退款
                                         * @param position
                                         */
                                        @Override
                                        public void onClickRefund(int position) {
                                            AdmissionTicketRefundActivity.startActivity(mView.getPagerContext(),
                                                    allOrderList.get(position).getOrder_info().getOrder_id());
                                        }
                                    });
                                    // First attach of the all-orders adapter; mLastProductType
                                    // then records that this adapter is the one on screen.
                                    mView.initRecyclerView(allAdapter);
                                    mLastProductType = 0;
                                } else {
                                    // If another tab's adapter is on screen, this one is attached
                                    // again; otherwise the attached adapter just redraws the
                                    // updated list.
                                    if (mLastProductType != 0) {
                                        mView.initRecyclerView(allAdapter);
                                    } else {
                                        allAdapter.refresh(allOrderList);
                                    }
                                    mLastProductType = 0;
                                }
                            } else {
                                // An empty load-more page undoes the page increment and stops
                                // paging. An empty refresh shows the empty state but still gives
                                // the view an adapter over the list that was just cleared, so
                                // stale rows of this tab are not left on screen.
                                if (refreshType == 1) {
                                    curPage--;
                                    mView.setEnableLoadMore(false);
                                } else {
                                    mView.showNoData(0, "相关");
                                    if (allAdapter == null) {
                                        // This adapter is handed to the view without being stored
                                        // in allAdapter and gets no click listeners; the next
                                        // non-empty reply then builds and wires a new adapter.
                                        mView.initRecyclerView(new AllOrderListAdapter(mView.getPagerContext(), allOrderList, OrderFragmentPresenter.this));
                                    } else {
                                        if (mLastProductType != 0) {
                                            mView.initRecyclerView(allAdapter);
                                        } else {
                                            allAdapter.refresh(allOrderList);
                                        }
                                    }
                                }
                                mLastProductType = 0;
                            }

                        }
                    }).setAccessType(mProductType).setLoadingStyle(allOrderList));
        }
    }

    /**
     * 获取门票的订单列表
     * @param refreshType
     */
    public void getTicketList(int refreshType) {
        if(!ConnectedUtils.isNetworkAvailable()){
            mView.showNoNet(true);
        }else{
            mView.showNoNet(false);
            curRefreshType = refreshType;
            if(refreshType == 0){
                curPage = 1;
                mView.setEnableLoadMore(true);
            }else{
                curPage++;
            }

            TicketOrderInfoBean bean = new TicketOrderInfoBean();
            bean.setPage_index(curPage);
            bean.setPage_size(PAGERCOUNT);

            // Disposes the previous ticket request so only the newest page can reach onSuccess or
            // onFail.
            RxUtils.dispose(admissionTicketDisposable);
            RequestBody requestBody = RequestFormatUtil.getRequestBody(bean);
            getModel().getTicketOrder(requestBody)
                    .subscribeWith(new BaseBeanSubscriber<AdmissionTicketOrderListBean>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                            // Stores the handle so the next ticket request can dispose this one.
                            admissionTicketDisposable = d;
                        }

                        @Override
                        protected void onSuccess(AdmissionTicketOrderListBean data) {
                            // Closes the refresh or footer first, then drops the reply unless the
                            // ticket tab, code 6, is still selected.
                            mView.finishRefreshOrLoadMore(refreshType);

                            if (mProductType != 6) {
                                return;
                            }
                            //清除上次缓存的数据
                            if (refreshType == 0) {
                                ticketList.clear();
                            }

                            // Unlike the other list replies there is no flag check here; a
                            // present, non-empty order list is enough to count as data.
                            if ( data.getOrder_list() != null && data.getOrder_list().size() > 0) {
                                ticketList.addAll(data.getOrder_list());

                                if(ticketAdapter == null){
                                    ticketAdapter = new AdmissionTicketOrderListAdapter(ticketList, mView.getPagerContext());
                                    mView .initRecyclerView(ticketAdapter);
                                }else{
                                    if(mLastProductType != 6){
                                        mView.initRecyclerView(ticketAdapter);
                                    }else{
                                        ticketAdapter.refresh(ticketList);
                                    }
                                }
                                // The click listener below is set again on each non-empty reply,
                                // replacing the previous one; it reads rows from ticketList by
                                // position and passes their order_id to each action.
                                mLastProductType = 6;
                                //门票订单的点击监听
                                ticketAdapter.setOnTicketOrderListener(new AdmissionTicketOrderListAdapter.OnClickTicketOrderListener() {
                                    /**
                                     * 订单详情
                                     * @param position
                                     */
                                    @Override
                                    public void onClickItem(int position) {
                                        AdmissionTicketsOrderDetailActivity.into(mView.getPagerContext(),ticketList.get(position).getOrder_id());
                                    }

                                    /**
                                     * 订单取消
                                     * @param position
                                     */
                                    @Override
                                    public void onClickCancel(int position) {
                                        cancelTicketOrder(ticketList.get(position).getOrder_id());

                                    }

                                    /**
                                     * 订单删除
                                     * @param position
                                     */
                                    @Override
                                    public void onClickDelect(int position) {
                                        deleteTicketOrder(ticketList.get(position).getOrder_id());
                                    }

                                    /**
                                     * 重新预订
                                     * @param position
                                     */
                                    @Override
                                    public void reBookbtn(int position) {
                                        // This re-book path sends only the scenic code, without
                                        // the saved coordinates used by the all-orders tab.
                                        ScenicAreaDetailRequest request = new ScenicAreaDetailRequest();
                                        request.setScenic_code(ticketList.get(position).getScenic_code());
                                        ScenicAreaDetailActivity.startActivity(mView.getPagerContext(),request);

                                    }

                                    /**
                                     * 电子票凭证
                                     * @param position
                                     */
                                    @Override
                                    public void onClickVoucher(int position) {
                                        AdmissionTicketsVoucherActivity.startActivity(mView.getPagerContext(),
                                                ticketList.get(position).getOrder_id());
                                    }

                                    /**
                                     * 退款
                                     * @param position
                                     */
                                    @Override
                                    public void onClickRefund(int position) {
                                        AdmissionTicketRefundActivity.startActivity(mView.getPagerContext(),
                                                ticketList.get(position).getOrder_id());
                                    }
                                });

                            }else{
                                // Empty load-more steps the page back and stops paging; an empty
                                // refresh shows the ticket empty state over the cleared list.
                                if(refreshType == 1){
                                    curPage--;
                                    mView.setEnableLoadMore(false);
                                }else{
                                    mView.showNoData(0, "门票");
                                    if(ticketAdapter == null){
                                        // An adapter created here is stored but has no click
                                        // listener until a non-empty reply sets one.
                                        ticketAdapter = new AdmissionTicketOrderListAdapter(ticketList, getContext());
                                        mView.initRecyclerView(ticketAdapter);
                                    }else{
                                        if(mLastProductType != 6){
                                            mView.initRecyclerView(ticketAdapter);
                                        }else{
                                            ticketAdapter.refresh(ticketList);
                                        }
                                    }
                                }
                                mLastProductType = 6;
                            }
                        }

                        @Override
                        protected void onFail(int errno, String msg, AdmissionTicketOrderListBean data) {
                            // On failure the footer closes; if the ticket tab is still selected, a
                            // load-more steps the page back and toasts the message, and a refresh
                            // shows the ticket empty state.
                            mView.finishRefreshOrLoadMore(refreshType);
                            if (mProductType != 6) {
                                return;
                            }
                            if (refreshType == 1) {
                                curPage--;
                                mView.toast(msg);
                            } else {
                                mView.showNoData(0, "门票");
                            }
                        }

                    }
                            .setShowLoading(true, mView)
                            .setLoadingStyle(ticketList));
        }
    }

    /**
     * Asks for confirmation, then cancels one admission ticket order by id. A new dialog is built
     * on each call, so the listener captures this call's orderNo. The left button sends the cancel
     * and the right one only closes; a success reloads page 1 of the current tab.
     */
    public void cancelTicketOrder(String orderNo) {
            ticketCancelDialog = DialogHelper.getPriceChooseDialog(mView.getPagerContext(), "确定取消该订单吗？", "取消订单", "点错了", new OnChooseClickListener() {
                @Override
                public void onLeftClick() {
                    ticketCancelDialog.dismiss();
                    CommonOrderRequestBean commonOrderRequestBean = new CommonOrderRequestBean();
                    commonOrderRequestBean.setOrder_id(orderNo);

                    RequestBody requestBody = RequestFormatUtil.getRequestBody(commonOrderRequestBean);
                    // Disposes any cancel still in flight before starting this one; the new handle
                    // is disposed again in onDestroy.
                    RxUtils.dispose(cancelOrderDisposable);
                    cancelOrderDisposable = getModel().getAdmissionTicketCancel(requestBody)
                            .subscribeWith(new BaseSubscriber<Object>() {
                                @Override
                                protected void onSuccess(Object data) {
                                    ToastUtils.ToastCenter("取消成功");
                                    refreshDataOrLoadMore(0);
                                }

                                @Override
                                protected void onFail(int errno, String msg, Object data) {
                                    ToastUtils.ToastCenter(msg);
                                }
                            });
                }

                @Override
                public void onRightClick() {
                    ticketCancelDialog.dismiss();
                }
            });
        ticketCancelDialog.show();
    }

    /**
     * 删除门票
     * @param orderNo
     */
    public void deleteTicketOrder(String orderNo) {

            // Same flow as cancelTicketOrder but with the delete dialog and the delete request;
            // the left button confirms, the right one only closes, and a success reloads page 1 of
            // the current tab.
            ticketDeleteDialog = DialogHelper.getOrderDeleteDialog(getContext(), new OnChooseClickListener() {
                @Override
                public void onLeftClick() {
                    ticketDeleteDialog.dismiss();
                    CommonOrderRequestBean commonOrderRequestBean = new CommonOrderRequestBean();
                    commonOrderRequestBean.setOrder_id(orderNo);

                    RequestBody requestBody = RequestFormatUtil.getRequestBody(commonOrderRequestBean);
                    RxUtils.dispose(delOrderDisposable);
                    delOrderDisposable = getModel().getAdmissionTicketDelete(requestBody)
                            .subscribeWith(new BaseSubscriber<Object>() {
                                @Override
                                protected void onSuccess(Object data) {
                                    ToastUtils.ToastCenter("删除成功");
                                    refreshDataOrLoadMore(0);
                                }

                                @Override
                                protected void onFail(int errno, String msg, Object data) {
                                    ToastUtils.ToastCenter(msg);
                                }
                            });

                }

                @Override
                public void onRightClick() {
                    ticketDeleteDialog.dismiss();
                }
            });
        ticketDeleteDialog.show();

    }

    /**
     * 获取机票的订单信息
     * @param refreshType
     */
    public void getAirTicketList(int refreshType) {
        if(!ConnectedUtils.isNetworkAvailable()){
            mView.showNoNet(true);
        }else{
            mView.showNoNet(false);
            curRefreshType = refreshType;
            if(refreshType == 0){
                curPage = 1;
                mView.setEnableLoadMore(true);
            }else{
                curPage++;
            }

            // Page index and size are sent as strings for this request bean.
            AirRequestBean requestBean = new AirRequestBean();
            requestBean.setPage_index(curPage + "");
            requestBean.setPage_size(PAGERCOUNT + "");

            RequestBody requestBody = RequestFormatUtil.getRequestBody(requestBean);
            getModel().getAirTicketOrderList(requestBody)
                    .subscribe(new ProgressSubscriber(this, mView, new SubscriberOnNextListener<AirTicketOrderListBean>() {
                        @Override
                        public void onNext(AirTicketOrderListBean airTicketOrderListBean) {
                            mView.finishRefreshOrLoadMore(refreshType);

                            // 2 is the air ticket code; a reply for a tab the user has left only
                            // closes the footer.
                            if (mProductType != 2) {
                                return;
                            }
                            //清除上次缓存的数据
                            if (refreshType == 0) {
                                airTicketList.clear();
                            }
                            // Data only when flag is 0 and the list is present and non-empty;
                            // otherwise the empty-page path below runs.
                            if(airTicketOrderListBean.getFlag() == 0 && airTicketOrderListBean.getData() != null && airTicketOrderListBean.getData().getList() != null && airTicketOrderListBean.getData().getList().size() > 0){
                                airTicketList.addAll(airTicketOrderListBean.getData().getList());
                                if(airTicketAdapter == null){
                                    airTicketAdapter = new OrderListAirTicketAdapter(airTicketList, getContext());
                                    mView.initRecyclerView(airTicketAdapter);
                                }else{
                                    if(mLastProductType != 2){
                                        mView.initRecyclerView(airTicketAdapter);
                                    }else{
                                        airTicketAdapter.refresh(airTicketList);
                                    }
                                }
                                mLastProductType = 2;

                                // The listener is replaced on each non-empty reply and reads rows
                                // from airTicketList by position.
                                airTicketAdapter.setOnAirOrderListener(new OrderListAirTicketAdapter.OnClickOrderListener() {
                                    @Override
                                    public void onClickItem(int position) {
                                        // Flight order type 1 opens the domestic detail screen,
                                        // any other value the international one.
                                        if (airTicketList.get(position).getFlight_order_type()==1) {  //国内
                                            //跳转到详情页
                                            AirOrderDetailActivity.startActivity(mView.getPagerContext(),
                                                    airTicketList.get(position).getOrder_no(), airTicketList.get(position).getChild_no());
                                        } else { //国际
                                            //跳转到详情页
                                            AirOrderDetailGJActivity.startActivity(mView.getPagerContext(),
                                                    airTicketList.get(position).getOrder_no(), airTicketList.get(position).getChild_no());
                                        }
                                    }

                                    @Override
                                    public void onClickCancel(int position) {
                                        // The cancel click hands over the order number and flight
                                        // order type to the shared confirm dialog.
                                        airTicketCancelClick(airTicketList.get(position).getOrder_no(), airTicketList.get(position).getFlight_order_type());
                                    }
                                });
                            }else{
                                // Empty load-more steps the page back and stops paging; an empty
                                // refresh shows the air empty state and attaches or refreshes the
                                // adapter over the cleared list.
                                if(refreshType == 1){
                                    curPage--;
                                    mView.setEnableLoadMore(false);
                                }else{
                                    mView.showNoData(0, "机票");
                                    if(airTicketAdapter == null){
                                        airTicketAdapter = new OrderListAirTicketAdapter(airTicketList, getContext());
                                        mView.initRecyclerView(airTicketAdapter);
                                    }else{
                                        if(mLastProductType != 2){
                                            mView.initRecyclerView(airTicketAdapter);
                                        }else{
                                            airTicketAdapter.refresh(airTicketList);
                                        }
                                    }
                                }
                                mLastProductType = 2;
                            }
                        }
                    }).setAccessType(mProductType).setLoadingStyle(airTicketList));
        }
    }

    /**
     * 获取线路订单列表
     * @param refreshType
     */
    public void getLineOrderListNew(int refreshType) {
        if(!ConnectedUtils.isNetworkAvailable()){
            mView.showNoNet(true);
        }else{
            mView.showNoNet(false);
            curRefreshType = refreshType;
            if(refreshType == 0){
                curPage = 1;
                mView.setEnableLoadMore(true);
            }else{
                curPage++;
            }

            // The line request reuses the air request bean, and only the page index is set on it.
            AirRequestBean requestBean = new AirRequestBean();
            requestBean.setPage_index(curPage + "");

            RequestBody body = RequestFormatUtil.getRequestBody(requestBean);
            getModel()
                    .getLineOrderListNew(body)
                    .subscribe(new ProgressSubscriber(this, mView, new SubscriberOnNextListener<BaseBean<LineOrderListNewBean>>() {
                        @Override
                        public void onNext(BaseBean<LineOrderListNewBean> bean) {
                            mView.finishRefreshOrLoadMore(refreshType);
                            // 1 is the line-tour code; a reply for another tab only closes the
                            // footer.
                            if (mProductType != 1) {
                                return;
                            }
                            //清除上次缓存的数据
                            if (refreshType == 0) {
                                lineNewList.clear();
                            }
                            if(bean.getFlag() == 0 && bean.getData() != null && bean.getData().getList() != null && bean.getData().getList().size() > 0){
                                lineNewList.addAll(bean.getData().getList());
                                // The binder and its click listener are created once together with
                                // the adapter; the binder is registered for
                                // LineOrderListNewBean.ListBean rows so the adapter knows how to
                                // draw them.
                                if (lineNewAdapter == null) {
                                    lineNewAdapter = new MultiTypeAdapter(lineNewList);
                                    lineListBinder = new LineOrderListBinder(mView.getPagerContext());
                                    lineListBinder.setOnItemClickListener(new OnClickLineOrderListener() {
                                        @Override
                                        public void onLineItem(int position, String orderNo) {
                                            TravelOrderDetailActivity.into(mView.getPagerContext(), orderNo);
                                        }

                                        @Override
                                        public void onLineCancel(int position, String orderNo) {
                                            lineCancelOrder(orderNo);
                                        }

                                        @Override
                                        public void onLineDelete(int position, String orderNo) {
                                            lineDelOrder(orderNo);
                                        }

                                    });
                                    lineNewAdapter.register(LineOrderListNewBean.ListBean .class, lineListBinder);
                                    mView.initRecyclerView(lineNewAdapter);
                                } else {
                                    if (mLastProductType != 1) {
                                        mView.initRecyclerView(lineNewAdapter);
                                    } else {
                                        // The adapter already holds lineNewList, so a data-set
                                        // notification is enough to show the new rows.
                                        lineNewAdapter.notifyDataSetChanged();
                                    }
                                }
                                mLastProductType = 1;
                            }else{
                                if(refreshType == 1){
                                    curPage--;
                                    mView.setEnableLoadMore(false);
                                }else{
                                    mView.showNoData(0, "线路");
                                    // Same setup as the non-empty path, so an empty first refresh
                                    // still leaves a wired adapter that later pages can use.
                                    if (lineNewAdapter == null) {
                                        lineNewAdapter = new MultiTypeAdapter(lineNewList);
                                        lineListBinder = new LineOrderListBinder(mView.getPagerContext());
                                        lineListBinder.setOnItemClickListener(new OnClickLineOrderListener() {
                                            @Override
                                            public void onLineItem(int position, String orderNo) {
                                                TravelOrderDetailActivity.into(mView.getPagerContext(), orderNo);
                                            }

                                            @Override
                                            public void onLineCancel(int position, String orderNo) {
                                                lineCancelOrder(orderNo);
                                            }

                                            @Override
                                            public void onLineDelete(int position, String orderNo) {
                                                lineDelOrder(orderNo);
                                            }

                                        });
                                        lineNewAdapter.register(LineOrderListNewBean.ListBean .class, lineListBinder);
                                        mView.initRecyclerView(lineNewAdapter);
                                    } else {
                                        if (mLastProductType != 1) {
                                            mView.initRecyclerView(lineNewAdapter);
                                        } else {
                                            lineNewAdapter.notifyDataSetChanged();
                                        }
                                    }
                                }
                                mLastProductType = 1;
                            }
                        }
                    }).setLoadingStyle(lineNewList));
        }
    }

    /**
     * 获取酒店订单列表
     * @param refreshType
     */
    public void getHotelOrderList(int refreshType) {
        if(!ConnectedUtils.isNetworkAvailable()){
            mView.showNoNet(true);
        }else{
            mView.showNoNet(false);
            curRefreshType = refreshType;
            if(refreshType == 0){
                curPage = 1;
                mView.setEnableLoadMore(true);
            }else{
                curPage++;
            }

            // Each hotel page request also sends order_status 0 alongside the page index and size.
            HotelOrderListRequestBean requestBean = new HotelOrderListRequestBean();
            HotelOrderListRequestBean.DataBean dataBean = new HotelOrderListRequestBean.DataBean();
            dataBean.setPage_index(curPage);
            dataBean.setPage_size(PAGERCOUNT);
            dataBean.setOrder_status(0);
            requestBean.setData(dataBean);
            // Serialized with Gson and sent as a UTF-8 JSON body, as in the all-orders request.
            Gson gson = new Gson();
            String body = gson.toJson(requestBean);
            RequestBody reqBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
            getModel().getHotelOrderList(reqBody)
                    .subscribe(new ProgressSubscriber(this, mView, new SubscriberOnNextListener<HotelOrderListBean>() {
                        @Override
                        public void onNext(HotelOrderListBean hotelOrderListBean) {
                            mView.finishRefreshOrLoadMore(refreshType);
                            if (mProductType != 3) {
                                return;
                            }
                            //清除上次缓存的数据
                            if (refreshType == 0) {
                                hotelList.clear();
                            }

                            // This check also tolerates a null reply before reading flag and the
                            // order list.
                            if(hotelOrderListBean != null&&hotelOrderListBean.getFlag() == 0 && hotelOrderListBean.getData() != null&& hotelOrderListBean.getData().getOrder_list() != null && hotelOrderListBean.getData().getOrder_list().size() > 0){
                                hotelList.addAll(hotelOrderListBean.getData().getOrder_list());
                                // The hotel cancel listener is set only when the adapter is first
                                // created; it passes the order number to cancelHotelOrder.
                                if(hotelAdapter == null){
                                    hotelAdapter = new OrderListHotelAdapter(hotelList, getContext());
                                    hotelAdapter.setOnClickHotelListener(new OnClickHotelOrderListener() {
                                        @Override
                                        public void hotelCancel(String orderNo) {
                                            cancelHotelOrder(orderNo);
                                        }
                                    });
                                    mView.initRecyclerView(hotelAdapter);
                                }else{
                                    if(mLastProductType != 3){
                                        mView.initRecyclerView(hotelAdapter);
                                    }else{
                                        hotelAdapter.refresh(hotelList);
                                    }
                                }
                                mLastProductType = 3;
                            }else{
                                if(refreshType == 1){
                                    curPage--;
                                    mView.setEnableLoadMore(false);
                                }else{
                                    mView.showNoData(0, "酒店");
                                    if(hotelAdapter == null){
                                        // Handed to the view without being stored in hotelAdapter
                                        // and without a cancel listener; the next non-empty reply
                                        // builds and wires a new adapter.
                                        mView.initRecyclerView(new OrderListHotelAdapter(hotelList, getContext()));
                                    }else{
                                        if(mLastProductType != 3){
                                            mView.initRecyclerView(hotelAdapter);
                                        }else{
                                            hotelAdapter.refresh(hotelList);
                                        }
                                    }
                                }
                                mLastProductType = 3;
                            }
                        }
                    }).setAccessType(mProductType).setLoadingStyle(hotelList));
        }
    }

    /**
     * 获取火车票列表
     * @param refreshType
     */
    public void getTrainList(int refreshType) {
        if(!ConnectedUtils.isNetworkAvailable()){
            mView.showNoNet(true);
        }else{
            mView.showNoNet(false);
            curRefreshType = refreshType;
            if(refreshType == 0){
                curPage = 1;
                mView.setEnableLoadMore(true);
            }else{
                curPage++;
            }

            AirTicketQueryBean requestBean = new AirTicketQueryBean();
            requestBean.setPage_index(curPage);
            requestBean.setPage_size(PAGERCOUNT);

            RequestBody requestBody = RequestFormatUtil.getRequestBody(requestBean);
            getModel()
                    .getTrainOrderList(requestBody)
                    .subscribe(new ProgressSubscriber(this, mView, new SubscriberOnNextListener<BaseBean<TrainOrderListNewBean>>() {
                        @Override
                        public void onNext(BaseBean<TrainOrderListNewBean> bean) {
                            mView.finishRefreshOrLoadMore(refreshType);

                            // 5 is the train code; a reply for another tab only closes the footer.
                            if (mProductType != 5) {
                                return;
                            }
                            //清除上次缓存的数据
                            if (refreshType == 0) {
                                trainNewList.clear();
                            }
                            // Here an empty page only changes the footer or the empty state; the
                            // adapter step below runs either way.
                            if(bean.getFlag() == 0&&bean.getData() != null&&bean.getData().getList() != null&&bean.getData().getList().size() > 0){
                                trainNewList.addAll(bean.getData().getList());
                            }else{
                                if(refreshType == 1){
                                    mView.setEnableLoadMore(false);
                                }else{
                                    // An empty refresh both toasts a no-data message and shows the
                                    // train empty state.
                                    mView.toast("暂无数据~");
                                    mView.showNoData(0,"火车票");
                                }
                            }
                            // Created once with its click listener; later replies re-attach it
                            // after a tab switch or refresh it in place.
                            if (trainNewAdapter == null) {
                                trainNewAdapter = new TrainOrderListNewAdapter(mView.getPagerContext(), trainNewList);
                                trainNewAdapter.setOnTrainOrderListener(new TrainOrderListNewAdapter.OnClickTrainOrderListener() {
                                    @Override
                                    public void onClickItem(int position) {
                                        // Detail, cancel and delete all act on the row's order_no.
                                        TrainOrderListNewBean.ListBean item = trainNewList.get(position);
                                        //跳转到详情
                                        orderDetails(item.getOrder_no());
                                    }

                                    @Override
                                    public void onClickCancel(int position) {
                                        trainOrderCancel(trainNewList.get(position).getOrder_no());
                                    }

                                    @Override
                                    public void onClickDelect(int position) {
                                        trainOrderDelete(trainNewList.get(position).getOrder_no());
                                    }

                                    @Override
                                    public void reBookbtn(int position) {
                                        // Re-booking opens the train search for today with the
                                        // clicked order's departure and arrival stations, as in
                                        // the all-orders tab.
                                        ARouter.getInstance().build("/garbera_train/TrainListActivity")
                                                .withString("train_from_station_type", "2")
                                                .withString("train_to_station_type", "2")
                                                .withString("trainDate", DateTimeUtil.getCurrentDate())//出发时间
                                                .withString("startCity", trainNewList.get(position).getFrom_station_name())//出发站
                                                .withString("endCity", trainNewList.get(position).getTo_station_name())  //终点站
                                                .navigation();
                                    }
                                });
                                mView.initRecyclerView(trainNewAdapter);
                            } else {
                                if (mLastProductType != 5) {
                                    mView.initRecyclerView(trainNewAdapter);
                                } else {
                                    trainNewAdapter.refresh(trainNewList);
                                }
                            }
                            mLastProductType = 5;
                        }
                    }).setAccessType(mProductType).setLoadingStyle(trainNewList));
        }
    }
    /**
     *  点击删除订单
     */
    private void trainOrderDelete(String orderNo) {
        // Stored before the dialog check because the dialog and its listener are created once; the
        // listener reads this field to act on the order clicked most recently.
        toDeleteOrderNo = orderNo;
        if(trainDeleteDialog == null){
            trainDeleteDialog = DialogHelper.getOrderDeleteDialog(getContext(), new OnChooseClickListener() {
                @Override
                public void onLeftClick() {
                    trainDeleteDialog.dismiss();
                    TrainRequestBean requestBean = new TrainRequestBean();
                    requestBean.setOrder_no(toDeleteOrderNo);
                    RequestBody requestBody = RequestFormatUtil.getRequestBody(requestBean);
                    // The subscriber is tagged with 100 instead of a product code, and httpError
                    // returns early for that code.
                    getModel()
                            .trainOrderDelete(requestBody)
                            .subscribe(new ProgressSubscriber(OrderFragmentPresenter.this, mView, new SubscriberOnNextListener<BaseBean>() {

                                @Override
                                public void onNext(BaseBean baseBean) {

                                    // A non-zero flag returns without a toast or a reload.
                                    if (baseBean.getFlag() == 0) {
                                        mView.toast("删除成功");
                                    } else {
                                        return;
                                    }

                                    // Reloads only while the train or all-orders tab is selected;
                                    // on any other tab nothing is reloaded.
                                    if (mProductType == 5) {
                                        getTrainList(0);
                                    } else if (mProductType == 0){
                                        getAllOrderList(0);
                                    }
                                }
                            }).setAccessType(100));

                }

                @Override
                public void onRightClick() {
                    trainDeleteDialog.dismiss();

                }
            });
        }
        trainDeleteDialog.show();
    }

    private void trainOrderCancel(String orderNo){
        // Stored before the dialog check for the same reason as toDeleteOrderNo: the single
        // dialog's listener reads the latest order number from this field.
        toCancelOrderNo = orderNo;
        if(trainCancelDialog == null){
            trainCancelDialog = DialogHelper.getPriceChooseDialog(mView.getPagerContext(), "确定取消该订单吗？", "取消订单", "关闭", new OnChooseClickListener() {
                @Override
                public void onLeftClick() {
                    trainCancelDialog.dismiss();

                    TrainRequestBean requestBean = new TrainRequestBean();
                    requestBean.setOrder_no(toCancelOrderNo);
                    RequestBody requestBody = RequestFormatUtil.getRequestBody(requestBean);
                    addDispose(getModel().trainOrderCancel(requestBody)
                            .subscribeWith(new BaseSubscriber<String>() {
                                @Override
                                protected void onSuccess(String data) {
                                    // Outside the train tab this reloads the all-orders list; if
                                    // yet another tab is selected, getAllOrderList drops the reply
                                    // because mProductType is not 0.
                                    if (mProductType == 5) {
                                        getTrainList(0);
                                    } else{
                                        getAllOrderList(0);
                                    }
                                }

                                @Override
                                protected void onFail(int errno, String msg, String data) {
                                    mView.toast(msg);
                                }
                            }.setShowLoading(true,mView)));
                }

                @Override
                public void onRightClick() {
                    trainCancelDialog.dismiss();
                }
            });
        }
        trainCancelDialog.show();
    }

    /**
     * Shared by the all-orders and train tabs to open a train order's detail screen by order
     * number.
     */
    public void orderDetails(String orderNo) {
        TrainOrderDetailsNewActivity.startActivity(getContext(),orderNo);
    }

    /**
     * 取消机票订单提示
     * @param orderNo
     * @param countryType
     */
    public void airTicketCancelClick(String orderNo, int countryType) {
        // Stored so the single shared dialog, created on first use, acts on the latest click's
        // order number and flight order type.
        curAirOrderNo = orderNo;
        curAirOrderCountryType = countryType;
        if(mCancelDialog == null){
            mCancelDialog = DialogHelper.getPriceChooseDialog(mView.getPagerContext(), "确定取消该订单吗？", "取消订单", "点错了", new OnChooseClickListener() {
                @Override
                public void onLeftClick() {
                    mCancelDialog.dismiss();
                    // Type 1 sends the domestic cancel request, any other value the international
                    // one.
                    if (curAirOrderCountryType == 1) {
                        cancelAirTicket(curAirOrderNo);
                    } else {
                        cancelAirTicketGJ(curAirOrderNo);
                    }
                }

                @Override
                public void onRightClick() {
                    mCancelDialog.dismiss();
                }
            });
        }
        mCancelDialog.show();
    }

    /**
     * 取消机票订单
     * @param orderNo
     */
    private void cancelAirTicket(String orderNo) {
        AirRequestBean requestBean = new AirRequestBean();
        requestBean.setOrderNo(orderNo);

        RequestBody requestBody = RequestFormatUtil.getRequestBody(requestBean);
        addDispose(getModel().cancelAirTicketOrder(requestBody)
                .subscribeWith(new BaseSubscriber<AirticketOrderCancelBean.DataBean>() {
                    @Override
                    protected void onSuccess(AirticketOrderCancelBean.DataBean data) {
                        // is_success 1 toasts the server message and reloads page 1 of the current
                        // tab; any other value only toasts the message, and a null body does
                        // nothing.
                        if(data != null && data.getIs_success() == 1){
                            mView.toast(data.getMsg());
                            refreshDataOrLoadMore(0);
                        }else if(data != null){
                            mView.toast(data.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(int errno, String msg, AirticketOrderCancelBean.DataBean data) {
                        ToastUtils.ToastCenter(msg);
                    }
                }.setShowLoading(true,mView)));
    }

    /**
     * 国际取消机票订单
     * @param orderNo
     */
    private void cancelAirTicketGJ(String orderNo) {
        AirRequestBean requestBean = new AirRequestBean();
        requestBean.setOrderNo(orderNo);

        RequestBody requestBody = RequestFormatUtil.getRequestBody(requestBean);
        // Same handling as cancelAirTicket against the international cancel request, except that a
        // failure is toasted through the view.
        addDispose(getModel().cancelAirTicketGJOrder(requestBody)
                .subscribeWith(new BaseSubscriber<AirticketOrderCancelBean.DataBean>() {

                    @Override
                    protected void onSuccess(AirticketOrderCancelBean.DataBean data) {
                        if(data != null && data.getIs_success() == 1){
                            mView.toast(data.getMsg());
                            refreshDataOrLoadMore(0);
                        }else if(data != null){
                            mView.toast(data.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(int errno, String msg, AirticketOrderCancelBean.DataBean data) {
                        mView.toast(msg);
                    }
                }.setShowLoading(true,mView)));
    }





    /**
     * 酒店订单取消订单
     * @param orderNo
     */
    public void cancelHotelOrder(String orderNo){
        // The request body is built before the dialog and captured by its listener. The context is
        // cast to Activity, so this needs an Activity context or the cast throws
        // ClassCastException.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("order_id",orderNo);
        RequestBody body = RequestFormatUtil.getRequestBody(jsonObject);
        customDialog = DialogShowUtils.dialogShow((Activity) getContext(), "确定取消订单么？", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                addDispose(getModel().cancelHotelOrder(body)
                        .subscribeWith(new BaseSubscriber<HotelOrderCancelBean.DataBean>(){
                            @Override
                            protected void onSuccess(HotelOrderCancelBean.DataBean data) {
                                // Success posts HOTEL_CANCLE_SUCCESS instead of reloading
                                // directly; the subscription made in registerRxBus receives it and
                                // reloads page 1 of the selected tab.
                                RxBus2.getInstance().post(new EvenTypeBean<>(RxBusTag.HOTEL_CANCLE_SUCCESS));
                            }

                            @Override
                            protected void onFail(int errno, String msg, HotelOrderCancelBean.DataBean data) {
                                ToastUtils.ToastCenter(msg);
                            }
                        }.setShowLoading(true,mView)));

                // The dialog is dismissed right after the request starts, not when it completes.
                dialogInterface.dismiss();
            }
        });
        customDialog.show();
    }

    private void lineCancelOrder(String orderNo) {
        // The order number is wrapped in a TrainRequestBean and the body is built before the
        // dialog so its listener can capture it.
        TrainRequestBean bean = new TrainRequestBean();
        bean.setOrder_no(orderNo);
        RequestBody body = RequestFormatUtil.getRequestBody(bean);
        // Here the right button sends the cancel and the left one only closes, the reverse of the
        // ticket, train and air cancel dialogs.
        mLineCancelDialog = DialogHelper.getPriceChooseDialog(mView.getPagerContext(), "是否取消订单？", "取消", "确定", new OnChooseClickListener() {
            @Override
            public void onLeftClick() {
                mLineCancelDialog.dismiss();
            }

            @Override
            public void onRightClick() {
                mLineCancelDialog.dismiss();
                addDispose(getModel().lineCancelOrder(body)
                        .subscribeWith(new BaseSubscriber<String>() {
                            @Override
                            protected void onSuccess(String data) {
                               mView.toast("取消成功！");
                                // Reloads page 1 of whatever tab is selected, which is either the
                                // line tab or the all-orders tab that showed the clicked row.
                                refreshDataOrLoadMore(0);
                            }

                            @Override
                            protected void onFail(int errno, String msg, String data) {
                                mView.toast(msg);
                            }
                        }.setShowLoading(true,mView)));
            }
        });
        mLineCancelDialog.show();
    }

    /**
     *
     * 线路删除订单
     */
    private void lineDelOrder(String orderId) {
        // The order id is passed to setOrder_no on a TrainRequestBean, and the body is captured by
        // the dialog listener.
        TrainRequestBean bean = new TrainRequestBean();
        bean.setOrder_no(orderId);
        RequestBody body = RequestFormatUtil.getRequestBody(bean);
        // The left button sends the delete; a success toasts the delete message and reloads page 1
        // of the current tab.
        mLineDelDialog = DialogHelper.getOrderDeleteDialog(getContext(), new OnChooseClickListener() {
            @Override
            public void onLeftClick() {
                mLineDelDialog.dismiss();
                addDispose(getModel().lineDelOrder(body)
                        .subscribeWith(new BaseSubscriber<String>() {
                            @Override
                            protected void onSuccess(String data) {
                                mView.toast(ResUtil.getString(R.string.delete_success));
                                refreshDataOrLoadMore(0);
                            }

                            @Override
                            protected void onFail(int errno, String msg, String data) {
                                ToastUtils.ToastCenter(msg);
                            }
                        }.setShowLoading(true,mView)));
            }

            @Override
            public void onRightClick() {
                mLineDelDialog.dismiss();
            }
        });
        mLineDelDialog.show();
    }

    /**
     * After the base cleanup, disposes the ticket cancel and delete requests still in flight so
     * their callbacks no longer run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        RxUtils.dispose(cancelOrderDisposable);
        RxUtils.dispose(delOrderDisposable);
    }
}
