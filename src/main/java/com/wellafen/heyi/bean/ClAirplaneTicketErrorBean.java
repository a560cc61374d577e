/*
 * Holds a result wrapper whose res entity carries four strings, eti, sts, erc and erm, each set
 * and read through plain accessors with no checks or conversion. Both classes implement
 * Serializable, so the whole bean, nested entity included, can be written with Java serialization.
 */
package com.wellafen.heyi.bean;

import java.io.Serializable;

public class ClAirplaneTicketErrorBean implements Serializable {

    /**
     * Null until setRes is called; getRes returns the stored entity itself, so changes made
     * through it affect this bean.
     */
    private ClAirplaneTicketErrorEntity res;

    public void setRes(ClAirplaneTicketErrorEntity res) {
        this.res = res;
    }

    public ClAirplaneTicketErrorEntity getRes() {
        return res;
    }

    public static class ClAirplaneTicketErrorEntity implements Serializable {

        private String eti;
        private String sts;
        private String erc;
        private String erm;

        public void setEti(String eti) {
            this.eti = eti;
        }

        public void setSts(String sts) {
            this.sts = sts;
        }

        public void setErc(String erc) {
            this.erc = erc;
        }

        public void setErm(String erm) {
            this.erm = erm;
        }

        public String getEti() {
            return eti;
        }

        public String getSts() {
            return sts;
        }

        public String getErc() {
            return erc;
        }

        public String getErm() {
            return erm;
        }
    }
}
