package cn.com.garbera.mrm.mvp.adapter;

/**
 * Response of getBank (API_200619_, API_tc). No caller reads its fields.
 */
public class BankBean {
}
