/*
 * Holds a code, a msg, a boolean success flag, and a list of SelectorClTrainCityEntity rows. Each
 * row has seven strings: V_TRAINSTATION_INFO_GUID, StationId, Szm, StationName, Spell, FullSpell
 * and Csbh. Unlike SelectClAirplaneCityBean, success here is a boolean, not a String. All
 * accessors store or return values directly.
 */
package com.wellafen.heyi.bean;

import java.io.Serializable;
import java.util.List;

public class SelectorClTrainCityBean implements Serializable{

    private String code;
    private String msg;
    /**
     * A primitive boolean, so a value that was never set reads as false, the same as an explicit
     * failure.
     */
    private boolean success;

    /**
     * This is null until setData is called; the order of rows is whatever the supplied list holds.
     */
    private List<SelectorClTrainCityEntity> data;

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setData(List<SelectorClTrainCityEntity> data) {
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public List<SelectorClTrainCityEntity> getData() {
        return data;
    }

    /**
     * A static nested class with only String fields, all null until set. StationId is text, so
     * compare it with equals rather than ==.
     */
    public static class SelectorClTrainCityEntity {
        private String V_TRAINSTATION_INFO_GUID;
        private String StationId;
        private String Szm;
        private String StationName;
        private String Spell;
        private String FullSpell;
        private String Csbh;

        public void setV_TRAINSTATION_INFO_GUID(String V_TRAINSTATION_INFO_GUID) {
            this.V_TRAINSTATION_INFO_GUID = V_TRAINSTATION_INFO_GUID;
        }

        public void setStationId(String StationId) {
            this.StationId = StationId;
        }

        public void setSzm(String Szm) {
            this.Szm = Szm;
        }

        public void setStationName(String StationName) {
            this.StationName = StationName;
        }

        public void setSpell(String Spell) {
            this.Spell = Spell;
        }

        public void setFullSpell(String FullSpell) {
            this.FullSpell = FullSpell;
        }

        public void setCsbh(String Csbh) {
            this.Csbh = Csbh;
        }

        public String getV_TRAINSTATION_INFO_GUID() {
            return V_TRAINSTATION_INFO_GUID;
        }

        public String getStationId() {
            return StationId;
        }

        public String getSzm() {
            return Szm;
        }

        public String getStationName() {
            return StationName;
        }

        public String getSpell() {
            return Spell;
        }

        public String getFullSpell() {
            return FullSpell;
        }

        public String getCsbh() {
            return Csbh;
        }
    }
}
