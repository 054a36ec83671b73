/*
 * Turns click targets from messages, home-page floor items, banners and product-list rows into
 * ARouter navigations. Each one gets a route path and its extras from numeric or string type codes
 * carried by a bean. Each public static method is a self-contained switch: it reads the bean,
 * returns early when a branch lacks the data it needs, builds a Postcard and calls navigation().
 * setBannerList is the only asynchronous path. It blanks a Banner, fetches banner beans over HTTP,
 * loads their images and routes each slide's click back into bannerClickJump with the bean at the
 * same position. The class keeps no mutable fields; city and coordinates come from stored
 * preferences.
 */
package cn.com.garbera.basecoremodel.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.com.garbera.basecoremodel.bean.AirListGJOpenBean;
import cn.com.garbera.basecoremodel.bean.AllBannerBean;
import cn.com.garbera.basecoremodel.bean.CommonProductListBean;
import cn.com.garbera.basecoremodel.bean.HomeBean;
import cn.com.garbera.basecoremodel.bean.MessageLinkBean;
import cn.com.garbera.basecoremodel.bean.MonthViewModel;
import cn.com.garbera.basecoremodel.bean.ScenicAreaDetailRequest;
import cn.com.garbera.basecoremodel.bean.SearchResultRequestBean;
import cn.com.garbera.basecoremodel.constant.Constant;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.basecoremodel.http.BaseSubscriber;
import cn.com.garbera.basecoremodel.http.CommonHttp;
import cn.com.garbera.basecoremodel.image.GlideImageLoader;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.youth.banner.Banner;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

/**
 * 公共点击跳转工具类
 */
public class MessageClickUtils {
    /**
     * Log tag used by bannerClickJump when a web-link banner arrives without a URL.
     */
    private static final String TAG = "MessageClickUtils";

    /**
     * Exact URL that messageClick case 0 compares against with equals, so only a
     * character-for-character match takes the first branch.
     */
    private static final String MLZGC = "http://topic.example/mlzgc.html";

    /**
     * Routes a message tap by siteType: 0 opens the link in the web view, 1 opens theme search,
     * and 2 opens a product detail page. Any other siteType falls through the switch without
     * navigating. messageLinkBean is dereferenced in every listed case, so it must be non-null for
     * siteType 0, 1 and 2.
     */
    public static void messageClick(Context mContext, int siteType, MessageLinkBean messageLinkBean) {
        switch (siteType) {
            case 0:
                String linkUrl = messageLinkBean.getUrl();
                // isEmpty guards the equals call so a null URL skips this branch; a matching URL
                // still opens the same web view route with the same extra and flag rule as the
                // path below.
                if (!TextUtils.isEmpty(linkUrl) && linkUrl.equals(MLZGC)) {
                    Postcard outsideCard = ARouter.getInstance().build("/common/core/DataWebViewActivity")
                            .withString(Constant.DATA_URL, messageLinkBean.getUrl());
                    // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a
                    // non-Activity context such as an application or service context, so the flag
                    // is added only in that case.
                    if (!(mContext instanceof Activity)) {
                        outsideCard.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    outsideCard.navigation();
                    break;
                }
                Postcard webCard = ARouter.getInstance().build("/common/core/DataWebViewActivity")
                        .withString(Constant.DATA_URL, messageLinkBean.getUrl());
                if (!(mContext instanceof Activity)) {
                    webCard.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                webCard.navigation();
                break;
            case 1:
                // The message name is passed as the themeId extra, and "from" is fixed to "GTY".
                // No NEW_TASK flag is added on this path whatever the context type.
                ARouter.getInstance().build("/garbera/core/ThemeSearchActivity").withString("themeId", messageLinkBean.getName())
                        .withString("from", "GTY")
                        .navigation();
                break;
            case 2:
                // With an empty or null product id nothing happens. When an id is present,
                // getType() is dereferenced, so the type must then be non-null.
                if (!TextUtils.isEmpty(messageLinkBean.getProductId())) {
                    Postcard newCard = null;
                    // Type "0" opens group-tour detail with Category "GTY", "5" opens cruise
                    // detail and "11" opens car-travel detail. Any other type string opens
                    // group-tour detail without the Category extra; for example, "3" lands there
                    // with only productId set.
                    if (messageLinkBean.getType().equals("0")) {
                        newCard = ARouter.getInstance().build("/garbera/core/GroupTourDetailActivity").withString("Category", "GTY");
                    } else if (messageLinkBean.getType().equals("5")){
                        newCard = ARouter.getInstance().build("/garbera/cruise/CruiseDetailActivity");
                    } else if (messageLinkBean.getType().equals("11")){
                        newCard = ARouter.getInstance().build("/garbera/cartracel/CarTravelDetailActivity");
                    } else {
                        newCard = ARouter.getInstance().build("/garbera/core/GroupTourDetailActivity");
                    }
                    // productId is added after the route is chosen, so every product branch
                    // receives it as a String extra.
                    newCard.withString("productId", messageLinkBean.getProductId());
                    if (!(mContext instanceof Activity)) {
                        newCard.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    newCard.navigation();
                }
                break;
        }
    }
    /**
     * Routes a home-page floor item by linkType: 0 opens a web page, 1 opens a line search for a
     * destination, 2 opens a product detail by product type, and 3 opens an article detail. A null
     * item or an unlisted linkType does nothing. Unlike messageClick, no NEW_TASK flag is set on
     * any route here.
     */
    public static void floorItemJump(Context context, HomeBean.DataBean.FloorContentVoListBean floorContentVoListBean) {
        if (null == floorContentVoListBean)
            return;

        switch (floorContentVoListBean.getLinkType()) {
            case 0: {
                // Both the link content and a non-empty URL are required; either missing ends the
                // method without navigating.
                if (floorContentVoListBean.getLinkContentVo() == null)
                    return;
                if (TextUtils.isEmpty(floorContentVoListBean.getLinkContentVo().getUrl()))
                    return;
                // Opens the web view with a title bar requested, a null title and the JS flag off.
                ARouter.getInstance()
                        .build("/common/core/DataWebViewActivity")
                        .withString(Constant.DATA_URL, floorContentVoListBean.getLinkContentVo().getUrl())
                        .withBoolean("isHaveTitle", true).withString(Constant.Title, null)
                        .withBoolean(Constant.isHaveJS, false).navigation();
                break;
            }
            case 2:
                // Only the product VO is checked here. An unlisted product type falls out of the
                // inner switch and navigates nowhere.
                if (floorContentVoListBean.getProductVo() == null)
                    return;
                switch (floorContentVoListBean.getProductVo().getProductType()) {
                    case 1: {
                        // Product types 1 and 4 share the line detail route and differ only in
                        // article_type ("1" or "4"). The id is turned into a String by
                        // concatenation, for example id 123 becomes "123".
                        ARouter.getInstance().build("/garbera_grouptour/LineProductDetailActivity")
                                .withString(Constant.PRODUCT_ID, "" + floorContentVoListBean.getProductVo().getId())
                                .withString("article_type", "1")
                                .navigation();
                        break;
                    }
                    // Cruise detail receives PRODUCT_ID as an int, while the line and visa routes
                    // receive it as a String. The receiving screen must read it with the matching
                    // type.
                    case 2: {
                        //单点-邮轮
                        ARouter.getInstance().build("/garbera/cruise/CruiseDetailActivity")
                                .withInt(Constant.PRODUCT_ID, floorContentVoListBean.getProductVo().getId())
                                .withString(Constant.PRODUCT_ORG_ID, floorContentVoListBean.getProductVo().getOrgId())
                                .navigation();
                        break;
                    }
                    case 4: {
                        ARouter.getInstance().build("/garbera_grouptour/LineProductDetailActivity")
                                .withString(Constant.PRODUCT_ID, "" + floorContentVoListBean.getProductVo().getId())
                                .withString("article_type", "4")
                                .navigation();
                        break;
                    }
                    case 5:
                    // Types 5 and 6 share the group-tour route and pass the id as an int along
                    // with the organisation id.
                    case 6: {
                        ARouter.getInstance()
                                .build("/garbera/core/GroupTourDetailActivity")
                                .withInt(Constant.PRODUCT_ID, floorContentVoListBean.getProductVo().getId())
                                .withString(Constant.PRODUCT_ORG_ID, floorContentVoListBean.getProductVo().getOrgId())
                                .navigation();
                        break;
                    }
                    case 96: {
                        //单点-签证
                        ARouter.getInstance().build("/garbera_visa/VisaDetailActivity")
                                .withString(Constant.PRODUCT_ID, String.valueOf(floorContentVoListBean.getProductVo().getId()))
                                .withString(Constant.PRODUCT_ORG_ID, floorContentVoListBean.getProductVo().getOrgId())
                                .navigation();
                        break;
                    }
                    case 97: {
                        //单点-景点门票
                        ScenicAreaDetailRequest defaultRequest = new ScenicAreaDetailRequest();
                        // The scenic code is the product id as text. City and coordinates come
                        // from preferences, so they reflect the last stored home location rather
                        // than anything on the floor item.
                        defaultRequest.setScenic_code(floorContentVoListBean.getProductVo().getId() + "");
                        defaultRequest.setCity_name(PreferenceUtil.getPreString("cityname"));
                        defaultRequest.setLatitude(PreferenceUtil.getPreString("home_latitude"));
                        defaultRequest.setLongitude(PreferenceUtil.getPreString("home_longitude"));

                        ARouter.getInstance()
                                .build("/garbera_admission/ScenicAreaDetailActivity")
                                .withSerializable("key_default_request_param", defaultRequest)
                                .navigation();
                        break;
                    }
                    case 98: {
                        //单点-酒店
                        ARouter.getInstance().build("/garbera_hotel/HotelDetailActivity")
                                .withInt(Constant.PRODUCT_ID, floorContentVoListBean.getProductVo().getId())
                                .withString(Constant.PRODUCT_ORG_ID, floorContentVoListBean.getProductVo().getOrgId())
                                .navigation();
                        break;
                    }
                    // Mall product detail takes the id as a String under "pro_id", not under
                    // Constant.PRODUCT_ID.
                    case 99: {
                        ARouter.getInstance()
                                .build("/garbera_shop/destination/DesMallProductDetailsActivity")
                                .withString("pro_id", floorContentVoListBean.getProductVo().getId() + "")
                                .navigation();
                        break;
                    }

                }
                break;
            case 1: {
                // Only the link content's name is used, as the destination city of a fresh search
                // request; tags and keyword stay unset.
                if (floorContentVoListBean.getLinkContentVo() == null)
                    return;
                String linkName = floorContentVoListBean.getLinkContentVo().getName();

                SearchResultRequestBean request = new SearchResultRequestBean();
                request.setDestination_city(linkName);
                Bundle bundleLine = new Bundle();
                bundleLine.putSerializable("key_line_search_param", request);
                // The stored city name goes along as the location city, unlike the banner search
                // route in bannerClickJump, which passes null.
                bundleLine.putString("key_location_city", PreferenceUtil.getPreString("cityname"));
                ARouter.getInstance()
                        .build("/garbera_grouptour/LineSearchResultListActivity")
                        .with(bundleLine)
                        .navigation();
                break;
            }
            case 3: {
                // Reads the article id and user id from the product VO without a null check,
                // unlike case 2. The user id is parsed with Integer.valueOf, so it must be a
                // decimal integer string; otherwise a NumberFormatException propagates before
                // navigation() runs.
                ARouter.getInstance().build("/common/core/TwitterDetailActivity")
                        .withInt(Constant.ARTICLE_ID, floorContentVoListBean.getProductVo().getId())
                        .withInt(Constant.BLOGGER_ID, Integer.valueOf(floorContentVoListBean.getProductVo().getUserId()))
                        .navigation();
                break;
            }
            default:
                break;
        }

    }

    /**
     * 点击banner界面的跳转逻辑
     */
    public static void bannerClickJump(Context context, AllBannerBean mBean) {
        int linkType = mBean.getLinkType();
        AllBannerBean.LinkParamsBean linkParams = mBean.getLinkParams();
        switch (linkType) {
            case 1:
                // A null params object returns silently, while a present object with an empty URL
                // is logged before returning.
                if (linkParams == null) {
                    return;
                } else if (TextUtils.isEmpty(linkParams.getUrl())) {
                    Log.i(TAG, "bannerClickJump: linkParams.getUrl null !!!");
                    return;
                }
                ARouter.getInstance()
                        .build("/common/core/DataWebViewActivity")
                        .withString(Constant.DATA_URL, linkParams.getUrl())
                        .navigation();
                break;
            case 2:
                // navId defaults to 3 and is replaced only by a successful parse of the params id.
                // For example, id "7" gives 7, while "abc", a null id or null params all leave 3.
                int navId = 3;
                if (linkParams != null) {
                    try {
                        navId = Integer.parseInt(linkParams.getId());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                ARouter.getInstance()
                        .build("/garbera_grouptour/GroupTourActivity")
                        .withInt("navId", navId)
                        .navigation();
                break;
            case 3:
                if (linkParams == null) {
                    return;
                }
                // Builds a line search from the banner's tags, keyword and destination city. The
                // location city is deliberately passed as null here.
                SearchResultRequestBean request = new SearchResultRequestBean();
                request.setTags(linkParams.getTags());
                request.setKeyword(linkParams.getKeyword());
                request.setDestination_city(linkParams.getDestination_city());
                Bundle bundleLine = new Bundle();
                bundleLine.putSerializable("key_line_search_param", request);
                bundleLine.putString("key_location_city", null);
                ARouter.getInstance()
                        .build("/garbera_grouptour/LineSearchResultListActivity")
                        .with(bundleLine)
                        .navigation();
                break;
            case 4:
                if (linkParams == null) {
                    return;
                }
                // The trip type from the banner is forwarded unchanged as article_type, and the id
                // is concatenated into a String, so a null id becomes the text "null".
                ARouter.getInstance()
                        .build("/garbera_grouptour/LineProductDetailActivity")
                        .withString(Constant.PRODUCT_ID, "" + linkParams.getId())
                        .withString("article_type", linkParams.getTrip_type())
                        .navigation();
                break;
            case 5:
                ARouter.getInstance()
                        .build("/garbera_hotel/HotelHomeActivity")
                        .navigation();
                break;
            case 6:
                if (linkParams == null) {
                    return;
                }
                // A missing city is filled from the stored city name by writing it into
                // linkParams. That changes the banner bean itself, so later clicks on the same
                // bean already carry the city.
                if (TextUtils.isEmpty(linkParams.getCity())) {
                    linkParams.setCity(PreferenceUtil.getPreString("cityname"));
                }
                Postcard postcard = ARouter.getInstance()
                        .build("/garbera_hotel/HotelListNewActivity")
                        .withString("selectedCityName", linkParams.getCity())
                        .withString("keyword", linkParams.getKeyword())
                        .withString("tagName", linkParams.getTagName());
                // Each date must be three dash-separated integers; the first, second and third
                // parts go to MonthViewModel in that order. A date string with fewer parts or
                // non-numeric parts throws before navigation() is reached. An empty date leaves
                // that extra unset.
                if (!TextUtils.isEmpty(linkParams.getCheckInDate())) {
                    String[] strings = linkParams.getCheckInDate().split("-");
                    postcard.withSerializable("selectedStartDate", new MonthViewModel(Integer.valueOf(strings[0]), Integer.valueOf(strings[1]), Integer.valueOf(strings[2])));
                }
                if (!TextUtils.isEmpty(linkParams.getCheckOutDate())) {
                    String[] strings = linkParams.getCheckOutDate().split("-");
                    postcard.withSerializable("selectedEndDate", new MonthViewModel(Integer.valueOf(strings[0]), Integer.valueOf(strings[1]), Integer.valueOf(strings[2])));
                }
                postcard.navigation();
                break;
            case 7:
                if (linkParams == null) {
                    return;
                }
                ARouter.getInstance()
                        .build("/garbera_hotel/HotelDetailActivity")
                        .withString("hotel_id", linkParams.getId())
                        .navigation();
                break;
            case 8:
                //机票首页
                ARouter.getInstance()
                        .build("/garbera_airticket/AirticketHomeActivity")
                        .withInt(Constant.PRODUCT_TYPE, 2)
                        .navigation();
                break;
            case 9:
                if (linkParams == null) {
                    return;
                }
                // Opens the domestic flight list from the banner's departure and arrival names,
                // codes and date. Airport filters are blank and no children are included.
                ARouter.getInstance()
                        .build("/garbera_airticket/AirListActivity")
                        .withString("start_city", linkParams.getDpt_name())
                        .withString("start_city_code", linkParams.getDpt_code())
                        .withString("arrive_city", linkParams.getArr_name())
                        .withString("arrive_city_code", linkParams.getArr_code())
                        .withString("air_start_date", linkParams.getDpt_date())
                        .withString("dpt_airport", "")
                        .withString("arr_airport", "")
                        .withBoolean("isHaveChild", false)
                        .navigation();
                break;
            case 10:
                if (linkParams == null) {
                    return;
                }
                // Builds the international flight-list request with fixed defaults: all cabins,
                // one passenger and no children. Route, codes and outbound and return dates come
                // from the banner.
                AirListGJOpenBean bean = new AirListGJOpenBean();
                bean.setStartCity(linkParams.getDpt_name());
                bean.setStartCityCode(linkParams.getDpt_code());
                bean.setEndCity(linkParams.getArr_name());
                bean.setEndCityCode(linkParams.getArr_code());
                bean.setStartDate(linkParams.getDpt_date());
                bean.setEndDate(linkParams.getRet_date());
                bean.setCabin("all");
                bean.setPeopleNum(1);
                bean.setChildNum(0);
                ARouter.getInstance()
                        .build("/garbera_airticket/AirListGJActivity")
                        .withSerializable("bean", bean)
                        .navigation();
                break;
            case 11:
                ARouter.getInstance()
                        .build("/garbera_train/TrainHomeActivity")
                        .withInt(Constant.PRODUCT_TYPE, 5)
                        .navigation();
                break;
            case 12:
                if (linkParams == null) {
                    return;
                }
                // Both station types are fixed to "0" and the high-speed filter is off; only the
                // date and the two cities come from the banner.
                ARouter.getInstance()
                        .build("/garbera_train/TrainListActivity")
                        .withString("train_from_station_type", "0")
                        .withString("train_to_station_type", "0")
                        .withString("trainDate", linkParams.getDate())//火车日期
                        .withString("startCity", linkParams.getStartCity())
                        .withString("endCity", linkParams.getEndCity())
                        .withBoolean("isSelectGT", false)
                        .navigation();
                break;
            case 13:
                //签证首页
                ARouter.getInstance()
                        .build("/garbera_visa/VisaSecondActivity")
                        .navigation();
                break;
            case 14:
                // No route is built here; the whole action is delegated to
                // StateValueUtils.checkLoginState with the caller's context.
                StateValueUtils.checkLoginState(context);
                break;
            case 15:
                if (linkParams == null) {
                    return;
                }
                // Opens the all-products list on position 5, filtered by the banner's country name
                // passed as "city".
                ARouter.getInstance()
                        .build("/common/core/AllProductListActivity").withString("city", linkParams.getCoutryName())
                        .withInt("position", 5)
                        .navigation();
                break;
            case 16:
                if (linkParams == null) {
                    return;
                }
                ARouter.getInstance()
                        .build("/garbera_visa/VisaDetailActivity")
                        .withString(Constant.PRODUCT_ID, "" + linkParams.getVisa_id())
                        .navigation();
                break;
            case 17:
                ARouter.getInstance()
                        .build("/garbera_shop/destination/DestinationHomeActivity")
                        .navigation();
                break;
            case 18:
                if (linkParams == null) {
                    return;
                }
                Postcard postcard2 = ARouter.getInstance()
                        .build("/garbera_shop/destination/DestinationSearchActivity");
                // IS_RESULT_FINISH is always true on this route. classname prefers the keyword,
                // falls back to the category name, and is left unset when both are empty.
                postcard2.withString("classid", linkParams.getCate_id());
                postcard2.withBoolean(Constant.IS_RESULT_FINISH, true);
                if (!TextUtils.isEmpty(linkParams.getKeyword())) {
                    postcard2.withString("classname", linkParams.getKeyword());
                } else if (!TextUtils.isEmpty(linkParams.getCate_name())) {
                    postcard2.withString("classname", linkParams.getCate_name());
                }
                postcard2.navigation();
                break;
            case 19:
                if (linkParams == null) {
                    return;
                }
                ARouter.getInstance()
                        .build("/garbera_shop/destination/DesMallProductDetailsActivity")
                        .withString("pro_id", linkParams.getProduct_id())
                        .navigation();
                break;
            case 20:
                ARouter.getInstance()
                        .build("/garbera_admission/AdmissionTicketsHomePageActivity")
                        .navigation();
                break;
            case 21:
                if (linkParams == null) {
                    return;
                }
                // Joins the theme list with commas and no trailing comma, so ["a","b","c"] becomes
                // "a,b,c" and an empty list gives "".
                StringBuffer storeContent = new StringBuffer();
                for (int i = 0; i < linkParams.getTheme().size(); i++) {
                    if (i == linkParams.getTheme().size() - 1) {
                        storeContent.append(linkParams.getTheme().get(i));
                    } else {
                        storeContent.append(linkParams.getTheme().get(i) + ",");
                    }
                }
                ARouter.getInstance()
                        .build("/garbera_admission/AdmissionTicketsAllSpotsActivity")
                        .withString("search_content", linkParams.getKeyword())
                        .withString("tempTheme", storeContent.toString())
                        .navigation();
                break;
            case 22:
                if (linkParams == null) {
                    return;
                }
                ScenicAreaDetailRequest defaultRequest = new ScenicAreaDetailRequest();
                // Same scenic-detail request as floor product type 97, except the scenic code is
                // the banner's product id string.
                defaultRequest.setScenic_code(linkParams.getProduct_id());
                defaultRequest.setCity_name(PreferenceUtil.getPreString("cityname"));
                defaultRequest.setLatitude(PreferenceUtil.getPreString("home_latitude"));
                defaultRequest.setLongitude(PreferenceUtil.getPreString("home_longitude"));
                ARouter.getInstance()
                        .build("/garbera_admission/ScenicAreaDetailActivity")
                        .withSerializable("key_default_request_param", defaultRequest)
                        .navigation();
                break;
            case 23:
                if (linkParams == null) {
                    return;
                }
                ARouter.getInstance()
                        .build("/garbera_grouptour/TravelOrderDetailActivity")
                        .withString("orderno", linkParams.getOrder_no())
                        .navigation();
                break;
            case 24:
                if (linkParams == null) {
                    return;
                }
                // "1".equals is null-safe: only the exact value "1" opens the first order-detail
                // route. Any other value, including null, opens the GJ variant. Both routes get
                // the same order and child numbers.
                if ("1".equals(linkParams.getFlight_order_type())) {
                    ARouter.getInstance()
                            .build("/garbera_airticket/order/AirOrderDetailActivity")
                            .withString("orderid", linkParams.getOrder_no())
                            .withString("child_order_id", linkParams.getChild_no())
                            .navigation();
                } else {
                    ARouter.getInstance()
                            .build("/garbera_airticket/order/AirOrderDetailGJActivity")
                            .withString("orderid", linkParams.getOrder_no())
                            .withString("child_order_id", linkParams.getChild_no())
                            .navigation();
                }
                break;
            case 25:
                if (linkParams == null) {
                    return;
                }
                ARouter.getInstance()
                        .build("/garbera_train/TrainOrderDetailsNewActivity")
                        .withString("orderno", linkParams.getOrder_no())
                        .navigation();
                break;
            case 26:
                if (linkParams == null) {
                    return;
                }
                ARouter.getInstance()
                        .build("/garbera_admission/AdmissionTicketsOrderDetailActivity")
                        .withString("orderno", linkParams.getOrder_no())
                        .navigation();
                break;
            case 27:
                if (linkParams == null) {
                    return;
                }
                ARouter.getInstance()
                        .build("/garbera_order/VisaOrderDetailActivity")
                        .withString("orderno", linkParams.getOrder_no())
                        .navigation();
                break;
            case 28:
                if (linkParams == null) {
                    return;
                }
                ARouter.getInstance()
                        .build("/garbera_hotel/HotelOrderDetailActivity")
                        .withString("orderid", linkParams.getOrder_no())
                        .navigation();
                break;
            case 29:
                if (linkParams == null) {
                    return;
                }
                ARouter.getInstance()
                        .build("/garbera_shop/DestinationProductOrderDetailActivity")
                        .withString("orderno", linkParams.getOrder_no())
                        .navigation();
                break;
            case 30:
                if (linkParams == null) {
                    return;
                }
                // Refund detail uses the keys "order_no" and "order_detail_id", unlike the
                // "orderno" key used by the other order routes.
                ARouter.getInstance()
                        .build("/garbera_shop/DestinationRefundOrderDetailActivity")
                        .withString("order_no", linkParams.getOrder_no())
                        .withString("order_detail_id", linkParams.getOrder_detail_no())
                        .navigation();
                break;
            case 31:
                if (linkParams == null) {
                    return;
                }
                ARouter.getInstance()
                        .build("/garbera/my/MessageActivity")
                        .withString("type", linkParams.getType())
                        .navigation();
                break;
        }
    }

    /**
     * Loads the banner slides for one navigation type and binds their clicks to bannerClickJump.
     * The banner is first reset to an empty list and restarted. Then a request carrying nav_id and
     * the stored city is sent, and the result's image URLs are loaded with Glide. If the context
     * is an Activity that is finishing or destroyed, the method returns before touching the
     * banner. The same check runs again in each callback, because the activity can close while the
     * request is in flight.
     */
    public static void setBannerList(int type, final Context context, final Banner banner) {
        if (context != null && context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        }
        if (banner != null) {
            // Clearing and restarting before the request means an old set of slides is not shown
            // while the new set loads, or after a failed request.
            banner.update(new ArrayList());
            banner.start();
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("nav_id", type);
        jsonObject.addProperty("position_city", PreferenceUtil.getPreString("cityname"));
        RequestBody requestBody = RequestFormatUtil.getRequestBody(jsonObject);
        // Filled only inside onSuccess. An empty or failed response therefore restarts the banner
        // with no images.
        final List mImageList = new ArrayList<>();
        Disposable disposable = CommonHttp.api.getAllBanner(requestBody)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseSubscriber<List<AllBannerBean>>() {
                    @Override
                    protected void onSuccess(final List<AllBannerBean> listData) {
                        if (context != null && context instanceof Activity) {
                            Activity activity = (Activity) context;
                            if (activity.isFinishing() || activity.isDestroyed()) {
                                return;
                            }
                        }
                        if (listData != null && listData.size() > 0) {
                            for (int i = 0; i < listData.size(); i++) {
                                // Images are added in response order, so slide index i shows the
                                // image of listData entry i.
                                mImageList.add(listData.get(i).getImg());
                            }
                            if (banner != null) {
                                // The click listener captures listData and uses the slide position
                                // as its index, which stays correct only because mImageList was
                                // built in the same order.
                                banner.setOnBannerListener(position -> {
                                    bannerClickJump(context, listData.get(position));
                                });
                                banner.setImages(mImageList)
                                        .setImageLoader(new GlideImageLoader()).start();
                            }
                        } else {
                            if (banner != null) {
                                banner.setImages(mImageList).setImageLoader(new GlideImageLoader())
                                        .start();
                            }
                        }
                    }

                    @Override
                    protected void onFail(int code, String msg, List<AllBannerBean> listData) {
                        if (context != null && context instanceof Activity) {
                            Activity activity = (Activity) context;
                            if (activity.isFinishing() || activity.isDestroyed()) {
                                return;
                            }
                        }
                        // On failure the banner is restarted with the still-empty image list,
                        // leaving it blank rather than showing stale slides.
                        if (banner != null) {
                            banner.setImages(mImageList).setImageLoader(new GlideImageLoader()).start();
                        }
                    }
                }.setShowToast(false));
    }

    /**
     * Routes a product-list row by its first-level class id: 2 opens cruise detail, 3 deliberately
     * opens nothing, 1 and 4 open line detail with article_type equal to the class id, and any
     * other value opens group-tour detail. For example, class id 4 and product 55 give PRODUCT_ID
     * "55" and article_type "4". mBean must be non-null.
     */
    public static void LineProductListJump(Context mContext, CommonProductListBean.DataBean.ProductSolrListBean mBean) {
        if (mBean.getClass_id_1() == 2) {
            //邮轮
            ARouter.getInstance()
                    .build("/garbera/cruise/CruiseDetailActivity")
                    .withInt(Constant.PRODUCT_ID, mBean.getProductId())
                    .withString(Constant.PRODUCT_ORG_ID, String.valueOf(mBean.getOrgId()))
                    .navigation();
        } else  if (mBean.getClass_id_1() == 3) {
            //该类型不跳转
        } else  if (mBean.getClass_id_1() == 1 || mBean.getClass_id_1() == 4) {
            // Line detail takes the product id as a String, while the cruise and group-tour routes
            // take it as an int with the org id turned into a String.
            ARouter.getInstance()
                    .build("/garbera_grouptour/LineProductDetailActivity")
                    .withString(Constant.PRODUCT_ID, "" + mBean.getProductId())
                    .withString("article_type", "" + mBean.getClass_id_1())
                    .navigation();

        } else {
            // Fallback for every class id other than 1 to 4, for example 5 or 0.
            ARouter.getInstance()
                    .build("/garbera/core/GroupTourDetailActivity")
                    .withInt(Constant.PRODUCT_ID, mBean.getProductId())
                    .withString(Constant.PRODUCT_ORG_ID, String.valueOf(mBean.getOrgId()))
                    .navigation();
        }
    }
}
