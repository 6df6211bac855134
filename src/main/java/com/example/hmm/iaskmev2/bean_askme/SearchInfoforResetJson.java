/*
 * Holds one paged reply whose rows are SearchInfoforReset objects, alongside a row count, a total
 * and a success flag. It has only plain getters and setters plus a toString that prints all four
 * fields.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

public class SearchInfoforResetJson {
    Integer rowcount;
    Integer total;
    /**
     * Boxed, so it is null rather than false until set, and unboxing it then throws
     * NullPointerException.
     */
    Boolean success;
    ArrayList<SearchInfoforReset> rows;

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

    public ArrayList<SearchInfoforReset> getRows() {
        return rows;
    }

    /**
     * Keeps the caller's list, not a copy.
     */
    public void setRows(ArrayList<SearchInfoforReset> rows) {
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
