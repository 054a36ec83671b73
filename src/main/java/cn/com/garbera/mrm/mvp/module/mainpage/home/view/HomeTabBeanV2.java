/*
 * Holds the state of one home-page tab and loads its list in pages: travel destinations, hotels or
 * shop products, chosen by tabBean's type and each shown in its own RecyclerView. The host sets
 * tabBean and the matching RecyclerView through setRv or the setters, then calls getData for the
 * first page, getMore for each further page, and scrollTop to return to the start. Each loader
 * builds a request body, disposes whatever request pageListDisposable still holds, and subscribes.
 * On success it creates the adapter on first use, attaches it, and either replaces or appends
 * items according to a page counter. getMore_tag marks a request in flight and is cleared on both
 * success and failure.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.home.view;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.constant.Constant;
import cn.com.garbera.basecoremodel.helper.RxUtils;
import cn.com.garbera.basecoremodel.http.BaseBeanSubscriber;
import cn.com.garbera.basecoremodel.image.GlideUtils;
import cn.com.garbera.basecoremodel.utils.CommonUtils;
import cn.com.garbera.basecoremodel.utils.DoubleUtil;
import cn.com.garbera.basecoremodel.utils.ListUtil;
import cn.com.garbera.basecoremodel.utils.PreferenceUtil;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.mvp.bean.DestinationListBean;
import cn.com.garbera.mrm.mvp.bean.HomeListRequestBean;
import cn.com.garbera.mrm.mvp.bean.HomeNewShopListBean;
import cn.com.garbera.mrm.mvp.bean.HomeTabStateBean;
import cn.com.garbera.mrm.mvp.bean.HotelListNewBean;
import cn.com.garbera.mrm.mvp.module.mainpage.adapter.HomeCityListAdapter;
import cn.com.garbera.mrm.mvp.module.mainpage.adapter.HomeHotelListAdapter;
import cn.com.garbera.mrm.mvp.module.mainpage.home.model.HomeCityListModel;
import cn.com.garbera.mrm.mvp.module.mainpage.home.model.HomeHotelListModel;
import cn.com.garbera.mrm.mvp.module.mainpage.home.model.HomeShoplListModel;
import cn.com.garbera.mrm.utils.CommonTouristUtil;
import cn.com.garbera.mrm.utils.SpannableStringUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonObject;
import com.galnovex.ykly.R;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class HomeTabBeanV2 {

    private static final String TAG = "HomeTabBeanV2";
    /**
     * Tab type codes compared with tabBean.getType(); each one selects which list, adapter and
     * page counter the methods below use.
     */
    public static final int TYPE_HOT_TRAVEL = 1;
    public static final int TYPE_HOT_HOTEL = 2;
    public static final int TYPE_BEST_SHOP = 3;
    /**
     * Number of items asked for per page by all three loaders; it is static, so a change applies
     * to every instance.
     */
    public static int page_size = 60;

    public HomeCityListAdapter mHomeCityListAdapter;
    public RecyclerView city_rv_list;

    public HomeHotelListAdapter mHomeHotelListAdapter;
    public RecyclerView hotel_rv_list;

    /**
     * Created on the first successful shop load and backed directly by dataList, so edits to
     * dataList become its contents.
     */
    BaseQuickAdapter mShopListAdapter;
    public RecyclerView shop_rv_list;

    /**
     * tab状态
     */
    public HomeTabStateBean.DataBean.ShowTab tabBean;

    /**
     * 对应fragment
     */
    private Fragment fragment;
    /**
     * 对应tab文本
     */
    private TextView tabTextView;

    /**
     * tab view
     */
    private View tabView;


    /**
     * Scrolls only the list that matches the tab's type, and only if that list has been set;
     * tabBean must already be set, since it is read unguarded here and in getData, getMore and
     * setRv.
     */
    public void scrollTop() {
        Log.i(TAG, "scrollTop: " + tabBean);
        if (tabBean.getType() == TYPE_HOT_TRAVEL && city_rv_list != null) {
            city_rv_list.scrollToPosition(0);
            // Also ends any nested scroll in progress on this list.
            city_rv_list.stopNestedScroll();
        }
        if (tabBean.getType() == TYPE_HOT_HOTEL && hotel_rv_list != null) {
            hotel_rv_list.scrollToPosition(0);
            hotel_rv_list.stopNestedScroll();
        }

        if (tabBean.getType() == TYPE_BEST_SHOP && shop_rv_list != null) {
            shop_rv_list.scrollToPosition(0);
            shop_rv_list.stopNestedScroll();
        }
    }

    /**
     * Shared by all three loaders: starting any request disposes the one held here, so only the
     * latest request of this tab delivers its result.
     */
    Disposable pageListDisposable;

    /**
     * Loads one 1-based page of shop items. Unlike the hotel and city loaders, the response does
     * not overwrite shop_currentPage. On success the counter stays where getData or getMore set
     * it; a failed later page steps it back so that page is asked for again.
     */
    public void getShopListData(int page) {
        Log.i(TAG, "getShopListData: " + page);
        JsonObject object = new JsonObject();
        object.addProperty("page_index", page);
        object.addProperty("page_size", page_size);

        RequestBody body = RequestFormatUtil.getRequestBody(object);
        // Disposing first keeps an older page response from landing after this one; onSubscribe
        // then stores the new subscription.
        RxUtils.dispose(pageListDisposable);
        new HomeShoplListModel().geShopList(body)
                .subscribe(new BaseBeanSubscriber<HomeNewShopListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        pageListDisposable = d;
                    }

                    @Override
                    protected void onSuccess(HomeNewShopListBean data) {
                        // The adapter is built once; later loads reuse it together with the same
                        // dataList.
                        if (mShopListAdapter == null) {
                            mShopListAdapter = new BaseQuickAdapter<HomeNewShopListBean.ListBean, BaseViewHolder>(R.layout.layout_item_home_shop, dataList) {

                                @Override
                                protected void convert(BaseViewHolder helper, HomeNewShopListBean.ListBean item) {
                                    ImageView ivIcon = helper.getView(R.id.iv_img);
                                    String imgUrl = item.getDefault_image_url();
                                    // Tagging the view with the URL it last loaded skips a reload
                                    // when a recycled holder is bound again to the same image; an
                                    // untagged view compares against the text null and so loads.
                                    boolean changedImg = !imgUrl.equals(String.valueOf(ivIcon.getTag(R.id.img_load_url)));
                                    ivIcon.setTag(R.id.img_load_url, imgUrl);
                                    if (changedImg) {
                                        GlideUtils.load(ivIcon, imgUrl, 340, 340);
                                    }
                                    // The title is the product tag prefix from CommonTouristUtil
                                    // followed by the name in a fixed dark colour.
                                    SpannableStringUtils.Builder title = CommonTouristUtil.getProductTagTitle(mContext, item.getProduct_tag());
                                    title.append(item.getName()).setForegroundColor(ResUtil.getColor(R.color.text_color_333333));
                                    helper.setText(R.id.tv_title, title.create());

                                    // Builds the price as a smaller bold currency sign followed by
                                    // the full-size bold minimum selling price, both in the brand
                                    // colour.
                                    SpannableStringUtils.Builder priceBuilder = SpannableStringUtils.getBuilder("¥", mContext).setProportion(0.75f).setForegroundColor(ResUtil.getColor(R.color.root_logo_color)).setBold()
                                            .append(CommonUtils.getPriceValue(item.getMin_out_price())).setForegroundColor(ResUtil.getColor(R.color.root_logo_color)).setProportion(1f).setBold();
                                    // The smaller, grey, struck-through tagging price is appended
                                    // only when DoubleUtil.showSecondPrice returns true for these
                                    // two prices.
                                    if (DoubleUtil.showSecondPrice(item.getMin_out_price(), item.getMin_tagging_price())) {
                                        priceBuilder.append("  ").append("¥" + CommonUtils.getPriceValue(item.getMin_tagging_price())).setForegroundColor(shop_rv_list.getContext().getResources().getColor(R.color.text_color_999999)).setStrikethrough().setProportion(0.75f);
                                    }
                                    helper.setText(R.id.tv_price, priceBuilder.create());
                                }

                                @Override
                                public void setOnItemClickListener(OnItemClickListener listener) {
                                    super.setOnItemClickListener(listener);
                                }
                            };
                        }
                        // Set on every success; the position indexes dataList, the same list the
                        // adapter shows, and that item's id is passed as pro_id to the product
                        // detail route.
                        mShopListAdapter.setOnItemClickListener((adapter1, view, position) -> {
                            ARouter.getInstance().build("/garbera_shop/destination/DesMallProductDetailsActivity").withString("pro_id", dataList.get(position).getId()).navigation();

                        });
                        // Attaches the adapter only once per RecyclerView; with no item animator,
                        // the full refreshes below redraw without change animations.
                        if (shop_rv_list.getAdapter() == null) {
                            shop_rv_list.setAdapter(mShopListAdapter);
                            shop_rv_list.setItemAnimator(null);
                        }

                        // The page decision reads shop_currentPage, not the response. Page 1
                        // replaces dataList and any other page appends at its end, so an empty
                        // list leaves dataList cleared on page 1 and unchanged on later pages.
                        if (shop_currentPage == 1) {
                            dataList.clear();
                            if (!ListUtil.isEmpty(data.getList()))
                                dataList.addAll(data.getList());
                        } else {
                            if (!ListUtil.isEmpty(data.getList()))
                                dataList.addAll(dataList.size(), data.getList());
                        }

                        mShopListAdapter.notifyDataSetChanged();
                        // Clearing the flag lets getMore ask for the next page.
                        getMore_tag = false;
                    }

                    @Override
                    protected void onFail(int code, String errorMsg, HomeNewShopListBean data) {
                        getMore_tag = false;
                        // Steps back only if the counter still holds the failed page, so a reset
                        // by getData in the meantime is kept. For example, with the counter at 3,
                        // a failure of page 3 sets it to 2 and the next getMore asks for 3 again;
                        // a page 1 failure leaves it at 1.
                        if (page > 1 && shop_currentPage == page)
                            shop_currentPage = page - 1;

                    }
                }.setShowLoading(false));
    }

    /**
     * Backing list of the shop adapter; it is kept across loads and cleared only when a page 1
     * response arrives.
     */
    private List<HomeNewShopListBean.ListBean> dataList = new ArrayList<>();

    /**
     * Loads one 1-based page of hotels for the saved city. Unlike the shop loader, this one makes
     * the response's page_index the new hotel_currentPage before deciding whether to replace or
     * append.
     */
    public void getHotelList(int page) {
        Log.i(TAG, "getHotelList: " + page);
        HomeListRequestBean params = new HomeListRequestBean();
        params.setPage(page);
        params.setPage_size(page_size);
        String cityname = PreferenceUtil.getPreString("cityname");
        // An empty or missing saved city name falls back to a fixed default city.
        params.setPosition_city(TextUtils.isEmpty(cityname) ? "北京" : cityname);

        RequestBody body = RequestFormatUtil.getRequestBody(params);
        RxUtils.dispose(pageListDisposable);
        new HomeHotelListModel().geHotelList(body)
                .subscribe(new BaseBeanSubscriber<HotelListNewBean.DataBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        pageListDisposable = d;
                    }

                    @Override
                    protected void onSuccess(HotelListNewBean.DataBean data) {
                        Log.i(TAG, "getHotelList  onSuccess: " + data);
                        // The server's page index wins over the requested page, so replace versus
                        // append follows the page that was actually returned.
                        hotel_currentPage = data.getPage_index();
                        if (mHomeHotelListAdapter == null) {
                            // Created with an empty list and attached at once; the check below
                            // still attaches it to a RecyclerView later passed in through setRv.
                            mHomeHotelListAdapter = new HomeHotelListAdapter(hotel_rv_list.getContext(), new ArrayList<>());
                            hotel_rv_list.setAdapter(mHomeHotelListAdapter);
                            mHomeHotelListAdapter.setListener(new HomeHotelListAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int pos) { // view为当前点击的控件
                                    // Reads the adapter's current data at the clicked position and
                                    // sends the hotel id both as a string and as an int.
                                    HotelListNewBean.DataBean.ListBean bean = mHomeHotelListAdapter.getData().get(pos);
                                    int bizHotelId = bean.getHotel_id();
                                    ARouter.getInstance().build("/garbera_hotel/HotelDetailActivity")
                                            .withString("hotel_id", String.valueOf(bizHotelId))
                                            .withInt(Constant.PRODUCT_ID, bizHotelId)
                                            .navigation();
                                }
                            });

                        }

                        if (hotel_rv_list.getAdapter() == null) {
                            hotel_rv_list.setAdapter(mHomeHotelListAdapter);
                            hotel_rv_list.setItemAnimator(null);
                        }

                        // Page 1 replaces the adapter's data; later pages append after the current
                        // last item.
                        if (hotel_currentPage == 1) {
                            mHomeHotelListAdapter.setData(data.getList());
                        } else {
                            mHomeHotelListAdapter.addData(mHomeHotelListAdapter.getItemCount(), data.getList());
                        }
                        mHomeHotelListAdapter.notifyDataSetChanged();
                        getMore_tag = false;
                    }

                    @Override
                    protected void onFail(int code, String errorMsg, HotelListNewBean.DataBean data) {
                        getMore_tag = false;
                        // Same rollback as the shop loader: only a failed later page that the
                        // counter still holds is stepped back.
                        if (page > 1 && hotel_currentPage == page)
                            hotel_currentPage = page - 1;
                    }
                }.setShowLoading(false));
    }


    /**
     * 请求目的地目标
     */
    public void getHomeCityList(int page) {
        // Uses the same request shape and city fallback as getHotelList, and the response's
        // page_index likewise becomes city_currentPage.
        Log.i(TAG, "getHomeCityList: " + page);
        HomeListRequestBean params = new HomeListRequestBean();
        params.setPage(page);
        params.setPage_size(page_size);
        String cityname = PreferenceUtil.getPreString("cityname");
        params.setPosition_city(TextUtils.isEmpty(cityname) ? "北京" : cityname);

        RequestBody body = RequestFormatUtil.getRequestBody(params);
        RxUtils.dispose(pageListDisposable);
        new HomeCityListModel().getDestinationList(body)
                .subscribe(new BaseBeanSubscriber<DestinationListBean.DataBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        pageListDisposable = d;
                    }

                    @Override
                    protected void onSuccess(DestinationListBean.DataBean data) {
                        Log.i(TAG, "getHomeCityList  onSuccess: " + data);
                        city_currentPage = data.getPage_index();
                        if (mHomeCityListAdapter == null) {
                            // Built without data and, unlike the hotel adapter, attached only by
                            // the check below.
                            mHomeCityListAdapter = new HomeCityListAdapter(city_rv_list.getContext());
                            mHomeCityListAdapter.setListener(new HomeCityListAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int pos) { // view为当前点击的控件
                                    DestinationListBean.DataBean.ListBean bean = mHomeCityListAdapter.getDataList().get(pos);
                                    // Opens the destination detail through
                                    // HomeCityListFragment.goDetail with the item's trip type,
                                    // product, org and line values.
                                    HomeCityListFragment.goDetail(view.getContext(), bean.getTrip_type_id(), bean.getProduct_id(), bean.getOrg_id(), bean.getLine_no());
                                }
                            });
                        }

                        Log.i(TAG, "getHomeCityList  onSuccess: " + city_rv_list);
                        if (city_rv_list.getAdapter() == null) {
                            city_rv_list.setAdapter(mHomeCityListAdapter);
                            city_rv_list.setItemAnimator(null);
                        }

                        // Page 1 replaces all items through replaceAll; later pages append at the
                        // end.
                        if (city_currentPage == 1) {
                            mHomeCityListAdapter.replaceAll(data.getList());
                        } else {
                            mHomeCityListAdapter.addData(mHomeCityListAdapter.getItemCount(), data.getList());
                        }
                        mHomeCityListAdapter.notifyDataSetChanged();
                        getMore_tag = false;
                    }

                    @Override
                    protected void onFail(int code, String errorMsg, DestinationListBean.DataBean data) {
                        getMore_tag = false;
                        // Same rollback as in the other loaders.
                        if (page > 1 && city_currentPage == page)
                            city_currentPage = page - 1;
                    }
                }.setShowLoading(false));
    }


    /**
     * 1-based page counters, one for each list kind. getData resets all of them to 1, getMore
     * pre-increments the one for this tab, and the hotel and city loaders overwrite theirs from
     * the response.
     */
    int city_currentPage = 1;
    int hotel_currentPage = 1;
    int shop_currentPage = 1;

    /**
     * Reloads the first page of the list for this tab's type. All three counters are reset even
     * though only the branch for the tab's type runs; if that type's RecyclerView is not set,
     * nothing is requested.
     */
    public void getData() {
        city_currentPage = 1;
        hotel_currentPage = 1;
        shop_currentPage = 1;
        if (tabBean.getType() == TYPE_HOT_TRAVEL) {
            if (city_rv_list == null) {
                Log.i(TAG, "getData:" + "city_rv_list == null  ");
                return;
            }
            // Marks a request in flight so getMore waits for page 1.
            getMore_tag = true;
            getHomeCityList(city_currentPage);
        }

        if (tabBean.getType() == TYPE_HOT_HOTEL) {
            if (hotel_rv_list == null) {
                Log.i(TAG, "getData:" + "hotel_rv_list == null  ");
                return;
            }
            getMore_tag = true;
            getHotelList(hotel_currentPage);
        }

        if (tabBean.getType() == TYPE_BEST_SHOP) {
            if (shop_rv_list == null) {
                Log.i(TAG, "getData:" + "shop_rv_list == null  ");
                return;
            }
            getMore_tag = true;
            getShopListData(shop_currentPage);
        }


    }

    /**
     * Time in epoch milliseconds of the last getMore call that passed the throttle; the starting
     * value of 0 lets the first call through.
     */
    long last_loadMore = 0;
    /**
     * True while a page request started by getData or getMore has not yet succeeded or failed.
     */
    boolean getMore_tag = false;

    public void getMore() {
        // Calls within 1100 ms of the last accepted call are dropped without updating the time;
        // for example, a call accepted at 5000 ms causes one at 5800 ms to be dropped and one at
        // 6200 ms to be accepted.
        if ((System.currentTimeMillis() - last_loadMore) <= 1100)
            return;
        last_loadMore = System.currentTimeMillis();
        Log.i(TAG, "getMore: " + "getMore_tag " + getMore_tag + " / " + tabBean);
        // This check comes after the time update, so a call refused here for an in-flight request
        // still restarts the throttle window.
        if (getMore_tag)
            return;
        getMore_tag = true;
        if (tabBean.getType() == TYPE_HOT_TRAVEL) {
            if (city_rv_list == null) {
                Log.i(TAG, "getMore:" + "city_rv_list == null  ");
                return;
            }
            // Pre-increment advances the counter before the request, so the counter names the page
            // in flight and onFail can compare against it.
            getHomeCityList(++city_currentPage);
        }

        if (tabBean.getType() == TYPE_HOT_HOTEL) {
            if (hotel_rv_list == null) {
                Log.i(TAG, "getMore:" + "hotel_rv_list == null  ");
                return;
            }
            getHotelList(++hotel_currentPage);
        }

        if (tabBean.getType() == TYPE_BEST_SHOP) {
            if (shop_rv_list == null) {
                Log.i(TAG, "getMore:" + "shop_rv_list == null  ");
                return;
            }
            getShopListData(++shop_currentPage);
        }

    }


    public HomeCityListAdapter getmHomeCityListAdapter() {
        return mHomeCityListAdapter;
    }

    public void setmHomeCityListAdapter(HomeCityListAdapter mHomeCityListAdapter) {
        this.mHomeCityListAdapter = mHomeCityListAdapter;
    }

    public RecyclerView getCity_rv_list() {
        return city_rv_list;
    }

    public void setCity_rv_list(RecyclerView city_rv_list) {
        this.city_rv_list = city_rv_list;
    }

    public RecyclerView getHotel_rv_list() {
        return hotel_rv_list;
    }

    public void setHotel_rv_list(RecyclerView hotel_rv_list) {
        this.hotel_rv_list = hotel_rv_list;
    }

    public RecyclerView getShop_rv_list() {
        return shop_rv_list;
    }

    public void setShop_rv_list(RecyclerView shop_rv_list) {
        this.shop_rv_list = shop_rv_list;
    }

    /**
     * Stores the list in the field for this tab's type only; the fields for the other types keep
     * their values.
     */
    public void setRv(RecyclerView recyclerView) {
        if (tabBean.getType() == TYPE_HOT_TRAVEL)
            city_rv_list = recyclerView;
        if (tabBean.getType() == TYPE_HOT_HOTEL)
            hotel_rv_list = recyclerView;
        if (tabBean.getType() == TYPE_BEST_SHOP)
            shop_rv_list = recyclerView;
    }

    /**
     * Lists the tab bean and the two views only; the fragment, lists and adapters are left out.
     */
    @Override
    public String toString() {
        return "HomeTabBeanV2{" +
                "tabBean=" + tabBean +
                ", tabTextView=" + tabTextView +
                ", tabView=" + tabView +
                '}';
    }

    public View getTabView() {
        return tabView;
    }

    public void setTabView(View tabView) {
        this.tabView = tabView;
    }

    public HomeTabStateBean.DataBean.ShowTab getTabBean() {
        return tabBean;
    }

    public void setTabBean(HomeTabStateBean.DataBean.ShowTab tabBean) {
        this.tabBean = tabBean;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public TextView getTabTextView() {
        return tabTextView;
    }

    public void setTabTextView(TextView tabTextView) {
        this.tabTextView = tabTextView;
    }
}
