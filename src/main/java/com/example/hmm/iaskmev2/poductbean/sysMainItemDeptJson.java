/*
 * Wraps one list result, an ArrayList of sysMainItemDept rows, together with rowcount, total and a
 * success flag. No constructor sets any field, so each one starts as null and callers must check
 * for null before unboxing an Integer or Boolean or iterating rows.
 */
package com.example.hmm.iaskmev2.poductbean;

import java.util.ArrayList;

public class sysMainItemDeptJson {

    Integer rowcount;
    Integer total;
    Boolean success;
    ArrayList<sysMainItemDept> rows;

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
     * This returns the held list itself, not a copy, so editing it edits this object's rows.
     */
    public ArrayList<sysMainItemDept> getRows() {
        return rows;
    }

    public void setRows(ArrayList<sysMainItemDept> rows) {
        this.rows = rows;
    }

    @Override
    public String toString() {
        // Concatenation writes a null rowcount, total, success or rows as the text null.
        return "PatientJson{" +
                "rowcount=" + rowcount +
                ", total=" + total +
                ", success='" + success + '\'' +
                ", rows=" + rows +
                '}';
    }
}
