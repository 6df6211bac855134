/*
 * Holds a customer list result: an int Total, a success flag and a list of CrmCustomerJson rows.
 * Each row is a flat record of string ids, display text, contact text and string times, plus a few
 * int flags. The outer class and its nested row class are plain mutable beans with getters and
 * setters and no logic, so whatever fills them decides every value. Both implement Serializable,
 * so an instance and its rows can be written with Java serialization as long as the list object
 * itself is serializable.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field therefore makes previously serialized instances fail to deserialize, and the
 * same holds for the nested row class.
 */
public class CrmCustomer implements Serializable {

    /**
     * Primitive int, so it reads 0 when never set rather than null, and a caller cannot tell a
     * missing count from a real zero.
     */
    private int Total;
    /**
     * The field is named isSuccess but its accessors are isSuccess() and setSuccess(), so bean
     * introspection sees a property called success while field-based mapping sees isSuccess.
     * Renaming either side changes which name matches. It is false until set.
     */
    private boolean isSuccess;
    /**
     * Stays null until setRows is called, so callers iterating getRows() must handle null. The
     * list is stored and returned by reference, so changes made through the getter alter this
     * object.
     */
    private List<CrmCustomerJson> Rows;

    public List<CrmCustomerJson> getRows() {
        return Rows;
    }

    public void setRows(List<CrmCustomerJson> Rows) {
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
     * Static nested, so rows can be created without a CrmCustomer instance and serialize on their
     * own. Field names mix cases and underscores (Serialnumber, cus_name, Provinces_id, DesCripe),
     * and the accessor names follow them, so any name-based mapping depends on these exact
     * spellings.
     */
    public static class CrmCustomerJson implements Serializable {
        /**
         * Ids, including the foreign-key style ids below, are kept as strings with no parsing or
         * validation, so "" and null both pass through unchanged.
         */
        private String id;
        private String Serialnumber;
        private String cus_name;
        private String cus_add;
        private String cus_tel;
        private String cus_fax;
        private String cus_website;
        private String cus_extend;
        /**
         * Industry, province, city, type, level and source each have both an id field and a
         * separate text field. Nothing here keeps an id and its matching text consistent; each is
         * set independently.
         */
        private String cus_industry_id;
        private String Provinces_id;
        private String City_id;
        private String cus_type_id;
        private String cus_level_id;
        private String cus_source_id;
        private String cus_industry;
        private String cus_level;
        private String Provinces;
        private String department;
        private String employee;
        private String City;
        private String cus_type;
        private String cus_source;
        private String DesCripe;
        private String Remarks;
        private String emp_id;
        /**
         * Int rather than boolean, 0 when unset, and no check limits it to particular values.
         */
        private int isPrivate;
        /**
         * Held as a string with no date parsing, so its format is whatever the setter received.
         */
        private String lastfollow;
        /**
         * Like isPrivate, a plain int that defaults to 0 and is not range-checked.
         */
        private int isDelete;
        /**
         * String time, and nothing links it to isDelete; setting one does not change the other.
         */
        private String Delete_time;
        private String create_id;
        private String create_time;
        /**
         * Plain int with no logic, 0 when unset.
         */
        private int n;
        private String xy;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSerialnumber() {
            return Serialnumber;
        }

        public void setSerialnumber(String Serialnumber) {
            this.Serialnumber = Serialnumber;
        }

        public String getCus_name() {
            return cus_name;
        }

        public void setCus_name(String cus_name) {
            this.cus_name = cus_name;
        }

        public String getCus_add() {
            return cus_add;
        }

        public void setCus_add(String cus_add) {
            this.cus_add = cus_add;
        }

        public String getCus_tel() {
            return cus_tel;
        }

        public void setCus_tel(String cus_tel) {
            this.cus_tel = cus_tel;
        }

        public String getCus_fax() {
            return cus_fax;
        }

        public void setCus_fax(String cus_fax) {
            this.cus_fax = cus_fax;
        }

        public String getCus_website() {
            return cus_website;
        }

        public void setCus_website(String cus_website) {
            this.cus_website = cus_website;
        }

        public String getCus_industry_id() {
            return cus_industry_id;
        }

        public void setCus_industry_id(String cus_industry_id) {
            this.cus_industry_id = cus_industry_id;
        }

        public String getProvinces_id() {
            return Provinces_id;
        }

        public void setProvinces_id(String Provinces_id) {
            this.Provinces_id = Provinces_id;
        }

        public String getCity_id() {
            return City_id;
        }

        public void setCity_id(String City_id) {
            this.City_id = City_id;
        }

        public String getCus_type_id() {
            return cus_type_id;
        }

        public void setCus_type_id(String cus_type_id) {
            this.cus_type_id = cus_type_id;
        }

        public String getCus_level_id() {
            return cus_level_id;
        }

        public void setCus_level_id(String cus_level_id) {
            this.cus_level_id = cus_level_id;
        }

        public String getCus_source_id() {
            return cus_source_id;
        }

        public void setCus_source_id(String cus_source_id) {
            this.cus_source_id = cus_source_id;
        }

        public String getDesCripe() {
            return DesCripe;
        }

        public void setDesCripe(String DesCripe) {
            this.DesCripe = DesCripe;
        }

        public String getRemarks() {
            return Remarks;
        }

        public void setRemarks(String Remarks) {
            this.Remarks = Remarks;
        }

        public String getEmp_id() {
            return emp_id;
        }

        public void setEmp_id(String emp_id) {
            this.emp_id = emp_id;
        }

        public int getIsPrivate() {
            return isPrivate;
        }

        public void setIsPrivate(int isPrivate) {
            this.isPrivate = isPrivate;
        }

        public String getLastfollow() {
            return lastfollow;
        }

        public void setLastfollow(String lastfollow) {
            this.lastfollow = lastfollow;
        }

        public String getXy() {
            return xy;
        }

        public void setXy(String xy) {
            this.xy = xy;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public String getDelete_time() {
            return Delete_time;
        }

        public void setDelete_time(String Delete_time) {
            this.Delete_time = Delete_time;
        }

        public String getCreate_id() {
            return create_id;
        }

        public void setCreate_id(String create_id) {
            this.create_id = create_id;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getCus_extend() {
            return cus_extend;
        }

        public void setCus_extend(String cus_extend) {
            this.cus_extend = cus_extend;
        }

        public String getCus_industry() {
            return cus_industry;
        }

        public void setCus_industry(String cus_industry) {
            this.cus_industry = cus_industry;
        }

        public String getCus_level() {
            return cus_level;
        }

        public void setCus_level(String cus_level) {
            this.cus_level = cus_level;
        }

        public String getCus_type() {
            return cus_type;
        }

        public void setCus_type(String cus_type) {
            this.cus_type = cus_type;
        }

        public String getCus_source() {
            return cus_source;
        }

        public void setCus_source(String cus_source) {
            this.cus_source = cus_source;
        }

        public String getCity() {
            return City;
        }

        /**
         * The parameter city and the field City differ only in case, so they are distinct names
         * and the assignment reaches the field. The bean property derived from getCity/setCity is
         * city, not City.
         */
        public void setCity(String city) {
            this.City = city;
        }

        public String getProvinces() {
            return Provinces;
        }

        public void setProvinces(String provinces) {
            this.Provinces = provinces;
        }

        public String getDepartment() {
            return department;
        }

        public void setDepartment(String department) {
            this.department = department;
        }

        public String getEmployee() {
            return employee;
        }

        public void setEmployee(String employee) {
            this.employee = employee;
        }

        public int getN() {
            return n;
        }

        public void setN(int n) {
            this.n = n;
        }


    }
}
