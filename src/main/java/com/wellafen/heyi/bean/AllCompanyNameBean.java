/*
 * Models the same company-to-department tree as AllCompanyBean, under the names DataBean and
 * DepartmentsBean. The outer bean holds a list of DataBean, each DataBean holds a CompanyGUID and
 * a list of DepartmentsBean, and each department holds plain identifier strings, a name, a flag
 * and an untyped list. Every accessor reads or assigns its field directly, with no checks and no
 * copying, so references pass straight through in both directions.
 */
package com.wellafen.heyi.bean;

import java.util.List;

public class AllCompanyNameBean extends BaseBean {

    /**
     * Null until setData runs; an empty list and null are separate states for callers.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the passed reference, so the caller and this bean share one list.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String CompanyGUID;
        private List<DepartmentsBean> Departments;

        public String getCompanyGUID() {
            return CompanyGUID;
        }

        public void setCompanyGUID(String CompanyGUID) {
            this.CompanyGUID = CompanyGUID;
        }

        public List<DepartmentsBean> getDepartments() {
            return Departments;
        }

        public void setDepartments(List<DepartmentsBean> Departments) {
            this.Departments = Departments;
        }

        /**
         * V_Company_GUID is stored per department independently of the enclosing CompanyGUID, and
         * no code here ties the two together.
         */
        public static class DepartmentsBean {

            private String V_Department_GUID;
            private String V_Company_GUID;
            private String V_Department_Name;
            private String V_Department_PGUID;
            private String V_Department_Manager_GUID;
            /**
             * As a primitive it defaults to false, so an unset flag cannot be told apart from an
             * explicit false.
             */
            private boolean B_IsDelete;
            /**
             * The wildcard type means readers get elements only as Object and cannot insert
             * anything except null through the returned list.
             */
            private List<?> listEmployeeModels;

            public String getV_Department_GUID() {
                return V_Department_GUID;
            }

            public void setV_Department_GUID(String V_Department_GUID) {
                this.V_Department_GUID = V_Department_GUID;
            }

            public String getV_Company_GUID() {
                return V_Company_GUID;
            }

            public void setV_Company_GUID(String V_Company_GUID) {
                this.V_Company_GUID = V_Company_GUID;
            }

            public String getV_Department_Name() {
                return V_Department_Name;
            }

            public void setV_Department_Name(String V_Department_Name) {
                this.V_Department_Name = V_Department_Name;
            }

            public String getV_Department_PGUID() {
                return V_Department_PGUID;
            }

            public void setV_Department_PGUID(String V_Department_PGUID) {
                this.V_Department_PGUID = V_Department_PGUID;
            }

            public String getV_Department_Manager_GUID() {
                return V_Department_Manager_GUID;
            }

            public void setV_Department_Manager_GUID(String V_Department_Manager_GUID) {
                this.V_Department_Manager_GUID = V_Department_Manager_GUID;
            }

            public boolean isB_IsDelete() {
                return B_IsDelete;
            }

            public void setB_IsDelete(boolean B_IsDelete) {
                this.B_IsDelete = B_IsDelete;
            }

            /**
             * Returns the same list instance that was set, so edits made through it change this
             * bean.
             */
            public List<?> getListEmployeeModels() {
                return listEmployeeModels;
            }

            public void setListEmployeeModels(List<?> listEmployeeModels) {
                this.listEmployeeModels = listEmployeeModels;
            }
        }
    }
}
