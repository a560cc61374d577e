/*
 * Holds a success int, a code string, and one DataEntity that wraps a Table list of TableEntity
 * rows. Each row pairs a HotelId with a roomid and carries descriptive strings plus three int
 * fields. Nothing links rows to each other: the same HotelId may appear in many rows. The list
 * keeps whatever order and duplicates it was given, and every accessor stores or returns values
 * unchanged.
 */
package com.wellafen.heyi.bean;

import java.util.List;

public class RoomDetailsBean {

    /**
     * A primitive int, so an unset value reads as 0, not null.
     */
    private int success;
    private DataEntity data;
    private String code;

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
     * This adds an extra level of nesting. Rows are reached with getData().getTable(), and each
     * step can be null, so check before going further.
     */
    public static class DataEntity {
        /**
         * The field name starts with a capital T; getTable and setTable are its only accessors.
         */
        private List<TableEntity> Table;

        public void setTable(List<TableEntity> Table) {
            this.Table = Table;
        }

        public List<TableEntity> getTable() {
            return Table;
        }

        /**
         * A static nested class, so rows can be built on their own. Each row holds thirteen
         * fields: ten Strings and three ints.
         */
        public static class TableEntity {

            private String HotelId;
            private String roomid;
            private String Name;
            /**
             * Amount, BroadnetAccess and BroadnetFee are ints. An absent value reads as 0 and
             * cannot be told apart from a real 0.
             */
            private int Amount;
            /**
             * Area, Floor and Capacity are kept as Strings. Any numeric use needs parsing and a
             * plan for null or non-numeric text; for example, Integer.parseInt("") throws
             * NumberFormatException.
             */
            private String Area;
            private String Floor;
            private int BroadnetAccess;
            private int BroadnetFee;
            /**
             * Comments and Description are free text, stored and returned unchanged.
             */
            private String Comments;
            private String Description;
            private String BedType;
            private String Capacity;
            private String Location;

            public void setHotelId(String HotelId) {
                this.HotelId = HotelId;
            }

            public void setRoomid(String roomid) {
                this.roomid = roomid;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public void setAmount(int Amount) {
                this.Amount = Amount;
            }

            public void setArea(String Area) {
                this.Area = Area;
            }

            public void setFloor(String Floor) {
                this.Floor = Floor;
            }

            public void setBroadnetAccess(int BroadnetAccess) {
                this.BroadnetAccess = BroadnetAccess;
            }

            public void setBroadnetFee(int BroadnetFee) {
                this.BroadnetFee = BroadnetFee;
            }

            public void setComments(String Comments) {
                this.Comments = Comments;
            }

            public void setDescription(String Description) {
                this.Description = Description;
            }

            public void setBedType(String BedType) {
                this.BedType = BedType;
            }

            public void setCapacity(String Capacity) {
                this.Capacity = Capacity;
            }

            public void setLocation(String Location) {
                this.Location = Location;
            }

            public String getHotelId() {
                return HotelId;
            }

            public String getRoomid() {
                return roomid;
            }

            public String getName() {
                return Name;
            }

            public int getAmount() {
                return Amount;
            }

            public String getArea() {
                return Area;
            }

            public String getFloor() {
                return Floor;
            }

            public int getBroadnetAccess() {
                return BroadnetAccess;
            }

            public int getBroadnetFee() {
                return BroadnetFee;
            }

            public String getComments() {
                return Comments;
            }

            public String getDescription() {
                return Description;
            }

            public String getBedType() {
                return BedType;
            }

            public String getCapacity() {
                return Capacity;
            }

            public String getLocation() {
                return Location;
            }
        }
    }
}
