/*
 * Holds a list of companies, each with its departments, as plain mutable objects with no logic
 * beyond getters and setters. AllCompanyBean keeps the list in its data field, alongside whatever
 * BaseBean adds. Each AllCompanyEntity pairs a CompanyGUID string with its DepartmentsEntity list.
 * Each department carries its own identifier strings, a name, a delete flag and an untyped
 * employee list. Nothing is validated or copied, so every field stays null (or false) until set,
 * and each list is shared with whoever passed it in.
 */
package com.wellafen.heyi.bean;

import java.util.List;

public class AllCompanyBean extends BaseBean {

    /**
     * Stays null until setData is called, so callers have to tell a missing list apart from an
     * empty one.
     */
    private List<AllCompanyEntity> data;

    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * show up through getData.
     */
    public void setData(List<AllCompanyEntity> data) {
        this.data = data;
    }

    public List<AllCompanyEntity> getData() {
        return data;
    }

    public static class AllCompanyEntity {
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
         * Each department also records V_Company_GUID. Nothing here checks that it equals the
         * CompanyGUID of the entity whose Departments list holds it.
         */
        public static class DepartmentsEntity {

            private String V_Department_GUID;
            private String V_Company_GUID;
            private String V_Department_Name;
            private String V_Department_PGUID;
            private String V_Department_Manager_GUID;
            /**
             * This is a primitive, so it reads false when never set rather than null.
             */
            private boolean B_IsDelete;
            /**
             * Because of the wildcard, elements come back only as Object, and code holding the
             * returned list cannot add anything but null to it.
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

            /**
             * Returns the stored list itself, not a copy.
             */
            public List<?> getListEmployeeModels() {
                return listEmployeeModels;
            }
        }
    }
}
