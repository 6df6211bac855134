/*
 * Carries the count, total, success flag and row list of one list result, here with
 * sysCategoryDept rows. The fields use wrapper types and nothing sets them by default, so each may
 * be null and needs a check before it is unboxed or iterated.
 */
package com.example.hmm.iaskmev2.poductbean;

import java.util.ArrayList;

public class sysCategoryDeptJson {
    Integer rowcount;
    Integer total;
    Boolean success;
    ArrayList<sysCategoryDept> rows;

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
     * The stored ArrayList is handed back as is, so any change to it shows up in this object.
     */
    public ArrayList<sysCategoryDept> getRows() {
        return rows;
    }

    public void setRows(ArrayList<sysCategoryDept> rows) {
        this.rows = rows;
    }

    @Override
    public String toString() {
        // A null field appears as the word null in the output instead of causing an exception.
        return "PatientJson{" +
                "rowcount=" + rowcount +
                ", total=" + total +
                ", success='" + success + '\'' +
                ", rows=" + rows +
                '}';
    }
}
