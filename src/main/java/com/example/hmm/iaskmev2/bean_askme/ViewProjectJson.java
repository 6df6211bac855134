/*
 * Wraps one paged reply that holds rowcount, total and a success flag alongside a list of
 * ViewProject rows, each with a plain getter and setter.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

public class ViewProjectJson {
    Integer rowcount;
    Integer total;
    /**
     * Boxed types stay null when never set, so unboxing getSuccess() or getTotal() in a condition
     * throws NullPointerException.
     */
    Boolean success;
    ArrayList<ViewProject> rows;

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

    public ArrayList<ViewProject> getRows() {
        return rows;
    }

    public void setRows(ArrayList<ViewProject> rows) {
        this.rows = rows;
    }

    @Override
    public String toString() {
        // The output starts with the literal PatientJson, and rows prints through
        // ArrayList.toString, which calls ViewProject.toString for each element.
        return "PatientJson{" +
                "rowcount=" + rowcount +
                ", total=" + total +
                ", success='" + success + '\'' +
                ", rows=" + rows +
                '}';
    }
}
