/*
 * Same shape as the other list wrappers here: rowcount, total, success and a list of ChanpinDemo
 * rows, read and written only through getters and setters. Nothing checks that rowcount or total
 * match rows.size().
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

public class ChanpinDemoJson {
    Integer rowcount;
    Integer total;
    Boolean success;
    ArrayList<ChanpinDemo> rows;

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
     * Returns the stored list, not a copy, and null when no rows were set.
     */
    public ArrayList<ChanpinDemo> getRows() {
        return rows;
    }

    public void setRows(ArrayList<ChanpinDemo> rows) {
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
