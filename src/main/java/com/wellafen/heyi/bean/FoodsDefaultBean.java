/*
 * Read-only view of a default-address reply, where data holds DataBean entries with an express id,
 * name, region, address and phone.
 */
package com.wellafen.heyi.bean;

import java.util.List;

/**
 * Parsed only after the raw text was checked for "code":-1 (no default address).
 */
public class FoodsDefaultBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String expressid;
        private String name;
        private String region;
        /**
         * Address and Phone are the only capitalised fields in this class; their getters still use
         * the usual getAddress and getPhone names.
         */
        private String Address;
        private String Phone;

        public String getExpressid() {
            return expressid;
        }

        public String getName() {
            return name;
        }

        public String getRegion() {
            return region;
        }

        public String getAddress() {
            return Address;
        }

        public String getPhone() {
            return Phone;
        }
    }
}
