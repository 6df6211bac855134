/*
 * Wraps a list response of GetAgency rows with a row count, total, success flag and the rows. All
 * fields are nullable wrapper types with plain accessors, and toString renders them on one line.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

public class GetAgencyJson {
    Integer  rowcount;
    Integer  total;
    Boolean success;
    ArrayList<GetAgency> rows;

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

    public ArrayList<GetAgency> getRows() {
        return rows;
    }

    public void setRows(ArrayList<GetAgency> rows) {
        this.rows = rows;
    }

    /**
     * Example: rowcount 1, total 5, success true and rows null give PatientJson{rowcount=1,
     * total=5, success='true', rows=null}.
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
