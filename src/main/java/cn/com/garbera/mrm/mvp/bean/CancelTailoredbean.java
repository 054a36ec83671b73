package cn.com.garbera.mrm.mvp.bean;

/**
 * Response of cancelTailored (取消需求定制). No caller reads its fields.
 */
public class CancelTailoredbean {
}
