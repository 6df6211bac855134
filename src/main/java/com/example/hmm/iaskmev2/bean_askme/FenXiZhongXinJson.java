/*
 * Wraps a list response of FenXiZhongXin rows with a row count, total, success flag and the rows.
 * All fields are package-private wrapper types that stay null when unset, with plain accessors and
 * a one-line toString.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

public class FenXiZhongXinJson {
    Integer  rowcount;
    Integer  total;
    /**
     * Boolean rather than boolean, so an absent value is null, and unboxing it into a boolean
     * throws NullPointerException.
     */
    Boolean success;
    ArrayList<FenXiZhongXin> rows;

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

    public ArrayList<FenXiZhongXin> getRows() {
        return rows;
    }

    public void setRows(ArrayList<FenXiZhongXin> rows) {
        this.rows = rows;
    }

    /**
     * Each row prints via its own toString inside the list's brackets, and unset fields print as
     * null.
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
