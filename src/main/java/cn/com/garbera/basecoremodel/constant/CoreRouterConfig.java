/*
 * Route path strings for screens across the app's modules, each held in a public constant so every
 * caller refers to a screen by the same string. Every value starts with a slash, and its first
 * segment is the group that the route is filed under. Most groups are one feature module, such as
 * /garbera_airticket or /garbera_hotel, while /common and /garbera hold shared screens. Some
 * constants sit next to routes from another group, so read the path rather than the position to
 * find a screen's group. A changed value only reaches the screen it names if that screen is
 * registered under the same string.
 */
package cn.com.garbera.basecoremodel.constant;

/**
 * A holder for constants only: it has no instance state or behaviour, and callers use the static
 * fields directly.
 */
public class CoreRouterConfig {
    /**
     * 产品列表
     */
    public static final String ALL_PRODUCT_LIST_ACTIVITY = "/common/core/AllProductListActivity";
    /**
     * 自定义目的地模块列表跳转
     */
    public static final String THEME_SEARCH_ACTIVITY = "/garbera/core/ThemeSearchActivity";
    /**
     * 攻略详情
     */
    public static final String TWITTER_DETAIL_ACTIVITY = "/common/core/TwitterDetailActivity";
    /**
     * 数据H5
     */
    public static final String DATA_WEBVIEW_ACTIVITY = "/common/core/DataWebViewActivity";
    /**
     * 快捷登录
     */
    public static final String FAST_LOGIN_ACTIVITY = "/common/FastLoginActivity";
    /**
     * 验证码登录
     */
    public static final String VERIFY_CODE_LOGIN_ACTIVITY = "/common/VerifyCodeLoginActivity";



    /**
     * 机票首页
     */
    public static final String AIR_TICKET_HOME_ACTIVITY = "/garbera_airticket/AirticketHomeActivity";
    /**
     * 国际机票查询
     */
    public static final String  AIR_LIST_GJ_ACTIVITY = "/garbera_airticket/AirListGJActivity";
    /**
     * 国内机票查询
     */
    public static final String AIR_LIST_ACTIVITY = "/garbera_airticket/AirListActivity";

    /**
     * 跟团游首页
     */
    public static final String GROUP_TOUR_ACTIVITY = "/garbera_grouptour/GroupTourActivity";
    /**
     * 跟团游列表
     */
    public static final String LINE_SEARCH_RESULT_LIST_ACTIVITY = "/garbera_grouptour/LineSearchResultListActivity";
    /**
     * 火车票列表
     */
    public static final String TRAIN_LIST_ACTIVITY = "/garbera_train/TrainListActivity";
    /**
     *跟团游详情
     */

    public static final String LINE_PRODUCT_DETAIL_ACTIVITY="/garbera_grouptour/LineProductDetailActivity";
    /**
     *自由行详情
     */
    public static final String GROUP_TOUR_DETAIL_ACTIVITY="/garbera/core/GroupTourDetailActivity";

    /**
     * 门票搜索结果页
     */
    public static final String ADMISSION_TICKETS_ALL_SPOTS_ACTIVITY = "/garbera_admission/AdmissionTicketsAllSpotsActivity";
    /**
     * 门票详情页
     */
    public static final String ADMISSION_TICKETS_DETAIL_ACTIVITY = "/garbera_admission/ScenicAreaDetailActivity";
    /**
     * 门票首页
     */
    public static final String ADMISSION_TICKETS_HOME_ACTIVITY = "/garbera_admission/AdmissionTicketsHomePageActivity";

    /**
     * 门票-机票-酒店简单订单详情页
     */
    public static final String ORDER_ADMISSION_ORDER_DETAIL = "/garbera_admission/AdmissionTicketsOrderDetailActivity";
    /**
     * The domestic and international flight order detail routes have an extra "order" segment
     * under /garbera_airticket, so their paths are three levels deep, not two.
     */
    public static final String ORDER_AIR_ORDER_DETAIL = "/garbera_airticket/order/AirOrderDetailActivity";
    /**
     * This international variant differs from the domestic route above only in its final segment,
     * so the two must be kept distinct when either is renamed.
     */
    public static final String ORDER_AIR_GJ_ORDER_DETAIL = "/garbera_airticket/order/AirOrderDetailGJActivity";
    /**
     * Unlike the two flight routes, the hotel order detail sits straight under its group with no
     * "order" segment.
     */
    public static final String ORDER_HOTEL_ORDER_DETAIL = "/garbera_hotel/HotelOrderDetailActivity";

    /**
     * 跟团游订单详情
     */
    public static final String ORDER_TRAVEL_ORDER_DETAIL = "/garbera_grouptour/TravelOrderDetailActivity";

    /**
     * 目的地模块
     */
    public final static String DESTINATION_HOME_ACTIVITY = "/garbera_shop/destination/DestinationHomeActivity";
    /**
     * Destination home and search share the /garbera_shop group with the mall routes below.
     */
    public final static String DESTINATION_SEARCH_ACTIVITY = "/garbera_shop/destination/DestinationSearchActivity";
    /**目的地商城 产品详情页*/
    public final static String DES_MALL_PRODUCT_DETAILS_ACTIVITY = "/garbera_shop/destination/DesMallProductDetailsActivity";
    /**目的地商城 订单详情页*/
    public final static String ORDER_DESTINATION_SHOP_ORDER_DETAIL = "/garbera_shop/DestinationProductOrderDetailActivity";
    /**目的地商城 退款订单详情页*/
    public final static String ORDER_DESTINATION_SHOP_REFUND_ORDER_DETAIL = "/garbera_shop/DestinationRefundOrderDetailActivity";
    /**火车票订单详情页*/
    public final static String ORDER_TRAIN_ORDER_DETAIL = "/garbera_train/TrainOrderDetailsNewActivity";

    /**
     * Hotel entry, list and detail routes all live in the /garbera_hotel group.
     */
    public final static String HOTEL_HOME_ACTIVITY = "/garbera_hotel/HotelHomeActivity";
    /**
     * The list route uses the name HotelListNewActivity, and the constant keeps "NEW" in its name
     * to match.
     */
    public final static String HOTEL_LIST_NEW_ACTIVITY="/garbera_hotel/HotelListNewActivity";
    /**
     * This detail route is separate from ORDER_HOTEL_ORDER_DETAIL above: one opens a hotel, the
     * other an order.
     */
    public final static String HOTEL_DETAIL_ACTIVITY="/garbera_hotel/HotelDetailActivity";

    /**
     * 签证
     */
    public final static String VISA_SECOND_ACTIVITY="/garbera_visa/VisaSecondActivity";
    /**
     * The visa order detail below sits in the /garbera_order group, so it is not loaded with these
     * /garbera_visa routes.
     */
    public final static String VISA_DETAIL_ACTIVITY = "/garbera_visa/VisaDetailActivity";

    /**
     * 订单模块
     */
    public final static String ORDER_VISA_ORDER_DETAIL = "/garbera_order/VisaOrderDetailActivity";

    /**
     * 车旅详情
     */
    public static final String CAR_TRAVEL_DETAIL_ACTIVITY = "/garbera/cartracel/CarTravelDetailActivity";
    /**
     * 邮轮详情
     */
    public static final String CRUISE_DETAIL_ACTIVITY = "/garbera/cruise/CruiseDetailActivity";

    /**
     * 站内信
     */
    public static final String MY_MESSAGE_ACTIVITY = "/garbera/my/MessageActivity";
}
