/*
 * Lets the user pick a package, a month and a departure day for a line product, set traveler
 * counts and a room option, then see the total and go on to booking. initData reads the launch
 * extras and builds one RecyclerView. Three sub views share a single SubRvAdapter: package,
 * price-date and empty. It then asks the presenter for the package and calendar data, and the
 * results come back through the contract's set* methods. The sub-view listener callbacks update
 * the shared selection fields (mPackageBean, mCalendarBean, mPriceDateBean, mUserNumList,
 * isBuildRoom), and each change asks the presenter for new data or a new total. A null
 * mPriceDateBean means no day is chosen, and both the price list and booking refuse to proceed
 * until one is.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.constant.Constant;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.basecoremodel.utils.CommonUtils;
import cn.com.garbera.basecoremodel.utils.StateValueUtils;
import cn.com.garbera.mrm.mvp.adapter.sub.SubRvAdapter;
import cn.com.garbera.mrm.mvp.bean.CommonCostDetailBean;
import cn.com.garbera.mrm.mvp.bean.ProductGroupPriceDateBean;
import cn.com.garbera.mrm.mvp.bean.ProductGroupTopBean;
import cn.com.garbera.mrm.mvp.bean.ProductPriceDateBean;
import cn.com.garbera.mrm.mvp.bean.TourBookbtnDetailInfo;
import cn.com.garbera.mrm.mvp.module.travelhome.contract.ProductSelectGroupContract;
import cn.com.garbera.mrm.mvp.module.travelhome.presenter.ProductSelectGroupPresenter;
import cn.com.garbera.mrm.mvp.module.travelhome.view.sub.EmptySubView;
import cn.com.garbera.mrm.mvp.module.travelhome.view.sub.ProductGroupPriceDateSubView;
import cn.com.garbera.mrm.mvp.module.travelhome.view.sub.ProductPackageSubView;
import cn.com.garbera.mrm.utils.ToastTour;

import com.galnovex.ykly.R;
import com.galnovex.ykly.utils.CommonViewHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class LineProductSelectDateActivity extends BaseActivity<ProductSelectGroupPresenter> implements ProductSelectGroupContract.View, ProductPackageSubView.Listener, ProductGroupPriceDateSubView.Listener {
    /**
     * These four views are not private because LineProductSelectDateActivity_ViewBinding assigns
     * them by id and sets them back to null on unbind.
     */
    RelativeLayout rlContent;
    RecyclerView rvContent;
    TextView tvPrice;
    ImageView iv_price_list_arrow;
    private SubRvAdapter mSubAdapter;
    private EmptySubView mEmptySubView;
    private ProductGroupPriceDateSubView mProductGroupPriceDateSubView;
    private ProductPackageSubView mPackageListSubView;
    private ProductGroupTopBean mTopDataBean;
    /**
     * The chosen departure day. It is null until the user picks one and is reset to null whenever
     * the package or the month changes, so a day from an earlier price list can't be booked.
     */
    private ProductGroupPriceDateBean.DataBean.DayListBean mPriceDateBean;
    /**
     * Price rows per traveler type, each carrying its chosen num. Picking a day replaces this list
     * with that day's rows; the sub view can replace it again through onUserNumChange.
     */
    private List<ProductGroupPriceDateBean.DataBean.DayListBean.PriceDataBean> mUserNumList;

    private String mProductId;
    private String mArticleType;
    private String mCityId, mCityName, mTravelDays;

    /**
     * The extra keys written here must match those read in init and in goBook. The price_date bean
     * is read back with getSerializableExtra, and class_id_1 is read back with a default of 0.
     */
    public static void startActivity(Context context, String productId, String article_type, String cityName, String cityId, ProductPriceDateBean.DataBean.DateListBean priceDateBean, int classId, String senssions_days) {
        Intent starter = new Intent(context, LineProductSelectDateActivity.class);
        starter.putExtra(Constant.PRODUCT_ID, productId);
        starter.putExtra(Constant.CITY_NAME, cityName);
        starter.putExtra("cityId", cityId);
        starter.putExtra("article_type", article_type);
        starter.putExtra("price_date", priceDateBean);
        starter.putExtra("class_id_1", classId);
        starter.putExtra(Constant.RAVELDAYS, senssions_days);
        context.startActivity(starter);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        BarTextColorUtils.StatusBarLightMode(this, true);
        return R.layout.activity_product_select_group;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The order matters: init fills the ids that initPageData sends to the presenter.
        init();
        initPageView();
        initPageData();
    }

    private void init() {
        mProductId = getIntent().getStringExtra(Constant.PRODUCT_ID);
        mCityId = getIntent().getStringExtra("cityId");
        mCityName = getIntent().getStringExtra(Constant.CITY_NAME);
        mTravelDays = getIntent().getStringExtra(Constant.RAVELDAYS);
        mArticleType = getIntent().getStringExtra("article_type");
        mPrePageDateBean = (ProductPriceDateBean.DataBean.DateListBean) getIntent().getSerializableExtra("price_date");
        // These three values are required; mArticleType is later passed to Integer.parseInt when
        // booking, so it must also be numeric.
        if (TextUtils.isEmpty(mProductId) || TextUtils.isEmpty(mCityId) || TextUtils.isEmpty(mArticleType)) {
            ToastTour.showCenter(this, "页面错误");
            finish();
        }
    }

    private void initPageView() {
        // initRv has to run first because each of the following calls adds its sub view to
        // mSubAdapter.
        initRv();
        initPackageSubView();
        initPriceDateSubView();
        initEmptySubView();
    }

    private void initPageData() {
        // mPrePageDateBean is the date bean carried in from the launching screen; it is null if
        // that extra was absent.
        getPresenter().getGroupInfo(mCityId, mProductId, mPrePageDateBean);
    }

    private void initEmptySubView() {
        mEmptySubView = new EmptySubView(this);
        mSubAdapter.addSubView(mEmptySubView);
    }

    private void initPriceDateSubView() {
        mProductGroupPriceDateSubView = new ProductGroupPriceDateSubView(this);
        mProductGroupPriceDateSubView.setListener(this);
        mSubAdapter.addSubView(mProductGroupPriceDateSubView);
    }

    private void initPackageSubView() {
        mPackageListSubView = new ProductPackageSubView(this);
        mPackageListSubView.setListener(this);
        mSubAdapter.addSubView(mPackageListSubView);
    }

    private void initRv() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Stacking from the end lays the items out against the bottom edge of the list rather than
        // the top.
        layoutManager.setStackFromEnd(true);
        rvContent.setLayoutManager(layoutManager);
        // The sub views are not bound by the adapter here; each one is filled explicitly with
        // setData followed by bind() when its data arrives.
        mSubAdapter = new SubRvAdapter(this, new ArrayList()) {
            //不适用绑定
            @Override
            public boolean canBind() {
                return false;
            }
        };
        rvContent.setAdapter(mSubAdapter);
    }

    /**
     * Date bean from the launching screen, set in init and used only for the first group-info
     * request.
     */
    private ProductPriceDateBean.DataBean.DateListBean mPrePageDateBean;


    @Override
    public void setProductGroupTopInfo(ProductGroupTopBean bean) {
        mTopDataBean = bean;
        // Seeds the current package and month from the positions stored in the bean, and the
        // package and calendar callbacks read these later. Both lists must contain the stored
        // positions.
        mPackageBean = mTopDataBean.getData().getSet_meal().get(mTopDataBean.getSelectedPackagePosition());
        mCalendarBean = mTopDataBean.getData().getCalendar().get(mTopDataBean.getSelectedCalendarPosition());
        mPackageListSubView.setData(mTopDataBean);
        mPackageListSubView.bind();
    }

    @Override
    public void setProductGroupPriceDate(ProductGroupPriceDateBean bean) {
        // The content area only becomes visible once a month's price dates have arrived. The bean
        // is kept so goBook can take the year and month from it.
        rlContent.setVisibility(View.VISIBLE);
        productGroupPriceDateBean = bean;
        mProductGroupPriceDateSubView.setData(bean);
        mProductGroupPriceDateSubView.bind();
    }

    /**
     * Called by the click listeners that the binding class attaches; booking starts only when
     * checkLoginState returns true.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_price_list:
                showPriceList();
                break;
            case R.id.tv_btn:
                if (StateValueUtils.checkLoginState(this)) {
                    goBook();
                }
                break;
        }
    }

    private void showPriceList() {
        if (mUserNumList == null || mPriceDateBean == null) {
            ToastTour.showCenter(this, "请选择出行日期");
            return;
        }
        List<CommonCostDetailBean> costDetailBeanList = new ArrayList<>();
        //1是成人2是儿童
        int adulrNum = 0;
        // Rows with num 0 are left out. Each remaining row shows as its name and "¥price/人 ×num".
        // For type 1 the count is remembered; if there are several type-1 rows, the last one wins.
        for (ProductGroupPriceDateBean.DataBean.DayListBean.PriceDataBean priceDataBean : mUserNumList) {
            if (priceDataBean.getNum() == 0) {
                continue;
            }
            CommonCostDetailBean bean = new CommonCostDetailBean();
            bean.setArg1(priceDataBean.getOther_name());
            bean.setArg2("¥" + priceDataBean.getSales_price() + "/人 ×" + priceDataBean.getNum());
            costDetailBeanList.add(bean);
            if (priceDataBean.getType() == 1) {
                adulrNum = priceDataBean.getNum();
            }
        }
        // A single-room line is added only when the adult count is odd, isBuildRoom is false, and
        // room_diff_price is neither empty nor "0". Example: 3 adults with a difference of "200"
        // adds "¥200/间 ×1"; 2 adults adds nothing.
        if (adulrNum % 2 != 0 && !isBuildRoom && !TextUtils.isEmpty(mPriceDateBean.getRoom_diff_price()) && !"0".equals(mPriceDateBean.getRoom_diff_price())) {
            CommonCostDetailBean bean = new CommonCostDetailBean();
            bean.setArg1("单房差");
            bean.setArg2("¥" + mPriceDateBean.getRoom_diff_price() + "/间 ×1");
            costDetailBeanList.add(bean);
        }
        // The helper is created once and reused. Its hide listener turns the arrow back down
        // whenever the detail panel closes.
        if (commonViewHelper == null) {
            commonViewHelper = CommonViewHelper.getInstans();
            commonViewHelper.setOnHiddenCostDetailListener(() -> iv_price_list_arrow.setImageResource(R.drawable.icon_price_list_arrow_down));
        }
        commonViewHelper.showCommonCostDetail(this, costDetailBeanList, R.id.rl_main, 5, 1f);
        // The arrow is turned up only if the helper reports the panel as shown after the call.
        if (commonViewHelper.isShow()) {
            iv_price_list_arrow.setImageResource(R.drawable.icon_price_list_arrow_up);
        }
    }

    private CommonViewHelper commonViewHelper;
    private ProductGroupTopBean.DataBean.SetMealBean mPackageBean;
    private ProductGroupPriceDateBean productGroupPriceDateBean;
    private ProductGroupTopBean.DataBean.CalendarBean mCalendarBean;


    @Override
    public boolean showNoNetWork(int from) {
        return false;
    }

    @Override
    public void onDestroy() {
        // The helper exists only if the price list was opened at least once.
        if (commonViewHelper != null) commonViewHelper.onDestroy();
        super.onDestroy();
    }

    @Override
    public ProductSelectGroupPresenter obtainPresenter() {
        return new ProductSelectGroupPresenter();
    }


    @Override
    public void onPackageSelected(ProductGroupTopBean.DataBean.SetMealBean bean) {
        // A new package needs new price dates for the current month. The chosen day is cleared and
        // the total reset to "0" until a day is picked again. This relies on mCalendarBean having
        // been set by setProductGroupTopInfo.
        mPackageBean = bean;
        getPresenter().getGroupPriceDate(mProductId,
                mCalendarBean.getYear(),
                mCalendarBean.getMonth(),
                mPackageBean.getPackage_id(), mCityId);
        mPriceDateBean = null;
        setBottomPrice("0");
    }

    @Override
    public void onCalendarSelected(ProductGroupTopBean.DataBean.CalendarBean mCalendarBean) {
        // This mirrors onPackageSelected for a month change. It needs mPackageBean from
        // setProductGroupTopInfo to be non-null.
        this.mCalendarBean = mCalendarBean;
        getPresenter().getGroupPriceDate(mProductId,
                this.mCalendarBean.getYear(),
                this.mCalendarBean.getMonth(),
                mPackageBean.getPackage_id(), mCityId);
        mPriceDateBean = null;
        setBottomPrice("0");
    }



    @Override
    public void onPriceDateChange(ProductGroupPriceDateBean.DataBean.DayListBean bean) {
        // Picking a day adopts that day's price rows and has the presenter recompute the total
        // with the current room setting. When is_confirm is 1 the stock check is skipped.
        // Otherwise a failing checkCountNum only warns; the day stays selected, and goBook blocks
        // later.
        mPriceDateBean = bean;
        mUserNumList = bean.getPrice_data();
        getPresenter().computePrice(mUserNumList, isBuildRoom,bean.getRoom_diff_price());
        if (mPriceDateBean.getIs_confirm() != 1 && !getPresenter().checkCountNum(mPriceDateBean)) {
            ToastTour.showCenter(this, "该团期仅剩" + bean.getStock() + "位，请重选团期或更换出游人数");
        }
    }


    /**
     * The raw total as a plain decimal string, starting at "0". onBuildRoomSwitch parses it with
     * BigDecimal and goBook sends it unchanged, so it must stay numeric.
     */
    private String mCountPrice = "0";

    @Override
    public void setBottomPrice(String price) {
        // The unformatted value is kept here and only the TextView gets the formatted money text.
        mCountPrice = price;
        tvPrice.setText(CommonUtils.getSmallMoney(CommonUtils.getPriceValue(mCountPrice)));
    }


    @Override
    public void onUserNumChange(List<ProductGroupPriceDateBean.DataBean.DayListBean.PriceDataBean> userNumList) {
        // The list is stored even when no day is chosen, but then no total is computed. Picking a
        // day later replaces the list with that day's rows.
        mUserNumList = userNumList;
        //没有选择日期
        if (mPriceDateBean == null) {
            return;
        }
        // The total is recomputed with the current room setting and that day's room difference.
        getPresenter().computePrice(userNumList, isBuildRoom,mPriceDateBean.getRoom_diff_price());
        //滚动底部
        scrollToBottom();

    }


    /**
     * When true, no single-room difference applies: the price list omits it, the switch lowers the
     * total by it, and is_room_diff is sent as 0.
     */
    private boolean isBuildRoom = false;

    @Override
    public void onBuildRoomSwitch(boolean isBool) {
        // The flag is stored even with no day chosen, so the next computePrice call picks it up.
        isBuildRoom = isBool;
        //没有选择日期
        if (mPriceDateBean == null) {
            return;
        }
        // The total is adjusted by the room difference instead of being recomputed. For example, a
        // total of "3000" with a difference of "200" becomes 2800 when room sharing is on and 3000
        // again when it is off. An empty room_diff_price counts as 0; any other value must be
        // numeric, or new BigDecimal throws NumberFormatException.
        BigDecimal countBigDecimal = new BigDecimal(mCountPrice);
        BigDecimal priceDiffBigDecimal = TextUtils.isEmpty(mPriceDateBean.getRoom_diff_price()) ? BigDecimal.ZERO : new BigDecimal(mPriceDateBean.getRoom_diff_price());
        if (isBuildRoom) {
            countBigDecimal = countBigDecimal.subtract(priceDiffBigDecimal);
        } else {
            countBigDecimal = countBigDecimal.add(priceDiffBigDecimal);
        }
        setBottomPrice(countBigDecimal.toString());

    }

    /**
     * 填写预订信息
     */
    private void goBook() {
        // The checks run in order: a day is chosen, the traveler list exists, at least one
        // traveler is set, at least one adult is set, and there is enough stock unless is_confirm
        // is 1. Only then is the booking info built.
        if (mPriceDateBean == null) {
            ToastTour.showCenter(this, "请选择出行日期");
            return;
        }
        if (mUserNumList == null) {
            ToastTour.showCenter(this, "请选择出游人数");
            return;
        }
        //出游人数为0检查
        //1是成人2是儿童
        int getAdulrNum = 0;
        int countNum = 0;
        for (ProductGroupPriceDateBean.DataBean.DayListBean.PriceDataBean priceDataBean : mUserNumList) {
            countNum += priceDataBean.getNum();
            if (priceDataBean.getType() == 1) {
                getAdulrNum = priceDataBean.getNum();
            }
        }
        if (countNum == 0) {
            ToastTour.showCenter(this, "请选择出游人数");
            return;
        }if(getAdulrNum == 0){
            ToastTour.showCenter(this, "儿童不能单独出行");
            return;
        }
        boolean is_room_diff;
        // The single-room difference is requested exactly when isBuildRoom is off, and it is sent
        // as 1 or 0.
        is_room_diff = !isBuildRoom;

        // 库存检查
        if (mPriceDateBean.getIs_confirm() != 1 && !getPresenter().checkCountNum(mPriceDateBean)) {
            ToastTour.showCenter(this, "该团期仅剩" + mPriceDateBean.getStock() + "位，请重选团期或更换出游人数");
            return;
        }



        TourBookbtnDetailInfo info = new TourBookbtnDetailInfo();
        info.setIs_room_diff(is_room_diff?1:0);
        info.setLine_no(mProductId);
        info.setQuote_no(mPriceDateBean.getQuote_id());
        // Integer.parseInt throws NumberFormatException if the article type, or class_id_1 below,
        // is not an integer string.
        info.setTrip_id(Integer.parseInt(mArticleType));
        // mTopDataBean and mPackageBean must already have been set by setProductGroupTopInfo.
        info.setProductName(mTopDataBean.getData().getLine_title());
        info.setPackageName(mPackageBean.getPackage_name());

        info.setPackages_id(mPackageBean.getPackage_id());
        info.setProductType(Integer.parseInt(mTopDataBean.getData().getClass_id_1()));
        info.setPrice_diff(mPriceDateBean.getRoom_diff_price());
        info.setTotalPrice(mCountPrice);
        info.setClass_id_1(getIntent().getIntExtra("class_id_1", 0));

        // The start date joins the bean's year and month with the day, separated by "-", as the
        // values stand and without padding. productGroupPriceDateBean must have been set by
        // setProductGroupPriceDate.
        if (productGroupPriceDateBean.getData() != null) {
            info.setStartDate(productGroupPriceDateBean.getData().getYear() + "-" + productGroupPriceDateBean.getData().getMonth() + "-" + mPriceDateBean.getDay());
        }

        List<TourBookbtnDetailInfo.PriceData> priceDataList = new ArrayList<>();
        // Unlike the price list, every row is copied here, including rows with num 0. Types 1 and
        // 2 also fill the adult and child counts; other types appear only in price_data.
        if (mUserNumList != null && mUserNumList.size() > 0) {
            for (int i = 0; i < mUserNumList.size(); i++) {
                TourBookbtnDetailInfo.PriceData data = new TourBookbtnDetailInfo.PriceData();
                data.setItem_id(mUserNumList.get(i).getItem_id());
                data.setOther_name(mUserNumList.get(i).getOther_name());
                data.setType(String.valueOf(mUserNumList.get(i).getType()));
                data.setSales_price(mUserNumList.get(i).getSales_price());
                data.setNum(mUserNumList.get(i).getNum());
                priceDataList.add(data);
                if (mUserNumList.get(i).getType() == 1) {
                    info.setAdulrNum(mUserNumList.get(i).getNum());
                } else if (mUserNumList.get(i).getType() == 2) {
                    info.setChildNum(mUserNumList.get(i).getNum());
                }
            }
        }

        info.setPrice_data(priceDataList);
        info.setCityNmae(this.mCityName);
        info.setStartAndEnd(this.mPriceDateBean.getStart_and_end());
        info.setTravelDays(mTravelDays);
        LineBookActivity.startActivity(this, info);
    }



    /**
     * 滑动到底部
     */
    public void scrollToBottom() {
        // Brings the last adapter item to the top edge of the list with no offset; this runs after
        // each traveler count change once a day is chosen.
        RecyclerView.LayoutManager layoutManager = rvContent.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(mSubAdapter.getItemCount() - 1, 0);
        }
    }

    /**
     * 滑动到头
     */
    @Override
    public void scrollToTop() {
        // Brings the first item to the top edge; this method is part of the view contract.
        RecyclerView.LayoutManager layoutManager = rvContent.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(0, 0);
        }
    }

}
