/*
 * Hotel order detail reply: a String code and one DataBean holding the hotel, dates, room type and
 * count, the rooms with their guests, contact mobile, rate plan, creation date, total price,
 * cancel flag and status. Guests sit two levels down: OrderRooms, then Customers, then Name.
 */
package com.wellafen.heyi.bean;

import java.util.List;

public class HotelOrderDetailsBean {

    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * ShowStatus may be null; the screen then shows Status (a letter code) instead.
     */
    public static class DataBean {

        private String HotelName;
        private String ArrivalDate;
        private String DepartureDate;
        private String RoomTypeName;
        /**
         * Primitive int, so an absent value reads as 0 rather than null.
         */
        private int NumberOfRooms;
        /**
         * Each OrderRoomsBean has its own Customers list, so collecting the guest names for every
         * room takes a loop over both levels.
         */
        private List<OrderRoomsBean> OrderRooms;
        private ContactBean Contact;
        private String LatestArrivalTime;
        private String RatePlanName;
        private String CreationDate;
        private String TotalPrice;
        /**
         * Primitive boolean, so a missing flag reads as false, meaning not cancelable.
         */
        private boolean IsCancelable;
        /**
         * Declared as Integer rather than int, so it can be null; unboxing a null value into an
         * int throws NullPointerException.
         */
        private Integer ShowStatus;
        private String Status;

        public String getHotelName() {
            return HotelName;
        }

        public String getArrivalDate() {
            return ArrivalDate;
        }

        public String getDepartureDate() {
            return DepartureDate;
        }

        public String getRoomTypeName() {
            return RoomTypeName;
        }

        public int getNumberOfRooms() {
            return NumberOfRooms;
        }

        public List<OrderRoomsBean> getOrderRooms() {
            return OrderRooms;
        }

        public ContactBean getContact() {
            return Contact;
        }

        public String getLatestArrivalTime() {
            return LatestArrivalTime;
        }

        public String getRatePlanName() {
            return RatePlanName;
        }

        public String getCreationDate() {
            return CreationDate;
        }

        public String getTotalPrice() {
            return TotalPrice;
        }

        /**
         * The getter is named isIsCancelable because the field name itself starts with Is.
         */
        public boolean isIsCancelable() {
            return IsCancelable;
        }

        public Integer getShowStatus() {
            return ShowStatus;
        }

        public String getStatus() {
            return Status;
        }

        public static class OrderRoomsBean {

            private List<CustomersBean> Customers;

            public List<CustomersBean> getCustomers() {
                return Customers;
            }

            public static class CustomersBean {

                private String Name;

                public String getName() {
                    return Name;
                }
            }
        }

        public static class ContactBean {

            private String Mobile;

            public String getMobile() {
                return Mobile;
            }
        }
    }
}
