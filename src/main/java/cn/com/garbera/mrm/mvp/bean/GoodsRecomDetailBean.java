package cn.com.garbera.mrm.mvp.bean;

/**
 * Response of getGoodsRecomDetail. No caller reads its fields.
 */
public class GoodsRecomDetailBean {
}
