/*
 * Holds a code string and a list of DataBean entries, each describing one person with eight string
 * fields such as guid, namecn, certnum and birthday. Only DataBean implements Serializable; the
 * outer class does not, so single entries can be serialized on their own while the whole wrapper
 * cannot.
 */
package com.wellafen.heyi.bean;

import java.io.Serializable;
import java.util.List;

public class TPassengerListBean {

    private String code;
    /**
     * Null until setData runs; getData returns the stored list, not a copy.
     */
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class, so entries can be created and passed around without the outer wrapper.
     */
    public static class DataBean implements Serializable {

        private String guid;
        private String namecn;
        private String ttype;
        private String certnum;
        private String certtype;
        /**
         * sex and birthday are plain text; no format or range is enforced, so any string,
         * including an empty one, is stored unchanged.
         */
        private String sex;
        private String telphone;
        private String birthday;

        public String getGuid() {
            return guid;
        }

        public void setGuid(String guid) {
            this.guid = guid;
        }

        public String getNamecn() {
            return namecn;
        }

        public void setNamecn(String namecn) {
            this.namecn = namecn;
        }

        public String getTtype() {
            return ttype;
        }

        public void setTtype(String ttype) {
            this.ttype = ttype;
        }

        public String getCertnum() {
            return certnum;
        }

        public void setCertnum(String certnum) {
            this.certnum = certnum;
        }

        public String getCerttype() {
            return certtype;
        }

        public void setCerttype(String certtype) {
            this.certtype = certtype;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getTelphone() {
            return telphone;
        }

        public void setTelphone(String telphone) {
            this.telphone = telphone;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }
    }
}
