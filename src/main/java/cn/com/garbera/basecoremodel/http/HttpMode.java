/*
 * Builds the base addresses and full page and endpoint URLs the app uses, picking test,
 * pre-release or production hosts from the environment flag that PreferenceUtil stores. hostBom,
 * hostURL_H5, hostURL_MEILI and hostURL_MEILI_H5 read that flag on every call, but most static URL
 * fields call them once, during class initialization. Those fields therefore keep the host that
 * matched the flag when HttpMode was first loaded, and a later flag change does not update them.
 * URLs built on hostUrl_NewServerUrl never depend on the flag at all.
 */
package cn.com.garbera.basecoremodel.http;

import cn.com.garbera.basecoremodel.BuildConfig;
import cn.com.garbera.basecoremodel.utils.PreferenceUtil;

public class HttpMode {
    public static final String serverURL = "https://www.appserver.example/";
    public static final String HTTPURL = "https://www.appserver.example/ykly-toc-web/";

    public static final String HOST_BOM_TEST = "https://testapi.appserver.example"; //测试
    public static final String HOST_BOM_RELEASE = "https://api.appserver.example"; //生产
    public static final String HOST_BOM_PREPARE = "https://preapi.appserver.example"; //预发

    public static final String HOST_URL_H5_TEST = "http://testnewm.appserver.example"; //测试
    public static final String HOST_URL_H5_RELEASE = "http://m.appserver.example"; //生产
    public static final String HOST_URL_H5_PRE = "http://prem.appserver.example"; //预发

    public static final String HOST_MEILI_TEST = "http://testcharm.appserver.example"; //美力测试
    public static final String HOST_MEILI_RELEASE = "http://charm.appserver.example"; //美力生产
    public static final String HOST_MEILI_H5_RELEASE = "http://mlzgc.appserver.example"; //美力生产H5

    public static final String HOST_MEILI_H5_TEST = "http://testmlzgc.appserver.example"; //美力测试H5
    public static final String ACTIVITY = "http://activity.appserver.example/"; //活动生产页 h5

    public static final String shareImgUrl = "https://www.appserver.example/ykly-toc-web/images/sharelogo.png"; //生产//分享logoURL
    /**
     * Evaluated once at class load, so whatever PreferenceUtil.getContextUrlFlag needs must
     * already be available the first time any HttpMode member is touched; the same holds for every
     * hostURL_H5()-based field below.
     */
    public static String ABOUT_OUT = HttpMode.hostURL_H5() + "/personal/setting/about"; //关于我们
    public static String PERSONAL_PROFIT_URL = HttpMode.hostURL_H5() + "/profit"; //邀请得收益
    public static String PERSONAL_SHARE_INVITE_URL = HttpMode.hostURL_H5() + "/personal/shareInvite"; //分享注册
    public static String PERSONAL_INVITE_LIST_URL = HttpMode.hostURL_H5() + "/personal/inviteList"; //收益明细
    public static String BeFriend = HttpMode.hostURL_H5() + "/city-activity"; //结伴招募
    public static String trainNotice = HttpMode.hostURL_H5() + "/subscribe/train/notice"; //火车票订购须知
    public static String VIP_CENTER = HttpMode.hostURL_H5() + "/personal/vips"; //VIP会员中心
    /**
     * The four contract URLs differ only in the type query value, 1 to 4, matching the contract
     * kinds named in their comments.
     */
    public static String HeTong_GN = HttpMode.hostURL_H5() + "/subscribe/contracts?type=1"; //国内团队游服务合同(线上签)
    public static String HeTong_GW = HttpMode.hostURL_H5() + "/subscribe/contracts?type=2"; //境外团队游服务合同(线上签)
    public static String HeTong_VISA = HttpMode.hostURL_H5() + "/subscribe/contracts?type=3"; //签证服务合同(线上签)
    public static String HeTong_CRUISE = HttpMode.hostURL_H5() + "/subscribe/contracts?type=4"; //邮轮服务合同(线上签)
    public static String TRAVEL_REPORT = HttpMode.hostURL_H5() + "/report"; //旅行总结
    public static String SCENIC_DETAIL = HttpMode.hostURL_H5() + "/new-tickets/scenicIntroduce"; //景点介绍
    public static String logoUrl = "http://static.appserver.example/www/static/logo.png"; //logoURL
    public static String YK_USER_AGREEMENT = HttpMode.hostURL_H5() + "/agreement"; //用户协议 & 隐私保护
    public static String YK_USER_YK_PRIVACY = HttpMode.hostURL_H5() + "/yk_privacy.html"; //用户协议 & 隐私保护
    /**
     * Holds no host and ends at the hotel_code= parameter, so a host goes in front of it and the
     * hotel code is appended directly after it.
     */
    public static String HOTEL_DETAIL_FACI = "/hotel/hotelFacilities?hotel_code="; //酒店详情设施

    /**
     * hostUrl_NewServerUrl ignores the environment flag, so this value is the same in every
     * environment; SECOND_ACTIVITY below is built from the same two parts and is equal to it.
     */
    public static final String YJTURL = HttpMode.hostUrl_NewServerUrl() + "#/charmCard";//定制游图片 返回url
    /**
     * Built from the fixed ACTIVITY constant rather than a flag-based host, so it does not change
     * with the environment.
     */
    public static String VotePage = ACTIVITY + "/#/VotePage";//美力中国活动
    public static final String SECOND_ACTIVITY = HttpMode.hostUrl_NewServerUrl() + "#/charmCard";//次级活动页面path

    /**
     * The invoice paths here are relative, with no host joined at this point, unlike the coupon
     * and order URLs further down.
     */
    @Deprecated
    public static final String addCommonInvoice = "invoiceInfos/saveYkAppInvoiceInfo";//增加常用发票
    @Deprecated
    public static final String updateCommonInvoice = "invoiceInfos/updateYkAppInvoiceInfo";//修改常用发票
    @Deprecated
    public static final String delCommonInvoice = "invoiceInfos/deleteInvoice";//删除常用发票
    @Deprecated
    public static final String getCommonInvoice = "invoiceInfos/getYkAppInvoiceList";//获取常用发票
    @Deprecated
    public static final String buildInvoice = "bwinvoice/einvoiceBuild";//认可发票
    @Deprecated
    public static final String worldCompactURL = hostUrl_NewServerUrl() + "#/order/contract/2";//境外合同补充
    @Deprecated
    public static final String chinaCompactURL = hostUrl_NewServerUrl() + "#/order/contract/1";//境内合同补充

    @Deprecated
    public static final String couponListURL = hostUrl_NewServerUrl() + "coupon/findCouponOrderUseList"; //可用优惠券
    @Deprecated
    public static final String couponNoCanListURL = hostUrl_NewServerUrl() + "coupon/findCouponOrderNotUseList"; //不可用优惠券
    @Deprecated
    public static final String couponDetailCanUseCountNEWURL = hostUrl_NewServerUrl() + "coupon/getCouponCountV2_8_5?"; //优惠券可使用数目和不可使用数目
    @Deprecated
    public static final String couponCanUseCountURL = hostUrl_NewServerUrl() + "coupon/findCouponOrderUseListCount"; //可使用优惠券数目

    /**
     * Ends with productId=, so the product id is appended straight onto the string; the other URLs
     * ending in = or ? work the same way with their own parameters.
     */
    public static final String GROUP = hostUrl_NewServerUrl() + "product/getGroupOfferForApp?productId="; //检查产品是否还能购买接口

    public static final String HistoryTags = hostUrl_NewServerUrl() + "product/getProductLabel?productId="; //查询用户本地浏览记录标签

    public static final String SEARCHPRODUCTLIST = hostUrl_NewServerUrl() + "appProduct/findAllProduct?"; //查询国内游、国外游、国际游列表

    public static final String SEARCHHotDESTINATION = hostUrl_NewServerUrl() + "appHotDestination/findAppHotDestination"; //搜索页热门目的地

    public static final String PRODUCT_DETAIL_LIKE = hostUrl_NewServerUrl() + "appProduct/findRecommendAppointProduct"; // 产品详情猜你喜欢

    public static final String HOTEL_REMAINING_TIME = hostUrl_NewServerUrl() + "orderInquiry/getHotelOrderPayTime"; // 酒店预订下单支付超时时间

    // 火车票线上退改签规则
    public static String urlTrainRefundChangeRole = HttpMode.hostURL_H5() + "/subscribe/train/noticeTinea";
    public static String urlTrainChangeTicketRole = HttpMode.hostURL_H5() + "/subscribe/train/noticeChange";
    public static String urlTrainRefundTicketRole = HttpMode.hostURL_H5() + "/subscribe/train/noticeRefund";
    public static String urlTrainGetTicketRole = HttpMode.hostURL_H5() + "/subscribe/train/noticeGet";
    // 飞机票-线上退改签规则
    public static String urlAirRefundTicketRule = HttpMode.hostURL_H5() + "/subscribe/air/intoice";
    // 美力中国首页
    public static String MEILI_CHINA = HttpMode.hostURL_MEILI_H5() + "/#/home";

    /**
     * Three-way choice: the test flag gives HOST_BOM_TEST, the prepare flag gives
     * HOST_BOM_PREPARE, and any other value, including unknown ones, falls through to
     * HOST_BOM_RELEASE.
     */
    public static String hostBom() {
        int flag = PreferenceUtil.getContextUrlFlag();
        if (flag == BuildConfig.CONTEXT_TEST) {
            return HOST_BOM_TEST;
        } else if (flag == BuildConfig.CONTEXT_PREPARE) {
            return HOST_BOM_PREPARE;
        }
        return HOST_BOM_RELEASE;
    }

    /**
     * Only two outcomes: the test flag gives the Meili test host, and any other flag, the prepare
     * flag included, gives the Meili release host.
     */
    public static String hostURL_MEILI() {
        return PreferenceUtil.getContextUrlFlag() == BuildConfig.CONTEXT_TEST ? HttpMode.HOST_MEILI_TEST : HttpMode.HOST_MEILI_RELEASE;
    }

    public static String hostURL_MEILI_H5() {
        return PreferenceUtil.getContextUrlFlag() == BuildConfig.CONTEXT_TEST ? HttpMode.HOST_MEILI_H5_TEST : HttpMode.HOST_MEILI_H5_RELEASE;
    }

    /**
     * Same three-way choice as hostBom, but over the H5 hosts; for example, a flag equal to
     * BuildConfig.CONTEXT_PREPARE returns HOST_URL_H5_PRE.
     */
    public static String hostURL_H5() {
        int flag = PreferenceUtil.getContextUrlFlag();
        if (flag == BuildConfig.CONTEXT_TEST) {
            return HOST_URL_H5_TEST;
        } else if (flag == BuildConfig.CONTEXT_PREPARE) {
            return HOST_URL_H5_PRE;
        }
        return HOST_URL_H5_RELEASE;
    }

    /**
     * Applies the same selection as hostBom and returns the same three hosts, so both methods
     * always agree for a given flag.
     */
    public static final String basePhpURL() {
        int flag = PreferenceUtil.getContextUrlFlag();
        if (flag == BuildConfig.CONTEXT_TEST) {
            return HOST_BOM_TEST;
        } else if (flag == BuildConfig.CONTEXT_PREPARE) {
            return HOST_BOM_PREPARE;
        }
        return HOST_BOM_RELEASE;
    }

    public static final String ocrApiIdcardocr = "https://api.youtu.qq.com/youtu/ocrapi/idcardocr";
    public static final String Air_PLANE_LOGO = "https://static.appserver.example/www/assets/";
    /**
     * Starts out equal to Air_PLANE_LOGO but is not final, so any code can reassign it without
     * changing the constant.
     */
    public static String staticImgAir = Air_PLANE_LOGO;

    /**
     * Returns a fixed address whatever the environment flag is; every URL built on it points at
     * the same server in test, pre-release and production.
     */
    public static String hostUrl_NewServerUrl() {
        return "https://m.appserver.example/";
    }

    @Deprecated
    public static final String getLatestTimeForVisaDate = hostUrl_NewServerUrl() //根据条件获得最近游玩时间
            + "visaProduct/getLatestTime?";
    @Deprecated
    public static final String findOrderDetail = hostUrl_NewServerUrl()
            + "order/findOrderDetail?orderId=";//获取订单详情
    @Deprecated
    public static final String CANCELORDER = hostUrl_NewServerUrl()
            + "order/cancelOrder?orderId=";//取消订单
    @Deprecated
    public static final String CANCELVISAORDER = hostUrl_NewServerUrl()
            + "order/cancelVisaOrder?visaOrderId=";//取消签证订单
    @Deprecated
    public static final String GETREMAININGTIME = hostUrl_NewServerUrl()
            + "order/getRemainingTime?";//获取订单倒计时 订单类型--产品订单type =1 签证订单type =2
    @Deprecated
    public static final String ENTRANCETIKCETGOODS = hostUrl_NewServerUrl() +
            "httpRequest/checkGroupStoreForScenicTicketProductOrder?orderId="; //景点门票出团信息
    @Deprecated
    public static final String CRUISEGROUP = hostUrl_NewServerUrl()
            + "cruise/getCruiseTripDate/";//邮轮出团日期
    /**
     * The start city name is appended directly after startCityName=.
     */
    public static final String CRUISE_RECOMMEND_ROUTE = hostUrl_NewServerUrl()
            + "cruise/getCruiseRecommendProduct?startCityName=";//邮轮推荐路线
    @Deprecated
    public static final String CARTRAVELPRODUCT = hostUrl_NewServerUrl()
            + "excursions/excursionsDetail/";//出游地-详情
    @Deprecated
    public static final String CARTRAVELGROUP = hostUrl_NewServerUrl()
            + "excursions/getExcursionGroupDate/";//出游地-出团日期
    @Deprecated
    public static final String getProductComments = hostUrl_NewServerUrl()
            + "userComments/getProductComments?";//出游地-获取评论

    /**
     * Reads the flag fresh from PreferenceUtil on each call, so it can differ from the flag that
     * was used when the static URL fields were built.
     */
    public static int getContextUrlFlag(){
        return PreferenceUtil.getContextUrlFlag();
    }

}
