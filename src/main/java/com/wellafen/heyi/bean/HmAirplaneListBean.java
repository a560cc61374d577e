/*
 * Models a grouped airport list. The wrapper holds a success value and one data object; the data
 * object holds a list of city groups; each group has a name and a list of airport entries. Reading
 * one entry therefore goes getData().getCityGroup().get(i).getCitys().get(j), and any step can be
 * null because nothing initializes the lists or the data field. All four classes implement
 * Serializable and contain only Strings and Lists, so the tree serializes whenever the Lists
 * themselves do.
 */
package com.wellafen.heyi.bean;

import java.io.Serializable;
import java.util.List;

public class HmAirplaneListBean implements Serializable {
    /**
     * Success is a String, not a boolean, so a check must compare text. An unset value is null
     * rather than false.
     */
    private String success;
    private HmAirplaneListData data;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public HmAirplaneListData getData() {
        return data;
    }

    public void setData(HmAirplaneListData data) {
        this.data = data;
    }

    public static class HmAirplaneListData implements Serializable {
        /**
         * Null until set, and an empty list is a different state from null.
         */
        private List<HmAirplaneListCityGroup> cityGroup;

        public List<HmAirplaneListCityGroup> getCityGroup() {
            return cityGroup;
        }

        public void setCityGroup(List<HmAirplaneListCityGroup> cityGroup) {
            this.cityGroup = cityGroup;
        }

        /**
         * The group's cityName is stored apart from the CITYNAME field of each entry inside it,
         * and nothing keeps the two consistent.
         */
        public static class HmAirplaneListCityGroup implements Serializable {
            private String cityName;
            private List<HmAirplaneListCitys> citys;

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public List<HmAirplaneListCitys> getCitys() {
                return citys;
            }

            public void setCitys(List<HmAirplaneListCitys> citys) {
                this.citys = citys;
            }

            /**
             * One airport entry. Every field is a String with no parsing, including CITYID and
             * DOMORINTER, so comparisons on them are textual. For example, "010" and "10" are
             * different values.
             */
            public static class HmAirplaneListCitys implements Serializable {
                private String V_AIRPORT_INFO_GUID;
                private String CITYID;
                private String CITYNAME;
                private String AIRPORTCODE;
                private String DOMORINTER;
                private String AIRPORTNAME;
                private String SYNONYMS;
                private String ENGNAME;
                private String CITYPINYIN;

                /**
                 * Accessors repeat the upper-case field names verbatim, so the JavaBeans property
                 * name keeps that casing as well. For example, getCITYID maps to the property
                 * CITYID.
                 */
                public String getV_AIRPORT_INFO_GUID() {
                    return V_AIRPORT_INFO_GUID;
                }

                public void setV_AIRPORT_INFO_GUID(String V_AIRPORT_INFO_GUID) {
                    this.V_AIRPORT_INFO_GUID = V_AIRPORT_INFO_GUID;
                }

                public String getCITYID() {
                    return CITYID;
                }

                public void setCITYID(String CITYID) {
                    this.CITYID = CITYID;
                }

                public String getCITYNAME() {
                    return CITYNAME;
                }

                public void setCITYNAME(String CITYNAME) {
                    this.CITYNAME = CITYNAME;
                }

                public String getAIRPORTCODE() {
                    return AIRPORTCODE;
                }

                public void setAIRPORTCODE(String AIRPORTCODE) {
                    this.AIRPORTCODE = AIRPORTCODE;
                }

                public String getDOMORINTER() {
                    return DOMORINTER;
                }

                public void setDOMORINTER(String DOMORINTER) {
                    this.DOMORINTER = DOMORINTER;
                }

                public String getAIRPORTNAME() {
                    return AIRPORTNAME;
                }

                public void setAIRPORTNAME(String AIRPORTNAME) {
                    this.AIRPORTNAME = AIRPORTNAME;
                }

                public String getSYNONYMS() {
                    return SYNONYMS;
                }

                public void setSYNONYMS(String SYNONYMS) {
                    this.SYNONYMS = SYNONYMS;
                }

                public String getENGNAME() {
                    return ENGNAME;
                }

                public void setENGNAME(String ENGNAME) {
                    this.ENGNAME = ENGNAME;
                }

                public String getCITYPINYIN() {
                    return CITYPINYIN;
                }

                public void setCITYPINYIN(String CITYPINYIN) {
                    this.CITYPINYIN = CITYPINYIN;
                }
            }
        }
    }
}
