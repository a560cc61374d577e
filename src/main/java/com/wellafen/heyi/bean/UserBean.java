/*
 * Carries a code string plus one nested DataEntity of four profile strings: face, name, phonenum
 * and address. Values are stored exactly as given, with nothing parsed, checked or defaulted. As a
 * result, getData returns null until setData is called, and each profile getter returns null until
 * its setter runs.
 */
package com.wellafen.heyi.bean;

public class UserBean {

    private String code;
    private DataEntity data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {

        private String face;
        private String name;
        private String phonenum;
        private String address;

        public String getFace() {
            return face;
        }

        public void setFace(String face) {
            this.face = face;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhonenum() {
            return phonenum;
        }

        public void setPhonenum(String phonenum) {
            this.phonenum = phonenum;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
