/*
 * Response holder with a code, a msg and a list of ChangeFlightSegmentBean entries, each carrying
 * times, places, terminals, stop and transfer counts, carrier, cabin and fee strings, and two
 * nested lists. Every class implements Serializable so the whole tree can be written with Java
 * serialization. That works only while every nested type, and the List implementation filled in,
 * is serializable too.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.io.Serializable;
import java.util.List;

public class AirChangeReasonAbroadBean implements Serializable {
    /**
     * code stays a string, so a numeric status such as 200 arrives as "200" and must be compared
     * as text or parsed.
     */
    private String code;
    private String msg;
    /**
     * Null when the field is absent, so check it before iterating.
     */
    private List<ChangeFlightSegmentBean> changeFlightSegmentList;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<ChangeFlightSegmentBean> getChangeFlightSegmentList() {
        return changeFlightSegmentList;
    }

    /**
     * Serializable is needed on this nested type as well, since serializing the outer list writes
     * each element; a non-serializable element would throw NotSerializableException.
     */
    public static class ChangeFlightSegmentBean implements Serializable {
        private String startTime;
        private String endTime;
        /**
         * cross_days, stops, trans and codeShare are ints, so absent values read as 0 while the
         * matching city strings stay null.
         */
        private int cross_days;
        private String startPlace;
        private String endPlace;
        private String dptTerminal;
        private String arrTerminal;
        private int stops;
        private String stops_city;
        private int trans;
        private String trans_city;
        private String carrier;
        private String flight;
        private String flightNo;
        private String flightType;
        private int codeShare;
        /**
         * duration and allFee stay strings; using allFee as money needs parsing, e.g. "350" to
         * 350.
         */
        private String duration;
        private String allFee;
        private String depAirportCode;
        private String arrAirportCode;
        /**
         * Same names as the two ListBean fields, but they are separate values; nothing in the bean
         * copies one to the other.
         */
        private String changeDate;
        private String flightCode;
        private String cabin;
        private String cabinCode;
        /**
         * Both lists are null when absent; their element types also implement Serializable, which
         * keeps the segment serializable.
         */
        private List<CarrierInfoBean> carrier_info;
        private List<ListBean> list;

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getCross_days() {
            return cross_days;
        }

        public String getStartPlace() {
            return startPlace;
        }

        public String getEndPlace() {
            return endPlace;
        }

        public String getDptTerminal() {
            return dptTerminal;
        }

        public String getArrTerminal() {
            return arrTerminal;
        }

        public int getStops() {
            return stops;
        }

        public String getStops_city() {
            return stops_city;
        }

        public int getTrans() {
            return trans;
        }

        public String getTrans_city() {
            return trans_city;
        }

        public String getCarrier() {
            return carrier;
        }

        public String getFlight() {
            return flight;
        }

        public String getFlightNo() {
            return flightNo;
        }

        public String getFlightType() {
            return flightType;
        }

        public int getCodeShare() {
            return codeShare;
        }

        public String getDuration() {
            return duration;
        }

        public String getAllFee() {
            return allFee;
        }

        public String getDepAirportCode() {
            return depAirportCode;
        }

        public String getArrAirportCode() {
            return arrAirportCode;
        }

        public String getChangeDate() {
            return changeDate;
        }

        public String getFlightCode() {
            return flightCode;
        }

        public String getCabin() {
            return cabin;
        }

        public String getCabinCode() {
            return cabinCode;
        }

        public List<CarrierInfoBean> getCarrier_info() {
            return carrier_info;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One carrier entry per element with carrier, carrier_name and flight_num strings,
         * read-only.
         */
        public static class CarrierInfoBean implements Serializable {
            private String carrier;
            private String carrier_name;
            private String flight_num;

            public String getCarrier() {
                return carrier;
            }

            public String getCarrier_name() {
                return carrier_name;
            }

            public String getFlight_num() {
                return flight_num;
            }
        }

        // 改签航班的航段，原样随改签申请提交（航班号与日期告诉服务端改到哪个航班）
        public static class ListBean implements Serializable {
            private String flightNo;
            private String changeDate;
        }
    }
}
