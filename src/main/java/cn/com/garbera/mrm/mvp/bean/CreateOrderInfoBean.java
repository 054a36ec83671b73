/*
 * Write-only request tree for creating an order. A caller builds a TrainInfoBean and a list of
 * PassengersBean, sets them together with contact and seat options on a DataBean, then passes that
 * DataBean to setData. No class in the tree has getters, so the values are only read reflectively.
 * Setters store references as given, so a passenger list changed after setPassengers also changes
 * the request.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

public class CreateOrderInfoBean {

    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private TrainInfoBean train_info;
        private String coupon_code;
        private String order_source;
        /**
         * choose_seats is a single String even though passengers is a list; nothing here checks
         * that it matches the passenger count.
         */
        private String choose_seats;
        /**
         * is_accept_standing is an int rather than a boolean; it stays 0 if setIs_accept_standing
         * is never called.
         */
        private int is_accept_standing;
        private String contact_email;
        private String contact_telphone;
        private String contact_name;
        /**
         * passengers stays null until setPassengers. The setter keeps the caller's list object
         * itself, not a copy.
         */
        private List<PassengersBean> passengers;

        public void setTrain_info(TrainInfoBean train_info) {
            this.train_info = train_info;
        }

        public void setCoupon_code(String coupon_code) {
            this.coupon_code = coupon_code;
        }

        public void setOrder_source(String order_source) {
            this.order_source = order_source;
        }

        public void setChoose_seats(String choose_seats) {
            this.choose_seats = choose_seats;
        }

        public void setIs_accept_standing(int is_accept_standing) {
            this.is_accept_standing = is_accept_standing;
        }

        public void setContact_email(String contact_email) {
            this.contact_email = contact_email;
        }

        public void setContact_telphone(String contact_telphone) {
            this.contact_telphone = contact_telphone;
        }

        public void setContact_name(String contact_name) {
            this.contact_name = contact_name;
        }

        public void setPassengers(List<PassengersBean> passengers) {
            this.passengers = passengers;
        }

        public static class TrainInfoBean {

            /**
             * All train fields, including trainDate, are Strings. No format is enforced here, so
             * the caller must supply the expected text.
             */
            private String seatClass;
            private String trainNo;
            private String trainDate;
            private String fromStation;
            private String toStation;

            public void setSeatClass(String seatClass) {
                this.seatClass = seatClass;
            }

            public void setTrainNo(String trainNo) {
                this.trainNo = trainNo;
            }

            public void setTrainDate(String trainDate) {
                this.trainDate = trainDate;
            }

            public void setFromStation(String fromStation) {
                this.fromStation = fromStation;
            }

            public void setToStation(String toStation) {
                this.toStation = toStation;
            }
        }

        public static class PassengersBean {

            private String passengersename;
            /**
             * piaotype is the only int among the passenger fields; it stays 0 if setPiaotype is
             * never called.
             */
            private int piaotype;
            /**
             * price is a String per passenger, so any total over passengers must parse each value.
             */
            private String price;
            private String sex;
            private String birthday;
            private String country_code;
            private String passportseno;
            private String passporttypeseid;

            public void setPassengersename(String passengersename) {
                this.passengersename = passengersename;
            }

            public void setPiaotype(int piaotype) {
                this.piaotype = piaotype;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public void setCountry_code(String country_code) {
                this.country_code = country_code;
            }

            public void setPassportseno(String passportseno) {
                this.passportseno = passportseno;
            }

            public void setPassporttypeseid(String passporttypeseid) {
                this.passporttypeseid = passporttypeseid;
            }
        }
    }
}
