/*
 * Holds a list of date cells and a chosen date string. Each DateBean stores a calendar day, an
 * optional price and id and, when made with the second constructor, a center point and size. The
 * selected and active flags and the position index are changed through setters after construction,
 * so a caller can update the cells in place. The outer list and selectedDate also have setters and
 * can be replaced as a whole.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.io.Serializable;
import java.util.List;

public class GroupDateSelectBean implements Serializable {

    private List<DateBean> list;
    /**
     * selectedDate is kept apart from the selected flag on each DateBean, and nothing here keeps
     * the two in step.
     */
    private String selectedDate;

    public List<DateBean> getList() {
        return list;
    }

    public void setList(List<DateBean> list) {
        this.list = list;
    }

    public String getSelectedDate() {
        return selectedDate;
    }

    public void setSelectedDate(String selectedDate) {
        this.selectedDate = selectedDate;
    }

    /**
     * Each cell comes from one of two constructors. The first fills year, month, day and price and
     * leaves the geometry at 0; the second fills the geometry and the date and leaves price null.
     */
    public static class DateBean implements Serializable {

        /**
         * centerX and centerY mark the middle of the cell, so its horizontal bounds run from
         * centerX minus width/2 to centerX plus width/2; e.g. center 100 with width 40 spans 80 to
         * 120.
         */
        private float centerX;
        private float centerY;
        private float width;
        private float height;
        private int year;
        /**
         * month and day are stored as given with no range check; whether month counts from 0 or
         * from 1 is up to the code that builds the cell.
         */
        private int month;
        private int day;
        private String price;
        private String id;
        /**
         * position stays 0 until setPosition is called, as do both boolean flags, which stay
         * false.
         */
        private int position;
        private boolean selected;
        private boolean active;
        private String formatDate;

        public DateBean(int year, int month, int day, String price) {
            this.year = year;
            this.month = month;
            this.day = day;
            this.price = price;
        }

        public DateBean(float centerX, float centerY, float width, float height, int year, int month, int day) {
            this.centerX = centerX;
            this.centerY = centerY;
            this.width = width;
            this.height = height;
            this.year = year;
            this.month = month;
            this.day = day;
        }

        public float getCenterX() {
            return centerX;
        }

        public float getCenterY() {
            return centerY;
        }

        public float getWidth() {
            return width;
        }

        public float getHeight() {
            return height;
        }

        public int getYear() {
            return year;
        }

        public int getMonth() {
            return month;
        }

        public int getDay() {
            return day;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public boolean isActive() {
            return active;
        }

        public void setActive(boolean active) {
            this.active = active;
        }

        public void setFormatDate(String formatDate) {
            this.formatDate = formatDate;
        }
    }
}
