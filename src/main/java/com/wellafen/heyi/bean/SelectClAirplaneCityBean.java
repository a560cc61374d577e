/*
 * Holds a success string and a list of SelectorCityEntity rows. Each row is made of eight strings:
 * CITYID, CITYNAME, AIRPORTCODE, AIRPORTNAME, V_AIRPORT_INFO_GUID, DOMORINTER, SYNONYMS and
 * ENGNAME. Values go in through setters and come back unchanged through getters, with no parsing
 * or checks.
 */
package com.wellafen.heyi.bean;

import java.io.Serializable;
import java.util.List;

public class SelectClAirplaneCityBean implements Serializable{

    /**
     * Kept as a String, so status checks compare text, and a null means it was never set.
     */
    private String success;

    /**
     * This is null until setData is called; the list's order and duplicates are kept as supplied.
     */
    private List<SelectorCityEntity> data;

    public void setSuccess(String success) {
        this.success = success;
    }

    public void setData(List<SelectorCityEntity> data) {
        this.data = data;
    }

    public String getSuccess() {
        return success;
    }

    public List<SelectorCityEntity> getData() {
        return data;
    }

    /**
     * A static nested class whose fields are all Strings, CITYID included. Compare ids with
     * equals, not ==, since two equal strings may be different objects.
     */
    public static class SelectorCityEntity {
        private String CITYID;
        private String CITYNAME;
        private String AIRPORTCODE;
        private String AIRPORTNAME;
        private String V_AIRPORT_INFO_GUID;
        private String DOMORINTER;
        /**
         * Kept as one String; this class does not split it into separate values.
         */
        private String SYNONYMS;
        private String ENGNAME;

        public void setCITYID(String CITYID) {
            this.CITYID = CITYID;
        }

        public void setCITYNAME(String CITYNAME) {
            this.CITYNAME = CITYNAME;
        }

        public void setAIRPORTCODE(String AIRPORTCODE) {
            this.AIRPORTCODE = AIRPORTCODE;
        }

        public void setAIRPORTNAME(String AIRPORTNAME) {
            this.AIRPORTNAME = AIRPORTNAME;
        }

        public void setV_AIRPORT_INFO_GUID(String V_AIRPORT_INFO_GUID) {
            this.V_AIRPORT_INFO_GUID = V_AIRPORT_INFO_GUID;
        }

        public void setDOMORINTER(String DOMORINTER) {
            this.DOMORINTER = DOMORINTER;
        }

        public void setSYNONYMS(String SYNONYMS) {
            this.SYNONYMS = SYNONYMS;
        }

        public void setENGNAME(String ENGNAME) {
            this.ENGNAME = ENGNAME;
        }

        public String getCITYID() {
            return CITYID;
        }

        public String getCITYNAME() {
            return CITYNAME;
        }

        public String getAIRPORTCODE() {
            return AIRPORTCODE;
        }

        public String getAIRPORTNAME() {
            return AIRPORTNAME;
        }

        public String getV_AIRPORT_INFO_GUID() {
            return V_AIRPORT_INFO_GUID;
        }

        public String getDOMORINTER() {
            return DOMORINTER;
        }

        public String getSYNONYMS() {
            return SYNONYMS;
        }

        public String getENGNAME() {
            return ENGNAME;
        }
    }
}
