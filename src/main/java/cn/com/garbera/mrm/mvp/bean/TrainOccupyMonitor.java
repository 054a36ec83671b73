/*
 * Wraps pay_info, whose one flag listen_continue is read by isListen_continue and is false when
 * unset.
 */
package cn.com.garbera.mrm.mvp.bean;

public class TrainOccupyMonitor {

    private PayInfoBean pay_info;

    public PayInfoBean getPay_info() {
        return pay_info;
    }

    public static class PayInfoBean {

        private boolean listen_continue;

        public boolean isListen_continue() {
            return listen_continue;
        }
    }
}
