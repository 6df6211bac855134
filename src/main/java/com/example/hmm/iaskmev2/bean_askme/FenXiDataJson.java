/*
 * Wraps a list response of FenXiData rows with a row count, total, success flag and the rows. All
 * fields are nullable wrapper types with plain accessors, and toString renders them on one line.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

public class FenXiDataJson {
    Integer  rowcount;
    Integer  total;
    Boolean success;
    /**
     * Stored and returned by reference, and null until set.
     */
    ArrayList<FenXiData> rows;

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

    public ArrayList<FenXiData> getRows() {
        return rows;
    }

    public void setRows(ArrayList<FenXiData> rows) {
        this.rows = rows;
    }

    /**
     * Example: rowcount 0, total 0, success true and an empty list give PatientJson{rowcount=0,
     * total=0, success='true', rows=[]}.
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
