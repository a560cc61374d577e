/*
 * Holds one LegOne1, which carries a cabin and a flight number that can both be changed.
 */
package com.wellafen.heyi.bean;

public class LegOne {

    private LegOne1 leg;

    public LegOne1 getLeg() {
        return leg;
    }

    public void setLeg(LegOne1 leg) {
        this.leg = leg;
    }

    /**
     * Inner rather than static, so a LegOne1 can only be created through an enclosing LegOne
     * instance, as in outer.new LegOne1().
     */
    public class LegOne1 {

        private String cabin;
        private String flightNo;

        public String getCabin() {
            return cabin;
        }

        public void setCabin(String cabin) {
            this.cabin = cabin;
        }

        public String getFlightNo() {
            return flightNo;
        }

        public void setFlightNo(String flightNo) {
            this.flightNo = flightNo;
        }
    }
}
