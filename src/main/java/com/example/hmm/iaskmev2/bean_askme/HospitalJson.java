/*
 * Holds one paged response: two counts, a success flag and a list of Hospital rows. Each is read
 * and written through a plain get/set pair with no checks.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

public class HospitalJson {
    /**
     * Integer rather than int, so a missing count stays null instead of becoming 0. Callers that
     * unbox it must check for null first.
     */
    Integer rowcount;
    Integer total;
    Boolean success;
    ArrayList<Hospital> rows;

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

    public ArrayList<Hospital> getRows() {
        return rows;
    }

    public void setRows(ArrayList<Hospital> rows) {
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
