/*
 * Wraps hotel order rows with an int success and a String code. Here data is the list itself
 * rather than an object that holds a list, so getData() yields the rows directly. Setters
 * overwrite and getters return fields unchanged, and no class implements Serializable.
 */
package com.wellafen.heyi.bean;

import java.util.List;

public class HotelOrderBean {

    private int success;
    private String code;
    private List<DataEntity> data;

    public void setSuccess(int success) {
        this.success = success;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public int getSuccess() {
        return success;
    }

    public String getCode() {
        return code;
    }

    /**
     * Returns the stored list reference, not a copy; it is null until setData runs.
     */
    public List<DataEntity> getData() {
        return data;
    }

    /**
     * One order row. NumberOfRooms is an int that defaults to 0, while TotalPrice and CancelTime
     * stay as unparsed Strings.
     */
    public static class DataEntity {
        private String Name;
        private String Address;
        /**
         * ArrivalDate and DepartureDate are not compared here, so a departure before arrival is
         * stored as given.
         */
        private String ArrivalDate;
        private String DepartureDate;
        private int NumberOfRooms;
        private String TotalPrice;
        private String OrderId;
        private String CancelTime;

        public void setName(String Name) {
            this.Name = Name;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public void setArrivalDate(String ArrivalDate) {
            this.ArrivalDate = ArrivalDate;
        }

        public void setDepartureDate(String DepartureDate) {
            this.DepartureDate = DepartureDate;
        }

        public void setNumberOfRooms(int NumberOfRooms) {
            this.NumberOfRooms = NumberOfRooms;
        }

        public void setTotalPrice(String TotalPrice) {
            this.TotalPrice = TotalPrice;
        }

        public void setOrderId(String OrderId) {
            this.OrderId = OrderId;
        }

        public void setCancelTime(String CancelTime) {
            this.CancelTime = CancelTime;
        }

        public String getName() {
            return Name;
        }

        public String getAddress() {
            return Address;
        }

        public String getArrivalDate() {
            return ArrivalDate;
        }

        public String getDepartureDate() {
            return DepartureDate;
        }

        public int getNumberOfRooms() {
            return NumberOfRooms;
        }

        public String getTotalPrice() {
            return TotalPrice;
        }

        public String getOrderId() {
            return OrderId;
        }

        public String getCancelTime() {
            return CancelTime;
        }
    }
}
