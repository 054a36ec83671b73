package cn.com.garbera.mrm.mvp.bean;

// 全部好货接口的返回；没有调用方读取其中的字段
public class AllGoodsStuffBean {
}
