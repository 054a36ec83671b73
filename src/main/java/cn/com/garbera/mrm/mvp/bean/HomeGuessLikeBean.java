/*
 * Models a nested record of a status flag, a message and a DataBean payload, where the payload
 * carries a count, a list of ProductSolrListBean entries and several lists of strings or integers.
 * Every level is plain private fields behind getter and setter pairs, and no method reads another
 * field, converts a value or checks input, so callers do all validation. Until a setter runs, int
 * fields read 0 and references read null, so callers must null-check lists before iterating.
 * Setters store the caller's reference and getters return it, so list changes made through either
 * side are shared.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

/**
 * Top-level holder; flag and msg sit beside data rather than inside it, so a caller can read them
 * even when data is null.
 */
public class HomeGuessLikeBean {
    /**
     * Int status value with no range check; an unset flag reads 0, the same as an explicit 0.
     */
    private int flag;
    private String msg;
    private DataBean data;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Payload type nested statically, so instances exist without an outer HomeGuessLikeBean and
     * can be built or passed on alone.
     */
    public static class DataBean {
        /**
         * Stored independently of productSolrList, and setting one never updates the other, so
         * count can differ from productSolrList.size(), for example count 40 beside a list of 10
         * entries, or count 0 with a null list.
         */
        private int count;
        private List<ProductSolrListBean> productSolrList;
        private List<String> startCitys;
        /**
         * Declared with a wildcard type, so elements come back only as Object and nothing but null
         * can be added through this reference; the setter accepts a list of any element type.
         */
        private List<?> startCitysGY;
        private List<String> arriveCitys;
        private List<String> days;
        /**
         * Boxed integers: an element may be null, and unboxing a null element into an int throws
         * NullPointerException.
         */
        private List<Integer> productClasses;
        private List<String> months;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<ProductSolrListBean> getProductSolrList() {
            return productSolrList;
        }

        /**
         * Keeps the given list as is, with no copy or null check; passing null clears the entries.
         */
        public void setProductSolrList(List<ProductSolrListBean> productSolrList) {
            this.productSolrList = productSolrList;
        }

        public List<String> getStartCitys() {
            return startCitys;
        }

        public void setStartCitys(List<String> startCitys) {
            this.startCitys = startCitys;
        }

        public List<?> getStartCitysGY() {
            return startCitysGY;
        }

        public void setStartCitysGY(List<?> startCitysGY) {
            this.startCitysGY = startCitysGY;
        }

        public List<String> getArriveCitys() {
            return arriveCitys;
        }

        public void setArriveCitys(List<String> arriveCitys) {
            this.arriveCitys = arriveCitys;
        }

        public List<String> getDays() {
            return days;
        }

        public void setDays(List<String> days) {
            this.days = days;
        }

        public List<Integer> getProductClasses() {
            return productClasses;
        }

        public void setProductClasses(List<Integer> productClasses) {
            this.productClasses = productClasses;
        }

        public List<String> getMonths() {
            return months;
        }

        public void setMonths(List<String> months) {
            this.months = months;
        }

        /**
         * One product entry, also static so it stands alone; its ids, counts and day values are
         * ints defaulting to 0, while names, productNo and both prices are strings defaulting to
         * null.
         */
        public static class ProductSolrListBean {
            private int id;
            private int orgId;
            private int isSelf;
            private int productId;
            private String productNo;
            private String departureCityName;
            private String startCityName;
            private String productName;
            /**
             * tripDays and tripNight are set separately and nothing ties them, so a pair such as 5
             * and 4 is never checked against each other.
             */
            private int tripDays;
            private int tripNight;
            private String destinationCityName;
            private String arriveCityName;
            private String companyName;
            /**
             * Prices are kept as text, so summing or comparing them needs parsing by the caller;
             * compared as strings, "100" sorts before "99", and a non-numeric value such as "abc"
             * is stored unchanged.
             */
            private String minOutPrice;
            private String minPeerPrice;
            /**
             * Accessor names keep the field's underscored form, getClass_id_1 and setClass_id_1,
             * so renaming the field means renaming both methods.
             */
            private int class_id_1;
            private int sales;
            private List<String> productTheme;
            private List<String> productPics;
            private List<String> quotationDates;
            /**
             * Boxed like productClasses: null elements are allowed and fail only when unboxed.
             */
            private List<Integer> needSecondConfirm;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getOrgId() {
                return orgId;
            }

            public void setOrgId(int orgId) {
                this.orgId = orgId;
            }

            public int getIsSelf() {
                return isSelf;
            }

            public void setIsSelf(int isSelf) {
                this.isSelf = isSelf;
            }

            public int getProductId() {
                return productId;
            }

            public void setProductId(int productId) {
                this.productId = productId;
            }

            public String getProductNo() {
                return productNo;
            }

            public void setProductNo(String productNo) {
                this.productNo = productNo;
            }

            public String getDepartureCityName() {
                return departureCityName;
            }

            public void setDepartureCityName(String departureCityName) {
                this.departureCityName = departureCityName;
            }

            public String getStartCityName() {
                return startCityName;
            }

            public void setStartCityName(String startCityName) {
                this.startCityName = startCityName;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public int getTripDays() {
                return tripDays;
            }

            public void setTripDays(int tripDays) {
                this.tripDays = tripDays;
            }

            public int getTripNight() {
                return tripNight;
            }

            public void setTripNight(int tripNight) {
                this.tripNight = tripNight;
            }

            public String getDestinationCityName() {
                return destinationCityName;
            }

            public void setDestinationCityName(String destinationCityName) {
                this.destinationCityName = destinationCityName;
            }

            public String getArriveCityName() {
                return arriveCityName;
            }

            public void setArriveCityName(String arriveCityName) {
                this.arriveCityName = arriveCityName;
            }

            public String getCompanyName() {
                return companyName;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public String getMinOutPrice() {
                return minOutPrice;
            }

            public void setMinOutPrice(String minOutPrice) {
                this.minOutPrice = minOutPrice;
            }

            public String getMinPeerPrice() {
                return minPeerPrice;
            }

            public void setMinPeerPrice(String minPeerPrice) {
                this.minPeerPrice = minPeerPrice;
            }

            public int getClass_id_1() {
                return class_id_1;
            }

            public void setClass_id_1(int class_id_1) {
                this.class_id_1 = class_id_1;
            }

            public int getSales() {
                return sales;
            }

            public void setSales(int sales) {
                this.sales = sales;
            }

            public List<String> getProductTheme() {
                return productTheme;
            }

            public void setProductTheme(List<String> productTheme) {
                this.productTheme = productTheme;
            }

            public List<String> getProductPics() {
                return productPics;
            }

            public void setProductPics(List<String> productPics) {
                this.productPics = productPics;
            }

            public List<String> getQuotationDates() {
                return quotationDates;
            }

            public void setQuotationDates(List<String> quotationDates) {
                this.quotationDates = quotationDates;
            }

            public List<Integer> getNeedSecondConfirm() {
                return needSecondConfirm;
            }

            /**
             * Like the other setters, it replaces the list reference and leaves any list
             * previously held untouched for whoever else still references it.
             */
            public void setNeedSecondConfirm(List<Integer> needSecondConfirm) {
                this.needSecondConfirm = needSecondConfirm;
            }
        }
    }
}
