/*
 * Holds one page of a list result: rowcount and total as Integer, a Boolean success flag and an
 * ArrayList of checkallsearch rows. Every field can be null when no value was set, so unboxing
 * rowcount, total or success without a null check throws NullPointerException.
 */
package com.example.hmm.iaskmev2.poductbean;

import java.util.ArrayList;

public class checkallsearchJson {
    Integer rowcount;
    Integer total;
    Boolean success;
    ArrayList<checkallsearch> rows;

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
     * The live list is returned, so adding or removing entries through it changes this object's
     * rows.
     */
    public ArrayList<checkallsearch> getRows() {
        return rows;
    }

    public void setRows(ArrayList<checkallsearch> rows) {
        this.rows = rows;
    }

    @Override
    public String toString() {
        // rows is printed through ArrayList.toString, which prints each checkallsearch element
        // through its own toString.
        return "PatientJson{" +
                "rowcount=" + rowcount +
                ", total=" + total +
                ", success='" + success + '\'' +
                ", rows=" + rows +
                '}';
    }
}
