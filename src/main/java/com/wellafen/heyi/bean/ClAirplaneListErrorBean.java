/*
 * Mirrors ClAirplaneListBean's res wrapper with the same eti and sts strings, but carries erc and
 * erm strings instead of the fltDts list.
 */
package com.wellafen.heyi.bean;

import java.io.Serializable;

public class ClAirplaneListErrorBean implements Serializable {

    private ClAirplaneListErrorEntity res;

    public void setRes(ClAirplaneListErrorEntity res) {
        this.res = res;
    }

    public ClAirplaneListErrorEntity getRes() {
        return res;
    }

    public static class ClAirplaneListErrorEntity implements Serializable {

        private String eti;
        private String sts;
        /**
         * erc and erm are plain Strings that stay null until set, so callers have to guard before
         * comparing or showing them.
         */
        private String erc;
        private String erm;

        public void setEti(String eti) {
            this.eti = eti;
        }

        public void setSts(String sts) {
            this.sts = sts;
        }

        public String getEti() {
            return eti;
        }

        public String getSts() {
            return sts;
        }

        public String getErm() {
            return erm;
        }

        public void setErm(String erm) {
            this.erm = erm;
        }

        public String getErc() {
            return erc;
        }

        public void setErc(String erc) {
            this.erc = erc;
        }
    }
}
