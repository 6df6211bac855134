/*
 * Wraps a list response of Doctor rows with a row count, total, success flag and the rows. All
 * fields are nullable wrapper types with package-private access and plain accessors, and toString
 * renders them on one line.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

public class DoctorJson {
    Integer  rowcount;
    Integer  total;
    Boolean success;
    /**
     * Null until setRows is called, and the same list is returned by reference.
     */
    ArrayList<Doctor> rows;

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

    public ArrayList<Doctor> getRows() {
        return rows;
    }

    public void setRows(ArrayList<Doctor> rows) {
        this.rows = rows;
    }

    /**
     * Rows print through the list's own toString of each element. Example: rowcount 1, total 1,
     * success false and rows null give PatientJson{rowcount=1, total=1, success='false',
     * rows=null}.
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
