/*
 * Nests CountryListEntity inside DataEntity, exposing only each country's read-only name.
 */
package com.galnovex.bean;

/**
 * 签证全部国家（按洲分组）
 */
public class VisaAllCountryInfo {

    public static class DataEntity {

        public static class CountryListEntity {

            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
