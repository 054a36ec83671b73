/*
 * Integer tags that label events passed between screens, covering login state, messages, payments,
 * refunds, cancellations and refresh requests for each product line. The values run without gaps
 * from 1001 to 1061, one per constant, so no two tags collide. Sender and receiver must use the
 * same constant, because the number alone is what ties an event to its handlers. A new tag should
 * take the next free value, 1062, so that it stays unique; reusing a number would wake handlers
 * meant for another event. Some names carry misspellings or mixed case, and code must use them
 * exactly as declared.
 */
package cn.com.garbera.basecoremodel.constant;

/**
 * RxBus 公共事件标签
 */
public class RxBusTag {
    //更新消息
    public static final int UPDATEMESSAGEDATA = 1001;
    //本地消息更新
    public static final int UPDATEMESSAGEDATALACAL = 1002;
    //登出成功
    public static final int LOGINOUT = 1003;
    //酒店退款成功刷新
    public static final int HOTEL_REFUND_SUCCESS = 1004;
    //酒店支付成功刷新
    public static final int HOTEL_PAY_SUCCESS = 1005;
    //酒店取消订单成功
    public static final int HOTEL_CANCLE_SUCCESS = 1006;
    /**
     * Tag 1007 for a payment success. Its name is in mixed case, unlike its neighbours, and code
     * that refers to it must use this exact spelling.
     */
    public static final int Wechat_pay_success = 1007;
    /**
     * Tag 1008 marks a login success. It is the counterpart of LOGINOUT (1003), and the two values
     * differ, so a handler that should react to both must subscribe to each.
     */
    public static final int LOGIN_SUCCESS = 1008;
    //收藏列表更新
    public static final int COLLECTION_REFRESH = 1009;
    //更改头像
    public static final int USER_HEADER_IMAGE_CHANGE = 1010;
    //更改用户名
    public static final int USER_HEADER_NAME_CHANGE = 1011;
    //打开首页目的地
    public static final int OPEN_MAIN_DESTINATION_HOME = 1012;
    //购物车更新
    public static final int FARM_SHOPPOING_CART = 1013;

    //门票取消成功
    public static final int ENTRANCE_TICKET_CANCEL_SUCCESS = 1014;
    //门票退款成功
    public static final int ENTRANCE_TICKET_REFUND_SUCCESS = 1015;
    //门票支付成功
    public static final int ENTRANCE_TICKET_PAY_SUCCESS = 1016;

    //签证退款成功
    public static final int VISA_REFUND_SUCCESS = 1017;
    //签证取消成功
    public static final int VISA_CANCEL_SUCCESS = 1018;
    //签证支付成功
    public static final int VISA_PAY_SUCCESS = 1019;



    //跟团游退款成功
    public static final int LINE_REFUND_SUCCESS=1020;
    //跟团游取消订单成功
    public static final int LINE_CANCEL_SUCCES=1021;
    //跟团游支付成功
    public static final int LINE_PAY_SUCCES=1022;
    //机票退款成功
    public static final int AIR_TICKET_REFUND_SUCCESS = 1023;
    //机票支付成功
    public static final int AIR_TICKET_PAY_SUCCESS = 1024;
    //机票取消成功
    public static final int AIR_TICKET_CANCEL_SUCCESS = 1025;

    //农场订单提交成功
    public static final int FARM_SUBMIT_ORDER_SUCCESS = 1026;
    //个人页面刷新
    public static final int REFRESH_PERSONAL_PAGE = 1027;
    //火车票创建订单
    public static final int TRAIN_CREATE_ORDER=1028;
    //取消农场订单
    public static final int FARM_CANLRE_ORDER_SUCCESS = 1029;
    //退款农场订单
    public static final int FARM_REFUND_ORDER_SUCCESS = 1030;
    //农场订单确认收货
    public static final int FARM_SHOUHUO_SUCCESS = 1031;
    //农场订单取消成功
    public static final int FARM_CANCLE_SUCCESSED=1032;
    //火车票支付成功
    public static final int TRAIN_PAY_SUCCESS = 1033;
    //火车票取消成功
    public static final int TRAIN_CANCEL_SUCCESS = 1034;
    //农场支付成功
    public static final int FARM_PAY_SUCCESS=1035;
    //支付成功返回农场
    public static final int  FARM_ORDER_BACK=1036;
    //身份认证完成
    public static final int ID_CARD_FINISH=1037;
    //刷新火车票订单列表
    public static final int TRAIN_ORDER_LIST_REFRESH=1038;
    //刷新首页标签列表
    public static final int REFRESH_HOME_TAB_LIST=1039;
     //回到首页
    public static final int GO_HOME_TOP=1040;
    //机票改签成功刷新
    public static final int AIR_TICKET_CHANGE_SUCCESS=1041;
    //机票改签支付成功刷新
    public static final int AIR_TICKET_CHANGE_PAY_SUCCESS=1042;

    //机票订单详情刷新
    public static final int AIR_DETAIL_REFRESH=1043;
    //机票订单详情退款失败
    public static final int AIR_TICKET_REFUND_FAIL=1044;
    //刷新机票列表数据
    public static final int REFRESH_AIR_LIST=1045;
    //酒店订单详情页刷新
    public static final int HOTEL_DETAIL_REFRESH=1046;
    //刷新优惠券数量
    public static final int REFRESH_COUPON_NUM=1047;
    //门票订单详情页刷新
    public static final int TICKET_ORDER_DETAIL=1048;
    //目的地地址添加成功
    public static final int DESTINATION_ADDRESS_ADD_SUCESS=1049;
    //农场订单删除成功
    public static final int FARM_DELETE_ORDER_SUCCESS=1050;
    //进入商城加入购物车成功,刷新购物车
    public static final int DES_SHOP_FRESH_CART=1051;
    //无个人目的地
    public static final int DESTINATION_ADDRESS_NULL=1052;
    //支付消息
    public static final int GARBERA_PAY_MESSAGE=1053;
    //删除常用旅客
    public static final int DELETE_COMMON_TOURER=1054;
    //修改登录密码成功后
    public static final int CHANGE_PASS=1055;
    //关闭网页
    public static final int SET_WEB_CLOSE_STATE = 1056;
    //网页图片截屏
    public static final int WEB_IMAGE_SCREENCAPTURE = 1057;

    //目的地商城-立即购买下单
    public static final int DES_SHOP_PLACE_ORDER = 1058;

    //刷新未读邮件信息
    public static final int REFRESH_MY_MAIL_COUNT = 1059;
    /**
     * Tag 1060 is a separate value from REFRESH_MY_MAIL_COUNT (1059), so a handler listening for
     * one never receives the other.
     */
    public static final int REFRESH_UN_READ_MAIL_COUNT = 1060;
    //刷新门票/当地参团-详情 数据
    public static final int SCENIC_AREA_DETAIL_REFRESH = 1061;


}
