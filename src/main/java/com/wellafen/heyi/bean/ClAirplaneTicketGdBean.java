/*
 * Same two-level shape as the error bean, with the entity holding eti, sts and nte as strings set
 * and read without checks. Being Serializable, the bean carries its nested entity when serialized,
 * and all three strings stay null until set.
 */
package com.wellafen.heyi.bean;

import java.io.Serializable;

public class ClAirplaneTicketGdBean implements Serializable {

    private ClAirplaneTicketGdEntity res;

    public void setRes(ClAirplaneTicketGdEntity res) {
        this.res = res;
    }

    public ClAirplaneTicketGdEntity getRes() {
        return res;
    }

    public static class ClAirplaneTicketGdEntity implements Serializable {

        private String eti;
        private String sts;
        private String nte;

        public void setEti(String eti) {
            this.eti = eti;
        }

        public void setSts(String sts) {
            this.sts = sts;
        }

        public void setNte(String nte) {
            this.nte = nte;
        }

        public String getEti() {
            return eti;
        }

        public String getSts() {
            return sts;
        }

        public String getNte() {
            return nte;
        }
    }
}
