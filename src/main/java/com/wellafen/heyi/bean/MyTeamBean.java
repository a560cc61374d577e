/*
 * Holds a response made of an int success, a code string and a list of entries, each pairing a
 * CompanyGUID string with its own list of department records. None of the classes implements
 * Serializable, and every getter returns the stored reference, so lists obtained from it are the
 * bean's own.
 */
package com.wellafen.heyi.bean;

import java.util.List;

public class MyTeamBean {

    private int success;
    private String code;
    private List<DataEntity> data;

    public void setSuccess(int success) {
        this.success = success;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public int getSuccess() {
        return success;
    }

    public String getCode() {
        return code;
    }

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * One company entry; static, so it can be built without an outer MyTeamBean.
     */
    public static class DataEntity {

        private String CompanyGUID;
        private List<DepartmentsEntity> Departments;

        public void setCompanyGUID(String CompanyGUID) {
            this.CompanyGUID = CompanyGUID;
        }

        public void setDepartments(List<DepartmentsEntity> Departments) {
            this.Departments = Departments;
        }

        public String getCompanyGUID() {
            return CompanyGUID;
        }

        public List<DepartmentsEntity> getDepartments() {
            return Departments;
        }

        /**
         * One department record. It carries V_Company_GUID itself while also sitting under a
         * DataEntity with a CompanyGUID; nothing here checks that the two agree.
         */
        public static class DepartmentsEntity {

            private String V_Department_GUID;
            private String V_Company_GUID;
            private String V_Department_Name;
            private String V_Department_PGUID;
            private String V_Department_Manager_GUID;
            /**
             * Defaults to false when unset. Its getter isB_IsDelete gives the JavaBeans property
             * name b_IsDelete.
             */
            private boolean B_IsDelete;
            /**
             * Typed as Object, so its runtime type depends entirely on whatever sets it; check
             * with instanceof before casting.
             */
            private Object listEmployeeModels;

            public void setV_Department_GUID(String V_Department_GUID) {
                this.V_Department_GUID = V_Department_GUID;
            }

            public void setV_Company_GUID(String V_Company_GUID) {
                this.V_Company_GUID = V_Company_GUID;
            }

            public void setV_Department_Name(String V_Department_Name) {
                this.V_Department_Name = V_Department_Name;
            }

            public void setV_Department_PGUID(String V_Department_PGUID) {
                this.V_Department_PGUID = V_Department_PGUID;
            }

            public void setV_Department_Manager_GUID(String V_Department_Manager_GUID) {
                this.V_Department_Manager_GUID = V_Department_Manager_GUID;
            }

            public void setB_IsDelete(boolean B_IsDelete) {
                this.B_IsDelete = B_IsDelete;
            }

            public void setListEmployeeModels(Object listEmployeeModels) {
                this.listEmployeeModels = listEmployeeModels;
            }

            public String getV_Department_GUID() {
                return V_Department_GUID;
            }

            public String getV_Company_GUID() {
                return V_Company_GUID;
            }

            public String getV_Department_Name() {
                return V_Department_Name;
            }

            public String getV_Department_PGUID() {
                return V_Department_PGUID;
            }

            public String getV_Department_Manager_GUID() {
                return V_Department_Manager_GUID;
            }

            public boolean isB_IsDelete() {
                return B_IsDelete;
            }

            public Object getListEmployeeModels() {
                return listEmployeeModels;
            }
        }
    }
}
