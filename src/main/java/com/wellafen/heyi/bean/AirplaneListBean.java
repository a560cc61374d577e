package com.wellafen.heyi.bean;

import java.util.List;

public class AirplaneListBean {

    private String code;
    private List<AirplaneListData> data;

    public String getCode() {
        return code;
    }

    public List<AirplaneListData> getData() {
        return data;
    }

    /**
     * formDateTime is "yyyy-MM-dd" (the list shows it from the sixth character on).
     */
    public static class AirplaneListData {

        private String addTime;
        private String hmydOrderNo;
        private String mallOrderId;
        private String flightNo;
        private String formCityName;
        private String toCityName;
        private String formDateTime;
        private String departTime;
        private String arrivalTime;
        private String name;
        private String price;

        public String getAddTime() {
            return addTime;
        }

        public String getHmydOrderNo() {
            return hmydOrderNo;
        }

        public String getMallOrderId() {
            return mallOrderId;
        }

        public String getFlightNo() {
            return flightNo;
        }

        public String getFormCityName() {
            return formCityName;
        }

        public String getToCityName() {
            return toCityName;
        }

        public String getFormDateTime() {
            return formDateTime;
        }

        public String getDepartTime() {
            return departTime;
        }

        public String getArrivalTime() {
            return arrivalTime;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }
    }
}
