package com.wellafen.heyi.bean;

import java.util.List;

/**
 * Read-only hotel-list reply in which data holds DataEntity rows with an id, name, address, image,
 * lowest rate, coordinates, score and currency code.
 */
public class HotelListBean {

    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * Location is the image URL; Lat/Lon are decimal text; CurrencyCode "0" yuan, "1" US, "2" HK,
     * "3" Australian dollars.
     */
    public static class DataEntity {

        private String HotelId;
        private String Name;
        private String Address;
        private String Location;
        /**
         * The rate is text in the currency named by CurrencyCode, so the two belong together when
         * a price is shown.
         */
        private String LowRate;
        private String Lat;
        private String Lon;
        private String Score;
        /**
         * Held as text rather than an int, so compare it with equals; codes outside "0" to "3"
         * have no listed meaning.
         */
        private String CurrencyCode;

        public String getHotelId() {
            return HotelId;
        }

        public String getName() {
            return Name;
        }

        public String getAddress() {
            return Address;
        }

        public String getLocation() {
            return Location;
        }

        public String getLowRate() {
            return LowRate;
        }

        public String getLat() {
            return Lat;
        }

        public String getLon() {
            return Lon;
        }

        public String getScore() {
            return Score;
        }

        public String getCurrencyCode() {
            return CurrencyCode;
        }
    }
}
