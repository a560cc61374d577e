package com.wellafen.heyi.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Address list (mall and takeout). AddressData is an inner class because callers build rows with
 * bean.new AddressData(); it is passed as a Serializable extra, so this class is Serializable too.
 */
public class AddressBean implements Serializable {

    private String code;
    private String msg;
    private List<AddressData> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<AddressData> getData() {
        return data;
    }

    /**
     * Jd/Wd are null for mall addresses. IsAllow: usable for the current service (other rows are
     * shown greyed and cannot be picked).
     */
    public class AddressData implements Serializable {

        private String expressid;
        private String name;
        private String Phone;
        private String region;
        private String RegionId;
        private String Address;
        private String Jd;
        private String Wd;
        private boolean IsDefault;
        private boolean IsAllow;

        public String getExpressid() {
            return expressid;
        }

        public void setExpressid(String expressid) {
            this.expressid = expressid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public String getRegionId() {
            return RegionId;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getJd() {
            return Jd;
        }

        public String getWd() {
            return Wd;
        }

        public boolean isDefault() {
            return IsDefault;
        }

        public void setIsDefault(boolean IsDefault) {
            this.IsDefault = IsDefault;
        }

        public boolean getIsAllow() {
            return IsAllow;
        }
    }
}
