/*
 * Holds a paged result of ManualDetail rows together with a row count, a total and a success flag.
 * Each is exposed through a get/set pair that does no checking.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

public class ManualDetailJson {
    Integer rowcount;
    Integer total;
    Boolean success;
    /**
     * rows has no initializer and is null until setRows is called. Iterating getRows() on a fresh
     * object therefore throws.
     */
    ArrayList<ManualDetail> rows;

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

    public ArrayList<ManualDetail> getRows() {
        return rows;
    }

    public void setRows(ArrayList<ManualDetail> rows) {
        this.rows = rows;
    }

    @Override
    public String toString() {
        // Concatenation prints each null field as the word null. The list prints through
        // ArrayList's own toString, which joins each element's text inside square brackets.
        return "PatientJson{" +
                "rowcount=" + rowcount +
                ", total=" + total +
                ", success='" + success + '\'' +
                ", rows=" + rows +
                '}';
    }
}
