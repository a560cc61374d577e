/*
 * Holds a success string, a code string and a list of per-department records. Each record has
 * company and department identifiers, a department name, a manager identifier and a count, all as
 * Strings. Both classes implement Serializable, and every accessor reads or assigns its field
 * directly without checks.
 */
package com.wellafen.heyi.bean;

import java.io.Serializable;
import java.util.List;

public class CensusAllDepartmentBean implements Serializable {

    /**
     * A String, not a boolean, so callers compare its text rather than test it as a flag.
     */
    private String success;
    private String code;
    private List<CensusAllDepartmentData> data;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<CensusAllDepartmentData> getData() {
        return data;
    }

    public void setData(List<CensusAllDepartmentData> data) {
        this.data = data;
    }

    /**
     * With no declared serialVersionUID, the runtime derives one from the class structure, so
     * adding, removing or retyping a field makes earlier serialized instances unreadable.
     */
    public static class CensusAllDepartmentData implements Serializable {

        private String V_Company_GUID;
        private String V_Department_GUID;
        private String V_Department_Name;
        private String V_Department_Manager_GUID;
        /**
         * The count is stored as text, so callers must parse it before any arithmetic and handle
         * null or malformed values.
         */
        private String DeptCount;

        public String getV_Company_GUID() {
            return V_Company_GUID;
        }

        public void setV_Company_GUID(String V_Company_GUID) {
            this.V_Company_GUID = V_Company_GUID;
        }

        public String getV_Department_GUID() {
            return V_Department_GUID;
        }

        public void setV_Department_GUID(String V_Department_GUID) {
            this.V_Department_GUID = V_Department_GUID;
        }

        public String getV_Department_Name() {
            return V_Department_Name;
        }

        public void setV_Department_Name(String V_Department_Name) {
            this.V_Department_Name = V_Department_Name;
        }

        public String getV_Department_Manager_GUID() {
            return V_Department_Manager_GUID;
        }

        public void setV_Department_Manager_GUID(String V_Department_Manager_GUID) {
            this.V_Department_Manager_GUID = V_Department_Manager_GUID;
        }

        public String getDeptCount() {
            return DeptCount;
        }

        public void setDeptCount(String DeptCount) {
            this.DeptCount = DeptCount;
        }
    }
}
