/*
 * Holds DataBean, a read-only group pairing an int type with a list of AirTicketCityNewBean
 * entries; type reads 0 and list null when absent.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

public class AirCityChooseBean {

    public static class DataBean {
        private int type;
        private List<AirTicketCityNewBean> list;

        public int getType() {
            return type;
        }

        public List<AirTicketCityNewBean> getList() {
            return list;
        }
    }
}
