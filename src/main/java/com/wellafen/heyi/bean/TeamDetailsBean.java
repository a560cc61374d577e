/*
 * Holds a DataEntity with two lists, departments and employees, beside a string code and an int
 * success value. Unlike the other beans here it does not implement Serializable. The two lists are
 * independent: no field links an employee to a department. DepartmentsEntity stores its own
 * EmpCount rather than deriving it from the employees list.
 */
package com.wellafen.heyi.bean;

import java.util.List;

public class TeamDetailsBean {

    private DataEntity data;
    private String code;
    /**
     * Primitive int, so it reads 0 when never set, which cannot be told apart from a 0 that was
     * set explicitly.
     */
    private int success;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public DataEntity getData() {
        return data;
    }

    public String getCode() {
        return code;
    }

    public int getSuccess() {
        return success;
    }

    /**
     * Both list fields are null until set. The getters return the stored reference, so changes
     * made through it show in this object.
     */
    public static class DataEntity {

        private List<DepartmentsEntity> departments;
        private List<EmployeesEntity> employees;

        public void setDepartments(List<DepartmentsEntity> departments) {
            this.departments = departments;
        }

        public void setEmployees(List<EmployeesEntity> employees) {
            this.employees = employees;
        }

        public List<DepartmentsEntity> getDepartments() {
            return departments;
        }

        public List<EmployeesEntity> getEmployees() {
            return employees;
        }

        public static class DepartmentsEntity {

            private String V_Company_GUID;
            private String V_Department_GUID;
            private String V_Department_Name;
            /**
             * Stored as given, not counted from the employees list, so it can disagree with how
             * many EmployeesEntity items are present; an unset value reads 0.
             */
            private int EmpCount;

            public void setV_Company_GUID(String V_Company_GUID) {
                this.V_Company_GUID = V_Company_GUID;
            }

            public void setV_Department_GUID(String V_Department_GUID) {
                this.V_Department_GUID = V_Department_GUID;
            }

            public void setV_Department_Name(String V_Department_Name) {
                this.V_Department_Name = V_Department_Name;
            }

            public void setEmpCount(int EmpCount) {
                this.EmpCount = EmpCount;
            }

            public String getV_Company_GUID() {
                return V_Company_GUID;
            }

            public String getV_Department_GUID() {
                return V_Department_GUID;
            }

            public String getV_Department_Name() {
                return V_Department_Name;
            }

            public int getEmpCount() {
                return EmpCount;
            }
        }

        /**
         * Five string fields, all null until set. V_Employee_Title is the only one whose accessors
         * come first and whose setter assigns without this. That works because its parameter name
         * starts with a lower-case v.
         */
        public static class EmployeesEntity {

            private String V_Employee_GUID;
            private String V_Employee_Name;
            private String V_ACCOUNT_IMAGE_FILE;
            private String V_Employee_Moblie;

            private String V_Employee_Title;

            public String getV_Employee_Title() {
                return V_Employee_Title;
            }

            public void setV_Employee_Title(String v_Employee_Title) {
                V_Employee_Title = v_Employee_Title;
            }

            public void setV_Employee_GUID(String V_Employee_GUID) {
                this.V_Employee_GUID = V_Employee_GUID;
            }

            public void setV_Employee_Name(String V_Employee_Name) {
                this.V_Employee_Name = V_Employee_Name;
            }

            public void setV_ACCOUNT_IMAGE_FILE(String V_ACCOUNT_IMAGE_FILE) {
                this.V_ACCOUNT_IMAGE_FILE = V_ACCOUNT_IMAGE_FILE;
            }

            public void setV_Employee_Moblie(String V_Employee_Moblie) {
                this.V_Employee_Moblie = V_Employee_Moblie;
            }

            public String getV_Employee_GUID() {
                return V_Employee_GUID;
            }

            public String getV_Employee_Name() {
                return V_Employee_Name;
            }

            public String getV_ACCOUNT_IMAGE_FILE() {
                return V_ACCOUNT_IMAGE_FILE;
            }

            public String getV_Employee_Moblie() {
                return V_Employee_Moblie;
            }
        }
    }
}
