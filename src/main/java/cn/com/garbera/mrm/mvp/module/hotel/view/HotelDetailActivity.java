/*
 * Shows one hotel's detail page and lets the user pick dates, share, preview pictures, open the
 * map or facilities page and start a booking. The page has a picture banner, the name, star icons,
 * the address, the policies, a check-in/check-out date bar and an expandable list of rooms with
 * their packages. initData fixes the stay dates from the intent, defaulting to today and the next
 * day, then resolves the hotel id and asks the presenter for both the hotel detail and the room
 * list. The presenter answers through the View callbacks such as showData, showRoomListData,
 * setShareUrl and updateShareEarning. The chosen dates are held in mFirstBean and mEndBean, and a
 * date picker result, a new intent, a login event or a full-room retry each send both requests
 * again with them. A floating copy of the date bar appears under the title once scrolling passes
 * the inline bar, using positions measured in onWindowFocusChanged.
 */
package cn.com.garbera.mrm.mvp.module.hotel.view;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.bean.EvenTypeBean;
import cn.com.garbera.basecoremodel.bean.MonthViewModel;
import cn.com.garbera.basecoremodel.constant.Constant;
import cn.com.garbera.basecoremodel.constant.RxBusTag;
import cn.com.garbera.basecoremodel.helper.RxBus2;
import cn.com.garbera.basecoremodel.helper.RxBusObserver;
import cn.com.garbera.basecoremodel.http.HttpMode;
import cn.com.garbera.basecoremodel.image.GlideImageLoader;
import cn.com.garbera.basecoremodel.listener.OnClickItemListener;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.basecoremodel.utils.DateTimeUtil;
import cn.com.garbera.basecoremodel.utils.ListUtil;
import cn.com.garbera.basecoremodel.utils.StateValueUtils;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.basenetmodel.utils.SPUtils;
import cn.com.garbera.mrm.mvp.bean.BigPicturBean;
import cn.com.garbera.mrm.mvp.bean.HotelDetailInfoBean;
import cn.com.garbera.mrm.mvp.bean.HotelDetailItemBean;
import cn.com.garbera.mrm.mvp.module.hotel.adapter.HotelDetailRoomExpandableListViewAdapter;
import cn.com.garbera.mrm.mvp.module.hotel.contract.HotelDetailContract;
import cn.com.garbera.mrm.mvp.module.hotel.presenter.HotelDetailPresenter;
import cn.com.garbera.mrm.mvp.weight.HotelInfoDialog;
import cn.com.garbera.mrm.mvp.weight.ShareBottomDialog;
import cn.com.garbera.mrm.mvp.weight.datepicker.DatePickerConstant;
import cn.com.garbera.mrm.mvp.weight.smartrefresh.PandaFooter;
import cn.com.garbera.mrm.utils.SpannableStringUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding2.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.galnovex.ykly.R;
import com.galnovex.ykly.app.MyApp;
import com.galnovex.ykly.ui.home.ActionClickActivity;
import com.galnovex.ykly.ui.home.mine.CustomMarkerActivity;
import com.galnovex.ykly.utils.DetailScrollYNewUtil;
import com.galnovex.ykly.view.YmatouDialog;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Activity side of the hotel detail contract; its presenter comes from obtainPresenter and is
 * reached through getPresenter().
 */
public class HotelDetailActivity extends BaseActivity<HotelDetailPresenter> implements HotelDetailContract.View {

    /**
     * Inline date bar labels for the check-in day, its weekday, the check-out day, its weekday and
     * the night count; initHotelTime fills them together with the floating copies.
     */
    @BindView(R.id.tv_hotel_detail_in_date)
    TextView mTvHotelDetailInDate;
    @BindView(R.id.tv_hotel_detail_in_week)
    TextView mTvHotelDetailInWeek;
    @BindView(R.id.tv_hotel_detail_out_date)
    TextView mTvHotelDetailOutDate;
    @BindView(R.id.tv_hotel_detail_out_week)
    TextView mTvHotelDetailOutWeek;
    @BindView(R.id.tv_hotel_detail_all)
    TextView mTvHotelDetailAll;
    @BindView(R.id.tv_hotel_detail_name)
    TextView mTvHotelDetailName;
    @BindView(R.id.tv_hotel_detail_site)
    TextView mTvHotelDetailSite;
    /**
     * Inline date bar; its top is measured in onWindowFocusChanged and decides when the floating
     * bar shows and where the room-related scrolls land.
     */
    @BindView(R.id.ll_layout_hotel_detail_time)
    LinearLayout mLlLayoutHotelDetailTime;
    @BindView(R.id.tv_pic_num)
    TextView tvPicNum;
    /**
     * Dark title set; it starts fully transparent and DetailScrollYNewUtil changes it against the
     * white set as the page scrolls.
     */
    @BindView(R.id.black_title)
    TextView mBlackTitle;
    @BindView(R.id.iv_black_back)
    ImageView mIvBlackBack;
    @BindView(R.id.iv_black_share)
    ImageView mIvBlackShare;
    @BindView(R.id.iv_white_back)
    ImageView mIvWhiteBack;
    @BindView(R.id.iv_white_share)
    ImageView mIvWhiteShare;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.v_line)
    View mVLine;

    /**
     * Recreated on every showRoomListData call and always built over mRoomList.
     */
    private HotelDetailRoomExpandableListViewAdapter myExpandableListViewAdapter;
    /**
     * Package (child) index last chosen through onClickOrder; showCheck reads it together with
     * mPosition.
     */
    private int mPositionItem;
    /**
     * Room (group) index last chosen through onClickOrder.
     */
    private int mPosition;
    /**
     * Room list shown by the expandable list; showRoomListData clears and refills this same
     * instance, so the adapter and showCheck read the current rooms.
     */
    private List<HotelDetailItemBean.DataBean.HotelRoomListBean> mRoomList = new ArrayList<>();

    @BindView(R.id.iv_white_collect)
    ImageView mIvWhiteCollect;
    @BindView(R.id.iv_black_collect)
    ImageView mIvBlackCollect;

    /**
     * Pictures for full-screen preview, rebuilt on each showData; null until the first detail
     * arrives.
     */
    private ArrayList<BigPicturBean> listIMG;

    /**
     * Nights between the two chosen days, computed in initHotelTime and also stored under
     * "stay_home".
     */
    private int mStayCount;
    /**
     * Detail of the hotel from the last showData; null before it, which the share branch checks.
     */
    private HotelDetailInfoBean.DataBean.HotelDetailBean hotelDetail;
    /**
     * Share links set by the presenter; sharing does nothing while both this and mShareMiniUrl are
     * empty.
     */
    private String mShareUrl;
    private String mShareMiniUrl;
    /**
     * Address of the first banner picture, sent as the share image.
     */
    private String firstPic;

    /**
     * Top of the inline date bar inside the scroll content; with mTitleHeight it gives the scroll
     * offset at which that bar sits just under the title.
     */
    private int mTimeTop;
    /**
     * Floating date bar labels; they carry the same ids as the inline ones, so they are looked up
     * inside mLlTimeSuspend in initData.
     */
    private TextView mTvInDateSuspend;
    private TextView mTvInWeekSuspend;
    private TextView mTvOutDateSuspend;
    private TextView mTvOutWeekSuspend;
    private TextView mTvAllSuspend;
    private int mTitleHeight;
    /**
     * Hotel coordinates from the last showData, joined as "longitude,latitude" for the map page.
     */
    private String longitude;
    private String latitude;
    /**
     * Check-in day; mEndBean is the check-out day. Both are always non-null after initData and are
     * replaced by the date picker, a new intent or setDateView.
     */
    private MonthViewModel mFirstBean;
    private MonthViewModel mEndBean;

    @BindView(R.id.elv)
    ExpandableListView elv;
    @BindView(R.id.rl_no_room)
    View rlNoRoom;
    @BindView(R.id.nsv_hotel_detail)
    NestedScrollView mNsvHotelDetail;
    /**
     * Kept in fields so the dialog's own item listener can dismiss it.
     */
    private HotelInfoDialog roomInfoDialog;
    private HotelInfoDialog packageInfoDialog;
    /**
     * Floating date bar, shown while the inline one is scrolled under the title.
     */
    @BindView(R.id.ll_hotel_detail_time_suspend)
    LinearLayout mLlTimeSuspend;
    @BindView(R.id.banner_hotel_detail)
    Banner mBaHotelDetail;
    @BindView(R.id.tv_hotel_name)
    TextView tvHotelName;
    @BindView(R.id.tv_hotel_type)
    TextView tvHotelType;
    @BindView(R.id.v_hotel_name)
    View mLlHotelDetailHead;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rl_black_title)
    View mRlHotelBlackTitle;
    @BindView(R.id.rl_white_title)
    RelativeLayout mRlHotelWhiteTitle;
    @BindView(R.id.tv_hotel_facilities)
    TextView tvHotelFacilities;
    @BindView(R.id.rl_layout)
    RelativeLayout mRlLayout;
    @BindView(R.id.rl_location_info)
    RelativeLayout rlLocationInfo;
    @BindView(R.id.iv_bg_location)
    ImageView ivBgLocation;
    @BindView(R.id.rl_banner)
    RelativeLayout rlBanner;
    @BindView(R.id.rl_redeem_info)
    View rlRedeemInfo;
    @BindView(R.id.tv_to_redeem_detail)
    View tvToRedeemDetail;
    @BindView(R.id.tv_redeem_check_in_out_info)
    TextView tv_redeem_check_in_out_info;
    @BindView(R.id.rl_check_in_out_info)
    View rl_check_in_out_info;
    @BindView(R.id.tv_redeem_baby_and_bed)
    TextView tvRedeemBabyAndBed;
    @BindView(R.id.rl_baby_and_bed_info)
    View rl_baby_and_bed_info;
    //酒店星级
    @BindViews({R.id.iv_flower_one, R.id.iv_flower_two, R.id.iv_flower_three, R.id.iv_flower_four, R.id.iv_flower_five})
    ImageView flowerIvList[];
    @BindViews({R.id.tv_hot_label_1, R.id.tv_hot_label_2})
    TextView hotelLabels[];
    @BindView(R.id.ll_share_earnings)
    View ll_share_earnings; // 分享赚钱布局
    @BindView(R.id.tv_share_earnings)
    TextView tv_share_earnings; // 分享赚多少钱资讯
    @BindView(R.id.iv_room_loading)
    ImageView iv_room_loading; // 客房列表loading
    @BindView(R.id.rl_room_loading)
    View rl_room_loading; // 客房列表loading布局
    @BindView(R.id.tv_no_room_data)
    TextView tv_no_room_data;
    @BindView(R.id.tv_consult)
    TextView tvConsult;

    /**
     * Hotel id sent with every detail and room request; a non-empty product id in the intent
     * replaces it.
     */
    private String mHotelId;
    private Dialog sharedialog;
    /**
     * Holds the RxBus subscription made in registerRxBus and is cleared in onDestroy.
     */
    private CompositeDisposable mCompositeDisposable;

    /**
     * Switches the status bar to dark icons and returns the layout to inflate.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        BarTextColorUtils.StatusBarLightMode(this, true);
        return R.layout.activity_hotel_detail;
    }

    /**
     * Runs once after the layout is bound; the order matters because initHotelTime writes to the
     * floating labels found further down.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // Plays the room-list loading image; RESOURCE caching keeps the decoded image on disk for
        // the next visit.
        Glide.with(this)
                .load(R.drawable.img_hotel_detail_room_loading)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)) // 设置磁盘缓存
                .into(iv_room_loading);
        // Alpha 127 out of 255 leaves the white title background about half transparent over the
        // banner.
        mRlHotelWhiteTitle.getBackground().setAlpha(127);
        // Pull-to-refresh is off and load-more is on with the custom footer, but the listener
        // finishes at once, so the footer only bounces and loads no further page.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(true);
        PandaFooter footerView = new PandaFooter(this);
        smartRefreshLayout.setRefreshFooter(footerView);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                smartRefreshLayout.finishLoadMore();
            }
        });
        // Same ids as the inline bar, so the search is limited to the floating layout to get its
        // own copies.
        mTvInDateSuspend = mLlTimeSuspend.findViewById(R.id.tv_hotel_detail_in_date);
        mTvInWeekSuspend = mLlTimeSuspend.findViewById(R.id.tv_hotel_detail_in_week);
        mTvOutDateSuspend = mLlTimeSuspend.findViewById(R.id.tv_hotel_detail_out_date);
        mTvOutWeekSuspend = mLlTimeSuspend.findViewById(R.id.tv_hotel_detail_out_week);
        mTvAllSuspend = mLlTimeSuspend.findViewById(R.id.tv_hotel_detail_all);

        // Dates handed over by the caller; either one missing makes the page fall back to a
        // one-night stay starting today.
        mFirstBean = (MonthViewModel) getIntent().getSerializableExtra("firstDay");
        mEndBean = (MonthViewModel) getIntent().getSerializableExtra("endDay");

        if (mFirstBean == null || mEndBean == null) {
            int currentYear = DateTimeUtil.getCurrentYear();
            int currentMonth = DateTimeUtil.getCurrentMonth();
            int currentDay = DateTimeUtil.getCurrentDay();
            mFirstBean = new MonthViewModel(currentYear, currentMonth, currentDay);
            // The value returned for the current month is used as its last day: for day 30 with a
            // result of 30, 31 exceeds it, so check-out becomes the 1st of the next month, and in
            // month 12 the 1st of January of the next year.
            int maxDay = DateTimeUtil.getDaysFromYearMonth(currentYear + "年" + currentMonth + "月" + currentDay + "日");
            if (currentDay + 1 <= maxDay) {
                mEndBean = new MonthViewModel(currentYear, currentMonth, currentDay + 1);
            } else {
                if (currentMonth == 12) {
                    mEndBean = new MonthViewModel(currentYear + 1, 1, 1);
                } else {
                    mEndBean = new MonthViewModel(currentYear, currentMonth + 1, 1);
                }
            }
        }
        // A non-empty product id wins over "hotel_id" as the id sent to the presenter.
        String mProductsId = getIntent().getStringExtra(Constant.PRODUCT_ID);
        mHotelId = getIntent().getStringExtra("hotel_id");
        if (!TextUtils.isEmpty(mProductsId)) {
            mHotelId = mProductsId;
        }
        initHotelTime(mFirstBean, mEndBean);

        // Starting look over the banner: the dark title, icons and divider are hidden and the
        // white icons are opaque. ImageView.setAlpha(int) takes 0 to 255, View.setAlpha(float)
        // takes 0 to 1.
        mBlackTitle.setAlpha(0f);
        mIvBlackBack.setAlpha(0);
        mIvWhiteBack.setAlpha(255);
        mIvBlackCollect.setAlpha(0);
        mIvWhiteCollect.setAlpha(255);
        mIvBlackShare.setAlpha(0);
        mIvWhiteShare.setAlpha(255);
        mRlHotelBlackTitle.setAlpha(0f);
        mVLine.setAlpha(0f);
        mNsvHotelDetail.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                DetailScrollYNewUtil.getScrollY(mRlHotelBlackTitle, mBlackTitle,
                        mIvBlackBack, mIvWhiteBack, mIvBlackCollect, mIvWhiteCollect,
                        mIvBlackShare, mIvWhiteShare, scrollY, mVLine);
                // The floating bar shows once the inline bar's top has scrolled past the bottom of
                // the title: with mTimeTop 800 and mTitleHeight 150, scrollY 700 gives -50 and
                // shows it, while scrollY 600 gives 50 and hides it. INVISIBLE keeps its space in
                // the layout.
                if (mTimeTop - scrollY - mTitleHeight < 0) {
                    mLlTimeSuspend.setVisibility(View.VISIBLE);
                } else {
                    mLlTimeSuspend.setVisibility(View.INVISIBLE);
                }

            }
        });

        // Detail and room list are requested separately; their answers come back through showData
        // and showRoomListData.
        getHotelDetailInfo();
        getPresenter().getHotelDetailList(mHotelId, mFirstBean, mEndBean);
        // Saves the check-in day as year-MM-dd under "check_in"; every later date change saves it
        // again.
        SPUtils.put("check_in", getStringDate(mFirstBean));

        // One observer shared by the facilities link and the redeem detail link; both open the
        // hotel's web facilities page for the current mHotelId.
        Observer o = new Observer() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Object o) {
                Intent intent = new Intent(HotelDetailActivity.this, ActionClickActivity.class);
                intent.putExtra("actionUrl", HttpMode.hostURL_H5() + HttpMode.HOTEL_DETAIL_FACI + mHotelId);
                intent.putExtra("tittle", "hotel_detail");
                // Started for a result; onActivityResult scrolls to the rooms when it returns
                // result code 100 with "clickLookRoom" true.
                startActivityForResult(intent, 100);
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        };

        // throttleFirst passes the first tap and drops any further tap for 3 seconds, so a double
        // tap opens one page.
        RxView.clicks(tvHotelFacilities)
                .throttleFirst(3, TimeUnit.SECONDS)
                .subscribe(o);
        RxView.clicks(tvToRedeemDetail)
                .throttleFirst(3, TimeUnit.SECONDS)
                .subscribe(o);
        // Opens the map page with the hotel name, the address text and the coordinates stored by
        // showData.
        RxView.clicks(rlLocationInfo)
                .throttleFirst(3, TimeUnit.SECONDS)
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Object o) {
                        Intent intent = new Intent(HotelDetailActivity.this, CustomMarkerActivity.class);
                        intent.putExtra("name", tvHotelName.getText());
                        intent.putExtra("address", mTvHotelDetailName.getText());
                        intent.putExtra("LonLat", longitude + "," + latitude);
                        intent.putExtra("from", "hotel");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        // Subscribes to app-wide events last, after the initial requests have been sent.
        registerRxBus();
    }

    /**
     * Booking goes straight to showCheck, which reads mPosition and mPositionItem already set by
     * onClickOrder.
     */
    private void order() {
        showCheck();
    }

    /**
     * Writes the same dates and night count to the inline bar, the floating bar and the
     * empty-rooms label, then stores the night count.
     */
    private void initHotelTime(MonthViewModel mFirstBean, MonthViewModel mEndBean) {
        String checkInDate = getStringDate(mFirstBean);
        String checkOutDate = getStringDate(mEndBean);
        mTvHotelDetailInDate.setText(mFirstBean.month + "月" + mFirstBean.day + "日");
        mTvHotelDetailInWeek.setText(DateTimeUtil.formatDateGetWeek(mFirstBean.year + "年" + mFirstBean.month + "月" + mFirstBean.day + "日"));
        mTvHotelDetailOutDate.setText(mEndBean.month + "月" + mEndBean.day + "日");
        mTvHotelDetailOutWeek.setText(DateTimeUtil.formatDateGetWeek(mEndBean.year + "年" + mEndBean.month + "月" + mEndBean.day + "日"));

        // The gap between the two year-MM-dd strings is the night count: check-in on the 1st and
        // check-out on the 3rd gives 2, shown as "共2晚".
        mStayCount = DateTimeUtil.getGapCount(checkInDate, checkOutDate);
        mTvHotelDetailAll.setText("共" + mStayCount + "晚");

        mTvInDateSuspend.setText(mFirstBean.month + "月" + mFirstBean.day + "日");
        mTvInWeekSuspend.setText(DateTimeUtil.formatDateGetWeek(mFirstBean.year + "年" + mFirstBean.month + "月" + mFirstBean.day + "日"));
        mTvOutDateSuspend.setText(mEndBean.month + "月" + mEndBean.day + "日");
        // The empty-rooms label shows the range such as "5月1日-5月3日", and tapping it opens the date
        // picker.
        tv_no_room_data.setText(mFirstBean.month + "月" + mFirstBean.day + "日" + "-" + mEndBean.month + "月" + mEndBean.day + "日");

        mTvOutWeekSuspend.setText(DateTimeUtil.formatDateGetWeek(mEndBean.year + "年" + mEndBean.month + "月" + mEndBean.day + "日"));
        mTvAllSuspend.setText("共" + mStayCount + "晚");

        // 保存住店天数
        SPUtils.put("stay_home", mStayCount);
    }

    /**
     * Builds year-MM-dd with zero padding; month 3 and day 7 give "03" and "07", so the result is
     * year-03-07. The int 0 concatenated to a string becomes the character "0".
     */
    @NonNull
    private String getStringDate(MonthViewModel mFirstBean) {
        String compFrom = String.valueOf(mFirstBean.month);
        if (mFirstBean.month < 10) {
            compFrom = 0 + String.valueOf(mFirstBean.month);
        }
        String dayFrom = String.valueOf(mFirstBean.day);
        if (mFirstBean.day < 10) {
            dayFrom = 0 + String.valueOf(mFirstBean.day);
        }
        return mFirstBean.year + "-" + compFrom + "-" + dayFrom;
    }

    /**
     * Heights and positions are only known after layout, so they are read here and read again on
     * every focus change.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        mTitleHeight = mRlTitle.getHeight();
        mTimeTop = mLlLayoutHotelDetailTime.getTop();
    }

    @Override
    public HotelDetailPresenter obtainPresenter() {
        return new HotelDetailPresenter();
    }

    @OnClick({R.id.iv_black_back, R.id.iv_white_back, R.id.iv_black_share, R.id.iv_white_share, R.id.tv_no_room_data,
            R.id.tv_pic_num, R.id.ll_layout_hotel_detail_time, R.id.ll_hotel_detail_time_suspend, R.id.tv_consult})
    public void onViewClicked(View view) {
        // The back, share, date, consult and picture-count views all share this handler.
        switch (view.getId()) {
            case R.id.iv_black_back:
            case R.id.iv_white_back: // 返回
                this.finish();
                break;
            case R.id.iv_black_share:
            case R.id.iv_white_share: // 分享
                // Share links come from setShareUrl; until at least one is present a tap on share
                // is ignored.
                if (TextUtils.isEmpty(mShareUrl) && TextUtils.isEmpty(mShareMiniUrl)) {
                    return;
                }

                // Share title is the name, then the address and the distance text when present,
                // separated by spaces.
                String title = hotelDetail == null ? "" : hotelDetail.getName();
                if (hotelDetail != null) {
                    if (!TextUtils.isEmpty(hotelDetail.getAddress())) {
                        title = title + " " + hotelDetail.getAddress();
                    }
                }
                if (hotelDetail != null && !TextUtils.isEmpty(hotelDetail.getDistance_desc())) {
                    title = title + " " + hotelDetail.getDistance_desc();
                }

                // Fallback text used only when no detail has loaded; otherwise the distance text
                // and area name are joined with no separator.
                String content = "定位分享精彩旅行，让品质与美好不期而遇，点击关注更多";
                if (hotelDetail != null) {
                    content = hotelDetail.getDistance_desc() + hotelDetail.getArea_name();
                }

                ShareBottomDialog.getInstance(title, mShareUrl, content, firstPic, mShareMiniUrl, "YOUR_MINI_PROGRAM_ID").show(getSupportFragmentManager(), "hotel");
                break;
            case R.id.ll_layout_hotel_detail_time:
            case R.id.ll_hotel_detail_time_suspend:
            case R.id.tv_no_room_data:
                // New dates come back in onActivityResult under DatePickerConstant.RESULT_CODE.
                DatePickerActivity.startForResult(this, mFirstBean, mEndBean);
                break;
            case R.id.tv_consult:
                // Scrolls so the inline date bar lies just under the title bar, the same spot used
                // by the room dialogs and the facilities result.
                mNsvHotelDetail.scrollTo(0, mTimeTop - mTitleHeight);
                break;
            case R.id.tv_pic_num:
                // Opens the preview with the pictures gathered in showData.
                PreviewPictureActivity.into(this, listIMG);
                break;
        }
    }

    @Override
    public void setShareUrl(String url, String miniUrl) {
        mShareUrl = url;
        mShareMiniUrl = miniUrl;
    }

    @Override
    public void showRoomLoading() {
        // 显示酒店客房列表loadng动画布局
        if (rl_room_loading != null) {
            rl_room_loading.setVisibility(View.VISIBLE);
        }
        if (rlNoRoom != null) {
            rlNoRoom.setVisibility(View.GONE);
        }
        if (elv != null) {
            elv.setVisibility(View.GONE);
        }
    }

    @Override
    public void showData(HotelDetailInfoBean.DataBean data) {
        // 大图预览的图片列表
        listIMG = new ArrayList<>();
        if (data.getImg_list() != null && data.getImg_list().getList() != null)
            for (int i = 0; i < data.getImg_list().getList().size(); i++) {
                BigPicturBean bigPicturBean = new BigPicturBean();
                bigPicturBean.setTitle(data.getImg_list().getList().get(i).getTitle());
                bigPicturBean.setUrl(data.getImg_list().getList().get(i).getUrl());
                listIMG.add(bigPicturBean);
            }
        // Stored for the map page opened by a tap on the location row.
        latitude = data.getHotel_detail().getLatitude();
        longitude = data.getHotel_detail().getLongitude();
        // Any banner tap opens the full preview of all pictures; the tapped position is not passed
        // on.
        mBaHotelDetail.setBannerStyle(BannerConfig.NOT_INDICATOR);
        mBaHotelDetail.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                PreviewPictureActivity.into(HotelDetailActivity.this, listIMG);
            }
        });
        hotelDetail = data.getHotel_detail();
        mBlackTitle.setText(hotelDetail.getName());
        tvHotelName.setText(hotelDetail.getName());
        List<String> list = new ArrayList<>();
        if (data.getImg_list() != null) {
            List<HotelDetailInfoBean.DataBean.ImgListBean.ListBean> listBeans = data.getImg_list().getList();
            // The banner, firstPic and the picture count change only when the response has at
            // least one picture.
            if (listBeans != null && listBeans.size() > 0) {
                firstPic = listBeans.get(0).getUrl();
                for (int i = 0; i < listBeans.size(); i++) {
                    list.add(listBeans.get(i).getUrl());
                }
                mBaHotelDetail.setImages(list).setImageLoader(new GlideImageLoader()).start();
                tvPicNum.setText(String.valueOf(list.size()));
            }
        }

        mTvHotelDetailName.setText(hotelDetail.getAddress());
        String distanceDesc = data.getHotel_detail().getDistance_desc();
        String areaName = data.getHotel_detail().getArea_name();
        // The site line is "distance area" when a distance is present, for example "1km Downtown",
        // and just the area when it is not.
        if (TextUtils.isEmpty(distanceDesc) && TextUtils.isEmpty(areaName)) {
            mTvHotelDetailSite.setText("");
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(TextUtils.isEmpty(distanceDesc) ? "" : (distanceDesc + " "));
            stringBuilder.append(data.getHotel_detail().getArea_name());
            mTvHotelDetailSite.setText(stringBuilder.toString());
        }

        //酒店位置位图
        ivBgLocation.postDelayed(new Runnable() {
            public void run() {
                ViewGroup.MarginLayoutParams rvParam = (ViewGroup.MarginLayoutParams) rlLocationInfo.getLayoutParams();
                ivBgLocation.setLayoutParams(rvParam);
            }
        }, 100);

        // 星级设置
        for (int i = 0; i < flowerIvList.length; i++) {
            flowerIvList[i].setVisibility(View.GONE);
        }
        // The star field is parsed as a number and at most five icons are shown: "3" shows the
        // first three. A value of 1 in the official-rating field gives star icons, anything else
        // gives diamond icons.
        for (Integer i = 0; i < Integer.valueOf(hotelDetail.getStar()); i++) {
            if (i < 5) {
                flowerIvList[i].setVisibility(View.VISIBLE);
                if (hotelDetail.getIs_official_rat() == 1) {
                    flowerIvList[i].setImageResource(R.mipmap.hotel_list_star);
                } else {
                    flowerIvList[i].setImageResource(R.mipmap.hotel_list_diamoneds);
                }
            }
        }

        // 钻级名称
        String hotelTypeName = TextUtils.isEmpty(hotelDetail.getLevel_name()) ? "" : hotelDetail.getLevel_name();
        tvHotelType.setText(hotelTypeName);
        // 酒店相关
        String openDate = data.getHotel_detail().getOpening_date();
        // Only the first four characters are kept as the year: a value starting "2015" gives
        // "2015年开业". An empty or shorter value hides the label.
        if (!TextUtils.isEmpty(openDate)) {
            if (openDate.length() >= 4) {
                openDate = openDate.substring(0, 4);
                hotelLabels[0].setVisibility(View.VISIBLE);
                hotelLabels[0].setText(openDate + "年开业");
            } else {
                hotelLabels[0].setVisibility(View.GONE);
            }
        } else {
            hotelLabels[0].setVisibility(View.GONE);
        }

        // Same rule as the opening year, for the renovation label.
        String decorateDate = data.getHotel_detail().getDecorate_date();
        if (!TextUtils.isEmpty(decorateDate)) {
            if (decorateDate.length() >= 4) {
                decorateDate = decorateDate.substring(0, 4);
                hotelLabels[1].setVisibility(View.VISIBLE);
                hotelLabels[1].setText(decorateDate + "年装修");
            } else {
                hotelLabels[1].setVisibility(View.GONE);
            }
        } else {
            hotelLabels[1].setVisibility(View.GONE);
        }

        String checkIn = data.getHotel_detail().getCheck_in_time();
        String checkOut = data.getHotel_detail().getCheck_out_time();
        // The check-in/check-out row shows when either time is present, formatted through a string
        // resource that takes both values.
        if (TextUtils.isEmpty(checkIn) && TextUtils.isEmpty(checkOut)) {
            rl_check_in_out_info.setVisibility(View.GONE);
        } else {
            rl_check_in_out_info.setVisibility(View.VISIBLE);
            tv_redeem_check_in_out_info.setText(MyApp.getContext().getResources().getString(R.string.hotel_redeem_check_in_out_info, checkIn, checkOut));
        }

        String babyAndBedInfo = data.getHotel_detail().getChild_policy();
        if (TextUtils.isEmpty(babyAndBedInfo)) {
            rl_baby_and_bed_info.setVisibility(View.GONE);
        } else {
            rl_baby_and_bed_info.setVisibility(View.VISIBLE);
            babyAndBedInfo = babyAndBedInfo.replaceAll("\\\n", "\n");
            // Turns the two-character sequence backslash and n, as sent in the text, into a real
            // line break.
            babyAndBedInfo = babyAndBedInfo.replace("\\n", "\n");
            tvRedeemBabyAndBed.setText(babyAndBedInfo);
        }

        // The whole policy block hides only when the check-in time, check-out time and child
        // policy are all empty.
        if (TextUtils.isEmpty(checkIn) && TextUtils.isEmpty(checkOut) && TextUtils.isEmpty(babyAndBedInfo)) {
            rlRedeemInfo.setVisibility(View.GONE);
        } else {
            rlRedeemInfo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showMessage(String message) {
        // Shows the presenter's message as a centered toast.
        ToastUtils.ToastCenter(message);
    }

    /**
     * Opens booking for the room and package chosen last, with both dates as year-MM-dd; the
     * package id is sent as a string.
     */
    public void showCheck() {
        Intent intent = new Intent(HotelDetailActivity.this, HotelBookActivity.class);
        intent.putExtra("hotel_code", mRoomList.get(mPosition).getProduct_id());
        intent.putExtra("rate_code", String.valueOf(mRoomList.get(mPosition).getRoom_package().get(mPositionItem).getRoom_package_id()));
        intent.putExtra("room_code", mRoomList.get(mPosition).getRoom_package().get(mPositionItem).getRoom_id());
        intent.putExtra("check_in_date", getStringDate(mFirstBean));
        intent.putExtra("check_out_date", getStringDate(mEndBean));
        startActivity(intent);
    }

    @Override
    public void showCollect(boolean isCollect) {
        // Collected state uses the same image on both title sets, while the uncollected state has
        // a dark and a light image.
        if (isCollect) {
            mIvBlackCollect.setImageResource(R.drawable.selected_collect);
            mIvWhiteCollect.setImageResource(R.drawable.selected_collect);
        } else {
            mIvBlackCollect.setImageResource(R.drawable.hotel_collect_black);
            mIvWhiteCollect.setImageResource(R.drawable.hotel_collect_white);
        }
    }

    /**
     * Only type 1, a full room, gets a dialog; any other type does nothing.
     */
    @Override
    public void showCheckError(int errorType) {
        if (errorType == 1) {
            new YmatouDialog(this)
                    .setDialogStyle(1)
                    .setTitle(getString(R.string.room_reserve_full_please_choice_other))
                    .setConfirmName(getString(R.string.reselect))
                    .setOnClickListener(new YmatouDialog.OnClickButtonListener() {
                        @Override
                        public void onClick(View view, YmatouDialog.ClickType type) {
                            // Confirming reloads the detail and the room list for the same dates
                            // so the user can choose again.
                            if (type == YmatouDialog.ClickType.CONFIRM) {
                                getHotelDetailInfo();
                                getPresenter().getHotelDetailList(mHotelId, mFirstBean, mEndBean);
                            }
                        }
                    })
                    .show();
        }
    }

    @Override
    public void showRoomListData(List<HotelDetailItemBean.DataBean.HotelRoomListBean> hotelRoomList) {
        // 清空客房列表数据集
        mRoomList.clear();
        List<HotelDetailItemBean.DataBean.HotelRoomListBean> roomList = hotelRoomList == null ? new ArrayList<HotelDetailItemBean.DataBean.HotelRoomListBean>() : hotelRoomList;
        mRoomList.addAll(roomList);

        // Ends the loading state started by showRoomLoading.
        rl_room_loading.setVisibility(View.GONE); // 隐藏客房列表loading布局
        elv.setVisibility(View.VISIBLE); // 显示客房列表

        // 显示/隐藏客房为空状态
        if (ListUtil.isEmpty(mRoomList)) {
            rlNoRoom.setVisibility(View.VISIBLE);
        } else {
            rlNoRoom.setVisibility(View.GONE);
        }

        // Hides the built-in expand arrow; the adapter's own arrow calls onClickArrow instead.
        elv.setGroupIndicator(null);

        myExpandableListViewAdapter = new HotelDetailRoomExpandableListViewAdapter(this, mRoomList);
        myExpandableListViewAdapter.setOnClickOrderListener(new HotelDetailRoomExpandableListViewAdapter.onClickOrderListener() {
            @Override
            public void onClickArrow(int position) {
                // The arrow toggles its group.
                if (elv.isGroupExpanded(position)) {
                    elv.collapseGroup(position);
                } else {
                    elv.expandGroup(position);
                }
            }

            @Override
            public void onClickOrder(int position, int positionItem) {
                // Booking only proceeds when the login check passes; the indices are stored first
                // because showCheck reads them from the fields.
                if (StateValueUtils.checkLoginState(HotelDetailActivity.this)) {
                    mPosition = position;
                    mPositionItem = positionItem;
                    order();
                }
            }
        });
        elv.setAdapter(myExpandableListViewAdapter);
        // Expanding one group collapses every other one, so at most one room shows its packages.
        elv.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                int groupCount = myExpandableListViewAdapter.getGroupCount();
                for (int index = 0; index < groupCount; index++) {
                    if (index != groupPosition) {
                        elv.collapseGroup(index);
                    }
                }
            }
        });
        elv.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {

                // A tap on a room row opens that room's info dialog instead of expanding it.
                roomInfoDialog = HotelInfoDialog.getInstance(mRoomList.get(groupPosition).getId());
                roomInfoDialog.setOnClickListener(new OnClickItemListener() {
                    @Override
                    public void onClickItem(int position) {
                        roomInfoDialog.dismiss();
                        // The dialog's action scrolls the date bar under the title.
                        mNsvHotelDetail.scrollTo(0, mTimeTop - mTitleHeight);
                    }
                });
                roomInfoDialog.show(getFragmentManager(), "roomInfo");
                // Returning true consumes the click, so only the arrow expands or collapses a
                // group.
                return true;
            }
        });

        elv.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView elv, View v, int groupPosition, int childPosition, long id) {
                // A tap on a package opens its dialog with the room id, the package id and the
                // check-in day.
                packageInfoDialog = HotelInfoDialog.getInstance(mRoomList.get(groupPosition).getId(), mRoomList.get(groupPosition).getRoom_package().get(childPosition).getRoom_package_id(), mFirstBean.getStringDate());
                packageInfoDialog.setOnClickListener(new OnClickItemListener() {
                    @Override
                    public void onClickItem(int position) {
                        packageInfoDialog.dismiss();
                        mNsvHotelDetail.scrollTo(0, mTimeTop - mTitleHeight);
                    }
                });
                packageInfoDialog.show(getFragmentManager(), "hotelInfo");
                // Returning false leaves the click unconsumed for the list's default child
                // handling.
                return false;
            }
        });
    }

    @Override
    public void updateShareEarning(HotelDetailItemBean.DataBean.ExpEarningBean expEarning) {
        if (null == expEarning || 1 != expEarning.getIs_show_price()) {
            ll_share_earnings.setVisibility(View.GONE);
            return;
        } else {
            ll_share_earnings.setVisibility(View.VISIBLE);
        }

        if (0 == expEarning.getMin_earning() && 0 == expEarning.getMax_earning()) {
            ll_share_earnings.setVisibility(View.GONE);
        } else {
            // The yuan sign is drawn at 0.8 of the text size; a minimum of 5 with a maximum of 0
            // shows only the sign and the minimum, and a non-zero maximum adds a dash and a second
            // sign before it.
            SpannableStringUtils.Builder builder = SpannableStringUtils.getBuilder("¥", this).setProportion(0.8F);
            builder.append(expEarning.getMin_earning() + "");
            if (0.0 != expEarning.getMax_earning()) {
                builder.append("-").append("¥").setProportion(0.8F);
                builder.append(expEarning.getMax_earning() + "");
            }
            tv_share_earnings.setText(builder.create());
        }
    }

    @Override
    public void setDateView(MonthViewModel mFirstBean, MonthViewModel mEndBean) {
        this.mFirstBean = mFirstBean;
        this.mEndBean = mEndBean;
        initHotelTime(mFirstBean, mEndBean);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null result intent is ignored entirely; super is called in every case.
        if (data != null) {
            // The date picker's result carries new dates, and both the detail and the room list are
            // reloaded for them. Result 100 from the facilities page can ask to scroll to the
            // rooms.
            if (resultCode == DatePickerConstant.RESULT_CODE) {
                mFirstBean = (MonthViewModel) data.getSerializableExtra("firstDay");
                mEndBean = (MonthViewModel) data.getSerializableExtra("endDay");
                getHotelDetailInfo();
                getPresenter().getHotelDetailList(mHotelId, mFirstBean, mEndBean);
                // Only the check-in day is stored here.
                SPUtils.put("check_in", getStringDate(this.mFirstBean));
            } else if (resultCode == 100) {
                boolean isLookRoom = data.getBooleanExtra("clickLookRoom", false);
                if (isLookRoom) {
                    mNsvHotelDetail.scrollTo(0, mTimeTop - mTitleHeight);
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 注册事件
     */
    public void registerRxBus() {
        mCompositeDisposable = new CompositeDisposable();
        RxBus2.getInstance()
                .toObservable(EvenTypeBean.class)
                .subscribe(new RxBusObserver<EvenTypeBean>(mCompositeDisposable) {
                    @Override
                    public void setOnReceiveMessageNextDo(EvenTypeBean evenTypeBean) {
                        int type = evenTypeBean.getType();
                        switch (type) {
                            case RxBusTag.LOGINOUT:
                            case RxBusTag.LOGIN_SUCCESS:
                            case RxBusTag.HOTEL_DETAIL_REFRESH:
                                getHotelDetailInfo();
                                getPresenter().getHotelDetailList(mHotelId, mFirstBean, mEndBean);
                                break;
                        }
                    }
                });
    }

    /**
     * Reached when this activity is brought back with a new intent; the new intent replaces the
     * old one so that getHotelDetailInfo reads its location extras.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        mFirstBean = (MonthViewModel) getIntent().getSerializableExtra("firstDay");
        mEndBean = (MonthViewModel) getIntent().getSerializableExtra("endDay");
        // Same one-night fallback as initData when the new intent carries no dates.
        if (mFirstBean == null || mEndBean == null) {
            int currentYear = DateTimeUtil.getCurrentYear();
            int currentMonth = DateTimeUtil.getCurrentMonth();
            int currentDay = DateTimeUtil.getCurrentDay();
            mFirstBean = new MonthViewModel(currentYear, currentMonth, currentDay);
            int maxDay = DateTimeUtil.getDaysFromYearMonth(currentYear + "年" + currentMonth + "月" + currentDay + "日");
            if (currentDay + 1 <= maxDay) {
                mEndBean = new MonthViewModel(currentYear, currentMonth, currentDay + 1);
            } else {
                if (currentMonth == 12) {
                    mEndBean = new MonthViewModel(currentYear + 1, 1, 1);
                } else {
                    mEndBean = new MonthViewModel(currentYear, currentMonth + 1, 1);
                }
            }
        }
        // The current hotel id is written back into the new intent, so the hotel shown stays the
        // same. Only the dates, the detail and the room list reload here.
        this.getIntent().putExtra("hotel_id", mHotelId);
        initHotelTime(mFirstBean, mEndBean);
        getHotelDetailInfo();
        getPresenter().getHotelDetailList(mHotelId, mFirstBean, mEndBean);
        SPUtils.put("check_in", getStringDate(this.mFirstBean));
    }

    /**
     * Reads the location and landmark extras from the current intent on every call, so values from
     * onNewIntent take effect. These locals hide the hotel coordinate fields of the same names.
     */
    private void getHotelDetailInfo() {
        String landmark = getIntent().getStringExtra("landmark");
        String latitude = getIntent().getStringExtra("latitude");
        String longitude = getIntent().getStringExtra("longitude");
        String landLatitude = getIntent().getStringExtra("landmarkLatitude");
        String landLongitude = getIntent().getStringExtra("landmarkLongitude");
        getPresenter().getHotelDetail(mHotelId, latitude, longitude, landmark, landLatitude, landLongitude);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    @Override
    public boolean showNoNetWork(int type) {
        return false;
    }
}
