/*
 * Wraps a list response of GetOANews rows with a row count, total, success flag and the rows. All
 * fields are nullable wrapper types with plain accessors, and toString renders them on one line.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

public class GetOANewsJson {
    Integer  rowcount;
    Integer  total;
    Boolean success;
    /**
     * Stored and returned by reference, so edits through getRows() change this object. It is null
     * until set.
     */
    ArrayList<GetOANews> rows;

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

    public ArrayList<GetOANews> getRows() {
        return rows;
    }

    public void setRows(ArrayList<GetOANews> rows) {
        this.rows = rows;
    }

    /**
     * Example: rowcount 2, total 9, success false and rows null give PatientJson{rowcount=2,
     * total=9, success='false', rows=null}.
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
