/*
 * Gathers shared string keys and fixed values: names of extras passed between pages, keys under
 * which location data is stored, a result code, a link prefix, an app id, database file names, and
 * a fixed list of issuing places for identity documents.
 */
package cn.com.garbera.basecoremodel.constant;

import java.util.Arrays;
import java.util.List;

/**
 * 页面跳转参数名、本地存储键等公共常量
 */
public class Constant {
    //页面跳转参数
    public static final String PRODUCT_ID = "product_id";
    /**
     * Each value is only a key; sender and reader must use the same constant, and changing a value
     * breaks pages or stored data that use the old key.
     */
    public static final String PRODUCT_TYPE = "product_type";
    public static final String PRODUCT_ORG_ID = "product_org_id";
    public static final String ORDER_TYPE = "order_type";
    public static final String DATA_URL = "data_url";
    public static final String Title = "title";
    public static final String isHaveJS = "isHaveJS";
    public static final String AWAYS_HIDE_SHARE = "aways_hide_share";
    public static final String WHITE_HEADER = "white_header";
    public static final String SHOW_INDEX = "show_index";
    public static final String FromWhere = "from_where";
    public static final String FROM_BOOK_PAGE = "from_book_page";
    public static final String IS_RESULT_FINISH = "is_result_finish";
    public static final String CITY_NAME = "city_name";
    /**
     * CITY_CODE is "city_code" while the location key city_code below is "location_city_code", so
     * the two never collide despite the similar names.
     */
    public static final String CITY_CODE = "city_code";
    public static final String START_NAME = "start_name";
    public static final String DESTINATION_NAME = "destination_name";
    public static final String CHECK_IN_DATE = "check_in_date";
    public static final String CHECK_OUT_DATE = "check_out_date";
    public static final String PRICE = "price";
    /**
     * RAVELDAYS maps to "travel_days"; use the constant rather than a retyped string.
     */
    public static final String RAVELDAYS = "travel_days";
    public static final String ARTICLE_ID = "article_id";
    public static final String BLOGGER_ID = "blogger_id";
    public static final String VISA_INFORMATION_DATA = "visa_information_data";
    public static final String SHOPPING_ACTIVITY_DATA = "shopping_activity_data";
    public static final String RECOMMEND_ACTIVITY_DATA = "recommend_activity_data";

    //登录成功的 resultCode
    public static final int LOGIN_SUCCESS = 1001;

    //定位信息存储键
    public static final String LOCATION_CITY = "location_city";
    public static final String provice = "provice";
    public static final String city_code = "location_city_code";
    public static final String district = "district";
    public static final String latitude = "latitude";
    public static final String longitude = "longitude";

    //网页唤起 app 的跳转前缀，其后为 "类型/参数/..."
    public static final String THREE_OPEN_APP_STR = "ykly://";

    //微信开放平台 AppID(本构建不接微信)
    public static final String WEIXIN_APP_ID = "wx0000000000000000";

    //机场城市数据库：assets 中的分段文件名与复制后的数据库名
    public static final String AIRASSETS_NAME = "air_city.db";
    /**
     * Both names hold the same string, so the assets file and the copied database share one file
     * name.
     */
    public static final String AIRDB_NAME = "air_city.db";

    /**
     * 证件签发地列表
     */
    public static List<String> cityData() {
        // Arrays.asList gives a new fixed-size list of 34 entries on every call: set works, while
        // add and remove throw UnsupportedOperationException.
        return Arrays.asList("北京", "天津", "河北", "山西", "内蒙古", "辽宁", "吉林", "黑龙江",
                "上海", "江苏", "浙江", "安徽", "福建", "江西", "山东", "河南", "湖北", "湖南",
                "广东", "广西", "海南", "重庆", "四川", "贵州", "云南", "西藏", "陕西", "甘肃",
                "青海", "宁夏", "新疆", "香港", "澳门", "台湾");
    }
}
