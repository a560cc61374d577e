/*
 * Profile reply: a String code and one MineInfoEntity holding face, name, phone number, sex,
 * birthday and address. Each field has a getter and a setter, so edits can be applied to the same
 * object.
 */
package com.wellafen.heyi.bean;

public class MineInfoBean {

    private String code;
    private MineInfoEntity data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public MineInfoEntity getData() {
        return data;
    }

    public void setData(MineInfoEntity data) {
        this.data = data;
    }

    public static class MineInfoEntity {

        /**
         * Face image reference as text; setFace replaces it as a whole.
         */
        private String face;
        private String name;
        private String phonenum;
        /**
         * Plain text with no fixed set of values in this class, so compare it with equals.
         */
        private String sex;
        /**
         * Held as text rather than a date type, so any format check or parsing happens outside
         * this class.
         */
        private String birthday;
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

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
