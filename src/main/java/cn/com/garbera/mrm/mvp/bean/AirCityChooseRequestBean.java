/*
 * Write-only request wrapper: fill a DataBean with city_search, then attach it through setData;
 * without that call the data field stays null.
 */
package cn.com.garbera.mrm.mvp.bean;

public class AirCityChooseRequestBean {
    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String city_search;

        public void setCity_search(String city_search) {
            this.city_search = city_search;
        }
    }
}
