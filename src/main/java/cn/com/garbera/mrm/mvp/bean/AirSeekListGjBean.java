/*
 * Holds one international flight-search reply as plain Serializable objects: a status flag and
 * message at the top, then a data block with the flight list plus airline and transfer-city string
 * lists. Each flight carries fares, a seat count, baggage notes, cabin choices and a list of
 * journeys. Each journey in turn holds transfer-city details and a list of flight segments. Field
 * names mirror the keys in the sample comments, underscores included. No type computes anything:
 * every method only stores or returns a field, so handling nulls, defaults and the parsing of text
 * values is left to callers.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.io.Serializable;
import java.util.List;

//国际机票航班列表
public class AirSeekListGjBean implements Serializable{

    /**
     * flag : 0
     * msg : 查询成功
     */

    private int flag;
    private String msg;
    /**
     * Null until setData runs, so a chain like getData().getFlight_list() throws
     * NullPointerException on a reply that carried no data block.
     */
    private DataBean data;

    /**
     * Returns the stored int unchanged. The sample pairs 0 with a success message, but an unset
     * int also reads 0, so a 0 here cannot by itself tell a real success from a reply that never
     * filled the flag.
     */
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

    /**
     * Hands back the held DataBean itself, not a copy, so edits made through it change this reply.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Serializable like every nested type here; Java serialization walks the whole object tree, so
     * a nested class added without Serializable, or a list implementation that is not
     * serializable, makes writing the reply fail with NotSerializableException.
     */
    public static class DataBean implements Serializable{
        /**
         * Flights in the order they were set; null and empty are different states, and neither the
         * getter nor the setter turns one into the other.
         */
        private List<FlightListBean> flight_list;
        /**
         * Plain strings kept apart from the flights; no field here ties an entry to a particular
         * flight.
         */
        private List<String> airline_list;
        /**
         * Same form as airline_list: bare strings, with nothing here joining them to a journey's
         * TransferCityBean.
         */
        private List<String> transfer_city_list;

        /**
         * Returns the live list, so adding or removing through it changes this DataBean's own
         * flights.
         */
        public List<FlightListBean> getFlight_list() {
            return flight_list;
        }

        /**
         * Stores the caller's list reference without copying or a null check, so later changes to
         * that list show up here.
         */
        public void setFlight_list(List<FlightListBean> flight_list) {
            this.flight_list = flight_list;
        }

        public List<String> getAirline_list() {
            return airline_list;
        }

        public void setAirline_list(List<String> airline_list) {
            this.airline_list = airline_list;
        }

        public List<String> getTransfer_city_list() {
            return transfer_city_list;
        }

        public void setTransfer_city_list(List<String> transfer_city_list) {
            this.transfer_city_list = transfer_city_list;
        }


        /**
         * One priced flight option. Prices and baggage sit at this level, while routing is split
         * into journey_list entries and cabin choices into price_journey_cabin_list. The two lists
         * are independent, and nothing here checks that they match in size or order.
         */
        public static class FlightListBean implements Serializable {
            /**
             * id : 0
             * source : 8
             * journey_id : {ddf95811-64f4-4eb9-8024-0830537412ab}
             * seats : 9
             * child_base_fare : 847
             * child_taxes : 0
             * adult_base_fare : 1146
             * adult_taxes : 140
             * tags : 0
             * price_journey_cabin_list : [{"arriveAirport":"HAM","physicalClass":"Y","physicalClassName":"经济舱","cabin":"Q","depAirport":"PEK"}]
             * baggages_list : {"XMNPEK":"免费托运1件,每件23KG","MUCVIE":"免费托运1件,每件23KG","PEKMUC":"免费托运1件,每件23KG"}
             * journey_list : [{"stop_city":"","transfer_city":{},"id":1,"airline":"MU","arrival_airport":"PVG","departure_airport":"XMN","departure_time":"07:35"}]
             * priceId : 0
             */

            private int id;
            /**
             * Int with no meaning fixed in these types; journeys and segments each carry their own
             * source field, and nothing keeps the three in step.
             */
            private int source;
            /**
             * Text, unlike SegmentListBean.journey_id, which is an int, so the two cannot be
             * compared without conversion.
             */
            private String journey_id;
            /**
             * Int count that defaults to 0 when unset, so 0 may mean no seats or a missing value.
             */
            private int seats;
            /**
             * Fare held as text rather than a number: the sample's 847 must be parsed before any
             * arithmetic, and a null or blank value makes Integer.parseInt throw
             * NumberFormatException.
             */
            private String child_base_fare;
            /**
             * Unlike the other three price fields this one is an int, so it reads 0 when unset
             * instead of null.
             */
            private int child_taxes;
            /**
             * Adding the adult base fare and tax means parsing both strings first: with the
             * sample's 1146 and 140 the total is 1286, while plain string concatenation would give
             * 1146140.
             */
            private String adult_base_fare;
            private String adult_taxes;
            /**
             * Int whose values are not interpreted anywhere in these types; it reads 0 when unset.
             */
            private int tags;
            /**
             * Spelled priceId, while JourneyListBean and SegmentListBean use price_id; the sample
             * key is also priceId, so renaming this field to match the others would no longer
             * match the sample.
             */
            private int priceId;
            /**
             * A single object with fixed route-pair fields rather than a map, so it can hold only
             * the keys declared in BaggagesListBean.
             */
            private BaggagesListBean baggages_list;
            /**
             * In the sample, each entry is one cabin choice with its own departure and arrival
             * airport codes.
             */
            private List<PriceJourneyCabinListBean> price_journey_cabin_list;
            /**
             * Journeys of this flight; each owns its own segment_list, so segments are reached
             * only through a journey.
             */
            private List<JourneyListBean> journey_list;

            /**
             * Returns the int as stored, which is 0 when it was never set.
             */
            public int getChild_taxes() {
                return child_taxes;
            }

            public void setChild_taxes(int child_taxes) {
                this.child_taxes = child_taxes;
            }

            /**
             * Returns null when no baggage object was set, so check it before reading any route
             * field.
             */
            public BaggagesListBean getBaggages_list() {
                return baggages_list;
            }

            public void setBaggages_list(BaggagesListBean baggages_list) {
                this.baggages_list = baggages_list;
            }

            /**
             * Returns the raw text; callers parse it and handle null themselves.
             */
            public String getChild_base_fare() {
                return child_base_fare;
            }

            public void setChild_base_fare(String child_base_fare) {
                this.child_base_fare = child_base_fare;
            }

            public String getAdult_base_fare() {
                return adult_base_fare;
            }

            public void setAdult_base_fare(String adult_base_fare) {
                this.adult_base_fare = adult_base_fare;
            }

            public String getAdult_taxes() {
                return adult_taxes;
            }

            public void setAdult_taxes(String adult_taxes) {
                this.adult_taxes = adult_taxes;
            }

            /**
             * Int id of this flight option; the sample value is 0, which also equals the unset
             * default.
             */
            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getSource() {
                return source;
            }

            public void setSource(int source) {
                this.source = source;
            }

            public String getJourney_id() {
                return journey_id;
            }

            public void setJourney_id(String journey_id) {
                this.journey_id = journey_id;
            }

            public int getSeats() {
                return seats;
            }

            public void setSeats(int seats) {
                this.seats = seats;
            }

            public int getTags() {
                return tags;
            }

            public void setTags(int tags) {
                this.tags = tags;
            }

            public List<PriceJourneyCabinListBean> getPrice_journey_cabin_list() {
                return price_journey_cabin_list;
            }

            public void setPrice_journey_cabin_list(List<PriceJourneyCabinListBean> price_journey_cabin_list) {
                this.price_journey_cabin_list = price_journey_cabin_list;
            }

            /**
             * Returns the journey list itself; iterating over a null result throws, so check for
             * null first.
             */
            public List<JourneyListBean> getJourney_list() {
                return journey_list;
            }

            public void setJourney_list(List<JourneyListBean> journey_list) {
                this.journey_list = journey_list;
            }

            /**
             * Fixed holder for baggage allowance text keyed by route. Its three field names are
             * exactly the three keys in the sample, so a route pair other than these has no field
             * here. Supporting another pair needs a new field with its own getter and setter.
             */
            public static class BaggagesListBean  implements Serializable{
                /**
                 * XMNPEK : 免费托运1件,每件23KG
                 * MUCVIE : 免费托运1件,每件23KG
                 * PEKMUC : 免费托运1件,每件23KG
                 */

                private String XMNPEK;
                /**
                 * Each field holds the allowance text as given, such as one free checked piece of
                 * 23 KG in the sample; the text is never parsed.
                 */
                private String MUCVIE;
                private String PEKMUC;

                /**
                 * Returns null when the reply did not include this route.
                 */
                public String getXMNPEK() {
                    return XMNPEK;
                }

                public void setXMNPEK(String XMNPEK) {
                    this.XMNPEK = XMNPEK;
                }

                public String getMUCVIE() {
                    return MUCVIE;
                }

                public void setMUCVIE(String MUCVIE) {
                    this.MUCVIE = MUCVIE;
                }

                public String getPEKMUC() {
                    return PEKMUC;
                }

                public void setPEKMUC(String PEKMUC) {
                    this.PEKMUC = PEKMUC;
                }
            }

            /**
             * One cabin choice on one stretch of the trip. physicalClass holds the class code and
             * physicalClassName its display name (economy for Y in the sample), while cabin holds
             * a separate booking letter such as Q. The three are stored independently, and nothing
             * keeps them consistent.
             */
            public static class PriceJourneyCabinListBean  implements Serializable{
                /**
                 * arriveAirport : HAM
                 * physicalClass : Y
                 * physicalClassName : 经济舱
                 * cabin : Q
                 * depAirport : PEK
                 */

                private String arriveAirport;
                private String physicalClass;
                private String physicalClassName;
                private String cabin;
                /**
                 * Uses camelCase names, unlike the underscore names on JourneyListBean, so the two
                 * types' airport fields are not interchangeable by name.
                 */
                private String depAirport;

                public String getArriveAirport() {
                    return arriveAirport;
                }

                public void setArriveAirport(String arriveAirport) {
                    this.arriveAirport = arriveAirport;
                }

                public String getPhysicalClass() {
                    return physicalClass;
                }

                public void setPhysicalClass(String physicalClass) {
                    this.physicalClass = physicalClass;
                }

                public String getPhysicalClassName() {
                    return physicalClassName;
                }

                public void setPhysicalClassName(String physicalClassName) {
                    this.physicalClassName = physicalClassName;
                }

                public String getCabin() {
                    return cabin;
                }

                public void setCabin(String cabin) {
                    this.cabin = cabin;
                }

                public String getDepAirport() {
                    return depAirport;
                }

                public void setDepAirport(String depAirport) {
                    this.depAirport = depAirport;
                }
            }

            /**
             * One leg of a flight option: times, airports, airline and duration, plus an optional
             * transfer stop and the flight segments that make up the leg. The sample comment lists
             * only some of these fields; airline, airports, flight number, duration, segment_list
             * and the others are still part of the class.
             */
            public static class JourneyListBean  implements Serializable{
                /**
                 * arrival_time : 08:50
                 * price_id : 1
                 * stop_city : 北京
                 * transfer_city : {"city":"北京","duration":"11:35"}
                 * id : 1
                 * source : 8
                 */

                private String arrival_time;
                /**
                 * price_id here and priceId on FlightListBean are separate fields of separate
                 * types; nothing in this code ties a journey's value to its flight's.
                 */
                private int price_id;
                /**
                 * In the flight-level sample this is an empty string, so callers checking for a
                 * stop need to test for blank text as well as null.
                 */
                private String stop_city;
                /**
                 * Null when the reply had no transfer; when present, city and duration are both
                 * plain text.
                 */
                private TransferCityBean transfer_city;
                private int id;
                private int source;
                private String airline;
                /**
                 * Time of day as text, such as 07:35 in the sample; it carries no date of its own.
                 */
                private String departure_time;
                private String arrival_airport;
                private String departure_airport;
                /**
                 * Int with no values defined in these types; it reads 0 when unset.
                 */
                private int departure_time_flag;
                /**
                 * q_id also appears on each segment; nothing here keeps the journey's value equal
                 * to its segments'.
                 */
                private int q_id;
                private String duration;
                private String flight_no;
                /**
                 * Segments that make up this leg, in list order; each segment carries its own
                 * index_seg and segment ints, and nothing here sorts by them.
                 */
                private List<SegmentListBean> segment_list;

                public String getArrival_time() {
                    return arrival_time;
                }

                public void setArrival_time(String arrival_time) {
                    this.arrival_time = arrival_time;
                }

                public int getPrice_id() {
                    return price_id;
                }

                public void setPrice_id(int price_id) {
                    this.price_id = price_id;
                }

                public String getArrival_airport() {
                    return arrival_airport;
                }

                public void setArrival_airport(String arrival_airport) {
                    this.arrival_airport = arrival_airport;
                }

                public String getStop_city() {
                    return stop_city;
                }

                public void setStop_city(String stop_city) {
                    this.stop_city = stop_city;
                }

                public int getSource() {
                    return source;
                }

                public void setSource(int source) {
                    this.source = source;
                }

                public String getDuration() {
                    return duration;
                }

                public void setDuration(String duration) {
                    this.duration = duration;
                }

                /**
                 * Returns the transfer object or null; read city or duration only after a null
                 * check.
                 */
                public TransferCityBean getTransfer_city() {
                    return transfer_city;
                }

                public void setTransfer_city(TransferCityBean transfer_city) {
                    this.transfer_city = transfer_city;
                }

                public String getFlight_no() {
                    return flight_no;
                }

                public void setFlight_no(String flight_no) {
                    this.flight_no = flight_no;
                }

                public String getDeparture_airport() {
                    return departure_airport;
                }

                public void setDeparture_airport(String departure_airport) {
                    this.departure_airport = departure_airport;
                }

                public int getDeparture_time_flag() {
                    return departure_time_flag;
                }

                public void setDeparture_time_flag(int departure_time_flag) {
                    this.departure_time_flag = departure_time_flag;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getAirline() {
                    return airline;
                }

                public void setAirline(String airline) {
                    this.airline = airline;
                }

                public int getQ_id() {
                    return q_id;
                }

                public void setQ_id(int q_id) {
                    this.q_id = q_id;
                }

                public String getDeparture_time() {
                    return departure_time;
                }

                public void setDeparture_time(String departure_time) {
                    this.departure_time = departure_time;
                }

                /**
                 * Returns the live segment list: null if the reply carried none, empty if it
                 * carried an empty one.
                 */
                public List<SegmentListBean> getSegment_list() {
                    return segment_list;
                }

                public void setSegment_list(List<SegmentListBean> segment_list) {
                    this.segment_list = segment_list;
                }

                /**
                 * Transfer stop for a journey: the city name and the duration as text, shown in
                 * the sample as 11:35; nothing here parses either value.
                 */
                public static class TransferCityBean  implements Serializable{
                    /**
                     * city : 北京
                     * duration : 11:35
                     */

                    private String city;
                    private String duration;

                    public String getDuration() {
                        return duration;
                    }

                    public void setDuration(String duration) {
                        this.duration = duration;
                    }

                    public String getCity() {
                        return city;
                    }

                    public void setCity(String city) {
                        this.city = city;
                    }
                }

                /**
                 * One flight segment in full detail: airline, aircraft, both ports and cities with
                 * names and codes, dates, times, terminals, stops and meal. Codes and names are
                 * held side by side, for example departure_city_iata_code and departure_city_name.
                 * Each is set independently, so nothing keeps a code and its name in agreement.
                 */
                public static class SegmentListBean  implements Serializable{
                    /**
                     * departure_port_st_name : 厦门
                     * airline_company : 厦门航空
                     * departure_date : 2017-08-04
                     * departure_city_iata_code : XMN
                     * source : 8
                     * index_seg : 1
                     * flight_time : 01:50
                     * airline_iata_code : MF
                     * craft_type_name : 荷兰屏风231(双通道)
                     * duration : 115
                     * flight_no : MF8150
                     * segment : 0
                     * cabin_code : Y
                     * arrival_city_iata_code : DLC
                     * id : 3
                     * q_id : 2251
                     * departure_time : 19:20
                     * arrival_date : 2017-08-04
                     * stop_information : 经停：金门
                     * departure_city_code : 323355
                     * craft_width : 2
                     * arrival_time : 21:15
                     * arrival_city_name : 大连
                     * s_air_com_name :
                     * arrival_port_iata_code : DLC
                     * arrival_port_st_name : 大连
                     * craft_type : 20B
                     * s_air_com_image_url :
                     * meal : 0
                     * departure_terminal : 20
                     * stop_num : 1
                     * transfer_info :
                     * codeshare :
                     * img_flag : 0
                     * departure_city_name : 厦门
                     * journey_id : 1
                     * departure_port_iata_code : XMN
                     * arrival_terminal : T2
                     * trip_num : 1
                     */

                    private String departure_port_st_name;
                    /**
                     * Display name of the airline, stored next to airline_iata_code, which holds
                     * the code; the two are set separately.
                     */
                    private String airline_company;
                    /**
                     * Date text in year-month-day form in the sample, kept as a String; neither
                     * this field nor departure_time holds both a date and a time.
                     */
                    private String departure_date;
                    private String departure_city_iata_code;
                    private int source;
                    /**
                     * index_seg, segment and trip_num are three separate ints (1, 0 and 1 in the
                     * sample); none is derived from the others or from the segment's position in
                     * segment_list.
                     */
                    private int index_seg;
                    /**
                     * Text such as 01:50 in the sample; a separate field from duration.
                     */
                    private String flight_time;
                    private String airline_iata_code;
                    private String craft_type_name;
                    /**
                     * Text holding a plain number in the sample: 115, which equals the minutes
                     * from the sample's 19:20 departure to its 21:15 arrival (40 + 60 + 15). It
                     * must be parsed before arithmetic.
                     */
                    private String duration;
                    private String flight_no;
                    private int segment;
                    /**
                     * Cabin letter for this segment; PriceJourneyCabinListBean holds cabin letters
                     * too, and nothing here keeps them consistent.
                     */
                    private String cabin_code;
                    private String arrival_city_iata_code;
                    /**
                     * id, q_id, journey_id and price_id are plain ints that default to 0 when
                     * unset; nothing in this class resolves them to other objects.
                     */
                    private int id;
                    private int q_id;
                    private String departure_time;
                    private String arrival_date;
                    /**
                     * Free text about stops, paired with stop_num; the sample has stop_num 1 with
                     * one stop named in the text, but the two are never checked against each
                     * other.
                     */
                    private String stop_information;
                    /**
                     * departure_city_code and arrival_city_code are ints, distinct from the text
                     * IATA code fields; the sample's departure value has six digits, well within
                     * int range.
                     */
                    private int departure_city_code;
                    /**
                     * Text even though the sample value is a digit, so compare it as a string or
                     * parse it first.
                     */
                    private String craft_width;
                    private String arrival_time;
                    private String arrival_city_name;
                    private String s_air_com_name;
                    private String arrival_port_iata_code;
                    private String arrival_port_st_name;
                    private String craft_type;
                    /**
                     * A separate field from s_air_com_image_url; each has its own getter and
                     * setter, and neither falls back to the other.
                     */
                    private String air_com_image_url;
                    /**
                     * s_air_com_name and s_air_com_image_url are blank in the sample, so treat
                     * empty text as absent, not only null.
                     */
                    private String s_air_com_image_url;
                    /**
                     * Text although the sample shows 0, so test it as text, e.g. "0".equals(meal),
                     * since equals against an Integer is always false.
                     */
                    private String meal;
                    /**
                     * Terminal as text: the sample has digits here and T2 in arrival_terminal, so
                     * no fixed format can be assumed.
                     */
                    private String departure_terminal;
                    private int stop_num;
                    private String transfer_info;
                    private String codeshare;
                    private int img_flag;
                    private String departure_city_name;
                    private int journey_id;
                    private String departure_port_iata_code;
                    private String arrival_terminal;
                    private int trip_num;
                    private int price_id;
                    private int arrival_city_code;
                    /**
                     * Text key that is not listed in the sample; nothing here builds it from the
                     * other fields.
                     */
                    private String flight_unique_key;

                    public String getDeparture_port_st_name() {
                        return departure_port_st_name;
                    }

                    public void setDeparture_port_st_name(String departure_port_st_name) {
                        this.departure_port_st_name = departure_port_st_name;
                    }

                    public String getFlight_unique_key() {
                        return flight_unique_key;
                    }

                    public void setFlight_unique_key(String flight_unique_key) {
                        this.flight_unique_key = flight_unique_key;
                    }

                    public int getArrival_city_code() {
                        return arrival_city_code;
                    }

                    public void setArrival_city_code(int arrival_city_code) {
                        this.arrival_city_code = arrival_city_code;
                    }

                    public String getAirline_company() {
                        return airline_company;
                    }

                    public void setAirline_company(String airline_company) {
                        this.airline_company = airline_company;
                    }

                    public String getDeparture_date() {
                        return departure_date;
                    }

                    public void setDeparture_date(String departure_date) {
                        this.departure_date = departure_date;
                    }

                    public int getPrice_id() {
                        return price_id;
                    }

                    public void setPrice_id(int price_id) {
                        this.price_id = price_id;
                    }

                    public String getDeparture_city_iata_code() {
                        return departure_city_iata_code;
                    }

                    public void setDeparture_city_iata_code(String departure_city_iata_code) {
                        this.departure_city_iata_code = departure_city_iata_code;
                    }

                    public int getSource() {
                        return source;
                    }

                    public void setSource(int source) {
                        this.source = source;
                    }

                    public int getIndex_seg() {
                        return index_seg;
                    }

                    public void setIndex_seg(int index_seg) {
                        this.index_seg = index_seg;
                    }

                    public String getFlight_time() {
                        return flight_time;
                    }

                    public void setFlight_time(String flight_time) {
                        this.flight_time = flight_time;
                    }

                    public String getAirline_iata_code() {
                        return airline_iata_code;
                    }

                    public void setAirline_iata_code(String airline_iata_code) {
                        this.airline_iata_code = airline_iata_code;
                    }

                    public String getCraft_type_name() {
                        return craft_type_name;
                    }

                    public void setCraft_type_name(String craft_type_name) {
                        this.craft_type_name = craft_type_name;
                    }

                    /**
                     * Returns the raw text: Integer.parseInt on the sample's 115 gives 115, while
                     * a blank value throws NumberFormatException.
                     */
                    public String getDuration() {
                        return duration;
                    }

                    public void setDuration(String duration) {
                        this.duration = duration;
                    }

                    public String getFlight_no() {
                        return flight_no;
                    }

                    public void setFlight_no(String flight_no) {
                        this.flight_no = flight_no;
                    }

                    public int getSegment() {
                        return segment;
                    }

                    public void setSegment(int segment) {
                        this.segment = segment;
                    }

                    public String getCabin_code() {
                        return cabin_code;
                    }

                    public void setCabin_code(String cabin_code) {
                        this.cabin_code = cabin_code;
                    }

                    public String getArrival_city_iata_code() {
                        return arrival_city_iata_code;
                    }

                    public void setArrival_city_iata_code(String arrival_city_iata_code) {
                        this.arrival_city_iata_code = arrival_city_iata_code;
                    }

                    public int getId() {
                        return id;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public int getQ_id() {
                        return q_id;
                    }

                    public void setQ_id(int q_id) {
                        this.q_id = q_id;
                    }

                    public String getDeparture_time() {
                        return departure_time;
                    }

                    public void setDeparture_time(String departure_time) {
                        this.departure_time = departure_time;
                    }

                    public String getArrival_date() {
                        return arrival_date;
                    }

                    public void setArrival_date(String arrival_date) {
                        this.arrival_date = arrival_date;
                    }

                    public String getStop_information() {
                        return stop_information;
                    }

                    public void setStop_information(String stop_information) {
                        this.stop_information = stop_information;
                    }

                    public int getDeparture_city_code() {
                        return departure_city_code;
                    }

                    public void setDeparture_city_code(int departure_city_code) {
                        this.departure_city_code = departure_city_code;
                    }

                    public String getCraft_width() {
                        return craft_width;
                    }

                    public void setCraft_width(String craft_width) {
                        this.craft_width = craft_width;
                    }

                    public String getArrival_time() {
                        return arrival_time;
                    }

                    public void setArrival_time(String arrival_time) {
                        this.arrival_time = arrival_time;
                    }

                    public String getArrival_city_name() {
                        return arrival_city_name;
                    }

                    public void setArrival_city_name(String arrival_city_name) {
                        this.arrival_city_name = arrival_city_name;
                    }

                    public String getS_air_com_name() {
                        return s_air_com_name;
                    }

                    public void setS_air_com_name(String s_air_com_name) {
                        this.s_air_com_name = s_air_com_name;
                    }

                    public String getArrival_port_iata_code() {
                        return arrival_port_iata_code;
                    }

                    public void setArrival_port_iata_code(String arrival_port_iata_code) {
                        this.arrival_port_iata_code = arrival_port_iata_code;
                    }

                    public String getArrival_port_st_name() {
                        return arrival_port_st_name;
                    }

                    public void setArrival_port_st_name(String arrival_port_st_name) {
                        this.arrival_port_st_name = arrival_port_st_name;
                    }

                    public String getCraft_type() {
                        return craft_type;
                    }

                    public void setCraft_type(String craft_type) {
                        this.craft_type = craft_type;
                    }

                    public String getAir_com_image_url() {
                        return air_com_image_url;
                    }

                    public void setAir_com_image_url(String air_com_image_url) {
                        this.air_com_image_url = air_com_image_url;
                    }

                    public String getS_air_com_image_url() {
                        return s_air_com_image_url;
                    }

                    public void setS_air_com_image_url(String s_air_com_image_url) {
                        this.s_air_com_image_url = s_air_com_image_url;
                    }

                    public String getMeal() {
                        return meal;
                    }

                    public void setMeal(String meal) {
                        this.meal = meal;
                    }

                    public String getDeparture_terminal() {
                        return departure_terminal;
                    }

                    public void setDeparture_terminal(String departure_terminal) {
                        this.departure_terminal = departure_terminal;
                    }

                    public int getStop_num() {
                        return stop_num;
                    }

                    public void setStop_num(int stop_num) {
                        this.stop_num = stop_num;
                    }

                    public String getTransfer_info() {
                        return transfer_info;
                    }

                    public void setTransfer_info(String transfer_info) {
                        this.transfer_info = transfer_info;
                    }

                    public String getCodeshare() {
                        return codeshare;
                    }

                    public void setCodeshare(String codeshare) {
                        this.codeshare = codeshare;
                    }

                    public int getImg_flag() {
                        return img_flag;
                    }

                    public void setImg_flag(int img_flag) {
                        this.img_flag = img_flag;
                    }

                    public String getDeparture_city_name() {
                        return departure_city_name;
                    }

                    public void setDeparture_city_name(String departure_city_name) {
                        this.departure_city_name = departure_city_name;
                    }

                    public int getJourney_id() {
                        return journey_id;
                    }

                    public void setJourney_id(int journey_id) {
                        this.journey_id = journey_id;
                    }

                    public String getDeparture_port_iata_code() {
                        return departure_port_iata_code;
                    }

                    public void setDeparture_port_iata_code(String departure_port_iata_code) {
                        this.departure_port_iata_code = departure_port_iata_code;
                    }

                    public String getArrival_terminal() {
                        return arrival_terminal;
                    }

                    public void setArrival_terminal(String arrival_terminal) {
                        this.arrival_terminal = arrival_terminal;
                    }

                    public int getTrip_num() {
                        return trip_num;
                    }

                    public void setTrip_num(int trip_num) {
                        this.trip_num = trip_num;
                    }
                }
            }
        }
    }
}
