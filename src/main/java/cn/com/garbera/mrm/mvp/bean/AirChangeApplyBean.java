/*
 * Holds the result of a flight change application: order, child and change identifiers, a success
 * flag, a reason, an amount, per-group price info and a list of progress entries. Price info
 * splits into two entries of the same nested type, each with a fee string and a count. None of the
 * classes here implement Serializable, and each accessor only stores or returns a field. Unset
 * references read null and ints read 0.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

public class AirChangeApplyBean {

    private String order_no;
    private String child_no; //子单号
    /**
     * order_id is held as a String here, so it is never parsed or range-checked.
     */
    private String order_id;
    private String change_id; //改签单号
    /**
     * is_success is an int that reads 0 when never set, and nothing here maps its values to an
     * outcome.
     */
    private int is_success;
    private String reason;
    /**
     * The amount is a string, so callers must parse it before doing arithmetic. Nothing here ties
     * it to the fees in price_info.
     */
    private String amount;
    private PriceInfoBean price_info;
    /**
     * The progress list is stored as given and may be null, and its order is kept as set.
     */
    private List<AirProgressBean> progress;

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getChild_no() {
        return child_no;
    }

    public void setChild_no(String child_no) {
        this.child_no = child_no;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getChange_id() {
        return change_id;
    }

    public void setChange_id(String change_id) {
        this.change_id = change_id;
    }

    public int getIs_success() {
        return is_success;
    }

    public void setIs_success(int is_success) {
        this.is_success = is_success;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public PriceInfoBean getPrice_info() {
        return price_info;
    }

    public void setPrice_info(PriceInfoBean price_info) {
        this.price_info = price_info;
    }

    public List<AirProgressBean> getProgress() {
        return progress;
    }

    public void setProgress(List<AirProgressBean> progress) {
        this.progress = progress;
    }

    /**
     * Both fields use the same PersonInfoBean type; either may be null independently, so callers
     * check each one before reading its fee or count.
     */
    public static class PriceInfoBean {

        private PersonInfoBean adu;
        private PersonInfoBean chi;

        public PersonInfoBean getAdu() {
            return adu;
        }

        public void setAdu(PersonInfoBean adu) {
            this.adu = adu;
        }

        public PersonInfoBean getChi() {
            return chi;
        }

        public void setChi(PersonInfoBean chi) {
            this.chi = chi;
        }

    }

    /**
     * Each instance pairs a fee string with an int count. Nothing here multiplies or checks the
     * fee against the count.
     */
    public static class PersonInfoBean {
        private String all_fee;
        /**
         * nums reads 0 when never set, which looks the same as an explicit count of zero.
         */
        private int nums;

        public String getAll_fee() {
            return all_fee;
        }

        public void setAll_fee(String all_fee) {
            this.all_fee = all_fee;
        }

        public int getNums() {
            return nums;
        }

        public void setNums(int nums) {
            this.nums = nums;
        }
    }

}
