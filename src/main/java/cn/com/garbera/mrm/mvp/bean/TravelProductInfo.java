/*
 * Describes parts of a travel product through nested types only: cost exclusions, visa
 * requirements, shopping stops and a day-by-day trip. The outer class and DataBean declare no
 * fields of their own, so all data lives in the nested beans. The trip types implement
 * Serializable so a trip can be written as a whole object graph.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.io.Serializable;
import java.util.List;

public class TravelProductInfo {
    /**
     * Holds no fields, only nested types, so an instance of it carries no data.
     */
    public static class DataBean {
        /**
         * Has both getters and setters, unlike the trip types below, so code can build exclusions
         * locally.
         */
        public static class CostExcludesBean {

            private String name;
            private String describe;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getDescribe() {
                return describe;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }
        }

        /**
         * needReference is a String rather than a boolean, so callers compare its text.
         */
        public static class BomProductVisa {

            private String cardType;
            private String needReference;
            private String instruction;

            public String getCardType() {
                return cardType;
            }

            public void setCardType(String cardType) {
                this.cardType = cardType;
            }

            public String getNeedReference() {
                return needReference;
            }

            public void setNeedReference(String needReference) {
                this.needReference = needReference;
            }

            public String getInstruction() {
                return instruction;
            }

            public void setInstruction(String instruction) {
                this.instruction = instruction;
            }
        }

        /**
         * A shopping stop: name, project and stay time, all as plain text.
         */
        public static class ProductShoppingBean {

            private String name;
            private String project;
            private String stayTime;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getProject() {
                return project;
            }

            public void setProject(String project) {
                this.project = project;
            }

            public String getStayTime() {
                return stayTime;
            }

            public void setStayTime(String stayTime) {
                this.stayTime = stayTime;
            }
        }

        /**
         * Java serialization writes every reachable object, so the nested element types below also
         * implement Serializable. A list that holds a non-serializable element, or a list
         * implementation that is not serializable, would throw NotSerializableException when
         * written.
         */
        public static class ProductTripBean implements Serializable {

            /**
             * An int, so it reads 0 when never filled, and 0 cannot be told apart from a missing
             * day.
             */
            private int day;
            private String destinationName;
            private String cdestinationName;
            /**
             * Three separate int values with no setters. Each reads 0 when absent.
             */
            private int eat1;
            private int eat2;
            private int eat3;
            private String traffic;
            private String tripInstruction;
            /**
             * Picture URLs for the day as plain strings, and null when absent.
             */
            private List<String> tripPicUrlList;
            private List<BomProductScenicSpotsListBean> bomProductScenicSpotsList;
            private List<BomProductHotelInfoVoListBean> bomProductHotelInfoVoList;

            public int getDay() {
                return day;
            }

            public String getDestinationName() {
                return destinationName;
            }

            public String getCdestinationName() {
                return cdestinationName;
            }

            public int getEat1() {
                return eat1;
            }

            public int getEat2() {
                return eat2;
            }

            public int getEat3() {
                return eat3;
            }

            public String getTraffic() {
                return traffic;
            }

            public String getTripInstruction() {
                return tripInstruction;
            }

            public List<String> getTripPicUrlList() {
                return tripPicUrlList;
            }

            public List<BomProductScenicSpotsListBean> getBomProductScenicSpotsList() {
                return bomProductScenicSpotsList;
            }

            public List<BomProductHotelInfoVoListBean> getBomProductHotelInfoVoList() {
                return bomProductHotelInfoVoList;
            }

            /**
             * Pairs a visit time string with a nested spot object that carries only its title.
             */
            public static class BomProductScenicSpotsListBean implements Serializable {

                private String scenicSpotsTime;
                private ScenicSpotsBean scenicSpots;

                public String getScenicSpotsTime() {
                    return scenicSpotsTime;
                }

                public ScenicSpotsBean getScenicSpots() {
                    return scenicSpots;
                }

                /**
                 * Also Serializable, because it is reached from the enclosing serializable bean.
                 */
                public static class ScenicSpotsBean implements Serializable {

                    private String scenicTitle;

                    public String getScenicTitle() {
                        return scenicTitle;
                    }
                }
            }

            /**
             * Only the hotel name is kept for each hotel entry.
             */
            public static class BomProductHotelInfoVoListBean implements Serializable {

                private String hotelName;

                public String getHotelName() {
                    return hotelName;
                }
            }
        }
    }
}
