/*
 * Models a product list result: an outer envelope with an int flag and a message, and a DataBean
 * with a count, several lists of filter values and the product rows as ProductSolrListBean items.
 * Every getter returns its field unchanged, so any list or nested bean that was never set comes
 * back null. Callers must null-check each level in turn: data first, then productSolrList, then
 * each row's own lists. Unlike the banner and search beans, none of these classes implements
 * Serializable.
 */
package cn.com.garbera.basecoremodel.bean;

import java.util.List;

public class CommonProductListBean {

    /**
     * A primitive int, so a missing value reads as 0 rather than null and cannot be told apart
     * from an explicit 0.
     */
    private int flag;
    private String msg;
    /**
     * Null until setData is called, and getData has no fallback, so check it before reaching count
     * or any list.
     */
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
     * count is set independently of productSolrList, so nothing here keeps count equal to
     * productSolrList.size(). For example, a count of 50 can sit next to a list of 10 rows.
     */
    public static class DataBean {

        private int count;
        private List<String> startCitys;
        private List<String> arriveCitys;
        private List<String> days;
        /**
         * Unlike the other filter lists, this one holds Integer values. A null element would throw
         * NullPointerException when unboxed to int.
         */
        private List<Integer> productClasses;
        private List<String> lineStyle;
        private List<String> months;
        private List<String> productTheme;
        private List<ProductSolrListBean> productSolrList;
        /**
         * Kept as a separate list from startCitys; neither getter merges or copies one into the
         * other.
         */
        private List<String> startCitysGY;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        /**
         * Returns the stored list reference or null. Callers that iterate must guard against null,
         * and changing the returned list changes this bean's data.
         */
        public List<ProductSolrListBean> getProductSolrList() {
            return productSolrList;
        }

        public void setProductSolrList(List<ProductSolrListBean> productSolrList) {
            this.productSolrList = productSolrList;
        }

        public List<String> getStartCitys() {
            return startCitys;
        }

        public void setStartCitys(List<String> startCitys) {
            this.startCitys = startCitys;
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

        public List<String> getLineStyle() {
            return lineStyle;
        }

        public void setLineStyle(List<String> lineStyle) {
            this.lineStyle = lineStyle;
        }

        public List<String> getMonths() {
            return months;
        }

        public void setMonths(List<String> months) {
            this.months = months;
        }

        public List<String> getProductTheme() {
            return productTheme;
        }

        public void setProductTheme(List<String> productTheme) {
            this.productTheme = productTheme;
        }

        public List<String> getStartCitysGY() {
            return startCitysGY;
        }

        public void setStartCitysGY(List<String> startCitysGY) {
            this.startCitysGY = startCitysGY;
        }

        /**
         * Identifiers, trip lengths and sales are primitive ints, so a missing numeric value reads
         * as 0. Text, price and list fields are references that stay null until set.
         */
        public static class ProductSolrListBean {

            /**
             * id and productId are separate fields set independently, and nothing here ties one to
             * the other.
             */
            private int id;

            private int orgId;

            private int isSelf;

            private int productId;


            private String productNo;


            private String departureCityName;


            private String startCityName;


            private String productName;


            private int tripDays;


            /**
             * Stored independently of tripDays, so nothing here enforces any relation between the
             * two counts.
             */
            private int tripNight;


            private String destinationCityName;


            private String arriveCityName;


            private String companyName;


            /**
             * Prices are kept as strings, so sorting or comparing them needs parsing first.
             * Compared as strings, "100" sorts before "99".
             */
            private String minOutPrice;


            private String minPeerPrice;


            private int class_id_1;


            private int sales;


            private List<String> productPics;


            private List<String> quotationDates;

            /**
             * 2次确认
             */
            private List<Integer> needSecondConfirm;
            /**
             * 出发日期
             */

            private List<String> departureDates;

            /**
             * A single string per product, while DataBean holds a list named lineStyle. The
             * spellings differ, so code that maps between them must use each name exactly as
             * written.
             */
            private String lineStype;

            /**
             * 产品主题
             */

            private List<String> productTheme;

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

            public List<String> getProductPics() {
                return productPics;
            }

            public void setProductPics(List<String> productPics) {
                this.productPics = productPics;
            }

            /**
             * Dates are held as strings, and no format is checked or enforced here.
             */
            public List<String> getQuotationDates() {
                return quotationDates;
            }

            public void setQuotationDates(List<String> quotationDates) {
                this.quotationDates = quotationDates;
            }

            /**
             * The list is null until set, and its Integer elements throw NullPointerException if a
             * null one is unboxed to int.
             */
            public List<Integer> getNeedSecondConfirm() {
                return needSecondConfirm;
            }

            public void setNeedSecondConfirm(List<Integer> needSecondConfirm) {
                this.needSecondConfirm = needSecondConfirm;
            }

            public List<String> getDepartureDates() {
                return departureDates;
            }

            public void setDepartureDates(List<String> departureDates) {
                this.departureDates = departureDates;
            }

            public String getLineStype() {
                return lineStype;
            }

            public void setLineStype(String lineStype) {
                this.lineStype = lineStype;
            }

            public List<String> getProductTheme() {
                return productTheme;
            }

            public void setProductTheme(List<String> productTheme) {
                this.productTheme = productTheme;
            }
        }
    }
}
