/*
 * Wraps a list response of GetAllCosName rows with a row count, total, success flag and the rows.
 * All fields are nullable wrapper types with plain accessors, and toString renders them on one
 * line.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

public class GetAllCosNameJson {
    Integer  rowcount;
    Integer  total;
    /**
     * Null when absent, so unboxing getSuccess() into boolean throws NullPointerException.
     */
    Boolean success;
    ArrayList<GetAllCosName> rows;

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

    public ArrayList<GetAllCosName> getRows() {
        return rows;
    }

    public void setRows(ArrayList<GetAllCosName> rows) {
        this.rows = rows;
    }

    /**
     * Example: rowcount 4, total 4, success true and an empty list give PatientJson{rowcount=4,
     * total=4, success='true', rows=[]}.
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
