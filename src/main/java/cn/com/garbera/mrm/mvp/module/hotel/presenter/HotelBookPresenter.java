/*
 * Drives a hotel booking page: it reads the chosen hotel, package, room and dates from the
 * launching Intent, loads nightly prices from the server, and builds a room-count picker and one
 * guest-name slot per room. The total is each night's sale price times the chosen room count.
 * Every change to that total starts a coupon-availability query, and the view then shows the total
 * with the default coupon. On booking, the guest names and phone are checked and an order is sent;
 * success opens the order detail, and failure code 2 reprices the page. init must run before
 * getPageInfo, because it creates the lists and the coupon request these methods share.
 */
package cn.com.garbera.mrm.mvp.module.hotel.presenter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.constant.Constant;
import cn.com.garbera.basecoremodel.helper.RxUtils;
import cn.com.garbera.basecoremodel.http.BaseSubscriber;
import cn.com.garbera.basecoremodel.utils.CommonUtils;
import cn.com.garbera.basecoremodel.utils.DateTimeUtil;
import cn.com.garbera.basecoremodel.utils.ListUtil;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.basecoremodel.utils.StateValueUtils;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.basenetmodel.bean.BaseBean;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.basenetmodel.utils.SPUtils;
import cn.com.garbera.mrm.mvp.bean.CommonCostDetailBean;
import cn.com.garbera.mrm.mvp.bean.CouponAvailableBean;
import cn.com.garbera.mrm.mvp.bean.CouponAvailableRequestBean;
import cn.com.garbera.mrm.mvp.bean.CouponBean;
import cn.com.garbera.mrm.mvp.bean.GetHotelRoomPriceInfo;
import cn.com.garbera.mrm.mvp.bean.HotelBookPagerNeedData;
import cn.com.garbera.mrm.mvp.bean.HotelBookPriceInfoBean;
import cn.com.garbera.mrm.mvp.bean.HotelCreateOrderInfo;
import cn.com.garbera.mrm.mvp.bean.HotelCreateOrderSuccessBean;
import cn.com.garbera.mrm.mvp.module.hotel.adapter.HotelPriceDetailAdapter;
import cn.com.garbera.mrm.mvp.module.hotel.adapter.HotelRoomAdapter;
import cn.com.garbera.mrm.mvp.module.hotel.adapter.HotelRoomPeopleAdapter;
import cn.com.garbera.mrm.mvp.module.hotel.contract.HotelBookContract;
import cn.com.garbera.mrm.mvp.module.hotel.model.HotelBookModel;
import cn.com.garbera.mrm.mvp.module.hotel.view.HotelOrderDetailActivity;
import cn.com.garbera.mrm.mvp.module.mine.model.CouponListModel;
import cn.com.garbera.mrm.mvp.module.mine.view.CouponAvailableActivity;
import cn.com.garbera.mrm.utils.DataPackgingHelper;

import com.galnovex.ykly.R;
import com.galnovex.ykly.utils.CloseActivityReminderUtils;
import com.galnovex.ykly.utils.DialogShowUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.RequestBody;

/**
 * 酒店预订入口
 */
public class HotelBookPresenter extends BasePresenter<HotelBookModel, HotelBookContract.View> {

    /**
     * Leave-page reminder dialog, built lazily by closePagerDialog and dismissed in onDestroy if
     * it is still showing.
     */
    private AlertDialog builder;
    private Dialog orderDialog;

    private String source;

    /**
     * Whether the cost-detail panel is open; tv_moneyDetail flips it, and the close controls force
     * it to false.
     */
    private boolean isMoneyDetailShow;

    private int allroomnum;// 预定房间数。 = 入住天数
    private boolean isShowRommNum = false;//房间展开显示状态
    private String price_id;

    private HotelPriceDetailAdapter priceDetailAdapter;//费用明显adapter

    private HotelBookPagerNeedData pagerData;

    /**
     * 酒店房间人员添加输入框相关
     */
    private List<String> mRoomPeopleData;//选中的列表
    private List<String> mRoomPeopleDataTemp;//选中的列表
    private List<String> mRoomNumSelectData;//房间数量选择列表

    /**
     * Room counts offered in the picker, 1 up to the hotel's booking_num, filled in getPageInfo;
     * selectedPosition indexes into it.
     */
    private List<Integer> mRoomNumList;

    /**
     * Room count last passed to initPeopleList, which equals the current number of guest slots.
     */
    int mRoomNum;
    private int mRoomIndex = -1;

    private String hotelName;
    private int limit_people_num;//每个房间最多入住人数
    private int bookingLimitNum;//最少预定房间数
    private HotelRoomPeopleAdapter mHotelRoomPeopleAdapter;
    private String checkInTime = "";
    private String checkOutTime = "";
    /**
     * Index into mRoomNumList of the count the user picked; stays -1 until a count at or above
     * bookingLimitNum is tapped, and every reader falls back to bookingLimitNum while it is -1.
     */
    private int selectedPosition = -1;
    private int is_confim;//是否是及时确认订单
    private HotelBookPriceInfoBean.DataBean.HotelInfoBean hotelInfo;
    private String rateId;
    private String roomId;
    private String hotelId;
    private int store = 0;
    /**
     * Sum over all nights of sale_price times room count, in whole units from Integer.parseInt;
     * e.g. nights at 300 and 350 with 2 rooms give 1300. It is sent as the coupon query price and
     * as the order total.
     */
    private int totalPrice;
    private int singleRoomPrice;//单房间的总价
    private int invoiceType;


    /**
     * Per-night prices from the page-info response, replaced by the order response when creation
     * fails with code 2.
     */
    private List<HotelBookPriceInfoBean.DataBean.PriceInfoBean> priceInfo;
    /**
     * Last page-info response; its value at subscription time goes to setLoadingStyle, so the
     * first request passes null.
     */
    HotelBookPriceInfoBean.DataBean hotelBookPriceInfo;

    private boolean isMoreBuy = false;

    /**
     * Copies the booking keys from the Intent and prefills the first guest slot with the contact
     * name that createHotelOrder saved on an earlier order.
     */
    public void init(Intent intent) {
        mRoomNumList = new ArrayList<>();
        mRoomPeopleDataTemp = new ArrayList<>();
        hotelId = intent.getStringExtra("hotel_code");
        rateId = intent.getStringExtra("rate_code");
        roomId = intent.getStringExtra("room_code");
        checkInTime = intent.getStringExtra("check_in_date");
        checkOutTime = intent.getStringExtra("check_out_date");
        source = intent.getStringExtra("Source");
        String name = (String) SPUtils.get("hotel_order_user_name", "");
        mRoomPeopleData = new ArrayList<>();
        if (!TextUtils.isEmpty(name)) {
            mRoomPeopleData.add(name);
        }

        // Night count between check-in and check-out dates.
        allroomnum = DateTimeUtil.getGapCount(checkInTime, checkOutTime);//预定房间数

        mView.setLinkData(StateValueUtils.getMobile(), StateValueUtils.getUserNickName());

        // Coupon query shared by getPageInfo, the room picker, the coupon row click and the
        // order-failure path; each sets its price before querying.
        requestBean = new CouponAvailableRequestBean();
        requestBean.setProduct_type("3");//产品类型
        requestBean.setLine_type(null);
        requestBean.setFlight_type(null);
    }

    /**
     * Requests price info for the stored dates and package, then builds the room picker and guest
     * slots from the response.
     */
    public void getPageInfo(String datetime) {


        GetHotelRoomPriceInfo getHotelRoomPriceInfo = new GetHotelRoomPriceInfo();
        GetHotelRoomPriceInfo.DataBean dataBean = new GetHotelRoomPriceInfo.DataBean();
        dataBean.setCheck_in_date(checkInTime);
        dataBean.setCheck_out_date(checkOutTime);
        // rateId comes from the Intent as a string, so a missing or non-numeric value throws here.
        dataBean.setRoom_package_id(Integer.parseInt(rateId));
        getHotelRoomPriceInfo.setData(dataBean);


        RequestBody requestBody = DataPackgingHelper.setRequestBody(getHotelRoomPriceInfo);
        addDispose(getModel().getPageInfo(requestBody)
                .subscribeWith(new BaseSubscriber<HotelBookPriceInfoBean.DataBean>() {
                    @Override
                    protected void onSuccess(HotelBookPriceInfoBean.DataBean dataBean) {
                        // Stored even when null, before the null check below.
                        hotelBookPriceInfo = dataBean;
                        if (dataBean != null) {
                            is_confim = dataBean.getIs_confirm();
                            priceInfo = dataBean.getPrice_info();
                            hotelName = dataBean.getHotel_info().getHotel_name();
                            hotelInfo = dataBean.getHotel_info();
                            limit_people_num = dataBean.getHotel_info().getLimit_adults();
                            // bookingNum sizes the picker; bookingLimitNum is both the minimum and
                            // the default room count.
                            int bookingNum = hotelInfo.getBooking_num();//最大可预定房间数
                            bookingLimitNum = dataBean.getLimit_booking_num(); // 预定房间的数字
                            if (priceInfo != null && priceInfo.size() > 0) {
                                for (int i = 0; i < priceInfo.size(); i++) {
                                    // Adds each night at the minimum count to the current
                                    // totalPrice, which is 0 on the first load; e.g. 300 and 350
                                    // with a minimum of 1 give 650.
                                    totalPrice = totalPrice + Integer.parseInt(priceInfo.get(i).getSale_price()) * bookingLimitNum;
                                }
                                requestBean.setPrice("" + totalPrice);
                                getCouponAvailableList(requestBean);

                                // Picker values are position + 1, so bookingNum 3 yields [1, 2,
                                // 3].
                                for (int i = 0; i < bookingNum; i++) {
                                    mRoomNumList.add(i + 1);
                                }
                                mView.showReminderView(dataBean.getBooking_rules(), dataBean.getDeduction(), dataBean.getReminder());

                                HotelRoomAdapter adapter = new HotelRoomAdapter(getContext(), mRoomNumList, bookingLimitNum);
                                mView.initRecycleviewHotelNum(adapter);
                                // Highlights the minimum count: value n sits at index n - 1, so a
                                // minimum of 2 selects index 1.
                                adapter.updateRecycler(bookingLimitNum - 1);
                                adapter.setOnClickItemListener(new HotelRoomAdapter.OnClickItemListener() {
                                                                   @Override
                                                                   public void onClickItem(int pos) {
                                                                       // Counts below the minimum booking number change neither the count booked,
                                                                       // the highlight, the guest slots nor the
                                                                       // price.
                                                                       if (mRoomNumList.get(pos) >= bookingLimitNum) {
                                                                           selectedPosition = pos;
                                                                           adapter.updateRecycler(pos);
                                                                           initPeopleList(mRoomNumList.get(pos));
                                                                           // Reprices from zero with the tapped count; e.g.
                                                                           // nights at 300 and 350 with 3 rooms give 1950, and
                                                                           // the coupon query then reruns for that price.
                                                                           totalPrice = 0;
                                                                           if (priceInfo != null && priceInfo.size() > 0) {
                                                                               for (int i = 0; i < priceInfo.size(); i++) {
                                                                                   totalPrice = totalPrice + Integer.parseInt(priceInfo.get(i).getSale_price()) * mRoomNumList.get(selectedPosition);
                                                                               }
                                                                               requestBean.setPrice("" + totalPrice);
                                                                               getCouponAvailableList(requestBean);

                                                                           }
                                                                       }
                                                                   }
                                                               }
                                );
                            }

                            // The header shows the minimum count, not any later picker choice.
                            mView.setPagerViewData(hotelName, checkInTime, checkOutTime, String.valueOf(bookingLimitNum));
                            String result = hotelInfo.getPackage_desc();
                            mView.setCancelRule(dataBean.getCancel_rule_desc());
                            mView.setTopViewData(dataBean.getHotel_info().getRoom_name(), "", result);

                            // Initial guest slots equal the minimum room count; this runs even
                            // when no nightly prices came back.
                            initPeopleList(bookingLimitNum);//初始化入住人员
                        }

                    }

                    @Override
                    protected void onFail(int code, String error, HotelBookPriceInfoBean.DataBean dataBean) {
                        // A failed load only reports the code and message to the view; no picker
                        // or guest slots are built.
                        mView.getPriceInfoFail(code, error);
                    }
                }
                        .setShowLoading(true, mView)
                        .setLoadingStyle(hotelBookPriceInfo)
                ));
    }


    /**
     * 入住人员的列表初始化
     */
    private void initPeopleList(int roomNumber) {
        // Saves the names typed so far into the temp list before the slot list is rebuilt, so a
        // count change keeps them.
        if (mRoomPeopleData != null && mRoomPeopleData.size() > 0) {
            if (mRoomPeopleDataTemp.size() > 0) {
                mRoomPeopleDataTemp.clear();
            }
            for (int pp = 0; pp < mRoomPeopleData.size(); pp++) {
                mRoomPeopleDataTemp.add(mRoomPeopleData.get(pp));
            }
        }

        // New slots start as empty strings, which checkUpdateData and getUpdateData both treat as
        // unfilled.
        mRoomPeopleData = new ArrayList<>();
        for (int rn = 0; rn < roomNumber; rn++) {
            mRoomPeopleData.add("");
        }

        // Copies saved names up to the shorter length: names [A, B, C] with 2 rooms become [A, B];
        // [A] with 3 rooms becomes [A, "", ""].
        if (mRoomPeopleDataTemp.size() < mRoomPeopleData.size()) {
            for (int p = 0; p < mRoomPeopleDataTemp.size(); p++) {
                mRoomPeopleData.set(p, mRoomPeopleDataTemp.get(p));
            }
        } else {
            for (int p = 0; p < mRoomPeopleData.size(); p++) {
                mRoomPeopleData.set(p, mRoomPeopleDataTemp.get(p));
            }
        }


        // Builds a new adapter bound to the new list; the cast requires the view to be a Context.
        mHotelRoomPeopleAdapter = new HotelRoomPeopleAdapter((Context) mView, mRoomPeopleData, this);
        mView.setRecyclerViewAdapter(mHotelRoomPeopleAdapter);
        // hotelInfo is set in getPageInfo, which makes the only calls to this method, and always
        // before them.
        mView.setHotelRoomNum(roomNumber + "间", hotelInfo.getLimit_adults());//房间数量和入住人数信息
        mRoomNum = roomNumber;

        //入住人员输入框监听
        mHotelRoomPeopleAdapter.setOnclickItemListener(
                new HotelRoomPeopleAdapter.OnclickItemListener() {
                    @Override
                    public void showRulerDialog() {
                        DialogShowUtils.hotelDialogShow(mView.getPagerContext(), false, 0, "");
                    }
                }
        );

        checkUpdateData();//监听数据是否完成以便提交按钮的显示
    }

    /**
     * Kept apart from addDispose so each new coupon query can cancel the previous one; also
     * disposed in onDestroy.
     */
    private Disposable mCouponAvailableDisposable;//优惠券可用的查询
    CouponAvailableRequestBean requestBean;
    private static final int GET_COUPON_AVAILABLE_REQUEST = 103;//优惠券可用的请求返回码

    /**
     * Clears the current coupon, then queries coupons for the request's price. The first list
     * entry becomes the default only when its is_available is 1. Either outcome then pushes the
     * total and room count to the view.
     */
    public void getCouponAvailableList(CouponAvailableRequestBean requestBean) {
        availableCouponBean = null;
        // Cancelling the older query stops a late reply for an old price from overwriting the
        // coupons for the new one.
        RxUtils.dispose(mCouponAvailableDisposable);
        RequestBody requestBody = RequestFormatUtil.getRequestBody(requestBean);
        CouponListModel couponListModel = new CouponListModel();
        mCouponAvailableDisposable = couponListModel.getCouponAvailableList(requestBody)
                .subscribeWith(new BaseSubscriber<CouponAvailableBean>() {
                    @Override
                    protected void onSuccess(CouponAvailableBean couponAvailableBean) {
                        if (couponAvailableBean != null && !ListUtil.isEmpty(couponAvailableBean.getList())
                                && 1 == couponAvailableBean.getList().get(0).getIs_available()) {
                            allCouponList = couponAvailableBean.getList();
                            availableCouponBean = couponAvailableBean.getList().get(0);
                            mView.updateCouponAvailableInfo(availableCouponBean, allCouponList);
                        } else {
                            allCouponList = null;
                            mView.updateCouponAvailableInfo(null, null);
                        }
                        // Falls back to the minimum when no valid count is selected; the bounds
                        // check guards against an index past the list.
                        int roomNum = bookingLimitNum;
                        if (selectedPosition != -1  && selectedPosition < mRoomNumList.size()) {
                            roomNum = mRoomNumList.get(selectedPosition);
                        }
                        mView.setTotalPrice(String.valueOf(totalPrice), roomNum, availableCouponBean);
                    }

                    @Override
                    protected void onFail(int code, String error, CouponAvailableBean bean) {
                        // Passes the previous list to the view before clearing it;
                        // availableCouponBean is already null from the start of this call.
                        mView.updateCouponAvailableInfo(null, allCouponList);
                        allCouponList = null;

                        int roomNum = bookingLimitNum;
                        if (selectedPosition != -1 && selectedPosition < mRoomNumList.size()) {
                            roomNum = mRoomNumList.get(selectedPosition);
                        }
                        mView.setTotalPrice(String.valueOf(totalPrice), roomNum, availableCouponBean);
                    }
                }.setShowLoading(true, mView)
                );
    }

    private CouponBean availableCouponBean;
    List<CouponBean> allCouponList;

    /**
     * The coupon picked in CouponAvailableActivity comes back under key_default_result_param; with
     * no data Intent the current coupon and price display are left unchanged.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case GET_COUPON_AVAILABLE_REQUEST:
                if (null != data) {
                    availableCouponBean = (CouponBean) data.getSerializableExtra("key_default_result_param");
                    mView.updateCouponAvailableInfo(availableCouponBean, allCouponList);
                    int roomNum = bookingLimitNum;
                    if (selectedPosition != -1 && selectedPosition < mRoomNumList.size()) {
                        roomNum = mRoomNumList.get(selectedPosition);
                    }
                    mView.setTotalPrice(String.valueOf(totalPrice), roomNum, availableCouponBean);
                }
                break;
        }
    }

    /**
     * Dispatches clicks from the booking page by view id.
     */
    public void onViewClicked(View view) {
        HotelCreateOrderInfo info;
        switch (view.getId()) {
            case R.id.bookbtn:
                // 判断是否登录
                if (!StateValueUtils.getLoginState()) {
                    mView.toLogin();
                    break;
                }
                // Returns null after a toast naming the first failed check, so nothing is sent.
                info = getUpdateData();//创建订单的信息组装
                if (info == null) {
                    return;
                }

                if (is_confim == 1) {
                    createHotelOrder(info);//立即下单
                } else {
                    createHotelOrder(info);
                }
                break;

            // The back arrow shows the leave-page reminder instead of closing directly.
            case com.garbera.pay.R.id.iv_title_back:
                closePagerDialog();
                break;
            case R.id.rl_order_coupon_info:
                if (!StateValueUtils.getLoginState()) {
                    mView.toLogin();
                    break;
                }
                // Refreshes the price before the coupon picker opens, and passes the current
                // coupon id, if any, for preselection.
                requestBean.setPrice("" + totalPrice);
                CouponAvailableActivity.startActivity(getContext(), availableCouponBean != null ? availableCouponBean.getId() : null, requestBean, GET_COUPON_AVAILABLE_REQUEST);

                break;

            case R.id.tv_moneyDetail://费用明显
                // The arrow icon is chosen from the state before the flip below.
                mView.changeCostDetailState(isMoneyDetailShow ? R.drawable.feiyong_down : R.drawable.feiyong_up);
                if (!isMoneyDetailShow) {
                    List<CommonCostDetailBean> list = getCommonCostDetailBeans(priceInfo);
                    priceDetailAdapter = new HotelPriceDetailAdapter(mView.getPagerContext(), list);
                    mView.setPriceDetailData(
                            "入住" + DateTimeUtil.getGapCount(checkInTime, checkOutTime) + "晚房间总价"
                            , "¥ " + totalPrice
                            , priceDetailAdapter, availableCouponBean);
                } else {
                    mView.setPriceDetailData(null, null, null, availableCouponBean);
                }
                isMoneyDetailShow = !isMoneyDetailShow;
                break;

            case R.id.ivPriceDetailClose:
            // Both the close icon and the area above the panel close it and reset the flag.
            case R.id.viewPriceDetailTop:
                mView.setPriceDetailData(null, null, null, availableCouponBean);
                isMoneyDetailShow = false;
                break;
            case R.id.tv_room_num:
                // Each tap flips the room-picker visibility.
                isShowRommNum = !isShowRommNum;
                mView.showHotelRoomNum(isShowRommNum);
                break;
            case R.id.iv_fillorder_invoiceNotice:
                mView.showInvoiceNotice();
                break;
        }
    }

    /**
     * 创建订单
     */
    private void createHotelOrder(HotelCreateOrderInfo info) {
        // Saves the first guest's name so init can prefill it next time, then sends the order;
        // success opens the order detail with the order id and total price.
        if (info == null) return;
        SPUtils.put("hotel_order_user_name", info.getData().getContact().getName());

        RequestBody requestBody = DataPackgingHelper.setRequestBody(info);
        addDispose(getModel().createOrder(requestBody)
                .subscribeWith(new BaseSubscriber<HotelCreateOrderSuccessBean.DataBean>() {
                    @Override
                    protected void onSuccess(HotelCreateOrderSuccessBean.DataBean dataBean) {
                        if (dataBean != null) {
                            Intent intent = new Intent();
                            intent.putExtra("orderid", dataBean.getOrder_id());
                            intent.putExtra(Constant.PRICE, dataBean.getTotal_price());
                            mView.toActivity(HotelOrderDetailActivity.class, intent);
                        }
                    }

                    @Override
                    protected void onFail(int code, String error, HotelCreateOrderSuccessBean.DataBean dataBean) {
                        // Code 2 with fresh price_info replaces priceInfo, shows the message,
                        // recomputes the total with the current room count and reruns the coupon
                        // query; no order is resent here.
                        if (2 == code && dataBean != null && dataBean.getPrice_info() != null) {
                            ToastUtils.ToastCenter(error);
                            int roomNum = bookingLimitNum;
                            priceInfo = dataBean.getPrice_info();
                            if (priceInfo != null && priceInfo.size() > 0) {
                                if (-1 != selectedPosition) {
                                    roomNum = mRoomNumList.get(selectedPosition);
                                }
                                totalPrice = 0;
                                for (int i = 0; i < priceInfo.size(); i++) {
                                    totalPrice = totalPrice + Integer.parseInt(priceInfo.get(i).getSale_price()) * roomNum;
                                }
                                requestBean.setPrice("" + totalPrice);
                                getCouponAvailableList(requestBean);
                            }
                        } else {
                            // Any other failure is wrapped in a BaseBean for the view.
                            BaseBean baseBean = new BaseBean();
                            baseBean.setFlag(code);
                            baseBean.setMsg(error);
                            mView.createOrderFail(baseBean);
                        }
                    }
                }.setShowLoading(true, mView)

                ));

    }

    /**
     * 判断数据是否填写完成,以便底部提交按钮的显示
     */
    public void checkUpdateData() {
        // Starts in the gray style; the purple style is set only after every slot is filled and
        // the phone passes the format check.
        mView.setBookBtnState(R.drawable.bg_rect_fillcolor_gray_33000000);
        if (mRoomPeopleData == null) {
            mView.setBookBtnState(R.drawable.bg_rect_fillcolor_gray_33000000);
            return;
        }

        for (int i = 0; i < mRoomPeopleData.size(); i++) {
            if (TextUtils.isEmpty(mRoomPeopleData.get(i))) {
                mView.setBookBtnState(R.drawable.bg_rect_fillcolor_gray_33000000);
                return;
            }
        }

        String phone = mView.getLinkPhone();
        if (!CommonUtils.isSimplePhoneNum(phone)) {
            // An invalid phone leaves the gray style set at the top.
            return;
        }

        mView.setBookBtnState(R.drawable.bg_rect_gradient_hotel_purple_0);

    }


    /**
     * 获取要更新的入住人员信息，合成相应的数据
     */
    private HotelCreateOrderInfo getUpdateData() {

        // Checks in order: empty slot, name format, duplicate names, empty phone, phone format;
        // the first failure stops the order.
        for (int i = 0; i < mRoomPeopleData.size(); i++) {
            String people = mRoomPeopleData.get(i);
            if (TextUtils.isEmpty(people)) {
                Toast.makeText(mView.getPagerContext(), R.string.please_fill_complete_info, Toast.LENGTH_LONG).show();
                return null;
            }

            if (!CommonUtils.isRoomPeople(people)) {
                Toast.makeText(mView.getPagerContext(), R.string.verify_check_in_name_fail, Toast.LENGTH_LONG).show();
                return null;
            }
        }

        /***
         * 相同姓名过滤
         */
        Set s = new HashSet<>(mRoomPeopleData);
        // Duplicates are exact string matches: [A, A] makes a set of size 1, which is less than 2.
        if (s.size() < mRoomPeopleData.size()) {
            Toast.makeText(mView.getPagerContext(), "入住人姓名不能重复", Toast.LENGTH_LONG).show();
            return null;
        }

        String phone = mView.getLinkPhone();
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(mView.getPagerContext(), "请填写手机号码", Toast.LENGTH_LONG).show();
            return null;
        }

        if (!CommonUtils.isSimplePhoneNum(phone)) {
            Toast.makeText(mView.getPagerContext(), "手机号码有误", Toast.LENGTH_LONG).show();
            return null;
        }

        /***
         * 订单提交
         */
        HotelCreateOrderInfo info = new HotelCreateOrderInfo();
        HotelCreateOrderInfo.DataBean dataBean = new HotelCreateOrderInfo.DataBean();

        HotelCreateOrderInfo.DataBean.ContactBean contactBean = new HotelCreateOrderInfo.DataBean.ContactBean();
        // The first guest is also the order contact.
        contactBean.setName(mRoomPeopleData.get(0));
        contactBean.setMobile(phone);
        dataBean.setContact(contactBean);
        dataBean.setOrder_source(2);
        // Sends the minimum room count when the user never picked one.
        if (selectedPosition == -1) {
            dataBean.setRoom_num(String.valueOf(bookingLimitNum));
        } else {
            dataBean.setRoom_num(String.valueOf(mRoomNumList.get(selectedPosition)));
        }
        // The coupon goes as its code; the total below is the undiscounted sum.
        if (null != availableCouponBean) {
            dataBean.setCoupon_code(availableCouponBean.getCode());
        }
        // The three ids are parsed from Intent strings, so a missing or non-numeric value throws
        // here.
        dataBean.setHotel_id(Integer.parseInt(hotelId));
        dataBean.setRoom_id(Integer.parseInt(roomId));
        dataBean.setPackage_id(Integer.parseInt(rateId));
        dataBean.setTotal(totalPrice);
        dataBean.setTourist_list(mRoomPeopleData);
        dataBean.setCheck_in_date(checkInTime);
        dataBean.setCheck_out_date(checkOutTime);
        dataBean.setRemark(mView.getRemark());

        info.setData(dataBean);

        return info;
    }

    /**
     * Builds one row per night (date, meals, room count, nightly sale price), plus a negative
     * coupon row when a coupon is set. A null or empty list gives an empty result, with no coupon
     * row.
     */
    private List<CommonCostDetailBean> getCommonCostDetailBeans(List<HotelBookPriceInfoBean.DataBean.PriceInfoBean> list) {
        List<CommonCostDetailBean> commonCostDetailBeans = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                CommonCostDetailBean commonCostDetailBean = new CommonCostDetailBean();
                commonCostDetailBean.setArg1(list.get(i).getDate());
                commonCostDetailBean.setArg2(list.get(i).getFoods());
                if (selectedPosition == -1) {
                    commonCostDetailBean.setArg3(bookingLimitNum + "间 X");
                } else {
                    commonCostDetailBean.setArg3(String.valueOf(mRoomNumList.get(selectedPosition)) + "间 X");
                }
                commonCostDetailBean.setArg4("¥ " + list.get(i).getSale_price());

                commonCostDetailBeans.add(commonCostDetailBean);
            }
            if (null != availableCouponBean) {
                CommonCostDetailBean commonCostDetailBean = new CommonCostDetailBean();
                commonCostDetailBean.setArg1(ResUtil.getString(R.string.label_coupon_price));// 优惠券减去费用
                commonCostDetailBean.setArg4("- ¥ " + availableCouponBean.getPrice());
                commonCostDetailBeans.add(commonCostDetailBean);
            }
        }

        return commonCostDetailBeans;
    }


    /**
     * 离开页面提醒弹窗
     */
    public void closePagerDialog() {
        // The first call only creates the dialog through CloseActivityReminderUtils; later calls
        // show the stored one.
        if (null == builder) {
            builder = CloseActivityReminderUtils.closeReminder((Context) mView, 1);
        } else {
            builder.show();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (builder != null && builder.isShowing()) {
            builder.dismiss();
        }
        // Disposed separately because the coupon query is not registered through addDispose.
        RxUtils.dispose(mCouponAvailableDisposable);
    }

    @Override
    protected HotelBookModel setModel() {
        return new HotelBookModel();
    }

    @Override
    public boolean httpError(int code, String error, int callType) {
        // Code 11111 sends the user to login; the method returns false for every code.
        if (code == 11111) {
            mView.toLogin();
        }
        return false;
    }
}
