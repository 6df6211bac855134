/*
 * Holds one paged server reply whose rows are PatientIllne objects, together with a row count, a
 * total and a success flag. Each field is read and written only through its own getter and setter,
 * and toString joins all four into one debug string.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

public class PatientIllneJson {
    /**
     * The count, total and flag are boxed, so each stays null until something sets it, and
     * unboxing a null one into an int or boolean throws NullPointerException.
     */
    Integer rowcount;
    Integer total;
    Boolean success;
    ArrayList<PatientIllne> rows;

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

    public ArrayList<PatientIllne> getRows() {
        return rows;
    }

    /**
     * The list is kept as passed in, so later changes the caller makes to it show up in this
     * object.
     */
    public void setRows(ArrayList<PatientIllne> rows) {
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
