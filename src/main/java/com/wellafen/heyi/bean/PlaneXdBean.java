/*
 * Holds a response as getter/setter beans: a msg string and data, whose res holds a list of btks
 * entries that each carry one orn string. Reading an orn means walking
 * getData().getRes().getBtks() and then taking an element; every level stays null until it is set.
 */
package com.wellafen.heyi.bean;

import java.util.List;

public class PlaneXdBean {

    private String msg;
    private DataEntity data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Static nested, so each level can be created without an instance of its enclosing class.
     */
    public static class DataEntity {

        private ResEntity res;

        public ResEntity getRes() {
            return res;
        }

        public void setRes(ResEntity res) {
            this.res = res;
        }

        public static class ResEntity {

            /**
             * Null rather than empty until setBtks is called, so callers check it before indexing.
             */
            private List<BtksEntity> btks;

            public List<BtksEntity> getBtks() {
                return btks;
            }

            public void setBtks(List<BtksEntity> btks) {
                this.btks = btks;
            }

            public static class BtksEntity {

                private String orn;

                public String getOrn() {
                    return orn;
                }

                public void setOrn(String orn) {
                    this.orn = orn;
                }
            }
        }
    }
}
