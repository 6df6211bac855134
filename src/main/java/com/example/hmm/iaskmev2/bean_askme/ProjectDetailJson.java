/*
 * Holds one paged reply whose rows are Detail objects, together with a row count, a total and a
 * success flag. It is a plain holder with getters and setters, and toString dumps all four fields.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

public class ProjectDetailJson {
    Integer rowcount;
    Integer total;
    Boolean success;
    /**
     * Stays null until setRows is called, so callers must check it before iterating.
     */
    ArrayList<Detail> rows;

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

    public ArrayList<Detail> getRows() {
        return rows;
    }

    /**
     * Stores the given list itself, so edits to it later are visible here.
     */
    public void setRows(ArrayList<Detail> rows) {
        this.rows = rows;
    }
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
