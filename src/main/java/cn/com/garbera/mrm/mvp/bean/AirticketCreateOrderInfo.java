/*
 * Collects the data for creating an order: the caller fills a DataBean with a booking tag, a
 * contact mobile, source, code and a list of PassengersBean, then hands it to setData. Every class
 * has setters only, so once built the values can be read back only through serialization or
 * reflection, never through getters. The whole tree implements Serializable, which holds for the
 * list only if the List implementation passed in is serializable.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.io.Serializable;
import java.util.List;

public class AirticketCreateOrderInfo implements Serializable {
    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String bookingTag;
        private String contactMob;
        /**
         * source is an int, so a bean whose setSource was never called carries 0.
         */
        private int source;
        private String code;
        /**
         * setPassengers stores the list reference it is given, so adding to or removing from that
         * list afterwards changes this bean too.
         */
        private List<PassengersBean> passengers;

        public void setBookingTag(String bookingTag) {
            this.bookingTag = bookingTag;
        }

        public void setContactMob(String contactMob) {
            this.contactMob = contactMob;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setPassengers(List<PassengersBean> passengers) {
            this.passengers = passengers;
        }

        /**
         * One traveller; sex and cardNo are the keys here, unlike gender and cardNum in the other
         * create-order bean.
         */
        public static class PassengersBean implements Serializable {
            private String name;
            private String sex;
            private String birthday;
            /**
             * ageType is an int and stays 0 unless set.
             */
            private int ageType;
            private String cardType;
            private String cardNo;

            public void setName(String name) {
                this.name = name;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public void setAgeType(int ageType) {
                this.ageType = ageType;
            }

            public void setCardType(String cardType) {
                this.cardType = cardType;
            }

            public void setCardNo(String cardNo) {
                this.cardNo = cardNo;
            }
        }
    }
}
