/*
 * Wraps a list of PlaneCompanyListData entries together with a success value kept as a String.
 * Each entry holds three strings: EZDH, AIRWAY and SHORTNAME. Getters return the stored list
 * itself.
 */
package com.wellafen.heyi.bean;

import java.io.Serializable;
import java.util.List;

public class PlaneCompanyListBean implements Serializable {

    private List<PlaneCompanyListData> data;
    /**
     * Because this is a String, a status check compares text, not a number. A null means it was
     * never set.
     */
    private String success;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public List<PlaneCompanyListData> getData() {
        return data;
    }

    public void setData(List<PlaneCompanyListData> data) {
        this.data = data;
    }

    /**
     * A static nested class; all three of its fields are Strings and are null until their setters
     * run.
     */
    public static class PlaneCompanyListData {

        private String EZDH;
        private String AIRWAY;
        private String SHORTNAME;

        public String getEZDH() {
            return EZDH;
        }

        public void setEZDH(String EZDH) {
            this.EZDH = EZDH;
        }

        public String getAIRWAY() {
            return AIRWAY;
        }

        public void setAIRWAY(String AIRWAY) {
            this.AIRWAY = AIRWAY;
        }

        public String getSHORTNAME() {
            return SHORTNAME;
        }

        public void setSHORTNAME(String SHORTNAME) {
            this.SHORTNAME = SHORTNAME;
        }
    }
}
