/*
 * Wraps a response of NotReview rows with a row count, a total and a success flag, each readable
 * and writable through a get/set pair.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

public class NotReviewJson {
    /**
     * Boxed Integer fields are null, not 0, on a freshly created object, so unboxing them without
     * a null check throws.
     */
    Integer rowcount;
    Integer total;
    Boolean success;
    Boolean errorMsg;


    ArrayList<NotReview> rows;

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

    public ArrayList<NotReview> getRows() {
        return rows;
    }

    public void setRows(ArrayList<NotReview> rows) {
        this.rows = rows;
    }

    @Override
    public String toString() {
        // When rows is null it prints as rows=null. A non-null list prints its elements in order
        // inside square brackets.
        return "PatientJson{" +
                "rowcount=" + rowcount +
                ", total=" + total +
                ", success='" + success + '\'' +
                ", rows=" + rows +
                '}';
    }
}
