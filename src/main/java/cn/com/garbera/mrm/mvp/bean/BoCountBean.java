package cn.com.garbera.mrm.mvp.bean;

/**
 * Response of getBoCount (博主的粉丝数). No caller reads its fields.
 */
public class BoCountBean {
}
