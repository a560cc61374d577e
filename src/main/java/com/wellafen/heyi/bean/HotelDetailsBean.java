/*
 * Wraps a hotel-detail result: an int success, a String code and one data object whose Table list
 * holds detail rows. Unlike HdDetailsBean, here success is an int and code a String, so the two
 * wrappers are not interchangeable. None of these classes implements Serializable. Accessors only
 * store and return fields.
 */
package com.wellafen.heyi.bean;

import java.util.List;

public class HotelDetailsBean {

    /**
     * A primitive int, so an unset success reads as 0.
     */
    private int success;
    private String code;
    private DataEntity data;

    public void setSuccess(int success) {
        this.success = success;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getSuccess() {
        return success;
    }

    public DataEntity getData() {
        return data;
    }

    public String getCode() {
        return code;
    }

    /**
     * Holds only the Table list, so a row is reached with getData().getTable().get(i), and both
     * getData() and getTable() can return null.
     */
    public static class DataEntity {

        private List<TableEntity> Table;

        public void setTable(List<TableEntity> Table) {
            this.Table = Table;
        }

        public List<TableEntity> getTable() {
            return Table;
        }

        public static class TableEntity {
            private String HotelId;
            private String Phone;
            private String Facilities;
            /**
             * RoomTotalAmount is the only numeric field in a row and defaults to 0 when unset. The
             * other fields, including RenovationDate and Phone, are raw Strings.
             */
            private int RoomTotalAmount;
            private String RenovationDate;
            private String IntroEditor;
            private String Location;

            public void setHotelId(String HotelId) {
                this.HotelId = HotelId;
            }

            public void setPhone(String Phone) {
                this.Phone = Phone;
            }

            public void setFacilities(String Facilities) {
                this.Facilities = Facilities;
            }

            public void setRoomTotalAmount(int RoomTotalAmount) {
                this.RoomTotalAmount = RoomTotalAmount;
            }

            public void setRenovationDate(String RenovationDate) {
                this.RenovationDate = RenovationDate;
            }

            public void setIntroEditor(String IntroEditor) {
                this.IntroEditor = IntroEditor;
            }

            public void setLocation(String Location) {
                this.Location = Location;
            }

            public String getHotelId() {
                return HotelId;
            }

            public String getPhone() {
                return Phone;
            }

            public String getFacilities() {
                return Facilities;
            }

            public int getRoomTotalAmount() {
                return RoomTotalAmount;
            }

            public String getRenovationDate() {
                return RenovationDate;
            }

            public String getIntroEditor() {
                return IntroEditor;
            }

            public String getLocation() {
                return Location;
            }
        }
    }
}
