/*
 * Wraps a list response of GetAllAddressName rows with a row count, total, success flag and the
 * rows. The fields are package-private wrapper types, null when unset, with plain accessors and a
 * one-line toString.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

public class GetAllAddressNameJson {
    Integer  rowcount;
    Integer  total;
    Boolean success;
    /**
     * Null until setRows runs, and the caller's list is kept by reference rather than copied.
     */
    ArrayList<GetAllAddressName> rows;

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

    public ArrayList<GetAllAddressName> getRows() {
        return rows;
    }

    public void setRows(ArrayList<GetAllAddressName> rows) {
        this.rows = rows;
    }

    /**
     * Unset fields print as null, and success appears in single quotes, as in success='false'.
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
