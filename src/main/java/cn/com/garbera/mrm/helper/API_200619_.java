/*
 * Declares the HTTP endpoints of a travel and shopping client as a Retrofit service interface. It
 * covers login, hotels, flights, trains, scenic tickets, the mall cart and orders, blog articles,
 * visas, coupons and wallet queries. Retrofit builds the implementation, and every method returns
 * an RxJava Observable that carries either the raw body as a String or a response bean, often
 * wrapped in BaseBean. The methods share no state and need no call order among themselves, so
 * callers decide which call to chain after which. Most POST methods take a RequestBody the caller
 * has already built. The getByJava and postByJava overloads take the full address from the caller
 * instead of from an annotation.
 */
package cn.com.garbera.mrm.helper;

import cn.com.garbera.basecoremodel.bean.CommonProductListBean;
import cn.com.garbera.basecoremodel.bean.HomeBean;
import cn.com.garbera.basecoremodel.bean.HomeSearchResultItemBean;
import cn.com.garbera.basecoremodel.bean.UploadFarmRefundBean;
import cn.com.garbera.basenetmodel.bean.BaseBean;
import cn.com.garbera.mrm.mvp.adapter.BankBean;
import cn.com.garbera.mrm.mvp.base.TravelPointBean;
import cn.com.garbera.mrm.mvp.bean.AddToShoppingCartCommonBean;
import cn.com.garbera.mrm.mvp.bean.AdmissionRefundInfoBean;
import cn.com.garbera.mrm.mvp.bean.AdmissionTicketHomeModuleBean;
import cn.com.garbera.mrm.mvp.bean.AdmissionTicketHotPlayListBean;
import cn.com.garbera.mrm.mvp.bean.AdmissionTicketOrderDetailBean;
import cn.com.garbera.mrm.mvp.bean.AdmissionTicketOrderListBean;
import cn.com.garbera.mrm.mvp.bean.AdmissionTicketOrderReserveBean;
import cn.com.garbera.mrm.mvp.bean.AdmissionTicketVoucherBean;
import cn.com.garbera.mrm.mvp.bean.AdmissionTicketsAllSpotsAggregationsBean;
import cn.com.garbera.mrm.mvp.bean.AdmissionTicketsAllSpotsBean;
import cn.com.garbera.mrm.mvp.bean.AdmissionTicketsMustPlayListBean;
import cn.com.garbera.mrm.mvp.bean.AgriculturalProductLogisticsRecordBean;
import cn.com.garbera.mrm.mvp.bean.AirCalendarBean;
import cn.com.garbera.mrm.mvp.bean.AirChangeApplyBean;
import cn.com.garbera.mrm.mvp.bean.AirChangeDetailBean;
import cn.com.garbera.mrm.mvp.bean.AirChangeSearchAbroadBean;
import cn.com.garbera.mrm.mvp.bean.AirChangeSearchBean;
import cn.com.garbera.mrm.mvp.bean.AirDetailBean;
import cn.com.garbera.mrm.mvp.bean.AirDetailGJBean;
import cn.com.garbera.mrm.mvp.bean.AirListGJBean;
import cn.com.garbera.mrm.mvp.bean.AirRefundBean;
import cn.com.garbera.mrm.mvp.bean.AirRefundDetailBean;
import cn.com.garbera.mrm.mvp.bean.AirRefundSearchAbroadBean;
import cn.com.garbera.mrm.mvp.bean.AirRefundSearchBean;
import cn.com.garbera.mrm.mvp.bean.AirTicketOrderDetailGJBean;
import cn.com.garbera.mrm.mvp.bean.AirTicketOrderListBean;
import cn.com.garbera.mrm.mvp.bean.AirticketOrderCancelBean;
import cn.com.garbera.mrm.mvp.bean.AllAircitysBean;
import cn.com.garbera.mrm.mvp.bean.AllGoodsStuffBean;
import cn.com.garbera.mrm.mvp.bean.AllOrderListBean;
import cn.com.garbera.mrm.mvp.bean.ArticleCommentBean;
import cn.com.garbera.mrm.mvp.bean.AvailableCouponBean;
import cn.com.garbera.mrm.mvp.bean.BlogDetailBean;
import cn.com.garbera.mrm.mvp.bean.BloggerBean;
import cn.com.garbera.mrm.mvp.bean.BloggerInfoBean;
import cn.com.garbera.mrm.mvp.bean.BoCountBean;
import cn.com.garbera.mrm.mvp.bean.BoListBean;
import cn.com.garbera.mrm.mvp.bean.CancelTailoredbean;
import cn.com.garbera.mrm.mvp.bean.CheckCityTypeBean;
import cn.com.garbera.mrm.mvp.bean.CollectionRefundBean;
import cn.com.garbera.mrm.mvp.bean.CouponListBean;
import cn.com.garbera.mrm.mvp.bean.CreateOrderBean;
import cn.com.garbera.mrm.mvp.bean.CustomersListBean;
import cn.com.garbera.mrm.mvp.bean.DIYLocalTourBean;
import cn.com.garbera.mrm.mvp.bean.DIYTourRecommondBean;
import cn.com.garbera.mrm.mvp.bean.DesMallProductDetailsBean;
import cn.com.garbera.mrm.mvp.bean.DesMallProductDetailsRecommendBean;
import cn.com.garbera.mrm.mvp.bean.DestinationArticleBean;
import cn.com.garbera.mrm.mvp.bean.DestinationListBean;
import cn.com.garbera.mrm.mvp.bean.DiscoverHomeBean;
import cn.com.garbera.mrm.mvp.bean.FabulousListBean;
import cn.com.garbera.mrm.mvp.bean.FarmHomeNoticeBean;
import cn.com.garbera.mrm.mvp.bean.FarmProductCategoryBean;
import cn.com.garbera.mrm.mvp.bean.FarmProductListBean;
import cn.com.garbera.mrm.mvp.bean.FindArticleListBean;
import cn.com.garbera.mrm.mvp.bean.GoodsRecomDetailBean;
import cn.com.garbera.mrm.mvp.bean.HomeCityBean;
import cn.com.garbera.mrm.mvp.bean.HomeDestinationCityBean;
import cn.com.garbera.mrm.mvp.bean.HomeGoodsTuffBean;
import cn.com.garbera.mrm.mvp.bean.HomeGuessLikeBean;
import cn.com.garbera.mrm.mvp.bean.HomeIndexBean;
import cn.com.garbera.mrm.mvp.bean.HomeMenuBean;
import cn.com.garbera.mrm.mvp.bean.HomeNewShopListBean;
import cn.com.garbera.mrm.mvp.bean.HomeTabStateBean;
import cn.com.garbera.mrm.mvp.bean.HomeTicketBean;
import cn.com.garbera.mrm.mvp.bean.HomeToastBean;
import cn.com.garbera.mrm.mvp.bean.HotCityBean;
import cn.com.garbera.mrm.mvp.bean.HotelCommonBean;
import cn.com.garbera.mrm.mvp.bean.HotelListNewBean;
import cn.com.garbera.mrm.mvp.bean.HotelOrderListBean;
import cn.com.garbera.mrm.mvp.bean.HotelRoomDetailInfoBean;
import cn.com.garbera.mrm.mvp.bean.InternestThemeBean;
import cn.com.garbera.mrm.mvp.bean.LineOrderListNewBean;
import cn.com.garbera.mrm.mvp.bean.LocationByAddressBean;
import cn.com.garbera.mrm.mvp.bean.MeiLiCollectBean;
import cn.com.garbera.mrm.mvp.bean.MinWithdrawMoney;
import cn.com.garbera.mrm.mvp.bean.MyFollowBean;
import cn.com.garbera.mrm.mvp.bean.NewHomeadtBean;
import cn.com.garbera.mrm.mvp.bean.OrderDetailBean;
import cn.com.garbera.mrm.mvp.bean.OrderDetailsBean;
import cn.com.garbera.mrm.mvp.bean.OrderNumBean;
import cn.com.garbera.mrm.mvp.bean.ProductContentBean;
import cn.com.garbera.mrm.mvp.bean.ProductGroupPriceDateBean;
import cn.com.garbera.mrm.mvp.bean.ProductGroupTopBean;
import cn.com.garbera.mrm.mvp.bean.ProductPriceDateBean;
import cn.com.garbera.mrm.mvp.bean.ProductTopBean;
import cn.com.garbera.mrm.mvp.bean.QuestionDetailBean;
import cn.com.garbera.mrm.mvp.bean.QuestionListBean;
import cn.com.garbera.mrm.mvp.bean.RecomGoodsCityBean;
import cn.com.garbera.mrm.mvp.bean.RefundBean;
import cn.com.garbera.mrm.mvp.bean.SavaCardBean;
import cn.com.garbera.mrm.mvp.bean.SaveTailoredBean;
import cn.com.garbera.mrm.mvp.bean.ScenicAreaDetailBean;
import cn.com.garbera.mrm.mvp.bean.ScenicAreaOrderCreateResultBean;
import cn.com.garbera.mrm.mvp.bean.SearchFabulousBean;
import cn.com.garbera.mrm.mvp.bean.SearchFollowBean;
import cn.com.garbera.mrm.mvp.bean.ShareExpEarningBean;
import cn.com.garbera.mrm.mvp.bean.ShareResultBean;
import cn.com.garbera.mrm.mvp.bean.ShopInfoBean;
import cn.com.garbera.mrm.mvp.bean.ShowMeiliChinaBean;
import cn.com.garbera.mrm.mvp.bean.SimpleResponseBean;
import cn.com.garbera.mrm.mvp.bean.SubwayBean;
import cn.com.garbera.mrm.mvp.bean.TailoredListBean;
import cn.com.garbera.mrm.mvp.bean.TicketTipBean;
import cn.com.garbera.mrm.mvp.bean.TourHomeGuessLikeBean;
import cn.com.garbera.mrm.mvp.bean.TrainCalendarBean;
import cn.com.garbera.mrm.mvp.bean.TrainCancleBean;
import cn.com.garbera.mrm.mvp.bean.TrainChangeBean;
import cn.com.garbera.mrm.mvp.bean.TrainChangeInfoBean;
import cn.com.garbera.mrm.mvp.bean.TrainCityBean;
import cn.com.garbera.mrm.mvp.bean.TrainCitySearchBean;
import cn.com.garbera.mrm.mvp.bean.TrainModifyListenerBean;
import cn.com.garbera.mrm.mvp.bean.TrainNoticeBean;
import cn.com.garbera.mrm.mvp.bean.TrainOccupyMonitor;
import cn.com.garbera.mrm.mvp.bean.TrainOrderDetailBean;
import cn.com.garbera.mrm.mvp.bean.TrainOrderListNewBean;
import cn.com.garbera.mrm.mvp.bean.TrainTimeLineBean;
import cn.com.garbera.mrm.mvp.bean.UploadPicBean;
import cn.com.garbera.mrm.mvp.bean.UserGradeInfoBean;
import cn.com.garbera.mrm.mvp.bean.UserShopInfoBean;
import cn.com.garbera.mrm.mvp.bean.VisaOrderListBean;
import cn.com.garbera.mrm.mvp.bean.VisaSelectListBean;
import cn.com.garbera.mrm.mvp.bean.VisitorListBean;
import cn.com.garbera.mrm.mvp.bean.WallDetailsBean;
import cn.com.garbera.mrm.mvp.bean.WalletBean;
import cn.com.garbera.mrm.mvp.bean.WeChatBean;
import cn.com.garbera.mrm.mvp.bean.WeatherBgBean;
import cn.com.garbera.mrm.mvp.bean.WeatherInfoBean;
import cn.com.garbera.mrm.mvp.bean.XNGroupIDBean;
import cn.com.garbera.mrm.mvp.bean.YKshopCollectedCountInfoBean;
import cn.com.garbera.mrm.mvp.bean.YKshopHomePageProductListInfoBean;
import cn.com.garbera.mrm.mvp.bean.YKshoplistInfoBean;
import cn.com.garbera.mrm.mvp.module.destinationaddress.bean.NewAllAddressInfoBean;
import cn.com.garbera.mrm.mvp.module.destinationshop.bean.CartCountBean;
import cn.com.garbera.mrm.mvp.module.destinationshop.bean.DestinationHomeBean;
import cn.com.garbera.mrm.mvp.module.destinationshop.bean.HomeSortBean;

import com.galnovex.bean.AirSeekCalenderPriceBean;
import com.galnovex.bean.BoStatusBean;
import com.galnovex.bean.CollectListBean;
import com.galnovex.bean.GetCommonTourerInfoBean;
import com.galnovex.bean.GroupProductListBean;
import com.galnovex.bean.HistoryNetBean;
import com.galnovex.bean.HomeBottomBean;
import com.galnovex.bean.HomeCheckOnlineBean;
import com.galnovex.bean.HomeDestinationInfoBean;
import com.galnovex.bean.MiniProgramUrlBean;
import com.galnovex.bean.NearbyMerchantBean;
import com.galnovex.bean.OrderListInfo;
import com.galnovex.bean.VisaHotCountryInfo;
import com.galnovex.bean.VisaProductListBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Retrofit resolves each annotated path against its base URL. A leading slash replaces the base's
 * path, while a path with no slash is appended to it: with a base ending in /api/, "/v1/city/list"
 * becomes /v1/city/list on that host and "product/info" becomes /api/product/info. The base_url
 * header sends one of the tags hostBom, hostMeiLi or newServerUrl with the request; methods
 * without that annotation send no tag.
 */
public interface API_200619_ {
    /*老登陆发送验证码*/
    @GET("captcha/login/info/get")
    Observable<String> OldLoginSendVerificationCode(@HeaderMap Map<String, String> headers, @Query("mobile") String phone, @Query("type") String type);


    /*用户-动态登录*/
    @Headers("base_url:hostBom")
    @POST("/v1/user/dynamic-login")
    Observable<String> userDynamicLogin(@Body RequestBody body);

    /*用户-获取登录选择信息*/
    @Headers("base_url:hostBom")
    @POST("/v1/user/control-login")
    Observable<String> chooseLoginType();

    /*版本号检测*/
    @Headers("base_url:hostBom")
    @POST("/v1/user/get-version")
    Observable<String> getVersion(@Body RequestBody body);

    /*发布文章*/
    @Headers("Content-Type:application/json")
    @POST("app/addArticle")
    Observable<RefundBean> addArticle(@Body RequestBody body);

    /*首页印象-主题列表*/
    @Headers("base_url:hostBom")
    @POST("/v1/cline-line-theme/get-theme")
    Observable<InternestThemeBean> getSaveHobbyList(@Body RequestBody body);

    /*首页印象-保存*/
    @Headers("base_url:hostBom")
    @POST("/v1/cline-line-theme/save-theme")
    Observable<String> updateHobbyList(@Body RequestBody body);

    /*用户信息接口*/
    @Headers("base_url:hostBom")
    @POST("/v1/user/get-user-info")
    Observable<String> getUserInfo();

    /*公告广告位*/
    @Headers("base_url:hostBom")
    @POST("/v1/notice/advert")
    Observable<String> getNoticeAdvert(@Body RequestBody body);

    /*查询验证码*/
    @Headers("base_url:hostBom")
    @POST("/v1/user/verify-code")
    Observable<String> getVerifyCode(@Body RequestBody body);

    /*检查奖品标识*/
    @Headers("base_url:hostBom")
    @POST("/v1/user/prize-flag")
    Observable<String> checkPrizeFlag();

    /*用户-登录**/
    @Headers("base_url:hostBom")
    @POST("/v1/user/login")
    Observable<String> userLogin(@Body RequestBody body);

    /*分享收益*/
    @Headers("base_url:hostBom")
    @POST("/v1/distribution/shop/goods-incom")
    Observable<BaseBean<ShareExpEarningBean>> getShopGoodsIncom(@Body RequestBody body);

    /*分享成功统计*/
    @Headers(value = {"base_url:hostMeiLi"})
    @POST("/v1/user/share_success")
    Observable<ShareResultBean> getShareSuccessResult(@Body RequestBody body);

    /*线路分销收益*/
    @Headers("base_url:hostBom")
    @POST("/v1/distribution/line-product/line-exp-earning")
    Observable<BaseBean<ShareExpEarningBean>> getLineExpEarning(@Body RequestBody body);

    /*发起分享小程序**/
    @Headers(value = {"base_url:hostBom"})
    @POST("/v1/distribution/invite/share")
    Observable<BaseBean<MiniProgramUrlBean>> getMiniProgramUrl(@Body RequestBody body);

    /**
     * The leading slash takes this path from the host root. The Object result type means the body
     * is handed back without being mapped to a named bean.
     */
    @GET("/messagerie/getAllMessagerie")
    Observable<Object> test();

    /*重置密码-校验验证码*/
    @Headers("base_url:hostBom")
    @POST("/v1/user/reset-password-verify")
    Observable<String> verifyResetPasswordCode(@Body RequestBody body);

    /*统计点击城市量*/
    @FormUrlEncoded
    @POST("/appfromCmsSysInfo/updatePushMsgForCityClickRate")
    Observable<Object> updateClickCity(@Field("id") int id, @Field("cityName") String cityName);

    /*用户-验证三方是否已经绑定手机号*/
    @Headers("base_url:hostBom")
    @POST("/v1/user/third-check-bind")
    Observable<String> checkThirdBindPhone(@Body RequestBody body);

    @GET("charm/goodstuff/collectList")
    Observable<MeiLiCollectBean> collectList(@Query("userId") String userId);

    /*快捷登录*/
    @Headers("base_url:hostBom")
    @POST("/v1/user/quick-login")
    Observable<String> fastLogin(@Body RequestBody body);

    /**
     * The caller builds the body and it is sent unchanged. The result comes back as a String, so
     * the caller does its own parsing.
     */
    @Headers("base_url:hostBom")
    @POST("/v1/my-mail/order-detail-outbreak")
    Observable<String> getOrderDetailOutBreak(@Body RequestBody requestBody);

    /**
     * 酒店
     **/
    /*最新城市列表*/
    @Headers("base_url:hostBom")
    @POST("/v1/city/list")
    Observable<String> getHotelCityList(@Body RequestBody body);

    /*房态列表*/
    @Headers("base_url:hostBom")
    @POST("/v1/hotel/hotel-room-list")
    Observable<String> getHotelDetailList(@Body RequestBody body);

    /*位置标签*/
    @Headers("base_url:hostBom")
    @POST("/v1/hotel/search-tag")
    Observable<String> getHotelTag(@Body RequestBody body);

    /*酒店详情*/
    @Headers("base_url:hostBom")
    @POST("/v1/hotel/hotel-detail")
    Observable<String> getHotelDetailInfo(@Body RequestBody body);

    /*提交预定*/
    @Headers("base_url:hostBom")
    @POST("/v1/hotel-order/create-order")
    Observable<String> createHotelOrder(@Body RequestBody body);

    /**
     * 参用人
     */

    /*新增参用人*/
    @Headers("base_url:hostBom")
    @POST("/v1/travel/create")
    Observable<String> addCommonTourerInfo(@Body RequestBody body);

    /*修改参用人*/
    @Headers("base_url:hostBom")
    @POST("/v1/travel/update")
    Observable<String> updateCommonTourerInfo(@Body RequestBody body);

    /*参用人国籍选择*/
    @Headers("base_url:hostBom")
    @POST("/v1/travel/country-select")
    Observable<String> getCountrySelect(@Body RequestBody body);

    /*参用人列表*/
    @Headers("base_url:hostBom")
    @POST("/v1/travel/get-list")
    Observable<String> getTouristList(@Body RequestBody body);

    /*删除参用人*/
    @Headers("base_url:hostBom")
    @POST("/v1/travel/delete")
    Observable<String> delCommonTourerInfo(@Body RequestBody body);

    /**
     * 产品信息
     */
    @GET("product/info")
    Observable<String> getTourGroupProductInfo(@Query("orgId") String orgId, @Query("articleType") String articleType);

    /**
     * 商城相关
     */

    /*商城首页 获取品类列表*/
    @Headers("base_url:hostBom")
    @POST("/v1/destination/product-cate/all")
    Observable<String> getDestinationProductCateAll(@Body RequestBody body);

    /*商城首页 热搜标签*/
    @Headers("base_url:hostBom")
    @POST("/v1/destination/product/hot-search")
    Observable<String> getDestinationHotLable(@Body RequestBody body);

    /*用户发起退款售后订单列表**/
    @Headers(value = {"base_url:hostBom"})
    @POST("/v1/destination/refund/list")
    Observable<String> getFarmRefundOrderList(@Body RequestBody body);

    /*商城订单继续支付*/
    @Headers(value = {"base_url:hostBom"})
    @POST("/v1/destination/order/continue-to-pay")
    Observable<String> checkOrderPay(@Body RequestBody body);

    /*商城下单立即购买**/
    @Headers(value = {"base_url:hostBom"})
    @POST("/v1/destination/order/direct-buy")
    Observable<String> desshopDirectSubmitOrder(@Body RequestBody body);

    /*商城获取商品规格**/
    @Headers("base_url:hostBom")
    @POST("/v1/destination/cart/sku")
    Observable<String> desshopGetShopInfo(@Body RequestBody body);

    /*商城搜索**/
    @Headers("base_url:hostBom")
    @POST("/v1/destination/product/search")
    Observable<String> getDestinationSearch(@Body RequestBody body);

    /**
     * 新版商城
     */
    /*商城首页数据*/
    @Headers("base_url:hostBom")
    @POST("/v1/destination/product/product-index")
    Observable<BaseBean<DestinationHomeBean>> getDestinationHomeData(@Body RequestBody body);

    /*商城品类列表*/
    @Headers("base_url:hostBom")
    @POST("/v1/destination/product-cate/index-list")
    Observable<BaseBean<List<HomeSortBean>>> getDestinationHomeSort(@Body RequestBody body);

    /*到货提醒*/
    @Headers(value = {"base_url:hostBom"})
    @POST("/v1/destination/product/remind")
    Observable<BaseBean<String>> shoppingArrivalReminder(@Body RequestBody body);

    /*新版商城商品详情**/
    @Headers(value = {"base_url:hostBom"})
    @POST("/v1/destination/product/info")
    Observable<BaseBean<DesMallProductDetailsBean>> getDesShopProductDetails(@Body RequestBody body);


    /**
     * 票务中心
     */

    /*门票城市选择列表*/
    @Headers(value = {"base_url:hostBom"})
    @POST("/v2/ticket/home/scenic-city")
    Observable<BaseBean<HomeCityBean>> getHomeScenicCity(@Body RequestBody body);

    /*门票首页搜索栏*/
    @Headers(value = {"base_url:hostBom"})
    @POST("/v2/ticket/home/search")
    Observable<String> getAdmissionTicketKeywordSearch(@Body RequestBody body);

    /*门票首页热门玩法*/
    @Headers(value = {"base_url:hostBom"})
    @POST("/v2/ticket/home/hot-scenic")
    Observable<BaseBean<AdmissionTicketHotPlayListBean>> getAdmissionTicketHotPlay(@Body RequestBody body);

    /*门票首页门票必玩*/
    @Headers(value = {"base_url:hostBom"})
    @POST("/v2/ticket/home/like-scenic")
    Observable<BaseBean<List<AdmissionTicketsMustPlayListBean>>> getAdmissionTicketMustPlay(@Body RequestBody body);

    /*门票首页模块*/
    @Headers(value = {"base_url:hostBom"})
    @POST("/v2/ticket/home/index")
    Observable<BaseBean<List<AdmissionTicketHomeModuleBean>>> getAdmissionTicketModule(@Body RequestBody body);

    /*门票全部景点景点聚合接口*/
    @Headers(value = {"base_url:hostBom"})
    @POST("/v2/ticket/scenic/aggregations")
    Observable<BaseBean<AdmissionTicketsAllSpotsAggregationsBean>> getAdmissionTicketAggregations(@Body RequestBody body);

    /*门票全部景点搜索列表*/
    @Headers(value = {"base_url:hostBom"})
    @POST("/v2/ticket/scenic/search")
    Observable<BaseBean<AdmissionTicketsAllSpotsBean>> getAdmissionTicketSearch(@Body RequestBody body);

    /*门票全部景点搜索门票热门景点列表*/
    @Headers(value = {"base_url:hostBom"})
    @POST("/v2/ticket/scenic/hot-scenic")
    Observable<String> getAdmissionTicketSearchHotSpots(@Body RequestBody body);

    /*门票创建订单*/
    @Headers(value = {"base_url:hostBom"})
    @POST("/v2/ticket/order/create-order")
    Observable<BaseBean<ScenicAreaOrderCreateResultBean>> admissionTicketCreateOrder(@Body RequestBody body);

    /*门票景点详情接口*/
    @Headers(value = {"base_url:hostBom"})
    @POST("/v2/ticket/scenic/details")
    Observable<BaseBean<ScenicAreaDetailBean>> getScenicAreaDetail(@Body RequestBody body);

    /*门票获取预约凭证*/
    @Headers(value = {"base_url:hostBom"})
    @POST("/v2/ticket/order/get-additional")
    Observable<BaseBean<List<AdmissionTicketVoucherBean>>> getAdmissionTicketVoucher(@Body RequestBody body);

    /*门票预约详情**/
    @Headers(value = {"base_url:hostBom"})
    @POST("/v2/ticket/reserve/reserve-detail")
    Observable<BaseBean<AdmissionTicketOrderReserveBean>> getTicketOrderReserve(@Body RequestBody body);

    /*三级联动列表**/
    @Headers(value = {"base_url:hostBom"})
    @POST("/v1/destination/address/three-linkage-list")
    Observable<BaseBean<List<NewAllAddressInfoBean>>> getAllAddressInfo(@Body RequestBody body);

    /*门票退改规则信息**/
    @Headers(value = {"base_url:hostBom"})
    @POST("/v2/ticket/scenic/withdrawal-rule-info")
    Observable<String> getAdmissionTicketWithDrawalRuleInfo(@Body RequestBody body);

    /*门票订单列表**/
    @Headers(value = {"base_url:hostBom"})
    @POST("/v2/ticket/order/list")
    Observable<BaseBean<AdmissionTicketOrderListBean>> getAdmissionTicketOrderList(@Body RequestBody body);

    /*门票订单详情**/
    @Headers(value = {"base_url:hostBom"})
    @POST("/v2/ticket/order/detail")
    Observable<BaseBean<AdmissionTicketOrderDetailBean>> getAdmissionTicketOrderDetail(@Body RequestBody body);

    /*门票订单取消**/
    @Headers(value = {"base_url:hostBom"})
    @POST("/v2/ticket/order/order-cancel")
    Observable<String> getAdmissionTicketOrderCancel(@Body RequestBody body);

    /*门票订单删除**/
    @Headers(value = {"base_url:hostBom"})
    @POST("/v2/ticket/order/delete")
    Observable<String> getAdmissionTicketOrderDelete(@Body RequestBody body);

    /*门票订单退款**/
    @Headers(value = {"base_url:hostBom"})
    @POST("/v2/ticket/order/order-refund")
    Observable<String> getAdmissionTicketOrderRefund(@Body RequestBody body);

    /*门票订单退款信息**/
    @Headers(value = {"base_url:hostBom"})
    @POST("/v2/ticket/order/refund-info")
    Observable<BaseBean<AdmissionRefundInfoBean>> getAdmissionTicketOrderRefundInfo(@Body RequestBody body);

    /*退款申请**/
    @Headers(value = {"base_url:hostBom"})
    @POST("/v1/destination/refund/apply")
    Observable<String> refundApply(@Body RequestBody body);

    /*退款详情**/
    @Headers(value = {"base_url:hostBom"})
    @POST("/v1/destination/refund/info")
    Observable<String> getDestinationRefundInfo(@Body RequestBody body);

    /*退款原因**/
    @Headers(value = {"base_url:hostBom"})
    @POST("/v1/destination/refund/reason-list")
    Observable<String> desReasonList(@Body RequestBody body);

    /*新增退货物流信息**/
    @Headers(value = {"base_url:hostBom"})
    @POST("/v1/destination/refund/save-express")
    Observable<String> addLogisticsInfo(@Body RequestBody body);

    /*退货物流信息列表**/
    @Headers(value = {"base_url:hostBom"})
    @POST("/v1/destination/logistics/info")
    Observable<String> getLogisticsInfoList(@Body RequestBody body);

    /*获取对应旅行城市所有机场**/
    @Headers(value = {"base_url:hostBom"})
    @POST("/v1/flights/city-airport")
    Observable<String> getCityAirports(@Body RequestBody body);

    /*查询的机票价格**/
    @Headers(value = {"base_url:hostBom"})
    @POST("/v1/domestic-flight/fligh-search")
    Observable<String> getAirList(@Body RequestBody body);

    /*查询的机票库存价格**/
    @Headers(value = {"base_url:hostBom"})
    @POST("/v1/domestic-flight/price-search")
    Observable<AirDetailBean> getAirDetail(@Body RequestBody body);

    /*国内机票价格返回**/
    @Headers(value = {"base_url:hostBom"})
    @POST("/v1/domestic-flight/bk")
    Observable<String> getAirBookPrice(@Body RequestBody body);

    /*国内机票日历页**/
    @Headers(value = {"base_url:hostBom"})
    @POST("/v1/domestic-flight/daily-lowest-price")
    Observable<AirCalendarBean> getAirCalendar(@Body RequestBody body);

    /*获取国外机票仓位等级*/
    @Headers(value = {"base_url:hostBom"})
    @POST("/v1/inter-flight/flight-cabin")
    Observable<String> getFlightCabin(@Body RequestBody body);

    /*获取国外机票列表**/
    @Headers(value = {"base_url:hostBom"})
    @POST("/v1/inter-flight/flight-search")
    Observable<AirListGJBean> getAirListGJ(@Body RequestBody body);

    /*获取国外机票详情*/
    @Headers(value = {"base_url:hostBom"})
    @POST("/v1/inter-flight/price-search")
    Observable<AirDetailGJBean> getAirDetailGJ(@Body RequestBody body);

    /*获取国外机票价格**/
    @Headers(value = {"base_url:hostBom"})
    @POST("/v1/inter-flight/bk")
    Observable<String> getAirBookGJPrice(@Body RequestBody body);

    /*创建国际机票订单**/
    @Headers(value = {"base_url:hostBom"})
    @POST("/v1/inter-flight/order")
    Observable<String> createAirtickeGJtorder(@Body RequestBody body);

    /*创建国内机票订单**/
    @Headers(value = {"base_url:hostBom"})
    @POST("/v1/domestic-flight/order")
    Observable<String> createAirticketorder(@Body RequestBody body);

    /*查看国际机票支付状态*/
    @Headers(value = {"base_url:hostBom"})
    @POST("/v1/inter-flight/pay-validate")
    Observable<String> checkAirTicketGJPay(@Body RequestBody body);

    /*查看机票支付状态*/
    @Headers("base_url:hostBom")
    @POST("/v1/domestic-flight/pay-validate")
    Observable<String> checkAirTicketPay(@Body RequestBody body);

    /*取消国际机票订单*/
    @Headers("base_url:hostBom")
    @POST("/v1/inter-flight/cancel")
    Observable<String> cancelAirTicketOrderGJ(@Body RequestBody body);

    /*取消国内机票订单*/
    @Headers("base_url:hostBom")
    @POST("/v1/domestic-flight/order-cancel")
    Observable<String> cancelAirTicketOrder(@Body RequestBody body);

    /*国内机票订单列表*/
    @Headers("base_url:hostBom")
    @POST("/v1/domestic-flight/order-list")
    Observable<AirTicketOrderListBean> getAirticketOrderList(@Body RequestBody body);

    /*国际机票订单详情*/
    @Headers("base_url:hostBom")
    @POST("/v1/inter-flight/international-order-detail")
    Observable<AirTicketOrderDetailGJBean> getAirTicketOrderDetailGJ(@Body RequestBody body);

    /*国内机票订单详情*/
    @Headers("base_url:hostBom")
    @POST("/v1/domestic-flight/order-detail")
    Observable<String> getAirTicketOrderDetail(@Body RequestBody body);

    /*用户-重置密码*/
    @Headers("base_url:hostBom")
    @POST("/v1/user/reset-password")
    Observable<String> updatePassword(@Body RequestBody body);

    /*用户-获取已绑定的第三方账户**/
    @Headers("base_url:hostBom")
    @POST("/v1/user/bind-account-info")
    Observable<String> getLoginThirdInfo();

    /*用户-绑定账户**/
    @Headers("base_url:hostBom")
    @POST("/v1/user/bind-account")
    Observable<String> updateLoinBind(@Body RequestBody body);

    /*用户-解除绑定账户**/
    @Headers("base_url:hostBom")
    @POST("/v1/user/relieve-bind-account")
    Observable<String> updateUnBindUserData(@Body RequestBody body);

    /*酒店取消订单**/
    @Headers("base_url:hostBom")
    @POST("/v1/hotel-order/cancel-order")
    Observable<String> hotelCancel(@Body RequestBody body);

    /*机票退款检验-detail*/
    @Headers("base_url:hostBom")
    @POST("/v1/domestic-flight/refund-detail")
    Observable<BaseBean<AirRefundDetailBean>> airRefundDetail(@Body RequestBody body);

    /*机票退款检验-search*/
    @Headers("base_url:hostBom")
    @POST("/v1/domestic-flight/refund-search")
    Observable<BaseBean<AirRefundSearchBean>> airRefundSearchInland(@Body RequestBody body);

    /*机票退款检验-apply*/
    @Headers("base_url:hostBom")
    @POST("/v1/domestic-flight/apply-refund")
    Observable<BaseBean<AirRefundBean>> airRefundApplyInland(@Body RequestBody body);

    /*国际机票退款申请*/
    @Headers("base_url:hostBom")
    @POST("/v1/inter-flight/apply-refund")
    Observable<BaseBean<AirRefundBean>> airRefundApplyAbroad(@Body RequestBody body);

    /*国际机票退款实时查询*/
    @Headers("base_url:hostBom")
    @POST("/v1/inter-flight/refund-search")
    Observable<BaseBean<AirRefundSearchAbroadBean>> airRefundSearchAbroad(@Body RequestBody body);

    /*国际机票退款确认*/
    @Headers("base_url:hostBom")
    @POST("/v1/inter-flight/refund-confirm")
    Observable<AirticketOrderCancelBean> airRefundConfirm(@Body RequestBody body);

    /*目的地文章列表*/
    @GET("app/destinationArticle")
    Observable<DestinationArticleBean> destinationArticle(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize,
                                                          @Query("destination") String destination, @Query("type") int type, @Query("userId") String userId);

    /*搜索提示**/
    @Headers("base_url:hostBom")
    @POST("/v1/init/search")
    Observable<BaseBean<List<HomeSearchResultItemBean>>> getHomeSearch(@Body RequestBody body);

    /*新首页tab显示状态**/
    @Headers("base_url:hostBom")
    @POST("/v1/new-home/show-list")
    Observable<BaseBean<HomeTabStateBean.DataBean>> getHomeTabState(@Body RequestBody body);

    /*新首页精选酒店**/
    @Headers("base_url:hostBom")
    @POST("/v1/new-home/chosen-hotel")
    Observable<BaseBean<HotelListNewBean.DataBean>> getHomeHotelList(@Body RequestBody body);

    /*新首页热门目的地*/
    @Headers("base_url:hostBom")
    @POST("/v1/new-home/hot-destination")
    Observable<BaseBean<DestinationListBean.DataBean>> getDestinationList(@Body RequestBody body);

    /*新首页热门主题目的地**/
    @Headers("base_url:hostBom")
    @POST("/v1/new-home/atd")
    Observable<BaseBean<NewHomeadtBean>> getHomeHotThemeDes(@Body RequestBody body);

    /**
     * 线路订单列表
     */
    @Headers("base_url:hostBom")
    @POST("/v1/line_service/line-order/order_list")
    Observable<BaseBean<LineOrderListNewBean>> getLineOrderList(@Body RequestBody body);

    /**
     * 线路订单详情
     */
    @Headers("base_url:hostBom")
    @POST("/v1/line_service/line-order/order_detail")
    Observable<String> getLineOrderDetail(@Body RequestBody body);

    /**
     * 首页上线状态检查
     */
    @Headers("base_url:hostBom")
    @POST("/v2/home/check-online")
    Observable<BaseBean<HomeCheckOnlineBean>> getHomeCheckOnline(@Body RequestBody body);

    /*线路取消订单**/
    @Headers("base_url:hostBom")
    @POST("/v1/line_service/line-order/cancel_order")
    Observable<String> lineCancelOrder(@Body RequestBody body);

    /*线路删除订单**/
    @Headers("base_url:hostBom")
    @POST("/v1/line_service/line-order/del_order")
    Observable<String> lineDelOrder(@Body RequestBody body);

    /*自由行推荐**/
    @Headers("base_url:hostBom")
    @POST("/v1/client-home/freedom")
    Observable<DIYTourRecommondBean> getDIYTourRecommond(@Body RequestBody body);

    /**
     * 优惠券**/
    /*优惠券管理中心**/
    @Headers("base_url:hostBom")
    @POST("/v1/coupon/coupon-code/manage-center")
    Observable<String> couponCenter(@Body RequestBody body);

    /*是否可以抽奖接口**/
    @Headers("base_url:hostBom")
    @POST("/v1/coupon/coupon-code/check-draw-coupon")
    Observable<BaseBean<AvailableCouponBean>> getCheckDrawCoupon(@Body RequestBody body);

    /*可用优惠券列表**/
    @Headers("base_url:hostBom")
    @POST("/v1/coupon/coupon-code/available-list")
    Observable<String> getCouponAvailableList(@Body RequestBody body);

    /*首页底部菜单**/
    @Headers("base_url:hostBom")
    @POST("/v1/home/menu")
    Observable<BaseBean<List<HomeBottomBean>>> getHomeBottomMenu(@Body RequestBody body);

    /**
     * 票务列表航班跟踪状态查询
     **/
    @Headers("base_url:hostBom")
    @POST("/v1/flights/travel")
    Observable<BaseBean<TicketTipBean>> getAirTicketTips(@Body RequestBody body);

    /**
     * 新版酒店列表**/
    @Headers("base_url:hostBom")
    @POST("/v1/hotel/search")
    Observable<String> getHotelList(@Body RequestBody body);

    /*推荐酒店查询**/
    @Headers("base_url:hostBom")
    @POST("/v1/hotel/recommend-list")
    Observable<String> getRecommendHotel(@Body RequestBody body);

    /*推荐酒店选择**/
    @Headers("base_url:hostBom")
    @POST("/v1/hotel/recommend-choice")
    Observable<String> getRecommendChoice(@Body RequestBody body);

    /*基础查询条件查询-new**/
    @Headers("base_url:hostBom")
    @POST("/v1/line_service/line/init-search")
    Observable<String> getInitSearchCondition(@Body RequestBody body);

    /*顶部信息查询-new**/
    @Headers("base_url:hostBom")
    @POST("/v1/line_service/line/quote-detail")
    Observable<ProductGroupTopBean> getProductGroupInfo(@Body RequestBody body);

    /*每日价格信息查询-new**/
    @Headers("base_url:hostBom")
    @POST("/v1/line_service/line/quote-calendar")
    Observable<ProductGroupPriceDateBean> getProductGroupPriceDate(@Body RequestBody body);

    /*点击关键字搜索结果列表-new**/
    @Headers("base_url:hostBom")
    @POST("/v1/line_service/line/search")
    Observable<String> getSearchResultList(@Body RequestBody body);

    /*提交线路订单-new**/
    @Headers("base_url:hostBom")
    @POST("/v1/line_service/line-order/add_order")
    Observable<String> createTourOrder(@Body RequestBody body);

    /*线路退款**/
    @Headers("base_url:hostBom")
    @POST("/v1/line_service/line-order/refund")
    Observable<String> lineRefund(@Body RequestBody body);

    /*线路取消退款**/
    @Headers("base_url:hostBom")
    @POST("/v1/line_service/line-order/cancel-refund")
    Observable<String> lineCancelRefund(@Body RequestBody body);

    /*用户中心站内信**/
    @Headers("base_url:hostBom")
    @POST("/v1/my-mail/my-mail")
    Observable<String> getMyMail(@Body RequestBody body);

    /*站内信标记已读**/
    @Headers("base_url:hostBom")
    @POST("/v1/my-mail/read-mail")
    Observable<String> updateReadMail(@Body RequestBody body);

    /**
     * This shares the /v1/hotel path family with the typed hotel calls but returns a String, so
     * the caller also decides how to read the match results.
     */
    @Headers("base_url:hostBom")
    @POST("/v1/hotel/auto-matchv2")
    Observable<String> AutoMatchV2(@Body RequestBody body);

    /**
     * Addresses are handled under /v1/destination/address: add here, save in changeAddress, delete
     * in delectAddress, list in getAddressCommon and get-default in getDefaultAddress.
     */
    @Headers("base_url:hostBom")
    @POST("/v1/destination/address/add")
    Observable<String> addAddress(@Body RequestBody body);

    /**
     * There is no base_url tag and no leading slash, so the path is appended to the base URL's own
     * path.
     */
    @POST("browsingHistory/add")
    Observable<String> addBrowsingHistory(@Body RequestBody body);

    /**
     * This belongs to the collection/... family with booleanCollect and delCollect, which is a
     * separate path family from the app/collect calls.
     */
    @POST("collectionOperation/addProductCollection")
    Observable<String> addCollect(@Body RequestBody body);

    /**
     * The feedback payload is sent as built by the caller; the reply is raw text.
     */
    @Headers("base_url:hostBom")
    @POST("/v1/user/add-feed-back")
    Observable<String> addFeedBack(@Body RequestBody body);

    /*记录推送注册id*/
    @Headers("base_url:hostBom")
    @POST("/v1/my-mail/record-registration-id")
    Observable<String> addJPushRecordRegistrationId(@Body RequestBody body);

    /**
     * There is no tag, and the relative path resolves under the base path. The body is passed
     * through unchanged.
     */
    @POST("line/zhikeOrder")
    Observable<String> addLineZhikeOrder(@Body RequestBody body);

    /**
     * The fixed base_url header is merged with the headers from the map. Retrofit throws if the
     * map, or any key or value in it, is null.
     */
    @Headers("base_url:newServerUrl")
    @POST("order/addorderInfo")
    Observable<String> addOrderInfo(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * Each element of the list becomes one part, in list order, of a multipart/form-data body. An
     * empty list fails when the body is built, because OkHttp requires at least one part.
     */
    @Headers("base_url:hostBom")
    @Multipart
    @POST("/v1/photo/upload")
    Observable<String> addPhotoUpload(@Part List<MultipartBody.Part> partList);

    /**
     * bloggerId is a primitive int, so it can never be null and is always sent, for example
     * bloggerId=0 when the caller passes zero.
     */
    @GET("app/addVisitor")
    Observable<SimpleResponseBean> addVisitor(@Query("bloggerId") int bloggerId);

    /*国内机票改签申请*/
    @Headers("base_url:hostBom")
    @POST("/v1/domestic-flight/apply-change")
    Observable<BaseBean<AirChangeApplyBean>> airApplyChange(@Body RequestBody body);

    /*国际机票改签申请*/
    @Headers("base_url:hostBom")
    @POST("/v1/inter-flight/apply-change")
    Observable<BaseBean<AirChangeApplyBean>> airChangeApplyAbroad(@Body RequestBody body);

    /**
     * The international change-detail call; its domestic counterpart getChangeDetailInland posts
     * to the domestic-flight path and returns the same AirChangeDetailBean wrapper.
     */
    @Headers("base_url:hostBom")
    @POST("/v1/inter-flight/change-detail")
    Observable<BaseBean<AirChangeDetailBean>> airChangeDetailAbroad(@Body RequestBody body);

    /**
     * The domestic change search returns AirChangeSearchBean, while the international one below
     * returns a different bean, so callers must keep the two apart.
     */
    @Headers("base_url:hostBom")
    @POST("/v1/domestic-flight/change-search")
    Observable<BaseBean<AirChangeSearchBean>> airChangeSearch(@Body RequestBody body);

    /**
     * This is the inter-flight counterpart of airChangeSearch, with its own response shape in
     * AirChangeSearchAbroadBean.
     */
    @Headers("base_url:hostBom")
    @POST("/v1/inter-flight/change-search")
    Observable<BaseBean<AirChangeSearchAbroadBean>> airChangeSearchAbroad(@Body RequestBody body);

    /**
     * It posts to the app/collect family; cancelCollected, getCollectedCount, getCollections and
     * isCollected share the same prefix.
     */
    @POST("app/collect/collect")
    Observable<String> allCollected(@Body RequestBody body);

    /**
     * Both paging values are ints, so they are always sent; for example pageNo=1 and pageSize=10
     * become ?pageNo=1&pageSize=10.
     */
    @GET("app/articleAll")
    Observable<DiscoverHomeBean> articleAll(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * This uses the same /v1/user group as the login and third-party binding calls; the body
     * carries whatever the caller encoded.
     */
    @Headers("base_url:hostBom")
    @POST("/v1/user/bind-mobile")
    Observable<String> bindMobile(@Body RequestBody body);

    /**
     * The same app/bloggerInformation endpoint is also declared as getBoStatus, which maps the
     * reply onto BoStatusBean instead of BloggerInfoBean.
     */
    @GET("app/bloggerInformation")
    Observable<BloggerInfoBean> bloggerInformation(@Query("bloggerId") int bloggerId);

    /**
     * Retrofit URL-encodes the productId path value and throws if it is null, because a path
     * placeholder cannot stay empty.
     */
    @GET("collection/booleanCollection/{productId}")
    Observable<String> booleanCollect(@Path("productId") String productId);

    /**
     * The relative path has no tag, and the reply maps directly to AirSeekCalenderPriceBean
     * without a BaseBean wrapper.
     */
    @POST("flightQuery/calendar")
    Observable<AirSeekCalenderPriceBean> calendar(@Body RequestBody body);

    @POST("app/collect/cancel/{type}/{relId}")
    Observable<String> cancelCollected(@Path("type") Integer type, @Path("relId") String relId,
                                       @Query("articleType") String articleType);

    /**
     * Order actions under /v1/destination/order are cancel here, delete in deleteFarmOrder, info,
     * list and confirm.
     */
    @Headers("base_url:hostBom")
    @POST("/v1/destination/order/cancel")
    Observable<String> cancelFarmOrder(@Body RequestBody body);

    /**
     * BaseBean is used raw with no type argument, so its payload stays untyped for the caller.
     */
    @GET("hotel/cancel/order")
    Observable<BaseBean> cancelHotelOrder(@Query("orderId") String orderId);

    /**
     * tailoredId is a primitive int and is always present in the query.
     */
    @GET("tailored/cancelTailored")
    Observable<CancelTailoredbean> cancelTailored(@Query("tailoredId") int tailoredId);

    /**
     * The Object result leaves the body unmapped. A null orderId drops the parameter.
     */
    @GET("order/cancelOrder")
    Observable<Object> cancelTourismOrder(@Query("orderId") String orderId);

    /**
     * A relative trainOrder path with a typed TrainCancleBean result; it is separate from
     * cancelTrainOrder, which uses the hostBom /v1/train path.
     */
    @POST("trainOrder/cancelTrainTicket")
    Observable<TrainCancleBean> cancelTrain(@Body RequestBody body);

    /**
     * This targets the hostBom train service with a leading slash, unlike cancelTrain's relative
     * path, and returns a raw String.
     */
    @Headers("base_url:hostBom")
    @POST("/v1/train/cancel-order")
    Observable<String> cancelTrainOrder(@Body RequestBody body);

    /**
     * It follows the same query-only GET pattern as cancelTourismOrder, keyed by visaOrderId.
     */
    @GET("order/cancelVisaOrder")
    Observable<Object> cancelVisaOrder(@Query("visaOrderId") String visaOrderId);

    /**
     * There are no parameters, so the request line is only the resolved app/destination/type path.
     */
    @GET("app/destination/type")
    Observable<HomeDestinationCityBean> category();

    /**
     * It posts to address/save. Together with addAddress's address/add, it splits creating from
     * saving on separate paths.
     */
    @Headers("base_url:hostBom")
    @POST("/v1/destination/address/save")
    Observable<String> changeAddress(@Body RequestBody body);

    /*商城购物车修改规格*/
    @Headers("base_url:hostBom")
    @POST("/v1/destination/cart/update")
    Observable<String> changeDesshopSpecification(@Body RequestBody body);

    /**
     * The direct change call returns a String; trainChangeTicket posts to change-ticket-apply and
     * returns a typed TrainChangeBean.
     */
    @Headers("base_url:hostBom")
    @POST("/v1/train/change-ticket")
    Observable<String> changeTicketOne(@Body RequestBody body);

    /**
     * The reply maps straight onto CheckCityTypeBean, which is not wrapped in BaseBean.
     */
    @Headers("base_url:hostBom")
    @POST("/v1/flights/check-flight")
    Observable<CheckCityTypeBean> checkCityType(@Body RequestBody body);

    @Headers({"Content-Type:application/json", "Accept:application/json", "base_url:hostBom"})
    @POST("/v1/train/check-time")
    Observable<String> checkTrainTime(@Body RequestBody body);

    /**
     * A relative trainChange path with a typed result; getChangeInfo below uses the same prefix.
     */
    @POST("trainChange/confirmChange")
    Observable<TrainChangeBean> confirmChange(@Body RequestBody body);

    /**
     * The result maps to SimpleResponseBean, the same simple reply shape used by addVisitor,
     * followOrCancelBlogger and trainCancelChange.
     */
    @Headers("base_url:hostBom")
    @POST("/v1/coupon/coupon-code/delete")
    Observable<SimpleResponseBean> couponDelete(@Body RequestBody body);

    @Headers("base_url:hostBom")
    @POST("/v1/coupon/coupon-code/explain-and-num")
    Observable<BaseBean<CouponListBean>> couponNumExplain();

    /*火车票下单*/
    @Headers("base_url:hostBom")
    @POST("/v1/train/create-order")
    Observable<BaseBean<CreateOrderBean.DataBean>> createOrder(@Body RequestBody body);

    /**
     * This resolves to the same collection/deleteCollection path as deleteCollection, but returns
     * a String where deleteCollection returns a CollectionRefundBean.
     */
    @GET("collection/deleteCollection/{collectionId}")
    Observable<String> delCollect(@Path("collectionId") String collectionId);

    /**
     * It posts to the same /v1/train/delete-order endpoint as trainOrderDelete; here the reply is
     * raw text, while there it is a raw BaseBean.
     */
    @Headers("base_url:hostBom")
    @POST("/v1/train/delete-order")
    Observable<String> delTrainOrder(@Body RequestBody body);

    /**
     * The BaseBean<String> wrapper means the payload field is read as a plain string.
     */
    @Headers("base_url:hostBom")
    @POST("/v1/destination/address/delete")
    Observable<BaseBean<String>> delectAddress(@Body RequestBody body);

    /**
     * The path placeholder is cId while the Java parameter is collectionId; Retrofit matches on
     * the annotation's name, not the parameter's.
     */
    @GET("collection/deleteCollection/{cId}")
    Observable<CollectionRefundBean> deleteCollection(@Path("cId") String collectionId);

    /**
     * This is the delete step of the destination order family and returns raw text.
     */
    @Headers("base_url:hostBom")
    @POST("/v1/destination/order/delete")
    Observable<String> deleteFarmOrder(@Body RequestBody body);

    /*商城购物车下单*/
    @Headers("base_url:hostBom")
    @POST("/v1/destination/order/cart-buy")
    Observable<String> desshopCartSubmitOrder(@Body RequestBody body);

    /**
     * Cart calls under /v1/destination/cart cover delete, list, save-num, add, update and
     * get-cart-count.
     */
    @Headers("base_url:hostBom")
    @POST("/v1/destination/cart/delete")
    Observable<String> desshopProCartDelete(@Body RequestBody body);

    /**
     * This cart list POST has no body, so Retrofit sends an empty request body.
     */
    @Headers("base_url:hostBom")
    @POST("/v1/destination/cart/list")
    Observable<String> desshopProCartList();

    /**
     * The body carries the new quantity as encoded by the caller; the reply comes back as a
     * String.
     */
    @Headers("base_url:hostBom")
    @POST("/v1/destination/cart/save-num")
    Observable<String> desshopProCartSaveNum(@Body RequestBody body);

    /**
     * Adding to the cart returns BaseBean<String>, unlike most other cart calls, which return a
     * bare String.
     */
    @Headers("base_url:hostBom")
    @POST("/v1/destination/cart/add")
    Observable<BaseBean<String>> desshopProDetailAddCart(@Body RequestBody body);

    /**
     * The app/destination endpoint is also declared as hotCity, which maps the same reply onto
     * HotCityBean instead.
     */
    @GET("app/destination")
    Observable<HomeDestinationInfoBean> destination(@Query("id") int id);

    /**
     * articleId is always sent. The reply maps to HotelCommonBean, the same bean that
     * submitComment uses.
     */
    @GET("app/fabulousOrCancelArticle")
    Observable<HotelCommonBean> fabulousOrCancelArticle(@Query("articleId") int articleId);

    /*签证热门目的地*/
    @GET("visa/findDestination")
    Observable<VisaHotCountryInfo> findDestination();

    /**
     * This overloads the visa findDestination by its parameter list; the two overloads hit
     * different paths, app/findDestination here and visa/findDestination above.
     */
    @GET("app/findDestination")
    Observable<FindArticleListBean> findDestination(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize,
                                                    @Query("destination") String destination);

    /**
     * bloggerId is an int and is always sent. The reply is the shared SimpleResponseBean.
     */
    @GET("app/followOrCancelBlogger")
    Observable<SimpleResponseBean> followOrCancelBlogger(@Query("bloggerId") int bloggerId);

    /**
     * The order of the annotations does not matter to Retrofit. The code is URL-encoded into the
     * path, and a null code throws.
     */
    @GET("coupon/activationCode/{code}")
    @Headers("base_url:newServerUrl")
    Observable<String> getActivationCode(@Path("code") String code);

    /**
     * This is the list call of the destination address family; the caller supplies any paging or
     * filter fields in the body.
     */
    @Headers("base_url:hostBom")
    @POST("/v1/destination/address/list")
    Observable<String> getAddressCommon(@Body RequestBody body);

    /**
     * The two int paging values are always sent, while any null String parameter is omitted; for
     * example a null keyWords leaves only the other six parameters.
     */
    @GET("app/shop/distance")
    Observable<String> getAllAddressData(@Query("cityName") String cityName, @Query("orgId") String orgId,
                                         @Query("longitude") String longitude, @Query("latitude") String latitude, @Query("keyWords") String keyWords,
                                         @Query("currentPage") int currentPage, @Query("pageCount") int pageCount);

    /**
     * A POST with no body, so the request body is empty. The payload is AllAircitysBean.DataBean
     * inside BaseBean.
     */
    @Headers("base_url:hostBom")
    @POST("/v1/flights/city-list-index")
    Observable<BaseBean<AllAircitysBean.DataBean>> getAllAirCitys();

    /**
     * There are no parameters, and the reply maps directly onto AllGoodsStuffBean.
     */
    @GET("charm/goodstuff/list")
    Observable<AllGoodsStuffBean> getAllGoodsSruff();

    /**
     * This is the /v2 order list on hostBom; getOrderListData posts to a separate relative
     * orderInquiry path.
     */
    @Headers("base_url:hostBom")
    @POST("/v2/order/list")
    Observable<AllOrderListBean> getAllOrderList(@Body RequestBody body);

    /**
     * navId is always sent, while cityName is dropped when it is null.
     */
    @GET("appFloor/getAppFloorAll")
    Observable<HomeBean> getAppFloorAll(@Query("navId") int navId, @Query("cityName") String cityName);

    /**
     * The reply is BlogDetailBean for a single article, keyed by an int id that is always sent.
     */
    @GET("app/getArticleInfo")
    Observable<BlogDetailBean> getArticleInfo(@Query("articleId") int articleId);

    /**
     * A GET with no parameters whose reply maps onto BankBean from the adapter package.
     */
    @GET("ykCMemberBankCard/queryBankCards")
    Observable<BankBean> getBank();

    /**
     * Paging ints are always sent. A null userId is left out of the query.
     */
    @GET("app/getBlogger")
    Observable<BloggerBean> getBlogger(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("userId") String userId);

    /**
     * It takes the same blogger id as bloggerInformation but reads follow counts into BoCountBean.
     */
    @GET("app/followNumber")
    Observable<BoCountBean> getBoCount(@Query("bloggerId") int bloggerId);

    /**
     * Here bloggerId is a String, so it can be omitted when it is null, unlike the int bloggerId
     * in the other blogger calls.
     */
    @GET("app/bloggerArticle")
    Observable<BoListBean> getBoList(@Query("bloggerId") String bloggerId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize,
                                     @Query("type") String type, @Query("userId") String userId);

    /**
     * The same endpoint as bloggerInformation, read into a different bean, BoStatusBean.
     */
    @GET("app/bloggerInformation")
    Observable<BoStatusBean> getBoStatus(@Query("bloggerId") int bloggerId);

    /**
     * time is passed through as a string, and a null value drops the parameter.
     */
    @GET("app/bombbox/getBombboxByTime")
    Observable<HomeToastBean> getBombboxByTime(@Query("time") String time);

    /**
     * source, pageNum and pageSize are all ints, so each request carries all three.
     */
    @GET("browsingHistory/list")
    Observable<HistoryNetBean> getBrowseHistory(@Query("source") int source, @Query("pageNum") int pageNum,
                                                @Query("pageSize") int pageSize);

    /*通用GET请求，地址由调用方传入*/
    @GET
    Observable<String> getByJava(@Url String url);

    /**
     * Map entries are added after any query string already in the URL, so "a?x=1" with {y=2}
     * becomes a?x=1&y=2. Retrofit throws on a null map, key or value.
     */
    @GET
    Observable<String> getByJava(@Url String url, @QueryMap Map<String, String> params);

    /**
     * The headers come only from the map, because no fixed header is declared, and the URL is
     * taken from the caller.
     */
    @GET
    Observable<String> getByJava(@HeaderMap Map<String, String> headers, @Url String url);

    /**
     * This combines caller headers, a caller URL and query parameters from a map; every null check
     * from the other overloads applies.
     */
    @GET
    Observable<String> getByJava(@HeaderMap Map<String, String> headers, @Url String url, @QueryMap Map<String, String> params);

    /**
     * The domestic change detail; it shares the bean type with airChangeDetailAbroad, so the
     * caller can read both replies the same way.
     */
    @Headers("base_url:hostBom")
    @POST("/v1/domestic-flight/change-detail")
    Observable<BaseBean<AirChangeDetailBean>> getChangeDetailInland(@Body RequestBody body);

    /**
     * The relative trainChange path returns TrainChangeInfoBean, ahead of confirmChange on the
     * same prefix.
     */
    @POST("trainChange/getChangeInfo")
    Observable<TrainChangeInfoBean> getChangeInfo(@Body RequestBody body);

    /**
     * A null relId throws, because it fills a path segment; type is an int and always filled.
     */
    @GET("app/collect/count/{type}/{relId}")
    Observable<YKshopCollectedCountInfoBean> getCollectedCount(@Path("type") int type, @Path("relId") String relId);

    /**
     * This is the two-argument paging form of app/collect/list. The String pageIndex and size are
     * dropped when they are null.
     */
    @GET("app/collect/list")
    Observable<CollectListBean> getCollections(@Query("type") int type, @Query("pageIndex") String pageIndex,
                                               @Query("size") String size);

    /**
     * The same path as the overload above, with an extra articleType query that is omitted when it
     * is null.
     */
    @GET("app/collect/list")
    Observable<CollectListBean> getCollections(@Query("type") int type, @Query("articleType") String articleType,
                                               @Query("pageIndex") String pageIndex, @Query("size") String size);

    /**
     * All three values are ints and always sent, for example articleId=5&pageNo=1&pageSize=20.
     */
    @GET("app/getCommentList")
    Observable<ArticleCommentBean> getCommentList(@Query("articleId") int articleId, @Query("pageNo") int pageNo,
                                                  @Query("pageSize") int pageSize);

    /**
     * The traveller id fills the path and is URL-encoded; a null id throws.
     */
    @GET("app/traveller/{id}")
    Observable<GetCommonTourerInfoBean> getCommonTourerInfos(@Path("id") String id);

    /**
     * Every value is a String, so any null one is left out of the query.
     */
    @GET("coupon/list")
    Observable<String> getCouponList(@Query("pageSize") String pageSize, @Query("pageNum") String pageNum,
                                     @Query("bigCategoryId") String bigCategoryId);

    /**
     * This POST has only a path value, so Retrofit sends an empty body; a null couponId throws.
     */
    @POST("coupon/receive/{couponId}")
    Observable<String> getCouponReceive(@Path("couponId") Integer couponId);

    /**
     * It is tagged newServerUrl rather than hostBom. groupDateStr is sent exactly as the caller
     * formatted it.
     */
    @GET("cruise/getCruiseRoom")
    @Headers("base_url:newServerUrl")
    Observable<String> getCruiseRoom(@Query("productId") String productId, @Query("groupDateStr") String groupDateStr);

    /**
     * The Java name startCityName maps onto the query key start_city_name.
     */
    @GET("appProduct/getCruiseStartCityName")
    @Headers("base_url:newServerUrl")
    Observable<String> getCruiseStartCityName(@Query("start_city_name") String startCityName);

    /**
     * A GET with no parameters; the reply is CustomersListBean.
     */
    @GET("app/out/customer/list2")
    Observable<CustomersListBean> getCustomers();

    /**
     * The newServerUrl tag is added alongside the caller's headers, and the body is passed through
     * unchanged.
     */
    @Headers("base_url:newServerUrl")
    @POST("productSolr/getDIYTourProduct")
    Observable<String> getDIYTourProduct(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * The reply maps directly onto DIYLocalTourBean, with no BaseBean wrapper.
     */
    @Headers("base_url:hostBom")
    @POST("/v1/client-home/local")
    Observable<DIYLocalTourBean> getDIYlocalStartList(@Body RequestBody body);

    /**
     * A GET on hostBom with a leading slash, so it resolves from the host root with no query.
     */
    @GET("/v1/destination/address/get-default")
    @Headers("base_url:hostBom")
    Observable<String> getDefaultAddress();

    /**
     * The payload is a list of recommendation beans inside BaseBean.
     */
    @Headers("base_url:hostBom")
    @POST("/v1/destination/product/product-detail-recommend")
    Observable<BaseBean<List<DesMallProductDetailsRecommendBean>>> getDesShopProductDetailsRecommend(@Body RequestBody body);

    /**
     * name is sent as a query and dropped when it is null; the reply is WeatherBgBean.
     */
    @GET("appFloor/getDestinationByName")
    Observable<WeatherBgBean> getDestinationByName(@Query("name") String name);

    /**
     * This GET has no parameters; the cart count arrives as CartCountBean inside BaseBean.
     */
    @GET("/v1/destination/cart/get-cart-count")
    @Headers("base_url:hostBom")
    Observable<BaseBean<CartCountBean>> getDestinationCartCount();

    /**
     * All three query values are primitive ints and always appear in the URL.
     */
    @GET("app/getFabulous")
    Observable<FabulousListBean> getFabulous(@Query("articleId") int articleId, @Query("pageNo") int pageNo,
                                             @Query("pageSize") int pageSize);

    /**
     * The destination order detail, returned as a String for the caller to parse.
     */
    @Headers("base_url:hostBom")
    @POST("/v1/destination/order/info")
    Observable<String> getFarmOrderDetail(@Body RequestBody body);

    /**
     * The destination order list; paging and filters travel in the caller's body.
     */
    @Headers("base_url:hostBom")
    @POST("/v1/destination/order/list")
    Observable<String> getFarmOrderList(@Body RequestBody body);

    /**
     * There are no parameters; the reply maps onto TravelPointBean.
     */
    @GET("footprint/getFootprint")
    Observable<TravelPointBean> getFootprint();

    /**
     * A parameterless GET whose reply is FarmProductCategoryBean.
     */
    @GET("charm/goodsCate/cates")
    Observable<FarmProductCategoryBean> getGoodsCates();

    /**
     * Both values are Strings, so either one is dropped when it is null.
     */
    @GET("charm/goodstuff/city")
    Observable<GoodsRecomDetailBean> getGoodsRecomDetail(@Query("cityName") String cityName, @Query("userId") String userId);

    /**
     * A parameterless GET; the reply maps to HomeGoodsTuffBean.
     */
    @GET("charm/goodstuff/index")
    Observable<HomeGoodsTuffBean> getHomeGoodsStuff();

    /**
     * A /v2 home endpoint whose payload is HomeIndexBean inside BaseBean.
     */
    @Headers("base_url:hostBom")
    @POST("/v2/home/index")
    Observable<BaseBean<HomeIndexBean>> getHomeIndex(@Body RequestBody body);

    /**
     * Returns the same BaseBean<HomeCityBean> shape as homeChangeCity and getHomeScenicCity.
     */
    @Headers("base_url:hostBom")
    @POST("/v1/home/line-city")
    Observable<BaseBean<HomeCityBean>> getHomeLineCity(@Body RequestBody body);

    /**
     * A hostBom GET that returns HomeMenuBean directly, without BaseBean.
     */
    @GET("/v2/home/cate")
    @Headers("base_url:hostBom")
    Observable<HomeMenuBean> getHomeMenu();

    /**
     * The yx-search path sits under destination/product but yields BaseBean<HomeNewShopListBean>.
     */
    @Headers("base_url:hostBom")
    @POST("/v1/destination/product/yx-search")
    Observable<BaseBean<HomeNewShopListBean>> getHomeNewShopList(@Body RequestBody body);

    /*行程提醒*/
    @Headers("base_url:hostBom")
    @POST("/v1/new-home/trip-reminder")
    Observable<BaseBean<HomeTicketBean>> getHomeTicket();

    /**
     * The reply maps directly to TourHomeGuessLikeBean.
     */
    @Headers("base_url:hostBom")
    @POST("/v1/client-home/guess")
    Observable<TourHomeGuessLikeBean> getHomeTourGuessLike(@Body RequestBody body);

    /**
     * The hotel booking price info comes back as a String for the caller to parse.
     */
    @Headers("base_url:hostBom")
    @POST("/v1/hotel-order/price-info")
    Observable<String> getHotelBookPriceInfo(@Body RequestBody body);

    /**
     * A null orderId throws, because it fills the path; the reply is OrderDetailBean.
     */
    @GET("orderInquiry/findHotelOrder/{orderId}")
    Observable<OrderDetailBean> getHotelOrderDetail(@Path("orderId") String orderId);

    /*酒店订单支付倒计时*/
    @Headers("base_url:hostBom")
    @POST("/v1/hotel-order/count-down")
    Observable<String> getHotelPayTime(@Body RequestBody body);

    /**
     * The reply maps straight onto HotelRoomDetailInfoBean, with no BaseBean wrapper.
     */
    @Headers("base_url:hostBom")
    @POST(" /v1/hotel/room-detail")
    Observable<HotelRoomDetailInfoBean> getHotelRoomDetailInfo(@Body RequestBody body);

    /**
     * This returns the same InternestThemeBean as getSaveHobbyList but from the client-home path.
     */
    @Headers("base_url:hostBom")
    @POST("/v1/client-home/get-theme")
    Observable<InternestThemeBean> getInternest(@Body RequestBody body);

    /**
     * address is sent as an encoded query value and omitted when it is null.
     */
    @GET("city/getLocationByAddr")
    Observable<LocationByAddressBean> getLocationByAddr(@Query("address") String address);

    /**
     * The company list for logistics comes back as raw text.
     */
    @Headers("base_url:hostBom")
    @POST("/v1/destination/logistics/logistic-list")
    Observable<String> getLogisticsCompanyList(@Body RequestBody body);

    /**
     * This posts to the same logistics/record endpoint as getLogisticsRecord; this version returns
     * a String, and that one returns a typed bean.
     */
    @Headers("base_url:hostBom")
    @POST("/v1/destination/logistics/record")
    Observable<String> getLogisticsInfoDetail(@Body RequestBody body);

    /**
     * The typed form of the logistics record call; the payload is read into
     * AgriculturalProductLogisticsRecordBean.
     */
    @Headers("base_url:hostBom")
    @POST("/v1/destination/logistics/record")
    Observable<BaseBean<AgriculturalProductLogisticsRecordBean>> getLogisticsRecord(@Body RequestBody body);

    /**
     * A POST with headers only, so it sends an empty body; the map supplies every header except
     * the base_url tag.
     */
    @Headers("base_url:newServerUrl")
    @POST("member/getInfo")
    Observable<String> getMemberInfo(@HeaderMap Map<String, String> headers);

    /*最低提现金额*/
    @GET("shareProfit/queryWithdrawMinLim")
    Observable<MinWithdrawMoney> getMinMonet();

    /**
     * The two ints are always sent, and Strings are dropped when null. province, city and area are
     * sent under the keys addr_pro, addr_city and addr_area.
     */
    @GET("company/findYkBranchCompany")
    Observable<NearbyMerchantBean> getNearbyStore(@Query("currentPage") int currentPage, @Query("pageCount") int pageCount,
                                                  @Query("addr_pro") String province, @Query("addr_city") String city, @Query("addr_area") String area,
                                                  @Query("coordinate") String coordinate);

    /**
     * The after-sale data is returned as a String.
     */
    @Headers("base_url:hostBom")
    @POST("/v1/order/after-sale")
    Observable<String> getOrderAfterSale(@Body RequestBody body);

    /**
     * A relative orderInquiry POST with a typed OrderListInfo result, separate from the /v2 list
     * above.
     */
    @POST("orderInquiry/findUserOrderList")
    Observable<OrderListInfo> getOrderListData(@Body RequestBody body);

    /**
     * The reply is untyped Object, and a null orderId throws for the path.
     */
    @GET("orderInquiry/getHotelOrderPayTime/{orderId}")
    Observable<Object> getPayTime(@Path("orderId") String orderId);

    /**
     * The product detail content maps straight to ProductContentBean.
     */
    @Headers("base_url:hostBom")
    @POST("/v1/client-product/product-detail-info")
    Observable<ProductContentBean> getProductContent(@Body RequestBody body);

    /**
     * The top product info is read into ProductTopBean, without BaseBean.
     */
    @Headers("base_url:hostBom")
    @POST("/v1/client-product/detail")
    Observable<ProductTopBean> getProductInfo(@Body RequestBody body);

    /**
     * Each List becomes a repeated parameter, so cityNames [A, B] sends cityNames=A&cityNames=B; a
     * null list is omitted entirely.
     */
    @GET("app/solr/special/product")
    Observable<FarmProductListBean> getProductList(@Query("keyword") String keyword, @Query("id") String id,
                                                   @Query("orgId") String orgId, @Query("cityNames") List<String> cityNames, @Query("cname") List<String> cname,
                                                   @Query("pageSize") int pageSize, @Query("pageIndex") int pageIndex, @Query("sortType") int sortType);

    /**
     * It hits the same path as getProductListData, but takes free-form parameters from a map and
     * tags the request newServerUrl.
     */
    @GET("appProduct/getProductList")
    @Headers("base_url:newServerUrl")
    Observable<String> getProductList(@QueryMap Map<String, String> params);

    /**
     * The boolean excursion is always sent as true or false, and pageNumber is always sent; String
     * filters are dropped when they are null.
     */
    @GET("appProduct/getProductList")
    Observable<GroupProductListBean> getProductListData(@Query("sid") String sid, @Query("start_city_name") String startCityName,
                                                        @Query("suggest_text") String suggestText, @Query("priceSort") String priceSort, @Query("pageSize") String pageSize,
                                                        @Query("pageNumber") int pageNumber, @Query("yk_theme_id") String themeId, @Query("trip_days") String tripDays,
                                                        @Query("price_low") String priceLow, @Query("excursion") boolean excursion);

    /**
     * The departure day prices are read into ProductPriceDateBean.
     */
    @Headers("base_url:hostBom")
    @POST("/v1/client-product/get-send-day-price")
    Observable<ProductPriceDateBean> getProductPriceDate(@Body RequestBody body);

    /**
     * The newServerUrl tag; productId is dropped when it is null.
     */
    @GET("product/getProductState")
    @Headers("base_url:newServerUrl")
    Observable<String> getProductState(@Query("productId") String productId);

    /**
     * pageSize and pageIndex are always present, while each null String filter is omitted.
     */
    @GET("app/qa/selectQuestionList")
    Observable<QuestionListBean> getQuestionList(@Query("destination") String destination, @Query("label") String label,
                                                 @Query("userId") String userId, @Query("content") String content, @Query("keyWord") String keyWord,
                                                 @Query("pageSize") int pageSize, @Query("pageIndex") int pageIndex);

    /**
     * A parameterless GET returning RecomGoodsCityBean.
     */
    @GET("charm/goodstuff/city/list")
    Observable<RecomGoodsCityBean> getRecomCityList();

    /**
     * orgId is an int here, unlike the String orgId in several other calls.
     */
    @GET("app/shop/productInfo")
    Observable<YKshopHomePageProductListInfoBean> getShopHomeProductList(@Query("orgId") int orgId);

    /**
     * currentPage and pageSize are boxed Integers, so a null value leaves the parameter out.
     */
    @GET("app/shop/shopList")
    Observable<YKshoplistInfoBean> getShopList(@Query("cityName") String cityName, @Query("currentPage") Integer currentPage,
                                               @Query("pageSize") Integer pageSize, @Query("keywords") String keywords);

    /**
     * orgId is always sent, and the reply is ShopInfoBean.
     */
    @GET("app/shop/orgInfo")
    Observable<ShopInfoBean> getShopPhoneNum(@Query("orgId") int orgId);

    /**
     * The payload is a list of SubwayBean inside BaseBean.
     */
    @Headers("base_url:hostBom")
    @POST("/v1/hotel/subway-city")
    Observable<BaseBean<List<SubwayBean>>> getSubway(@Body RequestBody body);

    /**
     * The group destinations come back as a String.
     */
    @Headers("base_url:hostBom")
    @POST("/v1/new-home/group-destination")
    Observable<String> getTourDestionationList(@Body RequestBody body);

    /**
     * A hostBom GET with no parameters; the payload is a list of TrainCalendarBean.
     */
    @GET("/v1/train/calendar")
    @Headers("base_url:hostBom")
    Observable<BaseBean<List<TrainCalendarBean>>> getTrainCalendar();

    /**
     * The same Content-Type override as checkTrainTime applies: the body is always labelled
     * application/json.
     */
    @Headers({"Content-Type:application/json", "Accept:application/json", "base_url:hostBom"})
    @POST("/v1/train/train-query")
    Observable<String> getTrainList(@Body RequestBody body);

    /**
     * The v2 order detail, read into TrainOrderDetailBean without a wrapper.
     */
    @Headers("base_url:hostBom")
    @POST("/v1/train/order-detail-v2")
    Observable<TrainOrderDetailBean> getTrainOrderDetail2(@Body RequestBody body);

    /**
     * The v2 order list, wrapped in BaseBean.
     */
    @Headers("base_url:hostBom")
    @POST("/v1/train/order-list-v2")
    Observable<BaseBean<TrainOrderListNewBean>> getTrainOrderList(@Body RequestBody body);

    /**
     * This shares the BaseBean<TicketTipBean> shape with getAirTicketTips, though the path is
     * different.
     */
    @Headers("base_url:hostBom")
    @POST("/v1/notice/disease-train")
    Observable<BaseBean<TicketTipBean>> getTrainTicketTips(@Body RequestBody body);

    /*火车时刻表*/
    @Headers("base_url:hostBom")
    @POST("/v1/train/train-timetable")
    Observable<TrainTimeLineBean> getTrainTimeLine(@Body RequestBody body);

    /**
     * The travel days list comes back as a String.
     */
    @Headers("base_url:hostBom")
    @POST("/v1/client-home/travel-day")
    Observable<String> getTravelDaysList(@Body RequestBody body);

    /**
     * A bodiless POST, so Retrofit sends an empty request body.
     */
    @Headers("base_url:hostBom")
    @POST("/v1/client-home/get-city")
    Observable<String> getTravelDestinationCity();

    /**
     * This sits under line_service and returns raw text holding the search count.
     */
    @Headers("base_url:hostBom")
    @POST("/v1/line_service/line/search-count")
    Observable<String> getTravelDestinationCitySearchCount(@Body RequestBody body);

    /**
     * The season data for the chosen city comes back as a String.
     */
    @Headers("base_url:hostBom")
    @POST("/v1/client-home/get-city-season")
    Observable<String> getTravelDestinationCitySeason(@Body RequestBody body);

    /**
     * A parameterless GET, read into UserGradeInfoBean.
     */
    @GET("member/grade")
    Observable<UserGradeInfoBean> getUserGradeInfo();

    /**
     * The shop info is wrapped in BaseBean, as with getShopGoodsIncom.
     */
    @Headers("base_url:hostBom")
    @POST("/v1/distribution/shop/info")
    Observable<BaseBean<UserShopInfoBean>> getUserShopInfo(@Body RequestBody body);

    /**
     * orgId is always sent, and visaId is dropped when it is null.
     */
    @GET("visa/visaDetailInfo")
    Observable<String> getVisaDetailInfo(@Query("visaId") String visaId, @Query("orgId") int orgId);

    /**
     * start and pageSize are ints and always sent, while String filters are left out when they are
     * null.
     */
    @GET("visaProduct/findVisaList")
    Observable<VisaProductListBean> getVisaListData(@Query("countryName") String countryName, @Query("start") int start,
                                                    @Query("pageSize") int pageSize, @Query("sort") String sort, @Query("visaType") String visaType,
                                                    @Query("visaPlaceName") String visaPlaceName);

    /**
     * All three values are ints, so every request carries bloggerId, pageNo and pageSize.
     */
    @GET("app/getVisitorList")
    Observable<VisitorListBean> getVisitorList(@Query("bloggerId") int bloggerId, @Query("pageNo") int pageNo,
                                               @Query("pageSize") int pageSize);

    /**
     * adcode is sent as given and dropped when it is null.
     */
    @GET("city/getWeatherInfo")
    Observable<WeatherInfoBean> getWeatherInfo(@Query("adcode") String adcode);

    /**
     * Both segments are required; each is URL-encoded, and a null value in either one throws.
     */
    @GET("excursions/writeExcursionOrder/{productId}/{startTime}")
    @Headers("base_url:newServerUrl")
    Observable<String> getWriteExcursionOrder(@Path("productId") String productId, @Path("startTime") String startTime);

    /**
     * orgId is a String here and is omitted when it is null.
     */
    @GET("orgination/getXnMerchantinfo")
    Observable<XNGroupIDBean> getXnMerchantinfo(@Query("orgId") String orgId);

    /**
     * A parameterless GET whose reply is raw text.
     */
    @GET("app/shop/getYkCompyId")
    Observable<String> getYkCompyId();

    /**
     * The reply maps onto RefundBean, the same bean that addArticle and goodsRecord use.
     */
    @POST("charm/goodstuff/collect")
    Observable<RefundBean> goodsCollect(@Body RequestBody body);

    /**
     * It posts to the goodstuff recording path, and the reply maps onto RefundBean.
     */
    @POST("charm/goodstuff/recording")
    Observable<RefundBean> goodsRecord(@Body RequestBody body);

    /**
     * The same result shape as getHomeLineCity, which keeps the city views interchangeable for
     * callers.
     */
    @Headers("base_url:hostBom")
    @POST("/v1/new-home/change-city")
    Observable<BaseBean<HomeCityBean>> homeChangeCity(@Body RequestBody body);

    /**
     * The same app/destination endpoint as destination, read into HotCityBean.
     */
    @GET("app/destination")
    Observable<HotCityBean> hotCity(@Query("id") int id);

    /**
     * Deleting a hotel order returns raw text.
     */
    @Headers("base_url:hostBom")
    @POST("/v1/hotel-order/delete-order")
    Observable<String> hotelDeleteOrder(@Body RequestBody body);

    /**
     * The hotel order detail comes back as a String.
     */
    @Headers("base_url:hostBom")
    @POST("/v1/hotel-order/order-info")
    Observable<String> hotelOrderDetail(@Body RequestBody body);

    /**
     * The hotel order list is read into HotelOrderListBean without a wrapper.
     */
    @Headers("base_url:hostBom")
    @POST("/v1/hotel-order/order-list")
    Observable<HotelOrderListBean> hotelOrderList(@Body RequestBody body);

    /**
     * The question payload is sent unchanged, and the reply is the shared SimpleResponseBean.
     */
    @POST("app/qa/insertQuestion")
    Observable<SimpleResponseBean> insertQuestion(@Body RequestBody body);

    /**
     * The path values type and id must not be null, while articleType is optional and is dropped
     * when it is null.
     */
    @GET("app/collect/isCollect/{type}/{id}")
    Observable<String> isCollected(@Path("type") Integer type, @Path("id") String id, @Query("articleType") String articleType);

    /**
     * articleId is always sent; the reply is SearchFabulousBean.
     */
    @GET("app/isFabulous")
    Observable<SearchFabulousBean> isFabulous(@Query("articleId") int articleId);

    /**
     * bloggerId is always sent; the reply is SearchFollowBean.
     */
    @GET("app/isFollow")
    Observable<SearchFollowBean> isFollow(@Query("bloggerId") int bloggerId);

    /**
     * A POST with no parameters, so the request body is empty.
     */
    @POST("app/myFollow")
    Observable<MyFollowBean> myFollow();

    /**
     * A parameterless GET, read into FarmHomeNoticeBean.
     */
    @GET("charm/notice/list")
    Observable<FarmHomeNoticeBean> noticeList();

    /*火车票占座状态监听*/
    @Headers("base_url:hostBom")
    @POST("/v1/train/occupy-monitor")
    Observable<BaseBean<TrainOccupyMonitor>> occupyMonitor(@Body RequestBody body);

    /**
     * The confirm step of the destination order family, returning raw text.
     */
    @Headers("base_url:hostBom")
    @POST("/v1/destination/order/confirm")
    Observable<String> orderConfirmGet(@Body RequestBody body);

    /*通用POST请求，地址由调用方传入*/
    @POST
    Observable<String> postByJava(@Url String url);

    /**
     * The body is sent to the caller's URL unchanged, with no header tag.
     */
    @POST
    Observable<String> postByJava(@Url String url, @Body RequestBody body);

    /**
     * Caller headers, URL and body all pass through; Retrofit throws if the header map is null or
     * holds a null key or value.
     */
    @POST
    Observable<String> postByJava(@HeaderMap Map<String, String> headers, @Url String url, @Body RequestBody body);

    /**
     * page and pageSize are ints and always sent.
     */
    @GET("shareProfit/queryRecords")
    Observable<WallDetailsBean> queryRecords(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * The keys page_index and page_size differ from the Java names.
     */
    @GET("tailored/queryTailoreds")
    Observable<TailoredListBean> queryTailoreds(@Query("page_index") int pageIndex, @Query("page_size") int pageSize);

    /**
     * All three values are ints and always present in the query.
     */
    @GET("app/qa/questionDetail")
    Observable<QuestionDetailBean> questionDetail(@Query("questionId") int questionId, @Query("pageSize") int pageSize,
                                                  @Query("pageIndex") int pageIndex);

    /**
     * The refreshed ticket numbers come back as a String.
     */
    @Headers("base_url:hostBom")
    @POST("/v1/train/refresh-ticket-num")
    Observable<String> refreshTrainTicket(@Body RequestBody body);

    /**
     * The reply maps onto AddToShoppingCartCommonBean.
     */
    @POST("special/product/refundOrder")
    Observable<AddToShoppingCartCommonBean> refundFarm(@Body RequestBody body);

    /**
     * A relative hotel path whose reply is untyped Object.
     */
    @POST("hotel/refound/money")
    Observable<Object> refundHotelOrder(@Body RequestBody body);

    /**
     * Refunding a train ticket posts to the cancel-ticket path, which is separate from
     * cancel-order.
     */
    @Headers("base_url:hostBom")
    @POST("/v1/train/cancel-ticket")
    Observable<String> refundTrainTicket(@Body RequestBody body);

    /**
     * The content travels as a URL-encoded query on a GET, not in a body; a null location is
     * dropped.
     */
    @GET("app/qa/saveAnswer")
    Observable<SimpleResponseBean> saveAnswer(@Query("questionId") int questionId, @Query("content") String content,
                                              @Query("location") String location);

    /**
     * The card data is sent as a body, and the reply is read into SavaCardBean.
     */
    @POST("ykCMemberBankCard/save")
    Observable<SavaCardBean> saveCard(@Body RequestBody body);

    /**
     * The saved tailored request is answered with SaveTailoredBean.
     */
    @POST("tailored/save")
    Observable<SaveTailoredBean> saveTailored(@Body RequestBody body);

    /**
     * It resolves the logistics name from the caller's body, returning a String.
     */
    @Headers("base_url:hostBom")
    @POST("/v1/destination/logistics/name")
    Observable<String> scanLogisticsInfo(@Body RequestBody body);

    /**
     * All 19 parameters are Strings, so any null one is omitted. The query key is spelled
     * positionCiity, which differs from the Java name positionCity.
     */
    @GET("app/solr/selectProductBySolrQuery")
    Observable<CommonProductListBean> selectProductBySolrQuery(@Query("startCitys") String startCitys,
                                                               @Query("arriveCitys") String arriveCitys, @Query("days") String days, @Query("months") String months,
                                                               @Query("keyword") String keyword, @Query("positionCiity") String positionCity, @Query("startPrice") String startPrice,
                                                               @Query("endPrice") String endPrice, @Query("sortType") String sortType, @Query("pageSize") String pageSize,
                                                               @Query("pageIndex") String pageIndex, @Query("class_id_1") String classId, @Query("orgId") String orgId,
                                                               @Query("daysMore") String daysMore, @Query("isRandomSort") String isRandomSort, @Query("lineStyle") String lineStyle,
                                                               @Query("themes") String themes, @Query("departureDateStart") String departureDateStart, @Query("departureDateEnd") String departureDateEnd);

    /**
     * Int sort, type, page and size values are always sent; String filters are dropped when they
     * are null. It uses the same positionCiity key.
     */
    @GET("app/solr/selectVisaProductBySolrQuery")
    Observable<VisaSelectListBean> selectVisaQuery(@Query("countryName") String countryName, @Query("visaSortType") int visaSortType,
                                                   @Query("visaType") int visaType, @Query("visaPlaceName") String visaPlaceName, @Query("pageIndex") int pageIndex,
                                                   @Query("pageSize") int pageSize, @Query("positionCiity") String positionCity, @Query("keyword") String keyword,
                                                   @Query("startCitys") String startCitys, @Query("arriveCitys") String arriveCitys);

    /**
     * A bodiless POST returning BaseBean<ShowMeiliChinaBean>.
     */
    @Headers("base_url:hostBom")
    @POST("/v1/new-home/show-btn")
    Observable<BaseBean<ShowMeiliChinaBean>> showMeiliChina();

    /**
     * A POST with only query values, so Retrofit sends an empty body; the comment text travels
     * URL-encoded in the query.
     */
    @POST("app/submitComment")
    Observable<HotelCommonBean> submitComment(@Query("articleId") int articleId, @Query("content") String content);

    /**
     * Canceling a change returns the shared SimpleResponseBean.
     */
    @Headers("base_url:hostBom")
    @POST("/v1/train/cancel-change")
    Observable<SimpleResponseBean> trainCancelChange(@Body RequestBody body);

    /*火车票改签占座状态监听*/
    @Headers("base_url:hostBom")
    @POST("/v1/train/change-occupy-monitor")
    Observable<BaseBean<TrainModifyListenerBean>> trainChangeMonitor(@Body RequestBody body);

    /**
     * This posts to change-ticket-apply, unlike changeTicketOne's change-ticket path.
     */
    @Headers("base_url:hostBom")
    @POST("/v1/train/change-ticket-apply")
    Observable<TrainChangeBean> trainChangeTicket(@Body RequestBody body);

    /**
     * A hostBom GET with no parameters; the payload is TrainCityBean.
     */
    @GET("/v1/train/city-list")
    @Headers("base_url:hostBom")
    Observable<BaseBean<TrainCityBean>> trainCityList();

    /**
     * A hostBom GET returning BaseBean<TrainNoticeBean>.
     */
    @GET("/v1/notice/train")
    @Headers("base_url:hostBom")
    Observable<BaseBean<TrainNoticeBean>> trainNotice();

    /**
     * The same endpoint as delTrainOrder, read here into a raw BaseBean.
     */
    @Headers("base_url:hostBom")
    @POST("/v1/train/delete-order")
    Observable<BaseBean> trainOrderDelete(@Body RequestBody body);

    /**
     * A null orderNo drops the parameter; the reply is OrderDetailsBean.
     */
    @GET("trainOrder/queryTrainOrderInfo")
    Observable<OrderDetailsBean> trainOrderDetails(@Query("orderNo") String orderNo);

    /**
     * The payload is a list of TrainCitySearchBean inside BaseBean.
     */
    @Headers("base_url:hostBom")
    @POST("/v1/train/search-city-v2")
    Observable<BaseBean<List<TrainCitySearchBean>>> trainSearchCity(@Body RequestBody body);

    /**
     * The ints productType, pageSize, pageIndex and daysType are always sent, while null Strings
     * are omitted.
     */
    @GET("app/solr/tripDays")
    Observable<HomeGuessLikeBean> tripDays(@Query("positionCiity") String positionCity, @Query("productType") int productType,
                                           @Query("tourType") String tourType, @Query("userId") String userId, @Query("pageSize") int pageSize,
                                           @Query("pageIndex") int pageIndex, @Query("daysType") int daysType);

    /**
     * A bodiless POST whose payload is OrderNumBean.
     */
    @Headers("base_url:hostBom")
    @POST("/v1/new-home/unpaid-order-num")
    Observable<BaseBean<OrderNumBean>> unpaidOrderNum();

    /**
     * A relative member/setting path; the avatar payload is whatever the caller encoded.
     */
    @POST("member/setting/avatar")
    Observable<String> updateMemberAvatar(@Body RequestBody body);

    /**
     * It shares the member/setting prefix with the avatar and social calls.
     */
    @POST("member/setting")
    Observable<String> updateMemberSetting(@Body RequestBody body);

    /**
     * The reply maps onto WeChatBean.
     */
    @POST("member/setting/social")
    Observable<WeChatBean> updateSettingSocial(@Body RequestBody body);

    /**
     * The same part-list rules as addPhotoUpload apply: parts are added in order, and an empty
     * list fails when the body is built.
     */
    @Headers("base_url:hostBom")
    @Multipart
    @POST("/v1/domestic-flight/flight-upload")
    Observable<UploadFarmRefundBean> uploadFlightPic(@Part List<MultipartBody.Part> partList);

    /**
     * A multipart upload with no tag; the reply is UploadPicBean.
     */
    @Multipart
    @POST("app/file/upload")
    Observable<UploadPicBean> uploadPic(@Part List<MultipartBody.Part> partList);

    /**
     * Registration returns raw text, as the login calls do.
     */
    @Headers("base_url:hostBom")
    @POST("/v1/user/registered")
    Observable<String> userRegister(@Body RequestBody body);

    /**
     * orderId travels as a query on a GET and is dropped when it is null.
     */
    @GET("visa/visaOrderCancel")
    Observable<String> visaOrderCancel(@Query("orderId") String orderId);

    /**
     * The detail comes back as a String for the caller to parse.
     */
    @GET("visa/visaOrderDetail")
    Observable<String> visaOrderDetail(@Query("orderId") String orderId);

    /**
     * The filters are sent in the body, and the reply is VisaOrderListBean.
     */
    @POST("visa/visaOrderList")
    Observable<VisaOrderListBean> visaOrderList(@Body RequestBody body);

    /**
     * A POST with only a query value, so the request body is empty.
     */
    @POST("visa/visaOrderRefundApply")
    Observable<BaseBean<String>> visaOrderRefundApply(@Query("orderId") String orderId);

    /**
     * A parameterless GET, read into WalletBean.
     */
    @GET("shareProfit/queryTotalAvailProfit")
    Observable<WalletBean> walletMoney();
}
