/*
 * Holds a code string and a data entity whose Table list carries address records of six strings
 * each: expressid, name, Address, UserId, Phone and region. It implements no serialization
 * interface, and accessors only store and return references, so the Table list a caller gets is
 * the one the bean holds.
 */
package com.wellafen.heyi.bean;

import java.util.List;

public class DefaultAddressBean {

    private String code;
    private DataEntity data;

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        /**
         * May be null or empty when nothing was set; a caller taking the first record has to check
         * both before get(0).
         */
        private List<TableEntity> Table;

        public void setTable(List<TableEntity> Table) {
            this.Table = Table;
        }

        public List<TableEntity> getTable() {
            return Table;
        }

        /**
         * Every field is a String and none is checked, so empty strings, nulls and badly formed
         * phone text all pass through unchanged.
         */
        public static class TableEntity {

            private String expressid;
            private String name;
            private String Address;
            private String UserId;
            private String Phone;
            private String region;

            public void setExpressid(String expressid) {
                this.expressid = expressid;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setAddress(String Address) {
                this.Address = Address;
            }

            public void setUserId(String UserId) {
                this.UserId = UserId;
            }

            public void setPhone(String Phone) {
                this.Phone = Phone;
            }

            public void setRegion(String region) {
                this.region = region;
            }

            public String getExpressid() {
                return expressid;
            }

            public String getName() {
                return name;
            }

            public String getAddress() {
                return Address;
            }

            public String getUserId() {
                return UserId;
            }

            public String getPhone() {
                return Phone;
            }

            public String getRegion() {
                return region;
            }
        }
    }
}
