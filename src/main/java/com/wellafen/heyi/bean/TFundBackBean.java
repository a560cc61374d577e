/*
 * Holds a string code, a string msg and a nested DataBean whose seven string fields are set and
 * read only through plain accessors. No method checks or converts a value, so every field stays
 * null until its setter runs, and getData returns null until setData is called; callers must test
 * for that before reaching into DataBean.
 */
package com.wellafen.heyi.bean;

import java.io.Serializable;

public class TFundBackBean implements Serializable {

    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an outer TFundBackBean instance. It
     * carries three pairs of fields, each pair holding a plain name and the same name with en
     * before Field, plus PropertyChanged; all are kept as unchecked strings.
     */
    public static class DataBean {

        private String changeruleField;
        private String changeruleenField;
        private String rtruleField;
        private String rtruleenField;
        private String transferruleField;
        private String transferruleenField;
        /**
         * The capitalised field name is kept as is, so the setter below must qualify it with this,
         * because its parameter has exactly the same name.
         */
        private String PropertyChanged;

        public String getChangeruleField() {
            return changeruleField;
        }

        public void setChangeruleField(String changeruleField) {
            this.changeruleField = changeruleField;
        }

        public String getChangeruleenField() {
            return changeruleenField;
        }

        public void setChangeruleenField(String changeruleenField) {
            this.changeruleenField = changeruleenField;
        }

        public String getRtruleField() {
            return rtruleField;
        }

        public void setRtruleField(String rtruleField) {
            this.rtruleField = rtruleField;
        }

        public String getRtruleenField() {
            return rtruleenField;
        }

        public void setRtruleenField(String rtruleenField) {
            this.rtruleenField = rtruleenField;
        }

        public String getTransferruleField() {
            return transferruleField;
        }

        public void setTransferruleField(String transferruleField) {
            this.transferruleField = transferruleField;
        }

        public String getTransferruleenField() {
            return transferruleenField;
        }

        public void setTransferruleenField(String transferruleenField) {
            this.transferruleenField = transferruleenField;
        }

        public String getPropertyChanged() {
            return PropertyChanged;
        }

        public void setPropertyChanged(String PropertyChanged) {
            this.PropertyChanged = PropertyChanged;
        }
    }
}
