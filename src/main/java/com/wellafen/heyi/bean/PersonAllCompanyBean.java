/*
 * Holds a list of companies, each with a CompanyGUID string and a list of departments, on top of
 * whatever BaseBean declares. Each department carries its own GUID and V_Company_GUID, a name, a
 * V_Department_PGUID, a manager GUID, a delete flag and an untyped employee list. Values move only
 * through plain setters and getters. Nothing checks that a department's V_Company_GUID matches the
 * CompanyGUID of the entity that holds it.
 */
package com.wellafen.heyi.bean;

import java.util.List;

public class PersonAllCompanyBean extends BaseBean {

    /**
     * This is null until setData is called. The order of companies is whatever the supplied list
     * holds.
     */
    private java.util.List<PersonAllCompanyEntity> data;

    public void setData(List<PersonAllCompanyEntity> data) {
        this.data = data;
    }

    public List<PersonAllCompanyEntity> getData() {
        return this.data;
    }

    /**
     * A static nested class, so it can be created without an enclosing bean. Its departments list
     * is stored by reference, not copied.
     */
    public static class PersonAllCompanyEntity {
        private String CompanyGUID;
        private List<DepartmentsEntity> Departments;

        public void setCompanyGUID(String CompanyGUID) {
            this.CompanyGUID = CompanyGUID;
        }

        public void setDepartments(List<DepartmentsEntity> Departments) {
            this.Departments = Departments;
        }

        public String getCompanyGUID() {
            return this.CompanyGUID;
        }

        public List<DepartmentsEntity> getDepartments() {
            return this.Departments;
        }

        /**
         * Also static, so a department object exists on its own. Its only tie to a company is the
         * V_Company_GUID string value.
         */
        public static class DepartmentsEntity {
            private String V_Department_GUID;
            private String V_Company_GUID;
            private String V_Department_Name;
            private String V_Department_PGUID;
            private String V_Department_Manager_GUID;
            /**
             * A primitive boolean, so a value that was never set reads as false rather than null.
             */
            private boolean B_IsDelete;
            /**
             * Because of the wildcard element type, items can be read only as Object, and nothing
             * but null can be added through this reference. Callers must cast each item
             * themselves.
             */
            private List<?> listEmployeeModels;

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

            public void setListEmployeeModels(List<?> listEmployeeModels) {
                this.listEmployeeModels = listEmployeeModels;
            }

            public String getV_Department_GUID() {
                return this.V_Department_GUID;
            }

            public String getV_Company_GUID() {
                return this.V_Company_GUID;
            }

            public String getV_Department_Name() {
                return this.V_Department_Name;
            }

            public String getV_Department_PGUID() {
                return this.V_Department_PGUID;
            }

            public String getV_Department_Manager_GUID() {
                return this.V_Department_Manager_GUID;
            }

            public boolean isB_IsDelete() {
                return this.B_IsDelete;
            }

            public List<?> getListEmployeeModels() {
                return this.listEmployeeModels;
            }
        }
    }
}
