/*
 * Nests AreaListEntity inside DataEntity, exposing only a read-only areaName for each area.
 */
package com.galnovex.bean;

/**
 * 出境游全部国家（按洲分组）
 */
public class WorldTravelAllCountryInfo {

    public static class DataEntity {

        public static class AreaListEntity {

            private String areaName;

            public String getAreaName() {
                return areaName;
            }
        }
    }
}
