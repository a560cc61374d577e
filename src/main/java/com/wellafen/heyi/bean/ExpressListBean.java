package com.wellafen.heyi.bean;

import java.io.Serializable;
import java.util.List;

public class ExpressListBean {

    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * type is the courier code (SF, YTO...). Returned to the caller as a Serializable extra.
     */
    public static class DataEntity implements Serializable {

        private String name;
        private String type;

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }
    }
}
