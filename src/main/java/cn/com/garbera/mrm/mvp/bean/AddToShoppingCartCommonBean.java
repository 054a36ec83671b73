package cn.com.garbera.mrm.mvp.bean;

// 农产品退款接口的返回；没有调用方读取其中的字段
public class AddToShoppingCartCommonBean {
}
