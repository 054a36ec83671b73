package cn.com.garbera.mrm.mvp.bean;

/**
 * 最低提现金额
 */
public class MinWithdrawMoney {

}
