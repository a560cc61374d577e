/*
 * Holds a list of SectionEntity objects, each with a CompanyGUID string and a list of departments,
 * on top of whatever BaseBean declares. The nested classes have the same fields as those in
 * PersonAllCompanyBean, but they are distinct types. An object of one cannot be passed where the
 * other is expected, so moving data between them needs a field-by-field copy. All accessors assign
 * or return the reference directly.
 */
package com.wellafen.heyi.bean;

import java.util.List;

public class SectionBean extends BaseBean {

    /**
     * This is null until setData is called. Order and duplicates come from the supplied list.
     */
    private List<SectionEntity> data;

    public void setData(List<SectionEntity> data) {
        this.data = data;
    }

    public List<SectionEntity> getData() {
        return this.data;
    }

    /**
     * A static nested class; its Departments list is stored by reference, not copied.
     */
    public static class SectionEntity {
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
         * A static department record. Its only tie to a company is the V_Company_GUID string,
         * which nothing here compares with the enclosing CompanyGUID.
         */
        public static class DepartmentsEntity {
            private String V_Department_GUID;
            private String V_Company_GUID;
            private String V_Department_Name;
            private String V_Department_PGUID;
            private String V_Department_Manager_GUID;
            /**
             * A primitive boolean, so a value that was never set reads as false.
             */
            private boolean B_IsDelete;
            /**
             * Because of the wildcard, items can only be read as Object and cast by the caller;
             * nothing except null can be added through this reference.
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
