/*
 * Opens a Udesk customer-service chat for the current user and reports the product or order being
 * asked about to the agent side. The constructor stores the product and order fields, and init
 * then builds the chat configuration from them and enters the chat. sendTrace turns the same
 * fields into a behaviour trace and posts it. Every request identifies the user with the token
 * from PhoneUtils.getSDKToken, so chat, trace and order messages share one identity. The fields
 * must be filled before init or sendTrace runs, since both read them as they stand at call time.
 */
package com.galnovex.ykly.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.com.garbera.basecoremodel.utils.StateValueUtils;
import cn.udesk.JsonUtils;
import cn.udesk.UdeskSDKManager;
import cn.udesk.UdeskUtil;
import cn.udesk.config.UdeskConfig;
import cn.udesk.model.UdeskCommodityItem;

import com.google.gson.Gson;
import com.galnovex.ykly.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import udesk.core.model.OrderBean;
import udesk.core.model.Product;
import udesk.core.model.TraceBean;

public class KefuUtils {

    public static final String FROM_TYPE_ORDER = "order";
    public static final String FROM_TYPE_PRODUCT = "product";
    public static final String FROM_TYPE_NORMAL = "normal";

    public boolean isOrderDetail = false;//是否是订单详情
    public Context mContext;
    public String title, image, url, price, productId;
    public String fromType;
    public String orderId, createTime, orderStatus, payTime, remark;
    public int productType;

    /**
     * Copies each argument into its field. An empty or null image is replaced by a fixed default
     * picture URL, so a commodity card or trace built from this object always carries an image.
     */
    public KefuUtils(Context context, String fromType, String image, String title, String url, String price, String orderId, String createTime, String orderStatus, String payTime, String remark) {
        this.mContext = context;
        this.fromType = fromType;
        this.image = TextUtils.isEmpty(image) ?
                "https://cdn.example/bom/uploads/20200306/7fd876e8fa34045f32dc95c755aa0a13.png" : image;
        this.orderId = orderId;
        this.url = url ;
        this.title = title;
        this.price = price;
        this.createTime = createTime;
        this.orderStatus = orderStatus;
        this.payTime = payTime;
        this.remark = remark;

    }

    /**
     * Builds the chat configuration: title-bar and message colours, back icon and commodity-card
     * colours, a fixed agent group, and which input tools are enabled (photo, camera, emoji and
     * form on; voice and file off). The user's avatar comes from StateValueUtils.getHeaderImg at
     * the time of the call.
     */
    private UdeskConfig.Builder makeBuilder() {

        //更新头像
        String headerImg = StateValueUtils.getHeaderImg();
        //订单商品信息
        UdeskCommodityItem commodity = null;
        //普通商品类型
        if (FROM_TYPE_PRODUCT.equals(fromType)) {
            // Only the product type gets a commodity card, and createCommodity still returns null
            // when the title is empty. In every other case a null commodity is passed to
            // setCommodity.
            commodity = createCommodity();
        }

        UdeskConfig.Builder builder = new UdeskConfig.Builder();
        builder.setUdeskTitlebarBgResId(R.color.all_white)//标题栏背景色
                .setUdeskTitlebarMiddleTextResId(R.color.text_color_333333)//标题栏标题文字颜色
                .setUdeskIMLeftTextColorResId(R.color.text_color_333333)//聊天consult字体颜色
                .setUdeskIMRightTextColorResId(R.color.udesk_color_im_text_right1)//聊天用户字体颜色
                .setUdeskIMAgentNickNameColorResId(R.color.udesk_color_im_left_nickname1)//客服字体颜色
                .setUdeskIMTimeTextColorResId(R.color.udesk_color_im_time_text1)//聊天界面时间显示区域颜色
                .setUdeskIMTipTextColorResId(R.color.udesk_color_im_tip_text1)//提示区域字体颜色
                .setUdeskbackArrowIconResId(R.drawable.img_back_title_black)//左上角返回箭头的icon
                .setUdeskCommityBgResId(R.color.udesk_color_im_commondity_bg1)//商品详情背景颜色
                .setUdeskCommityTitleColorResId(R.color.text_color_333333)//商品详情标题颜色
                .setUdeskCommitysubtitleColorResId(R.color.root_money_color)//商品详情二标题颜色
                .setUdeskCommityLinkColorResId(R.color.udesk_color_im_commondity_link1)//商品详情链接颜色
                .setGroupId("177771", true)//设置群组ID
                .setCommodity(commodity)//商品消息设置
                .setUseVoice(false)//录音
                .setUsephoto(true)//照片
                .setUsecamera(true)//摄像头
                .setUsefile(false)//文件
                .setUseEmotion(true)//是否显示表情按钮
                .setUserForm(true)//是否使用表单
                .setCustomerUrl(headerImg);//自定义头像地址

        return builder;
    }

    /**
     * Reads the token once and passes it both to the default user info and to entryChat, so the
     * two always carry the same identity. Returns this so calls can be chained.
     */
    public KefuUtils init() {
        String sdkToken = PhoneUtils.getSDKToken(mContext);
        UdeskConfig.Builder builder = makeBuilder();
        builder.setDefaultUserInfo(getDefaultUserInfo(sdkToken));
        UdeskSDKManager.getInstance().entryChat(mContext, builder.build(), sdkToken);
        return this;
    }


    //获取客户信息，初始化客服界面
    public Map<String, String> getDefaultUserInfo(String sdkToken) {
        // The map always holds sdk_token. nick_name and cellphone are added only when
        // StateValueUtils reports a logged-in user, so a logged-out user shows up as the token
        // alone.
        Map<String, String> info = new HashMap<String, String>();
        info.put("sdk_token", sdkToken);
        if (StateValueUtils.getLoginState()) {
            //姓名
            info.put("nick_name", StateValueUtils.getUserNickName());
            //电话号码
            info.put("cellphone", StateValueUtils.getMobile());
        }

        return info;
    }

    //发送客户信息，发送到云客坐席
    public KefuUtils sendTrace(String fromType, String image, String title, String url, String price, String orderId, String createTime, String orderStatus, String payTime, String remark) {
        // Overwrites all ten fields, then sends the trace built from them. Unlike the constructor,
        // image is stored as given with no default, so an empty image here means the trace carries
        // no image URL.
        this.fromType = fromType;
        this.image = image;
        this.orderId = orderId;
        this.url = url;
        this.title = title;
        this.price = price;
        this.createTime = createTime;
        this.orderStatus = orderStatus;
        this.payTime = payTime;
        this.remark = remark;
        return this.sendTrace();
    }


    /**
     * Builds a trace whose type is always "product", even for orders, and whose name is the title.
     * It also carries a date from UdeskUtil.getCurrentDate and a list of text lines. The URL and
     * image are attached only when they are non-empty.
     */
    public KefuUtils sendTrace() {
        TraceBean traceBean = new TraceBean();
        traceBean.setType("product");
        TraceBean.DataBean dataBean = new TraceBean.DataBean();
        dataBean.setName(title);
        if (!TextUtils.isEmpty(url)) {
            dataBean.setUrl(url);
        }
        if (!TextUtils.isEmpty(image)) {
            dataBean.setImgUrl(image);
        }
        dataBean.setDate(UdeskUtil.getCurrentDate());
        List<TraceBean.DataBean.ParamsBean> paramList = new ArrayList<>();

        // Each optional line is added only when its field is non-empty, always in this order:
        // price, number, order time, status, pay time. All lines use the same style, #333333 at
        // size "14" with no break or fold. remark is not part of the trace.
        if (!TextUtils.isEmpty(price)) {
            TraceBean.DataBean.ParamsBean param_price = new TraceBean.DataBean.ParamsBean();
            param_price.setBreakX(false);
            param_price.setColor("#333333");
            param_price.setFold(false);
            param_price.setSize("14");
            param_price.setText("价格:" + price);
            paramList.add(param_price);
        }
        if (!TextUtils.isEmpty(orderId)) {
            TraceBean.DataBean.ParamsBean param_order_no = new TraceBean.DataBean.ParamsBean();
            param_order_no.setBreakX(false);
            param_order_no.setColor("#333333");
            param_order_no.setFold(false);
            param_order_no.setSize("14");

            // The label reads "商品编号" only for the product type. The order type and any other value
            // get "订单编号", so fromType "normal" with orderId "A1" yields "订单编号:A1".
            if (FROM_TYPE_ORDER.equals(fromType)) {
                param_order_no.setText("订单编号:" + orderId);
            } else if (FROM_TYPE_PRODUCT.equals(fromType)) {
                param_order_no.setText("商品编号:" + orderId);
            } else {
                param_order_no.setText("订单编号:" + orderId);
            }
            paramList.add(param_order_no);
        }
        if (!TextUtils.isEmpty(createTime)) {
            TraceBean.DataBean.ParamsBean param_createTime = new TraceBean.DataBean.ParamsBean();
            param_createTime.setBreakX(false);
            param_createTime.setColor("#333333");
            param_createTime.setFold(false);
            param_createTime.setSize("14");
            param_createTime.setText("下单时间:" + createTime);
            paramList.add(param_createTime);
        }
        if (!TextUtils.isEmpty(orderStatus)) {
            TraceBean.DataBean.ParamsBean param_order_status = new TraceBean.DataBean.ParamsBean();
            param_order_status.setBreakX(false);
            param_order_status.setColor("#333333");
            param_order_status.setFold(false);
            param_order_status.setSize("14");
            param_order_status.setText("订单状态:" + orderStatus);
            paramList.add(param_order_status);
        }
        if (!TextUtils.isEmpty(payTime)) {
            TraceBean.DataBean.ParamsBean param_payTime = new TraceBean.DataBean.ParamsBean();
            param_payTime.setBreakX(false);
            param_payTime.setColor("#333333");
            param_payTime.setFold(false);
            param_payTime.setSize("14");
            param_payTime.setText("付款时间:" + payTime);
            paramList.add(param_payTime);
        }
        dataBean.setParams(paramList);
        traceBean.setData(dataBean);

        String sdkToken = PhoneUtils.getSDKToken(mContext);
        // Logs the full trace JSON at error level under the tag testSDK before sending it.
        Log.e("testSDK", "traceBean:" + new Gson().toJson(traceBean));
        // Domain, app key and app id are read from the SDK manager for this context. The token is
        // recomputed here, so it reflects the login state at the moment of sending, not the state
        // when init ran.
        UdeskSDKManager.getInstance().sendBehaviorTraces(
                //云客后台接入的域名地址 https://xxx.udesk.cn
                UdeskSDKManager.getInstance().getDomain(mContext),
                //云客后台查看 appKey
                UdeskSDKManager.getInstance().getAppkey(mContext),
                //用户唯一标示
                sdkToken,
                //在云客后台对应创建的租户 id
                UdeskSDKManager.getInstance().getAppId(mContext),
                //traceJson
                JsonUtils.getTraceJson(traceBean));
        return this;
    }



    /**
     * Builds an order record in which name and order number are always set and every other field
     * is set only when non-empty. It is posted through sendCustomerOrder with the same domain,
     * key, token and app id as the trace.
     */
    private void sendCustomerOrder(String name, String url, String price, String order_no,
                                   String order_at, String status, String pay_at, String remark) {
        OrderBean orderBean = new OrderBean();
        orderBean.setName(name);
        if (!TextUtils.isEmpty(url)) {
            orderBean.setUrl(url);
        }
        orderBean.setOrder_no(order_no);
        if (!TextUtils.isEmpty(order_at)) {
            orderBean.setOrder_at(order_at);
        }
        if (!TextUtils.isEmpty(price)) {
            orderBean.setPrice(price);
        }
        if (!TextUtils.isEmpty(pay_at)) {
            orderBean.setPay_at(pay_at);
        }
        if (!TextUtils.isEmpty(status)) {
            orderBean.setStatus(status);
        }
        if (!TextUtils.isEmpty(remark)) {
            orderBean.setRemark(remark);
        }

        String sdkToken = PhoneUtils.getSDKToken(mContext);
        UdeskSDKManager.getInstance().sendCustomerOrder(
                //云客后台接入的域名地址 https://xxx.udesk.cn
                UdeskSDKManager.getInstance().getDomain(mContext),
                //云客后台查看 appKey
                UdeskSDKManager.getInstance().getAppkey(mContext),
                //用户唯一标示
                sdkToken,
                //在云客后台对应创建的租户 id
                UdeskSDKManager.getInstance().getAppId(mContext),
                //orderJson
                JsonUtils.getOrderJson(orderBean));

    }

    /**
     * Returns null for an empty title, which leaves the chat without a card. The subtitle is "¥ "
     * plus the price, for example price "99" gives "¥ 99", and it is an empty string when there is
     * no price.
     */
    private UdeskCommodityItem createCommodity() {
        if (TextUtils.isEmpty(title)) {
            return null;
        }

        UdeskCommodityItem commodity = new UdeskCommodityItem();

        commodity.setTitle(title);//商品标题
        commodity.setSubTitle(TextUtils.isEmpty(price) ? "" : "¥ " + price);//商品子标题
        commodity.setThumbHttpUrl(image);//商品图片
        commodity.setCommodityUrl(url);//商品地址

        return commodity;
    }

    /**
     * The "" + value concatenation turns a null price or orderId into the text "null" in the
     * custom parameters. JSONObject.put can throw JSONException, so any exception is printed and
     * the method returns null instead of a partial product.
     */
    private Product createProduct() {

        try {
            Product product = new Product();
            product.setImgUrl(image);
            product.setName(title);
            product.setUrl(url);
            JSONObject json = new JSONObject();
            json.put("price", "" + price);
            json.put("no", "" + orderId);
            json.put("key", "value");
            product.setCustomParameters(json);

            List<Product.ParamsBean> paramList = new ArrayList<>();

            // The price line uses the same style as the trace lines, but the size here is an int
            // rather than a string.
            if (!TextUtils.isEmpty(price)) {
                Product.ParamsBean param_price = new Product.ParamsBean();
                param_price.setBreakX(false);
                param_price.setColor("#333333");
                param_price.setFold(false);
                param_price.setSize(14);
                param_price.setText("价格:" + price);
                paramList.add(param_price);
            }
            if (!TextUtils.isEmpty(orderId)) {
                Product.ParamsBean param_order_no = new Product.ParamsBean();
                param_order_no.setBreakX(false);
                param_order_no.setColor("#333333");
                param_order_no.setFold(false);
                param_order_no.setSize(14);
                if (FROM_TYPE_ORDER.equals(fromType)) {
                    param_order_no.setText("订单编号:" + orderId);
                } else if (FROM_TYPE_PRODUCT.equals(fromType)) {
                    param_order_no.setText("商品编号:" + orderId);
                } else {
                    param_order_no.setText("订单编号:" + orderId);
                }
            }

            product.setParams(paramList);

            return product;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
