/*
 * Declares the app's HTTP endpoints as a Retrofit service interface, so each method describes one
 * request rather than running code itself. An implementation generated from the interface builds
 * the request from the annotations, sends it when the returned RxJava Observable is subscribed,
 * and emits the converted response body. Each method carries a static base_url header naming a
 * host group: hostBom for most calls, newServerUrl or hostMeiLi for a few, and no header at all on
 * some. Callers build the RequestBody, header map, query values or multipart parts themselves and
 * decide how to parse results. Results come back either as raw String or as typed beans, often
 * wrapped in BaseBean.
 */
package cn.com.garbera.mrm.helper;

import cn.com.garbera.basecoremodel.bean.HomeSearchResultItemBean;
import cn.com.garbera.basecoremodel.bean.UploadFarmRefundBean;
import cn.com.garbera.basenetmodel.bean.BaseBean;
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
import cn.com.garbera.mrm.mvp.bean.AllOrderListBean;
import cn.com.garbera.mrm.mvp.bean.AvailableCouponBean;
import cn.com.garbera.mrm.mvp.bean.CheckCityTypeBean;
import cn.com.garbera.mrm.mvp.bean.CouponListBean;
import cn.com.garbera.mrm.mvp.bean.CreateOrderBean;
import cn.com.garbera.mrm.mvp.bean.DIYLocalTourBean;
import cn.com.garbera.mrm.mvp.bean.DIYTourRecommondBean;
import cn.com.garbera.mrm.mvp.bean.DesMallProductDetailsBean;
import cn.com.garbera.mrm.mvp.bean.DesMallProductDetailsRecommendBean;
import cn.com.garbera.mrm.mvp.bean.DestinationListBean;
import cn.com.garbera.mrm.mvp.bean.HomeCityBean;
import cn.com.garbera.mrm.mvp.bean.HomeIndexBean;
import cn.com.garbera.mrm.mvp.bean.HomeMenuBean;
import cn.com.garbera.mrm.mvp.bean.HomeNewShopListBean;
import cn.com.garbera.mrm.mvp.bean.HomeTabStateBean;
import cn.com.garbera.mrm.mvp.bean.HomeTicketBean;
import cn.com.garbera.mrm.mvp.bean.HomeToastBean;
import cn.com.garbera.mrm.mvp.bean.HotelListNewBean;
import cn.com.garbera.mrm.mvp.bean.HotelOrderListBean;
import cn.com.garbera.mrm.mvp.bean.HotelRoomDetailInfoBean;
import cn.com.garbera.mrm.mvp.bean.InternestThemeBean;
import cn.com.garbera.mrm.mvp.bean.LineOrderListNewBean;
import cn.com.garbera.mrm.mvp.bean.NewHomeadtBean;
import cn.com.garbera.mrm.mvp.bean.OrderNumBean;
import cn.com.garbera.mrm.mvp.bean.ProductContentBean;
import cn.com.garbera.mrm.mvp.bean.ProductGroupPriceDateBean;
import cn.com.garbera.mrm.mvp.bean.ProductGroupTopBean;
import cn.com.garbera.mrm.mvp.bean.ProductPriceDateBean;
import cn.com.garbera.mrm.mvp.bean.ProductTopBean;
import cn.com.garbera.mrm.mvp.bean.ScenicAreaDetailBean;
import cn.com.garbera.mrm.mvp.bean.ScenicAreaOrderCreateResultBean;
import cn.com.garbera.mrm.mvp.bean.ShareExpEarningBean;
import cn.com.garbera.mrm.mvp.bean.ShareResultBean;
import cn.com.garbera.mrm.mvp.bean.ShowMeiliChinaBean;
import cn.com.garbera.mrm.mvp.bean.SimpleResponseBean;
import cn.com.garbera.mrm.mvp.bean.SubwayBean;
import cn.com.garbera.mrm.mvp.bean.TicketTipBean;
import cn.com.garbera.mrm.mvp.bean.TourHomeGuessLikeBean;
import cn.com.garbera.mrm.mvp.bean.TrainCalendarBean;
import cn.com.garbera.mrm.mvp.bean.TrainChangeBean;
import cn.com.garbera.mrm.mvp.bean.TrainCityBean;
import cn.com.garbera.mrm.mvp.bean.TrainCitySearchBean;
import cn.com.garbera.mrm.mvp.bean.TrainModifyListenerBean;
import cn.com.garbera.mrm.mvp.bean.TrainNoticeBean;
import cn.com.garbera.mrm.mvp.bean.TrainOccupyMonitor;
import cn.com.garbera.mrm.mvp.bean.TrainOrderDetailBean;
import cn.com.garbera.mrm.mvp.bean.TrainOrderListNewBean;
import cn.com.garbera.mrm.mvp.bean.TrainTimeLineBean;
import cn.com.garbera.mrm.mvp.bean.UserShopInfoBean;
import cn.com.garbera.mrm.mvp.module.destinationaddress.bean.NewAllAddressInfoBean;
import cn.com.garbera.mrm.mvp.module.destinationshop.bean.CartCountBean;
import cn.com.garbera.mrm.mvp.module.destinationshop.bean.DestinationHomeBean;
import cn.com.garbera.mrm.mvp.module.destinationshop.bean.HomeSortBean;

import com.galnovex.bean.HomeBottomBean;
import com.galnovex.bean.HomeCheckOnlineBean;
import com.galnovex.bean.MiniProgramUrlBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface API {
    /**
     * 请求机票的价日历接口
     */
    @Headers("base_url:hostBom")
    @POST("/v1/domestic-flight/daily-lowest-price")
    Observable<AirCalendarBean> getAirCalendar(@Body RequestBody body);

    //查询航班/机票列表
    @Headers("base_url:hostBom")
    @POST("/v1/domestic-flight/fligh-search")
    Observable<String> getAirList(@Body RequestBody body);

    //查询航班/机票详情
    @Headers("base_url:hostBom")
    @POST("/v1/domestic-flight/price-search")
    Observable<AirDetailBean> getAirDetail(@Body RequestBody body);

    //基于当前选择的舱位、价格查询该产品可预订时长信息
    @Headers("base_url:hostBom")
    @POST("/v1/domestic-flight/bk")
    Observable<String> getAirBookPrice(@Body RequestBody body);

    //国内机票订单创建接口
    @Headers("base_url:hostBom")
    @POST("/v1/domestic-flight/order")
    Observable<String> createAirticketorder(@Body RequestBody body);

    //国际机票订单创建接口
    @Headers("base_url:hostBom")
    @POST("/v1/inter-flight/order")
    Observable<String> createAirtickeGJtorder(@Body RequestBody body);

    //订单详情
    @Headers("base_url:hostBom")
    @POST("/v1/domestic-flight/order-detail")
    Observable<String> getAirTicketOrderDetail(@Body RequestBody body);

    //校验国内机票是否可支付
    @Headers("base_url:hostBom")
    @POST("/v1/domestic-flight/pay-validate")
    Observable<String> checkAirTicketPay(@Body RequestBody body);

    //国际获取机票规则
    @Headers("base_url:hostBom")
    @POST("/v1/inter-flight/flight-cabin")
    Observable<String> getFlightCabin(@Body RequestBody body);

    //取消航班SOTO订单
    @Headers("base_url:hostBom")
    @POST("/v1/domestic-flight/order-cancel")
    Observable<String> cancelAirTicketOrder(@Body RequestBody body);
    /**
     * 是否到城市机场
     */
    @Headers("base_url:hostBom")
    @POST("/v1/flights/check-flight")
    Observable<CheckCityTypeBean> checkCityType(@Body RequestBody body);
    /**
     * 获取国际机票列表
     *  * @param body
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/inter-flight/flight-search")
    Observable<AirListGJBean> getAirListGJ(@Body RequestBody body);
    /**
     *国际机票详情
     * @param body
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/inter-flight/price-search")
    Observable<AirDetailGJBean> getAirDetailGJ(@Body RequestBody body);

    /**
     * 基于当前选择的舱位、价格查询该产品可预订时长信息
     * @param body
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/inter-flight/bk")
    Observable<String> getAirBookGJPrice(@Body RequestBody body);

    /**
     * 校验国际机票是否可支付：
     * @param body
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/inter-flight/pay-validate")
    Observable<String> checkAirTicketGJPay(@Body RequestBody body);

    /**
     * 取消国际机票订单
     * @param body
     * @return
     */
    //取消国际航班SOTO订单
    @Headers("base_url:hostBom")
    @POST("/v1/inter-flight/cancel")
    Observable<String> cancelAirTicketOrderGJ(@Body RequestBody body);

   /**
     * 国机票退票申请
     * @param body
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/inter-flight/apply-refund")
    Observable<BaseBean<AirRefundBean>> airRefundApplyAbroad(@Body RequestBody body);
    /**
     * 国机票退票信息查询
     * @param body
     * @return
     */
    //查询可申请国际机票退票信息
    @Headers("base_url:hostBom")
    @POST("/v1/inter-flight/refund-search")
    Observable<BaseBean<AirRefundSearchAbroadBean>> airRefundSearchAbroad(@Body RequestBody body);
    /**
     * 机票退票确认接口
     * @param body
     * @return
     */
    //国际机票确认退票
    @Headers("base_url:hostBom")
    @POST("/v1/inter-flight/refund-confirm")
    Observable<AirticketOrderCancelBean> airRefundConfirm(@Body RequestBody body);

    /**
     * 获取国际机票订单详情
     * @param body
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/inter-flight/international-order-detail")
    Observable<AirTicketOrderDetailGJBean> getAirTicketOrderDetailGJ(@Body RequestBody body);

    /**
     * 获取国内机票订单列表
     * @param bodyMap
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/domestic-flight/order-list")
    Observable<AirTicketOrderListBean> getAirticketOrderList(@Body RequestBody bodyMap);


    /**
     * 城市及关联机场字母顺序排序列表
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/flights/city-airport")
    Observable<String> getCityAirports(@Body RequestBody body);

    /**
     * 获取关联机场城市信息
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/flights/city-list-index")
    Observable<BaseBean<AllAircitysBean.DataBean>> getAllAirCitys();

    /**
     * 今日必玩列表
     * @param body
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v2/ticket/home/like-scenic")
    Observable<BaseBean<List<AdmissionTicketsMustPlayListBean>>> getAdmissionTicketMustPlay(@Body RequestBody body);

    /**
     * 游客的注册
     */
    @Headers("base_url:hostBom")
    @POST("/v1/user/registered")
    Observable<String> userRegister(@Body RequestBody bodyMap);

    /**
     * 验证码的发送
     */
    @Headers("base_url:hostBom")
    @POST("/v1/user/verify-code")
    Observable<String> getVerifyCode(@Body RequestBody bodyMap);

    /**
     * 游客用户的登录
     */
    @Headers("base_url:hostBom")
    @POST("/v1/user/login")
    Observable<String> userLogin(@Body RequestBody bodyMap);

    /**
     * 获取商家信息
     * 接口地址：/v1/distribution/shop/info
     */
    @Headers("base_url:hostBom")
    @POST("/v1/distribution/shop/info")
    Observable<BaseBean<UserShopInfoBean>> getUserShopInfo(@Body RequestBody body);

    /**
     * 获取商品的收益和分享
     * 接口地址：/v1/distribution/shop/goods-incom
     */
    @Headers("base_url:hostBom")
    @POST("/v1/distribution/shop/goods-incom")
    Observable<BaseBean<ShareExpEarningBean>> getShopGoodsIncom(@Body RequestBody body);

    /**
     * 获取线路的收益和分享
     * 接口地址：/v1/distribution/line-product/line-exp-earning
     */
    @Headers("base_url:hostBom")
    @POST("/v1/distribution/line-product/line-exp-earning")
    Observable<BaseBean<ShareExpEarningBean>> getLineExpEarning(@Body RequestBody body);


    /**
     * 小程序码的获取
     * 接口地址：/v1/distribution/invite/share
     */
    @Headers("base_url:hostBom")
    @POST("/v1/distribution/invite/share")
    Observable<BaseBean<MiniProgramUrlBean>> getMiniProgramUrl(@Body RequestBody body);

    /**
     * 快捷登陆接口
     */
    @Headers("base_url:hostBom")
    @POST("/v1/user/quick-login")
    Observable<String> fastLogin(@Body RequestBody body);

    /**
     * 获取外网登陆的授权信息
     */
    @Headers("base_url:hostBom")
    @POST("/v1/user/bind-account-info")
    Observable<String> getLoginThirdInfo();

    /**
     * 登陆方式管控
     */
    @Headers("base_url:hostBom")
    @POST("/v1/user/control-login")
    Observable<String> chooseLoginType();

    /**
     * 查询用户的抽奖标识
     */
    @Headers("base_url:hostBom")
    @POST("/v1/user/prize-flag")
    Observable<String> checkPrizeFlag();

    /**
     * 登陆后帮用户绑定手机
     */
    @Headers("base_url:hostBom")
    @POST("/v1/user/bind-mobile")
    Observable<String> bindMobile(@Body RequestBody body);

    /**
     * APP 升级
     */
    @Headers("base_url:hostBom")
    @POST("/v1/user/get-version")
    Observable<String> getVersion(@Body RequestBody body);


    /**
     * 第三方用户绑定美丽云户通用后，断开连接
     */
    @Headers("base_url:hostBom")
    @POST("/v1/user/relieve-bind-account")
    Observable<String> updateUnBindUserData(@Body RequestBody body);


    /**
     * 第三方用户绑定美丽云户
     */
    @Headers("base_url:hostBom")
    @POST("/v1/user/bind-account")
    Observable<String> updateLoinBind(@Body RequestBody body);

    /**
     * Sends the caller's JSON body to the third-party bind check and returns the raw response
     * text. The result is not mapped to a bean, so the caller must parse it and check the server's
     * status fields itself. Like the other hostBom calls, the request carries only the static
     * base_url header plus whatever headers are applied outside this interface.
     */
    @Headers("base_url:hostBom")
    @POST("/v1/user/third-check-bind")
    Observable<String> checkThirdBindPhone(@Body RequestBody body);

    /**
     * 动态登录接口
     * @param body
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/user/dynamic-login")
    Observable<String> userDynamicLogin(@Body RequestBody body);


    /**
     * 忘记密码--验证动态验证码
     * @param bodyMap
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/user/reset-password-verify")
    Observable<String> verifyResetPasswordCode(@Body RequestBody bodyMap);

    /**
     * 忘记密码--重置密码
     * @param bodyMap
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/user/reset-password")
    Observable<String> updatePassword(@Body RequestBody bodyMap);


    /**
     * 获取或更新用户信息
     */
    @Headers("base_url:hostBom")
    @POST("/v1/user/get-user-info")
    Observable<String> getUserInfo();


    /**
     * 更换用户头像
     * @param requestBody
     * @return
     */
    @Headers("base_url:hostBom")
    @Multipart
    @POST("/v1/user/upload-head-img")
    Observable<String> uploadUserImg(@Part List<MultipartBody.Part> requestBody);

    /**
     * 退出登录
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/user/login-out")
    Observable<String> loginOut();

    /**
     * 获取意向目的地的城市和跟团热门城市的接口
     * @param bodyMap
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/travel/country-select")
    Observable<String> getCountrySelect(@Body RequestBody bodyMap);


    /**
     * 兴趣标签
     * @param bodyMap
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/client-home/get-theme")
    Observable<InternestThemeBean> getInternest(@Body RequestBody bodyMap);


    /**
     * 获取意向目的地
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/client-home/get-city")
    Observable<String> getTravelDestinationCity();

    /**
     * 获取意向目的地旅行季节
     * @param body
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/client-home/get-city-season")
    Observable<String> getTravelDestinationCitySeason(@Body RequestBody body);

    /**
     * 获取意向旅行天数
     * @param body
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/client-home/travel-day")
    Observable<String> getTravelDaysList(@Body RequestBody body);

    /**
     * 根据兴趣获取行程
     * @param body
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/new-home/group-destination")
    Observable<String> getTourDestionationList(@Body RequestBody body);

    /**
     * 获取游客已保存的兴趣爱好
     * @param bodyMap
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/cline-line-theme/get-theme")
    Observable<InternestThemeBean> getSaveHobbyList(@Body RequestBody bodyMap);

    /**
     * 保存游客的兴趣爱好
     * @param bodyMap
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/cline-line-theme/save-theme")
    Observable<String> updateHobbyList(@Body RequestBody bodyMap);

    @GET("/v1/destination/address/get-default")
    @Headers("base_url:hostBom")
    Observable<String> getDefaultAddress();
    /**
     * 更新用户信息接口
     * @param body
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/user/modify-nick-name")
    Observable<String> updateUserNickName(@Body RequestBody body);

    /**
     * 火车票占座监听
     * @param body
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/train/occupy-monitor")
    Observable<BaseBean<TrainOccupyMonitor>> occupyMonitor(@Body RequestBody body);

    /**
     * 获取游客的物流信息
     */
    @Headers("base_url:hostBom")
    @POST("/v1/destination/logistics/info")
    Observable<String> getLogisticsInfoList(@Body RequestBody body);

    /**
     * 获取物流公司列表
     * @param bodyMap
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/destination/logistics/logistic-list")
    Observable<String> getLogisticsCompanyList(@Body RequestBody bodyMap);

    /**
     * 给游客添加物流信息
     * @param bodyMap
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/destination/refund/save-express")
    Observable<String> addLogisticsInfo(@Body RequestBody bodyMap);

    /**
     * 扫描物流二维码获取物流的相关信息
     * @param bodyMap
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/destination/logistics/name")
    Observable<String> scanLogisticsInfo(@Body RequestBody bodyMap);

    /**
     * 获取物流的详细信息
     * @param bodyMap
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/destination/logistics/record")
    Observable<String> getLogisticsInfoDetail(@Body RequestBody bodyMap);

    /**
     * 农产品订单列表
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/destination/order/list")
    Observable<String> getFarmOrderList(@Body RequestBody body);

    /**
     * 删除农产品订单
     * @param bodyMap
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/destination/order/delete")
    Observable<String> deleteFarmOrder(@Body RequestBody bodyMap);

    /**
     * 取消农产品订单
     * @param bodyMap
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/destination/order/cancel")
    Observable<String> cancelFarmOrder(@Body RequestBody bodyMap);

    /**
     * 确认农产品订单
     * @param bodyMap
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/destination/order/confirm")
    Observable<String> orderConfirmGet(@Body RequestBody bodyMap);

    /**
     * 修改购物车中商品的规格
     * @param bodyMap
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/destination/cart/update")
    Observable<String> changeDesshopSpecification(@Body RequestBody bodyMap);


    /**
     * 获取农产品订单详情接口
     * @param bodyMap
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/destination/order/info")
    Observable<String> getFarmOrderDetail(@Body RequestBody bodyMap);

    /**
     * 立即重新支付
     * @param bodyMap
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/destination/order/continue-to-pay")
    Observable<String> checkOrderPay(@Body RequestBody bodyMap);

    /**
     * 立即购买
     * @param bodyMap
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/destination/order/direct-buy")
    Observable<String> desshopDirectSubmitOrder(@Body RequestBody bodyMap);

    /**
     * 购物车结算
     * @param bodyMap
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/destination/order/cart-buy")
    Observable<String> desshopCartSubmitOrder(@Body RequestBody bodyMap);
    /**
     * 删除购物车中的商品
     * @param bodyMap
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/destination/cart/delete")
    Observable<String> desshopProCartDelete(@Body RequestBody bodyMap);

    /**
     * 修改购物车中商品数量
     * @param bodyMap
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/destination/cart/save-num")
    Observable<String> desshopProCartSaveNum(@Body RequestBody bodyMap);

    /**
     * 获取购物车中商品的数量
     * @return
     */
    @GET("/v1/destination/cart/get-cart-count")
    @Headers("base_url:hostBom")
    Observable<BaseBean<CartCountBean>> getDestinationCartCount();


    /**
     * 确认退货申请
     */
    @Headers("base_url:hostBom")
    @POST("/v1/destination/refund/apply")
    Observable<String> refundApply(@Body RequestBody bodyMap);

    /**
     * 获取农产品的退货信息
     * @param bodyMap
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/destination/refund/info")
    Observable<String> getDestinationRefundInfo(@Body RequestBody bodyMap);

    /**
     * 退货理由列表
     * @param bodyMap
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/destination/refund/reason-list")
    Observable<String> desReasonList(@Body RequestBody bodyMap);

    /**
     * 退货退款申请列表
     * @param bodyMap
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/destination/refund/list")
    Observable<String> getFarmRefundOrderList(@Body RequestBody bodyMap);



    /**
     * 农产品三级联动
     * @param bodyMap
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/destination/address/three-linkage-list")
    Observable<BaseBean<List<NewAllAddressInfoBean>>> getAllAddressInfo(@Body RequestBody bodyMap);

    /**
     * 接口地址：产品添加购物车
     */
    @Headers("base_url:hostBom")
    @POST("/v1/destination/cart/add")
    Observable<BaseBean<String>> desshopProDetailAddCart(@Body RequestBody body);

    /**
     * Unlike its neighbours, this method has no base_url header and uses a relative path. The URL
     * is therefore the configured base URL with special/product/refundOrder appended to its path.
     * The JSON response is converted straight into AddToShoppingCartCommonBean rather than a
     * BaseBean wrapper.
     */
    @POST("special/product/refundOrder")
    Observable<AddToShoppingCartCommonBean> refundFarm(@Body RequestBody body);

    /**
     * 获取购物车中商品的内容
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/destination/cart/list")
    Observable<String> desshopProCartList();

    /**
     * 根据产品找SKU
     * @param bodyMap
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/destination/cart/sku")
    Observable<String> desshopGetShopInfo(@Body RequestBody bodyMap);
    /**
     * 接口地址：产品详情主视图信息
     * @param jsonObject
     */
    @Headers("base_url:hostBom")
    @POST("/v1/destination/product/info")
    Observable<BaseBean<DesMallProductDetailsBean>> getDesShopProductDetails(@Body RequestBody jsonObject);

    /**
     * 接口地址：商品类目表
     * @param jsonObject
     */
    @Headers("base_url:hostBom")
    @POST("/v1/destination/product-cate/index-list")
    Observable<BaseBean<List<HomeSortBean>>> getDestinationHomeSort(@Body RequestBody jsonObject);

    /**
     * 接口地址：全部商品类目
     * @param jsonObject
     */
    @Headers("base_url:hostBom")
    @POST("/v1/destination/product-cate/all")
    Observable<String> getDestinationProductCateAll(@Body RequestBody jsonObject);
    /**
     * 接口说明：热门目的地
     * @param jsonObject
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/new-home/hot-destination")
    Observable<BaseBean<DestinationListBean.DataBean>> getDestinationList(@Body RequestBody jsonObject);

    /**
     * 接口地址：产品详情推荐
     * @param jsonObject
     */
    @Headers("base_url:hostBom")
    @POST("/v1/destination/product/product-detail-recommend")
    Observable<BaseBean<List<DesMallProductDetailsRecommendBean>>> getDesShopProductDetailsRecommend(@Body RequestBody jsonObject);

    /**
     * 接口地址：农产品首页数据
     * @param jsonObject
     */
    @Headers("base_url:hostBom")
    @POST("/v1/destination/product/product-index")
    Observable<BaseBean<DestinationHomeBean>> getDestinationHomeData(@Body RequestBody jsonObject);

    /**
     * 接口地址：热门搜索标签
     * @param jsonObject
     */
    @Headers("base_url:hostBom")
    @POST("/v1/destination/product/hot-search")
    Observable<String> getDestinationHotLable(@Body RequestBody jsonObject);

    /**
     * 接口地址：上架新品
     * @param jsonObject
     */
    @Headers("base_url:hostBom")
    @POST("/v1/destination/product/yx-search")
    Observable<BaseBean<HomeNewShopListBean>> getHomeNewShopList(@Body RequestBody jsonObject);
    /**
     * 接口地址：农产品搜索接口
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/destination/product/search")
    Observable<String> getDestinationSearch(@Body RequestBody jsonObject);

    /**
     * 接口地址：产品预约取货信息
     * @param jsonObject
     */
    @Headers("base_url:hostBom")
    @POST("/v1/destination/product/remind")
    Observable<BaseBean<String>> shoppingArrivalReminder(@Body RequestBody jsonObject);

    /**
     * 接口地址：产品物流信息
     * @param jsonObject
     */
    @Headers("base_url:hostBom")
    @POST("/v1/destination/logistics/record")
    Observable<BaseBean<AgriculturalProductLogisticsRecordBean>> getLogisticsRecord(@Body RequestBody jsonObject);


    /**
     * 接口说明：保存订单信息
     * @param requestBody
     * @return
     */
    @Headers("base_url:newServerUrl")
    @POST("order/addorderInfo")
    Observable<String> addOrderInfo(@HeaderMap Map<String, String> requestBody, @Body RequestBody jsonObject);

    /**
     * 接口说明：获取会员信息
     * @param headers
     * @return
     */
    @Headers("base_url:newServerUrl")
    @POST("member/getInfo")
    Observable<String> getMemberInfo(@HeaderMap Map<String, String> headers);


    /**
     * 接口说明：首页导航数加分类
     * @return
     */
    @GET("/v2/home/cate")
    @Headers("base_url:hostBom")
    Observable<HomeMenuBean> getHomeMenu();



    /**
     * 接口说明：查询全部订单
     * @param jsonObject
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v2/order/list")
    Observable<AllOrderListBean> getAllOrderList(@Body RequestBody jsonObject);


    /**
     * 接口说明：根据搜索内容查询产品
     * @param queryMap
     * @return
     */
    @GET("appProduct/getProductList")
    @Headers("base_url:newServerUrl")
    Observable<String> getProductList(@QueryMap Map<String, String> queryMap);

    /**
     * 接口说明：获取弹窗
     * @param time
     * @return
     */
    @Deprecated
    @GET("app/bombbox/getBombboxByTime")
    Observable<HomeToastBean> getBombboxByTime(@Query("time") String time);

    /**
     * Marked deprecated and declared with no base_url header and a relative path. It resolves
     * against the base URL's own path, as the getBombboxByTime call above does. It sends a bare
     * GET and returns the body as an unparsed String.
     */
    @Deprecated
    @GET("app/shop/getYkCompyId")
    Observable<String> getYkCompyId();

    /**
     * 新增收获地址
     * @param bodyMap
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/destination/address/add")
    Observable<String> addAddress(@Body RequestBody bodyMap);

    /**
     * 获取收货地址列表
     * @param bodyMap
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/destination/address/list")
    Observable<String> getAddressCommon(@Body RequestBody bodyMap);

    /**
     * 更改收获地址
     * @param bodyMap
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/destination/address/save")
    Observable<String> changeAddress(@Body RequestBody bodyMap);

    /**
     * 接口说明：删除收获地址
     * @param bodyMap
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/destination/address/delete")
    Observable<BaseBean<String>> delectAddress(@Body RequestBody bodyMap);

    /**
     * 搜索匹配的t套餐
     */
    @Headers("base_url:newServerUrl")
    @POST("productSolr/getDIYTourProduct")
    Observable<String> getDIYTourProduct(@HeaderMap Map<String, String> requestBody, @Body RequestBody bodyMap);

    /**
     * 接口地址：添加游客常用信息
     * @param bodyMap
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/travel/create")
    Observable<String> addCommonTourerInfo(@Body RequestBody bodyMap);

    /**
     * 接口地址：删除游客常用信息
     * @param bodyMap
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/travel/delete")
    Observable<String> delCommonTourerInfo(@Body RequestBody bodyMap);

    /**
     * 更新某个常用联系人
     * @param bodyMap
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/travel/update")
    Observable<String> updateCommonTourerInfo(@Body RequestBody bodyMap);

    /**
     * 获取游客的常用信息
     * 接口地址：/v1/travel/get-list
     */
    @Headers("base_url:hostBom")
    @POST("/v1/travel/get-list")
    Observable<String> getTouristList(@Body RequestBody bodyMap);

    /**
     * 接口说明：确认提交订单
     * @param jsonObject
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/line_service/line-order/add_order")
    Observable<String> createTourOrder(@Body RequestBody jsonObject);

    /**
     * 接口说明：请求跟团订单
     * @param jsonObject
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/line_service/line-order/order_list")
    Observable<BaseBean<LineOrderListNewBean>> getLineOrderList(@Body RequestBody jsonObject);

    /**
     * 接口说明：请求跟团订单详情
     * @param jsonObject
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/line_service/line-order/order_detail")
    Observable<String> getLineOrderDetail(@Body RequestBody jsonObject);

    /**
     * 接口说明：原路退款
     * @param jsonObject
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/line_service/line-order/refund")
    Observable<String> lineRefund(@Body RequestBody jsonObject);

    /**
     * 接口说明：取消订单
     * @param jsonObject
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/line_service/line-order/cancel_order")
    Observable<String> lineCancelOrder(@Body RequestBody jsonObject);

    /**
     * 接口说明：删除订单
     * @param jsonObject
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/line_service/line-order/del_order")
    Observable<String> lineDelOrder(@Body RequestBody jsonObject);

    /**
     * 接口说明：撤销原路退款
     * @param jsonObject
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/line_service/line-order/cancel-refund")
    Observable<String> lineCancelRefund(@Body RequestBody jsonObject);

    /**
     * 接口说明：邮箱列表
     * @param jsonObject
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/my-mail/my-mail")
    Observable<String> getMyMail(@Body RequestBody jsonObject);

    /**
     * 接口说明：邮箱详情（爆发页）
     * @param jsonObject
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/my-mail/order-detail-outbreak")
    Observable<String> getOrderDetailOutBreak(@Body RequestBody jsonObject);

    /**
     * 接口说明：标记为已阅读
     * @param jsonObject
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/my-mail/read-mail")
    Observable<String> updateReadMail(@Body RequestBody jsonObject);

    /**
     * 接口说明：注册极光推送信息
     * @param jsonObject
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/my-mail/record-registration-id")
    Observable<String> addJPushRecordRegistrationId(@Body RequestBody jsonObject);

    /**
     * 接口说明：提交反馈信息
     * @param jsonObject
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/user/add-feed-back")
    Observable<String> addFeedBack(@Body RequestBody jsonObject);

    /**
     * 接口说明：跟团产品推荐-猜你喜欢
     * @param jsonObject
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/client-home/guess")
    Observable<TourHomeGuessLikeBean> getHomeTourGuessLike(@Body RequestBody jsonObject);

    /**
     * 接口说明：公告信息
     * @param jsonObject
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/notice/advert")
    Observable<String> getNoticeAdvert(@Body RequestBody jsonObject);

    /**
     * 接口说明：开始地点
     * @param jsonObject
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/client-home/local")
    Observable<DIYLocalTourBean> getDIYlocalStartList(@Body RequestBody jsonObject);

    /**
     * 接口说明：自由行产品推荐
     * @param jsonObject
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/client-home/freedom")
    Observable<DIYTourRecommondBean> getDIYTourRecommond(@Body RequestBody jsonObject);

    /**
     * 接口说明：校验价格和库存二合一
     * @return
     */
    @Headers("base_url:newServerUrl")
    @GET("product/getProductState")
        Observable<String> getProductState(@Query("productId") String productId);

    /**
     * 接口说明：上车地点和下车地点
     * @param productId
     * @param startTime
     * @return
     */
    @Headers("base_url:newServerUrl")
    @GET("excursions/writeExcursionOrder/{productId}/{startTime}")
    Observable<String> getWriteExcursionOrder(@Path("productId") String productId, @Path("startTime") String startTime);

    /**
     * 查询游轮舱位
     * @param productId 产品id
     * @param groupDateStr 跟团的出发时间
     */
    @GET("cruise/getCruiseRoom")
    @Headers("base_url:newServerUrl")
    Observable<String> getCruiseRoom(@Query("productId") String productId, @Query("groupDateStr") String groupDateStr);

    /**
     * 接口地址：校验优惠卷
     * @param jsonObject
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/coupon/coupon-code/check-draw-coupon")
    Observable<BaseBean<AvailableCouponBean>> getCheckDrawCoupon(@Body RequestBody jsonObject);

    /**
     * 接口说明：分销专属
     * @param requestBody
     * @return
     */
    @Headers("base_url:hostMeiLi")
    @POST("/v1/user/share_success")
    Observable<ShareResultBean> getShareSuccessResult(@Body RequestBody requestBody);

    /**
     * 接口说明：是否显示美丽中国
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/new-home/show-btn")
    Observable<BaseBean<ShowMeiliChinaBean>> showMeiliChina();

    /**
     * 接口说明：首页热门主题目的地
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/new-home/atd")
    Observable<BaseBean<NewHomeadtBean>> getHomeHotThemeDes(@Body RequestBody body);

    /**
     * 接口说明：获取首页机票订单未支付类别提醒
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/new-home/trip-reminder")
    Observable<BaseBean<HomeTicketBean>> getHomeTicket();

    /**
     * 接口说明：首页未支付订单数量
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/new-home/unpaid-order-num")
    Observable<BaseBean<OrderNumBean>> unpaidOrderNum();

    /**
     * 接口说明：首页需要显示的模块
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/new-home/show-list")
    Observable<BaseBean<HomeTabStateBean.DataBean>> getHomeTabState(@Body RequestBody jsonObject);

    /**
     * 接口说明：首页推荐酒店
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/new-home/chosen-hotel")
    Observable<BaseBean<HotelListNewBean.DataBean>> getHomeHotelList(@Body RequestBody jsonObject);

    /**
     * 接口说明：首页换城市
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/new-home/change-city")
    Observable<BaseBean<HomeCityBean>> homeChangeCity(@Body RequestBody jsonObject);

    /**
     * 接口说明：新首页搜索
     * @param requestBody
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/init/search")
    Observable<BaseBean<List<HomeSearchResultItemBean>>> getHomeSearch(@Body RequestBody requestBody);

    /**
     * 接口说明：新首页默认显示城市
     * @param requestBody
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/home/line-city")
    Observable<BaseBean<HomeCityBean>> getHomeLineCity(@Body RequestBody requestBody);

    /**
     * 接口说明：首页底部导航
     * @param requestBody
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/home/menu")
    Observable<BaseBean<List<HomeBottomBean>>> getHomeBottomMenu(@Body RequestBody requestBody);

    /**
     * 接口说明：微信小程序--收银台--余额情况
     */
    @Headers("base_url:hostBom")
    @POST("/v2/home/check-online")
    Observable<BaseBean<HomeCheckOnlineBean>> getHomeCheckOnline(@Body RequestBody param);

    /**
     * 接口说明：首页首页热门城市
     */
    @Headers("base_url:hostBom")
    @POST("/v2/ticket/home/scenic-city")
    Observable<BaseBean<HomeCityBean>> getHomeScenicCity(@Body RequestBody param);

    /**
     * 接口说明：首页信息
     */
    @Headers("base_url:hostBom")
    @POST("/v2/home/index")
    Observable<BaseBean<HomeIndexBean>> getHomeIndex(@Body RequestBody param);

    /**
     * 接口说明：酒店订单支付倒计时
     */
    @Headers("base_url:hostBom")
    @POST("/v1/hotel-order/count-down")
    Observable<String> getHotelPayTime(@Body RequestBody param);

    /**
     * 接口说明：智能铃声匹配
     */
    @Headers("base_url:hostBom")
    @POST("/v1/hotel/auto-matchv2")
    Observable<String> AutoMatchV2(@Body RequestBody param);

    /**
     * 接口说明：酒店城市列表
     */
    @Headers("base_url:hostBom")
    @POST("/v1/city/list")
    Observable<String> getHotelCityList(@Body RequestBody param);

    /**
     * 接口说明：酒店搜索列表
     */
    @Headers("base_url:hostBom")
    @POST("/v1/hotel/search")
    Observable<String> getHotelList(@Body RequestBody param);

    /**
     * 接口说明：酒店搜索标签
     */
    @Headers("base_url:hostBom")
    @POST("/v1/hotel/search-tag")
    Observable<String> getHotelTag(@Body RequestBody param);

    /**
     * 接口说明：酒店详情
     */
    @Headers("base_url:hostBom")
    @POST("/v1/hotel/hotel-detail")
    Observable<String> getHotelDetailInfo(@Body RequestBody param);

    /**
     * 接口说明：酒店房型列表
     */
    @Headers("base_url:hostBom")
    @POST("/v1/hotel/hotel-room-list")
    Observable<String> getHotelDetailList(@Body RequestBody param);

    /**
     * 接口说明：酒店房型详情
     */
    @Headers("base_url:hostBom")
    @POST(" /v1/hotel/room-detail")
    Observable<HotelRoomDetailInfoBean> getHotelRoomDetailInfo(@Body RequestBody param);

    /**
     * 接口说明：酒店推荐筛选条件
     */
    @Headers("base_url:hostBom")
    @POST("/v1/hotel/recommend-choice")
    Observable<String> getRecommendChoice(@Body RequestBody param);

    /**
     * 接口说明：推荐酒店列表
     */
    @Headers("base_url:hostBom")
    @POST("/v1/hotel/recommend-list")
    Observable<String> getRecommendHotel(@Body RequestBody param);

    /**
     * 接口说明：城市地铁信息
     */
    @Headers("base_url:hostBom")
    @POST("/v1/hotel/subway-city")
    Observable<BaseBean<List<SubwayBean>>> getSubway(@Body RequestBody param);

    /**
     * 接口说明：酒店预订价格信息
     */
    @Headers("base_url:hostBom")
    @POST("/v1/hotel-order/price-info")
    Observable<String> getHotelBookPriceInfo(@Body RequestBody param);

    /**
     * 接口说明：酒店创建订单
     */
    @Headers("base_url:hostBom")
    @POST("/v1/hotel-order/create-order")
    Observable<String> createHotelOrder(@Body RequestBody param);

    /**
     * 接口说明：酒店订单列表
     */
    @Headers("base_url:hostBom")
    @POST("/v1/hotel-order/order-list")
    Observable<HotelOrderListBean> hotelOrderList(@Body RequestBody param);

    /**
     * 接口说明：酒店订单详情
     */
    @Headers("base_url:hostBom")
    @POST("/v1/hotel-order/order-info")
    Observable<String> hotelOrderDetail(@Body RequestBody param);

    /**
     * 接口说明：酒店取消订单
     */
    @Headers("base_url:hostBom")
    @POST("/v1/hotel-order/cancel-order")
    Observable<String> hotelCancel(@Body RequestBody param);

    /**
     * 接口说明：酒店删除订单
     */
    @Headers("base_url:hostBom")
    @POST("/v1/hotel-order/delete-order")
    Observable<String> hotelDeleteOrder(@Body RequestBody param);

    /**
     * 接口说明：美丽中国旅游景区
     */
    @Headers("base_url:hostBom")
    @POST("/v2/ticket/scenic/aggregations")
    Observable<BaseBean<AdmissionTicketsAllSpotsAggregationsBean>> getAdmissionTicketAggregations(@Body RequestBody param);

    /**
     * 接口说明：美丽中国景区搜索
     */
    @Headers("base_url:hostBom")
    @POST("/v2/ticket/scenic/search")
    Observable<BaseBean<AdmissionTicketsAllSpotsBean>> getAdmissionTicketSearch(@Body RequestBody param);

    /**
     * 接口说明：热门玩法
     */
    @Headers("base_url:hostBom")
    @POST("/v2/ticket/home/hot-scenic")
    Observable<BaseBean<AdmissionTicketHotPlayListBean>> getAdmissionTicketHotPlay(@Body RequestBody param);

    /**
     * 接口说明：首页景区模块分类
     */
    @Headers("base_url:hostBom")
    @POST("/v2/ticket/home/index")
    Observable<BaseBean<List<AdmissionTicketHomeModuleBean>>> getAdmissionTicketModule(@Body RequestBody param);

    /**
     * 接口说明：取消订单
     */
    @Headers("base_url:hostBom")
    @POST("/v2/ticket/order/order-cancel")
    Observable<String> getAdmissionTicketOrderCancel(@Body RequestBody param);

    /**
     * 接口说明：创建订单
     */
    @Headers("base_url:hostBom")
    @POST("/v2/ticket/order/create-order")
    Observable<BaseBean<ScenicAreaOrderCreateResultBean>> admissionTicketCreateOrder(@Body RequestBody param);

    /**
     * 接口说明：删除订单
     */
    @Headers("base_url:hostBom")
    @POST("/v2/ticket/order/delete")
    Observable<String> getAdmissionTicketOrderDelete(@Body RequestBody param);

    /**
     * 接口说明：订单详情
     */
    @Headers("base_url:hostBom")
    @POST("/v2/ticket/order/detail")
    Observable<BaseBean<AdmissionTicketOrderDetailBean>> getAdmissionTicketOrderDetail(@Body RequestBody param);

    /**
     * 接口说明：订单列表
     */
    @Headers("base_url:hostBom")
    @POST("/v2/ticket/order/list")
    Observable<BaseBean<AdmissionTicketOrderListBean>> getAdmissionTicketOrderList(@Body RequestBody param);

    /**
     * 接口说明：申请退款
     */
    @Headers("base_url:hostBom")
    @POST("/v2/ticket/order/order-refund")
    Observable<String> getAdmissionTicketOrderRefund(@Body RequestBody param);

    /**
     * 接口说明：退款信息
     */
    @Headers("base_url:hostBom")
    @POST("/v2/ticket/order/refund-info")
    Observable<BaseBean<AdmissionRefundInfoBean>> getAdmissionTicketOrderRefundInfo(@Body RequestBody param);

    /**
     * 接口说明：退款规则
     */
    @Headers("base_url:hostBom")
    @POST("/v2/ticket/scenic/withdrawal-rule-info")
    Observable<String> getAdmissionTicketWithDrawalRuleInfo(@Body RequestBody param);

    /**
     * 接口说明：预定信息
     */
    @Headers("base_url:hostBom")
    @POST("/v2/ticket/reserve/reserve-detail")
    Observable<BaseBean<AdmissionTicketOrderReserveBean>> getTicketOrderReserve(@Body RequestBody param);

    /**
     * 接口说明：取票信息
     */
    @Headers("base_url:hostBom")
    @POST("/v2/ticket/order/get-additional")
    Observable<BaseBean<List<AdmissionTicketVoucherBean>>> getAdmissionTicketVoucher(@Body RequestBody param);

    /**
     * 接口说明：景区热门模块
     */
    @Headers("base_url:hostBom")
    @POST("/v2/ticket/scenic/hot-scenic")
    Observable<String> getAdmissionTicketSearchHotSpots(@Body RequestBody param);

    /**
     * 接口说明：景区或者城市名称联想
     */
    @Headers("base_url:hostBom")
    @POST("/v2/ticket/home/search")
    Observable<String> getAdmissionTicketKeywordSearch(@Body RequestBody param);

    /**
     * 接口说明：景区详情
     */
    @Headers("base_url:hostBom")
    @POST("/v2/ticket/scenic/details")
    Observable<BaseBean<ScenicAreaDetailBean>> getScenicAreaDetail(@Body RequestBody param);

    /**
     * 接口说明：上传的农产品物流图片
     */
    @Headers("base_url:hostBom")
    @Multipart
    @POST("/v1/photo/upload")
    Observable<String> addPhotoUpload(@Part List<MultipartBody.Part> requestBody);

    /**
     * 接口说明：根据站点查询订票
     * @param body
     * @return
     */
    @Headers({"Content-Type:application/json","Accept:application/json","base_url:hostBom"})
    @POST("/v1/train/train-query")
    Observable<String> getTrainList(@Body RequestBody body);

    /**
     * 接口说明：查询是否在始发站
     * @param body
     * @return
     */
    @Headers({"Content-Type:application/json","Accept:application/json","base_url:hostBom"})
    @POST("/v1/train/check-time")
    Observable<String> checkTrainTime(@Body RequestBody body);


    /**
     * 接口说明：查询时间表
     * @param body
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/train/train-timetable")
    Observable<TrainTimeLineBean> getTrainTimeLine(@Body RequestBody body);

    /**
     * 接口说明：火车票日历
     * @return
     */
    @GET("/v1/train/calendar")
    @Headers("base_url:hostBom")
    Observable<BaseBean<List<TrainCalendarBean>>> getTrainCalendar();

    /**
     * 接口说明：火车票城市列表
     * @return
     */
    @GET("/v1/train/city-list")
    @Headers("base_url:hostBom")
    Observable<BaseBean<TrainCityBean>> trainCityList();

    /**
     * 接口说明：火车票城市搜索
     * @param body
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/train/search-city-v2")
    Observable<BaseBean<List<TrainCitySearchBean>>> trainSearchCity(@Body RequestBody body);

    /**
     * 接口说明：火车票公告
     * @return
     */
    @GET("/v1/notice/train")
    @Headers("base_url:hostBom")
    Observable<BaseBean<TrainNoticeBean>> trainNotice();

    /**
     * 接口说明：刷新余票数量
     * @param body
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/train/refresh-ticket-num")
    Observable<String> refreshTrainTicket(@Body RequestBody body);

    /**
     * 接口说明：创建订单
     * @param body
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/train/create-order")
    Observable<BaseBean<CreateOrderBean.DataBean>> createOrder(@Body RequestBody body);

    /**
     * 接口说明：v2 订单列表
     * @param body
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/train/order-list-v2")
    Observable<BaseBean<TrainOrderListNewBean>> getTrainOrderList(@Body RequestBody body);

    /**
     * 接口说明：v2 订单详情
     * @param body
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/train/order-detail-v2")
    Observable<TrainOrderDetailBean> getTrainOrderDetail2(@Body RequestBody body);

    /**
     * 接口说明：删除订单
     * @param body
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/train/delete-order")
    Observable<String> delTrainOrder(@Body RequestBody body);

    /**
     * 接口说明：删除订单
     * @param body
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/train/delete-order")
    Observable<BaseBean> trainOrderDelete(@Body RequestBody body);

    /**
     * 接口说明：取消订单
     * @param body
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/train/cancel-order")
    Observable<String> cancelTrainOrder(@Body RequestBody body);

    /**
     * 接口说明：火车票退票
     * @param body
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/train/cancel-ticket")
    Observable<String> refundTrainTicket(@Body RequestBody body);

    /**
     * 接口说明：火车票改签
     * @param body
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/train/change-ticket")
    Observable<String> changeTicketOne(@Body RequestBody body);
    /**
     * 接口说明：客改签申请
     * @param body
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/train/change-ticket-apply")
    Observable<TrainChangeBean> trainChangeTicket(@Body RequestBody body);


    /**
     * 接口说明：国内机票改签申请
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/domestic-flight/apply-change")
    Observable<BaseBean<AirChangeApplyBean>> airApplyChange(@Body RequestBody requestBody);


    /**
     * 接口说明：国内机票改签明细查询
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/domestic-flight/change-search")
    Observable<BaseBean<AirChangeSearchBean>> airChangeSearch(@Body RequestBody requestBody);

    /**
     * 接口说明：国机票改签申请接口
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/inter-flight/apply-change")
    Observable<BaseBean<AirChangeApplyBean>> airChangeApplyAbroad(@Body RequestBody requestBody);

    /**
     * 接口说明：国内机票退票申请接口
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/domestic-flight/apply-refund")
    Observable<BaseBean<AirRefundBean>> airRefundApplyInland(@Body RequestBody requestBody);

    /**
     * 接口说明：国内机票上传图片
     * @param requestBody
     * @return
     */
    @Headers("base_url:hostBom")
    @Multipart
    @POST("/v1/domestic-flight/flight-upload")
    Observable<UploadFarmRefundBean> uploadFlightPic(@Part List<MultipartBody.Part> requestBody);

    /**
     * 接口说明：国际机票改签详情查询
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/inter-flight/change-detail")
    Observable<BaseBean<AirChangeDetailBean>> airChangeDetailAbroad(@Body RequestBody requestBody);

    /**
     * 接口说明：国内机票退票详情查询
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/domestic-flight/refund-detail")
    Observable<BaseBean<AirRefundDetailBean>> airRefundDetail(@Body RequestBody requestBody);

    /**
     * 接口说明：
     可申请国内机票退票信息
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/domestic-flight/refund-search")
    Observable<BaseBean<AirRefundSearchBean>> airRefundSearchInland(@Body RequestBody requestBody);

    /**
     * 接口说明：
     国际机票可申请改签信息查询
     * @param requestBody
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/inter-flight/change-search")
    Observable<BaseBean<AirChangeSearchAbroadBean>> airChangeSearchAbroad(@Body RequestBody requestBody);


    /**
     * 接口说明：国内机票改签详情查询
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/domestic-flight/change-detail")
    Observable<BaseBean<AirChangeDetailBean>> getChangeDetailInland(@Body RequestBody requestBody);


    /**
     * 接口说明：车改签时间变更
     * @param body
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/train/change-arrival")
    Observable<String> changeArrival(@Body RequestBody body);

    /**
     * 接口说明：车改签取消申请
     * @param body
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/train/cancel-change")
    Observable<SimpleResponseBean> trainCancelChange(@Body RequestBody body);
    /**
     * 接口说明：车票变化监听
     * @param body
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/train/change-occupy-monitor")
    Observable<BaseBean<TrainModifyListenerBean>> trainChangeMonitor(@Body RequestBody body);

    /**
     * 接口说明：线路搜索条件初始化
     * @param body
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/line_service/line/init-search")
    Observable<String> getInitSearchCondition(@Body RequestBody body);

    /**
     * 线路搜索结果列表
     * @param body
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/line_service/line/search")
    Observable<String> getSearchResultList(@Body RequestBody body);

    /**
     * 接口说明：线路搜索结果数量
     * @param body
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/line_service/line/search-count")
    Observable<String> getTravelDestinationCitySearchCount(@Body RequestBody body);

    /**
     * 接口说明：获取用户总共花了多少钱
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/coupon/coupon-code/explain-and-num")
    Observable<BaseBean<CouponListBean>> couponNumExplain();

    /**
     * 接口说明：优惠卷管理中心
     * @param body
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/coupon/coupon-code/manage-center")
    Observable<String> couponCenter(@Body RequestBody body);

    /**
     * 接口说明：优惠卷删除
     * @param requestBody
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/coupon/coupon-code/delete")
    Observable<SimpleResponseBean> couponDelete(@Body RequestBody requestBody);

    /**
     * 接口说明：可用优惠卷列表
     * @param requestBody
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/coupon/coupon-code/available-list")
    Observable<String> getCouponAvailableList(@Body RequestBody requestBody);

    /**
     * 接口说明：兑换码激活
     * @param code
     * @return
     */
    @GET("coupon/activationCode/{code}")
    @Headers("base_url:newServerUrl")
    Observable<String> getActivationCode(@Path("code") String code);

    /**
     * 订单售后信息
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/order/after-sale")
    Observable<String> getOrderAfterSale(@Body RequestBody jsonObject);

    /**
     * 跟团产品详情接口信息
     * @param jsonObject
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/client-product/product-detail-info")
    Observable<ProductContentBean> getProductContent(@Body RequestBody jsonObject);

    /**
     * 跟团产品 详情顶部显示
     * @param jsonObject
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/client-product/detail")
    Observable<ProductTopBean> getProductInfo(@Body RequestBody jsonObject);

    /**
     * 跟团产品详情显示出发日期的价格对比
     * @param jsonObject
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/client-product/get-send-day-price")
    Observable<ProductPriceDateBean> getProductPriceDate(@Body RequestBody jsonObject);

    /**
     * 跟团产品 团队接口 顶部显示
     * @param jsonObject
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/line_service/line/quote-detail")
    Observable<ProductGroupTopBean> getProductGroupInfo(@Body RequestBody jsonObject);

    /**
     * 跟团产品 团队接口 显示日期
     * @param jsonObject
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/line_service/line/quote-calendar")
    Observable<ProductGroupPriceDateBean> getProductGroupPriceDate(@Body RequestBody jsonObject);

    /**
     * 接口说明：获取火车票出行提示
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/notice/disease-train")
    Observable<BaseBean<TicketTipBean>> getTrainTicketTips(@Body RequestBody body);

    /**
     * 接口说明：获取机票出行提示
     * @return
     */
    @Headers("base_url:hostBom")
    @POST("/v1/flights/travel")
    Observable<BaseBean<TicketTipBean>> getAirTicketTips(@Body RequestBody body);
}
