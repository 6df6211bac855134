/*
 * Wraps a list response of DownloadHistory rows with a row count, total, success flag and the
 * rows. The fields are package-private wrapper types, so each is null when unset, and toString
 * renders them on one line.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

public class DownloadHistoryJson {
    Integer  rowcount;
    Integer  total;
    Boolean success;
    ArrayList<DownloadHistory> rows;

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

    public ArrayList<DownloadHistory> getRows() {
        return rows;
    }

    public void setRows(ArrayList<DownloadHistory> rows) {
        this.rows = rows;
    }

    /**
     * Example: rowcount 3, total 3, success true and rows null give PatientJson{rowcount=3,
     * total=3, success='true', rows=null}. The success value is wrapped in single quotes.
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
