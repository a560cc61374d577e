package com.wellafen.heyi.bean;

import java.util.List;

/**
 * One letter group of the phone contacts, built locally (not parsed).
 */
public class AllPhoneNumBean {

    private String name;
    private List<PhoneBean> list;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<PhoneBean> getList() {
        return list;
    }

    public void setList(List<PhoneBean> list) {
        this.list = list;
    }

    public class PhoneBean {

        private String name;
        private String mobile;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }
}
