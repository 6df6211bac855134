/*
 * Holds a follow-up list result: an int Total, a success flag and a list of CrmFollowJson rows.
 * Each row pairs string ids for customer, contact, aim, type and employee with their display text,
 * plus the follow content and time. Everything is plain get/set state with no logic. Unlike the
 * customer row class, the row type here is an inner, non-static class, so every row is tied to an
 * enclosing CrmFollow.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.io.Serializable;
import java.util.List;

public class CrmFollow implements Serializable {

    /**
     * Primitive, so it reads 0 when unset.
     */
    private int Total;
    /**
     * Exposed through isSuccess()/setSuccess(), which gives the bean property name success. It is
     * false when unset.
     */
    private boolean isSuccess;

    public List<CrmFollowJson> getRows() {
        return Rows;
    }

    public void setRows(List<CrmFollowJson> Rows) {
        this.Rows = Rows;
    }

    public int getTotal() {
        return Total;
    }

    public void setTotal(int Total) {
        this.Total = Total;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    /**
     * Declared after the accessors that use it, which has no effect in Java. It is null until
     * setRows is called, and the list is shared by reference.
     */
    private List<CrmFollowJson> Rows;

    /**
     * Non-static inner class: constructing a row needs an existing CrmFollow (outer.new
     * CrmFollowJson()), and each row keeps a hidden reference to it. Java serialization of a
     * single row also writes that enclosing CrmFollow and its Rows.
     */
    public class CrmFollowJson implements Serializable{
        private String id;
        private String customer_id;
        private String contact_id;
        private String follow_aim_id;
        private String follow_type_id;
        private String follow_content;
        /**
         * Time is a plain string, with no parsing or format check.
         */
        private String follow_time;
        private String employee_id;
        /**
         * Int with no logic, 0 when unset.
         */
        private int n;
        private String contact_name;
        /**
         * These capitalized fields (Customer_name, Follow_Type, Department, Employee, Follow_aim)
         * differ from their accessor-derived property names only in case. As a result, field-based
         * and accessor-based mappings see different names.
         */
        private String Customer_name;
        private String Follow_Type;
        private String Department;
        private String Employee;
        private String Follow_aim;

        public int getN() {
            return n;
        }

        public void setN(int n) {
            this.n = n;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCustomer_id() {
            return customer_id;
        }

        public void setCustomer_id(String customer_id) {
            this.customer_id = customer_id;
        }

        public String getContact_id() {
            return contact_id;
        }

        public void setContact_id(String contact_id) {
            this.contact_id = contact_id;
        }

        public String getFollow_aim_id() {
            return follow_aim_id;
        }

        public void setFollow_aim_id(String follow_aim_id) {
            this.follow_aim_id = follow_aim_id;
        }

        public String getFollow_type_id() {
            return follow_type_id;
        }

        public void setFollow_type_id(String follow_type_id) {
            this.follow_type_id = follow_type_id;
        }

        public String getFollow_content() {
            return follow_content;
        }

        public void setFollow_content(String follow_content) {
            this.follow_content = follow_content;
        }

        public String getFollow_time() {
            return follow_time;
        }

        public void setFollow_time(String follow_time) {
            this.follow_time = follow_time;
        }

        public String getEmployee_id() {
            return employee_id;
        }

        public void setEmployee_id(String employee_id) {
            this.employee_id = employee_id;
        }

        public String getContact_name() {
            return contact_name;
        }

        public void setContact_name(String contact_name) {
            this.contact_name = contact_name;
        }

        public String getCustomer_name() {
            return Customer_name;
        }

        public void setCustomer_name(String customer_name) {
            this.Customer_name = customer_name;
        }

        public String getFollow_Type() {
            return Follow_Type;
        }

        public void setFollow_Type(String follow_Type) {
            this.Follow_Type = follow_Type;
        }

        public String getDepartment() {
            return Department;
        }

        public void setDepartment(String department) {
            this.Department = department;
        }

        public String getEmployee() {
            return Employee;
        }

        public void setEmployee(String employee) {
            this.Employee = employee;
        }

        public String getFollow_aim() {
            return Follow_aim;
        }

        public void setFollow_aim(String follow_aim) {
            this.Follow_aim = follow_aim;
        }
    }
}
