/*
 * Collects the data for creating an order. It takes a separate ContactBean with mobile, email and
 * mobCountryCode, and passengers who carry nationality and card issue place and expiry. Its keys
 * differ from the other create-order bean: gender instead of sex, cardNum instead of cardNo, and a
 * contact object instead of contactMob, so the two passenger types cannot be swapped. All levels
 * are Serializable and filled through setters; only a passenger's name and cardExpired can be read
 * back through getters.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.io.Serializable;
import java.util.List;

public class AirticketbookGJcreateOrderInfo implements Serializable {
    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String bookingTag;
        /**
         * source is an int and carries 0 when setSource is never called.
         */
        private int source;
        private String code;
        /**
         * contact stays null until setContact is called; the contact fields are not repeated at
         * this level.
         */
        private ContactBean contact;
        /**
         * setPassengers keeps the caller's list reference, so later edits to that list show up
         * here.
         */
        private List<PassengersBean> passengers;

        public void setBookingTag(String bookingTag) {
            this.bookingTag = bookingTag;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setContact(ContactBean contact) {
            this.contact = contact;
        }

        public void setPassengers(List<PassengersBean> passengers) {
            this.passengers = passengers;
        }

        public static class ContactBean implements Serializable {
            private String mobile;
            private String email;
            private String mobCountryCode;

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public void setMobCountryCode(String mobCountryCode) {
                this.mobCountryCode = mobCountryCode;
            }
        }

        /**
         * One traveller: every field has a setter, but only name and cardExpired can be read back,
         * for example to check them after filling.
         */
        public static class PassengersBean implements Serializable {
            private String name;
            private String gender;
            private String birthday;
            /**
             * ageType is an int and stays 0 unless set.
             */
            private int ageType;
            private String nationality;
            private String cardType;
            private String cardNum;
            private String cardIssuePlace;
            /**
             * cardExpired is a plain string; nothing here checks its format or whether it lies in
             * the past.
             */
            private String cardExpired;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public void setAgeType(int ageType) {
                this.ageType = ageType;
            }

            public void setNationality(String nationality) {
                this.nationality = nationality;
            }

            public void setCardType(String cardType) {
                this.cardType = cardType;
            }

            public void setCardNum(String cardNum) {
                this.cardNum = cardNum;
            }

            public void setCardIssuePlace(String cardIssuePlace) {
                this.cardIssuePlace = cardIssuePlace;
            }

            public String getCardExpired() {
                return cardExpired;
            }

            public void setCardExpired(String cardExpired) {
                this.cardExpired = cardExpired;
            }
        }
    }
}
