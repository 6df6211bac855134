/*
 * Wraps a list response of Customer rows with a row count, total, success flag and the rows. All
 * fields are nullable wrapper types with package-private access and plain accessors, and toString
 * joins them into one line.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

public class CustomerJson {
    /**
     * Integer and Boolean stay null when absent, so unboxing getRowcount(), getTotal() or
     * getSuccess() into int or boolean throws NullPointerException.
     */
    Integer  rowcount;
    Integer  total;
    Boolean success;
    ArrayList<Customer> rows;

    public Integer getRowcount() {
        return rowcount;
    }

    public void setRowcount(Integer rowcount) {
        this.rowcount = rowcount;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public ArrayList<Customer> getRows() {
        return rows;
    }

    public void setRows(ArrayList<Customer> rows) {
        this.rows = rows;
    }

    /**
     * Example: rowcount 2, total 10, success true and an empty list give PatientJson{rowcount=2,
     * total=10, success='true', rows=[]}. Unset fields print as null.
     */
    @Override
    public String toString() {
        return "PatientJson{" +
                "rowcount=" + rowcount +
                ", total=" + total +
                ", success='" + success + '\'' +
                ", rows=" + rows +
                '}';
    }
}
