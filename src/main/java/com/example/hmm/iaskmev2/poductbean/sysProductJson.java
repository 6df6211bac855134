/*
 * Wraps one list result: an ArrayList of sysProduct rows plus rowcount, total and a success flag.
 * All four fields are wrapper or reference types that start as null, so callers must check each
 * one for null before unboxing or iterating it.
 */
package com.example.hmm.iaskmev2.poductbean;

import java.util.ArrayList;

public class sysProductJson {

    Integer rowcount;
    Integer total;
    Boolean success;
    ArrayList<sysProduct> rows;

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

    /**
     * The caller gets the same ArrayList that this object holds, so changes made to it through one
     * reference are seen through the other.
     */
    public ArrayList<sysProduct> getRows() {
        return rows;
    }

    public void setRows(ArrayList<sysProduct> rows) {
        this.rows = rows;
    }

    @Override
    public String toString() {
        // A field that was never set prints as null, and this call never throws because of a null
        // field.
        return "PatientJson{" +
                "rowcount=" + rowcount +
                ", total=" + total +
                ", success='" + success + '\'' +
                ", rows=" + rows +
                '}';
    }
}
