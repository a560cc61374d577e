package com.wellafen.heyi.bean;

import java.util.List;

/**
 * Parsed from the asset waimai.txt: {"county":[{"id":..,"name":..}]}.
 */
public class BjCityBean {

    private List<CountyBean> county;

    public List<CountyBean> getCounty() {
        return county;
    }

    public static class CountyBean {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
