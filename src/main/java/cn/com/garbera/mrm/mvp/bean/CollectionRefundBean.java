package cn.com.garbera.mrm.mvp.bean;

/**
 * Response of deleteCollection. No caller reads its fields.
 */
public class CollectionRefundBean {
}
