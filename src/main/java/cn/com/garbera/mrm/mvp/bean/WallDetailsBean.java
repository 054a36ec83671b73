/*
 * Describes one wallet record: creation time, profit share amount and withdrawal status.
 */
package cn.com.garbera.mrm.mvp.bean;

public class WallDetailsBean {
    public static class DataBean {
        public static class RecordsBean {

            private String creatTime;
            /**
             * The amount and the status are both text, so callers parse or compare strings.
             */
            private String shareProfitAmount;
            private String withdrawStatus;

            public String getCreatTime() {
                return creatTime;
            }

            public String getShareProfitAmount() {
                return shareProfitAmount;
            }

            public String getWithdrawStatus() {
                return withdrawStatus;
            }
        }
    }
}
