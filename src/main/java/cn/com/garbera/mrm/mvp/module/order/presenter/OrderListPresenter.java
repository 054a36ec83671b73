/*
 * Drives a tabbed order-list screen. Each tab position maps to a product type: 0 all orders, then
 * the line, flight, hotel, visa, train and admission-ticket types named in the mProductType
 * comment. Each type has its own backing list and lazily built adapter. Selecting a tab sets
 * mProductType and loads page 1, and refreshDataOrLoadMore then sends pull-to-refresh (0) or
 * load-more (1) to that type's loader; every loader shares curPage and curRefreshType. Every list
 * response handler returns early if the tab has changed meanwhile, and mLastProductType decides
 * whether a tab's adapter must be re-attached to the view or only refreshed. Confirm dialogs
 * cancel or delete single orders, and their successes and order events posted on RxBus2 trigger
 * page-1 reloads.
 */
package cn.com.garbera.mrm.mvp.module.order.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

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
import cn.com.garbera.mrm.mvp.module.hotel.model.HotelOrderDetailModel;
import cn.com.garbera.mrm.mvp.module.order.contract.OrderListContract;
import cn.com.garbera.mrm.mvp.module.order.model.OrderListModel;
import cn.com.garbera.mrm.mvp.module.train.adapter.TrainOrderListNewAdapter;
import cn.com.garbera.mrm.mvp.module.travelhome.adapter.LineOrderListBinder;
import cn.com.garbera.mrm.mvp.module.travelhome.view.TravelOrderDetailActivity;
import cn.com.garbera.mrm.mvp.weight.DialogHelper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.galnovex.bean.OrderListInfo;
import com.galnovex.ykly.R;
import com.galnovex.ykly.ui.home.MainActivity;
import com.galnovex.ykly.utils.DialogShowUtils;
import com.galnovex.ykly.view.CustomDialog;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

//订单列表

public class OrderListPresenter extends BasePresenter<OrderListModel, OrderListContract.View> {

    /**
     * Origin of the screen, read from the Constant.FromWhere intent extra; closePager compares it
     * with "paysuccess" to decide whether to go back to MainActivity first.
     */
    private String formWhere;
    private String[] moneys = new String[5];
    /**
     * Tab titles from the order_type string array, in the position order that
     * setOnItemClickListener maps to product types.
     */
    private String[] titleArray;
    private int[] nums = new int[2];
    /**
     * Page size sent by the all-orders and hotel requests; the ticket, flight and train requests
     * write 20 directly, and the line request sends no page size at all.
     */
    private final int PAGERCOUNT = 20;
    private List<OrderListInfo.DataBean> mList = new ArrayList<>();
    /**
     * mProductType is the tab whose data may be shown, with 0 meaning all orders; each response
     * handler compares it with its own type and returns early on a mismatch. mLastProductType is
     * the type whose adapter was last given to the view: a loader re-attaches its adapter when
     * this differs and only refreshes it when it matches. It starts at 1, but every adapter is
     * null before its tab's first load, and that first load attaches an adapter either way.
     */
    private int mProductType = 0, mLastProductType = 1;//type =--1线路，2机票，3酒店 4 签证 5 火车票 6门票
    /**
     * Page number of the current tab, shared by all loaders. A refresh sets it to 1 and a
     * load-more increments it; most loaders step it back when the extra page comes back empty.
     * Example: after pages 1 and 2 a load-more asks for 3; if page 3 is empty it returns to 2 and
     * load-more is turned off.
     */
    private int curPage = 0;
    /**
     * Second model, created and registered through addModel by both init and initv2.
     */
    private HotelOrderDetailModel hotelOrderDetailModel;

    /**
     * One backing list per tab. A page-1 load clears it, a load-more appends to it, and the tab's
     * adapter is built over it, so each list lives as long as the presenter and keeps its rows
     * across tab switches.
     */
    private List<TrainOrderListNewBean.ListBean> trainNewList = new ArrayList<>();
    private List<HotelOrderListBean.DataBean.OrderListBean> hotelList = new ArrayList<>();
    private List<AirTicketOrderListBean.DataBean.ListBean> airTicketList = new ArrayList<>();
    private List<AdmissionTicketOrderListBean.ListBean> ticketList = new ArrayList<>();
    private List<LineOrderListBean.DataBean.ListBean> lineList = new ArrayList<>();
    /**
     * MultiType's Items list; the line adapter is constructed over this same instance, so after
     * addAll or clear the loader only has to call notifyDataSetChanged.
     */
    private Items lineNewList = new Items();
    private List<VisaOrderListBean.DataBeanX.DataBean> visaList = new ArrayList<>();
    private List<AllOrderListBean.DataBean.OrderListBean> allOrderList = new ArrayList<>();

    /**
     * Adapters are built on a tab's first load and then reused. Click callbacks set on them look
     * rows up by position in the matching backing list at click time, so after a refresh they act
     * on the new rows.
     */
    private OrderListHotelAdapter hotelAdapter;
    private OrderListAirTicketAdapter airTicketAdapter;
    private AdmissionTicketOrderListAdapter ticketAdapter;
    private MultiTypeAdapter lineNewAdapter;
    private LineOrderListBinder lineListBinder;
    private TrainOrderListNewAdapter trainNewAdapter;
    private AllOrderListAdapter allAdapter;

    /**
     * Supplies the OrderListModel that getModel() returns for every list, cancel and delete
     * request in this presenter.
     */
    @Override
    protected OrderListModel setModel() {
        return new OrderListModel();
    }

    /**
     * Full setup for the tabbed screen. Models and formWhere come first, then the tab titles. The
     * tab given by the SHOW_INDEX extra (0, all orders, when absent) is selected in the view and
     * loaded at once, and RxBus events are registered last.
     */
    public void init(Intent intent) {
        hotelOrderDetailModel = new HotelOrderDetailModel();
        addModel(hotelOrderDetailModel);
        formWhere = intent.getStringExtra(Constant.FromWhere);
        //初始化title 此处是为了方便改动
        titleArray = ((Context) mView).getResources().getStringArray(R.array.order_type);
        mView.initTabSelectView(titleArray);
        int showIndex = intent.getIntExtra(Constant.SHOW_INDEX, 0);
        mView.setTableSelectIndex(showIndex);

        // Loads page 1 of the selected tab directly and sets mProductType, which
        // refreshDataOrLoadMore and every response guard rely on afterwards.
        setOnItemClickListener(showIndex);

        //监听事件
        registerRxBus();
    }

    /**
     * Lighter setup: registers the hotel model and reads formWhere, but builds no tabs, loads
     * nothing and registers no RxBus events. mProductType keeps its initial 0, all orders, until
     * setOnItemClickListener changes it.
     */
    public void initv2(Intent intent) {
        hotelOrderDetailModel = new HotelOrderDetailModel();
        addModel(hotelOrderDetailModel);
        formWhere = intent.getStringExtra(Constant.FromWhere);
    }

    /**
     * When a pay, cancel or refund success event of any product, or a train list refresh event, is
     * posted on RxBus2, page 1 of the current tab is reloaded. The reload follows mProductType
     * rather than the event's product, so a hotel event seen on the flight tab reloads flights; on
     * the visa type 4 refreshDataOrLoadMore does nothing.
     */
    private void registerRxBus() {
        RxBus2.getInstance().toObservable(EvenTypeBean.class).subscribe(new RxBusObserver<EvenTypeBean>(this) {
            @Override
            public void setOnReceiveMessageNextDo(EvenTypeBean value) {
                // Event types not listed fall out of the switch and are ignored.
                switch (value.getType()) {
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
                        refreshDataOrLoadMore(0);
                        break;
                }
            }
        });
    }

    /**
     * In the payment-success flow MainActivity is started with showwhich "2" before this screen
     * finishes; from anywhere else the screen simply finishes.
     */
    public void closePager() {
        if ("paysuccess".equals(formWhere)) { //由于支付成功跳转  订单 属于支付流程的一部分 跳完成需要关闭所有页面
            Intent intent = new Intent();
            intent.putExtra("showwhich", "2");
            mView.toActivity(MainActivity.class, intent);
        }
        mView.finishActivity();
    }


    /**
     * Error hook for the ProgressSubscriber requests. errorCode 100 skips every branch and returns
     * false. requestCode 40000 shows the no-data view and returns true, except for errorCode 1,
     * which has the view show its HTTP error for request 40000 and returns false. requestCode 1 is
     * the empty-data case and returns true. Any other request clears the list on a refresh and
     * returns false.
     */
    @Override
    public boolean httpError(int requestCode, String message, int errorCode) {
        // Only a load-more indicator is finished here; for a refresh (0) this method finishes no
        // indicator.
        if (curRefreshType == 1) {
            mView.finishRefreshOrLoadMore(curRefreshType);
        }
        if (errorCode != 100) {
            if (requestCode == 40000) {
                if (errorCode != 1) {
                    mView.showNoData(View.VISIBLE, null);
                    return true;
                } else {
                    mView.refreshHttpError(1, 40000);
                }
            } else if (requestCode == 1) { //数据为空
                if (curRefreshType == 0) {
                    mView.showNoData(View.VISIBLE, "酒店");
                } else {
                    mView.setLoadMoreEnabel(false);
                }
                return true;
            } else {
                // Passing null leaves the view without an adapter after a failed page-1 load.
                if (curRefreshType == 0) {
                    mView.initRecyclerView(null);
                }
            }
        }
        return false;
    }

    /**
     * Routes the back key to closePager so the payment-success case returns to MainActivity. It
     * returns true for every key code, so no key event reaches the default handling.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closePager();
        }
        return true;
    }

    //title item点击事件
    public void setOnItemClickListener(int position) {
        // Maps a tab position to a product type and loads page 1: 0 all (0), 1 flight (2), 2 hotel
        // (3), 3 train (5), 4 admission ticket (6), 5 line (1). Position 6 sets the visa type 4
        // and makes no request. Any other position leaves mProductType unchanged, though mList is
        // still cleared.
        if (mList != null)
            mList.clear();
        switch (position) {
            case 0:
                mProductType = 0;
                getAllOrderList(0);
                break;
            case 1:
                mProductType = 2;
                getAirTicketList(0);
                break;
            case 2:
                mProductType = 3;
                getHotelOrderList(0);
                break;
            case 3:
                mProductType = 5;
                getTrainList(0);
                break;
            case 4:
                mProductType = 6;
                getTicketList(0);
                break;
            case 5:
                mProductType = 1;
                getLineOrderListNew(0);
                break;
            case 6:
                // No loader exists for type 4, and refreshDataOrLoadMore has no case for it
                // either, so this tab never requests data.
                mProductType = 4;
                break;
        }
    }


    /**
     * Pull-to-refresh passes 0 and load-more passes 1; the call is sent to the loader of the
     * current mProductType. Every cancel, delete and event reload goes through here with 0. Type 4
     * falls through, so refresh and load-more on that tab do nothing.
     */
    public void refreshDataOrLoadMore(int type) {
        switch (mProductType) {
            case 0:
                getAllOrderList(type);
                break;
            case 1:
                getLineOrderListNew(type);
                break;
            case 2:
                getAirTicketList(type);
                break;
            case 3:
                getHotelOrderList(type);
                break;
            case 5:
                getTrainList(type);
                break;
            case 6:
                getTicketList(type);
                break;
        }
    }

    /**
     * Type (0 refresh, 1 load-more) of the latest list request; httpError reads it because its own
     * parameters carry no such type.
     */
    private int curRefreshType;

    //全部订单
    private void getAllOrderList(int type) {
        // All-orders loader. Offline, it shows the no-network view and returns before curPage or
        // curRefreshType change, so a load-more attempted offline does not skip a page.
        if (!ConnectedUtils.isNetworkAvailable()) {
            mView.showNoNet();
            return;
        }
        mView.hideNoNet();

        this.curRefreshType = type;
        // A refresh restarts at page 1 and turns load-more back on after an earlier empty page
        // switched it off; a load-more asks for the next page.
        if (type == 0) {
            curPage = 1;
            mView.setLoadMoreEnabel(true);
        } else {
            curPage++;
        }
        AllOrderRequestBean requestBean = new AllOrderRequestBean();
        AllOrderRequestBean.DataBean dataBean = new AllOrderRequestBean.DataBean();
        dataBean.setPage(curPage);
        dataBean.setPage_size(PAGERCOUNT);
        requestBean.setData(dataBean);

        // The request bean is serialised with Gson into a JSON body, as the hotel loader also
        // does; the other loaders build their bodies with RequestFormatUtil.
        Gson gson = new Gson();
        String listTemp = gson.toJson(requestBean);//将对象转换为json字符串
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), listTemp);

        getModel().getAllOrderList(requestBody)
                .subscribe(new ProgressSubscriber<AllOrderListBean>(this, mView, new SubscriberOnNextListener<AllOrderListBean>() {
                    // The refresh or load-more indicator is finished first, so it stops even for a
                    // response that is then dropped.
                    @Override
                    public void onNext(AllOrderListBean response) {
                        mView.finishRefreshOrLoadMore(type);
                        // The user switched tabs while this request was in flight; the current
                        // tab's list and adapter must not be touched.
                        if (mProductType != 0) {
                            return;
                        }

                        // Cleared before the success check, so an empty or failed page 1 leaves an
                        // empty list behind the no-data view.
                        if (type == 0) {
                            allOrderList.clear();
                        }
                        // A page counts only when flag is 0 and order_list is non-null and
                        // non-empty; anything else takes the empty branch below.
                        if (response.getFlag() == 0 && response.getData() != null && response.getData().getOrder_list() != null && response.getData().getOrder_list().size() > 0) {
                            allOrderList.addAll(response.getData().getOrder_list());
                            // The first non-empty load builds the adapter and wires its callbacks
                            // once. Callbacks that take a position read allOrderList at click
                            // time, so after a refresh they act on the current rows.
                            if (allAdapter == null) {
                                allAdapter = new AllOrderListAdapter(mView.getPagerContext(), allOrderList, OrderListPresenter.this);
                                allAdapter.setOnClickTrainItemListener(new AllOrderListAdapter.OnClickTrainItemListener() {
                                    @Override
                                    public void onClickTrainItem(int pos, String orderNo) {
                                        orderDetails(orderNo);
                                    }

                                    @Override
                                    public void onTrainDelete(int pos, String orderNo) {
                                        trainOrderDelete(orderNo);
                                    }

                                    @Override
                                    public void onTrainCancle(int pos, String orderNo) {
                                        trainOrderCancel(orderNo);
                                    }

                                    @Override
                                    public void onTrainReBook(int pos) {
                                        // Re-booking opens the train list for today's date between
                                        // the order's two stations, passing "2" for both station
                                        // types.
                                        ARouter.getInstance().build("/garbera_train/TrainListActivity").
                                                withString("train_from_station_type", "2")
                                                .withString("train_to_station_type", "2")
                                                .withString("trainDate", DateTimeUtil.getCurrentDate())
                                                .withString("startCity", allOrderList.get(pos).getOrder_info().getFrom_station_name())
                                                .withString("endCity", allOrderList.get(pos).getOrder_info().getTo_station_name())
                                                .navigation();
                                    }
                                });
                                allAdapter.setOnClickHotelListener(new OnClickHotelOrderListener() {
                                    @Override
                                    public void hotelCancel(String orderId) {
                                        cancelHotelOrder(orderId);
                                    }
                                });
                                allAdapter.setOnClickAirTicketListener(new AllOrderListAdapter.OnClickAirTicketListener() {
                                    @Override
                                    public void onClickItem(int position) {
                                        AllOrderListBean.DataBean.OrderListBean bean = allOrderList.get(position);
                                        // flight_order_type 1 opens the domestic detail screen and
                                        // any other value the international one;
                                        // airTicketCancelClick uses the same split to choose the
                                        // cancel API.
                                        if (bean.getOrder_info().getFlight_order_type() == 1) {
                                            AirOrderDetailActivity.startActivity(mView.getPagerContext(), bean.getOrder_info().getAir_order_no(), bean.getOrder_info().getAir_child_no());
                                        } else {
                                            AirOrderDetailGJActivity.startActivity(mView.getPagerContext(), bean.getOrder_info().getAir_order_no(), bean.getOrder_info().getAir_child_no());
                                        }
                                    }

                                    @Override
                                    public void onClickCancel(int position) {
                                        // Hands the order number and flight type to the shared
                                        // cancel dialog, which keeps them in curAirOrderNo and
                                        // curAirOrderCountryType.
                                        airTicketCancelClick(allOrderList.get(position).getOrder_info().getAir_order_no(), allOrderList.get(position).getOrder_info().getFlight_order_type());
                                    }
                                });
                                // Line callbacks use the order number the adapter passes in;
                                // cancel and delete each open their own confirm dialog.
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
                                    @Override
                                    public void onClickItem(int position) {
                                        AdmissionTicketsOrderDetailActivity.into(mView.getPagerContext(), allOrderList.get(position).getOrder_info().getTicket_order_id());
                                    }

                                    @Override
                                    public void onClickCancel(int position) {
                                        cancelTicketOrder(allOrderList.get(position).getOrder_info().getTicket_order_id());
                                    }

                                    @Override
                                    public void onClickDelect(int position) {
                                        deleteTicketOrder(allOrderList.get(position).getOrder_info().getTicket_order_id());
                                    }

                                    @Override
                                    public void reBookbtn(int position) {
                                        // Re-booking opens the scenic area page with the home
                                        // latitude and longitude stored in preferences and the
                                        // order's scenic code.
                                        ScenicAreaDetailRequest request = new ScenicAreaDetailRequest();
                                        request.setLatitude(PreferenceUtil.getPreString("home_latitude"));
                                        request.setLongitude(PreferenceUtil.getPreString("home_longitude"));
                                        request.setScenic_code(allOrderList.get(position).getOrder_info().getScenic_code());
                                        ScenicAreaDetailActivity.startActivity(mView.getPagerContext(), request);
                                    }

                                    @Override
                                    public void onClickVoucher(int position) {
                                        AdmissionTicketsVoucherActivity.startActivity(mView.getPagerContext(), allOrderList.get(position).getOrder_info().getTicket_order_id());
                                    }

                                    @Override
                                    public void onClickRefund(int position) {
                                        AdmissionTicketRefundActivity.startActivity(mView.getPagerContext(), allOrderList.get(position).getOrder_info().getTicket_order_id());
                                    }
                                });
                                mView.initRecyclerView(allAdapter);
                            } else {
                                if (mLastProductType != 0) {
                                    mView.initRecyclerView(allAdapter);
                                } else {
                                    allAdapter.refresh(allOrderList);
                                }
                            }
                            mLastProductType = 0;
                        } else {
                            // An empty extra page: curPage steps back to the last page that had
                            // rows and load-more is switched off.
                            if (type == 1) {
                                curPage--;
                                mView.setLoadMoreEnabel(false);
                            } else {
                                mView.showNoData(View.VISIBLE, "相关");
                                // With no adapter yet, a fresh one over the empty list is given to
                                // the view but not kept in allAdapter, so the next non-empty load
                                // still builds, wires and attaches the kept adapter.
                                if (allAdapter == null) {
                                    mView.initRecyclerView(new AllOrderListAdapter(mView.getPagerContext(), allOrderList, OrderListPresenter.this));
                                } else if (mLastProductType != 0) {
                                    mView.initRecyclerView(allAdapter);
                                } else {
                                    allAdapter.refresh(allOrderList);
                                }
                            }
                            // Set in both branches, so the next load of this tab refreshes the
                            // attached adapter in place.
                            mLastProductType = 0;
                        }
                    }
                }).setLoadingStyle(allOrderList));
    }


    //门票订单列表
    private Disposable admissionTicketDisposable;

    /**
     * Admission ticket loader. It uses BaseBeanSubscriber, whose onFail handles errors here
     * instead of httpError, and turns on the loading view through setShowLoading. A request still
     * in flight is disposed before the next starts, so only the latest response reaches
     * ticketList.
     */
    public void getTicketList(final int type) {
        if (!ConnectedUtils.isNetworkAvailable()) {
            mView.showNoNet();
            return;
        }
        mView.hideNoNet();

        this.curRefreshType = type;
        if (type == 0) {
            curPage = 1;
            mView.setLoadMoreEnabel(true);
        } else {
            curPage++;
        }
        TicketOrderInfoBean ticketOrderInfoBaseBean = new TicketOrderInfoBean();
        ticketOrderInfoBaseBean.setPage_index(curPage);
        ticketOrderInfoBaseBean.setPage_size(20);
        // Cancels the previous ticket-list request; the new one's disposable is stored again in
        // onSubscribe below.
        RxUtils.dispose(admissionTicketDisposable);
        RequestBody requestBody = RequestFormatUtil.getRequestBody(ticketOrderInfoBaseBean);
        getModel().getTicketOrder(requestBody)
                .subscribe(new BaseBeanSubscriber<AdmissionTicketOrderListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Storing the disposable lets the next call and onDestroy cancel this
                        // request.
                        admissionTicketDisposable = d;
                    }

                    @Override
                    protected void onSuccess(AdmissionTicketOrderListBean data) {
                        mView.finishRefreshOrLoadMore(type);

                        if (mProductType != 6) {
                            return;
                        }
                        if (type == 0) {
                            ticketList.clear();
                        }
                        // There is no flag check on this response; the order list is read straight
                        // from the data and its null or empty state alone picks the branch.
                        if (data.getOrder_list() != null && data.getOrder_list().size() > 0) {
                            ticketList.addAll(data.getOrder_list());
                            if (ticketAdapter == null) {
                                ticketAdapter = new AdmissionTicketOrderListAdapter(ticketList, getContext());
                                mView.initRecyclerView(ticketAdapter);
                            } else {
                                if (mLastProductType != 6) {
                                    mView.initRecyclerView(ticketAdapter);
                                } else {
                                    ticketAdapter.refresh(ticketList);
                                }
                            }
                            mLastProductType = 6;
                            // Set again on every non-empty load, replacing the previous listener;
                            // each callback reads ticketList by position when clicked.
                            ticketAdapter.setOnTicketOrderListener(new AdmissionTicketOrderListAdapter.OnClickTicketOrderListener() {
                                @Override
                                public void onClickItem(int position) {
                                    AdmissionTicketsOrderDetailActivity.into(mView.getPagerContext(), ticketList.get(position).getOrder_id());
                                }

                                @Override
                                public void onClickCancel(int position) {
                                    cancelTicketOrder(ticketList.get(position).getOrder_id());
                                }

                                @Override
                                public void onClickDelect(int position) {
                                    deleteTicketOrder(ticketList.get(position).getOrder_id());
                                }

                                @Override
                                public void reBookbtn(int position) {
                                    ScenicAreaDetailRequest request = new ScenicAreaDetailRequest();
                                    request.setLatitude(PreferenceUtil.getPreString("home_latitude"));
                                    request.setLongitude(PreferenceUtil.getPreString("home_longitude"));
                                    request.setScenic_code(ticketList.get(position).getScenic_code());
                                    ScenicAreaDetailActivity.startActivity(mView.getPagerContext(), request);
                                }

                                @Override
                                public void onClickVoucher(int position) {
                                    AdmissionTicketsVoucherActivity.startActivity(mView.getPagerContext(), ticketList.get(position).getOrder_id());
                                }

                                @Override
                                public void onClickRefund(int position) {
                                    AdmissionTicketRefundActivity.startActivity(mView.getPagerContext(), ticketList.get(position).getOrder_id());
                                }
                            });
                        } else {
                            if (type == 1) {
                                curPage--;
                                mView.setLoadMoreEnabel(false);
                            } else {
                                mView.showNoData(View.VISIBLE, "门票");
                                if (ticketAdapter == null) {
                                    ticketAdapter = new AdmissionTicketOrderListAdapter(ticketList, getContext());
                                    mView.initRecyclerView(ticketAdapter);
                                } else if (mLastProductType != 6) {
                                    mView.initRecyclerView(ticketAdapter);
                                } else {
                                    ticketAdapter.refresh(ticketList);
                                }
                            }
                            mLastProductType = 6;
                        }

                    }

                    @Override
                    protected void onFail(int errorCode, String message, AdmissionTicketOrderListBean errorBean) {
                        mView.finishRefreshOrLoadMore(type);
                        if (mProductType != 6) {
                            return;
                        }
                        if (type == 1) {
                            curPage--;
                            mView.toast(message);
                        } else {
                            mView.showNoData(View.VISIBLE, "门票");
                        }
                    }
                }.setShowLoading(true, mView).setLoadingStyle(ticketList));
    }

    //取消门票订单
    private Dialog ticketCancelDialog;
    /**
     * Latest ticket-cancel request; disposed before a newer one starts and in onDestroy.
     */
    private Disposable cancelOrderDisposable;

    /**
     * Builds a new confirm dialog on each call and replaces ticketCancelDialog. The left button
     * (取消订单) sends the cancel request and the right (点错了) only closes. On success the current tab
     * reloads from page 1, which refreshes the ticket tab or the all-orders tab, whichever made
     * the call.
     */
    public void cancelTicketOrder(final String orderNo) {
        ticketCancelDialog = DialogHelper.getPriceChooseDialog(mView.getPagerContext(),
                "确定取消该订单吗？", "取消订单", "点错了", new OnChooseClickListener() {
                    @Override
                    public void onLeftClick() {
                        ticketCancelDialog.dismiss();
                        CommonOrderRequestBean requestBean = new CommonOrderRequestBean();
                        requestBean.setOrder_id(orderNo);
                        RequestBody requestBody = RequestFormatUtil.getRequestBody(requestBean);

                        // Only one ticket cancel runs at a time; an earlier request still in
                        // flight is disposed.
                        RxUtils.dispose(cancelOrderDisposable);
                        cancelOrderDisposable = getModel().getAdmissionTicketCancel(requestBody)
                                .subscribeWith(new BaseSubscriber<Object>() {
                                    @Override
                                    protected void onSuccess(Object data) {
                                        ToastUtils.ToastCenter("取消成功");
                                        refreshDataOrLoadMore(0);
                                    }

                                    @Override
                                    protected void onFail(int errorCode, String message, Object errorBean) {
                                        ToastUtils.ToastCenter(message);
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

    //删除门票订单
    private Dialog ticketDeleteDialog;
    /**
     * Latest ticket-delete request; disposed before a newer one starts and in onDestroy.
     */
    private Disposable delOrderDisposable;

    /**
     * Same flow as cancelTicketOrder but with the shared order-delete dialog, whose left button
     * confirms. The dialog is built from getContext() rather than the view's pager context, and
     * success shows the delete_success string.
     */
    public void deleteTicketOrder(final String orderNo) {
        ticketDeleteDialog = DialogHelper.getOrderDeleteDialog(getContext(), new OnChooseClickListener() {
            @Override
            public void onLeftClick() {
                ticketDeleteDialog.dismiss();
                CommonOrderRequestBean requestBean = new CommonOrderRequestBean();
                requestBean.setOrder_id(orderNo);
                RequestBody requestBody = RequestFormatUtil.getRequestBody(requestBean);

                RxUtils.dispose(delOrderDisposable);
                delOrderDisposable = getModel().getAdmissionTicketDelete(requestBody)
                        .subscribeWith(new BaseSubscriber<Object>() {
                            @Override
                            protected void onSuccess(Object data) {
                                ToastUtils.ToastCenter(ResUtil.getString(R.string.delete_success));
                                refreshDataOrLoadMore(0);
                            }

                            @Override
                            protected void onFail(int errorCode, String message, Object errorBean) {
                                ToastUtils.ToastCenter(message);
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

    //机票订单列表
    private int curAirOrderCountryType;//要取消的机票 order type
    /**
     * Both are filled by airTicketCancelClick just before the cached dialog shows, because that
     * dialog's listener is created once and cannot capture later arguments.
     */
    private String curAirOrderNo;//要取消的机票订单号

    /**
     * Flight loader. Page index and size are sent as strings. setAccessType receives mProductType
     * as it is when the request starts, which is 2 when reached through setOnItemClickListener or
     * refreshDataOrLoadMore.
     */
    public void getAirTicketList(int type) {
        if (!ConnectedUtils.isNetworkAvailable()) {
            mView.showNoNet();
            return;
        }
        mView.hideNoNet();

        this.curRefreshType = type;
        if (type == 0) {
            curPage = 1;
            mView.setLoadMoreEnabel(true);
        } else {
            curPage++;
        }
        AirRequestBean airRequestBean = new AirRequestBean();
        airRequestBean.setPage_index(curPage + "");
        airRequestBean.setPage_size("20");
        RequestBody requestBody = RequestFormatUtil.getRequestBody(airRequestBean);
        getModel().getAirTicketOrderList(requestBody)
                .subscribe(new ProgressSubscriber<AirTicketOrderListBean>(this, mView, new SubscriberOnNextListener<AirTicketOrderListBean>() {
                    @Override
                    public void onNext(AirTicketOrderListBean response) {
                        mView.finishRefreshOrLoadMore(type);

                        if (mProductType != 2) {
                            return;
                        }
                        if (type == 0) {
                            airTicketList.clear();
                        }
                        // A page counts only with flag 0 and a non-null, non-empty list; otherwise
                        // the empty branch runs.
                        if (response.getFlag() == 0 && response.getData() != null && response.getData().getList() != null && response.getData().getList().size() > 0) {
                            airTicketList.addAll(response.getData().getList());
                            if (airTicketAdapter == null) {
                                airTicketAdapter = new OrderListAirTicketAdapter(airTicketList, getContext());
                                mView.initRecyclerView(airTicketAdapter);
                            } else {
                                if (mLastProductType != 2) {
                                    mView.initRecyclerView(airTicketAdapter);
                                } else {
                                    airTicketAdapter.refresh(airTicketList);
                                }
                            }
                            mLastProductType = 2;


                            // Replaced on every non-empty load. A row click opens the domestic or
                            // international detail by flight_order_type, and cancel goes through
                            // the shared cancel dialog with the row's order number and type.
                            airTicketAdapter.setOnAirOrderListener(new OrderListAirTicketAdapter.OnClickOrderListener() {
                                @Override
                                public void onClickItem(int position) {
                                    if (airTicketList.get(position).getFlight_order_type() == 1) {
                                        AirOrderDetailActivity.startActivity(mView.getPagerContext(), airTicketList.get(position).getOrder_no(),
                                                airTicketList.get(position).getChild_no());
                                    } else {
                                        AirOrderDetailGJActivity.startActivity(mView.getPagerContext(), airTicketList.get(position).getOrder_no(),
                                                airTicketList.get(position).getChild_no());
                                    }
                                }

                                @Override
                                public void onClickCancel(int position) {
                                    airTicketCancelClick(airTicketList.get(position).getOrder_no(), airTicketList.get(position).getFlight_order_type());
                                }
                            });

                        } else {
                            // An empty load-more steps curPage back and stops paging; an empty
                            // page 1 shows the no-data view and attaches or refreshes the flight
                            // adapter over the cleared list.
                            if (type == 1) {
                                curPage--;
                                mView.setLoadMoreEnabel(false);
                            } else {
                                mView.showNoData(View.VISIBLE, "机票");
                                if (airTicketAdapter == null) {
                                    airTicketAdapter = new OrderListAirTicketAdapter(airTicketList, getContext());
                                    mView.initRecyclerView(airTicketAdapter);
                                } else if (mLastProductType != 2) {
                                    mView.initRecyclerView(airTicketAdapter);
                                } else {
                                    airTicketAdapter.refresh(airTicketList);
                                }
                            }
                            mLastProductType = 2;
                        }
                    }
                }).setAccessType(mProductType).setLoadingStyle(airTicketList));

    }


    //线路列表的新接口
    public void getLineOrderListNew(final int type) {
        // Line loader on the newer endpoint. The request carries a page index but no page size.
        // Rows go into lineNewList and are drawn by LineOrderListBinder, registered for
        // LineOrderListNewBean.ListBean.
        if (!ConnectedUtils.isNetworkAvailable()) {
            mView.showNoNet();
            return;
        }
        mView.hideNoNet();
        this.curRefreshType = type;
        if (type == 0) {
            curPage = 1;
            mView.setLoadMoreEnabel(true);
        } else {
            curPage++;
        }
        AirRequestBean airRequestBean = new AirRequestBean();
        airRequestBean.setPage_index(curPage + "");
        RequestBody requestBody = RequestFormatUtil.getRequestBody(airRequestBean);
        getModel().getLineOrderListNew(requestBody)
                .subscribe(new ProgressSubscriber<BaseBean<LineOrderListNewBean>>(this, mView, new SubscriberOnNextListener<BaseBean<LineOrderListNewBean>>() {
                    @Override
                    public void onNext(BaseBean<LineOrderListNewBean> response) {
                        mView.finishRefreshOrLoadMore(type);

                        if (mProductType != 1) {
                            return;
                        }

                        if (type == 0) {
                            lineNewList.clear();

                        }
                        if (response.getFlag() == 0 && response.getData() != null && response.getData().getList() != null && response.getData().getList().size() > 0) {
                            // The adapter was built over this same Items list, so the new rows
                            // show after notifyDataSetChanged without handing the list over again.
                            lineNewList.addAll(response.getData().getList());
                            if (lineNewAdapter == null) {
                                lineNewAdapter = new MultiTypeAdapter(lineNewList);
                                lineListBinder = new LineOrderListBinder(mView.getPagerContext());
                                lineListBinder.setOnItemClickListener(new OnClickLineOrderListener() {
                                    @Override
                                    public void onLineItem(int pos, String orderNo) {
                                        TravelOrderDetailActivity.into(mView.getPagerContext(), orderNo);
                                    }

                                    @Override
                                    public void onLineCancel(int pos, String orderNo) {
                                        lineCancelOrder(orderNo);
                                    }

                                    @Override
                                    public void onLineDelete(int pos, String orderNo) {
                                        lineDelOrder(orderNo);
                                    }
                                });
                                // Registering the binder for the row class lets MultiTypeAdapter
                                // find a view binder for these items; binding a row of an
                                // unregistered class fails.
                                lineNewAdapter.register(LineOrderListNewBean.ListBean.class, lineListBinder);
                                mView.initRecyclerView(lineNewAdapter);
                            } else {
                                if (mLastProductType != 1) {
                                    mView.initRecyclerView(lineNewAdapter);
                                } else {
                                    // lineNewList is the adapter's own list, so a notify is enough
                                    // here; MultiTypeAdapter is not given a refresh call as the
                                    // other adapters are.
                                    lineNewAdapter.notifyDataSetChanged();
                                }
                            }
                            mLastProductType = 1;
                        } else {
                            if (type == 1) {
                                curPage--;
                                mView.setLoadMoreEnabel(false);
                            } else {
                                mView.showNoData(View.VISIBLE, "线路");
                                if (lineNewAdapter == null) {
                                    lineNewAdapter = new MultiTypeAdapter(lineNewList);
                                    lineListBinder = new LineOrderListBinder(mView.getPagerContext());
                                    lineListBinder.setOnItemClickListener(new OnClickLineOrderListener() {
                                        @Override
                                        public void onLineItem(int pos, String orderNo) {
                                            // In this branch the order number is read from
                                            // lineNewList by position instead of taken from the
                                            // callback argument.
                                            TravelOrderDetailActivity.into(mView.getPagerContext(), ((LineOrderListNewBean.ListBean) lineNewList.get(pos)).getOrder_no());
                                        }

                                        @Override
                                        public void onLineCancel(int pos, String orderNo) {
                                            lineCancelOrder(orderNo);
                                        }

                                        @Override
                                        public void onLineDelete(int pos, String orderNo) {
                                            lineDelOrder(orderNo);
                                        }
                                    });
                                    lineNewAdapter.register(LineOrderListNewBean.ListBean.class, lineListBinder);
                                    mView.initRecyclerView(lineNewAdapter);
                                } else if (mLastProductType != 1) {
                                    mView.initRecyclerView(lineNewAdapter);
                                } else {
                                    lineNewAdapter.notifyDataSetChanged();
                                }
                            }
                            mLastProductType = 1;
                        }
                    }
                }).setLoadingStyle(lineNewList));
    }

    //酒店订单列表
    public void getHotelOrderList(int type) {
        // Hotel loader. The Gson-built body carries page index, PAGERCOUNT and order_status 0,
        // wrapped in a data object.
        if (!ConnectedUtils.isNetworkAvailable()) {
            mView.showNoNet();
            return;
        }
        mView.hideNoNet();

        this.curRefreshType = type;
        if (type == 0) {
            curPage = 1;
            mView.setLoadMoreEnabel(true);
        } else {
            curPage++;
        }


        HotelOrderListRequestBean bean = new HotelOrderListRequestBean();
        HotelOrderListRequestBean.DataBean dataBean = new HotelOrderListRequestBean.DataBean();
        dataBean.setPage_index(curPage);
        dataBean.setPage_size(PAGERCOUNT);
        dataBean.setOrder_status(0);
        bean.setData(dataBean);

        Gson gson = new Gson();
        String listTemp = gson.toJson(bean);//将对象转换为json字符串

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), listTemp);

        getModel().getHotelOrderList(requestBody)
                .subscribe(new ProgressSubscriber<HotelOrderListBean>(this, mView, new SubscriberOnNextListener<HotelOrderListBean>() {
                    @Override
                    public void onNext(HotelOrderListBean response) {
                        mView.finishRefreshOrLoadMore(type);

                        if (mProductType != 3) {
                            return;
                        }

                        if (type == 0) {
                            hotelList.clear();
                        }
                        // This handler also checks the response object itself for null before
                        // reading its flag.
                        if (response != null && response.getFlag() == 0 && response.getData() != null && response.getData().getOrder_list() != null &&
                                response.getData().getOrder_list().size() > 0) {
                            hotelList.addAll(response.getData().getOrder_list());

                            if (hotelAdapter == null) {
                                hotelAdapter = new OrderListHotelAdapter(hotelList, getContext());
                                // Hotel cancel goes to cancelHotelOrder, whose success posts
                                // HOTEL_CANCLE_SUCCESS, and registerRxBus then reloads the current
                                // tab.
                                hotelAdapter.setOnClickHotelListener(new OnClickHotelOrderListener() {
                                    @Override
                                    public void hotelCancel(String orderId) {
                                        cancelHotelOrder(orderId);
                                    }
                                });
                                mView.initRecyclerView(hotelAdapter);
                            } else {
                                if (mLastProductType != 3) {
                                    mView.initRecyclerView(hotelAdapter);
                                } else {
                                    hotelAdapter.refresh(hotelList);
                                }
                            }
                            mLastProductType = 3;
                        } else {
                            if (type == 1) {
                                curPage--;
                                mView.setLoadMoreEnabel(false);
                            } else {
                                mView.showNoData(View.VISIBLE, "酒店");
                                // As in the all-orders loader, an adapter made here is given to
                                // the view but not stored, so the next non-empty load builds and
                                // wires hotelAdapter.
                                if (hotelAdapter == null) {
                                    mView.initRecyclerView(new OrderListHotelAdapter(hotelList, getContext()));
                                } else if (mLastProductType != 3) {
                                    mView.initRecyclerView(hotelAdapter);
                                } else {
                                    hotelAdapter.refresh(hotelList);
                                }
                            }
                            mLastProductType = 3;
                        }
                    }
                }).setAccessType(mProductType).setLoadingStyle(hotelList));
    }

    //火车订单列表
    public void getTrainList(final int type) {
        // Train loader. An empty load-more here does not step curPage back, and the adapter step
        // below runs whether or not the page had rows.
        if (!ConnectedUtils.isNetworkAvailable()) {
            mView.showNoNet();
            return;
        }
        mView.hideNoNet();

        this.curRefreshType = type;
        if (type == 0) {
            curPage = 1;
            mView.setLoadMoreEnabel(true);
        } else {
            curPage++;
        }
        AirTicketQueryBean ticketQueryBean = new AirTicketQueryBean();
        ticketQueryBean.setPage_index(curPage);
        ticketQueryBean.setPage_size(20);
        RequestBody requestBody = RequestFormatUtil.getRequestBody(ticketQueryBean);
        getModel().getTrainOrderList(requestBody)
                .subscribe(new ProgressSubscriber<BaseBean<TrainOrderListNewBean>>(this, mView, new SubscriberOnNextListener<BaseBean<TrainOrderListNewBean>>() {
                    @Override
                    public void onNext(BaseBean<TrainOrderListNewBean> response) {
                        mView.finishRefreshOrLoadMore(type);
                        if (mProductType != 5) {
                            return;
                        }

                        if (type == 0) {
                            trainNewList.clear();
                        }
                        // A page counts only with flag 0 and a non-null, non-empty list; the rows
                        // are appended and the shared adapter step follows.
                        if (response.getFlag() == 0 && response.getData() != null && response.getData().getList() != null && response.getData().getList().size() > 0) {
                            trainNewList.addAll(response.getData().getList());
                        } else {
                            // An empty extra page only switches load-more off; curPage keeps its
                            // increment until the next refresh resets it to 1.
                            if (type == 1) { //加载更多
                                mView.setLoadMoreEnabel(false);
                            } else {   //其它
                                // An empty page 1 shows both a toast and the no-data view.
                                mView.toast("暂无数据~");
                                mView.showNoData(View.VISIBLE, "火车票");
                            }

                        }
                        // Reached for empty and non-empty pages alike, so an empty first load
                        // still builds and attaches the adapter over the cleared list, and
                        // mLastProductType becomes 5 either way.
                        if (trainNewAdapter == null) {
                            trainNewAdapter = new TrainOrderListNewAdapter(mView.getPagerContext(), trainNewList);
                            // Set once when the adapter is created; each callback reads
                            // trainNewList by position at click time.
                            trainNewAdapter.setOnTrainOrderListener(new TrainOrderListNewAdapter.OnClickTrainOrderListener() {
                                @Override
                                public void onClickItem(int position) {
                                    TrainOrderListNewBean.ListBean listBean = trainNewList.get(position);
                                    orderDetails(listBean.getOrder_no());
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
                                    // Re-booking opens the train list for today between the
                                    // order's stations, with the same route parameters the
                                    // all-orders train row uses.
                                    String startCity = trainNewList.get(position).getFrom_station_name();
                                    String endCity = trainNewList.get(position).getTo_station_name();

                                    ARouter.getInstance().build("/garbera_train/TrainListActivity").
                                            withString("train_from_station_type", "2")
                                            .withString("train_to_station_type", "2")
                                            .withString("trainDate", DateTimeUtil.getCurrentDate())
                                            .withString("startCity", startCity)
                                            .withString("endCity", endCity)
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
                }).setAccessType(1).setLoadingStyle(trainNewList));
    }


    /**
     * The dialog is built once and reused. Its listener reads toDeleteOrderNo, not the parameter,
     * so that field must be set before show. Here onLeftClick (删除) confirms the deletion. On success,
     * only the train tab and the all-orders tab reload. Any other tab keeps its current list.
     */
    private void trainOrderDelete(final String orderNo) {
        toDeleteOrderNo = orderNo;
        if (trainDeleteDialog == null) {
            // The pager context is cast to Activity for the delete dialog, so the view must supply
            // an Activity there.
            trainDeleteDialog = DialogHelper.getOrderDeleteDialog((Activity) mView.getPagerContext(),
                    new OnChooseClickListener() {
                        @Override
                        public void onRightClick() {
                            trainDeleteDialog.dismiss();
                        }

                        @Override
                        public void onLeftClick() {
                            trainDeleteDialog.dismiss();

                            TrainRequestBean bean = new TrainRequestBean();
                            bean.setOrder_no(toDeleteOrderNo);
                            RequestBody requestBody = RequestFormatUtil.getRequestBody(bean);
                            getModel().trainOrderDelete(requestBody)
                                    .subscribe(new ProgressSubscriber<>(OrderListPresenter.this, mView, new SubscriberOnNextListener<BaseBean>() {
                                        @Override
                                        public void onNext(BaseBean response) {
                                            // A non-zero flag ends here without a message or a
                                            // reload.
                                            if (response.getFlag() == 0) {
                                                mView.toast("删除成功");
                                                if (mProductType == 5) {
                                                    getTrainList(0);
                                                } else if (mProductType == 0) {
                                                    getAllOrderList(0);
                                                }

                                            }
                                        }
                                    }).setAccessType(100));
                        }
                    });
        }
        trainDeleteDialog.show();
    }

    /**
     * Order numbers read by the cached train cancel and delete dialogs; each call overwrites them
     * so a reused dialog acts on the latest row.
     */
    private String toCancelOrderNo;
    private String toDeleteOrderNo;

    //取消按钮
    private void trainOrderCancel(String orderNo) {
        // Train cancel. The dialog is built once and reused, so its listener reads toCancelOrderNo
        // set here rather than the parameter. The left button (取消订单) confirms and the right (关闭)
        // closes.
        toCancelOrderNo = orderNo;
        if (trainCancelDialog == null) {
            trainCancelDialog = DialogHelper.getPriceChooseDialog(mView.getPagerContext(), "确定取消该订单吗？", "取消订单", "关闭",
                    new OnChooseClickListener() {
                        @Override
                        public void onLeftClick() {
                            trainCancelDialog.dismiss();

                            TrainRequestBean bean = new TrainRequestBean();
                            bean.setOrder_no(toCancelOrderNo);
                            RequestBody requestBody = RequestFormatUtil.getRequestBody(bean);
                            // The subscription is registered with addDispose, and a loading view
                            // shows while it runs.
                            addDispose(getModel().cancelOrder(requestBody)
                                    .subscribeWith(new BaseSubscriber<String>() {
                                        @Override
                                        protected void onSuccess(String data) {
                                            mView.toast("取消成功");
                                            // The train tab reloads itself; any other type calls
                                            // the all-orders loader, whose response is dropped
                                            // unless all orders is current. Example: cancelled
                                            // from the all tab (0), page 1 of all orders reloads;
                                            // on tab type 6 the request runs but its onNext
                                            // returns early.
                                            if (mProductType == 5) {
                                                getTrainList(0);
                                            } else {
                                                getAllOrderList(0);
                                            }
                                        }

                                        @Override
                                        protected void onFail(int errorCode, String message, String errorBean) {
                                            mView.toast(message);
                                        }
                                    }.setShowLoading(true, mView)));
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
     * Built on first use and then kept, unlike the ticket and line dialogs that are rebuilt on
     * every call.
     */
    private Dialog trainCancelDialog;
    private Dialog trainDeleteDialog;

    //进入订单详情
    public void orderDetails(String orderNo) {
        // Train order detail navigation is left to the view; rows from the train tab and train
        // rows in the all-orders list both come through here.
        mView.orderDetails(orderNo);
    }

    /**
     * mCancelDialog is built once for flight cancels; the two line dialogs are replaced on each
     * call.
     */
    private Dialog mCancelDialog, mLineCancelDialog, mLineDelDialog;//取消订单的 dialog

    /**
     * Stores the order and its flight type, then shows the cached dialog. Its left button (取消订单)
     * sends type 1 to the domestic cancel API and any other type to the international one; the
     * right (点错了) only closes.
     */
    public void airTicketCancelClick(final String orderNo, final int countryType) {
        curAirOrderNo = orderNo;
        curAirOrderCountryType = countryType;
        if (mCancelDialog == null) {
            mCancelDialog = DialogHelper.getPriceChooseDialog(mView.getPagerContext(), "确定取消该订单吗？", "取消订单", "点错了",
                    new OnChooseClickListener() {
                        @Override
                        public void onLeftClick() {
                            mCancelDialog.dismiss();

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

    //取消机票订单 国内
    private void cancelAirTicket(String orderNo) {
        // Domestic flight cancel. The reply data decides: is_success 1 shows its message and
        // reloads the current tab from page 1, any other value shows the message only, and null
        // data shows nothing. No loading view is turned on here.
        AirRequestBean bean = new AirRequestBean();
        bean.setOrderNo(orderNo);
        RequestBody requestBody = RequestFormatUtil.getRequestBody(bean);
        addDispose(getModel().cancelAirTicketOrder(requestBody).subscribeWith(new BaseSubscriber<AirticketOrderCancelBean.DataBean>() {
            @Override
            protected void onSuccess(AirticketOrderCancelBean.DataBean data) {
                if (data != null && data.getIs_success() == 1) {
                    mView.toast(data.getMsg());
                    refreshDataOrLoadMore(0);
                } else if (data != null) {
                    mView.toast(data.getMsg());
                }
            }

            @Override
            protected void onFail(int errorCode, String message, AirticketOrderCancelBean.DataBean errorBean) {
                mView.toast(message);
            }
        }));
    }

    //取消机票订单 国际
    private void cancelAirTicketGJ(String orderNo) {
        // International flight cancel with the same result handling as the domestic one, plus a
        // loading view while the request runs.
        AirRequestBean bean = new AirRequestBean();
        bean.setOrderNo(orderNo);
        RequestBody requestBody = RequestFormatUtil.getRequestBody(bean);
        addDispose(getModel().cancelAirTicketGJOrder(requestBody).subscribeWith(new BaseSubscriber<AirticketOrderCancelBean.DataBean>() {
            @Override
            protected void onSuccess(AirticketOrderCancelBean.DataBean data) {
                if (data != null && data.getIs_success() == 1) {
                    mView.toast(data.getMsg());
                    refreshDataOrLoadMore(0);
                } else if (data != null) {
                    mView.toast(data.getMsg());
                }
            }

            @Override
            protected void onFail(int errorCode, String message, AirticketOrderCancelBean.DataBean errorBean) {
                mView.toast(message);
            }
        }.setShowLoading(true, mView)));
    }

    /**
     * Last hotel cancel dialog; each cancelHotelOrder call replaces it.
     */
    private CustomDialog customDialog = null;

    /**
     * The body with order_id is built before the dialog and captured by its listener. Confirming
     * subscribes the cancel request; failures show the server message centred. getContext() is
     * cast to Activity for the dialog.
     */
    public void cancelHotelOrder(final String orderNo) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("order_id", orderNo);
        RequestBody requestBody = RequestFormatUtil.getRequestBody(jsonObject);
        customDialog = DialogShowUtils.dialogShow((Activity) getContext(), "确定取消订单么？", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                addDispose(getModel().cancelHotelOrder(requestBody).subscribeWith(new BaseSubscriber<HotelOrderCancelBean.DataBean>() {
                    @Override
                    protected void onSuccess(HotelOrderCancelBean.DataBean data) {
                        // The list is not reloaded here directly. Event HOTEL_CANCLE_SUCCESS is one
                        // of the types registerRxBus listens for, so posting it reloads the current
                        // tab from page 1.
                        RxBus2.getInstance().post(new EvenTypeBean<>(RxBusTag.HOTEL_CANCLE_SUCCESS));
                    }

                    @Override
                    protected void onFail(int errorCode, String message, HotelOrderCancelBean.DataBean errorBean) {
                        ToastUtils.ToastCenter(message);
                    }
                }.setShowLoading(true, mView)));
                // Dismissed right after subscribing, without waiting for the reply that arrives
                // through the subscriber.
                dialog.dismiss();
            }
        });
        customDialog.show();
    }

    // 取消线路订单
    private void lineCancelOrder(String orderNo) {
        // Line cancel. The body is built up front and captured by the dialog. The buttons are the
        // other way round from the other cancel dialogs: the left (取消) only closes and the right
        // (确定) sends the cancel. Success reloads the current tab from page 1.
        TrainRequestBean bean = new TrainRequestBean();
        bean.setOrder_no(orderNo);
        RequestBody requestBody = RequestFormatUtil.getRequestBody(bean);
        mLineCancelDialog = DialogHelper.getPriceChooseDialog(mView.getPagerContext(), "是否取消订单？", "取消", "确定",
                new OnChooseClickListener() {
                    @Override
                    public void onLeftClick() {
                        mLineCancelDialog.dismiss();
                    }

                    @Override
                    public void onRightClick() {
                        mLineCancelDialog.dismiss();//取消订单
                        addDispose(getModel().lineCancelOrder(requestBody).subscribeWith(new BaseSubscriber<String>() {
                            @Override
                            protected void onSuccess(String data) {
                                mView.toast("取消成功！");
                                refreshDataOrLoadMore(0);
                            }

                            @Override
                            protected void onFail(int errorCode, String message, String errorBean) {
                                mView.toast(message);
                            }
                        }.setShowLoading(true, mView)));
                    }
                });
        mLineCancelDialog.show();
    }

    // 删除线路订单
    private void lineDelOrder(final String orderNo) {
        // Line delete with the shared order-delete dialog: the left button confirms and the right
        // closes. Success shows the delete_success string and reloads the current tab from page 1;
        // failure shows the server message centred.
        TrainRequestBean bean = new TrainRequestBean();
        bean.setOrder_no(orderNo);
        RequestBody requestBody = RequestFormatUtil.getRequestBody(bean);
        mLineDelDialog = DialogHelper.getOrderDeleteDialog(mView.getPagerContext(),
                new OnChooseClickListener() {
                    @Override
                    public void onRightClick() {
                        mLineDelDialog.dismiss();
                    }

                    @Override
                    public void onLeftClick() {
                        mLineDelDialog.dismiss();
                        addDispose(getModel().lineDelOrder(requestBody)
                                .subscribeWith(new BaseSubscriber<String>() {
                                    @Override
                                    protected void onSuccess(String data) {
                                        mView.toast(ResUtil.getString(R.string.delete_success));
                                        refreshDataOrLoadMore(0);
                                    }

                                    @Override
                                    protected void onFail(int errorCode, String message, String errorBean) {
                                        ToastUtils.ToastCenter(message);
                                    }
                                }.setShowLoading(true, mView)));

                    }
                });
        mLineDelDialog.show();
    }

    /**
     * The ticket-list, ticket cancel and ticket delete requests are disposed explicitly here.
     * Other requests were registered through addDispose.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //免得内存泄露
        RxUtils.dispose(admissionTicketDisposable);
        RxUtils.dispose(cancelOrderDisposable);
        RxUtils.dispose(delOrderDisposable);
    }
}
