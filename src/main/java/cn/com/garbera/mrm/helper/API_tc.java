/*
 * Declares the Retrofit endpoint contract for the app's backend: each abstract method maps one
 * HTTP call onto a path, and the annotations on its parameters place values into the path, query
 * string, headers, form fields or body. Retrofit builds the implementation at runtime, and each
 * method returns an RxJava Observable that performs the request when subscribed. Typed results are
 * deserialized into bean classes, while methods returning String or Object leave interpretation to
 * the caller. Most paths are relative, so they resolve against the base URL configured where this
 * interface is instantiated. The getByJava and postByJava overloads take a full URL for calls
 * outside this contract.
 */
package cn.com.garbera.mrm.helper;

import cn.com.garbera.basecoremodel.bean.CommonProductListBean;
import cn.com.garbera.basecoremodel.bean.HomeBean;
import cn.com.garbera.basenetmodel.bean.BaseBean;
import cn.com.garbera.mrm.mvp.adapter.BankBean;
import cn.com.garbera.mrm.mvp.base.TravelPointBean;
import cn.com.garbera.mrm.mvp.bean.AddToShoppingCartCommonBean;
import cn.com.garbera.mrm.mvp.bean.AllGoodsStuffBean;
import cn.com.garbera.mrm.mvp.bean.ArticleCommentBean;
import cn.com.garbera.mrm.mvp.bean.BlogDetailBean;
import cn.com.garbera.mrm.mvp.bean.BloggerBean;
import cn.com.garbera.mrm.mvp.bean.BloggerInfoBean;
import cn.com.garbera.mrm.mvp.bean.BoCountBean;
import cn.com.garbera.mrm.mvp.bean.BoListBean;
import cn.com.garbera.mrm.mvp.bean.CancelTailoredbean;
import cn.com.garbera.mrm.mvp.bean.CollectionRefundBean;
import cn.com.garbera.mrm.mvp.bean.CustomersListBean;
import cn.com.garbera.mrm.mvp.bean.DestinationArticleBean;
import cn.com.garbera.mrm.mvp.bean.DiscoverHomeBean;
import cn.com.garbera.mrm.mvp.bean.FabulousListBean;
import cn.com.garbera.mrm.mvp.bean.FarmHomeNoticeBean;
import cn.com.garbera.mrm.mvp.bean.FarmProductCategoryBean;
import cn.com.garbera.mrm.mvp.bean.FarmProductListBean;
import cn.com.garbera.mrm.mvp.bean.FindArticleListBean;
import cn.com.garbera.mrm.mvp.bean.GoodsRecomDetailBean;
import cn.com.garbera.mrm.mvp.bean.HomeDestinationCityBean;
import cn.com.garbera.mrm.mvp.bean.HomeGoodsTuffBean;
import cn.com.garbera.mrm.mvp.bean.HomeGuessLikeBean;
import cn.com.garbera.mrm.mvp.bean.HomeToastBean;
import cn.com.garbera.mrm.mvp.bean.HotCityBean;
import cn.com.garbera.mrm.mvp.bean.HotelCommonBean;
import cn.com.garbera.mrm.mvp.bean.LocationByAddressBean;
import cn.com.garbera.mrm.mvp.bean.MeiLiCollectBean;
import cn.com.garbera.mrm.mvp.bean.MinWithdrawMoney;
import cn.com.garbera.mrm.mvp.bean.MyFollowBean;
import cn.com.garbera.mrm.mvp.bean.OrderDetailBean;
import cn.com.garbera.mrm.mvp.bean.OrderDetailsBean;
import cn.com.garbera.mrm.mvp.bean.QuestionDetailBean;
import cn.com.garbera.mrm.mvp.bean.QuestionListBean;
import cn.com.garbera.mrm.mvp.bean.RecomGoodsCityBean;
import cn.com.garbera.mrm.mvp.bean.RefundBean;
import cn.com.garbera.mrm.mvp.bean.SavaCardBean;
import cn.com.garbera.mrm.mvp.bean.SaveTailoredBean;
import cn.com.garbera.mrm.mvp.bean.SearchFabulousBean;
import cn.com.garbera.mrm.mvp.bean.SearchFollowBean;
import cn.com.garbera.mrm.mvp.bean.ShopInfoBean;
import cn.com.garbera.mrm.mvp.bean.SimpleResponseBean;
import cn.com.garbera.mrm.mvp.bean.TailoredListBean;
import cn.com.garbera.mrm.mvp.bean.TrainCancleBean;
import cn.com.garbera.mrm.mvp.bean.TrainChangeBean;
import cn.com.garbera.mrm.mvp.bean.TrainChangeInfoBean;
import cn.com.garbera.mrm.mvp.bean.UploadPicBean;
import cn.com.garbera.mrm.mvp.bean.UserGradeInfoBean;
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

import com.galnovex.bean.AirSeekCalenderPriceBean;
import com.galnovex.bean.BoStatusBean;
import com.galnovex.bean.CollectListBean;
import com.galnovex.bean.GetCommonTourerInfoBean;
import com.galnovex.bean.GroupProductListBean;
import com.galnovex.bean.HistoryNetBean;
import com.galnovex.bean.HomeDestinationInfoBean;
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
 * Groups endpoints for login, profile, favourites, browsing history, orders (hotel, train, visa,
 * tour), blogs and articles, shops, wallet, coupons, weather and search. There is no shared state
 * here; each call is independent, and a new request is made every time a returned Observable is
 * subscribed.
 */
public interface API_tc {

    //登陆
    @GET("captcha/login/info/get")
    Observable<String> OldLoginSendVerificationCode(@HeaderMap Map<String, String> headerMap,
                                                    @Query("mobile") String mobile,
                                                    @Query("type") String type);

    //微信登录
    @POST("member/setting/social")
    Observable<WeChatBean> updateSettingSocial(@Body RequestBody requestBody);

    //更新用户头像
    @POST("member/setting/avatar")
    Observable<String> updateMemberAvatar(@Body RequestBody requestBody);

    //更新用户昵称
    @POST("member/setting")
    Observable<String> updateMemberSetting(@Body RequestBody requestBody);

    /**
     * Takes no arguments, so the server must identify the member from credentials added outside
     * this interface, for example by an interceptor.
     */
    @GET("member/grade")
    Observable<UserGradeInfoBean> getUserGradeInfo();

    /**
     * Also parameterless; the footprint belongs to whoever the request is authenticated as.
     */
    @GET("footprint/getFootprint")
    Observable<TravelPointBean> getFootprint();

    // 热门城市
    @GET("app/destination")
    Observable<HotCityBean> hotCity(@Query("id") int id);

    /**
     * Fetches the customer list with no paging; the whole list arrives in one CustomersListBean.
     */
    @GET("app/out/customer/list2")
    Observable<CustomersListBean> getCustomers();

    //收藏
    @POST("collectionOperation/addProductCollection")
    Observable<String> addCollect(@Body RequestBody requestBody);

    //删除收藏
    @GET("collection/deleteCollection/{collectionId}")
    Observable<String> delCollect(@Path("collectionId") String collectionId);

    /**
     * Hits the same URL template as delCollect above but decodes the reply into
     * CollectionRefundBean instead of a raw String. The placeholder name cId only has to match the
     * annotation, not the Java parameter name.
     */
    @GET("collection/deleteCollection/{cId}")
    Observable<CollectionRefundBean> deleteCollection(@Path("cId") String collectionId);

    //判断是否收藏
    @GET("collection/booleanCollection/{productId}")
    Observable<String> booleanCollect(@Path("productId") String productId);

    //新商品收藏
    @POST("app/collect/collect")
    Observable<String> allCollected(@Body RequestBody requestBody);

    //新取消收藏
    @POST("app/collect/cancel/{type}/{relId}")
    Observable<String> cancelCollected(@Path("type") Integer type, @Path("relId") String relId,@Query("articleType") String articleType);

    //新判断是否收藏
    @GET("app/collect/isCollect/{type}/{id}")
    Observable<String> isCollected(@Path("type") Integer type, @Path("id") String relId,@Query("articleType") String articleType);

    //新获取商品收藏总数
    @GET("app/collect/count/{type}/{relId}")
    Observable<YKshopCollectedCountInfoBean> getCollectedCount(@Path("type") int type, @Path("relId") String relId);

    /**
     * This overload and the next one share a path and are told apart by arity. This three-argument
     * form sends no articleType, so the server applies its default for that filter. pageIndex and
     * size travel as strings, and null values are dropped from the query.
     */
    @GET("app/collect/list")
    Observable<CollectListBean> getCollections(
            @Query("type") int type,
            @Query("pageIndex") String pageIndex,
            @Query("size") String pageSize
    );


    /**
     * Same endpoint with an extra articleType filter, e.g. type=1, articleType="2", pageIndex="1",
     * size="10" yields ?type=1&articleType=2&pageIndex=1&size=10. A null articleType is omitted,
     * which makes the request match the three-argument overload.
     */
    @GET("app/collect/list")
    Observable<CollectListBean> getCollections(
            @Query("type") int type,
            @Query("articleType") String articleType,
            @Query("pageIndex") String pageIndex,
            @Query("size") String pageSize
    );

    /**
     * All three parameters are primitive ints, so they are always sent; source selects which
     * history list is returned.
     */
    @GET("browsingHistory/list")
    Observable<HistoryNetBean> getBrowseHistory(@Query("source") int source,@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * The JSON or form payload is built by the caller; this method only posts the prepared
     * RequestBody.
     */
    @POST("browsingHistory/add")
    Observable<String> addBrowsingHistory(@Body RequestBody requestBody);

    /**
     * The id is inserted into the path and URL-encoded, so slashes inside it cannot create extra
     * path segments.
     */
    @GET("app/traveller/{id}")
    Observable<GetCommonTourerInfoBean> getCommonTourerInfos(@Path("id") String id);

    @GET
    Observable<String> getByJava(@Url String url);

    /**
     * The header map is added to this single request, on top of any headers set globally.
     */
    @GET
    Observable<String> getByJava(@HeaderMap Map<String,String> headerMap, @Url String url);

    /**
     * Each map entry becomes a query parameter appended to the given url; an entry with a null
     * value makes Retrofit reject the call.
     */
    @GET
    Observable<String> getByJava(@Url String url, @QueryMap Map<String,String> paramsMap);

    /**
     * Combines per-call headers, a dynamic url and a query map; the response is returned as a raw
     * String.
     */
    @GET
    Observable<String> getByJava(@HeaderMap Map<String,String> headerMap, @Url String url, @QueryMap Map<String,String> paramsMap);

    /**
     * Posts to the dynamic url with no body at all.
     */
    @POST
    Observable<String> postByJava(@Url String url);

    /**
     * Sends the given body to the dynamic url; the content type comes from the RequestBody.
     */
    @POST
    Observable<String> postByJava(@Url String url,@Body RequestBody requestBody);

    /**
     * Adds per-call headers to a dynamic POST, which suits endpoints that need tokens not covered
     * by shared client settings.
     */
    @POST
    Observable<String> postByJava(@HeaderMap Map<String,String> headerMap, @Url String url, @Body RequestBody requestBody);

    /**
     * An Object result means no bean describes the reply; subscribers receive whatever generic
     * structure the converter produces.
     */
    @GET("order/cancelOrder")
    Observable<Object> cancelTourismOrder(@Query("orderId") String orderId);

    /**
     * orderId is placed into the path rather than the query string.
     */
    @GET("orderInquiry/getHotelOrderPayTime/{orderId}")
    Observable<Object> getPayTime(@Path("orderId") String orderId);//根据订单ID查询当前的支付过期时间

    /**
     * The search criteria travel in the body; the reply is decoded into calendar price data.
     */
    @POST("flightQuery/calendar")
    Observable<AirSeekCalenderPriceBean> calendar(@Body RequestBody requestBody);//获取日历机票价格

    /**
     * The refund request body comes from the caller; the untyped result must be inspected by the
     * subscriber.
     */
    @POST("hotel/refound/money")
    Observable<Object> refundHotelOrder(@Body RequestBody requestBody);

    /**
     * The raw BaseBean generic means the payload type inside the envelope is not fixed by this
     * signature.
     */
    @GET("hotel/cancel/order")
    Observable<BaseBean> cancelHotelOrder(@Query("orderId") String orderId);

    /**
     * Has no parameters and returns the full category tree in a single response.
     */
    @GET("charm/goodsCate/cates")
    Observable<FarmProductCategoryBean> getGoodsCates();//商品分类

    /**
     * start and pageSize are ints and always sent; the String filters are dropped from the query
     * when null.
     */
    @GET("visaProduct/findVisaList")
    Observable<VisaProductListBean> getVisaListData(@Query("countryName") String countryName,
                                                    @Query("start") int start,
                                                    @Query("pageSize") int pageSize,
                                                    @Query("sort") String sort,
                                                    @Query("visaType") String visaType,
                                                    @Query("visaPlaceName") String visaPlaceName);//签证列表

    /**
     * The integer filters visaSortType and visaType are always sent, so callers must pick a valid
     * code from the listed options. Null String filters are left out of the request.
     */
    @GET("app/solr/selectVisaProductBySolrQuery")
    Observable<VisaSelectListBean> selectVisaQuery( @Query("countryName") String countryName,//签证国家名称
                                                    @Query("visaSortType") int visaSortType, // (0发布时间，1价格，2销量)
                                                    @Query("visaType") int visaType,// 签证类型( 1团队签，2个人签，3批量签)
                                                    @Query("visaPlaceName") String visaPlaceName,// 办签地
                                                    @Query("pageIndex") int pageIndex,
                                                    @Query("pageSize") int pageSize,
                                                    @Query("positionCiity") String positionCiity,
                                                    @Query("keyword") String keyword,//关键字
                                                    @Query("startCitys")String startCitys,//出发地
                                                    @Query("arriveCitys")String arriveCitys

    );


    /**
     * Filters and paging for the order list travel in the body rather than in the query.
     */
    @POST("orderInquiry/findUserOrderList")
    Observable<OrderListInfo> getOrderListData(@Body RequestBody body);

    /**
     * Creates an order from a caller-built body; the server's reply is passed back as a raw
     * String.
     */
    @POST("line/zhikeOrder")
    Observable<String> addLineZhikeOrder(@Body RequestBody body);

    /**
     * A no-argument overload of findDestination; the three-argument form below targets a different
     * path and returns a different bean.
     */
    @GET("visa/findDestination")
    Observable<VisaHotCountryInfo> findDestination();

    /**
     * Reads the minimum withdrawal amount, which the wallet screens can check against before a
     * withdrawal is submitted.
     */
    @GET("shareProfit/queryWithdrawMinLim")
    Observable<MinWithdrawMoney> getMinMonet();

    /**
     * Lists the member's saved bank cards; saveCard further down adds one.
     */
    @GET("ykCMemberBankCard/queryBankCards")
    Observable<BankBean> getBank();

    /**
     * Parameterless; the full list comes back in one response.
     */
    @GET("charm/goodstuff/list")
    Observable<AllGoodsStuffBean> getAllGoodsSruff();//全部好货

    /**
     * A null name removes the parameter entirely, leaving the server to decide the result.
     */
    @GET("appFloor/getDestinationByName")
    Observable<WeatherBgBean> getDestinationByName(@Query("name") String name);//查询推荐的目的地

    /**
     * The order id goes into the path; the detail is decoded into OrderDetailBean.
     */
    @GET("orderInquiry/findHotelOrder/{orderId}")
    Observable<OrderDetailBean> getHotelOrderDetail(@Path("orderId") String orderId);//酒店订单详情

    /**
     * Loads the notice list without paging.
     */
    @GET("charm/notice/list")
    Observable<FarmHomeNoticeBean> noticeList();//获取热门公告列表

    /**
     * Loads the destination categories used to group content on the home page.
     */
    @GET("app/destination/type")
    Observable<HomeDestinationCityBean> category();//获取首页攻略地分类

    /**
     * navId is always sent; cityName is omitted when null, which lets the server fall back to data
     * that is not tied to a city.
     */
    @GET("appFloor/getAppFloorAll")
    Observable<HomeBean> getAppFloorAll(@Query("navId") int navId,
                                        @Query("cityName") String cityName);//获取首页地址导航数据

    /**
     * The time argument is passed through as text, so its format is whatever the caller and server
     * agree on.
     */
    @GET("app/bombbox/getBombboxByTime")
    Observable<HomeToastBean> getBombboxByTime(@Query("time") String time);

    /**
     * Loads the home page's goods list with no parameters.
     */
    @GET("charm/goodstuff/index")
    Observable<HomeGoodsTuffBean> getHomeGoodsStuff();//获取首页全部好货商品列表

    /**
     * Posts a custom trip request; the reply is decoded into SaveTailoredBean, and its id can be
     * passed to cancelTailored below.
     */
    @POST("tailored/save")
    Observable<SaveTailoredBean> saveTailored(@Body RequestBody body);//通过需求定制

    /**
     * Cancels a visa order through the order service; visaOrderCancel further down uses a
     * different path for visa orders.
     */
    @GET("order/cancelVisaOrder")
    Observable<Object> cancelVisaOrder(@Query("visaOrderId") String visaOrderId);//取消团队签证订单

    /**
     * tailoredId is a primitive int, so a tailored request is always identified by number here.
     */
    @GET("tailored/cancelTailored")
    Observable<CancelTailoredbean> cancelTailored(@Query("tailoredId") int tailoredId);//通过ID取消通过需求定制


    /**
     * pageNo and pageSize are always sent; userId is omitted when null.
     */
    @GET("app/getBlogger")
    Observable<BloggerBean> getBlogger(@Query("pageNo") int pageNo,
                                       @Query("pageSize") int pageSize,
                                       @Query("userId") String userId);//获取所有博主

    /**
     * Loads a page of articles; both paging values are primitive and are always present.
     */
    @GET("app/articleAll")
    Observable<DiscoverHomeBean> articleAll(@Query("pageNo") int pageNo,
                                            @Query("pageSize") int pageSize);

    /**
     * type is always sent; destination and userId drop out of the query when null, which widens
     * the result.
     */
    @GET("app/destinationArticle")
    Observable<DestinationArticleBean> destinationArticle(@Query("pageNo") int pageNo,
                                                          @Query("pageSize") int pageSize,
                                                          @Query("destination") String destination,
                                                          @Query("type") int type,
                                                          @Query("userId") String userId);

    /**
     * articleId is a primitive int, so it is always part of the request.
     */
    @GET("app/getArticleInfo")
    Observable<BlogDetailBean> getArticleInfo(@Query("articleId") int articleId);//根据博客ID查询博客的详情

    /**
     * Shares its method name with the parameterless findDestination above but calls a different
     * path; Java picks the overload by argument count.
     */
    @GET("app/findDestination")
    Observable<FindArticleListBean> findDestination(@Query("pageNo") int pageNo,
                                                    @Query("pageSize") int pageSize,
                                                    @Query("destination") String destination);//查询游记文章分页列表

    /**
     * The same URL is decoded as BloggerInfoBean here and as BoStatusBean by getBoStatus, so each
     * caller can read only the fields it needs.
     */
    @GET("app/bloggerInformation")
    Observable<BloggerInfoBean> bloggerInformation(@Query("bloggerId") int bloggerId);//博主详情

    /**
     * Calls the same bloggerInformation endpoint with a narrower result type.
     */
    @GET("app/bloggerInformation")
    Observable<BoStatusBean> getBoStatus(@Query("bloggerId") int bloggerId);

    /**
     * Returns the follower count for the given blogger id.
     */
    @GET("app/followNumber")
    Observable<BoCountBean> getBoCount(@Query("bloggerId") int bloggerId);//博主的粉丝数

    /**
     * The user whose follow status is checked is not passed as a parameter, so it has to be
     * conveyed by authentication.
     */
    @GET("app/isFollow")
    Observable<SearchFollowBean> isFollow(@Query("bloggerId") int bloggerId);//查询用户是否关注了博主

    /**
     * Returns whether the current user has liked the given article.
     */
    @GET("app/isFabulous")
    Observable<SearchFabulousBean> isFabulous(@Query("articleId") int articleId);//查询用户是否赞过当前博客

    /**
     * A single call toggles the state: it follows if not yet following and unfollows otherwise.
     * Calling it twice in a row restores the original state.
     */
    @GET("app/followOrCancelBlogger")
    Observable<SimpleResponseBean> followOrCancelBlogger(@Query("bloggerId") int bloggerId);//关注或者取消关注

    /**
     * bloggerId is a String here while related blogger calls use int; type and userId are omitted
     * when null.
     */
    @GET("app/bloggerArticle")
    Observable<BoListBean> getBoList(@Query("bloggerId") String bloggerId,
                                     @Query("pageNo") int pageNo,
                                     @Query("pageSize") int pageSize,
                                     @Query("type") String type,
                                     @Query("userId") String userId);//博主分页列表

    /**
     * Every parameter is primitive, so all three are always sent.
     */
    @GET("app/getCommentList")
    Observable<ArticleCommentBean> getCommentList(@Query("articleId") int articleId,
                                                  @Query("pageNo") int pageNo,
                                                  @Query("pageSize") int pageSize);//评论列表

    /**
     * Toggles the like on an article, so calling it twice returns to the starting state;
     * isFabulous reports the current state.
     */
    @GET("app/fabulousOrCancelArticle")
    Observable<HotelCommonBean> fabulousOrCancelArticle(@Query("articleId") int articleId);//文章点赞或者取消点赞

    /**
     * Pages through the users who liked an article, using the same paging parameters as the
     * comment list.
     */
    @GET("app/getFabulous")
    Observable<FabulousListBean> getFabulous(@Query("articleId") int articleId,
                                             @Query("pageNo") int pageNo,
                                             @Query("pageSize") int pageSize);//获取点赞用户列表

    /**
     * Although this is a POST, the comment text goes in the query string rather than a body, where
     * it is URL-encoded and subject to URL length limits.
     */
    @POST("app/submitComment")
    Observable<HotelCommonBean> submitComment(@Query("articleId") int articleId,
                                              @Query("content") String content);//新增评论

    /**
     * Records a visit to a blogger; getVisitorList below reads these records back.
     */
    @GET("app/addVisitor")
    Observable<SimpleResponseBean> addVisitor(@Query("bloggerId") int bloggerId);//添加访客

    /**
     * A POST with no body at all; the user is identified by authentication.
     */
    @POST("app/myFollow")
    Observable<MyFollowBean> myFollow();//我的关注

    /**
     * Pages through visitors using the same pageNo and pageSize scheme as the other blog lists.
     */
    @GET("app/getVisitorList")
    Observable<VisitorListBean> getVisitorList(@Query("bloggerId") int bloggerId,
                                               @Query("pageNo") int pageNo,
                                               @Query("pageSize") int pageSize);

    /**
     * Reads the available balance as a WalletBean; queryRecords below returns the entries behind
     * it.
     */
    @GET("shareProfit/queryTotalAvailProfit")
    Observable<WalletBean> walletMoney();//查询用户的总共可用余额

    /**
     * Uses page instead of pageNo for paging, so callers must use this parameter name for this
     * endpoint.
     */
    @GET("shareProfit/queryRecords")
    Observable<WallDetailsBean> queryRecords(@Query("page") int page,
                                             @Query("pageSize") int pageSize);

    /**
     * Adds a bank card from a caller-built body; getBank lists the saved cards.
     */
    @POST("ykCMemberBankCard/save")
    Observable<SavaCardBean> saveCard(@Body RequestBody body);

    /**
     * The static header sets Content-Type to JSON on this request, so the body must contain JSON.
     */
    @Headers("Content-Type:application/json")
    @POST("app/addArticle")
    Observable<RefundBean> addArticle(@Body RequestBody body);//发布文章

    /**
     * The coupon id goes into the path; a null Integer makes Retrofit reject the call instead of
     * sending an empty segment.
     */
    @POST("coupon/receive/{couponId}")
    Observable<String> getCouponReceive(@Path("couponId") Integer couponId);//领取优惠卷

    /**
     * All three arguments are Strings, so any that are null are left out of the query.
     */
    @GET("coupon/list")
    Observable<String> getCouponList(@Query("pageSize") String pageSize,
                                                 @Query("pageNum") String pageNum,
                                                 @Query("bigCategoryId") String bigCategoryId);//查询优惠卷列表

    /**
     * The weather lookup is keyed by adcode; a null value drops the parameter.
     */
    @GET("city/getWeatherInfo")
    Observable<WeatherInfoBean> getWeatherInfo(@Query("adcode") String adcode);//用户的天气信息

    /**
     * Turns a free-text address into location data; the text is URL-encoded into the query.
     */
    @GET("city/getLocationByAddr")
    Observable<LocationByAddressBean> getLocationByAddr(@Query("address") String address);//地址

    //查询子公司列表
    @GET("company/findYkBranchCompany")
    Observable<NearbyMerchantBean> getNearbyStore(@Query("currentPage") int currentPage,
                                                  @Query("pageCount") int pageCount,
                                                  @Query("addr_pro") String addr_pro,
                                                  @Query("addr_city") String addr_city,
                                                  @Query("addr_area") String addr_area,
                                                  @Query("coordinate") String coordinate
    );

    /**
     * The two paging ints are always sent; the String filters drop out when null, so, for example,
     * a search without keyWords sends no keyWords parameter.
     */
    @GET("app/shop/distance")
    Observable<String> getAllAddressData(@Query("cityName") String cityName,
                                         @Query("orgId") String orgId,
                                         @Query("longitude") String longitude,
                                         @Query("latitude") String latitude,
                                         @Query("keyWords") String keyWords,
                                         @Query("currentPage") int currentPage,
                                         @Query("pageCount") int pageCount);

    /**
     * orgId is a primitive int here, while other shop calls take it as a String.
     */
    @GET("app/shop/productInfo")
    Observable<YKshopHomePageProductListInfoBean> getShopHomeProductList(@Query("orgId") int orgId);

    /**
     * The Integer paging values are boxed, so passing null removes them from the query instead of
     * sending zero.
     */
    @GET("app/shop/shopList")
    Observable<YKshoplistInfoBean> getShopList(@Query("cityName") String cityName,
                                               @Query("currentPage") Integer currentPage,
                                               @Query("pageSize") Integer pageSize,
                                               @Query("keywords") String keywords);

    /**
     * Returns the shop's info for the given orgId as a ShopInfoBean.
     */
    @GET("app/shop/orgInfo")
    Observable<ShopInfoBean> getShopPhoneNum(@Query("orgId") int orgId);

    /**
     * Takes no parameters and returns the id as a raw String.
     */
    @GET("app/shop/getYkCompyId")
    Observable<String> getYkCompyId();

    /**
     * excursion is a boolean and is always sent as true or false; pageNumber is always sent, while
     * the String filters are omitted when null.
     */
    @GET("appProduct/getProductList")
    Observable<GroupProductListBean> getProductListData(@Query("sid") String sid,
                                                        @Query("start_city_name") String start_city_name,
                                                        @Query("suggest_text") String suggest_text,
                                                        @Query("priceSort") String priceSort,
                                                        @Query("pageSize") String pageSize,
                                                        @Query("pageNumber") int pageNumber,
                                                        @Query("yk_theme_id") String yk_theme_id,
                                                        @Query("trip_days") String trip_days,
                                                        @Query("price_low") String price_low,
                                                        @Query("excursion") boolean excursion);

    /**
     * visaId is a String and orgId a primitive int; the detail returns as raw String.
     */
    @GET("visa/visaDetailInfo")
    Observable<String> getVisaDetailInfo(@Query("visaId") String visaId,
                                         @Query("orgId") int orgId);//签证详情

    /**
     * Each MultipartBody.Part in the list becomes one section of the multipart body, so several
     * files can go up in a single request.
     */
    @Multipart
    @POST("app/file/upload")
    Observable<UploadPicBean> uploadPic(@Part List<MultipartBody.Part> parts);

    /**
     * articleType in the query decides whether product or article data is returned; both values
     * are Strings and are dropped when null.
     */
    @GET("product/info")
    Observable<String> getTourGroupProductInfo(@Query("orgId") String orgId,
                                               @Query("articleType") String articleType);//切换商品和文章

    /**
     * This visa cancel path is separate from cancelVisaOrder above.
     */
    @GET("visa/visaOrderCancel")
    Observable<String> visaOrderCancel(@Query("orderId") String orderId);//取消签证订单

    /**
     * Returns the visa order's detail as a raw String.
     */
    @GET("visa/visaOrderDetail")
    Observable<String> visaOrderDetail(@Query("orderId") String orderId);//签证详情

    /**
     * The filters and paging for the visa order list travel in the request body.
     */
    @POST("visa/visaOrderList")
    Observable<VisaOrderListBean> visaOrderList(@Body RequestBody body);

    /**
     * userId in the query selects whose favourites are returned.
     */
    @GET("charm/goodstuff/collectList")
    Observable<MeiLiCollectBean> collectList(@Query("userId") String userId);//查询收藏列表

    /**
     * The favourite action is described by the body; the reply is decoded into RefundBean.
     */
    @POST("charm/goodstuff/collect")
    Observable<RefundBean> goodsCollect(@Body RequestBody body);

    /**
     * Both parameters are Strings, so a null userId is simply not sent.
     */
    @GET("charm/goodstuff/city")
    Observable<GoodsRecomDetailBean> getGoodsRecomDetail(@Query("cityName") String cityName,
                                                         @Query("userId") String userId);

    /**
     * Returns the city list without paging.
     */
    @GET("charm/goodstuff/city/list")
    Observable<RecomGoodsCityBean> getRecomCityList();

    /**
     * Records a browsing event for goods; it is separate from addBrowsingHistory.
     */
    @POST("charm/goodstuff/recording")
    Observable<RefundBean> goodsRecord(@Body RequestBody body);//记录历史浏览

    /**
     * Each List parameter becomes repeated query keys, e.g. cityNames ["A","B"] gives
     * cityNames=A&cityNames=B. The Java names differ from the wire names: category_id is sent as
     * id, productsType as cname and pageNo as pageIndex.
     */
    @GET("app/solr/special/product")
    Observable<FarmProductListBean> getProductList(@Query("keyword") String keyword, @Query("id") String category_id,
                                                   @Query("orgId") String orgId, @Query("cityNames") List<String> cityNames,
                                                   @Query("cname") List<String> productsType, @Query("pageSize") int pageSize,
                                                   @Query("pageIndex") int pageNo, @Query("sortType") int sortType);//查询特产列表

    /**
     * Submits a refund for a specialty product order from a caller-built body.
     */
    @POST("special/product/refundOrder")
    Observable<AddToShoppingCartCommonBean> refundFarm(@Body RequestBody body);

    /**
     * The leading slash makes this path resolve from the host root, so any path part of the base
     * URL is discarded. The fields are sent form-encoded in the body.
     */
    @FormUrlEncoded()
    @POST("/appfromCmsSysInfo/updatePushMsgForCityClickRate")
    Observable<Object> updateClickCity(@Field("id") int id, @Field("cityName") String cityName);

    /**
     * Also an absolute path from the host root; it returns an untyped result.
     */
    @GET("/messagerie/getAllMessagerie")
    Observable<Object> test();

    /**
     * The paging parameters use snake_case names and are always sent because they are ints.
     */
    @GET("tailored/queryTailoreds")
    Observable<TailoredListBean> queryTailoreds(@Query("page_index") int page_index, @Query("page_size") int page_size);

    /**
     * Fetches change details for a train ticket; its result can then be used to build the
     * confirmChange request.
     */
    @POST("trainChange/getChangeInfo")
    Observable<TrainChangeInfoBean> getChangeInfo(@Body RequestBody body);

    /**
     * Submits the change; the request body is built by the caller.
     */
    @POST("trainChange/confirmChange")
    Observable<TrainChangeBean> confirmChange(@Body RequestBody body);

    /**
     * Cancels a train ticket through a POST body rather than a query.
     */
    @POST("trainOrder/cancelTrainTicket")
    Observable<TrainCancleBean> cancelTrain(@Body RequestBody body);

    /**
     * Looks up a train order by order number, unlike other order lookups that take an orderId.
     */
    @GET("trainOrder/queryTrainOrderInfo")
    Observable<OrderDetailsBean> trainOrderDetails(@Query("orderNo") String orderNo);

    /**
     * orgId is sent as a query String and omitted when null.
     */
    @GET("orgination/getXnMerchantinfo")
    Observable<XNGroupIDBean> getXnMerchantinfo(@Query("orgId") String orgId);

    // >>大搜索
    /**
     * 热门搜索推荐
     *
     * @param positionCity
     * @param productType  产品类型：1 综合热门，2自由行，3跟团游，4当地游 ，5邮轮
     * @param tourType     路线主题 逗号分割
     * @param userId
     * @param pageSize
     * @param pageIndex
     * @param daysType     行程天数 ：1：1～3天 ，2：4～7天，3：8～10天，4：11天及以上。
     * @return
     */
    @GET("app/solr/tripDays")
    Observable<HomeGuessLikeBean> tripDays(
            @Query("positionCiity") String positionCity,
            @Query("productType") int productType,          // 产品类型：1 综合热门，2自由行，3跟团游，4当地游 ，5邮轮
            @Query("tourType") String tourType,             // 路线主题 逗号分割
            @Query("userId") String userId,
            @Query("pageSize") int pageSize,
            @Query("pageIndex") int pageIndex,
            @Query("daysType") int daysType                 // 行程天数 ：1：1～3天 ，2：4～7天，3：8～10天，4：11天及以上。
    );

    /**
     * solr条件查询分页
     *
     * @param startCitys      出发城市 ik分词过的之后的字符串，多个用,分割
     * @param arriveCitys     到达城市 ik分词过的之后的字符串，多个用,分割
     * @param days            旅行天数 多个用,分割
     * @param months          出游月份 多个用,分割
     * @param keyword         关键词
     * @param positionCiity   定位城市
     * @param startPrice      开始价格
     * @param endPrice        结束价格
     * @param sortType        排序方式 1：升序，-1：降序
     * @param pageSize        每页大小
     * @param pageIndex       当页页数
     * @param class_id_1      路线一级分类
     * @param orgId           机构ID
     * @param daysMore        是否旅行天数大于7天 1|0
     * @param isRandomSort    是否随机排序
     * @param lineStyle       路线风格
     * @param themes          主题
     * @param departureDateStart 出发日期起始
     * @param departureDateEnd   出发日期截止
     * @return
     */
    @GET("app/solr/selectProductBySolrQuery")
    Observable<CommonProductListBean> selectProductBySolrQuery(
            @Query("startCitys") String startCitys,
            @Query("arriveCitys") String arriveCitys,
            @Query("days") String days,
            @Query("months") String months,
            @Query("keyword") String keyword,
            @Query("positionCiity") String positionCiity,
            @Query("startPrice") String startPrice,
            @Query("endPrice") String endPrice,
            @Query("sortType") String sortType,
            @Query("pageSize") String pageSize,
            @Query("pageIndex") String pageIndex,
            @Query("class_id_1") String class_id_1,
            @Query("orgId") String orgId,
            @Query("daysMore") String daysMore,
            @Query("isRandomSort") String isRandomSort,
            @Query("lineStyle") String lineStyle,
            @Query("themes") String themes,
            @Query("departureDateStart") String departureDateStart,
            @Query("departureDateEnd") String departureDateEnd
    );

    /**
     * Shares the app/destination path with hotCity above but decodes into HomeDestinationInfoBean,
     * so the same response serves two views.
     */
    @GET("app/destination")
    Observable<HomeDestinationInfoBean> destination(@Query("id") int id);

    /**
     * pageSize and pageIndex are always sent; the String filters are dropped when null, so calling
     * with every filter null lists questions without filtering.
     */
    @GET("app/qa/selectQuestionList")
    Observable<QuestionListBean> getQuestionList(
            @Query("destination") String destination,
            @Query("label") String label,
            @Query("userId") String userId,
            @Query("content") String content,
            @Query("keyWord") String keyWord,
            @Query("pageSize") int pageSize,
            @Query("pageIndex") int pageIndex
    );

    /**
     * The new question travels as a caller-built body; the reply is a SimpleResponseBean.
     */
    @POST("app/qa/insertQuestion")
    Observable<SimpleResponseBean> insertQuestion(@Body RequestBody body); // 新增问题

    /**
     * Returns one question together with a page of its answers; all three values are always sent.
     */
    @GET("app/qa/questionDetail")
    Observable<QuestionDetailBean> questionDetail(
            @Query("questionId") int questionId,
            @Query("pageSize") int pageSize,
            @Query("pageIndex") int pageIndex
    );

    /**
     * Saves an answer through a GET, so content and location are carried in the URL query.
     */
    @GET("app/qa/saveAnswer")
    Observable<SimpleResponseBean> saveAnswer(
            @Query("questionId") int questionId,
            @Query("content") String content,
            @Query("location") String location
    );

    /**
     * 签证订单申请退款
     * orderId    string 订单ID
     */
    @POST("visa/visaOrderRefundApply")
    Observable<BaseBean<String>> visaOrderRefundApply(
            @Query("orderId") String orderId
    );
}
