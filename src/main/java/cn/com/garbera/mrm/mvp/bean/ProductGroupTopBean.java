/*
 * Carries a tour product's group header data: the line title, a category id, a list of months each
 * with a sales price, and a list of packages. Two client-kept selection indexes sit beside them.
 * Unlike the day calendar's -1 start, both indexes take Java's int default of 0, so a new instance
 * already reads as position 0 for month and package.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

/**
 * 线路产品团期：套餐与月份
 */
public class ProductGroupTopBean {
    private DataBean data;
    /** 客户端填写 */
    private int selectedCalendarPosition;
    /** 客户端填写 */
    private int selectedPackagePosition;

    public DataBean getData() {
        return data;
    }

    public int getSelectedCalendarPosition() {
        return selectedCalendarPosition;
    }

    /**
     * Stored without any range check against the size of calendar or set_meal.
     */
    public void setSelectedCalendarPosition(int selectedCalendarPosition) {
        this.selectedCalendarPosition = selectedCalendarPosition;
    }

    public int getSelectedPackagePosition() {
        return selectedPackagePosition;
    }

    public void setSelectedPackagePosition(int selectedPackagePosition) {
        this.selectedPackagePosition = selectedPackagePosition;
    }

    public static class DataBean {
        private String line_title;
        private String class_id_1;
        private List<CalendarBean> calendar;
        private List<SetMealBean> set_meal;

        public String getLine_title() {
            return line_title;
        }

        /**
         * class_id_1 is a String here but an int in the product top bean, so passing it between
         * the two needs conversion.
         */
        public String getClass_id_1() {
            return class_id_1;
        }

        public List<CalendarBean> getCalendar() {
            return calendar;
        }

        public List<SetMealBean> getSet_meal() {
            return set_meal;
        }

        /**
         * One month entry; year, month and sales_price are all strings, so ordering or comparing
         * months needs parsing.
         */
        public static class CalendarBean {
            private String year;
            private String month;
            private String sales_price;

            public String getYear() {
                return year;
            }

            public String getMonth() {
                return month;
            }

            public String getSales_price() {
                return sales_price;
            }
        }

        /**
         * One package option with its id, name and description, all read through getters only.
         */
        public static class SetMealBean {
            private String package_id;
            private String package_name;
            private String package_desc;

            public String getPackage_id() {
                return package_id;
            }

            public String getPackage_name() {
                return package_name;
            }

            public String getPackage_desc() {
                return package_desc;
            }
        }
    }
}
